/*
 * Shows one diagnosis entry built from the starting Intent's extras: text extras fill a title
 * button and four text views, and up to three image extras become image views added in order to
 * one LinearLayout. onCreate fills every field once, and the click listeners read those fields
 * later, so the Facebook share, the email share and the sub-menu jump all send the values that
 * arrived with the Intent. Each tappable icon gets a touch listener that darkens it while pressed
 * and a click listener that navigates or shares. dpToPx and pxToDp convert sizes with the system
 * display density.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class DetailsDiagnosisTypeLastActivity extends Activity {
   /**
    * Kept as fields rather than locals because the listeners created in onCreate read them after
    * onCreate returns.
    */
   String plants_title;
   String plants_id;
   String plants_name;
   String plants_head_menu;
   String plants_detail_1;
   String plants_detail_2;
   String plants_img_01;
   String plants_img_02;
   String plants_img_03;
   String plants_sub_1;
   String plants_sub_2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details_diagnosis_type_last);
		Intent intent = getIntent();

        // getExtras returns null when the Intent carries no extras, so this screen must be started
        // with an Intent that has them.
        Bundle bundle = intent.getExtras();
        plants_title=bundle.getString("plants_title");
        plants_detail_1=bundle.getString("plants_detail_1");
		plants_detail_2=bundle.getString("plants_detail_2");
		plants_img_01=bundle.getString("plants_img_01");
		plants_img_02=bundle.getString("plants_img_02");
		plants_img_03=bundle.getString("plants_img_03");
		plants_sub_1=bundle.getString("plants_sub_1");
		plants_sub_2=bundle.getString("plants_sub_2");
		plants_name=bundle.getString("plants_name");
		plants_id=bundle.getString("plants_id");
		plants_head_menu=bundle.getString("plants_head_menu");

		if(plants_img_01.equals("")) {
			Log.v("plants_img_01", plants_img_01 + " 2" + plants_img_02 + " 3"
					+ plants_img_03);
		}
		Button txtTitle=(Button)findViewById(R.id.txtTitle);
		TextView txtDetails1=(TextView)findViewById(R.id.txtDetails1);
		TextView txtDetails2=(TextView)findViewById(R.id.txtDetails2);
		TextView txtDetails3=(TextView)findViewById(R.id.txtDetails3);
		TextView txtDetails4=(TextView)findViewById(R.id.txtDetails4);
		// The title button shows plants_sub_1 and the first text view shows plants_title;
		// plants_sub_1 is also the name in the Facebook share and the email subject.
		txtTitle.setText(plants_sub_1);
	    txtDetails1.setText(plants_title);
		txtDetails2.setText(plants_sub_2);
		txtDetails3.setText(plants_detail_1);
		txtDetails4.setText(plants_detail_2);

		// Without a first image a placeholder is shown instead
		if(!plants_img_01.equals("")) {
			// All image views go into this one layout in the order 1, 2, 3, so with only the
			// second value empty the layout holds image one and then image three.
			LinearLayout newDeatil = (LinearLayout)findViewById(R.id.linearImgDetailDiagnosisType);

			ImageView imgPic1 = new ImageView(this);
				newDeatil.setBackgroundColor(Color.TRANSPARENT);
				LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				imgParam.gravity = Gravity.CENTER;
				// Margins and size are given in dp and converted to pixels; at density 2.0 this
				// gives 20 px side margins and a 480 x 380 px view.
				imgParam.setMargins(dpToPx(10), 0, dpToPx(10), 0);
				imgPic1.setLayoutParams(imgParam);
				// Width and height are set on the same params object after setLayoutParams,
				// replacing the WRAP_CONTENT values it was built with.
				imgPic1.getLayoutParams().width = dpToPx(240);
				imgPic1.getLayoutParams().height = dpToPx(190);
				// The stock report image is the view's content until something else replaces it.
				imgPic1.setImageResource(android.R.drawable.ic_menu_report_image);


			// The view is handed to DownloadImageTask with the first image value before it is
			// added to the layout.
			new DownloadImageTask(imgPic1).execute(plants_img_01);

				newDeatil.addView(imgPic1);

		} else {
			// Here the placeholder keeps WRAP_CONTENT size with no margins and no download starts,
			// so its size follows the placeholder drawable.
			LinearLayout newDeatil = (LinearLayout)findViewById(R.id.linearImgDetailDiagnosisType);

			ImageView imgPic1 = new ImageView(this);
			newDeatil.setBackgroundColor(Color.TRANSPARENT);
			LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			imgParam.gravity = Gravity.CENTER;
			imgPic1.setLayoutParams(imgParam);
			imgPic1.setImageResource(android.R.drawable.ic_menu_report_image);
			newDeatil.addView(imgPic1);
		}
		// Unlike the first, the second and third images add no view at all when their value is
		// empty; the caller must still pass each extra, since equals is called on it.
		if(!plants_img_02.equals("")) {
			LinearLayout newDeatil = (LinearLayout)findViewById(R.id.linearImgDetailDiagnosisType);

			ImageView imgPic2 = new ImageView(this);
			newDeatil.setBackgroundColor(Color.TRANSPARENT);
			LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			imgParam.gravity = Gravity.CENTER;
			imgParam.setMargins(dpToPx(10), 0, dpToPx(10), 0);
			imgPic2.setLayoutParams(imgParam);
			imgPic2.getLayoutParams().width = dpToPx(240);
			imgPic2.getLayoutParams().height = dpToPx(190);
			imgPic2.setImageResource(android.R.drawable.ic_menu_report_image);
			new DownloadImageTask(imgPic2).execute(plants_img_02);
			newDeatil.addView(imgPic2);

		}
		if(!plants_img_03.equals("")) {
			LinearLayout newDeatil = (LinearLayout)findViewById(R.id.linearImgDetailDiagnosisType);

			ImageView imgPic3 = new ImageView(this);
			newDeatil.setBackgroundColor(Color.TRANSPARENT);
			LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			imgParam.gravity = Gravity.CENTER;
			imgParam.setMargins(dpToPx(10), 0, dpToPx(10), 0);
			imgPic3.setLayoutParams(imgParam);
			imgPic3.getLayoutParams().width = dpToPx(240);
			imgPic3.getLayoutParams().height = dpToPx(190);
			imgPic3.setImageResource(android.R.drawable.ic_menu_report_image);
			new DownloadImageTask(imgPic3).execute(plants_img_03);
			newDeatil.addView(imgPic3);

		}

		ImageButton relaHome = (ImageButton) findViewById (R.id.homeBtn);
		relaHome.setOnClickListener (new View.OnClickListener() {
			public void onClick (View v) {
				Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
				// With CLEAR_TOP, if HomeActivity is already in the task, the activities above it,
				// this one included, are closed and it comes to the top instead of a new copy
				// stacking on this screen.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
			}
		});

		// While pressed the button gets a translucent dark tint, cleared on release or cancel;
		// returning false leaves the event unconsumed, so the click listener still fires.
		relaHome.setOnTouchListener (new View.OnTouchListener () {
			public boolean onTouch (View v, MotionEvent event) {
				ImageButton relaTmp = (ImageButton) findViewById (v.getId ());
				if ((event.getAction () == MotionEvent.ACTION_DOWN)) {
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if ((event.getAction () == MotionEvent.ACTION_UP) || (event.getAction () == MotionEvent.ACTION_CANCEL)) {
					relaTmp.clearColorFilter ();
				}
				return false;
			}
		});

		ImageView backImg = (ImageView) findViewById (R.id.imgBack);
		backImg.setOnClickListener (new View.OnClickListener() {
			public void onClick (View v) {
				// The transition is overridden right after finish so the slide animation replaces
				// the default one when returning to the previous screen.
				finish();
				overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
			}
		});

		backImg.setOnTouchListener (new View.OnTouchListener () {
			public boolean onTouch (View v, MotionEvent event) {
				// Same press tint as the home button, looked up again by the touched view's id.
				ImageView imgTmp = (ImageView) findViewById (v.getId ());
				if ((event.getAction () == MotionEvent.ACTION_DOWN)) {
					imgTmp.setColorFilter (Color.parseColor ("#64000000"));
				}
				if ((event.getAction () == MotionEvent.ACTION_UP) || (event.getAction () == MotionEvent.ACTION_CANCEL)) {
					imgTmp.clearColorFilter ();
				}
				return false;
			}
		});
		//START PLANT SHARE
		ImageView imgFace=(ImageView)findViewById(R.id.imgFacebook);
		imgFace.setOnClickListener (new View.OnClickListener() {
			public void onClick (View v) {
				// Sends the title-button text, the first detail and the first image value; when
				// plants_img_01 is empty, that empty value is what the share screen receives.
				Intent intent = new Intent(getApplicationContext(), FaceBookShareActivity.class);
				intent.putExtra("CONTENT_FLAG", "FACEBOOK");
				intent.putExtra("CONTENT_NAME", plants_sub_1);
				intent.putExtra("CONTENT_DETAIL", plants_detail_1);
				intent.putExtra("CONTENT_PIC", plants_img_01);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

			}
		});

		imgFace.setOnTouchListener (new View.OnTouchListener () {
			public boolean onTouch (View v, MotionEvent event) {
				ImageView imgTmp = (ImageView) findViewById (v.getId ());
				if ((event.getAction () == MotionEvent.ACTION_DOWN)) {
					imgTmp.setColorFilter (Color.parseColor ("#64000000"));
				}
				if ((event.getAction () == MotionEvent.ACTION_UP) || (event.getAction () == MotionEvent.ACTION_CANCEL)) {
					imgTmp.clearColorFilter ();
				}
				return false;
			}
		});
		ImageView imgEmail=(ImageView)findViewById(R.id.imgEmail);
		imgEmail.setOnClickListener (new View.OnClickListener() {
			public void onClick (View v) {
				sendEmail();
			}
		});
		imgEmail.setOnTouchListener (new View.OnTouchListener () {
			public boolean onTouch (View v, MotionEvent event) {
				ImageView imgTmp = (ImageView) findViewById (v.getId ());
				if ((event.getAction () == MotionEvent.ACTION_DOWN)) {
					imgTmp.setColorFilter (Color.parseColor ("#64000000"));
				}
				if ((event.getAction () == MotionEvent.ACTION_UP) || (event.getAction () == MotionEvent.ACTION_CANCEL)) {
					imgTmp.clearColorFilter ();
				}
				return false;
			}
		});
		//END PLANT SHARE
		//START SUB MENU
		ImageView btnPlantHome=(ImageView)findViewById(R.id.btnPlantHome);
		btnPlantHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), DiagnosisTypeActivity.class);
				// CLEAR_TOP returns to an existing DiagnosisTypeActivity in the task and closes
				// the screens above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
			}
		});
		btnPlantHome.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageView imgTmp = (ImageView) findViewById(v.getId());
				if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
					imgTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
					imgTmp.clearColorFilter();
				}
				return false;
			}
		});


		ImageView btnPlantFirst=(ImageView)findViewById(R.id.btnPlantFirst);
		btnPlantFirst.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The name, id and head-menu extras are shown nowhere on this screen; they are
				// only forwarded here to the sub-menu screen.
				Intent intent = new Intent(getApplicationContext(), SubMenu2DiagnosisTypeActivity.class);
				intent.putExtra("plants_name", plants_name);
				intent.putExtra("plants_id", plants_id);
				intent.putExtra("plants_head_menu", plants_head_menu);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
			}
		});
		btnPlantFirst.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageView imgTmp = (ImageView) findViewById(v.getId());
				if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
					imgTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
					imgTmp.clearColorFilter();
				}
				return false;
			}
		});

		//END SUB MENU
	}
	private void sendEmail() {
		String [] recipients = {""};
		// ACTION_SEND with type message/rfc822 targets apps that handle mail, and the chooser asks
		// the user to pick one each time.
		Intent email = new Intent(Intent.ACTION_SEND,Uri.parse("mailto:"));
		email.setType("message/rfc822");
		// EXTRA_EMAIL takes a String array; this one holds a single empty entry, so no address is
		// filled in.
		email.putExtra(Intent.EXTRA_EMAIL, recipients);
		email.putExtra(Intent.EXTRA_SUBJECT, plants_sub_1);
		email.putExtra(Intent.EXTRA_TEXT, plants_detail_1);
		try {
			startActivity(Intent.createChooser(email, "Choose an email client from..."));
		} catch (ActivityNotFoundException ex){
			// Shown when no app can take the intent, so ActivityNotFoundException does not end the
			// activity.
			Toast.makeText(this,"\u0e44\u0e21\u0e48\u0e21\u0e35\u0e42\u0e1b\u0e23\u0e41\u0e01\u0e21\u0e2a\u0e48\u0e07\u0e2d\u0e35\u0e40\u0e21\u0e25\u0e25\u0e4c\u0e15\u0e34\u0e14\u0e15\u0e31\u0e49\u0e07\u0e2d\u0e22\u0e39\u0e48.", Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Multiplies by the system display density and truncates toward zero: at density 1.5,
	 * dpToPx(10) is 15 and dpToPx(190) is 285.
	 */
	public static int dpToPx(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Inverse of dpToPx with the same truncation, so a round trip can lose a pixel: at density
	 * 1.5, pxToDp(100) is 66 and dpToPx(66) is 99.
	 */
	public static int pxToDp(int px) {
		return (int) (px / Resources.getSystem().getDisplayMetrics().density);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.details_diagnosis_type_last, menu);
		// Returning true makes the inflated menu shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed here with no action; any other item goes to the base
			// class.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
