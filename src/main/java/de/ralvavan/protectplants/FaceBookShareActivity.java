package de.ralvavan.protectplants;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Hands the content in the extras (CONTENT_NAME, CONTENT_DETAIL, CONTENT_PIC) to the Facebook
 * app as a text share, then finishes. Without the Facebook app a long toast says so.
 */
public class FaceBookShareActivity extends Activity {

	String content_name;
	String content_detail;
	String content_pic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getIntent().getExtras();
		content_name = bundle.getString("CONTENT_NAME");
		content_detail = bundle.getString("CONTENT_DETAIL");
		content_pic = bundle.getString("CONTENT_PIC");

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.setPackage("com.facebook.katana");
		share.putExtra(Intent.EXTRA_TEXT, content_name + "\n" + content_detail
				+ "\n" + content_pic);
		try {
			startActivity(share);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(this, "ไม่มีโปรแกรม Facebook ติดตั้งอยู่.",
					Toast.LENGTH_LONG).show();
		}
		finish();
	}
}
