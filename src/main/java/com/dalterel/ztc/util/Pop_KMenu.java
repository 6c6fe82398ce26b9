/*
 * Shows a list of PopBean names as a popup menu in a PopupWindow. The constructor inflates the
 * popkmenu layout, copies the items and binds PopAdapter to its ListView. Callers then set
 * listeners, text size and the current id, and show the menu either as a dropdown or right-aligned
 * under an anchor view. setCurrentId refreshes the adapter so the row with the matching id is
 * drawn selected in white text.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.PopBean;

import java.util.ArrayList;
import java.util.List;

public class Pop_KMenu {
	private View view;
	private ListView listView;
	private Context context;
	private PopupWindow popupWindow;
	private ArrayList<PopBean> itemList;
	private PopAdapter  popAdapter;
	private float textSize;
	private String currentId;

	@SuppressWarnings("ResourceType")
	public Pop_KMenu(Context context, List<PopBean> list) {
		this.context = context;
		view = View.inflate(context, R.layout.popkmenu, null);
		listView = (ListView) view.findViewById(R.id.listView);
		listView.setFocusableInTouchMode(true);
		listView.setFocusable(true);
		// The items are copied, so later changes to the caller's list do not change the rows; the
		// capacity of 5 is only an initial hint.
		itemList = new ArrayList<>(5);
		for (PopBean item : list){
			itemList.add(item);
		}
		popAdapter = new PopAdapter();
		listView.setAdapter(popAdapter);
		// The width is fixed by the dip_60dp resource; the height wraps the rows.
		popupWindow = new PopupWindow(view, context.getResources().getDimensionPixelSize(R.dimen.dip_60dp), ViewGroup.LayoutParams.WRAP_CONTENT);
		// A PopupWindow needs a background for outside touches to dismiss it on older Android
		// versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}
	public void setDismissListener(PopupWindow.OnDismissListener popDismissListener) {
		popupWindow.setOnDismissListener(popDismissListener);
	}
	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		listView.setOnItemClickListener(onItemClickListener);
	}

	public void showAsDropDown(View v) {
		// The flags are changed after showing, so update() is needed to apply them to the window
		// already on screen.
		popupWindow.showAsDropDown(v);
		// 使其聚焦  
		popupWindow.setFocusable(true);
		// 设置允许在外点击消失  
		popupWindow.setOutsideTouchable(true);
		// 刷新状态  
		popupWindow.update();
	}

	public void showAtLocation(View v) {
		int[] location = new int[2];
		v.getLocationInWindow(location);
		// Zero specs mean UNSPECIFIED, giving the content's natural width before the window lays
		// it out.
		view.measure(0, 0);
		// Right-aligns the popup with the anchor, just below it. Example: anchor at x 500, width
		// 100, popup width 120 gives x = 480.
		popupWindow.showAtLocation(v, Gravity.START | Gravity.TOP, location[0] + v.getWidth() - view.getMeasuredWidth(), location[1] + v.getHeight());
		// 使其聚焦  
		popupWindow.setFocusable(true);
		// 设置允许在外点击消失  
		popupWindow.setOutsideTouchable(true);
		// 刷新状态  
		popupWindow.update();
	}

	public void dismiss() {
		popupWindow.dismiss();

	}

	/**
	 * Used in dip by getView; unlike setCurrentId, this does not refresh rows already on screen.
	 */
	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public void setCurrentId(String currentId) {
		this.currentId = currentId;
		popAdapter.notifyDataSetChanged();
	}

	private final class PopAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return itemList.size();
		}

		@Override
		public Object getItem(int position) {
			return itemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Rows are recycled; the holder kept in the tag saves a findViewById on each bind.
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.pop_kmenu_item, null);
				viewHolder = new ViewHolder();
				convertView.setTag(viewHolder);
				viewHolder.groupItem = (TextView) convertView.findViewById(R.id.textView);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// A null currentId highlights no row; matching is by PopBean id.
			boolean isCurrentItem = currentId != null && currentId.equals(itemList.get(position).getId());
			viewHolder.groupItem.setSelected(isCurrentItem);
			viewHolder.groupItem.setTextColor(ContextCompat.getColor(context, isCurrentItem ? R.color.colorWhite : R.color.color383838));
			viewHolder.groupItem.setText(itemList.get(position).getName());
			viewHolder.groupItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			return convertView;
		}

		private final class ViewHolder {
			TextView groupItem;
		}
	}
}
