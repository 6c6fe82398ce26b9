/*
 * Shows LabelBean entries as a drop-down PopupWindow anchored to a view, and highlights the entry
 * whose key matches the current id. The constructor builds the list, the adapter and the window
 * once. setData copies items into the list the inner adapter reads, and setCurrentId changes the
 * selected key; both refresh the rows. Clicks go straight to the caller's listener, which can look
 * up the clicked item through getItemList.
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
import com.dalterel.ztc.bean.LabelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签下拉选择弹窗
 */
public class AboutForPop {
    private Context context;
    private PopupWindow popupWindow;
    private PopAdapter popAdapter;
    private ListView listView;
    /**
     * Key of the selected label. When it is null, no row is selected.
     */
    private String key;

    /**
     * Backing list for the adapter. setData refills it rather than replacing it.
     */
    private List<LabelBean> mItemList = new ArrayList<>();


    public AboutForPop(Context context) {
        this.context = context;
        View contentView = View.inflate(context, R.layout.popmenu, null);
        listView = (ListView) contentView.findViewById(R.id.listView);
        listView.setFocusableInTouchMode(true);
        listView.setDividerHeight(0);
        popAdapter = new PopAdapter();
        listView.setAdapter(popAdapter);
        listView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_aboutfor));
        // 0.5dp is converted to pixels and truncated to int, so on low densities it becomes 0. For
        // example, 0.5 × 1.5 = 0.75 gives 0.
        int paddingDp =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0.5f,
                context.getResources().getDisplayMetrics());
        listView.setPadding(paddingDp,paddingDp,paddingDp,paddingDp);
        // Default width comes from the dip_50dp dimension. setWidth can override it.
        int width = (int) context.getResources().getDimension(R.dimen.dip_50dp);
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set because older Android versions need one before a
        // PopupWindow dismisses on outside touches or back.
        ColorDrawable drawable = new ColorDrawable();
        popupWindow.setBackgroundDrawable(drawable);
    }

    public void setWidth(int width) {
        popupWindow.setWidth(width);
    }

    /**
     * Items are copied, so later changes to the caller's list are not shown. itemList must not be
     * null.
     */
    public void setData(List<LabelBean> itemList) {
        mItemList.clear();
        mItemList.addAll(itemList);
        popAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<LabelBean> getItemList() {
        return mItemList;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * Outside-touch and focus are set after showing, and update() applies them to the window that
     * is already shown.
     */
    public void showAsDropDown(View v) {
        popupWindow.showAsDropDown(v);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setCurrentId(String currentId) {
        key = currentId;
        popAdapter.notifyDataSetChanged();
    }

    private class PopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mItemList.size();
        }

        @Override
        public LabelBean getItem(int i) {
            return mItemList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, @NonNull ViewGroup viewGroup) {
            // Rows are recycled, so the text, selection and background are reset on every call.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_aboutfor, viewGroup, false);
            }
            TextView tvAboutFor = (TextView) view.findViewById(R.id.tv_aboutFor);
            LabelBean itembean = getItem(i);
            if (itembean != null) {
                tvAboutFor.setText(itembean.getValue());
                // A row is selected only when key is non-null and equals the item's key.
                tvAboutFor.setSelected(key != null && key.equals(itembean.getKey()));
                tvAboutFor.setBackground(getDrawable(i));
            }
            return view;
        }

        /**
         * The first row gets the top background, the last row the bottom one, and all other rows
         * the center one. With a single item, position 0 matches the first test, so it gets the
         * top background.
         */
        private Drawable getDrawable(int position) {
            Drawable drawable;
            if (position==0){
                drawable = ContextCompat.getDrawable(context, R.drawable.bg_aboutfor_top);
            } else if (position==mItemList.size()-1){
                drawable = ContextCompat.getDrawable(context, R.drawable.bg_aboutfor_bottom);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.bg_aboutfor_center);
            }

            return  drawable;
        }
    }
}
