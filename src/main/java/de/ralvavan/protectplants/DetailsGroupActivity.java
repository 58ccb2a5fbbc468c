/*
 * Fetches one group as JSON, lists its item titles, and opens a tapped item in DetailsWeekActivity
 * with all five of its fields. onCreate reads the group number, wires the list click, starts
 * HttpAsyncTask with the number appended to the base url, then wires the home, back and search
 * buttons. HttpAsyncTask calls NewsActivity.GET on a worker thread, then on the main thread fills
 * the five parallel lists from the "result" array and binds the titles to the list. A click reads
 * every list at the tapped row's position, so rows exist only once the lists are filled.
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
 * Lists the items of one economic-plant group, chosen by the int extra "menu-num" (1 to 6); a
 * tap opens the item in DetailsWeekActivity.
 */
public class DetailsGroupActivity extends Activity {

	ListView list;

	/**
	 * The group number is appended as a decimal, so menu-num 3 requests this url ending in
	 * menu_num=3.
	 */
	private String url = "http://news-feed.example/api_feed/group?menu_num=";
	/**
	 * TAG_RESULT names the top-level array; each element of it must carry all five news_ keys as
	 * strings.
	 */
	private static final String TAG_RESULT = "result";
	private static final String TAG_NEWS_TITLE = "news_title";
	private static final String TAG_NEWS_DETAIL = "news_detail";
	private static final String TAG_NEWS_PIC1 = "news_pic1";
	private static final String TAG_NEWS_PIC2 = "news_pic2";
	private static final String TAG_NEWS_PIC3 = "news_pic3";
	// Parallel lists: index i in each describes the same item.
	ArrayList<String> news_title = new ArrayList<String>();
	ArrayList<String> news_detail = new ArrayList<String>();
	ArrayList<String> news_pic1 = new ArrayList<String>();
	ArrayList<String> news_pic2 = new ArrayList<String>();
	ArrayList<String> news_pic3 = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_details_group);

		Bundle bundle = getIntent().getExtras();
		// getInt gives 0 when the extra is missing, and getExtras gives null when the intent has
		// no extras at all, so callers must put menu-num.
		int menuNum = bundle.getInt("menu-num");

		list = (ListView) findViewById(R.id.listViewDetailsGroup);
		// A row position is also an index into the other four lists, because the adapter is built
		// from news_title, which is filled in the same loop and order.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getApplicationContext(),
						DetailsWeekActivity.class);
				intent.putExtra("news-title", news_title.get(position));
				intent.putExtra("news-detail", news_detail.get(position));
				intent.putExtra("news-pic1", news_pic1.get(position));
				intent.putExtra("news-pic2", news_pic2.get(position));
				intent.putExtra("news-pic3", news_pic3.get(position));
				startActivity(intent);
				// Forward moves slide left; the back image below uses the _right pair, so going
				// back reverses the motion.
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});

		// The list has no rows until onPostExecute sets the adapter, so no click can reach the
		// lists before they are filled.
		new HttpAsyncTask().execute(url + menuNum);

		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						HomeActivity.class);
				// With CLEAR_TOP, if HomeActivity is already in the task, every activity above it,
				// this one included, is finished instead of a second home screen being stacked on
				// top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		relaHome.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Looks the view up again by its own id; with unique ids this is v itself.
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// #64000000 is ARGB: alpha 0x64 = 100 of 255 over black, so the pressed icon
					// darkens by about 39%.
					relaTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					// Cleared on CANCEL as well as UP, so a finger dragged off the icon doesn't
					// leave it dark.
					relaTmp.clearColorFilter();
				}
				// Returning false leaves the event unconsumed, so the view still handles it and
				// its click listener fires.
				return false;
			}
		});

		ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing returns to whichever activity started this one; no result is set.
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

		ImageView imgSreach = (ImageView) findViewById(R.id.imgSreach);
		imgSreach.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						SearchActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		imgSreach.setOnTouchListener(new View.OnTouchListener() {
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
	 * Fetches the group off the main thread; onPostExecute lists the titles.
	 */
	private class HttpAsyncTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... urls) {
			// Runs on a worker thread, because the network read blocks.
			return NewsActivity.GET(urls[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			// onPostExecute runs on the main thread, so the lists and the ListView are touched
			// only there.
			try {
				JSONObject jObj = new JSONObject(result);
				JSONArray jArr = jObj.getJSONArray(TAG_RESULT);
				JSONObject jsonChildNode;
				// The lists are appended to and never cleared; onCreate starts this task once, so
				// each activity instance fills them once.
				for (int idex = 0; idex < jArr.length(); idex++) {
					jsonChildNode = jArr.getJSONObject(idex);
					news_title.add(jsonChildNode.getString(TAG_NEWS_TITLE));
					news_detail.add(jsonChildNode.getString(TAG_NEWS_DETAIL));
					news_pic1.add(jsonChildNode.getString(TAG_NEWS_PIC1));
					news_pic2.add(jsonChildNode.getString(TAG_NEWS_PIC2));
					news_pic3.add(jsonChildNode.getString(TAG_NEWS_PIC3));
				}
				// Set once after the loop, so all titles appear together.
				list.setAdapter(new ArrayAdapter<String>(
						DetailsGroupActivity.this,
						android.R.layout.simple_list_item_1, news_title));
			} catch (JSONException e) {
				// A malformed body or an element missing any key ends parsing here; the adapter is
				// then never set and the list stays empty.
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.details_group, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item is consumed with no action; any other item goes to the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
