/*
 * Shows two answer buttons that both open ResultEnemy and differ only in their extras: a fixed
 * Thai text under "result" and an id under "result_number". The home icon returns to HomeActivity
 * and the back image finishes this activity. Click listeners do the navigation, while touch
 * listeners only recolor or tint a control during a press and return false so the click still
 * happens.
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
 * Enemy page 7: two nutrient deficiencies, each opening ResultEnemy.
 */
public class EnemyPage7 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the lookups below so the button ids resolve to views.
		setContentView(R.layout.activity_enemy_page7);
		
		final Button result7_1 = (Button) findViewById(R.id.result7_1);
		// Starts white to match the released state that the touch listener restores.
		result7_1.setTextColor(Color.WHITE);
		result7_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage7.this.getApplicationContext(), ResultEnemy.class);
				// Both extras are plain strings: the text carries the answer and "7_1" identifies
				// this button, so each button sends its own matching pair.
				intent.putExtra("result", "มักเกิดจากขาดธาตุไนโตรเจน");
				intent.putExtra("result_number", "7_1");
				startActivity(intent);
				// Called right after startActivity so the left slide applies to this switch.
				EnemyPage7.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result7_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result7_1.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					// UP or CANCEL both end the press, so the text is reset even when the tap does
					// not complete.
					result7_1.setTextColor(Color.WHITE);
				}
				// Not consuming the event lets the button go on to fire its click listener.
				return false;
			}
		});
		
		final Button result7_2 = (Button) findViewById(R.id.result7_2);
		result7_2.setTextColor(Color.WHITE);
		result7_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage7.this.getApplicationContext(), ResultEnemy.class);
				// Same keys as the first button, with its own text and the id "7_2".
				intent.putExtra("result", "มักเกิดจากขาดธาตุกำมะถัน");
				intent.putExtra("result_number", "7_2");
				startActivity(intent);
				EnemyPage7.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result7_2.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result7_2.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result7_2.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage7.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP makes an existing HomeActivity come forward and finishes the pages
				// above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage7.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// The translucent black filter marks the press and is cleared on UP or CANCEL.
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
				// Closes this page and slides back to the screen that opened it.
				EnemyPage7.this.finish();
				EnemyPage7.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		getMenuInflater().inflate(R.menu.enemy_page7, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Swallows the settings item with no effect; other items fall through to the base class.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
