/*
 * Mixes both kinds of choice: one button ends the search on ResultEnemy with a text and code, and
 * the other continues to EnemyPage25. Home and back controls work as on the other pages. All
 * listeners are created once in onCreate and share nothing but the activity itself. Each touch
 * listener only recolours its view and returns false so the click listener still runs.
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
 * Enemy page 24: one choice goes to a result screen, the other leads on to page 25.
 */
public class EnemyPage24 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page24);
		
		// Final because the touch listener refers to it; white is the unpressed colour.
		final Button result24_1 = (Button) findViewById(R.id.result24_1);
		result24_1.setTextColor(Color.WHITE);
		result24_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage24.this.getApplicationContext(), ResultEnemy.class);
				// The text and its code go to ResultEnemy under fixed keys. For the first choice
				// on page 24 the code is "24_1", built from page number and choice number.
				intent.putExtra("result", "มักเกิดจากเชื้อไฟโตพลาสมา");
				intent.putExtra("result_number", "24_1");
				startActivity(intent);
				EnemyPage24.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result24_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result24_1.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result24_1.setTextColor(Color.WHITE);
				}
				// Not consuming the touch keeps the button's default handling, so the click still
				// happens after the text turns red.
				return false;
			}
		});
		
		// Final for capture by its touch listener. This button carries no result because it leads
		// to another page.
		final Button button25 = (Button) findViewById(R.id.button25);
		button25.setTextColor(Color.WHITE);
		button25.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The next page is launched without extras, so it has nothing to read from this
				// one.
				Intent intent = new Intent(EnemyPage24.this.getApplicationContext(), EnemyPage25.class);
				startActivity(intent);
				EnemyPage24.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button25.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button25.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button25.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage24.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP makes home close the pages opened on top of it rather than leaving
				// them on the back stack.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage24.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Darkens the icon with a semi-transparent black filter for as long as the
					// finger is down.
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
				// Back closes only this page. overridePendingTransition right after finish swaps
				// in the slide-right exit.
				EnemyPage24.this.finish();
				EnemyPage24.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		// Showing the menu requires returning true after inflation.
		getMenuInflater().inflate(R.menu.enemy_page24, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Selecting settings returns true and does nothing else; other items use the default
		// behaviour.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
