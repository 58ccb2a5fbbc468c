/*
 * Shows a page with one answer button and a forward button. The answer opens ResultEnemy with a
 * fixed cause text and the code "27_1", and the forward button opens EnemyPage28. The home image
 * brings HomeActivity to the front with CLEAR_TOP, and the back image finishes this screen.
 * Everything is wired once in onCreate after the layout is set. Touch listeners change only color
 * or tint during a press and return false, so the matching click listener still fires on release.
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

public class EnemyPage27 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first is required because the findViewById calls below search this layout and
        // would return null without it.
        setContentView(R.layout.activity_enemy_page27);

        final Button result27_1 = (Button) findViewById(R.id.result27_1);
        result27_1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(),ResultEnemy.class);
                // The cause text is written as Java Unicode escapes, which become ordinary
                // characters at compile time, so ResultEnemy receives plain text and not backslash
                // sequences.
                intent.putExtra("result","\u0e21\u0e31\u0e01\u0e40\u0e01\u0e34\u0e14\u0e08\u0e32\u0e01\u0e40\u0e0a\u0e37\u0e49\u0e2d\u0e23\u0e32 \u0e1e\u0e27\u0e01\u0e23\u0e32\u0e19\u0e49\u0e33");
                // "27_1" encodes page 27, answer 1, and travels with the text as the second extra.
                intent.putExtra("result_number","27_1");
                startActivity(intent);
                // This has to follow startActivity directly for the slide-left animation to apply
                // to this launch.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });
        result27_1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While pressed the label is red. On ACTION_UP or ACTION_CANCEL it goes back to
                // white, so an aborted press does not leave it highlighted.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    result27_1.setTextColor(Color.RED);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    result27_1.setTextColor(Color.WHITE);

                }
                // Returning false passes the touch on, which is what lets the click listener run.
                return false;
            }
        });

        final Button button28 = (Button) findViewById(R.id.button28);
        // The initial white matches the color restored after each press.
        button28.setTextColor(Color.WHITE);
        button28.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only the class is set, with no extras, so EnemyPage28 is opened the same way
                // every time.
                Intent intent = new Intent(getApplicationContext(), EnemyPage28.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });
        button28.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    button28.setTextColor(Color.RED);
                }

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    button28.setTextColor(Color.WHITE);

                }
                return false;
            }
        });

        final ImageButton relaHome = (ImageButton) findViewById(R.id.homeBtn);
        relaHome.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                // If HomeActivity is already running in this task, CLEAR_TOP finishes the pages
                // above it, including this one, and reuses it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });
        relaHome.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A lookup by the touched view's id in this layout returns the same home button.
                ImageButton relaTmp = (ImageButton) findViewById(v.getId());

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The filter value is ARGB with alpha 0x64, that is 100 of 255, over black,
                    // giving a dark shade for as long as the finger is down.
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
                // Closing this activity reveals the page beneath it, and the right-slide pair
                // makes it look like moving backwards.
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
        getMenuInflater().inflate(R.menu.enemy_page27, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item counts as handled with no action; any other item goes to the
            // default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
