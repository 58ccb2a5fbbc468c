/*
 * Builds one page of a pest-lookup flow. Each result button opens ResultEnemy with a fixed text
 * under "result" and an id under "result_number"; button20 steps forward to EnemyPage20; the home
 * image jumps back to HomeActivity; and the back image closes this page. Every control also gets a
 * touch listener that only recolors or tints it while the finger is down. That listener then lets
 * the tap go on to the control's click listener.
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

public class EnemyPage19 extends Activity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below; otherwise each lookup
		// returns null and the first setter call throws.
		setContentView(R.layout.activity_enemy_page19);
		
		// Final so the anonymous listeners can use it. Its text starts white, the same colour its
		// touch listener restores on release.
		final Button button20 = (Button) findViewById(R.id.button20);
		button20.setTextColor(Color.WHITE);
		button20.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	// The page is started on top of this one without finishing it, so the back image
	        	// on EnemyPage20 returns here.
	        	Intent intent = new Intent(getApplicationContext(), EnemyPage20.class);
	            startActivity(intent);
	    		// Called right after startActivity so the left-slide pair replaces the default
	    		// transition for this switch.
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		button20.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	// Red while pressed. Both ACTION_UP and ACTION_CANCEL restore white, so a gesture
	        	// cancelled by the system does not leave the text red.
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
					button20.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					button20.setTextColor(Color.WHITE);
				}
	        	// Returning false leaves the event unconsumed, so the button's own handling still
	        	// runs and the click listener above fires on release; returning true would block
	        	// the click.
	        	return false;
	        }

	    });
		
		final Button result19_1 = (Button) findViewById(R.id.result19_1);
		result19_1.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	// Both extras are plain strings under the keys "result" and "result_number"; a
	        	// receiver has to use these exact keys.
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	    		intent.putExtra("result", "มักเกิดจากแมลงพวกแตน");
	    		// The number matches the suffix of the button's resource id: result19_1 sends
	    		// "19_1", and result19_2_1 further down sends "19_2_1".
	    		intent.putExtra("result_number", "19_1");
	    		startActivity(intent);
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result19_1.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		// Same press feedback as button20, but this button's starting text colour
	        		// comes from the layout, since it is not set white first.
	        		result19_1.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					result19_1.setTextColor(Color.WHITE);
				}
	        	return false;
	        }

	    });
		
		final Button result19_2 = (Button) findViewById(R.id.result19_2);
		result19_2.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	    		intent.putExtra("result", "มักเกิดจากแมลงบั่ว");
	    		intent.putExtra("result_number", "19_2");
	    		startActivity(intent);
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result19_2.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		result19_2.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					result19_2.setTextColor(Color.WHITE);
				}
	        	return false;
	        }

	    });
		
		final Button result19_2_1 = (Button) findViewById(R.id.result19_2_1);
		result19_2_1.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	    		intent.putExtra("result", "มักเกิดจากหนอนเจาะลำต้น");
	    		intent.putExtra("result_number", "19_2_1");
	    		startActivity(intent);
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result19_2_1.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		result19_2_1.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					result19_2_1.setTextColor(Color.WHITE);
				}
	        	return false;
	        }

	    });
		
		final Button result19_3_1 = (Button) findViewById(R.id.result19_3_1);
		result19_3_1.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	    		intent.putExtra("result", "มักเกิดจากมวน");
	    		intent.putExtra("result_number", "19_3_1");
	    		startActivity(intent);
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result19_3_1.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		result19_3_1.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					result19_3_1.setTextColor(Color.WHITE);
				}
	        	return false;
	        }

	    });
		
		final Button result19_4_1 = (Button) findViewById(R.id.result19_4_1);
		result19_4_1.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	    		intent.putExtra("result", "มักเกิดจากด้วงงวง และด้วงถั่ว");
	    		intent.putExtra("result_number", "19_4_1");
	    		startActivity(intent);
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result19_4_1.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		result19_4_1.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					result19_4_1.setTextColor(Color.WHITE);
				}
	        	return false;
	        }

	    });
		
		final Button result19_5_1 = (Button) findViewById(R.id.result19_5_1);
		result19_5_1.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	    		// This text names two causes in a single string; it is passed as one value, not as
	    		// a list.
	    		intent.putExtra("result", "มักเกิดจากบั่ว, มวน");
	    		intent.putExtra("result_number", "19_5_1");
	    		startActivity(intent);
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result19_5_1.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		result19_5_1.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					result19_5_1.setTextColor(Color.WHITE);
				}
	        	return false;
	        }

	    });
		
		// Cast to ImageButton; the cast throws ClassCastException if homeBtn in the layout is
		// another view type.
		final ImageButton relaHome = (ImageButton)findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
	        	// FLAG_ACTIVITY_CLEAR_TOP finishes every activity stacked above an existing
	        	// HomeActivity. Pages opened along the way, this one included, are dropped instead
	        	// of staying on the back stack.
	        	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	startActivity(intent);
	        	// Going home uses the fade pair, while page-to-page steps use the slide pairs.
	        	overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	// The touched view is looked up again by its id in this activity's layout; the
	        	// cast assumes that id resolves to an ImageButton.
	        	final ImageButton relaTmp = (ImageButton) findViewById(v.getId());
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		// #64000000 parses as ARGB black with alpha 0x64, which is 100 of 255. The
	        		// icon is therefore darkened by about 39% while held, and clearColorFilter on
	        		// release or cancel removes the tint.
	        		relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					relaTmp.clearColorFilter();
				}
	        	return false;
	        }

	    });
		
		// bankBtn is the back control; it is cast to ImageView, so any ImageView subclass in the
		// layout works.
		final ImageView backImg = (ImageView)findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	// finish() pops this page and returns to whichever activity started it. The
	        	// right-slide pair then mirrors the left slide used when moving forward.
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
		getMenuInflater().inflate(R.menu.enemy_page19, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed without doing anything; every other item falls through to
		// the default handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
