/*
 * Shows the plants of one plant type as a column of generated buttons. onCreate reads the int
 * extra btn_index, appends it to the plants query and starts HttpAsyncTask, then wires the home
 * and back images while the fetch runs. When the JSON arrives, onPostExecute stores head_menu,
 * shows it as the title and adds one full-width button per element of the result array, each
 * capturing its plant id and name. A tap starts SubMenu2DiagnosisTypeActivity with the name, the
 * id and the heading as string extras.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the plants of one plant type, chosen by the int extra "btn_index" (1 to 4), as one
 * button each; a tap opens that plant's problems in SubMenu2DiagnosisTypeActivity.
 */
public class SubDiagnosisTypeActivity extends Activity {

	private String url = "http://news-feed.example/api_feed/plants?type=";
	private static final String TAG_RESULT = "result";
	private static final String TAG_HEAD_MENU = "head_menu";
	private static final String TAG_PLANTS_ID = "plants_id";
	private static final String TAG_PLANTS_NAME = "plants_name";

	/**
	 * Set only in onPostExecute, before any button exists, so a button tap always reads the
	 * heading of the response that built that button.
	 */
	String head_menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_diagnosis_type);

		Bundle bundle = getIntent().getExtras();
		// getInt returns 0 when btn_index is absent, so such a caller requests type 0; with no
		// extras at all getExtras returns null and this call throws.
		int btnIndex = bundle.getInt("btn_index");

		// The request starts before the listeners below are set, but its result is applied on the
		// main thread, which only happens after onCreate returns.
		new HttpAsyncTask().execute(url + btnIndex);

		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						HomeActivity.class);
				// CLEAR_TOP finishes the screens stacked above an existing HomeActivity, so home
				// does not stack another launcher.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		relaHome.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false below keeps the click working; the tint is shown on down and
				// removed on up or cancel.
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

		ImageView backImg = (ImageView) findViewById(R.id.imgBack);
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
	 * Fetches the plants off the main thread; onPostExecute shows the heading and adds one
	 * button per plant.
	 */
	private class HttpAsyncTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... urls) {
			return NewsActivity.GET(urls[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				JSONObject jObj = new JSONObject(result);
				// head_menu is read before the array, so a response without it throws and adds no
				// buttons.
				head_menu = jObj.getString(TAG_HEAD_MENU);
				TextView txtTitle = (TextView) findViewById(R.id.textViewTitle);
				txtTitle.setText(head_menu);

				// Buttons are appended after the children already in this layout; nothing removes
				// earlier ones.
				LinearLayout linearPlants = (LinearLayout) findViewById(R.id.linearHorizonEnemy);
				// 8 dp converted to pixels and truncated by the cast: density 2.0 gives 16 px,
				// density 1.33 gives 10.64, which becomes 10.
				int margin = (int) (8 * getResources().getDisplayMetrics().density);
				JSONArray jArr = jObj.getJSONArray(TAG_RESULT);
				for (int idex = 0; idex < jArr.length(); idex++) {
					JSONObject jsonChildNode = jArr.getJSONObject(idex);
					// These locals are final and new per iteration, so each click listener
					// captures its own element's id and name, not the last element's.
					final String plants_id = jsonChildNode.getString(TAG_PLANTS_ID);
					final String plants_name = jsonChildNode.getString(TAG_PLANTS_NAME);

					Button btnPlant = new Button(SubDiagnosisTypeActivity.this);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					// A bottom margin only, which spaces consecutive buttons apart.
					params.setMargins(0, 0, 0, margin);
					btnPlant.setLayoutParams(params);
					btnPlant.setBackgroundResource(R.drawable.custom_rounded_btn);
					btnPlant.setTextColor(Color.WHITE);
					btnPlant.setText(plants_name);
					btnPlant.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getApplicationContext(),
									SubMenu2DiagnosisTypeActivity.class);
							intent.putExtra("plants_name", plants_name);
							intent.putExtra("plants_id", plants_id);
							intent.putExtra("plants_head_menu", head_menu);
							startActivity(intent);
							overridePendingTransition(R.anim.slide_in_left,
									R.anim.slide_out_left);
						}
					});
					// An element missing plants_id or plants_name throws JSONException, and the
					// buttons added before it stay.
					linearPlants.addView(btnPlant);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sub_diagnosis_type, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
