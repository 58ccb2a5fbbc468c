/*
 * Robolectric tests for the question-and-answer diagnosis flow. click() taps a view and gets the
 * activity it started through FeedTestCase.open. The first test walks one fixed path from
 * DiagnosisBasicActivity through five question pages to ResultEnemy and checks the cause text and
 * picture count. The second scans every R.id field on EnemyPage2 to EnemyPage32, checking the
 * button and result naming rules and that every page from 3 to 32 except 13 is reached by some
 * button. The last builds ResultEnemy directly and counts its pictures.
 */
package de.ralvavan.protectplants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest {

	/**
	 * performClick runs the click listener synchronously, so the started intent is already
	 * recorded when FeedTestCase.open looks for the next screen.
	 */
	private static <T extends Activity> T click(Activity from, int id, Class<T> next) {
		from.findViewById(id).performClick();
		return FeedTestCase.open(from, next);
	}

	/**
	 * Builds ResultEnemy from the two extras the pages send: result is a fixed prefix plus the
	 * cause, and result_number is page and answer, such as "16_6".
	 */
	private static ResultEnemy result(String cause, String number) {
		Intent intent = new Intent().putExtra("result", "มักเกิดจาก" + cause).putExtra("result_number", number);
		return Robolectric.buildActivity(ResultEnemy.class, intent).setup().get();
	}

	private static int pictures(ResultEnemy result) {
		return ((LinearLayout) result.findViewById(R.id.linearImgResultEnemy)).getChildCount();
	}

	@Test
	public void walkingTheQuestionsEndsAtTheCauseWithItsPictures() {
		DiagnosisBasicActivity basic = Robolectric.buildActivity(DiagnosisBasicActivity.class).setup().get();
		EnemyPage2 page2 = click(basic, R.id.button2, EnemyPage2.class);
		EnemyPage5 page5 = click(page2, R.id.button5, EnemyPage5.class);
		EnemyPage6 page6 = click(page5, R.id.button6, EnemyPage6.class);
		EnemyPage8 page8 = click(page6, R.id.button8, EnemyPage8.class);
		EnemyPage9 page9 = click(page8, R.id.button9, EnemyPage9.class);
		ResultEnemy result = click(page9, R.id.result9_2, ResultEnemy.class);
		assertEquals("ขาดธาตุแมงกานีส",
				((TextView) result.findViewById(R.id.resultStringEnemy)).getText().toString());
		assertEquals(3, pictures(result));
	}

	/** Every page's buttonN opens EnemyPageN, and every resultN_M opens ResultEnemy with "N_M". */
	@Test
	public void everyButtonOfEveryPageLeadsWhereItsNameSays() throws Exception {
		TreeSet<Integer> reached = new TreeSet<Integer>();
		for (int page = 2; page <= 32; page++) {
			Class<?> pageClass = Class.forName("de.ralvavan.protectplants.EnemyPage" + page);
			Activity activity = (Activity) Robolectric.buildActivity(pageClass.asSubclass(Activity.class)).setup().get();
			// Every id in R.id is tried on every page; findViewById returns null for ids outside
			// that page's layout, so a buttonN branch runs only when the view exists, while a
			// result id named for this page must exist.
			for (Field field : R.id.class.getFields()) {
				String name = field.getName();
				View button = activity.findViewById(field.getInt(null));
				if (name.startsWith("result" + page + "_")) {
					assertNotNull(name, button);
					button.performClick();
					Intent intent = shadowOf(activity).getNextStartedActivity();
					assertEquals(ResultEnemy.class.getName(), intent.getComponent().getClassName());
					// substring(6) drops the six letters of "result" (and likewise of "button"),
					// so result9_2 must send "9_2" and button8 must open EnemyPage8.
					assertEquals(name.substring(6), intent.getStringExtra("result_number"));
					assertTrue(name, intent.getStringExtra("result").startsWith("มักเกิดจาก"));
					// Building the result screen checks that every result number can be shown
					// without throwing.
					Robolectric.buildActivity(ResultEnemy.class, intent).setup();
				} else if (name.matches("button\\d+") && button != null) {
					button.performClick();
					String target = shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
					assertEquals(name, "de.ralvavan.protectplants.EnemyPage" + name.substring(6), target);
					reached.add(Integer.parseInt(name.substring(6)));
				}
			}
		}
		// Page 13 is exempt from the reachability check, and page 2 is not checked because the
		// loop starts at 3.
		for (int page = 3; page <= 32; page++)
			assertTrue("page " + page + " unreachable", page == 13 || reached.contains(page));
	}

	@Test
	public void eachResultShowsItsOwnPicturesOnce() {
		// Each of these three numbers is expected to show two pictures, each on its own fresh
		// instance.
		ResultEnemy grasshopper = result("ตั๊กแตน", "16_6");
		assertEquals(2, pictures(grasshopper));
		ResultEnemy wind = result("ลมพัดแรง", "4_2");
		assertEquals(2, pictures(wind));
		ResultEnemy cutworm = result("หนอนบุ้งร่าน", "16_4");
		assertEquals(2, pictures(cutworm));
	}
}
