/*
 * Menu screen with two text buttons that open the EnemyPage2 and EnemyPage13 screens, plus home
 * and back icons. onCreate wires every control. Each text button starts white, turns red while
 * pressed and slides to its target activity on click. The home icon returns to HomeActivity and
 * the back icon finishes this screen. The touch listeners only change appearance and return false,
 * so the click listeners still run after them.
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
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

public class DiagnosisBasicActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diagnosis_basic);

		// Declared final so the anonymous touch listener can recolour this same button.
		final Button button2 = (Button) findViewById(R.id.button2);
		button2.setTextColor(Color.WHITE);
		
		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				
				Intent i = new Intent(getApplicationContext(), EnemyPage2.class);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

			}
		});
		

		
		button2.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Red while the finger is down; UP or CANCEL sets it back to white, so
					// dragging off the button also resets it.
					button2.setTextColor(Color.RED);
				}

				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button2.setTextColor(Color.WHITE);
				}

				// Not consuming the event lets the click listener above handle the tap.
				return false;
			}
		});
		
		
		
		
		
		final Button button13 = (Button) findViewById(R.id.button13);
		button13.setTextColor(Color.WHITE);
		
		button13.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				
				// Same pattern as button2, but opening EnemyPage13.
				Intent i = new Intent(getApplicationContext(), EnemyPage13.class);
				startActivity(i);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

			}
		});
		

		
		button13.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					button13.setTextColor(Color.RED);
				}

				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					button13.setTextColor(Color.WHITE);
				}

				return false;
			}
		});
		

ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				
				Intent i = new Intent(getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP finishes the activities above an existing HomeActivity in the back
				// stack rather than adding a new one on top.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

			}
		});
		
		relaHome.setOnTouchListener(new OnTouchListener() {
		    
		    public boolean onTouch(View v, MotionEvent event) {
		    	
		    	ImageButton relaTmp = (ImageButton) findViewById(v.getId());
		        
		        if(event.getAction()==MotionEvent.ACTION_DOWN){
		        	// A translucent black filter marks the icon as pressed; it is cleared on
		        	// release or cancel.
		        	relaTmp.setColorFilter(Color.parseColor("#64000000"));  
		        }

		        if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
		        	relaTmp.clearColorFilter();
		        }
		        
		        return false;
		    }
		});	
		
		ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
	backImg.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			
			// Finishing returns to whichever screen launched this one, using a fade rather than
			// the slide used going forward.
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			
		}
	});
	
	backImg.setOnTouchListener(new OnTouchListener() {
	    
	    public boolean onTouch(View v, MotionEvent event) {
	    	
	    	ImageView imgTmp = (ImageView) findViewById(v.getId());
	        
	        if(event.getAction()==MotionEvent.ACTION_DOWN){
	        	imgTmp.setColorFilter(Color.parseColor("#64000000"));  
	        }

	        if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
	        	imgTmp.clearColorFilter();
	        }
	        
	        return false;
	    }
	});
		
		
		
		
		
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.diagnosis_basic, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// Settings is consumed but triggers nothing.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
