package de.ralvavan.protectplants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.ListView;
import android.widget.TextView;

import feed.FeedServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class NewsActivityTest extends FeedTestCase {

	private NewsActivity news;
	private ListView list;

	private void openNews() throws Exception {
		news = Robolectric.buildActivity(NewsActivity.class).setup().get();
		waitFor(() -> news.news_title.size() == 10 && news.count == 10);
		list = (ListView) news.findViewById(R.id.listMultiNew);
	}

	private void scrollToEnd() throws Exception {
		list.setSelection(list.getCount() - 1);
		list.layout(0, 0, 320, 480);
	}

	@Test
	public void loadsPageOneWithTitlesAndPictures() throws Exception {
		openNews();
		assertEquals(10, list.getAdapter().getCount());
		TextView title = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.txtNew);
		assertEquals(news.news_title.get(0), title.getText().toString());
		assertFalse(news.news_title.get(0).isEmpty());
		// The first article has a picture: the 64 x 48 download replaced the placeholder.
		assertFalse(news.news_pic1.get(0).isEmpty());
		assertEquals(64, news.mArrBitmap.get(0).getWidth());
	}

	@Test
	public void scrollingToTheEndLoadsTheNextPagesAndStopsAfterTheLast() throws Exception {
		openNews();
		scrollToEnd();
		waitFor(() -> news.news_title.size() == 20 && news.count == 20);
		scrollToEnd();
		waitFor(() -> news.news_title.size() == 24 && news.count == 24);
		// Past the last page the end of the list asks for nothing more.
		scrollToEnd();
		assertEquals(4, news.urlStep);
	}

	@Test
	public void aFailedPageClosesTheDialogAndIsAskedForAgain() throws Exception {
		openNews();
		FeedServer.stop();
		try {
			scrollToEnd();
			waitFor(() -> !news.mProgressDialog.isShowing());
		} finally {
			FeedServer.start();
		}
		scrollToEnd();
		waitFor(() -> news.news_title.size() == 20 && news.count == 20);
	}

	@Test
	public void anEmptyPageShowsTheNotice() throws Exception {
		openNews();
		news.new HttpAsyncTask().execute("http://news-feed.example/api_feed/news?page=9");
		waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		assertEquals("ไม่มีข้อมูล", shadowOf(notice).getMessage().toString());
		assertEquals(10, news.news_title.size());
	}

	@Test
	public void aRowOpensItsDetails() throws Exception {
		openNews();
		list.performItemClick(null, 2, 0);
		DetailsWeekActivity details = open(news, DetailsWeekActivity.class);
		assertEquals(news.news_title.get(2),
				((TextView) details.findViewById(R.id.textViewTitleWeek)).getText().toString());
		assertEquals(news.news_pic2.get(2), details.news_pic2);
		assertNotNull(details.news_pic3);
	}
}
