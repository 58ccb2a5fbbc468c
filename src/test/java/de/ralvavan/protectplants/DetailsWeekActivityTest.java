/*
 * Robolectric tests for the news detail screen and its sharing, using FeedTestCase helpers.
 * details() starts DetailsWeekActivity with the extra keys that SearchActivity sends. The tests
 * check the shown title and detail, the loaded pictures, and that the share icons start
 * FaceBookShareActivity and a wrapped email intent carrying the item's fields. They also check
 * that empty picture extras leave a placeholder with no gallery children. Finally,
 * FaceBookShareActivity either reports that the app is missing and finishes, or sends plain text
 * to the registered package and finishes.
 */
package de.ralvavan.protectplants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DetailsWeekActivityTest extends FeedTestCase {

	/**
	 * Prefix for picture URLs; the first test joins a file name from stubs/feed/images to it.
	 */
	private static final String PIC = "http://news-feed.example/images/";

	private DetailsWeekActivity details(String pic1, String pic2, String pic3) {
		Intent intent = new Intent().putExtra("news-title", "เพลี้ยกระโดดระบาด")
				.putExtra("news-detail", "ระบายน้ำออกจากนา").putExtra("news-pic1", pic1)
				.putExtra("news-pic2", pic2).putExtra("news-pic3", pic3);
		return Robolectric.buildActivity(DetailsWeekActivity.class, intent).setup().get();
	}

	@Test
	public void showsTheItemAndHandsItOnToFacebookAndEmail() throws Exception {
		// list()[0] takes whichever file the listing returns first, so the directory must exist
		// with at least one image that loads as a 64-pixel-wide bitmap.
		String pic1 = PIC + new java.io.File("stubs/feed/images").list()[0];
		DetailsWeekActivity details = details(pic1, pic1, pic1);
		assertEquals("เพลี้ยกระโดดระบาด", ((TextView) details.findViewById(R.id.textViewTitleWeek)).getText().toString());
		assertEquals("ระบายน้ำออกจากนา", ((TextView) details.findViewById(R.id.textViewDetailWeek)).getText().toString());
		ImageView first = (ImageView) details.findViewById(R.id.imgMod1);
		// Pictures load asynchronously, so the test polls until the first view holds a
		// BitmapDrawable of the expected width instead of asserting at once.
		waitFor(() -> first.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth() == 64);
		// With all three picture extras set, the gallery layout is expected to hold two children.
		assertEquals(2, ((LinearLayout) details.findViewById(R.id.weekPicDetail)).getChildCount());

		details.findViewById(R.id.imgFacebook).performClick();
		Intent share = shadowOf(details).getNextStartedActivity();
		assertEquals(FaceBookShareActivity.class.getName(), share.getComponent().getClassName());
		assertEquals("เพลี้ยกระโดดระบาด", share.getStringExtra("CONTENT_NAME"));
		assertEquals("ระบายน้ำออกจากนา", share.getStringExtra("CONTENT_DETAIL"));
		assertEquals(pic1, share.getStringExtra("CONTENT_PIC"));

		details.findViewById(R.id.imgEmail).performClick();
		// The email icon starts a wrapping intent; the mail intent itself travels in its
		// EXTRA_INTENT parcelable.
		Intent email = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("เพลี้ยกระโดดระบาด", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("ระบายน้ำออกจากนา", email.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void lackingPicturesLeaveThePlaceholder() {
		// Empty strings for all three pictures are the no-picture case.
		DetailsWeekActivity details = details("", "", "");
		assertEquals(0, ((LinearLayout) details.findViewById(R.id.weekPicDetail)).getChildCount());
		assertEquals(android.R.drawable.ic_menu_report_image,
				shadowOf(((ImageView) details.findViewById(R.id.imgMod1)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void facebookSharingGoesToTheAppOrSaysItIsMissing() {
		Intent intent = new Intent().putExtra("CONTENT_FLAG", "FACEBOOK").putExtra("CONTENT_NAME", "ชื่อ")
				.putExtra("CONTENT_DETAIL", "รายละเอียด").putExtra("CONTENT_PIC", PIC + "a.png");
		// checkActivities(true) makes starting an activity with no resolving target fail, so this
		// first instance sees no share app installed.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		FaceBookShareActivity missing = Robolectric.buildActivity(FaceBookShareActivity.class, intent).setup().get();
		assertEquals("ไม่มีโปรแกรม Facebook ติดตั้งอยู่.", ShadowToast.getTextOfLatestToast());
		assertTrue(missing.isFinishing());

		// Registering a component in that package with an ACTION_SEND text/plain filter lets the
		// second instance find the app.
		ComponentName app = new ComponentName("com.facebook.katana", "com.facebook.katana.Share");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		try {
			filter.addDataType("text/plain");
		} catch (IntentFilter.MalformedMimeTypeException e) {
			throw new AssertionError(e);
		}
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
		FaceBookShareActivity shared = Robolectric.buildActivity(FaceBookShareActivity.class, intent).setup().get();
		Intent send = shadowOf(shared).getNextStartedActivity();
		assertEquals("com.facebook.katana", send.getPackage());
		// The sent text is the name, the detail and the picture URL joined by newlines.
		assertEquals("ชื่อ\nรายละเอียด\n" + PIC + "a.png", send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(shared.isFinishing());
	}
}
