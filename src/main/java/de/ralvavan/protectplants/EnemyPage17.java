/*
 * Builds a screen of two answer buttons plus Home and Back icons, all wired in onCreate. Each
 * answer starts ResultEnemy with a fixed Thai text under "result" and a code "17_1" or "17_2"
 * under "result_number", then slides in from the left. The touch listeners only recolour the
 * pressed view and return false so clicks still fire. Home brings HomeActivity to the top, and
 * Back finishes this screen with the reverse slide.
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

public class EnemyPage17 extends Activity {

   	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before the findViewById calls; otherwise they return null and wiring the
		// first listener fails.
		setContentView(R.layout.activity_enemy_page17);
		
		//result page17-1
				final Button result17_1 = (Button) findViewById(R.id.result17_1);
				result17_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(getApplicationContext(), ResultEnemy.class);
						myIntent.putExtra("result", "มักเกิดจากหนอนใยผัก");
						// Codes follow the page_option pattern, so this first button on page 17
						// sends "17_1".
						myIntent.putExtra("result_number", "17_1");
						startActivity(myIntent);
						// Applies the left slide to this transition; it must directly follow
						// startActivity to take effect.
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						
					}
				});
				result17_1.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(event.getAction() == MotionEvent.ACTION_DOWN){
							result17_1.setTextColor(Color.RED);  
						}
						if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
							result17_1.setTextColor(Color.WHITE);
						}
						// Not consuming the touch lets the button go on to deliver its click; true
						// here would stop onClick.
						return false;
					}
				});
		
		//result page17-2
		final Button result17_2 = (Button) findViewById(R.id.result17_2);
		result17_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ResultEnemy.class);
				myIntent.putExtra("result", "มักเกิดจากด้วงหมัดผัก");
				// The last option on this page sends "17_2". Adding a third option means a new
				// button id and the code "17_3".
				myIntent.putExtra("result_number", "17_2");
				startActivity(myIntent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				
			}
		});
		result17_2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					result17_2.setTextColor(Color.RED);  
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
					result17_2.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		//CLick icon Home at navbar
		final ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {
					@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),HomeActivity.class);
				// With CLEAR_TOP, an existing HomeActivity is reused and the screens above it are
				// closed, so Home does not deepen the back stack.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
				 });
				
				//onclick color for Home
		relaHome.setOnTouchListener(new View.OnTouchListener() {
            @Override   
            public boolean onTouch(View v, MotionEvent event) {
            	ImageButton relaTmp = (ImageButton) findViewById(v.getId());
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                	// Alpha 0x64, which is 100 of 255, gives a partly transparent black tint while
                	// pressed. It is cleared on ACTION_UP or ACTION_CANCEL.
                	relaTmp.setColorFilter(Color.parseColor("#64000000"));  //set color gray
                }
                if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                	relaTmp.clearColorFilter();
                }
                return false;
            }
        });
	
				
		//Click icon Back at navbar
		final ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener() {
					@Override
			public void onClick(View v) {
				// Closing this activity reveals the previous screen. The right-hand slide mirrors
				// the forward animation.
				EnemyPage17.this.finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
				
			}
				 });
				
		backImg.setOnTouchListener(new View.OnTouchListener() {
            @Override   
            public boolean onTouch(View v, MotionEvent event) {
            	ImageView imgTmp = (ImageView) findViewById(v.getId());
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                	imgTmp.setColorFilter(Color.parseColor("#64000000"));  //set color gray
                }
                if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                	imgTmp.clearColorFilter();
                }
                return false;
            }
        });
		
			
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.enemy_page17, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// Settings is swallowed with no action, and other menu ids go to the default handling.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	

}
