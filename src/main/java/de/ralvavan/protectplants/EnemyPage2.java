/*
 * Builds a branching page in the same pest-lookup flow. button3 opens EnemyPage3 and button5 opens
 * EnemyPage5, both stacked on top of this page with a left slide. The home image jumps back to
 * HomeActivity, and the back image finishes this page. Each control has a touch listener that only
 * recolors or tints it while pressed, then returns false so the click still fires.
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

public class EnemyPage2 extends Activity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page2);
		
		// Both navigation buttons start white so their text matches the colour restored after each
		// press.
		final Button button3 = (Button) findViewById(R.id.button3);
		button3.setTextColor(Color.WHITE);
		button3.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	// This page is not finished here, so going back from EnemyPage3, or from
	        	// EnemyPage5 below, returns to this branch point.
	        	Intent intent = new Intent(getApplicationContext(), EnemyPage3.class);
	    		startActivity(intent);
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button3.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	// Red on ACTION_DOWN, white again on ACTION_UP or ACTION_CANCEL. Returning false
	        	// keeps the click listener working.
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
					button3.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					button3.setTextColor(Color.WHITE);
				}
	        	return false;
	        }

	    });
		
		final Button button5 = (Button) findViewById(R.id.button5);
		button5.setTextColor(Color.WHITE);
		button5.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), EnemyPage5.class);
	    		startActivity(intent);
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button5.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
					button5.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					button5.setTextColor(Color.WHITE);
				}
	        	return false;
	        }

	    });
		
		final ImageButton relaHome = (ImageButton)findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
	        	// CLEAR_TOP finishes this page and any others above an existing HomeActivity, so
	        	// they do not remain on the back stack.
	        	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	startActivity(intent);
	        	overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	// The touched view is fetched again by id; #64000000 is black at alpha 100 of 255,
	        	// darkening the icon while it is held.
	        	final ImageButton relaTmp = (ImageButton) findViewById(v.getId());
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					relaTmp.clearColorFilter();
				}
	        	return false;
	        }

	    });
		
		final ImageView backImg = (ImageView)findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	// overridePendingTransition follows finish() so the right-slide pair replaces the
	        	// default closing animation.
	        	finish();
	    		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	    		
			}
		});
		backImg.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	final ImageView imgTmp = (ImageView) findViewById(v.getId());
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		imgTmp.setColorFilter(Color.parseColor("#64000000"));
	        		
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					imgTmp.clearColorFilter();
				}
	        	return false;
	        }

	    });
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.enemy_page2, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// Settings is consumed with no action; other items go to the default handler.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
