/*
 * Lists three possible causes, each of which opens ResultEnemy with its own explanation text and a
 * page-and-choice code. Home and back image controls follow. onCreate binds every view once. Each
 * view gets two listeners: a click that navigates and a touch that only recolours and passes the
 * event on. The three answer buttons repeat the same pattern and differ only in view id, text and
 * code, so adding a fourth means copying one block and giving it the next code.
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

/**
 * Enemy page 32: three causes of root trouble, each opening ResultEnemy.
 */
public class EnemyPage32 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enemy_page32);
		
		// Must be final for the inner touch listener to use it. The initial white matches what
		// release restores.
		final Button result32_1 = (Button) findViewById(R.id.result32_1);
		result32_1.setTextColor(Color.WHITE);
		result32_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage32.this.getApplicationContext(), ResultEnemy.class);
				// Two extras are sent. The "result" text shown as the answer, and a
				// "result_number" whose value on this first button is "32_1".
				intent.putExtra("result", "มักเกิดจากรากเน่าเพราะดินแฉะน้ำขัง");
				intent.putExtra("result_number", "32_1");
				startActivity(intent);
				EnemyPage32.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result32_1.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result32_1.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result32_1.setTextColor(Color.WHITE);
				}
				// Returning false is required here: consuming the touch would stop the button from
				// ever reporting a click.
				return false;
			}
		});
		
		// Second answer, wired exactly like the first except for its id, text and code.
		final Button result32_2 = (Button) findViewById(R.id.result32_2);
		result32_2.setTextColor(Color.WHITE);
		result32_2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage32.this.getApplicationContext(), ResultEnemy.class);
				// Same keys as the first button; only the values change. This one sends code
				// "32_2".
				intent.putExtra("result", "มักเกิดจากดินแน่นแข็ง รากชอนไชไม่ได้");
				intent.putExtra("result_number", "32_2");
				startActivity(intent);
				EnemyPage32.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result32_2.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result32_2.setTextColor(Color.RED);
				}
				// Treating CANCEL like UP resets the text even when the touch is interrupted
				// before release.
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result32_2.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		final Button result32_3 = (Button) findViewById(R.id.result32_3);
		result32_3.setTextColor(Color.WHITE);
		result32_3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage32.this.getApplicationContext(), ResultEnemy.class);
				// Third choice, so the code is "32_3". Keeping the page-choice pattern lets each
				// result be told apart by code alone.
				intent.putExtra("result", "มักเกิดจากใส่ปุ๋ยมากเกินไป");
				intent.putExtra("result_number", "32_3");
				startActivity(intent);
				EnemyPage32.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			}
		});
		result32_3.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result32_3.setTextColor(Color.RED);
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					result32_3.setTextColor(Color.WHITE);
				}
				return false;
			}
		});
		
		ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
		relaHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnemyPage32.this.getApplicationContext(), HomeActivity.class);
				// Brings an existing HomeActivity to the top and finishes the pages above it, so
				// the trail of pages is cleared.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				EnemyPage32.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
		
		relaHome.setOnTouchListener(new Button.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton relaTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// The touched image is fetched again by id and given a partly transparent
					// black tint; the tint is removed when the touch ends or is cancelled.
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
				// finish hands control back to the page that launched this one, with the reverse
				// slide.
				EnemyPage32.this.finish();
				EnemyPage32.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			}
		});
		
		backImg.setOnTouchListener(new Button.OnTouchListener() {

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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the menu defined for this page; returning true displays it.
		getMenuInflater().inflate(R.menu.enemy_page32, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Settings is handled by returning true with no effect; everything else defers to
		// Activity.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
