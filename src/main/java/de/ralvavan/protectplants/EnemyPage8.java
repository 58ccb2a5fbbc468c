/*
 * Shows a page with one answer and one further question: the first button opens ResultEnemy with a
 * Thai text under "result" and "8_1" under "result_number", and the second opens EnemyPage9 with
 * no extras. Home brings back HomeActivity with a fade, and the back image finishes this page with
 * a right slide. Each touch listener only changes how its control looks while pressed and returns
 * false so the click listener still runs.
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
 * Enemy page 8: one choice goes to a result screen, the other leads on to page 9.
 */
public class EnemyPage8 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the layout first, since every findViewById below depends on it.
		setContentView(R.layout.activity_enemy_page8);
		
		final Button result8_1 = (Button) findViewById(R.id.result8_1);
		result8_1.setTextColor(Color.WHITE);
		result8_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage8.this.getApplicationContext(), ResultEnemy.class);
				// The pair of extras travels together: the text is the answer and "8_1" names the
				// button that sent it.
				intent.putExtra("result", "มักเกิดจากขาดธาตุแมกนีเซียม");
				intent.putExtra("result_number", "8_1");
				startActivity(intent);
				// Applying the slide right after startActivity ties it to this transition.
				EnemyPage8.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result8_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result8_1.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Resets the color on UP and on CANCEL, so an interrupted press does not leave
					// the text red.
					result8_1.setTextColor(Color.WHITE);
				}
				// Returning false keeps the click listener working; a true result would consume
				// the tap.
				return false;
			}
		});
		
		final Button button9 = (Button) findViewById(R.id.button9);
		button9.setTextColor(Color.WHITE);
		button9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unlike the result button this starts another question page and passes no extras.
				Intent intent = new Intent(EnemyPage8.this.getApplicationContext(), EnemyPage9.class);
				startActivity(intent);
				EnemyPage8.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button9.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button9.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button9.setTextColor(Color.WHITE);
				}
				// Left unconsumed so the tap still reaches button9's click listener.
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage8.this.getApplicationContext(), HomeActivity.class);
				// With CLEAR_TOP an existing HomeActivity is brought forward and the activities
				// above it are finished.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage8.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Darkens the icon with translucent black while it is held.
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
				// Ends this page so the previous screen shows again.
				EnemyPage8.this.finish();
				EnemyPage8.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		getMenuInflater().inflate(R.menu.enemy_page8, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is handled as a no-op; every other item goes to super.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
