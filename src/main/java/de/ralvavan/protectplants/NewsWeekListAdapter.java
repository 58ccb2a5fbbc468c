/*
 * Adapts the shared bitmap and title lists into rows built from the custom_multi_week layout, each
 * showing a title, the fixed logo and that row's bitmap. Rows equal the bitmap count, and both
 * lists are held by reference, so later additions show after notifyDataSetChanged. New rows cache
 * their child views in a ViewHolder tag for reuse.
 */
package de.ralvavan.protectplants;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class NewsWeekListAdapter extends BaseAdapter {

	int logoWeekList;
	Activity context;
	LayoutInflater layoutInflater;
	ArrayList<String> title_name;
	ArrayList<Bitmap> mArrBitmap;

	public NewsWeekListAdapter(ArrayList<Bitmap> bm, ArrayList<String> title_name,
			int logoWeekList, Activity context) {

		this.title_name = title_name;
		this.logoWeekList = logoWeekList;
		this.mArrBitmap = bm;
		this.context = context;
		layoutInflater = context.getLayoutInflater();

	}
	
	@Override
	public int getCount() {
		// Counts bitmaps, not titles, so the bitmap list must be at least as long as the title
		// list.
		return mArrBitmap.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View vi = convertView;
		ViewHolder holder;
		// Only a newly inflated row looks up its child views; a recycled row takes them from its
		// tag.
		if(convertView==null){
			vi = layoutInflater.inflate(R.layout.custom_multi_week, null);
			holder = new ViewHolder();
			holder.txtTitle = (TextView)vi.findViewById(R.id.txtNew);
			holder.imgView = (ImageView)vi.findViewById(R.id.imgNew);
			holder.imgView2 = (ImageView)vi.findViewById(R.id.imgNew02);
	        vi.setTag(holder);
		}else{
			holder=(ViewHolder)vi.getTag();
		}			
			// A position missing from either list clears the picture instead of letting the
			// exception reach the list.
			try {
				holder.imgView2.setImageBitmap(mArrBitmap.get(position));
				holder.txtTitle.setText(title_name.get(position));
				holder.imgView.setImageResource(logoWeekList);
			} catch (Exception e) {
				holder.imgView2.setImageBitmap(null);
			}
		
		return vi;
	}
	
	static class ViewHolder{
		TextView txtTitle;
		ImageView imgView;
		ImageView imgView2;
	}
	
}
