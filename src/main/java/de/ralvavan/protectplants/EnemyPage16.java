/*
 * Builds a screen of six answer buttons plus Home and Back icons, all wired once in onCreate.
 * Clicking an answer starts ResultEnemy with two string extras: "result", a fixed Thai text, and
 * "result_number", a code from "16_1" to "16_6". The new screen then slides in from the left. Each
 * touch listener only recolours its view while it is pressed and returns false, so the same
 * gesture still reaches that view's click listener. Home brings HomeActivity back to the top of
 * the task, and Back finishes this screen.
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

public class EnemyPage16 extends Activity {

   	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call; without it every lookup below
		// returns null and the first setOnClickListener throws a NullPointerException.
		setContentView(R.layout.activity_enemy_page16);
		
		//result page16-1
				final Button result16_1 = (Button) findViewById(R.id.result16_1);
				// The button is declared final so the anonymous listeners can refer to it, as
				// older Java requires for captured locals.
				result16_1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Only the two extras travel with the Intent, and the started screen gets
						// them under exactly these key strings, so renaming a key here changes
						// what it receives.
						Intent myIntent = new Intent(getApplicationContext(), ResultEnemy.class);
						myIntent.putExtra("result", "มักเกิดจากแมลงค่อมทอง");
						// The code joins page and option with an underscore, so the first button
						// on page 16 sends "16_1". Each button on this page sends a distinct code.
						myIntent.putExtra("result_number", "16_1");
						startActivity(myIntent);
						// Called right after startActivity so that this switch uses the left-slide
						// pair instead of the default transition.
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						
					}
				});
				result16_1.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// Red is set on ACTION_DOWN. The next check restores white on ACTION_UP
						// and also on ACTION_CANCEL, so an aborted gesture does not leave the text
						// red.
						if(event.getAction() == MotionEvent.ACTION_DOWN){
							result16_1.setTextColor(Color.RED);  
						}
						if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
							result16_1.setTextColor(Color.WHITE);
						}
						// Returning false leaves the event unconsumed, so the button's own touch
						// handling still runs and fires onClick. Returning true here would swallow
						// every click.
						return false;
					}
				});
		
		//result page16-2
		final Button result16_2 = (Button) findViewById(R.id.result16_2);
		result16_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ResultEnemy.class);
				myIntent.putExtra("result", "มักเกิดจากหนอนผีเสื้อ");
				// The second option sends "16_2". Its text and code differ from the first block,
				// while the animation and target screen stay the same.
				myIntent.putExtra("result_number", "16_2");
				startActivity(myIntent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				
			}
		});
		result16_2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					result16_2.setTextColor(Color.RED);  
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
					result16_2.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		//result page16-3
		final Button result16_3 = (Button) findViewById(R.id.result16_3);
		result16_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ResultEnemy.class);
				myIntent.putExtra("result", "มักเกิดจากด้วงกรีดใบ");
				myIntent.putExtra("result_number", "16_3");
				startActivity(myIntent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				
			}
		});
		result16_3.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					result16_3.setTextColor(Color.RED);  
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
					result16_3.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		//result page16-4
		final Button result16_4 = (Button) findViewById(R.id.result16_4);
		result16_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ResultEnemy.class);
				// Each block repeats the same pattern, and only the text and the "16_n" code
				// change. A new option needs its own button id, listener pair and unique code.
				myIntent.putExtra("result", "มักเกิดจากหนอนบุ้งร่าน");
				myIntent.putExtra("result_number", "16_4");
				startActivity(myIntent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				
			}
		});
		result16_4.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					result16_4.setTextColor(Color.RED);  
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
					result16_4.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		//result page16-5
		final Button result16_5 = (Button) findViewById(R.id.result16_5);
		result16_5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ResultEnemy.class);
				// The two names in this text are sent as one string with a comma between them, not
				// as two separate extras.
				myIntent.putExtra("result", "มักเกิดจากหนอนกระทู้, ด้วงต่างๆ");
				myIntent.putExtra("result_number", "16_5");
				startActivity(myIntent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
				
			}
		});
		result16_5.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					result16_5.setTextColor(Color.RED);  
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
					result16_5.setTextColor(Color.WHITE);
				}
				return false;
			}
		});

		//result page16-6
		final Button result16_6 = (Button) findViewById(R.id.result16_6);
		result16_6.setOnClickListener(new View.OnClickListener() {
						
			@Override
			public void onClick(View v) {
				Intent myIntent = new Intent(getApplicationContext(), ResultEnemy.class);
				myIntent.putExtra("result", "มักเกิดจากตั๊กแตน");
				// "16_6" is the highest code on this page, matching the sixth and last answer
				// button in this layout.
				myIntent.putExtra("result_number", "16_6");
				startActivity(myIntent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						
			}
		});
		result16_6.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					result16_6.setTextColor(Color.RED);  
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
					result16_6.setTextColor(Color.WHITE);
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
				// FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing HomeActivity
				// in the task instead of stacking a new copy on top of this screen.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// Home uses a fade, while the answer buttons use slides, so the two kinds of
				// navigation look different.
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
				 });
				
				//onclick color for Home
		relaHome.setOnTouchListener(new View.OnTouchListener() {
            @Override   
            public boolean onTouch(View v, MotionEvent event) {
            	// The view is fetched again by v's id; the id comes from the view this listener is
            	// attached to.
            	ImageButton relaTmp = (ImageButton) findViewById(v.getId());
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                	// In the #AARRGGBB format, alpha 0x64 is 100 of 255, so a partly transparent
                	// black tint darkens the icon while it is held. clearColorFilter below removes
                	// it on release or cancel.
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
				// finish returns to whichever screen started this one. The right-slide pair
				// reverses the left slide used when going forward.
				EnemyPage16.this.finish();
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
		getMenuInflater().inflate(R.menu.enemy_page16, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is reported as handled but does nothing. Every other item falls
			// through to the superclass.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	

}
