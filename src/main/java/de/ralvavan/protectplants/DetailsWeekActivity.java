/*
 * Shows one weekly news item passed in through the launching intent's extras: a title, a detail
 * text and up to three picture strings. onCreate copies the extras into the news_* fields and
 * fills the two text views. It then starts a DownloadImageTask for each non-empty picture: the
 * first goes into a fixed view, and the second and third go into new image views added to the
 * weekPicDetail row. The share and email handlers read the same fields later. Home, back, share
 * and email icons each get a click action plus a touch listener that darkens the icon while it is
 * pressed.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class DetailsWeekActivity extends Activity {

	/**
	 * Set once in onCreate from the intent extras and read again by the share and email handlers;
	 * news_pic1 is the only picture forwarded to the share screen.
	 */
	String news_title;
	String news_detail;
	String news_pic1;
	String news_pic2;
	String news_pic3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details_week);

		Intent intent = getIntent();
		// The extras are read under five fixed keys, and each picture value has isEmpty called on
		// it, so a picture with no image is expected to arrive as an empty string.
		Bundle bundle = intent.getExtras();

		news_title = bundle.getString("news-title");
		news_detail = bundle.getString("news-detail");
		news_pic1 = bundle.getString("news-pic1");
		news_pic2 = bundle.getString("news-pic2");
		news_pic3 = bundle.getString("news-pic3");

		TextView txtTitle = (TextView) findViewById(R.id.textViewTitleWeek);
		txtTitle.setText(news_title);

		TextView txtDetail = (TextView) findViewById(R.id.textViewDetailWeek);
		txtDetail.setText(news_detail);

		// A non-empty first picture is passed to a DownloadImageTask bound to the layout's
		// imgMod1; an empty one gets the system missing-image drawable instead.
		if (!news_pic1.isEmpty()) {
			new DownloadImageTask((ImageView) findViewById(R.id.imgMod1))
					.execute(news_pic1);
		} else {
			ImageView imgView1 = (ImageView) findViewById(R.id.imgMod1);
			imgView1.setImageResource(android.R.drawable.ic_menu_report_image);
		}

		if (!news_pic2.isEmpty()) {

			LinearLayout newDeatil = (LinearLayout) findViewById(R.id.weekPicDetail);

			// The second picture has no view in the layout, so one is built here: centred, with a
			// 20 dp left margin, a fixed 290 by 192 dp size, and FIT_XY stretching to fill that
			// box.
			ImageView imgPic2 = new ImageView(this);
			newDeatil.setBackgroundColor(Color.TRANSPARENT);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			params.setMargins(dpToPx(20), 0, 0, 0);
			imgPic2.setLayoutParams(params);
			// getLayoutParams returns the params object just set, so these writes replace its
			// WRAP_CONTENT size with the fixed pixel size.
			imgPic2.getLayoutParams().width = dpToPx(290);
			imgPic2.getLayoutParams().height = dpToPx(192);

			imgPic2.setScaleType(ScaleType.FIT_XY);

			// The placeholder is set before the task is started, so the view has an image from the
			// moment it is added.
			imgPic2.setImageResource(android.R.drawable.ic_menu_report_image);

			new DownloadImageTask(imgPic2).execute(news_pic2);

			newDeatil.addView(imgPic2);
		}

		// Same construction as the second picture; it is added after it, so it follows the second
		// picture in weekPicDetail.
		if (!news_pic3.isEmpty()) {

			LinearLayout newDeatil = (LinearLayout) findViewById(R.id.weekPicDetail);
			ImageView imgPic3 = new ImageView(this);
			newDeatil.setBackgroundColor(Color.TRANSPARENT);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			params.setMargins(dpToPx(20), 0, 0, 0);
			imgPic3.setLayoutParams(params);
			imgPic3.getLayoutParams().width = dpToPx(290);
			imgPic3.getLayoutParams().height = dpToPx(192);

			imgPic3.setScaleType(ScaleType.FIT_XY);

			imgPic3.setImageResource(android.R.drawable.ic_menu_report_image);

			new DownloadImageTask(imgPic3).execute(news_pic3);

			newDeatil.addView(imgPic3);
		}

		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent i = new Intent(getApplicationContext(),
						HomeActivity.class);
				// CLEAR_TOP finishes the activities above an existing HomeActivity in the back
				// stack rather than stacking another copy on top.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				// Called right after startActivity so the fade replaces the default transition.
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		relaHome.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				ImageButton relaTmp = (ImageButton) findViewById(v.getId());

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Darkens the icon with a translucent black filter while the finger is down;
					// UP or CANCEL removes it, so dragging off the icon also restores it.
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}

				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					relaTmp.clearColorFilter();
				}

				// Returning false leaves the event unconsumed, so the click listener above still
				// fires.
				return false;
			}
		});

		ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Back only finishes this screen, sliding it out to the right.
				finish();
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_right);
			}
		});

		backImg.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				ImageView imgTmp = (ImageView) findViewById(v.getId());

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					imgTmp.setColorFilter(Color.parseColor("#64000000"));
				}

				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					imgTmp.clearColorFilter();
				}

				return false;
			}
		});

		ImageView imgFace = (ImageView) findViewById(R.id.imgFacebook);
		imgFace.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {

				Intent i = new Intent(getApplicationContext(), FaceBookShareActivity.class);
				// The share screen gets a FACEBOOK flag, the title, the detail and only the first
				// picture string.
				i.putExtra("CONTENT_FLAG", "FACEBOOK");
				i.putExtra("CONTENT_NAME", news_title);
				i.putExtra("CONTENT_DETAIL", news_detail);
				i.putExtra("CONTENT_PIC", news_pic1);
				startActivity(i);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		imgFace.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				ImageView imgTmp = (ImageView) findViewById(v.getId());

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					imgTmp.setColorFilter(Color.parseColor("#64000000"));
				}

				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					imgTmp.clearColorFilter();
				}

				return false;
			}
		});
		
		ImageView imgEmail = (ImageView) findViewById(R.id.imgEmail);
		imgEmail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				sendEmail();
			}
		});
		
		imgEmail.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				ImageView imgTmp = (ImageView) findViewById(v.getId());

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					imgTmp.setColorFilter(Color.parseColor("#64000000"));
				}

				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					imgTmp.clearColorFilter();
				}

				return false;
			}
		});
	}

	/**
	 * Opens an email app chooser with the item's title as subject and its detail as body.
	 */
	private void sendEmail() {
		String[] recipients = { "" };
		Intent email = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
		// setType clears the mailto data given to the constructor, so handlers are matched by the
		// message/rfc822 type alone.
		email.setType("message/rfc822");
		email.putExtra(android.content.Intent.EXTRA_EMAIL, recipients);
		email.putExtra(android.content.Intent.EXTRA_SUBJECT, news_title);
		email.putExtra(android.content.Intent.EXTRA_TEXT, news_detail);
		try {
			// If no app can take the intent, ActivityNotFoundException is caught and a long toast
			// is shown instead.
			startActivity(Intent.createChooser(email, "Choose an email client from..."));
		} catch (android.content.ActivityNotFoundException ex) {
			Toast.makeText(this, "ไม่มีโปรแกมส่งอีเมลล์ติดตั้งอยู่.", Toast.LENGTH_LONG).show();
		}
		
	}

	/**
	 * Multiplies by the system display density and truncates; at density 1.5, 290 dp gives 435 px
	 * and 192 dp gives 288 px.
	 */
	public static int dpToPx(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Inverse of dpToPx, also truncating: 100 px at density 1.5 is 66.67, returned as 66.
	 */
	public static int pxToDp(int px) {
		return (int) (px / Resources.getSystem().getDisplayMetrics().density);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.details_week, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed with no action; all other items go to the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
