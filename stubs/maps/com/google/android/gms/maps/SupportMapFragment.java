// Stand-in for Google Maps' SupportMapFragment (a renderer the build can't have): only the members
// ResultEnemy calls. It shows a plain placeholder view in place of the map.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		view.setText("แผนที่");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(Color.rgb(200, 230, 201));
		view.setTextColor(Color.BLACK);
		return view;
	}

	public GoogleMap getMap() {
		if (map == null && getActivity() != null)
			map = new GoogleMap(getActivity());
		return map;
	}
}
