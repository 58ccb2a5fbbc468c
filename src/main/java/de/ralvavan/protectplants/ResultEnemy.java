/*
 * Shows the diagnosis result handed over by the launching screen, lays out the reference photos
 * and captions that match its code, and lets the user send a report with their map location to a
 * remote service. onCreate reads the intent extras, fills two parallel lists from a fixed code
 * table, builds one image-and-caption column per entry, then wires up the map and the buttons. The
 * send button reads the current location from the map's my-location layer, checks the form and
 * starts HttpAsyncTask. That task fetches the URL off the main thread through GET. Back on the
 * main thread it dismisses the progress dialog the click created, then opens ThankYouActivity or
 * shows an error.
 */
package de.ralvavan.protectplants;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that owns the map, the pending progress dialog and the photo lists; every handler it
 * registers reads these fields rather than local copies.
 */
public class ResultEnemy extends FragmentActivity {
	
	private static final LatLng GOLDEN_GATE_BRIDGE = new LatLng(37.828891, -122.485884);
	/**
	 * Set once in onCreate from the map fragment; the send listener later reads the current
	 * location from it and moves its camera.
	 */
	GoogleMap map;
	/**
	 * Created fresh on each accepted submit and dismissed by HttpAsyncTask.onPostExecute, so the
	 * task relies on the click having set it first.
	 */
	ProgressDialog mProgressDialog;
	
