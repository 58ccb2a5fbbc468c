/*
 * Shows a page of buttons that each open another screen. The one answer button sends a fixed cause
 * text and the code "25_1" to ResultEnemy. The forward button opens EnemyPage26, the home image
 * jumps back to HomeActivity, and the back image closes this screen. All wiring happens once in
 * onCreate after the layout is inflated. Each button also gets a touch listener that only changes
 * its look while pressed and returns false, so the same touch still reaches its click listener.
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

public class EnemyPage25 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById below; without the inflated layout every lookup
        // returns null and the first setOnClickListener call throws.
        setContentView(R.layout.activity_enemy_page25);

        // The variable is final so the anonymous listeners can capture it. The cast assumes the
        // view with this id in the layout is a Button.
        final Button result25_1 = (Button) findViewById(R.id.result25_1);
        result25_1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent intent = new Intent(getApplicationContext(),ResultEnemy.class);
                // ResultEnemy gets two string extras: the cause text under "result" and the code
                // "25_1" under "result_number", which pairs page 25 with answer 1.
                intent.putExtra("result","มักเกิดจากเชื้อแบคทีเรีย");
                intent.putExtra("result_number","25_1");
                startActivity(intent);
                // This must come right after startActivity so the slide-left pair replaces the
                // default transition for this launch.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
        result25_1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Red on ACTION_DOWN and white again on ACTION_UP or ACTION_CANCEL. Handling
                // CANCEL keeps the text from staying red when the gesture is aborted, for example
                // when a parent takes over a scroll.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    result25_1.setTextColor(Color.RED);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    result25_1.setTextColor(Color.WHITE);

                }
                // False leaves the event unconsumed, so the button's normal handling still runs
                // and the click listener above fires on release.
                return false;
            }
        });

        final Button button26 = (Button) findViewById(R.id.button26);
        // The button starts white so its first look matches the color the touch listener restores
        // after every press.
        button26.setTextColor(Color.WHITE);
        button26.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), EnemyPage26.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
        button26.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    button26.setTextColor(Color.RED);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    button26.setTextColor(Color.WHITE);

                }
                return false;
            }
        });

        final ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
        relaHome.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it,
                // this one included, are finished and it comes to the front instead of a second
                // copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent );
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        relaHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The touched view is found again by its id in this activity's layout, which gives
                // back the same home button.
                ImageButton relaTmp = (ImageButton) findViewById(v.getId());

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // "#64000000" is ARGB: alpha 0x64, which is 100 of 255 or about 39%, over
                    // black. The icon darkens while held, and clearColorFilter on release removes
                    // the tint.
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
                // finish returns to whichever screen started this one, and the right-slide pair
                // set just after plays the reverse of the forward slide.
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
        getMenuInflater().inflate(R.menu.ememy_page25, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled but does nothing. Every other id goes to
            // the default Activity handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
