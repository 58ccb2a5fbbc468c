/*
 * Shows a page with three answer buttons and no forward button. Each answer opens ResultEnemy with
 * its own cause text and a code from "28_1" to "28_3". The home image returns to HomeActivity,
 * clearing screens above it, and the back image finishes this activity, so these are the only
 * exits besides the answers. All listeners are attached once in onCreate after setContentView.
 * Each touch listener only recolors or tints its view during a press and returns false, so the
 * click still goes through.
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

public class EnemyPage28 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the lookups; otherwise findViewById yields null and
        // wiring the first button throws.
        setContentView(R.layout.activity_enemy_page28);

        // This is the first of three answer buttons. Each one is final so its anonymous listeners
        // can use it.
        final Button result28_1 = (Button) findViewById(R.id.result28_1);
        result28_1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent intent = new Intent(getApplicationContext(),ResultEnemy.class);
                // ResultEnemy receives this cause text under "result" and "28_1" under
                // "result_number", meaning page 28, answer 1.
                intent.putExtra("result","มักเกิดจากเชื้อราทั่วไป");
                intent.putExtra("result_number","28_1");
                startActivity(intent);
                // This is placed right after startActivity so the custom slide replaces the
                // default transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });
        result28_1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The button turns red on ACTION_DOWN and white again on ACTION_UP or
                // ACTION_CANCEL. The CANCEL case covers gestures the system aborts, such as a
                // scroll taking over.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    result28_1.setTextColor(Color.RED);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    result28_1.setTextColor(Color.WHITE);

                }
                // Returning false keeps the event flowing to the click listener.
                return false;
            }
        });

        // The second answer follows the same pattern; only the text and the code "28_2" differ,
        // which is how ResultEnemy can tell the answers apart.
        final Button result28_2 = (Button) findViewById(R.id.result28_2);
        result28_2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(),ResultEnemy.class);
                // The extra keys are identical across all three answers; only the values change.
                intent.putExtra("result","มักเกิดจากเชื้อแบคทีเรีย");
                intent.putExtra("result_number","28_2");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });
        result28_2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The red-and-white press feedback is repeated for each answer button so they
                    // all behave alike.
                    result28_2.setTextColor(Color.RED);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    result28_2.setTextColor(Color.WHITE);

                }
                return false;
            }
        });

        // The third answer has the code "28_3". Because this layout wires no forward button, this
        // is the last answer button set up on the page.
        final Button result28_3 = (Button) findViewById(R.id.result28_3);
        result28_3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent intent = new Intent(getApplicationContext(),ResultEnemy.class);
                // This is a third distinct cause text, so each of the three answers sends
                // ResultEnemy a different value.
                intent.putExtra("result","มักเกิดจากเชื้อไวรัส");
                intent.putExtra("result_number","28_3");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });
        result28_3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    result28_3.setTextColor(Color.RED);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Restoring white on both UP and CANCEL keeps this button from staying red
                    // after an interrupted press.
                    result28_3.setTextColor(Color.WHITE);

                }
                return false;
            }
        });

        final ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
        relaHome.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                // CLEAR_TOP makes an existing HomeActivity come to the front with every screen
                // above it finished, so the pages of this flow do not stay stacked behind home.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });
        relaHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The touched view's id resolves back to this same home button.
                ImageButton relaTmp = (ImageButton) findViewById(v.getId());

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The tint "#64000000" is black at alpha 0x64, that is 100 of 255 or roughly
                    // 39%, and clearColorFilter on release removes it.
                    relaTmp.setColorFilter(Color.parseColor("#64000000"));
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    relaTmp.clearColorFilter();

                }
                return false;
            }
        });

        final ImageView backImg = (ImageView) findViewById(R.id.bankBtn);
        backImg.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish closes only this page, so the previous one in the stack reappears with
                // the reverse slide.
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

            }
        });
        backImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                ImageView imgTmp = (ImageView) findViewById(v.getId());

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    imgTmp.setColorFilter(Color.parseColor("#64000000"));
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    imgTmp.clearColorFilter();

                }
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.enemy_page28, menu);
        // Returning true lets the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without effect; everything else goes to the default
            // Activity behavior.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
