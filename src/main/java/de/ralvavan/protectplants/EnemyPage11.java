/*
 * A final step of the question tree: both text buttons end the path at ResultEnemy, each sending a
 * Thai result text and a code as extras. Buttons start white, turn red while pressed and open the
 * result with a leftward slide. The home button returns to HomeActivity, clearing the pages above
 * it, and the back image finishes this page with the reverse slide. No state is kept between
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
 * Enemy page 11: two nutrient deficiencies, each opening ResultEnemy.
 */
public class EnemyPage11 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page11);
		
		// final so the anonymous listeners can use it; white is set up front so it matches the
		// released state.
		final Button result11_1 = (Button) findViewById(R.id.result11_1);
		result11_1.setTextColor(Color.WHITE);
		result11_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage11.this.getApplicationContext(), ResultEnemy.class);
				intent.putExtra("result", "มักเกิดจากขาดธาตุฟอสฟอรัส");
				// The code 11_1 matches the suffix of this button's id, result11_1.
				intent.putExtra("result_number", "11_1");
				startActivity(intent);
				EnemyPage11.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		// Red on DOWN, white on UP or CANCEL; returning false leaves the click listener working.
		result11_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result11_1.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result11_1.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		final Button result11_2 = (Button) findViewById(R.id.result11_2);
		result11_2.setTextColor(Color.WHITE);
		result11_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage11.this.getApplicationContext(), ResultEnemy.class);
				// Only the text and the code 11_2 differ from the first button.
				intent.putExtra("result", "มักเกิดจากขาดธาตุโพแทสเซียม");
				intent.putExtra("result_number", "11_2");
				startActivity(intent);
				EnemyPage11.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result11_2.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result11_2.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result11_2.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage11.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP finishes every page above an existing HomeActivity, so home is not
				// stacked twice.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage11.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Fetched again by id; with unique ids this is v.
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// #64000000 means alpha 0x64 = 100 of 255 over black, a translucent dark tint
					// while pressed.
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Also cleared on CANCEL, so a drag off the icon leaves no tint.
					relaTmp.clearColorFilter();
				}
				return false;
			}
		});
		
		ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to the page that opened this one; the _right slide reverses the forward
				// motion.
				EnemyPage11.this.finish();
				EnemyPage11.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		getMenuInflater().inflate(R.menu.enemy_page11, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			// The settings item is consumed with no action; others fall through to the default
			// handling.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
