/*
 * Lets the user pick one of four plant groups shown as image buttons and opens
 * SubDiagnosisTypeActivity with the chosen group's number. onCreate collects the four buttons in
 * an array and resizes them from the display metrics. It then gives each button a click listener
 * that switches on the view id and a touch listener that darkens it while pressed. The receiving
 * activity tells the groups apart only by the integer extra btn_index, 1 to 4. The home and back
 * icons are wired the same way as on the other screens.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

public class DiagnosisTypeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diagnosis_type);

		// The position in this array does not set the number sent on click; the switch below maps
		// each id to its own index.
		final ImageButton[] imgBtn = { (ImageButton) findViewById(R.id.btnplants1),
				(ImageButton) findViewById(R.id.btnplants2),
				(ImageButton) findViewById(R.id.btnplants3),
				(ImageButton) findViewById(R.id.btnplants4) };

		
		
		
		
		// Filled with the real pixel size of the default display, so the sizes below are shares of
		// the whole screen, not of the parent layout.
		DisplayMetrics dispMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dispMetrics);
		
		
		for (int i = 0; i < imgBtn.length; i++) {
			ViewGroup.LayoutParams params = imgBtn[i].getLayoutParams();
			// Height is 20% of screen height and width 35% of screen width, multiplied before
			// dividing to keep integer precision: a 1080 by 1920 screen gives 384 px high and 378
			// px wide.
			params.height = (dispMetrics.heightPixels * 20)/100;
			params.width = (dispMetrics.widthPixels * 35)/100;
			// Setting the params back makes the button lay itself out again at the new size.
			imgBtn[i].setLayoutParams(params);
		}

		for (int i = 0; i <= imgBtn.length - 1; i++) {
			imgBtn[i].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					// Each button gets its own listener instance with the same logic, so the
					// clicked view's id picks the branch.
					switch (v.getId() /* to get clicked view id **/) {
					
					
					case R.id.btnplants1:
						
						

						Intent intent1 = new Intent(getApplicationContext(),
								SubDiagnosisTypeActivity.class);
						// btnplants1 sends 1; the other cases send 2, 3 and 4 the same way, and
						// this number is all the next screen receives.
						intent1.putExtra("btn_index", 1);
						startActivity(intent1);
						
						overridePendingTransition(
								R.anim.slide_in_left,
								R.anim.slide_out_left);
						break;
					
					case R.id.btnplants2:
						

						Intent intent2 = new Intent(getApplicationContext(),
								SubDiagnosisTypeActivity.class);
						intent2.putExtra("btn_index", 2);
						startActivity(intent2);
						
						overridePendingTransition(
								R.anim.slide_in_left,
								R.anim.slide_out_left);
						break;
					
					case R.id.btnplants3:
						

						Intent intent3 = new Intent(getApplicationContext(),
								SubDiagnosisTypeActivity.class);
						intent3.putExtra("btn_index",3);
						startActivity(intent3);
						
						overridePendingTransition(
								R.anim.slide_in_left,
								R.anim.slide_out_left);
						break;
					
					case R.id.btnplants4:
						
						

						Intent intent4 = new Intent(getApplicationContext(),
								SubDiagnosisTypeActivity.class);
						intent4.putExtra("btn_index", 4);
						startActivity(intent4);
						
						overridePendingTransition(
								R.anim.slide_in_left,
								R.anim.slide_out_left);
						break;
					

					// Any other id does nothing.
					default:
						break;
					}
					}
				});
			imgBtn[i].setOnTouchListener(new OnTouchListener() {
			    
			    public boolean onTouch(View v, MotionEvent event) {
			    	
			    	// Looks the touched view up by its id to apply the pressed tint; returning
			    	// false below leaves the tap to the click listener.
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
		
		
		
ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				
				Intent i = new Intent(getApplicationContext(), HomeActivity.class);
				// CLEAR_TOP finishes the activities above an existing HomeActivity instead of
				// stacking a new one.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

			}
		});
		
		relaHome.setOnTouchListener(new OnTouchListener() {
		    
		    public boolean onTouch(View v, MotionEvent event) {
		    	
		    	ImageButton relaTmp = (ImageButton) findViewById(v.getId());
		        
		        if(event.getAction()==MotionEvent.ACTION_DOWN){
		        	relaTmp.setColorFilter(Color.parseColor("#64000000"));  
		        }

		        if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
		        	relaTmp.clearColorFilter();
		        }
		        
		        return false;
		    }
		});	
		
		// The back icon on this screen uses the imgBack id; finishing returns to the launching
		// screen with a fade.
		ImageView backImg = (ImageView) findViewById(R.id.imgBack);
	backImg.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			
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
		getMenuInflater().inflate(R.menu.diagnosis_type, menu);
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
			// Settings is consumed with no action; other items fall through to the default
			// handling.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
