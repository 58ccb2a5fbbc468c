/*
 * A final step of the question tree: both text buttons end the path at ResultEnemy, each passing a
 * Thai result text and a code as extras. Buttons start white, turn red while pressed and open the
 * result with a leftward slide. The home button returns to HomeActivity and clears the pages above
 * it; the back image finishes this page with the reverse slide. Nothing is shared between the
 * listeners.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * Enemy page 12: two nutrient deficiencies, each opening ResultEnemy.
 */
public class EnemyPage12 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page12);
		
		// final so the listeners below can use it; starts white to match its released colour.
		final Button result12_1 = (Button) findViewById(R.id.result12_1);
		result12_1.setTextColor(Color.WHITE);
		result12_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage12.this.getApplicationContext(), ResultEnemy.class);
				intent.putExtra("result", "มักเกิดจากขาดธาตุโบรอน");
				// 12_1 repeats the suffix of the button id result12_1.
				intent.putExtra("result_number", "12_1");
				startActivity(intent);
				EnemyPage12.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		// Red on DOWN, white on UP or CANCEL, so a finger slid off also resets it; false lets the
		// click through.
		result12_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result12_1.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result12_1.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		final Button result12_2 = (Button) findViewById(R.id.result12_2);
		result12_2.setTextColor(Color.WHITE);
		result12_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage12.this.getApplicationContext(), ResultEnemy.class);
				// Only the text and the code 12_2 differ from result12_1.
				intent.putExtra("result", "มักเกิดจากขาดธาตุแคลเซียม");
				intent.putExtra("result_number", "12_2");
				startActivity(intent);
				EnemyPage12.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result12_2.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result12_2.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result12_2.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage12.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP finishes the pages above an existing HomeActivity instead of opening
				// another one on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage12.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Found again by its id; with unique ids this is v.
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// #64000000 is alpha 0x64 = 100 of 255 over black, darkening the icon while
					// held.
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Cleared on CANCEL too, so dragging off the icon leaves no tint.
					relaTmp.clearColorFilter();
				}
				// Returning false keeps the click listener firing.
				return false;
			}
		});
		
		ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to the page that opened this one with the reverse slide.
				EnemyPage12.this.finish();
				EnemyPage12.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			}
		});
		
		backImg.setOnTouchListener(new Button.OnTouchListener() {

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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu resource name is used as it stands; returning true shows the menu.
		getMenuInflater().inflate(R.menu.enymy_page12, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			// The settings item is consumed with no action; others go to the default handling.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
