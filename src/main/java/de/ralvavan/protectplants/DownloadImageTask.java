package de.ralvavan.protectplants;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the picture at a url off the main thread and shows it in the given ImageView. On a
 * failed download the view keeps what it had.
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

	ImageView imageView;

	public DownloadImageTask(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		return loadBitmap(urls[0]);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		if (result != null)
			imageView.setImageBitmap(result);
	}

	/**
	 * Blocking download of one picture, so it must run off the main thread. Returns null if
	 * anything throws.
	 */
	public static Bitmap loadBitmap(String url) {
		try {
			InputStream in = new URL(url).openStream();
			Bitmap bm = BitmapFactory.decodeStream(in);
			in.close();
			return bm;
		} catch (Exception e) {
			Log.d("DownloadImageTask", url + ": " + e);
			return null;
		}
	}
}
