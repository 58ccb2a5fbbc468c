/*
 * Shows a menu of six group buttons, each opening DetailsGroupActivity with its number, 1 to 6, as
 * the "menu-num" extra. onCreate sizes the buttons to the screen, then attaches click and
 * press-feedback listeners to them and to the home and back images. Pressing any of these views
 * darkens it with a translucent black filter until the touch ends or is cancelled.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

public class PlantsEconomyActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plants_economy);

		// Index i holds groupButton(i + 1), matching the menu-num that button's click sends.
		final ImageButton[] grpBtn = new ImageButton[6];

		grpBtn[0] = (ImageButton) findViewById(R.id.groupButton1);
		grpBtn[1] = (ImageButton) findViewById(R.id.groupButton2);
		grpBtn[2] = (ImageButton) findViewById(R.id.groupButton3);
		grpBtn[3] = (ImageButton) findViewById(R.id.groupButton4);
		grpBtn[4] = (ImageButton) findViewById(R.id.groupButton5);
		grpBtn[5] = (ImageButton) findViewById(R.id.groupButton6);

		DisplayMetrics dispMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dispMetrics);

		// Size the buttons relative to the screen
		for (int i = 0; i < grpBtn.length; i++) {
			ViewGroup.LayoutParams params = grpBtn[i].getLayoutParams();
			// Multiplies before dividing so integer division keeps precision: a 1920 × 1080 screen
			// gives 1920 × 21 / 100 = 403 px high and 1080 × 30 / 100 = 324 px wide.
			params.height = (dispMetrics.heightPixels * 21) / 100;
			params.width = (dispMetrics.widthPixels * 30) / 100;
			grpBtn[i].setLayoutParams(params);
		}

		for (int i = 0; i <= (grpBtn.length - 1); i++) {
			// Image banner on click
			grpBtn[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// One shared switch picks the menu number from the clicked view's id; an id
					// not listed does nothing.
					switch (v.getId()) {
					case R.id.groupButton1:
						Intent intent = new Intent(getApplicationContext(),
								DetailsGroupActivity.class);
						intent.putExtra("menu-num", 1);
						startActivity(intent);
						break;
					case R.id.groupButton2:
						Intent intent2 = new Intent(getApplicationContext(),
								DetailsGroupActivity.class);
						intent2.putExtra("menu-num", 2);
						startActivity(intent2);
						break;
					case R.id.groupButton3:
						Intent intent3 = new Intent(getApplicationContext(),
								DetailsGroupActivity.class);
						intent3.putExtra("menu-num", 3);
						startActivity(intent3);
						break;
					case R.id.groupButton4:
						Intent intent4 = new Intent(getApplicationContext(),
								DetailsGroupActivity.class);
						intent4.putExtra("menu-num", 4);
						startActivity(intent4);
						break;
					case R.id.groupButton5:
						Intent intent5 = new Intent(getApplicationContext(),
								DetailsGroupActivity.class);
						intent5.putExtra("menu-num", 5);
						startActivity(intent5);
						break;
					case R.id.groupButton6:
						Intent intent6 = new Intent(getApplicationContext(),
								DetailsGroupActivity.class);
						intent6.putExtra("menu-num", 6);
						startActivity(intent6);
						break;
					}
				}
			});
			grpBtn[i].setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Looks the touched view up by its id; the ImageView cast also covers
					// ImageButton, which extends it.
					ImageView imgTmp = (ImageView) findViewById(v.getId());
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						imgTmp.setColorFilter(Color.parseColor("#64000000"));
					}
					if (event.getAction() == MotionEvent.ACTION_UP
							|| event.getAction() == MotionEvent.ACTION_CANCEL) {
						imgTmp.clearColorFilter();
					}
					// Returning false lets the click listener still receive the tap after the
					// filter is applied.
					return false;
				}
			});

			// This runs on each of the six passes; each pass replaces the home listeners set by
			// the one before, so one pair remains.
			ImageButton relaHome = (ImageButton) findViewById(R.id.imgHome);
			relaHome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(),
							HomeActivity.class);
					// Returns to a HomeActivity already in the back stack and closes the
					// activities above it.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

				}
			});
			relaHome.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					ImageButton relaTmp = (ImageButton) findViewById(v.getId());
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						relaTmp.setColorFilter(Color.parseColor("#64000000"));
					}
					if (event.getAction() == MotionEvent.ACTION_UP
							|| event.getAction() == MotionEvent.ACTION_CANCEL) {
						relaTmp.clearColorFilter();
					}
					return false;
				}
			});

			// Like the home listeners, these are replaced on each pass, leaving one click and one
			// touch listener.
			ImageView backImg = (ImageView) findViewById(R.id.imgBack);
			backImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Closes this screen and fades instead of using the default transition.
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				}
			});
			backImg.setOnTouchListener(new View.OnTouchListener() {
				@Override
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

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.plants_economy, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the settings item is consumed here, and it does nothing else; other items go to the
		// superclass.
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
