/*
 * Lets the user pick one of two branches, EnemyPage6 or EnemyPage10, and carries no answer data
 * itself. Home and back image controls complete the page. All setup happens once in onCreate. Each
 * control has a click listener for navigation and a touch listener that only changes appearance
 * and returns false. Nothing is stored between calls.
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
 * Enemy page 5: two choices, leading on to page 6 or page 10.
 */
public class EnemyPage5 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page5);
		
		// Final so the touch listener may reference it; starts white as its unpressed colour.
		final Button button6 = (Button) findViewById(R.id.button6);
		button6.setTextColor(Color.WHITE);
		button6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the next page without extras; which page follows depends only on the
				// button pressed.
				Intent intent = new Intent(EnemyPage5.this.getApplicationContext(), EnemyPage6.class);
				startActivity(intent);
				EnemyPage5.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button6.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button6.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button6.setTextColor(Color.WHITE);
				}
				// False keeps the touch unconsumed so the button's click still fires after the
				// colour change.
				return false;
			}
		});
		
		final Button button10 = (Button) findViewById(R.id.button10);
		button10.setTextColor(Color.WHITE);
		button10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This branch jumps straight to page 10, so pages 6 to 9 are not visited along
				// this path.
				Intent intent = new Intent(EnemyPage5.this.getApplicationContext(), EnemyPage10.class);
				startActivity(intent);
				EnemyPage5.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button10.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button10.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button10.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage5.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP closes the pages stacked on an existing home screen, so returning home
				// empties the trail.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage5.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Finds the touched image by id and darkens it with a semi-transparent black
					// until release or cancel clears the filter.
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					relaTmp.clearColorFilter();
				}
				return false;
			}
		});
		
		ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Finishing shows the previous page again with the slide-right animation.
				EnemyPage5.this.finish();
				EnemyPage5.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		// The page's own menu is inflated; true displays it.
		getMenuInflater().inflate(R.menu.enemy_page5, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Settings is consumed with no action; other items fall back to the superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
