/*
 * Shows a page with two answer buttons and a forward button. Each answer opens ResultEnemy with
 * its own cause text and a code, "26_1" or "26_2", and the forward button opens EnemyPage27. The
 * home image returns to HomeActivity by clearing the screens above it, and the back image finishes
 * this activity. Every listener is attached once in onCreate after setContentView. Each touch
 * listener only recolors or tints its view while pressed and returns false, so the click listeners
 * still receive the tap.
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

public class EnemyPage26 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first; findViewById returns null for every id until it is.
        setContentView(R.layout.activity_enemy_page26);

        // This is the first of two answer buttons. It is final so the click and touch listeners
        // can refer to it directly.
        final Button result26_1 = (Button) findViewById(R.id.result26_1);
        result26_1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(),ResultEnemy.class);
                // The text under "result" is what ResultEnemy receives as the cause, and "26_1"
                // under "result_number" identifies page 26, answer 1.
                intent.putExtra("result","มักเกิดจากเชื้อราทั่วไป");
                intent.putExtra("result_number","26_1");
                startActivity(intent);
                // This is called immediately after startActivity, which is when the platform
                // applies a custom transition to the launch.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });
        result26_1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_DOWN marks the press in red. ACTION_UP or ACTION_CANCEL puts white back,
                // so a gesture interrupted by a scroll also clears the highlight.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    result26_1.setTextColor(Color.RED);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    result26_1.setTextColor(Color.WHITE);

                }
                // The touch is not consumed, so the click listener registered above still runs.
                return false;
            }
        });

        // The second answer follows the same pattern with its own text and the code "26_2", so the
        // two answers on this page differ in both extras.
        final Button result26_2 = (Button) findViewById(R.id.result26_2);
        result26_2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(),ResultEnemy.class);
                // This cause text differs from answer 1's, while the extra keys stay the same, so
                // ResultEnemy reads both answers the same way.
                intent.putExtra("result","มักเกิดจากแสงแดดเผา");
                intent.putExtra("result_number","26_2");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });
        result26_2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    result26_2.setTextColor(Color.RED);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Restoring on CANCEL as well as UP keeps this button from being left red when
                    // the system takes the gesture away.
                    result26_2.setTextColor(Color.WHITE);

                }
                return false;
            }
        });

        final Button button27 = (Button) findViewById(R.id.button27);
        // Setting white here matches the color the touch listener restores on release, so the
        // button looks the same before and after the first press.
        button27.setTextColor(Color.WHITE);
        button27.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // No extras are attached; EnemyPage27 builds its page from its own layout.
                Intent intent = new Intent(getApplicationContext(), EnemyPage27.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });
        button27.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    button27.setTextColor(Color.RED);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    button27.setTextColor(Color.WHITE);

                }
                return false;
            }
        });

        final ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
        relaHome.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                // CLEAR_TOP finishes every activity above an existing HomeActivity in the task,
                // this page included, rather than adding another home screen on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });
        relaHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The view is found again by the touched view's id, which resolves to the home
                // button itself.
                ImageButton relaTmp = (ImageButton) findViewById(v.getId());

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The ARGB value has alpha 0x64, that is 100 of 255 or about 39% black, laid
                    // over the icon while the finger is down.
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
                // Only this activity closes, so the previous page in the stack shows again with a
                // right-slide animation.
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
        getMenuInflater().inflate(R.menu.enemy_page26, menu);
        // The menu resource for this page is inflated, and returning true lets it show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action; other ids fall through to super.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
