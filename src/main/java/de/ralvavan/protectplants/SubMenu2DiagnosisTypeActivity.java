/*
 * Shows the problems of one plant as a column of generated buttons. onCreate copies the string
 * extras plants_name, plants_id and plants_head_menu into fields, puts the name in the title and
 * starts HttpAsyncTask with the id appended to the detail query. onPostExecute reads eight string
 * fields from each element of the result array and adds a full-width button titled with
 * plants_title whose listener captures them. A tap starts DetailsDiagnosisTypeLastActivity with
 * those eight values plus the three received fields, so the next screen gets both the problem and
 * its plant.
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
 * Lists one plant's problems as one button each; a tap opens the problem in
 * DetailsDiagnosisTypeLastActivity. The plant comes in the string extras plants_name, plants_id
 * and plants_head_menu, which are passed on.
 */
public class SubMenu2DiagnosisTypeActivity extends Activity {

	private String url = "http://news-feed.example/api_feed/plant_detail?plants_id=";
	private static final String TAG_RESULT = "result";

	/**
	 * Read from the incoming extras in onCreate and forwarded unchanged on every problem tap;
	 * getString returns null for a missing extra, so each field may be null.
	 */
	String plants_name;
	String plants_id;
	String plants_head_menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_menu2_diagnosis_type);

		Bundle bundle = getIntent().getExtras();
		plants_name = bundle.getString("plants_name");
		plants_id = bundle.getString("plants_id");
		plants_head_menu = bundle.getString("plants_head_menu");

		TextView txtTitle = (TextView) findViewById(R.id.textViewTitle);
		// The title comes from the extra at once, before the network reply arrives.
		txtTitle.setText(plants_name);

		// String concatenation turns a null id into the text "null" in the query.
		new HttpAsyncTask().execute(url + plants_id);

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
	 * Fetches the plant's problems off the main thread; onPostExecute adds one button per
	 * problem.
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
				// A body that is not a JSON object holding a result array throws here, before any
				// button is added.
				JSONArray jArr = jObj.getJSONArray(TAG_RESULT);
				LinearLayout linearProblems = (LinearLayout) findViewById(R.id.linearLayout);
				// 8 dp converted to pixels for the gap under each button and truncated by the
				// cast: density 3.0 gives 24 px.
				int margin = (int) (8 * getResources().getDisplayMetrics().density);
				for (int idex = 0; idex < jArr.length(); idex++) {
					JSONObject jsonChildNode = jArr.getJSONObject(idex);
					// All eight keys must be present in each element, because getString throws on
					// a missing key; one missing key ends the loop and keeps the buttons already
					// added.
					final String plants_title = jsonChildNode.getString("plants_title");
					final String plants_sub_1 = jsonChildNode.getString("plants_sub_1");
					final String plants_sub_2 = jsonChildNode.getString("plants_sub_2");
					final String plants_detail_1 = jsonChildNode.getString("plants_detail_1");
					final String plants_detail_2 = jsonChildNode.getString("plants_detail_2");
					final String plants_img_01 = jsonChildNode.getString("plants_img_01");
					final String plants_img_02 = jsonChildNode.getString("plants_img_02");
					final String plants_img_03 = jsonChildNode.getString("plants_img_03");

					Button btnProblem = new Button(SubMenu2DiagnosisTypeActivity.this);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					params.setMargins(0, 0, 0, margin);
					btnProblem.setLayoutParams(params);
					btnProblem.setBackgroundResource(R.drawable.custom_rounded_btn);
					btnProblem.setTextColor(Color.WHITE);
					btnProblem.setText(plants_title);
					btnProblem.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getApplicationContext(),
									DetailsDiagnosisTypeLastActivity.class);
							// Extra keys match the JSON keys, so the next screen reads each value
							// under the name it had in the response.
							intent.putExtra("plants_title", plants_title);
							intent.putExtra("plants_detail_1", plants_detail_1);
							intent.putExtra("plants_detail_2", plants_detail_2);
							intent.putExtra("plants_img_01", plants_img_01);
							intent.putExtra("plants_img_02", plants_img_02);
							intent.putExtra("plants_img_03", plants_img_03);
							intent.putExtra("plants_sub_1", plants_sub_1);
							intent.putExtra("plants_sub_2", plants_sub_2);
							// The plant fields are read from this activity's fields at click time
							// and passed along with the problem.
							intent.putExtra("plants_name", plants_name);
							intent.putExtra("plants_id", plants_id);
							intent.putExtra("plants_head_menu", plants_head_menu);
							startActivity(intent);
							overridePendingTransition(R.anim.slide_in_left,
									R.anim.slide_out_left);
						}
					});
					// Each element adds one button in array order, below the ones added before it.
					linearProblems.addView(btnProblem);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sub_menu2_diagnosis_type, menu);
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
