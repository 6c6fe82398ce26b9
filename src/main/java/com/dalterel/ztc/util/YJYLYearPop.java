/*
 * Drop-down filter list shown in a PopupWindow. The constructor builds the bordered ListView and
 * the popup once. setData copies Tag items into the list the adapter reads, and setCurrentId
 * chooses which item key is drawn as selected. Callers attach an item-click listener, call
 * showAsDropDown under an anchor view, and close it with dismiss or by touching outside.
 * setCurrentId has to run before rows are drawn, because every row compares the stored key with
 * its item's key.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选框
 *
 */

public class YJYLYearPop {

    private Context context;
    private List<Tag> mItemList = new ArrayList<>();
    private PopAdapter popAdapter;
    private PopupWindow popupWindow;
    private ListView listView;
    private String key;

    public YJYLYearPop(final Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.popmenu, null);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setFocusableInTouchMode(true);
        listView.setDividerHeight(0);
        popAdapter = new PopAdapter();
        listView.setAdapter(popAdapter);

        listView.setBackground(ContextCompat.getDrawable(context,R.drawable.highlight_box_ddd));
        // Turns 0.5dp into pixels, and the int cast truncates: at density 3.0 this is 1.5, giving
        // 1px; at density 1.0 it is 0.5, giving 0px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0.5f,context.getResources().getDisplayMetrics());
        listView.setPadding(padding,padding,padding,padding);

        int width = (int) context.getResources().getDimension(R.dimen.dip_65dp);
        popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the popup a non-null background, which older platform versions need before a touch
        // outside can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    public void setWidth(int width) {
        this.popupWindow.setWidth(width);
    }

    /**
     * Copies the items into its own list, so later changes to the caller's list do not reach the
     * popup; an empty list leaves no rows.
     */
    public void setData(List<Tag> itemList) {
        mItemList.clear();
        mItemList.addAll(itemList);
        popAdapter.notifyDataSetChanged();
    }


    /**
     * Returns the internal list itself, so changes made through it skip notifyDataSetChanged.
     */
    public List<Tag> getItemList() {
        return mItemList;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
        // These flags are set after the popup is shown, and update() applies them to the open
        // window.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }


    public void setCurrentId(String id) {
        key = id;
        popAdapter.notifyDataSetChanged();
    }

    private class PopAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mItemList.size();
        }

        @Override
        public Tag getItem(int position) {
            return mItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids follow list order rather than the Tag.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            // Reuses a recycled row view when one is given and inflates a new one only when none
            // is.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_yjyl_pop, parent, false);
            }
            TextView tvAboutFor = (TextView) convertView.findViewById(R.id.tv_aboutFor);
            Tag item = getItem(position);
            if (item != null) {
                tvAboutFor.setText(item.getName());
                // Compares the stored key against the item's key, so key must not be null here.
                tvAboutFor.setSelected(key.equals(item.getKey()));
                tvAboutFor.setBackground(getDrawable(position));
            }
            return convertView;
        }

        /**
         * Chooses a background by row position: with 3 items, row 0 gets the top shape, row 1 the
         * center shape and row 2 the bottom shape. With a single item, row 0 matches the first
         * test, so it gets the top shape.
         */
        private Drawable getDrawable(int position) {
            Drawable bg;
            if (position == 0) {
                bg = ContextCompat.getDrawable(context,R.drawable.bg_aboutfor_top_2dp);
            } else if (position == mItemList.size() - 1) {
                bg = ContextCompat.getDrawable(context,R.drawable.bg_aboutfor_bottom_2dp);
            }else {
                bg = ContextCompat.getDrawable(context,R.drawable.bg_aboutfor_center);
            }
            return bg;
        }
    }

}