	/**
	 * Drawable resource names, kept index-aligned with picDescription: entry i of each list
	 * describes the same photo, and the layout loop reads both by the same index.
	 */
	ArrayList<String> picName = new ArrayList<String>();
	ArrayList<String> picDescription = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_enemy);
		
		//Getting result name and id from another page
		Intent intent = getIntent();
		// Both "result" and "result_number" extras are expected here; the code below calls methods
		// on them without a null check.
		Bundle bundle = intent.getExtras();
		String txtResultCause = bundle.getString("result");
		String txtNumber = bundle.getString("result_number");
		
		//Applying result name with onCreate
		TextView resultTxtView = (TextView) findViewById(R.id.resultStringEnemy);
		// Drops the first ten characters of the result text before showing it, so the extra must
		// be at least ten characters long; a 15-character value shows only its last 5.
		resultTxtView.setText(txtResultCause.substring(10, txtResultCause.length()));
		//Getting picture name of Enemy was selected
		if(txtNumber.equals("4_1")){
			picName.add("pic3") ;
			picName.add("pic4") ;
			picName.add("pic5");
			picDescription.add("ภาพที่ 3 ใบพืชแสดงอาการแห้งตายเป็นจุด");
			picDescription.add("ภาพที่ 4 ตาใบ และดอกอ่อนกระทบ อากาศหนาวเย็นจัด");
			picDescription.add("ภาพที่ 5 ยอดชะงักการเจริญเติบโตจากอากาศหนาวเย็นจัด");
		}
		if(txtNumber.equals("4_2")){
			picName.add("pic6") ;
			picName.add("pic7") ;
			picDescription.add("ภาพที่ 6 ใบ และกิ่งของต้นไม้ หักพับ ฉีกขาดจากลมพัดแรงมาก");
			picDescription.add("ภาพที่ 7 ใบ และกิ่งของต้นไม้ หักพับ ฉีกขาดจากลมพัดแรงมาก");
		}
		if(txtNumber.equals("4_3")){
			picName.add("pic8") ;
			picDescription.add("ภาพที่ 8 ใบของต้นหน้าวัวที่ถูกแดดเผา");
		}
		if(txtNumber.equals("4_4")){
			picName.add("pic9") ;
			picName.add("pic10");
			picDescription.add("ภาพที่ 9 ใบมันฝรั่งเกิดแผลไหม้สีน้ำตาลจากอากาศเป็นพิษ");
			picDescription.add("ภาพที่ 10 ใบถั่วเกิดแผลสีน้ำตาลระหว่างเส้นใบจากอากาศเป็นพิษ");
		}
		if(txtNumber.equals("8_1")){
			picName.add("pic16") ;
			picName.add("pic17");
			picDescription.add("ภาพที่ 16 ใบกะหล่ำดอกแสดงอาการขาดธาตุแมกนีเซียม");
			picDescription.add("ภาพที่ 17 ใบมะเขือเทศแสดงอาการขาดธาตุแมกนีเซียม");
		}
		if(txtNumber.equals("9_1")){
			picName.add("pic18") ;
			picName.add("pic19") ;
			picDescription.add("ภาพที่ 18 ใบเชอรี่แสดงอาการขาดธาตุเหล็ก");
			picDescription.add("ภาพที่ 19 ใบอ่อนต้นถั่วแสดงอาการขาดธาตุเหล็ก");
		}
		if(txtNumber.equals("9_2")){
			picName.add("pic20") ;
			picName.add("pic21") ;
			picName.add("pic22");
			picDescription.add("ภาพที่ 20 ต้นคื่นฉ่ายแสดงอาการขาดธาตุแมงกานีส");
			picDescription.add("ภาพที่ 21 ใบมะเขือเทศแสดงอาการขาดธาตุแมงกานีส");
			picDescription.add("ภาพที่ 22 ใบข้าวสาลีแสดงอาการขาดธาตุแมงกานีส");
		}
		if(txtNumber.equals("9_3")){
			picName.add("pic23") ;
			picName.add("pic24") ;
			picDescription.add("ภาพที่ 23 ใบพืชแสดงอาการขาดธาตุทองแดง (1)");
			picDescription.add("ภาพที่ 24 ใบพืชแสดงอาการขาดาธาตุทองแดง (2)");
		}
		if(txtNumber.equals("9_4")){
			picName.add("pic25") ;
			picName.add("pic26");
			picDescription.add("ภาพที่ 25 ใบส้มแสดงอาการขาดธาตุสังกะสี");
			picDescription.add("ภาพที่ 26 ใบข้าวโพดแสดงอาการขาดธาตุสังกะสี");
		}
		if(txtNumber.equals("7_1")){
			picName.add("pic11") ;
			picName.add("pic12");
			picName.add("pic13");
			picDescription.add("ภาพที่ 11 ต้นกะหล่ำดอกแสดงอาการขาดธาตุไนโตรเจน");
			picDescription.add("ภาพที่ 12 ต้นคื่นฉ่ายแสดงอาการขาดธาตุไนโตรเจน");
			picDescription.add("ภาพที่ 13 ใบข้าวโพดแสดงอาการขาดธาตุไนโตรเจน");
		}
		if(txtNumber.equals("7_2")){
			picName.add("pic14");
			picName.add("pic15");
			picDescription.add("ภาพที่ 14 ใบมันสำปะหลังแสดงอาการขาดธาตุกำมะถัน");
			picDescription.add("ภาพที่ 15 ใบข้าวโพดแสดงอาการขาดาธาตุกำมะถัน");
		}
		if(txtNumber.equals("12_1")){
			picName.add("pic37");
			picName.add("pic38");
			picDescription.add("ภาพที่ 37 พืชตระกุลกะหล่ำแสดงอาการขาดธาตุโบรอน ( 1 )");
			picDescription.add("ภาพที่ 38 พืชตระกูลกะหล่ำแสดงอาการขาดธาตุโบรอน ( 2 )");
		}
		if(txtNumber.equals("12_2")){
			picName.add("pic39");
			picName.add("pic40");
			picDescription.add("ภาพที่ 39 ต้นพืชแสดงอาการขาดธาตุแคลเซียม");
			picDescription.add("ภาพที่ 40 ผลมะเขือเทศแสดงอาการขาดธาตุแคลเซียม");
		}
		if(txtNumber.equals("11_1")){
			picName.add("pic33");
			picName.add("pic34");
			picDescription.add("ภาพที่ 33 พืชตระกูลกะหล่ำแสดงอาการขาดธาตุ ฟอสฟอรัส");
			picDescription.add("ภาพที่ 34 ข้าวโพดแสดงอาการขาดธาตุฟอสฟอรัส");
		}
		if(txtNumber.equals("11_2")){
			picName.add("pic35");
			picName.add("pic36");
			picDescription.add("ภาพที่ 35 พืชตระกูลกะหล่ำแสดงอาการขาดธาตุ โพแตสเซียม");
			picDescription.add("ภาพที่ 36 มะเขือเทศแสดงอาการขาดธาตุโพแทสเซียม");
		}
		if(txtNumber.equals("10_3")){
			picName.add("pic27");
			picName.add("pic28");
			picDescription.add("ภาพที่ 27 ใบพืชแสดงอาการจากสภาพดินเค็ม");
			picDescription.add("ภาพที่ 28 ใบมะม่วงแสดงอาการจากสภาพดินเค็ม");
		}
		if(txtNumber.equals("10_4")){
			picName.add("pic29");
			picName.add("pic30");
			picDescription.add("ภาพที่ 29 ต้นเบญจมาศแสดงอาการจากผลของสารกำจัดวัชพืช");
			picDescription.add("ภาพที่ 30 ใบพริกแสดงอาการจากผลของสารกำจัดวัชพืช");
		}
		if(txtNumber.equals("10_5")){
			picName.add("pic31");
			picName.add("pic32");
			picDescription.add("ภาพที่ 31 ตัวอ่อน ที่ได้รับ 2,4-D");
			picDescription.add("ภาพที่ 32 ใบพืชที่ได้รับสาร 2-4 D");
		}
		if(txtNumber.equals("31_1")){
			picName.add("pic120");
			picName.add("pic121");
			picDescription.add("ภาพที่ 120 รากพืชเป็นปุ่มปมจากไส้เดือนฝอย");
			picDescription.add("ภาพที่ 121 ฝักถั่วลิสงที่ผิดปกติจากไส้เดือนฝอย");
		}
		if(txtNumber.equals("24_1")){
			picName.add("pic92");
			picName.add("pic93");
			picName.add("pic94");
			picName.add("pic95");
			picName.add("pic96");
			picName.add("pic97");
			picName.add("pic98");
			picName.add("pic99");
			picDescription.add("ภาพที่ 92 พืชแสดงอาการแตกพุ่มจากเชื้อไฟโตพลาสมา");
			picDescription.add("ภาพที่ 93  พืชแสดงอาการใบขาวจากเชื้อไฟโตพลาสมา");
			picDescription.add("ภาพที่ 94 พืชแสดงอาการดอกเขียวจากเชื้อ ไฟโตพลาสมา");
			picDescription.add("ภาพที่ 95 พืชแสดงอาการดอกผิดปกติจากเชื้อไฟโตพลาสมา");
			picDescription.add("ภาพที่ 96 พืชแสดงอาการผิดปกติจากจากเชื้อไฟโตพลาสมา");
			picDescription.add("ภาพที่ 97 เปรียบเทียบต้นพืชที่ผิดปกติจากจากเชื้อไฟโตพลาสมา");
			picDescription.add("ภาพที่ 98 เปรียบเทียบหัวมันฝรั่งที่ผิดปกติจากเชื้อไฟโตพลาสมา");
			picDescription.add("ภาพที่ 99 ลักษณะดอกที่ผิดปกติจากเชื้อไฟโตพลาสมา");
			
		}
		if(txtNumber.equals("26_1")){
			picName.add("pic100");
			picName.add("pic101");
			picName.add("pic102");
			picName.add("pic103");
			picName.add("pic104");
			picName.add("pic105");
			picName.add("pic106");
			picName.add("pic107");
			picName.add("pic108");
			picName.add("pic109");
			picDescription.add("ภาพที่ 100 โรคโคนเน่าจากเชื้อรา");
			picDescription.add("ภาพที่ 101 โรคสมัจท์หอมหัวใหญ่จากเชื้อรา");
			picDescription.add("ภาพที่ 102 โรคแอนแทรกโนสพริก จากเชื้อรา");
			picDescription.add("ภาพที่ 103 โรคผลเน่าจากเชื้อรา");
			picDescription.add("ภาพที่ 104 โรค Damping off จากเชื้อรา");
			picDescription.add("ภาพที่ 105 โรคใบจุดจากเชื้อรา");
			picDescription.add("ภาพที่ 106 โรคราน้ำค้างองุ่น จากเชื้อรา");
			picDescription.add("ภาพที่ 107 โรคราน้ำค้างข้าวโพดจากเชื้อรา");
			picDescription.add("ภาพที่ 108 โรคราสนิมขาวจากเชื้อรา");
			picDescription.add("ภาพที่ 109 โรคเหี่ยวมะเขือเทศจากเชื้อรา");
		}
		if(txtNumber.equals("28_2")){
			picName.add("pic110");
			picName.add("pic111");
			picName.add("pic112");
			picName.add("pic113");
			picName.add("pic114");
			picName.add("pic115");
			picDescription.add("ภาพที่ 110 โรคขอบใบไหม้จากเชื้อแบคทีเรีย");
			picDescription.add("ภาพที่ 111 โรคใบไหม้จากเชื้อแบคทีเรีย");
			picDescription.add("ภาพที่ 112 กิ่งพืชเป็นปุ่มปมจากเชื้อแบคทีเรีย");
			picDescription.add("ภาพที่ 113 โรคเน่าเละจากเชื้อแบคทีเรีย");
			picDescription.add("ภาพที่ 114  โรคแคงเกอร์พืชตระกูลส้มจากเชื้อแบคทีเรีย");
			picDescription.add("ภาพที่ 115  โรคเน่าเละจากเชื้อแบคทีเรีย");
		}
		if(txtNumber.equals("28_3")){
			picName.add("pic116");
			picName.add("pic117");
			picName.add("pic118");
			picName.add("pic119");
			picDescription.add("ภาพที่ 116 ใบถั่วแสดงอาการด่างจากเชื้อไวรัส");
			picDescription.add("ภาพที่ 117 โรคจุดวงแหวนมะละกอจากเชื้อไวรัส");
			picDescription.add("ภาพที่ 118 ใบถั่วฝักยาวแสดงอาการผิดปาติจากเชื้อไวรัส");
			picDescription.add("ภาพที่ 119 ใบมะเขือเทศแสดงอาการผิดปกติจากเชื้อไวรัส");
		}
		if(txtNumber.equals("22_1")){
			picName.add("pic88");
			picName.add("pic89");
			picDescription.add("ภาพที่ 88 รากพืชถูกแมลงเข้าทำลาย (1)");
			picDescription.add("ภาพที่ 89 รากพืชถูกแมลงเข้าทำลาย (2)");
		}
		if(txtNumber.equals("22_2")){
			picName.add("pic90");
			picName.add("pic91");
			picDescription.add("ภาพที่ 90 หัวมันเทศที่ถูกด้วงงวงเข้าทำลาย");
			picDescription.add("ภาพที่ 91 ภาพขยายตัวด้วงงวงมันเทศ");
		}
		if(txtNumber.equals("21_1")){
			picName.add("pic80");
			picDescription.add("ภาพที่ 80 ต้นข้าวโพดที่ถูกหนอนเจาะลำต้น");
		}
		if(txtNumber.equals("21_2")){
			picName.add("pic81");
			picName.add("pic82");
			picName.add("pic83");
			picName.add("pic84");
			picDescription.add("ภาพที่ 81 ต้นพืชที่ถูกหนอนเจาะลำต้น");
			picDescription.add("ภาพที่ 82 ยอดพืชที่ถูกหนอนเจาะลำต้นเข้าทำลาย");
			picDescription.add("ภาพที่ 83 ลักษณะการเข้าทำลายของหนอนเจาะลำต้น (1)");
			picDescription.add("ภาพที่ 84 ลักษณะการเข้าทำลายจองหนอนเจาะลำต้น (2)");
		}
		if(txtNumber.equals("21_3")){
			picName.add("pic85");
			picName.add("pic86");
			picDescription.add("ภาพที่ 85 ต้นพืชที่ถูกปลวกเข้าทำลาย (1)");
			picDescription.add("ภาพที่ 86 ต้นพืชที่ถูกปลวกเข้าทำลาย (2)");
		}
		if(txtNumber.equals("21_4")){
			picName.add("pic87");
			picDescription.add("ภาพที่ 87 ต้นกล้าที่ถูกจิ้งหรีดกัดขาดเหนือระดับดิน");
		}
		if(txtNumber.equals("14_5")){
			picName.add("pic41");
			picName.add("pic42");
			picDescription.add("ภาพที่ 41 ส่วนของดอกที่ถูกหนอนกระทู้เข้าทำลาย (1)");
			picDescription.add("ภาพที่ 42 ส่วนของดอกที่ถูกหนอนกระทู้เข้าทำลาย (2)");
		}
		if(txtNumber.equals("15_4")){
			picName.add("pic43");
			picName.add("pic44");
			picDescription.add("ภาพที่ 43 ใบพืชตระกูลส้มที่ถูกไรแดงเข้าทำลาย");
			picDescription.add("ภาพที่ 44 ภาพขยายตัวไรแดง");
		}
		if(txtNumber.equals("15_5")){
			picName.add("pic45");
			picName.add("pic46");
			picDescription.add("ภาพที่ 45 ยอดอ่อนมะม่วงที่ถูกแมลงดูดกินน้ำเลี้ยง");
			picDescription.add("ภาพที่ 46 ช่อดอกมะม่วงที่ถูกแมลงดูดกินน้ำเลี้ยง");
		}
		if(txtNumber.equals("15_6")){
			picName.add("pic47");
			picName.add("pic48");
			picDescription.add("ภาพที่ 47 พืชตระกูลส้มที่ถูกหนอนชอนใบเข้าทำลาย");
			picDescription.add("ภาพที่ 48 ภาพขยายลักษณะการทำลายของหนอนชอนใบ");
		}
		if(txtNumber.equals("16_1")){
			picName.add("pic49");
			picName.add("pic50");
			picDescription.add("ภาพที่ 49 ใบมะม่วงที่ถูกแมลงค่อมทองกัดกิน");
			picDescription.add("ภาพที่ 50 ภาพขยายตัวแมลงค่อมทอง");
		}
		if(txtNumber.equals("16_2")){
			picName.add("pic51");
			picName.add("pic52");
			picDescription.add("ภาพที่ 51 ใบมะละกอที่ถูกทำลายโดยหนอนผีเสื้อ");
			picDescription.add("ภาพที่ 52 ใบคะน้าที่ถูกทำลายโดยหนอนผีเสื้อ");
		}
		if(txtNumber.equals("16_3")){
			picName.add("pic53");
			picDescription.add("ภาพที่ 53 ใบพืชที่ถูกด้วงกรีดใบเข้าทำลาย");
		}
		if(txtNumber.equals("16_4")){
			picName.add("pic54");
			picName.add("pic55");
			picDescription.add("ภาพที่ 54 ใบพืชที่ถูกเข้าทำลายโดยหนอนบุ้งร่าน (1)");
			picDescription.add("ภาพที่ 55 ใบพืชที่ถูกเข้าทำลายโดยหนอนบุ้งร่าน (2)");
		}
		if(txtNumber.equals("16_5")){
			picName.add("pic56");
			picDescription.add("ภาพที่ 56 ใบคะน้าที่ถูกทำลายโดยหนอนกระทู้");
		}
		if(txtNumber.equals("16_6")){
			picName.add("pic57");
			picName.add("pic58");
			picDescription.add("ภาพที่  57 ต้นข้าวที่ถูกตั๊กแตนเข้าทำลาย");
			picDescription.add("ภาพที่ 58 ภายขยายตัวตั๊กแตน");
		}
		if(txtNumber.equals("17_1")){
			picName.add("pic59");
			picName.add("pic60");
			picName.add("pic61");
			picDescription.add("ภาพที่ 59 ใบพืชที่ถูกเข้าทำลายโดยหนอนใย");
			picDescription.add("ภาพที่ 60 ภาพขยายตัวหนอนใยผัก");
			picDescription.add("ภาพที่ 61 ภาพขยายตัวหนอนใยผัก");
		}
		if(txtNumber.equals("17_2")){
			picName.add("pic62");
			picName.add("pic63");
			picDescription.add("ภาพที่ 62 การเข้าทำลายของด้วงหมัดผัก");
			picDescription.add("ภาพที่ 63 ภาพขยายตัวด้วงหมัดผัก");
		}
		if(txtNumber.equals("18_1")){
			picName.add("pic64");
			picName.add("pic65");
			picDescription.add("ภาพที่ 64 ใบพริกที่ถูกเข้าทำลายโดยไร");
			picDescription.add("ภาพที่ 65 ภาพขยายตัวไรพริก");
		}
		if(txtNumber.equals("18_2")){
			picName.add("pic66");
			picName.add("pic67");
			picDescription.add("ภาพที่ 66 ต้นหอมที่ถูกทำลายโดยเพลี้ยไฟ");
			picDescription.add("ภาพที่ 67 ต้นพริกที่ถูกทำลายโดยเพลี้ยไฟ");
		}
		if(txtNumber.equals("19_2")){
			picName.add("pic68");
			picName.add("pic69");
			picDescription.add("ภาพที่ 68 ต้นข้าวที่ถูกทำลายโดยแมลงบั่ว");
			picDescription.add("ภาพที่ 69 ภาพขยายตัวแมลงบั่ว");
		}
		if(txtNumber.equals("19_2_1")){
			picName.add("pic70");
			picName.add("pic71");
			picDescription.add("ภาพที่ 70 ต้นข้าวที่ถูกหนอนเจาะลำต้น (1)");
			picDescription.add("ภาพที่ 71 ต้นข้าวที่ถูกหนอนเจาะลำต้น (2)");
		}
		if(txtNumber.equals("19_3_1")){
			picName.add("pic72");
			picName.add("pic73");
			picDescription.add("ภาพที่ 72 ภาพขยายตัวมวน");
			picDescription.add("ภาพที่ 73 แมลงสิงดูดกินน้ำเลี้ยงเมล็ดข้าว");
		}
		if(txtNumber.equals("19_4_1")){
			picName.add("pic74");
			picName.add("pic75");
			picDescription.add("ภาพที่ 74 เมล็ดถั่วที่ถูกแมลงเจาะทำลาย");
			picDescription.add("ภาพที่ 75 เมล็ดข้าวโพดที่ถูกแมลงเจาะทำลาย");
		}
		if(txtNumber.equals("20_1")){
			picName.add("pic76");
			picName.add("pic77");
			picDescription.add("ภาพที่ 76 ผลมะม่วงที่ถูกแมลงวันผลไม้เข้าทำลาย");
			picDescription.add("ภาพที่ 77 ภาพขยายแมลงวันผลไม้");
		}
		if(txtNumber.equals("20_2")){
			picName.add("pic78");
			picName.add("pic79");
			picDescription.add("ภาพที่ 78 สมอฝ้ายที่ถูกหนอนเจาะทำลาย");
			picDescription.add("ภาพที่ 79 ผลทุเรียนที่ถูกหนอนเจาะทำลาย");
		}
		
		// The container gets one vertical column per photo, holding the image above its caption,
		// in list order.
		LinearLayout linearImgResultEnemy = (LinearLayout) findViewById(R.id.linearImgResultEnemy);
		// Runs picName.size() times and indexes picDescription with the same i, so this relies on
		// the two lists having equal length.
		for(int i = 0;i<picName.size();i++){
			final ImageView imgPic = new ImageView(this);
			final LinearLayout showPicHorizon = new LinearLayout(this);
			showPicHorizon.setOrientation(LinearLayout.VERTICAL);
			
			final TextView textPic = new TextView(this);
			textPic.setText(picDescription.get(i));
			textPic.setTextColor(Color.BLACK);
			LayoutParams paramsTxt = new LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT
			);
			paramsTxt.gravity = Gravity.CENTER;
			// Margins and sizes are given in dp and turned into pixels with dpToPx, so the spacing
			// looks alike on screens of different density.
			paramsTxt.setMargins(0, dpToPx(10), 0, dpToPx(10));
			textPic.setLayoutParams(paramsTxt);
			// Caption width is fixed at 240 dp, so long captions wrap instead of stretching the
			// column wider than the 300 dp image.
			textPic.setWidth(dpToPx(240));
			
			textPic.setGravity(Gravity.CENTER);
			
			// Re-applied on every pass, but it only sets the container's background and has the
			// same effect each time.
			linearImgResultEnemy.setBackgroundColor(Color.TRANSPARENT);
			LayoutParams params = new LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT
			);
			params.gravity = Gravity.CENTER;
			
			params.setMargins(dpToPx(10), 0, dpToPx(10), 0);
			imgPic.setLayoutParams(params);
			
			// Overrides the WRAP_CONTENT size just set, fixing the image at a 300 dp square; at
			// density 2.0 that is 600 by 600 pixels.
			imgPic.getLayoutParams().width = dpToPx(300);
			imgPic.getLayoutParams().height = dpToPx(300);
			
			// Turns the stored name into a drawable id by reflection; a name with no matching
			// drawable makes getId throw and stops onCreate.
			imgPic.setImageResource(getId(picName.get(i), R.drawable.class));
			
			// Image first, then caption, so in the vertical column the caption appears below its
			// photo.
			showPicHorizon.addView(imgPic);
			showPicHorizon.addView(textPic);
			linearImgResultEnemy.addView(showPicHorizon);
		}

		
        // Get the Map and enable the my-location layer
        map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        
        // Only shows a message; execution continues to the next statement either way.
        if (map == null) {
			Toast.makeText(this, "Google Maps not available", Toast.LENGTH_LONG).show();

		}
        // Turning on the my-location layer is what lets map.getMyLocation in the send handler
        // return a position.
        map.setMyLocationEnabled(true);
        
        
        final ImageButton sentBtn = (ImageButton) findViewById(R.id.sentBtn);
		// Darkens the button while it is pressed and clears the tint on release or cancel.
		sentBtn.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				ImageButton btnTmp = (ImageButton) findViewById(v.getId());
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btnTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					btnTmp.clearColorFilter();
				}
				// Returning false leaves the event unconsumed, so the click listener below still
				// fires.
				return false;
			}
		});
        // Submits the report: it needs a current location, a network, and a filled form, in that
        // order, before anything is sent.
        sentBtn.setOnClickListener(new OnClickListener(){
        	@Override
			public void onClick(View v) {

				// Null until the my-location layer has a fix; the handler then asks the user to
				// try again and sends nothing.
				Location myLocation = map.getMyLocation();
				if(myLocation == null){
					Toast.makeText(ResultEnemy.this, "ไม่พบตำแหน่งปัจจุบัน กรุณาลองใหม่อีกครั้ง", Toast.LENGTH_LONG).show();
					return;
				}
				
				LatLng myLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
			
			   
			    // Centres the camera on the user at zoom 17, facing north and tilted 30 degrees,
			    // so they can see the spot being reported.
			    CameraPosition myPosition = new CameraPosition.Builder()
			        .target(myLatLng).zoom(17).bearing(0).tilt(30).build();
			      
			    
			    map.animateCamera(CameraUpdateFactory.newCameraPosition(myPosition));
			    
				
				// Without an active network nothing is validated or sent, and only a log line is
				// written.
				if(isConnected()){
				Log.v("Connected", "Ok");
				EditText editTextPhone = (EditText)findViewById(R.id.editTextPhone);
				EditText editTextNameResultEnemy = (EditText)findViewById(R.id.editTextNameResultEnemy);
				TextView resultStringEnemy = (TextView)findViewById(R.id.resultStringEnemy);
				
				RadioGroup radioCauseGroup = (RadioGroup)findViewById(R.id.radioGroupCause);
				// Returns -1 when no radio button is checked; findViewById(-1) then finds nothing,
				// and numCause stays -1.
				int selectedId = radioCauseGroup.getCheckedRadioButtonId();
				
				//Get value from radioGroup Cause to int value 1,2,3
				RadioButton radioCauseButton = (RadioButton)findViewById(selectedId);
				// The three radio labels map, in their order here, to levels 1, 2 and 3; any other
				// label leaves -1, which fails the completeness check below.
				int numCause = -1;
				if(radioCauseButton != null){
					if(radioCauseButton.getText().equals("น้อย"))
						numCause = 1;
					else if(radioCauseButton.getText().equals("ปานกลาง"))
						numCause = 2;
					else if(radioCauseButton.getText().equals("มาก"))
						numCause = 3;
				}
				
				// A value containing a space is rejected first, with an error on the field and a
				// toast. Otherwise all three text fields must be non-empty and a level must be
				// chosen, or an alert asks the user to complete the form.
				if(editTextNameResultEnemy.getText().toString().contains(" ")){
					editTextNameResultEnemy.setError("ห้ามมีช่องว่าง");
					Toast.makeText(ResultEnemy.this, "ห้ามมีช่องว่าง", Toast.LENGTH_LONG).show();
				}else if(!editTextPhone.getText().toString().equals("") && !editTextNameResultEnemy.getText().toString().equals("") && !resultStringEnemy.getText().toString().equals("") && selectedId != -1 && numCause != -1){
					
					// Shown before the request starts and kept in the field so onPostExecute can
					// dismiss it when the reply arrives.
					mProgressDialog = new ProgressDialog(ResultEnemy.this);
					mProgressDialog.setMessage("กำลังโหลด ...");
					mProgressDialog.setIndeterminate(false);
					mProgressDialog.show();
					
					// Builds the GET query by hand: the free-text values go through encodeParam,
					// while the coordinates and level are appended as plain number text.
					String tmpUrl = "http://feed-host.example/api_feed/submit_diagnosis";
					tmpUrl += "?tel="+encodeParam(editTextPhone.getText().toString());
					tmpUrl += "&province="+encodeParam(editTextNameResultEnemy.getText().toString());
					// Doubles are appended with their default string form, for example 13.75,
					// which needs no URL encoding.
					tmpUrl += "&lat="+myLocation.getLatitude();
					tmpUrl += "&lng="+myLocation.getLongitude();
					tmpUrl += "&level="+numCause;
					tmpUrl += "&name="+encodeParam(resultStringEnemy.getText().toString());
					
					Log.v("tmpUrl",tmpUrl);
					// The network call runs on a background thread; the result is handled in
					// HttpAsyncTask.onPostExecute on the main thread.
					new HttpAsyncTask().execute(tmpUrl);
					
				} else {
					
					// Cancelable alert whose OK button just closes it, leaving the form as the
					// user typed it.
					AlertDialog.Builder builder1 = new AlertDialog.Builder(ResultEnemy.this);
					builder1.setMessage("กรุณากรอกข้อมูลให้ครบถ้วน");
			        builder1.setCancelable(true);
			        builder1.setPositiveButton(
			            "OK",
			            new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int id) {
			                    dialog.cancel();
			                }
			            });
			        AlertDialog alert11 = builder1.create();
			        alert11.show();
					
				}
				
				}else {

					// Nothing is shown to the user in this case; the progress dialog is never
					// created.
					Log.v("Connected", "Not connected");
				
				}
			}
		});
        
      //Back to home page
  	  	ImageButton relaHome = (ImageButton)findViewById(R.id.homeBtn);
  	  	// Returns to HomeActivity with a fade.
  	  	relaHome.setOnClickListener(new OnClickListener() {
  	  		public void onClick(View v) {
  	  			Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
  	  			// With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task is brought
  	  			// forward and the activities above it, including this one, are finished.
  	  			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  	  			startActivity(intent);
  	  			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  	  		}
  	  	});
  	  	
  	  	// Same press tint as the send button; returning false lets the click listener above still
  	  	// run.
  	  	relaHome.setOnTouchListener(new OnTouchListener() {
  	  		public boolean onTouch(View view, MotionEvent event) {
  	  			ImageButton relaTmp = (ImageButton) findViewById(view.getId());
  	  			if (event.getAction() == MotionEvent.ACTION_DOWN) {
  	  				relaTmp.setColorFilter(Color.parseColor("#64000000"));
  	  			}
  	  			if (event.getAction() == MotionEvent.ACTION_UP
  	  					|| event.getAction() == MotionEvent.ACTION_CANCEL) {
  	  				relaTmp.clearColorFilter();
  	  			}
  	  			return false;
  	  		}
  	  	});
      	
  	  	// Back control: it finishes this screen and slides it out to the right, returning to
  	  	// whatever screen launched it.
  	  	ImageView backImg = (ImageView)findViewById(R.id.bankBtn);
		backImg.setOnClickListener(new OnClickListener(){
			public void onClick(View view) {
  	  			// finish comes before overridePendingTransition so the slide animation applies to
  	  			// this closing transition.
  	  			finish();
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			}
		});
		
		// Press tint for the back image, with the same down, up and cancel handling as the
		// buttons.
		backImg.setOnTouchListener(new OnTouchListener(){
			public boolean onTouch(View v, MotionEvent event){
				ImageView imgTmp = (ImageView) findViewById(v.getId());
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					imgTmp.setColorFilter(Color.parseColor("#64000000"));
				}
				if(event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL){
					imgTmp.clearColorFilter();
				}
				return false;
			}
		});
		
		// Tapping the background area closes the soft keyboard.
		LinearLayout hideKeyFunc = (LinearLayout)findViewById(R.id.linearHideKeyboardResultEnemy);
		hideKeyFunc.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				EditText myEditText = (EditText)findViewById(R.id.editTextPhone);
				InputMethodManager imm = (InputMethodManager) getSystemService(ResultEnemy.this.INPUT_METHOD_SERVICE);
				// The phone field's window token identifies this activity's window, so this hides
				// the keyboard whichever field currently has focus.
				imm.hideSoftInputFromWindow(myEditText.getWindowToken(), 0);
			}
		});
		
		// A second background area with the same keyboard-hiding behaviour, so taps elsewhere on
		// the screen also dismiss the keyboard.
		LinearLayout hideKeyFuncScroll = (LinearLayout)findViewById(R.id.linearHideKeyboardResultEnemy2);
		hideKeyFuncScroll.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				EditText myEditText = (EditText)findViewById(R.id.editTextPhone);
				InputMethodManager imm = (InputMethodManager) getSystemService(ResultEnemy.this.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(myEditText.getWindowToken(), 0);
			}
		});
		
	}
	
	// URL-encodes a query parameter value
	private static String encodeParam(String value) {
		// Encodes with the form-URL rules, so "a b" becomes "a+b" and non-ASCII text becomes
		// percent-escaped UTF-8 bytes.
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java runtime must support, so this fallback returns the raw
			// text only if that lookup ever fails.
			return value;
		}
	}
	
	/**
	 * Runs one GET off the main thread and reacts to the JSON reply on the main thread.
	 */
	private class HttpAsyncTask extends AsyncTask<String, Void, String> {
		
		
		@Override
        protected String doInBackground(String... urls) {
            // Only the first URL passed to execute is fetched; the click handler passes exactly
            // one.
            return GET(urls[0]);
        }
        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String result) {
        	// The user left before the reply came: a finished screen shows nothing more.
        	if(isFinishing())
        		return;
        	// Dismissed before parsing, so the dialog closes whether the reply is a success, an
        	// error or unparseable.
        	mProgressDialog.dismiss();
        	
        	try {
				// GET returns an empty string on any request failure, and that is not valid JSON;
				// it lands in the catch below and shows the error toast.
				JSONObject jO = new JSONObject(result);
				// getString throws JSONException if the key is missing, which also routes to the
				// error toast.
				String isResult = jO.getString("error_code_msg");
				
				// Only the exact value "success" counts; any other value in that key shows the
				// retry alert.
				if(isResult.equals("success")){
					Intent intent = new Intent(getApplicationContext(), ThankYouActivity.class);
		  			startActivity(intent);
		  			overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left);
					
				} else {
					// Server-reported failure: the same OK-to-dismiss alert pattern as the form
					// check, leaving the user on this screen to retry.
					AlertDialog.Builder builder1 = new AlertDialog.Builder(ResultEnemy.this);
					builder1.setMessage("ผิดพลาดกรุณาลองใหม่อีกครั้ง");
			        builder1.setCancelable(true);
			        builder1.setPositiveButton(
			            "OK",
			            new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int id) {
			                    dialog.cancel();
			                }
			            });
			        AlertDialog alert11 = builder1.create();
			        alert11.show();
			        
				}
				
			} catch (JSONException e) {
				// Covers unparseable replies and a missing status key; both end with the same
				// retry message as a server-side failure.
				e.printStackTrace();
				Toast.makeText(ResultEnemy.this, "ผิดพลาดกรุณาลองใหม่อีกครั้ง", Toast.LENGTH_LONG).show();
			}
        }
        
	}
	
	
	/**
	 * Fetches a URL and returns the body joined into one string. Any exception is only logged and
	 * yields an empty string, so callers must treat "" as failure.
	 */
	public static String GET(String url) {

		InputStream inputStream = null;
		// Starts empty so a failure anywhere in the try returns "" rather than null.
		String result = "";
		// create HttpClient
		HttpClient httpclient = new DefaultHttpClient();
		// A new client is built per call and its connection manager is shut down in finally, so no
		// connections outlive the call.
		try {

			// make GET request to the given URL
			HttpResponse httpResponse = httpclient.execute(new HttpGet(url));

			// receive response as inputStream
			inputStream = httpResponse.getEntity().getContent();

			// convert inputstream to string
			if (inputStream != null)
				result = convertInputStreamToString(inputStream);
			else
				result = "Did not work!";

		} catch (Exception e) {
			// String.valueOf guards against a null message, which Log.d would not accept as a
			// message.
			Log.d("InputStream", String.valueOf(e.getLocalizedMessage()));
		} finally {
			// Runs on success and on failure alike, releasing the client's connections after every
			// request.
			httpclient.getConnectionManager().shutdown();
		}

		return result;
	}
	
	/**
	 * Reads the stream line by line and closes it afterwards, even if reading fails.
	 */
	private static String convertInputStreamToString(InputStream inputStream) throws IOException{
        BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
        String result = "";
        String line = "";
        try {
        	// readLine strips line terminators and nothing is added back, so a body of "{" and "}"
        	// on two lines becomes "{}"; JSON parses the same either way.
        	while((line = bufferedReader.readLine()) != null)
        	result += line;
        } finally {
        	// Closing the underlying stream in finally releases the response body even if readLine
        	// throws.
        	inputStream.close();
        }
        return result;

    }
	
	/**
	 * Reports whether there is an active network that is currently connected; no active network
	 * counts as not connected.
	 */
	public boolean isConnected(){
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        if (networkInfo != null && networkInfo.isConnected())
            return true;
        else
            return false;   
	}

	/**
	 * Multiplies by the system display density and truncates toward zero: 10 dp at density 1.5
	 * gives 15 px, and at density 1.33 gives 13 px.
	 */
	public static int dpToPx(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}

	public static int pxToDp(int px)
	{
	    // The inverse of dpToPx, also truncated: 600 px at density 2.0 gives 300 dp.
	    return (int) (px / Resources.getSystem().getDisplayMetrics().density);
	}
	
	// find the resource ID by passing in the name of the resource as a string
	// (the R.java is generated base on the name of resources inside folder drawable)
	public static int getId(String resourceName, Class<?> c) {
	    // Looks up a static field of the given class by name, such as a field of R.drawable, whose
	    // value is the resource id.
	    try {
	        Field idField = c.getDeclaredField(resourceName);
	        // For a static field the object argument to getInt is ignored, so passing the Field
	        // itself still reads the static value.
	        return idField.getInt(idField);
	    } catch (Exception e) {
	        // A missing name or unreadable field becomes an unchecked exception, which, called
	        // from onCreate, stops the screen from opening.
	        throw new RuntimeException("No resource ID found for:  / " + c, e);
	    }
	}
	

	/**
	 * Adds this screen's items to the options menu or action bar.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.result_enemy, menu);
		// Returning true makes the menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed with no action; every other item goes to the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
