/*
 * A branch point of the question tree: two text buttons open EnemyPage14 or EnemyPage23, passing
 * no extras. Buttons start white, turn red while pressed and move forward with a leftward slide.
 * The home button returns to HomeActivity, clearing the pages above it, and the back image
 * finishes this page with the reverse slide. Each listener acts only on the button it captured; no
 * state is shared.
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
 * Enemy page 13: two choices, leading on to page 14 or page 23.
 */
public class EnemyPage13 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page13);
		
		// final so the anonymous listeners can use it; white at start matches the released colour.
		final Button button14 = (Button) findViewById(R.id.button14);
		button14.setTextColor(Color.WHITE);
		button14.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage13.this.getApplicationContext(), EnemyPage14.class);
				// Nothing is handed on; the next page builds its choices from its own layout.
				startActivity(intent);
				EnemyPage13.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		// Red on DOWN, white on UP or CANCEL; false leaves the click listener working.
		button14.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button14.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button14.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		final Button button23 = (Button) findViewById(R.id.button23);
		button23.setTextColor(Color.WHITE);
		button23.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same as button14 except the target, EnemyPage23.
				Intent intent = new Intent(EnemyPage13.this.getApplicationContext(), EnemyPage23.class);
				startActivity(intent);
				EnemyPage13.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button23.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button23.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button23.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage13.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP finishes every page above an existing HomeActivity, so home is not
				// stacked twice.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage13.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Found again by its id; with unique ids this is v.
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// #64000000 is alpha 0x64 = 100 of 255 over black, a translucent tint while
					// held.
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Also cleared on CANCEL, so a drag off the icon leaves it untinted.
					relaTmp.clearColorFilter();
				}
				return false;
			}
		});
		
		ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to the page that opened this one; the _right slide mirrors the forward
				// _left.
				EnemyPage13.this.finish();
				EnemyPage13.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		getMenuInflater().inflate(R.menu.enemy_page13, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			// The settings item is consumed with no action; other items reach the default handler.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
