/*
 * Loads a list of alert items from a web feed and shows it, then fills in each row's picture as it
 * downloads. onCreate installs a list adapter over data that starts empty and then starts one
 * HttpAsyncTask; its onPostExecute parses the JSON into five parallel string lists plus a bitmap
 * list with a placeholder per item, tells the adapter to refresh, and starts one LoadPicTask for
 * each item whose first picture URL is not empty. Each LoadPicTask later swaps its own row's
 * placeholder for the downloaded bitmap. A row click passes that row's title, detail and three
 * picture URLs to DetailsWeekActivity.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The weekly pest alerts. Each row shows its title and first picture; a tap opens the item in
 * DetailsWeekActivity.
 */
public class ForecastAlertActivity extends Activity {

	/**
	 * Assigned in onCreate; both async tasks read its adapter, so they must not finish before
	 * onCreate sets it.
	 */
	ListView list;

	private String url = "http://news-feed.example/api_feed/week";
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
	/**
	 * A drawable resource id handed to the list adapter together with the bitmaps and titles.
	 */
	int logoWeekList = R.drawable.icon_new;
	// One bitmap per item, a placeholder until its first picture arrives.
	ArrayList<Bitmap> mArrBitmap = new ArrayList<Bitmap>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forecast_weeken);

		list = (ListView) findViewById(R.id.listMultiWeek);
		// The adapter is built while the lists are still empty; rows appear after onPostExecute
		// adds items and calls notifyDataSetChanged.
		list.setAdapter(new NewsWeekListAdapter(mArrBitmap, news_title,
				logoWeekList, ForecastAlertActivity.this));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getApplicationContext(),
						DetailsWeekActivity.class);
				// position indexes all five lists at once, which works because onPostExecute adds
				// to every list in the same loop pass.
				intent.putExtra("news-title", news_title.get(position));
				intent.putExtra("news-detail", news_detail.get(position));
				intent.putExtra("news-pic1", news_pic1.get(position));
				intent.putExtra("news-pic2", news_pic2.get(position));
				intent.putExtra("news-pic3", news_pic3.get(position));
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);
			}
		});

		// Started after the adapter is set, so onPostExecute always has an adapter to notify.
		new HttpAsyncTask().execute(url);

		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						HomeActivity.class);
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
	 * Fetches the alerts off the main thread; onPostExecute fills the lists and starts the
	 * picture downloads.
	 */
	private class HttpAsyncTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... urls) {
			// Runs off the main thread; its return value is passed to onPostExecute.
			return NewsActivity.GET(urls[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// Runs on the main thread, so it can change the lists and the views. A missing key
				// throws JSONException: items added before that stay, but the adapter is not
				// notified and no pictures load.
				JSONObject jObj = new JSONObject(result);
				JSONArray jArr = jObj.getJSONArray(TAG_RESULT);
				JSONObject jsonChildNode;
				for (int idex = 0; idex < jArr.length(); idex++) {
					jsonChildNode = jArr.getJSONObject(idex);
					news_title.add(jsonChildNode.getString(TAG_NEWS_TITLE));
					news_detail.add(jsonChildNode.getString(TAG_NEWS_DETAIL));
					news_pic1.add(jsonChildNode.getString(TAG_NEWS_PIC1));
					news_pic2.add(jsonChildNode.getString(TAG_NEWS_PIC2));
					news_pic3.add(jsonChildNode.getString(TAG_NEWS_PIC3));
					// Adds a placeholder for every item so mArrBitmap has the same length as the
					// text lists and LoadPicTask can set any index.
					mArrBitmap.add(BitmapFactory.decodeResource(getResources(),
							android.R.drawable.ic_menu_report_image));
				}
				((BaseAdapter) list.getAdapter()).notifyDataSetChanged();

				// Pictures are fetched only after all items are added, so each task's index
				// already has a placeholder. With three items where the second has an empty
				// news_pic1, tasks start for indexes 0 and 2 and row 1 keeps its placeholder.
				for (int idex = 0; idex < news_pic1.size(); idex++) {
					if (!news_pic1.get(idex).isEmpty()) {
						new LoadPicTask(idex).execute(news_pic1.get(idex));
					}
				}
			} catch (JSONException e) {
				// A parse failure is only printed; the list stays as far as it had been filled.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Downloads the first picture of one row and puts it in place of the placeholder. A failed
	 * download leaves the placeholder.
	 */
	private class LoadPicTask extends AsyncTask<String, Void, Bitmap> {
		/**
		 * The row this download belongs to, fixed when the task is created.
		 */
		int index;

		LoadPicTask(int index) {
			this.index = index;
		}

		@Override
		protected Bitmap doInBackground(String... urls) {
			// Runs in the background; the bitmap, or null, goes on to onPostExecute.
			return DownloadImageTask.loadBitmap(urls[0]);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// A null result means no bitmap was obtained, so the placeholder stays and nothing is
			// redrawn.
			if (result != null) {
				// Replaces only this row's entry; downloads can finish in any order, since each
				// task writes to its own index.
				mArrBitmap.set(index, result);
				((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.forecast_alert, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Settings is consumed without doing anything; other items go to the base class.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
