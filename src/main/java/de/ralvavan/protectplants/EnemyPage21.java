/*
 * A final step of the question tree: each of four text buttons ends the path at ResultEnemy,
 * sending a Thai result text and a code as extras. Buttons start white, turn red while pressed and
 * open the result with a leftward slide. The home button returns to HomeActivity, clearing the
 * pages above it, and the back image finishes this page with the reverse slide. The four result
 * buttons share one pattern, differing only in view id, text and code.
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
 * Enemy page 21: four stem pests, each opening ResultEnemy.
 */
public class EnemyPage21 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page21);
		
		// final so the listeners below can use it; white at start matches its released colour.
		final Button result21_1 = (Button) findViewById(R.id.result21_1);
		result21_1.setTextColor(Color.WHITE);
		result21_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage21.this.getApplicationContext(), ResultEnemy.class);
				// ResultEnemy receives the text under result and the code under result_number.
				intent.putExtra("result", "มักเกิดจากหนอนเจาะลำต้นข้าวโพด");
				// The code repeats the suffix of the button id, so 21_1 belongs to result21_1.
				intent.putExtra("result_number", "21_1");
				startActivity(intent);
				EnemyPage21.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		// Red on DOWN and white on UP or CANCEL, so sliding off the button also resets it.
		result21_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result21_1.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result21_1.setTextColor(Color.WHITE);
				}
				// Returning false leaves the touch unconsumed, so the click listener still fires.
				return false;
			}
		});
		
		final Button result21_2 = (Button) findViewById(R.id.result21_2);
		result21_2.setTextColor(Color.WHITE);
		result21_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage21.this.getApplicationContext(), ResultEnemy.class);
				// Only the text and the code 21_2 differ from result21_1.
				intent.putExtra("result", "มักเกิดจากหนอนเจาะลำต้น");
				intent.putExtra("result_number", "21_2");
				startActivity(intent);
				EnemyPage21.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result21_2.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result21_2.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result21_2.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		final Button result21_3 = (Button) findViewById(R.id.result21_3);
		result21_3.setTextColor(Color.WHITE);
		result21_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage21.this.getApplicationContext(), ResultEnemy.class);
				intent.putExtra("result", "มักเกิดจากปลวก");
				// Code 21_3 for the third button; the rest matches the first.
				intent.putExtra("result_number", "21_3");
				startActivity(intent);
				EnemyPage21.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result21_3.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result21_3.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result21_3.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		final Button result21_4 = (Button) findViewById(R.id.result21_4);
		result21_4.setTextColor(Color.WHITE);
		result21_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage21.this.getApplicationContext(), ResultEnemy.class);
				intent.putExtra("result", "มักเกิดจากจิ้งหรีด");
				// Code 21_4 for the fourth and last result button on this page.
				intent.putExtra("result_number", "21_4");
				startActivity(intent);
				EnemyPage21.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result21_4.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result21_4.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result21_4.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage21.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP finishes the pages above an existing HomeActivity instead of adding
				// another home screen.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage21.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Found again by its own id; with unique ids this is v.
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// #64000000 is ARGB: alpha 0x64 = 100 of 255 over black, about 39% dark while
					// held.
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Cleared on CANCEL as well, so a drag off the icon leaves no tint.
					relaTmp.clearColorFilter();
				}
				// false keeps the click listener working.
				return false;
			}
		});
		
		ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Returns to the page that opened this one; the _right slide reverses the forward
				// motion.
				EnemyPage21.this.finish();
				EnemyPage21.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		// Returning true shows the inflated menu.
		getMenuInflater().inflate(R.menu.enemy_page21, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed with no action; other items go to the default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
