/*
 * Loads weather forecasts from a web feed and lists them by title. onCreate sets the row click
 * listener and starts one HttpAsyncTask; its onPostExecute parses the JSON into three parallel
 * lists of id, title and detail and only then gives the list an ArrayAdapter over the titles. A
 * row click sends that row's id, title and detail to DetailsWeatherActivity.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The weather forecasts by title; a tap opens the forecast in DetailsWeatherActivity.
 */
public class ForecastWeatherActivity extends Activity {

	ListView list;

	private String url = "http://news-feed.example/api_feed/weather";
	private static final String TAG_RESULT = "result";
	private static final String TAG_WEATHER_ID = "weather_id";
	private static final String TAG_WEATHER_TITLE = "weather_title";
	private static final String TAG_WEATHER_DETAIL = "weather_detail";
	// Parallel lists: index i in each describes the same forecast.
	ArrayList<String> weather_id = new ArrayList<String>();
	ArrayList<String> weather_title = new ArrayList<String>();
	ArrayList<String> weather_detail = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forecast_weather);

		// The list has no adapter until the forecasts are parsed, so it shows no rows and takes no
		// clicks before then.
		list = (ListView) findViewById(R.id.listWeahter);
		// The listener can be set before any data exists, since no row can be clicked until the
		// adapter is set.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getApplicationContext(),
						DetailsWeatherActivity.class);
				// position indexes all three lists, which stay aligned because the parse loop adds
				// to each of them in one pass.
				intent.putExtra("weather_id", weather_id.get(position));
				intent.putExtra("weather_title", weather_title.get(position));
				intent.putExtra("weather_detail", weather_detail.get(position));
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});

		// The response is handled in onPostExecute, which builds the adapter once all forecasts
		// are read.
		new HttpAsyncTask().execute(url);

		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						HomeActivity.class);
				// CLEAR_TOP brings an existing HomeActivity forward and finishes the activities
				// above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		relaHome.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// A translucent black filter shows the press; UP or CANCEL removes it, and
					// returning false keeps the click working.
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					relaTmp.clearColorFilter();
				}
				return false;
			}
		});

		ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes this screen and slides back to the one before.
				finish();
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_right);
			}
		});
		backImg.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageView imgTmp = (ImageView) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					imgTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					imgTmp.clearColorFilter();
				}
				return false;
			}
		});
	}

	/**
	 * Fetches the forecasts off the main thread; onPostExecute lists their titles.
	 */
	private class HttpAsyncTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... urls) {
			// Runs on a background thread; the text it returns becomes onPostExecute's argument.
			return NewsActivity.GET(urls[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// Runs on the main thread. A missing key throws JSONException, in which case the
				// adapter line is skipped and the list stays empty.
				JSONObject jObj = new JSONObject(result);
				JSONArray jArr = jObj.getJSONArray(TAG_RESULT);
				JSONObject jsonChildNode;
				// Each JSON object yields one entry in each list; for an empty result array the
				// lists stay empty and the adapter shows no rows.
				for (int idex = 0; idex < jArr.length(); idex++) {
					jsonChildNode = jArr.getJSONObject(idex);
					weather_id.add(jsonChildNode.getString(TAG_WEATHER_ID));
					weather_title.add(jsonChildNode.getString(TAG_WEATHER_TITLE));
					weather_detail.add(jsonChildNode.getString(TAG_WEATHER_DETAIL));
				}
				// The adapter is made once, after the loop, so it starts with every parsed title;
				// android.R.layout.simple_list_item_1 shows each title as one line of text.
				list.setAdapter(new ArrayAdapter<String>(
						ForecastWeatherActivity.this,
						android.R.layout.simple_list_item_1, weather_title));
			} catch (JSONException e) {
				// Parse errors are only printed; no rows appear and no message is shown.
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.forecast_weather, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item is consumed with no action; other items fall through to super.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
