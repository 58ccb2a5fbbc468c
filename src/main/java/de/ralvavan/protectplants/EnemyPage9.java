/*
 * Shows four answer buttons that all open ResultEnemy and differ only in what they send: a fixed
 * Thai text under "result" and an id from "9_1" to "9_4" under "result_number". The home icon
 * returns to HomeActivity with a fade, and the back image finishes this page with a right slide.
 * Each button gets its own pair of listeners: the click listener navigates, and the touch listener
 * only switches the text between white and red and returns false so the click still fires.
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
 * Enemy page 9: four trace element deficiencies, each opening ResultEnemy.
 */
public class EnemyPage9 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be in place before the result buttons and icons are looked up.
		setContentView(R.layout.activity_enemy_page9);
		
		final Button result9_1 = (Button) findViewById(R.id.result9_1);
		// White is the released color; red only lasts while a finger is down.
		result9_1.setTextColor(Color.WHITE);
		result9_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage9.this.getApplicationContext(), ResultEnemy.class);
				// The text and the id "9_1" go out as a pair; each of the four buttons below sends
				// its own text with the next id.
				intent.putExtra("result", "มักเกิดจากขาดธาตุเหล็ก");
				intent.putExtra("result_number", "9_1");
				startActivity(intent);
				// Overrides the animation of the activity switch just started.
				EnemyPage9.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result9_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result9_1.setTextColor(Color.RED);
				}
				// Checking CANCEL as well as UP puts the text back to white when the press is
				// taken away without a tap.
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result9_1.setTextColor(Color.WHITE);
				}
				// Returns false so the event goes on to the button and its click listener.
				return false;
			}
		});
		
		final Button result9_2 = (Button) findViewById(R.id.result9_2);
		result9_2.setTextColor(Color.WHITE);
		result9_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage9.this.getApplicationContext(), ResultEnemy.class);
				// Same two keys as the first button, here with the id "9_2".
				intent.putExtra("result", "มักเกิดจากขาดธาตุแมงกานีส");
				intent.putExtra("result_number", "9_2");
				startActivity(intent);
				EnemyPage9.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result9_2.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result9_2.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result9_2.setTextColor(Color.WHITE);
				}
				// Leaving the event unconsumed keeps this button clickable.
				return false;
			}
		});
		
		final Button result9_3 = (Button) findViewById(R.id.result9_3);
		result9_3.setTextColor(Color.WHITE);
		result9_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage9.this.getApplicationContext(), ResultEnemy.class);
				// Sends the third text paired with "9_3".
				intent.putExtra("result", "มักเกิดจากขาดธาตุทองแดง");
				intent.putExtra("result_number", "9_3");
				startActivity(intent);
				EnemyPage9.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result9_3.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result9_3.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result9_3.setTextColor(Color.WHITE);
				}
				// Does not consume the touch, so the click that follows still opens ResultEnemy.
				return false;
			}
		});
		
		final Button result9_4 = (Button) findViewById(R.id.result9_4);
		result9_4.setTextColor(Color.WHITE);
		result9_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage9.this.getApplicationContext(), ResultEnemy.class);
				// Sends the fourth text paired with "9_4".
				intent.putExtra("result", "มักเกิดจากขาดธาตุสังกะสี");
				intent.putExtra("result_number", "9_4");
				startActivity(intent);
				EnemyPage9.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result9_4.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result9_4.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result9_4.setTextColor(Color.WHITE);
				}
				// False lets the click listener run after the touch.
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage9.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP finishes the activities stacked above an existing HomeActivity rather
				// than adding a new home screen on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage9.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// A translucent black filter marks the press and is cleared on UP or CANCEL.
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
				// Returns to the page that opened this one.
				EnemyPage9.this.finish();
				EnemyPage9.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		getMenuInflater().inflate(R.menu.enemy_page9, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Settings is consumed with no effect; other items reach the base class.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
