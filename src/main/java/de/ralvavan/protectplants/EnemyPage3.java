/*
 * Shows one page of the chooser, with one step onward and one final answer. button4 opens
 * EnemyPage4. The result3_1 button opens ResultEnemy and passes a fixed text and a result code as
 * string extras. The home and back controls work as on the other pages. Each control's touch
 * listener only recolours or tints it while pressed and returns false, so clicks still get
 * through.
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

public class EnemyPage3 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page3);
		
		// White is set here so that the white restored on release matches the idle look.
		final Button button4 = (Button) findViewById(R.id.button4);
		button4.setTextColor(Color.WHITE);
		button4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage3.this.getApplicationContext(), EnemyPage4.class);				
				startActivity(intent);
				EnemyPage3.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		// Red on press and white on up or cancel give press feedback only; returning false keeps
		// the click, and so the navigation, working.
		button4.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button4.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button4.setTextColor(Color.WHITE);
				}
				return false;
			}
		});	
		
		// Unlike button4, no initial text colour is set here, so the colour comes from the layout
		// until the first release forces it to white.
		final Button result3_1 = (Button) findViewById(R.id.result3_1);	
		result3_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage3.this.getApplicationContext(), ResultEnemy.class);  
				// The answer goes under the key "result" as fixed text and under "result_number"
				// as the code "3_1"; ResultEnemy has to read these same string keys.
				intent.putExtra("result", "มักเกิดจากแมลงอพยพผ่านมา");
				intent.putExtra("result_number", "3_1");
				// startActivity comes before the transition override because the override only
				// applies to the transition just started.
				startActivity(intent);
				EnemyPage3.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result3_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result3_1.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result3_1.setTextColor(Color.WHITE);			
				}
				return false;
			}
		});		
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage3.this.getApplicationContext(), HomeActivity.class);
				// With CLEAR_TOP, an existing HomeActivity is brought forward and the pages above
				// it are finished, so home does not pile up copies.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage3.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The view is found again by id, so the tint goes to the first view in the layout
				// with the touched view's id.
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// A translucent black filter darkens the image while it is held, and clearing
					// it on up or cancel restores the plain image.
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
				// Finishing pops this page back to the one that opened it, and the right-slide
				// animation mirrors the left slide used going forward.
				EnemyPage3.this.finish();
				EnemyPage3.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		
		getMenuInflater().inflate(R.menu.enemy_page3, menu);
		return true;
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// action_settings is consumed with no effect; other items fall through to the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
