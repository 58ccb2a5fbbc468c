/*
 * Shows a page with two final answers and no further step. result30_1 and result30_2 each start
 * ResultEnemy with their own fixed text under "result" and a code under "result_number" ("30_1"
 * and "30_2"). Home returns to HomeActivity with CLEAR_TOP and a fade, and back finishes the page
 * with a rightward slide. Touch listeners only recolour or tint while a control is held and return
 * false, so clicks still go through. The menu resource name differs from the other pages and must
 * match the menu file.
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

public class EnemyPage30 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page30);
		
		// No initial text colour is set, so before the first touch the colour comes from the
		// layout; after any release it is white.
		final Button result30_1 = (Button) findViewById(R.id.result30_1);	
		result30_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage30.this.getApplicationContext(), ResultEnemy.class);  
				// Each answer button sends its own fixed text; the code "30_1" lets the receiver
				// tell the answers apart without comparing that text.
				intent.putExtra("result", "มักเกิดจากเชื้อแบคทีเรีย");
				intent.putExtra("result_number", "30_1");
				startActivity(intent);
				EnemyPage30.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result30_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Red marks the held button, and white comes back on up or cancel so an
					// aborted press does not stay red.
					result30_1.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result30_1.setTextColor(Color.WHITE);			
				}
				// Returning false lets the button's normal handling go on, so the click listener
				// still starts ResultEnemy.
				return false;
			}
		});
		
		final Button result30_2 = (Button) findViewById(R.id.result30_2);	
		result30_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage30.this.getApplicationContext(), ResultEnemy.class);  
				// Same keys as the first answer, with different text and code "30_2"; a new answer
				// needs both extras in this form.
				intent.putExtra("result", "มักเกิดจากเชื้อรา");
				intent.putExtra("result_number", "30_2");
				startActivity(intent);
				EnemyPage30.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result30_2.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result30_2.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result30_2.setTextColor(Color.WHITE);			
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage30.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP clears the pages above an existing HomeActivity, so home ends this
				// chain instead of adding to it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage30.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The touched view is found again by id; with duplicate ids in the layout, the
				// tint would go to the first match.
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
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
				// finish() returns to the page that started this one, and the transition override
				// has to follow it directly.
				EnemyPage30.this.finish();
				EnemyPage30.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		
		// The menu resource name is spelled differently from the other pages; it has to match the
		// menu file's name exactly, or the build fails.
		getMenuInflater().inflate(R.menu.eneymy_page30, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is swallowed with no action; everything else uses the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
