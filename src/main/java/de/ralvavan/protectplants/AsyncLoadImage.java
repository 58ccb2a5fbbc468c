package de.ralvavan.protectplants;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * Downloads one news picture off the main thread and hands it to NewsActivity's HttpAsyncTask,
 * which stores it in the bitmap list and starts the next one. A failed download hands on the
 * same placeholder picture the row started with.
 */
public class AsyncLoadImage extends AsyncTask<String, Void, Bitmap> {

	NewsActivity.HttpAsyncTask task;
	ArrayList<Bitmap> mArrBitmap;

	public AsyncLoadImage(NewsActivity.HttpAsyncTask task, ArrayList<Bitmap> mArrBitmap) {
		this.task = task;
		this.mArrBitmap = mArrBitmap;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		return DownloadImageTask.loadBitmap(urls[0]);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		if (result == null)
			result = BitmapFactory.decodeResource(Resources.getSystem(),
					android.R.drawable.ic_menu_report_image);
		task.setImage(result);
	}
}
