/*
 * Shows two answer buttons, each opening ResultEnemy with a text and a code, plus a home image and
 * a back image. All wiring happens once in onCreate. Each view gets a click listener that
 * navigates and a touch listener that only changes its look while pressed. The activity keeps no
 * fields: listeners capture final locals or use the view they are handed.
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
 * Enemy page 22: two root pests, each opening ResultEnemy.
 */
public class EnemyPage22 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page22);
		
		// Declared final so the anonymous touch listener below can capture it. White is set first
		// because it is the resting colour the touch listener returns to on release.
		final Button result22_1 = (Button) findViewById(R.id.result22_1);
		result22_1.setTextColor(Color.WHITE);
		result22_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage22.this.getApplicationContext(), ResultEnemy.class);
				// The answer travels as two string extras. The code joins the page number and the
				// choice number, so this first button on page 22 sends "22_1". Extras are looked
				// up by exact key, so "result" and "result_number" must match what the receiving
				// screen reads.
				intent.putExtra("result", "มักเกิดจากแมลงกัดกินราก");
				intent.putExtra("result_number", "22_1");
				startActivity(intent);
				// Called straight after startActivity so the slide-left pair replaces the default
				// animation for this launch.
				EnemyPage22.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result22_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result22_1.setTextColor(Color.RED);
				}
				// CANCEL is handled together with UP so the text does not stay red when the
				// gesture is taken away, for example by a scrolling parent.
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result22_1.setTextColor(Color.WHITE);
				}
				// Returning false leaves the event unconsumed, so the button still runs its own
				// press handling and the click listener above fires. Returning true would block
				// every click.
				return false;
			}
		});
		
		final Button result22_2 = (Button) findViewById(R.id.result22_2);
		result22_2.setTextColor(Color.WHITE);
		result22_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage22.this.getApplicationContext(), ResultEnemy.class);
				intent.putExtra("result", "มักเกิดจากด้วงงวงมันเทศ");
				intent.putExtra("result_number", "22_2");
				startActivity(intent);
				EnemyPage22.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result22_2.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result22_2.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result22_2.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage22.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP finishes every activity above an existing HomeActivity in the task, so
				// going home unwinds this chain of pages instead of stacking another home screen
				// on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage22.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// The colour string is read as alpha, red, green and blue, giving a partly
					// transparent black that darkens the icon while held. clearColorFilter on
					// release or cancel restores the plain image.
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
				// finish returns to whichever page opened this one. The slide-right pair mirrors
				// the slide-left used when moving forward.
				EnemyPage22.this.finish();
				EnemyPage22.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		// Returning true after inflating is what makes the menu appear.
		getMenuInflater().inflate(R.menu.enemy_page22, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed here without doing anything; any other item falls through
		// to the default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
