/*
 * One step of a branching question tree: each of five text buttons either opens a further question
 * page or ends the path at ResultEnemy with a result text and a code. Every button starts white,
 * turns red while pressed, and on click starts the next screen with a leftward slide. The home
 * button returns to HomeActivity, clearing the screens above it, and the back image finishes this
 * page with the reverse slide. No state is shared; each listener acts only on the button it
 * captured.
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
 * Enemy page 10: two choices lead on to pages 11 and 12, three go to result screens.
 */
public class EnemyPage10 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page10);
		
		// Declared final so the anonymous listeners below can use the button captured from the
		// layout.
		final Button button11 = (Button) findViewById(R.id.button11);
		// Set here as well as on release, so the button starts in its released colour.
		button11.setTextColor(Color.WHITE);
		button11.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage10.this.getApplicationContext(), EnemyPage11.class);
				// No extras are passed; EnemyPage11 builds its choices from its own layout.
				startActivity(intent);
				EnemyPage10.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		// Red while the finger is down, white again on UP or on CANCEL, so sliding off the button
		// also resets it.
		button11.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button11.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button11.setTextColor(Color.WHITE);
				}
				// Returning false leaves the touch unconsumed, so the click listener above still
				// fires.
				return false;
			}
		});
		
		final Button button12 = (Button) findViewById(R.id.button12);
		button12.setTextColor(Color.WHITE);
		button12.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same as button11, only the target page differs.
				Intent intent = new Intent(EnemyPage10.this.getApplicationContext(), EnemyPage12.class);
				startActivity(intent);
				EnemyPage10.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button12.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button12.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button12.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		final Button result10_3 = (Button) findViewById(R.id.result10_3);
		result10_3.setTextColor(Color.WHITE);
		result10_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ends the path: the Thai text and the code travel as the extras result and
				// result_number to ResultEnemy.
				Intent intent = new Intent(EnemyPage10.this.getApplicationContext(), ResultEnemy.class);
				intent.putExtra("result", "มักเกิดจากดินเค็ม");
				// The code repeats the suffix of the button's id, so 10_3 belongs to result10_3.
				intent.putExtra("result_number", "10_3");
				startActivity(intent);
				EnemyPage10.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result10_3.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result10_3.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result10_3.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		final Button result10_4 = (Button) findViewById(R.id.result10_4);
		result10_4.setTextColor(Color.WHITE);
		result10_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage10.this.getApplicationContext(), ResultEnemy.class);
				// Only the text and the code 10_4 differ from result10_3.
				intent.putExtra("result", "มักเกิดจากสารกำจัดวัชพืช");
				intent.putExtra("result_number", "10_4");
				startActivity(intent);
				EnemyPage10.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result10_4.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result10_4.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result10_4.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		final Button result10_5 = (Button) findViewById(R.id.result10_5);
		result10_5.setTextColor(Color.WHITE);
		result10_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage10.this.getApplicationContext(), ResultEnemy.class);
				// The whole text, commas included, goes as one string extra.
				intent.putExtra("result", "มักเกิดจากสาร 2,4-D");
				intent.putExtra("result_number", "10_5");
				startActivity(intent);
				EnemyPage10.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result10_5.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result10_5.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result10_5.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage10.this.getApplicationContext(), HomeActivity.class);
				// With CLEAR_TOP, an existing HomeActivity in the task is brought forward and the
				// pages above it, this one included, are finished rather than stacking another
				// home screen.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage10.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Looks the view up by its own id; with unique ids this is v itself.
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// #64000000 is ARGB: alpha 0x64 = 100 of 255 over black, so the pressed icon
					// darkens by about 39%.
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Cleared on CANCEL too, so a drag off the icon doesn't leave it dark.
					relaTmp.clearColorFilter();
				}
				return false;
			}
		});
		
		ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Finishing pops back to the previous page in the tree; the _right slide mirrors
				// the forward _left one.
				EnemyPage10.this.finish();
				EnemyPage10.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		getMenuInflater().inflate(R.menu.enemy_page10, menu);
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
