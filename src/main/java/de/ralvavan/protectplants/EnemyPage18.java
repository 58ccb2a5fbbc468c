/*
 * Builds a screen with two answer buttons and the shared Home and Back icons, all set up in
 * onCreate. An answer click opens ResultEnemy with a fixed Thai text as "result" and "18_1" or
 * "18_2" as "result_number", then slides left. Every touch listener recolours its view on press
 * and release and returns false, so the gesture still ends in the click listener. Home returns to
 * HomeActivity, clearing screens above it, and Back finishes this activity.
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

public class EnemyPage18 extends Activity {

   	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setting the content view first gives findViewById a tree to search; skipping it makes
		// every lookup null.
		setContentView(R.layout.activity_enemy_page18);
		
		//result page18-1
				final Button result18_1 = (Button) findViewById(R.id.result18_1);
				result18_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent myIntent = new Intent(getApplicationContext(), ResultEnemy.class);
						myIntent.putExtra("result", "มักเกิดจากไร");
						// The first answer on page 18 sends "18_1". The receiving screen gets both
						// extras as strings.
						myIntent.putExtra("result_number", "18_1");
						startActivity(myIntent);
						// The slide pair replaces the default animation for the activity just
						// started.
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						
					}
				});
				result18_1.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(event.getAction() == MotionEvent.ACTION_DOWN){
							result18_1.setTextColor(Color.RED);  
						}
						// Restoring white on cancel as well as on release keeps the text from
						// staying red after an interrupted touch.
						if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
							result18_1.setTextColor(Color.WHITE);
						}
						// False passes the event on, so the click listener above still runs after
						// the colour change.
						return false;
					}
				});
		
		//result page18-2
		final Button result18_2 = (Button) findViewById(R.id.result18_2);
		result18_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ResultEnemy.class);
				myIntent.putExtra("result", "มักเกิดจากเพลี้ยไฟ");
				// "18_2" is the final code on this page. Each code must stay unique across the
				// answer buttons.
				myIntent.putExtra("result_number", "18_2");
				startActivity(myIntent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				
			}
		});
		result18_2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					result18_2.setTextColor(Color.RED);  
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
					result18_2.setTextColor(Color.WHITE);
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
				// CLEAR_TOP pops everything above an existing HomeActivity rather than starting
				// another instance over this screen.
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
                	// #64000000 is black at alpha 100 of 255, laid over the icon as a press tint
                	// and removed by clearColorFilter.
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
				// finish drops this screen back to its caller, and the right-slide animation plays
				// the forward slide in reverse.
				EnemyPage18.this.finish();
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
		getMenuInflater().inflate(R.menu.enemy_page18, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings entry is consumed without effect; all other ids go to super.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	

}
