package de.ralvavan.protectplants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends FeedTestCase {

	@Test
	public void eachButtonOpensItsSection() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		int[] buttons = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
				R.id.imageButton4, R.id.imageButton5, R.id.imageButton6 };
		Class<?>[] sections = { NewsActivity.class, ForecastAlertActivity.class,
				ForecastWeatherActivity.class, DiagnosisBasicActivity.class,
				DiagnosisTypeActivity.class, PlantsEconomyActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(sections[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void theAlertsListTheWeeksItemsWithTheirPicturesAndOpenOne() throws Exception {
		ForecastAlertActivity alerts = Robolectric.buildActivity(ForecastAlertActivity.class).setup().get();
		waitFor(() -> alerts.mArrBitmap.size() == 5 && alerts.mArrBitmap.get(4).getWidth() == 64);
		ListView list = (ListView) alerts.findViewById(R.id.listMultiWeek);
		assertEquals(5, list.getAdapter().getCount());
		TextView title = (TextView) list.getAdapter().getView(4, null, list).findViewById(R.id.txtNew);
		assertEquals(alerts.news_title.get(4), title.getText().toString());
		list.performItemClick(null, 4, 0);
		DetailsWeekActivity details = open(alerts, DetailsWeekActivity.class);
		assertEquals(alerts.news_detail.get(4),
				((TextView) details.findViewById(R.id.textViewDetailWeek)).getText().toString());
	}

	@Test
	public void theWeatherListOpensTheTappedItem() throws Exception {
		ForecastWeatherActivity weather = Robolectric.buildActivity(ForecastWeatherActivity.class).setup().get();
		ListView list = (ListView) weather.findViewById(R.id.listWeahter);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
		list.performItemClick(null, 1, 0);
		DetailsWeatherActivity details = open(weather, DetailsWeatherActivity.class);
		assertEquals("2", details.weather_id);
		assertEquals(list.getAdapter().getItem(1),
				((TextView) details.findViewById(R.id.textVieWeatherwTitle)).getText().toString());
		assertEquals(details.weather_detail,
				((TextView) details.findViewById(R.id.textViewWeahterDetail)).getText().toString());
	}

	/** Every screen's home button goes back to HomeActivity above the screens opened since. */
	@Test
	public void homeButtonsReturnHome() {
		Activity page = Robolectric.buildActivity(EnemyPage7.class).setup().get();
		page.findViewById(R.id.homeBtn).performClick();
		Intent home = shadowOf(page).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP,
				home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}
