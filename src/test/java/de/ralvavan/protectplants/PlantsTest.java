package de.ralvavan.protectplants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlantsTest extends FeedTestCase {

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void aSearchListsTheMatchingNewsAndOpensOne() throws Exception {
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		((EditText) search.findViewById(R.id.editTextSearch)).setText("เพลี้ย");
		search.findViewById(R.id.searchBtn).performClick();
		ListView hits = (ListView) search.findViewById(R.id.listViewSearchResult);
		waitFor(() -> hits.getAdapter() != null && hits.getAdapter().getCount() == 8);
		hits.performItemClick(null, 0, 0);
		DetailsWeekActivity details = open(search, DetailsWeekActivity.class);
		assertEquals(hits.getAdapter().getItem(0), text(details, R.id.textViewTitleWeek));
	}

	@Test
	public void aGroupListsItsItemsAndOpensOne() throws Exception {
		PlantsEconomyActivity economy = Robolectric.buildActivity(PlantsEconomyActivity.class).setup().get();
		economy.findViewById(R.id.groupButton1).performClick();
		DetailsGroupActivity group = open(economy, DetailsGroupActivity.class);
		ListView items = (ListView) group.findViewById(R.id.listViewDetailsGroup);
		waitFor(() -> items.getAdapter() != null && items.getAdapter().getCount() == 3);
		items.performItemClick(null, 2, 0);
		DetailsWeekActivity details = open(group, DetailsWeekActivity.class);
		assertEquals(items.getAdapter().getItem(2), text(details, R.id.textViewTitleWeek));
	}

	@Test
	public void typeThenPlantThenProblemShowsItsDetailsAndLeadsBack() throws Exception {
		DiagnosisTypeActivity types = Robolectric.buildActivity(DiagnosisTypeActivity.class).setup().get();
		types.findViewById(R.id.btnplants1).performClick();
		SubDiagnosisTypeActivity plants = open(types, SubDiagnosisTypeActivity.class);
		LinearLayout plantButtons = (LinearLayout) plants.findViewById(R.id.linearHorizonEnemy);
		waitFor(() -> plantButtons.getChildCount() == 4);
		assertEquals("พืชผัก", text(plants, R.id.textViewTitle));
		plantButtons.getChildAt(0).performClick();
		SubMenu2DiagnosisTypeActivity problems = open(plants, SubMenu2DiagnosisTypeActivity.class);
		assertEquals("คะน้า", text(problems, R.id.textViewTitle));
		LinearLayout problemButtons = (LinearLayout) problems.findViewById(R.id.linearLayout);
		waitFor(() -> problemButtons.getChildCount() == 3);
		problemButtons.getChildAt(0).performClick();
		DetailsDiagnosisTypeLastActivity last = open(problems, DetailsDiagnosisTypeLastActivity.class);
		assertEquals("หนอนใยผัก", text(last, R.id.txtDetails1));
		assertEquals("หนอนใยผักในคะน้า", text(last, R.id.txtTitle));
		assertTrue(text(last, R.id.txtDetails3).startsWith("หนอนขนาดเล็ก"));
		LinearLayout pictures = (LinearLayout) last.findViewById(R.id.linearImgDetailDiagnosisType);
		waitFor(() -> pictures.getChildCount() > 0 && ((ImageView) pictures.getChildAt(0)).getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) ((ImageView) pictures.getChildAt(0)).getDrawable()).getBitmap().getWidth() == 64);

		last.findViewById(R.id.btnPlantHome).performClick();
		assertEquals(DiagnosisTypeActivity.class.getName(),
				shadowOf(last).getNextStartedActivity().getComponent().getClassName());
		last.findViewById(R.id.btnPlantFirst).performClick();
		SubMenu2DiagnosisTypeActivity again = open(last, SubMenu2DiagnosisTypeActivity.class);
		assertEquals("คะน้า", text(again, R.id.textViewTitle));
		Intent back = again.getIntent();
		assertEquals("101", back.getStringExtra("plants_id"));
		assertEquals("พืชผัก", back.getStringExtra("plants_head_menu"));
	}
}
