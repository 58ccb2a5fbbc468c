package de.ralvavan.protectplants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.RadioButton;

import feed.FeedServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ResultEnemyReportTest extends FeedTestCase {

	private ResultEnemy result;
	private LocationManager manager;

	@Before
	public void openResultAtALocation() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(18.7883);
		here.setLongitude(98.9853);
		here.setTime(System.currentTimeMillis());
		manager = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).simulateLocation(here);
		Intent intent = new Intent().putExtra("result", "มักเกิดจากขาดธาตุเหล็ก").putExtra("result_number", "9_1");
		result = Robolectric.buildActivity(ResultEnemy.class, intent).setup().get();
	}

	private void send(String province, String phone, int level) {
		((EditText) result.findViewById(R.id.editTextNameResultEnemy)).setText(province);
		((EditText) result.findViewById(R.id.editTextPhone)).setText(phone);
		if (level != 0)
			((RadioButton) result.findViewById(level)).setChecked(true);
		result.findViewById(R.id.sentBtn).performClick();
	}

	private String alert() throws Exception {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void aFullReportReachesTheServerAndThanks() throws Exception {
		int before = FeedServer.reports().size();
		send("เชียงใหม่", "0812345678", R.id.radioMedium);
		waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
		open(result, ThankYouActivity.class);
		Map<String, String> report = FeedServer.reports().get(before);
		assertEquals("0812345678", report.get("tel"));
		assertEquals("เชียงใหม่", report.get("province"));
		assertEquals("18.7883", report.get("lat"));
		assertEquals("98.9853", report.get("lng"));
		assertEquals("2", report.get("level"));
		assertEquals("ขาดธาตุเหล็ก", report.get("name"));
	}

	@Test
	public void aProvinceWithASpaceIsRefusedBeforeSending() {
		int before = FeedServer.reports().size();
		send("เชียง ใหม่", "0812345678", R.id.radioLow);
		EditText province = (EditText) result.findViewById(R.id.editTextNameResultEnemy);
		assertEquals("ห้ามมีช่องว่าง", province.getError().toString());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(before, FeedServer.reports().size());
	}

	@Test
	public void aMissingFieldAsksForIt() throws Exception {
		send("เชียงใหม่", "0812345678", 0);
		assertEquals("กรุณากรอกข้อมูลให้ครบถ้วน", alert());
	}

	@Test
	public void aRefusalFromTheServerShowsTheError() throws Exception {
		int before = FeedServer.reports().size();
		send("เชียงใหม่", " ", R.id.radioHigh);
		assertEquals("ผิดพลาดกรุณาลองใหม่อีกครั้ง", alert());
		assertNull(shadowOf(result).getNextStartedActivity());
		assertEquals(before, FeedServer.reports().size());
	}

	@Test
	public void withLocationOffNothingIsSent() {
		int before = FeedServer.reports().size();
		shadowOf(manager).setLocationEnabled(false);
		send("เชียงใหม่", "0812345678", R.id.radioLow);
		assertEquals("ไม่พบตำแหน่งปัจจุบัน กรุณาลองใหม่อีกครั้ง", ShadowToast.getTextOfLatestToast());
		assertEquals(before, FeedServer.reports().size());
	}

	@Test
	public void anUnreadableReplyShowsTheError() throws Exception {
		FeedServer.stop();
		try {
			send("เชียงใหม่", "0812345678", R.id.radioLow);
			waitFor(() -> "ผิดพลาดกรุณาลองใหม่อีกครั้ง".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			FeedServer.start();
		}
		assertNull(shadowOf(result).getNextStartedActivity());
	}
}
