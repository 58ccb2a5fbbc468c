/*
 * Shows one page of a branching question sequence and routes each answer to the next screen.
 * onCreate inflates the page layout, then finds each view once and gives it two listeners: a click
 * listener that performs the navigation and a touch listener that only changes how the view looks
 * while it is pressed. The four choice buttons open further page activities, and the result button
 * opens ResultEnemy with a text and a result code. The home image button returns to HomeActivity
 * and the back image closes this page. No state is kept between calls.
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

public class EnemyPage14 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView has to run before any findViewById below; without it the lookups return
		// null and the first setTextColor call throws.
		setContentView(R.layout.activity_enemy_page14);
		
	    // Declared final so the anonymous listeners can reach it; the text starts white so that it
	    // matches the colour the touch listener restores on release.
	    final Button button15 = (Button) findViewById(R.id.button15);
	    button15.setTextColor(Color.WHITE);
	    button15.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), EnemyPage15.class);
	    	    startActivity(intent);
	    	    // Replaces the default activity transition with the slide animations; it is called
	    	    // directly after startActivity so that it applies to this switch.
	    	    overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    // Press feedback: ACTION_DOWN turns the text red, and ACTION_UP or ACTION_CANCEL turns it
	    // white again, so a finger dragged away or a gesture taken over by a parent does not leave
	    // it red. Other actions such as ACTION_MOVE change nothing.
	    button15.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            button15.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            button15.setTextColor(Color.WHITE);
	            // Returning false leaves the event unconsumed, so the button's own touch handling
	            // still runs and the click listener above fires on release.
	            return false;
	        }
	    });
	    
	    // Same wiring as button15, but a click opens EnemyPage19.
	    final Button button19 = (Button) findViewById(R.id.button19);
	    button19.setTextColor(Color.WHITE);
	    button19.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), EnemyPage19.class);
	    	    startActivity(intent);
	    	    overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    button19.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            button19.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            button19.setTextColor(Color.WHITE);
	            return false;
	        }
	    });
	    
	    // Same wiring as button15, but a click opens EnemyPage21.
	    final Button button21 = (Button) findViewById(R.id.button21);
	    button21.setTextColor(Color.WHITE);
	    button21.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), EnemyPage21.class);
	    	    startActivity(intent);
	    	    overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    button21.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            button21.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            button21.setTextColor(Color.WHITE);
	            return false;
	        }
	    });
	    
	    // Same wiring as button15, but a click opens EnemyPage22.
	    final Button button22 = (Button) findViewById(R.id.button22);
	    button22.setTextColor(Color.WHITE);
	    button22.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), EnemyPage22.class);
	    	    startActivity(intent);
	    	    overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    button22.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            button22.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            button22.setTextColor(Color.WHITE);
	            return false;
	        }
	    });
	    
	    final Button result14_5 = (Button) findViewById(R.id.result14_5);
        result14_5.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	        	// ResultEnemy receives two String extras: the text under the key "result" and the
	        	// code "14_5" under "result_number". Code that reads them must use exactly these
	        	// keys.
	        	intent.putExtra("result", "\u0e21\u0e31\u0e01\u0e40\u0e01\u0e34\u0e14\u0e08\u0e32\u0e01\u0e2b\u0e19\u0e2d\u0e19\u0e01\u0e23\u0e30\u0e17\u0e39\u0e49");
	            intent.putExtra("result_number", "14_5");
		    	startActivity(intent);
		    	overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    result14_5.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            	result14_5.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            	result14_5.setTextColor(Color.WHITE);
	            return false;
	        }
	    });
	    
	    // The home control is an ImageButton, so its press feedback tints the image rather than
	    // changing text colour.
	    final ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
        relaHome.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
	    	    // FLAG_ACTIVITY_CLEAR_TOP means that when a HomeActivity is already in the task,
	    	    // the activities above it are finished and it comes to the front. Going home
	    	    // therefore drops the pages stacked up by the choice buttons instead of adding
	    	    // another screen.
	    	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	    startActivity(intent);
	    	    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	        }
	    });
	    relaHome.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	        	ImageButton relaTmp = (ImageButton) findViewById(v.getId());
	            // "#64000000" is ARGB with alpha 0x64, which is 100 of 255. This lays black at
	            // about 39 percent opacity over the image while it is pressed, and
	            // clearColorFilter removes it on ACTION_UP or ACTION_CANCEL.
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            	relaTmp.setColorFilter(Color.parseColor("#64000000"));
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            	relaTmp.clearColorFilter();
	            return false;
	        }
	    });
	    
	    final ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
        backImg.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	// finish() closes only this page, so the user returns to whichever activity
	        	// started it; the slide_in_right and slide_out_right animations replace the
	        	// default transition.
	        	finish();
	    	    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	        }
	    });
        backImg.setOnTouchListener(new View.OnTouchListener() {
        	
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	        	ImageView imgTmp = (ImageView) findViewById(v.getId());
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            	imgTmp.setColorFilter(Color.parseColor("#64000000"));
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            	imgTmp.clearColorFilter();
	            return false;
	        }
	    });

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.enemy_page14, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The settings item is consumed here without any action; every other item goes to the
		// Activity's default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
