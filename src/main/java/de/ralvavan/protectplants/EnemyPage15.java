/*
 * Shows a question page with three choice buttons and three result buttons, along with home and
 * back controls. onCreate inflates the layout, then gives each view a click listener that
 * navigates and a touch listener that only gives visual feedback. The choice buttons open
 * EnemyPage16, 17 or 18. Each result button starts ResultEnemy with its own text and a code made
 * of this page's number and the answer number, 15_4 to 15_6. The home button clears back to
 * HomeActivity and the back image finishes this page. The views are looked up once in onCreate and
 * no fields are kept.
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

public class EnemyPage15 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All the findViewById calls below depend on this layout being set first; if an id is
		// missing from it the lookup yields null and the next call on that view throws.
		setContentView(R.layout.activity_enemy_page15);
		
		// Final so the click and touch listeners, which are anonymous classes, can use it; the
		// initial white matches the colour restored when the finger lifts.
		final Button button16 = (Button) findViewById(R.id.button16);
	    button16.setTextColor(Color.WHITE);
	    button16.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), EnemyPage16.class);
	    	    startActivity(intent);
	    	    // Placed directly after startActivity so that the slide animations, not the
	    	    // default transition, apply to opening the next page.
	    	    overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    // ACTION_DOWN makes the text red, and ACTION_UP or ACTION_CANCEL makes it white again.
	    // Handling CANCEL as well keeps the text from staying red when the gesture is cancelled,
	    // for example when a parent view takes over the touch.
	    button16.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            button16.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            button16.setTextColor(Color.WHITE);
	            // Returning false lets the event go on to the button's standard handling, which is
	            // what triggers the click listener on release.
	            return false;
	        }
	    });
	    
	    // Same wiring as button16, leading to EnemyPage17.
	    final Button button17 = (Button) findViewById(R.id.button17);
	    button17.setTextColor(Color.WHITE);
	    button17.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), EnemyPage17.class);
	    	    startActivity(intent);
	    	    overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    button17.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            button17.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            button17.setTextColor(Color.WHITE);
	            return false;
	        }
	    });
	    
	    // Same wiring as button16, leading to EnemyPage18.
	    final Button button18 = (Button) findViewById(R.id.button18);
	    button18.setTextColor(Color.WHITE);
	    button18.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), EnemyPage18.class);
	    	    startActivity(intent);
	    	    overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    button18.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            button18.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            button18.setTextColor(Color.WHITE);
	            return false;
	        }
	    });

	    // Result buttons do not go to another page. They start ResultEnemy and tell it which
	    // answer was chosen.
	    final Button result15_4 = (Button) findViewById(R.id.result15_4);
	    result15_4.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	        	// The text travels under the key "result", and its code "15_4" under
	        	// "result_number", both as Strings; a reader has to use exactly these keys.
	        	intent.putExtra("result", "มักเกิดจากไรแดง");
	            intent.putExtra("result_number", "15_4");
		    	startActivity(intent);
		    	overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    result15_4.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            	result15_4.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            	result15_4.setTextColor(Color.WHITE);
	            return false;
	        }
	    });
	    
	    final Button result15_5 = (Button) findViewById(R.id.result15_5);
	    // Same as result15_4, but sends its own text and the code "15_5".
	    result15_5.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	        	intent.putExtra("result", "\u0e21\u0e31\u0e01\u0e40\u0e01\u0e34\u0e14\u0e08\u0e32\u0e01\u0e41\u0e21\u0e25\u0e07\u0e14\u0e39\u0e14\u0e01\u0e34\u0e19\u0e19\u0e49\u0e33\u0e40\u0e25\u0e35\u0e49\u0e22\u0e07");
	            intent.putExtra("result_number", "15_5");
		    	startActivity(intent);
		    	overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    result15_5.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            	result15_5.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            	result15_5.setTextColor(Color.WHITE);
	            return false;
	        }
	    });
	    
	    final Button result15_6 = (Button) findViewById(R.id.result15_6);
	    // Same as result15_4, but sends its own text and the code "15_6".
	    result15_6.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	        	intent.putExtra("result", "มักเกิดจากหนอนชอนใบ");
	            intent.putExtra("result_number", "15_6");
		    	startActivity(intent);
		    	overridePendingTransition(R.anim.slide_in_left,  R.anim.slide_out_left);
	        }
	    });
	    result15_6.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View view, MotionEvent event) {
	            if(event.getAction() == MotionEvent.ACTION_DOWN)
	            	result15_6.setTextColor(Color.RED);
	            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
	            	result15_6.setTextColor(Color.WHITE);
	            return false;
	        }
	    });
	    
	    final ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
        relaHome.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
	    	    // With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task is brought
	    	    // forward and the pages above it, this one included, are finished. Repeated trips
	    	    // home therefore do not pile up copies of these pages.
	    	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	    startActivity(intent);
	    	    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	        }
	    });
	    relaHome.setOnTouchListener(new View.OnTouchListener() {
			
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	        	ImageButton relaTmp = (ImageButton) findViewById(v.getId());
	            // Tints the image while it is pressed: "#64000000" has alpha 0x64, which is 100 of
	            // 255, or about 39 percent black. clearColorFilter on ACTION_UP or ACTION_CANCEL
	            // restores the plain image.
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
	        	// finish() closes just this page and returns to whichever activity started it; the
	        	// right-hand slide animations are applied directly after it.
	        	finish();
	    	    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	        }
	    });
        backImg.setOnTouchListener(new View.OnTouchListener() {
        	
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	        	// Gives the same darkening feedback as the home button, this time on a plain
	        	// ImageView used as the back control.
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
		getMenuInflater().inflate(R.menu.enemy_page15, menu);
		// True means the inflated menu is shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The settings item is treated as handled but does nothing; any other item falls through
		// to the Activity's default behaviour.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
