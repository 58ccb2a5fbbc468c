/*
 * Shows a paged news feed: the first page is requested in onCreate, and each later page when the
 * list is scrolled to its end. HttpAsyncTask fetches a page's JSON text off the UI thread through
 * GET, then onPostExecute appends each item to the parallel lists, rebuilds the list adapter and
 * starts loading item images one after another. The fields urlStep, pageRequestAllowed, allPage
 * and count together decide when the next page may be requested. Tapping a row opens
 * DetailsWeekActivity with that item's texts and picture URLs.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends Activity {

	public static CJson Json = new CJson();
	public static void test() {
		Log.v("json test", Json.jsonObj.toString());
	}

	ListView list;

	/**
	 * Created only in onCreate when a network is available; every later request starts only after
	 * that, so onPostExecute and onScroll find it set.
	 */
	ProgressDialog mProgressDialog;

	// Url
	private String url = "http://news-feed.example/api_feed/news?page=";
	/**
	 * Next page number to request. It goes up by one each time a request is sent, so it is 2 once
	 * the first load has started, and back down by one when that request fails.
	 */
	int urlStep = 1;
	/**
	 * Blocks a second page request while one is still being handled. It is cleared when a request
	 * is sent from onScroll and set again after that response is processed or fails.
	 */
	boolean pageRequestAllowed = true;
	/**
	 * Total page count taken from the last response's "all_page"; onScroll requests pages only
	 * while urlStep is at most this value.
	 */
	int allPage = 0;
	private static final String TAG_RESULT = "result";
	private static final String TAG_NEWS_ID = "news_id";
	private static final String TAG_NEWS_TITLE = "news_title";
	private static final String TAG_NEWS_DETAIL = "news_detail";
	private static final String TAG_NEWS_PIC1 = "news_pic1";
	private static final String TAG_NEWS_PIC2 = "news_pic2";
	private static final String TAG_NEWS_PIC3 = "news_pic3";
	private static final String TAG_NEWS_TIME = "news_time";
	private static final String TAG_NEWS_DELETE = "news_delete";
	private static final String TAG_NEWS_HIDDEN = "news_hidden";
	/**
	 * Same index means same item across news_title, news_detail, the three picture lists and
	 * mArrBitmap, because each response appends to all six together in one loop.
	 */
	ArrayList<String> news_title = new ArrayList<String>();
	ArrayList<String> news_detail = new ArrayList<String>();
	ArrayList<String> news_pic1 = new ArrayList<String>();
	ArrayList<String> news_pic2 = new ArrayList<String>();
	ArrayList<String> news_pic3 = new ArrayList<String>();
	// Resources For Load Image From Internet
	int logoNewsList = R.drawable.icon_new;
	/**
	 * One bitmap per item, starting as a placeholder that setImage replaces; its size is also the
	 * adapter's row count.
	 */
	ArrayList<Bitmap> mArrBitmap = new ArrayList<Bitmap>();
	/**
	 * Index of the next image to load, counted across all pages; it equals news_pic1.size() once
	 * every image has been handled.
	 */
	int count = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);
		// Connection Status
		if (isConnected()) {
			Log.v("Connected", "Ok");

			mProgressDialog = new ProgressDialog(this);

			mProgressDialog.setMessage("กำลังโหลด ...");
			mProgressDialog.setIndeterminate(false);

			mProgressDialog.show();
			// With urlStep 1 this builds the URL ending "page=1" and leaves urlStep at 2.
			String tmpUrl = this.url;
			tmpUrl = tmpUrl + urlStep;
			urlStep++;
			Log.v("tmpUrl", tmpUrl);
			new HttpAsyncTask().execute(tmpUrl);

		} else {
			Log.v("Connected", "Not connected");
		}

		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						HomeActivity.class);
				// Returns to a HomeActivity already in the back stack and closes the activities
				// above it, rather than stacking a new one.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

			}
		});
		// Darkens the button with a translucent black filter while pressed; returning false lets
		// the click listener still receive the tap.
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
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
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
				ImageView imgSreach = (ImageView) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					imgSreach.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					imgSreach.clearColorFilter();
				}
				return false;
			}
		});

	}

	public class HttpAsyncTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... urls) {

			// GET returns an empty string on any failure, which makes onPostExecute fall into its
			// JSONException branch.
			return GET(urls[0]);
		}

		// Stores a loaded image and starts loading the next one
		public void setImage(Bitmap bm) {
			// Overwrites the placeholder at count, then refreshes the list so the row shows the
			// new image.
			mArrBitmap.set(count, bm);
			((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
			list.requestLayout();
			count++;
			// Loads images strictly one at a time, in item order; the chain stops once count
			// reaches news_pic1.size().
			if (count < news_pic1.size())
				new AsyncLoadImage(this, mArrBitmap).execute(news_pic1
						.get(count));
			if (count == news_pic1.size()) {
			}
		}

		@Override
		protected void onPostExecute(String result) {

			// Convert String to json object
			try {
				// A failed fetch gives an empty string or "Did not work!", neither of them a JSON
				// object, so both throw here.
				JSONObject jObj = new JSONObject(result);
				JSONArray jArr = jObj.getJSONArray(TAG_RESULT);

				// This branch does not return: all_page is still parsed, the adapter still set and
				// pageRequestAllowed restored below.
				if (jArr.length() == 0) {
					mProgressDialog.dismiss();
					AlertDialog.Builder builder1 = new AlertDialog.Builder(NewsActivity.this);
					builder1.setMessage("ไม่มีข้อมูล");
					builder1.setCancelable(true);
					builder1.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});
					AlertDialog alert11 = builder1.create();
					alert11.show();
				}

				allPage = Integer.parseInt(jObj.getString("all_page"));
				JSONObject jsonChildNode;
				int idex = 0;
				int countContentView = 0;
				for (idex = 0; idex < jArr.length(); idex++) {
					jsonChildNode = jArr.getJSONObject(idex);
					news_title.add(jsonChildNode.getString(TAG_NEWS_TITLE));
					news_detail.add(jsonChildNode.getString(TAG_NEWS_DETAIL));
					news_pic1.add(jsonChildNode.getString(TAG_NEWS_PIC1));
					news_pic2.add(jsonChildNode.getString(TAG_NEWS_PIC2));
					news_pic3.add(jsonChildNode.getString(TAG_NEWS_PIC3));
					countContentView++;
					// A placeholder keeps mArrBitmap the same length as the text lists, so each
					// row has a bitmap and setImage has a slot to replace.
					mArrBitmap.add(BitmapFactory.decodeResource(getResources(),
							android.R.drawable.ic_menu_report_image));
				}

				// Set Adapter..
				list = (ListView) findViewById(R.id.listMultiNew);
				// A new adapter is made for each response, but it holds the same growing lists, so
				// it shows every page loaded so far.
				list.setAdapter(new NewsListAdapter(mArrBitmap, news_title,
						logoNewsList, NewsActivity.this));
				((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
				list.requestLayout();

				// count already points at this page's first item, because onScroll asks for a page
				// only when count equals news_pic1.size(); on the first page it is 0.
				if (jArr.length() != 0) {
					new AsyncLoadImage(this, mArrBitmap).execute(news_pic1
							.get(count));
				}

				// Keeps the view near the old end of the list: with 20 old rows and 10 new ones it
				// selects 30 − (10 + 2) = 18, the second-to-last old row.
				if (news_title.size() > 20) {
					list.setSelectionFromTop(
							news_title.size() - (countContentView + 2), 0);
				}

				if (pageRequestAllowed == false)
					pageRequestAllowed = true;

				// position indexes the parallel lists directly; rows and list entries stay aligned
				// because both grow by one entry per item.
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent(getApplicationContext(),
								DetailsWeekActivity.class);
						intent.putExtra("index-table", position);
						intent.putExtra("news-title",
								news_title.get(position));
						intent.putExtra("news-detail",
								news_detail.get(position));
						intent.putExtra("news-pic1", news_pic1.get(position));
						intent.putExtra("news-pic2", news_pic2.get(position));
						intent.putExtra("news-pic3", news_pic3.get(position));
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_left,
								R.anim.slide_out_left);
					}
				}); // End Event Click List Item
				mProgressDialog.dismiss();

				// The listener is set again after each response; only a response that parses
				// reaches this point.
				list.setOnScrollListener(new AbsListView.OnScrollListener() {

					@Override
					public void onScrollStateChanged(AbsListView view,
							int scrollState) {

					}

					// Loads the next page once the end of the list is reached
					@Override
					public void onScroll(AbsListView view,
							int firstVisibleItem, int visibleItemCount,
							int totalItemCount) {
						// For example, 8 visible rows from row 10 give 18; if the list holds 18
						// rows, its last row is on screen.
						int lastInScreen = firstVisibleItem + visibleItemCount;
						// Needs the end of the list on screen, no request in flight, a page left
						// to fetch, and every image of earlier pages handled, so that a second
						// image chain never starts alongside the running one.
						if ((lastInScreen == totalItemCount) && pageRequestAllowed
								&& urlStep <= allPage
								&& count == news_pic1.size()) {
							pageRequestAllowed = false;
							String tmpUrl = url;

							tmpUrl = tmpUrl + urlStep;

							urlStep++;
							mProgressDialog.show();
							new HttpAsyncTask().execute(tmpUrl);

						}
					}

				});

			} catch (JSONException e) {
				// Rolls back the page counter and re-opens requests, so the same page number is
				// used on the next attempt.
				e.printStackTrace();
				// The page did not arrive: the next scroll to the end asks for it again.
				mProgressDialog.dismiss();
				urlStep--;
				pageRequestAllowed = true;
			}

		}
	}

	/**
	 * Performs a blocking HTTP GET and returns the body as text, or an empty string when any
	 * exception occurs; it must run off the UI thread, as doInBackground does.
	 */
	public static String GET(String url) {
		InputStream inputStream = null;
		String result = "";
		// HTTP GET request.
		HttpClient httpclient = new DefaultHttpClient();
		try {
			HttpResponse httpResponse = httpclient.execute(new HttpGet(url));

			// receive response.
			inputStream = httpResponse.getEntity().getContent();

			// convert inputstream to string
			if (inputStream != null)
				result = convertInputStreamToString(inputStream);
			else
				result = "Did not work!";

		} catch (Exception e) {
			Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
		} finally {
			// Runs on success and on failure, releasing the client's connections after each
			// request.
			httpclient.getConnectionManager().shutdown();
		}

		return result;
	}

	/**
	 * Joins the lines with their line breaks dropped and decodes with the platform default
	 * charset; the stream is closed even if reading fails.
	 */
	private static String convertInputStreamToString(InputStream inputStream)
			throws IOException {
		BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(inputStream));
		String line = "";
		String result = "";
		try {
			while ((line = bufferedReader.readLine()) != null)
				result += line;
		} finally {
			inputStream.close();
		}
		return result;
	}

	public boolean isConnected() {
		// False when there is no active network, as well as when that network is not connected.
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected())
			return true;
		else
			return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.news, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item is consumed here with no further action.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
