/*
 * Shows a page with two final answers, each opening ResultEnemy with a fixed text and the codes
 * "31_1" or "31_2" as string extras. Home goes back to HomeActivity with CLEAR_TOP and a fade, and
 * back finishes this page with a rightward slide. Every control's touch listener only changes its
 * look while pressed and returns false, so clicks pass on to the click listeners. The blocks are
 * independent of one another and keep no shared state.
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

public class EnemyPage31 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page31);
		
		// Text colour is left to the layout until the first touch; after that, release always sets
		// it to white.
		final Button result31_1 = (Button) findViewById(R.id.result31_1);	
		result31_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage31.this.getApplicationContext(), ResultEnemy.class);  
				// The receiver gets this text under "result" and the code "31_1" under
				// "result_number"; both keys must match what ResultEnemy reads.
				intent.putExtra("result", "มักเกิดจากไส้เดือนฝอย");
				intent.putExtra("result_number", "31_1");
				startActivity(intent);
				EnemyPage31.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result31_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result31_1.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result31_1.setTextColor(Color.WHITE);			
				}
				// Returning false leaves the event for the button's own handling, so the click
				// that opens the answer still fires.
				return false;
			}
		});
		
		final Button result31_2 = (Button) findViewById(R.id.result31_2);	
		result31_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage31.this.getApplicationContext(), ResultEnemy.class);  
				// The two literals are joined at compile time into one constant with no separator
				// between them, so any spacing has to sit inside the literals.
				intent.putExtra("result", "มักเกิดจากปมจากแบคทีเรีย"+"Rhizibium (ไม่ใช่โรคพืช)");
				intent.putExtra("result_number", "31_2");
				startActivity(intent);
				EnemyPage31.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result31_2.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// The press turns the text red, and up or cancel turns it white, so an aborted
					// press does not leave it red.
					result31_2.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result31_2.setTextColor(Color.WHITE);			
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage31.this.getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP brings an existing HomeActivity forward and finishes this page and any
				// others above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage31.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The view is found again by the touched view's id, so the tint goes to the first
				// view in the layout with that id.
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// While held, a translucent black ARGB filter darkens the icon;
					// clearColorFilter on up or cancel removes it.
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
				// Finishing shows the previous page again; the right-slide override right after
				// finish() reverses the forward animation.
				EnemyPage31.this.finish();
				EnemyPage31.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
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
		
		getMenuInflater().inflate(R.menu.enemy_page31, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// action_settings is reported as handled without doing anything; other items go to the
		// superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
