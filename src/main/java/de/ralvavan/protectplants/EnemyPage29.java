/*
 * Shows one page of a step-by-step chooser and wires each control to its navigation. Three buttons
 * open EnemyPage30, EnemyPage31 and EnemyPage32 with a leftward slide. The home button returns to
 * HomeActivity with a fade, and the back image finishes this page with a rightward slide. Each
 * control also gets a touch listener that only changes how it looks while pressed. These listeners
 * return false, so the same touch still reaches the click listener. The per-button blocks share no
 * state and can be edited one at a time.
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

public class EnemyPage29 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page29);
		
		// The text starts white because the touch listener below restores white on release, so
		// pressed and idle colours stay in step.
		final Button button30 = (Button) findViewById(R.id.button30);
		button30.setTextColor(Color.WHITE);
		button30.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The application context only supplies the package for the component name;
				// startActivity runs on this activity, so the new page joins the current task.
				Intent intent = new Intent(EnemyPage29.this.getApplicationContext(), EnemyPage30.class);				
				startActivity(intent);
				// The transition override has to come straight after startActivity, or the default
				// animation plays instead.
				EnemyPage29.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button30.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A press turns the text red and a release or cancel restores white; a drag that
				// leaves the button ends in CANCEL, so the button does not stay red.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button30.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button30.setTextColor(Color.WHITE);
				}
				// Returning false leaves the event unconsumed, so the button's own handling still
				// runs and onClick fires; returning true would stop the navigation.
				return false;
			}
		});		
		
		final Button button31 = (Button) findViewById(R.id.button31);
		button31.setTextColor(Color.WHITE);
		button31.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage29.this.getApplicationContext(), EnemyPage31.class);				
				startActivity(intent);
				EnemyPage29.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button31.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button31.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button31.setTextColor(Color.WHITE);
				}
				return false;
			}
		});	
		
		final Button button32 = (Button) findViewById(R.id.button32);
		button32.setTextColor(Color.WHITE);
		button32.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage29.this.getApplicationContext(), EnemyPage32.class);				
				startActivity(intent);
				EnemyPage29.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button32.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button32.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button32.setTextColor(Color.WHITE);
				}
				return false;
			}
		});	
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage29.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP finishes every activity above an existing HomeActivity in the task, so
				// going home drops this chain of pages instead of stacking another home screen.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage29.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The touched view is looked up again by its id, so the tint lands on the first
				// view in the layout with that id.
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// The ARGB string gives a translucent black tint over the icon while it is
					// held; clearColorFilter removes it on release or cancel.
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
				// Back only finishes this page, so the previous page in the chain shows again; the
				// right-slide override must follow finish() to take effect.
				EnemyPage29.this.finish();
				EnemyPage29.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		getMenuInflater().inflate(R.menu.enemy_page29, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is reported as handled but does nothing; every other item goes to the
		// default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
