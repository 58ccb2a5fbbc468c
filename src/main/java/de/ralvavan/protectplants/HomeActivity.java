/*
 * Runs the launcher screen: onCreate gives each of six layout buttons a click listener that picks
 * the target activity by the clicked view's id, starts it and plays a left slide. The options menu
 * inflates home and treats its settings item as handled without doing anything.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

/**
 * The launcher: one button per section of the app.
 */
public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		// The order of this array does not steer navigation, because the listener below branches
		// on the view id, not on the array index; each id must exist in activity_home, otherwise
		// setOnClickListener is called on null and throws.
		final Button[] menuBtn = { (Button) findViewById(R.id.imageButton1),
				(Button) findViewById(R.id.imageButton2),
				(Button) findViewById(R.id.imageButton3),
				(Button) findViewById(R.id.imageButton4),
				(Button) findViewById(R.id.imageButton5),
				(Button) findViewById(R.id.imageButton6) };

		for (int i = 0; i < menuBtn.length; i++) {
			// Each button gets its own listener instance, but they all route by v.getId(), and an
			// id outside the six cases returns without starting anything.
			menuBtn[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent;
					switch (v.getId()) {
					case R.id.imageButton1:
						intent = new Intent(getApplicationContext(),
								NewsActivity.class);
						break;
					case R.id.imageButton2:
						intent = new Intent(getApplicationContext(),
								ForecastAlertActivity.class);
						break;
					case R.id.imageButton3:
						intent = new Intent(getApplicationContext(),
								ForecastWeatherActivity.class);
						break;
					case R.id.imageButton4:
						intent = new Intent(getApplicationContext(),
								DiagnosisBasicActivity.class);
						break;
					case R.id.imageButton5:
						intent = new Intent(getApplicationContext(),
								DiagnosisTypeActivity.class);
						break;
					case R.id.imageButton6:
						intent = new Intent(getApplicationContext(),
								PlantsEconomyActivity.class);
						break;
					default:
						return;
					}
					// The transition override is called right after startActivity so that it
					// applies to this launch.
					startActivity(intent);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Settings is consumed with no action; every other item falls through to the framework.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
