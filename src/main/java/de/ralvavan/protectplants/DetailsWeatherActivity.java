/*
 * Shows a weather entry whose title and detail come from the starting Intent's extras, and offers
 * home, back, Facebook share and email share actions on it. onCreate reads the extras into fields
 * and fills two text views, then gives each icon a click listener and a touch listener that tints
 * it while pressed. The share listener and sendEmail read the fields at click time, so they send
 * the same title and detail the screen shows.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class DetailsWeatherActivity extends Activity {
	  String weather_id;

	  String weather_title;
	  String weather_detail;
	  String weather_pic1;
	  String news_pic3;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details_weather);
		Intent intent = getIntent();
        // getExtras returns null when the Intent has no extras, so this screen must be started
        // with an Intent that carries them.
        Bundle bundle = intent.getExtras();
		weather_id=bundle.getString("weather_id");

		weather_title=bundle.getString("weather_title");
		weather_detail=bundle.getString("weather_detail");

		TextView txtTitle=(TextView)findViewById(R.id.textVieWeatherwTitle);
		txtTitle.setText (weather_title);
		TextView txtDetail=(TextView)findViewById(R.id.textViewWeahterDetail);
		txtDetail.setText (weather_detail);
		//START TAB MENU
		ImageButton relaHome = (ImageButton) findViewById (R.id.homeBtn);
		relaHome.setOnClickListener (new android.view.View.OnClickListener () {
			public void onClick (View v) {
				Intent intent = new Intent(getApplicationContext (), HomeActivity.class);
				// With CLEAR_TOP, an existing HomeActivity in the task comes to the top and the
				// screens above it, this one included, are closed.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		relaHome.setOnTouchListener (new View.OnTouchListener () {
			public boolean onTouch (View v, MotionEvent event) {
				// The press tint is cleared on release or cancel; returning false leaves the event
				// unconsumed, so the click listener still fires.
				ImageButton relaTmp = (ImageButton) findViewById (v.getId ());
				if ((event.getAction () == MotionEvent.ACTION_DOWN)) {
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if ((event.getAction () == MotionEvent.ACTION_UP) || (event.getAction () == MotionEvent.ACTION_CANCEL)) {
					relaTmp.clearColorFilter ();
				}
				return false;
			}
		});

		ImageView backImg = (ImageView) findViewById (R.id.bankBtn);
		backImg.setOnClickListener (new android.view.View.OnClickListener () {
			public void onClick (View v) {
				// The slide transition is set right after finish so it replaces the default
				// animation when returning.
				finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			}
		});

		backImg.setOnTouchListener (new View.OnTouchListener () {
			public boolean onTouch (View v, MotionEvent event) {
				ImageView imgTmp = (ImageView) findViewById (v.getId ());
				if ((event.getAction () == MotionEvent.ACTION_DOWN)) {
					imgTmp.setColorFilter (Color.parseColor ("#64000000"));
				}
				if ((event.getAction () == MotionEvent.ACTION_UP) || (event.getAction () == MotionEvent.ACTION_CANCEL)) {
					imgTmp.clearColorFilter ();
				}
				return false;
			}
		});

		//START FACEBOOK
		ImageView imgFace=(ImageView)findViewById(R.id.imgFacebook);
		imgFace.setOnClickListener (new android.view.View.OnClickListener () {
			public void onClick (View v) {
				Intent intent = new Intent(getApplicationContext(), FaceBookShareActivity.class);
				intent.putExtra("CONTENT_FLAG", "FACEBOOK");
				intent.putExtra("CONTENT_NAME", weather_title);
				intent.putExtra("CONTENT_DETAIL", weather_detail);
				// The share image is a fixed address assigned at click time, so every weather
				// entry shares the same picture and this field holds nothing until the first
				// share.
				weather_pic1="http://plantcare.example/images/admin_page/icon/icon-5.png";
				intent.putExtra("CONTENT_PIC", weather_pic1);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

			}
		});

		imgFace.setOnTouchListener (new View.OnTouchListener () {
			public boolean onTouch (View v, MotionEvent event) {
				ImageView imgTmp = (ImageView) findViewById (v.getId ());
				if ((event.getAction () == MotionEvent.ACTION_DOWN)) {
					imgTmp.setColorFilter (Color.parseColor ("#64000000"));
				}
				if ((event.getAction () == MotionEvent.ACTION_UP) || (event.getAction () == MotionEvent.ACTION_CANCEL)) {
					imgTmp.clearColorFilter ();
				}
				return false;
			}
		});
		//START EMAIL
		ImageView imgEmail=(ImageView)findViewById(R.id.imgEmail);
		imgEmail.setOnClickListener (new android.view.View.OnClickListener() {
			public void onClick (View v) {
				sendEmail ();
			}
		});

		imgEmail.setOnTouchListener (new View.OnTouchListener () {
			public boolean onTouch (View v, MotionEvent event) {
				ImageView imgTmp = (ImageView) findViewById (v.getId ());
				if ((event.getAction () == MotionEvent.ACTION_DOWN)) {
					imgTmp.setColorFilter (Color.parseColor ("#64000000"));
				}
				if ((event.getAction () == MotionEvent.ACTION_UP) || (event.getAction () == MotionEvent.ACTION_CANCEL)) {
					imgTmp.clearColorFilter ();
				}
				return false;
			}
		});
    }

	/**
	 * Builds a mail intent with the weather title as subject and the detail as body, letting the
	 * user choose the mail app.
	 */
	private void sendEmail() {
		String [] recipients = {""};
		Intent email = new Intent(Intent.ACTION_SEND,Uri.parse("mailto:"));
		email.setType ("message/rfc822");
		// A single empty recipient entry means no address is filled in for the user.
		email.putExtra(Intent.EXTRA_EMAIL, recipients);
		email.putExtra(Intent.EXTRA_SUBJECT, weather_title);
		email.putExtra(Intent.EXTRA_TEXT, weather_detail);
		try {
			startActivity(Intent.createChooser(email, "Choose an email client from..."));
		} catch (ActivityNotFoundException ex){
			// Shown when no app can take the intent, so ActivityNotFoundException does not end the
			// activity.
			Toast.makeText(this,"\u0e44\u0e21\u0e48\u0e21\u0e35\u0e42\u0e1b\u0e23\u0e41\u0e01\u0e21\u0e2a\u0e48\u0e07\u0e2d\u0e35\u0e40\u0e21\u0e25\u0e25\u0e4c\u0e15\u0e34\u0e14\u0e15\u0e31\u0e49\u0e07\u0e2d\u0e22\u0e39\u0e48.", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.details_weather, menu);
        return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // The settings item is consumed with no action; other items go to the base class.
        if (id == R.id.action_settings) {
        	return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
}
