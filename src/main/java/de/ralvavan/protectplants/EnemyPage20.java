/*
 * Builds a page with no forward page button, only two result buttons plus the shared home and back
 * controls. Each result button opens ResultEnemy with a fixed text under "result" and an id such
 * as "20_1" under "result_number". Every control pairs a click listener with a touch listener that
 * only recolors or tints it while pressed. Each touch listener returns false so the click still
 * goes through.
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

public class EnemyPage20 extends Activity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page20);
		
		// No initial text colour is set here, so each result button shows its layout colour until
		// the first release turns it white.
		final Button result20_1 = (Button) findViewById(R.id.result20_1);
		result20_1.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	    		// A receiver has to read the same "result" and "result_number" keys. Here "20_1"
	    		// stands for page 20, button 1, matching the resource id suffix.
	    		intent.putExtra("result", "มักเกิดจากแมลงวันผลไม้");
	    		intent.putExtra("result_number", "20_1");
	    		startActivity(intent);
	    		// The left slide marks moving deeper; the back image uses the right-slide pair.
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result20_1.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		result20_1.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					result20_1.setTextColor(Color.WHITE);
				}
	        	// Returning false keeps the event unconsumed, so the click listener still runs.
	        	return false;
	        }

	    });
		
		final Button result20_2 = (Button) findViewById(R.id.result20_2);
		result20_2.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), ResultEnemy.class);
	    		intent.putExtra("result", "มักเกิดจากหนอนเจาะผล");
	    		intent.putExtra("result_number", "20_2");
	    		startActivity(intent);
	    		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result20_2.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		result20_2.setTextColor(Color.RED);
				}
				if(event.getAction() == MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
					result20_2.setTextColor(Color.WHITE);
				}
	        	return false;
	        }

	    });
		
		final ImageButton relaHome = (ImageButton)findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener(){
	        public void onClick(View view){
	        	Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
	        	// CLEAR_TOP finishes the activities above an existing HomeActivity, including this
	        	// one and the pages that led here.
	        	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	startActivity(intent);
	        	overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new View.OnTouchListener() {
			 
	        public boolean onTouch(View v, MotionEvent event) {
	        	// Re-fetches the touched view by its id; the cast assumes it is an ImageButton.
	        	final ImageButton relaTmp = (ImageButton) findViewById(v.getId());
	        	if(event.getAction()==MotionEvent.ACTION_DOWN){
	        		// Black at alpha 0x64 (100 of 255) darkens the icon while held; release or
	        		// cancel clears it.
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
	        	// finish() returns to the page that launched this one, for example EnemyPage19
	        	// through its button20.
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
		getMenuInflater().inflate(R.menu.enemy_page20, menu);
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
