/*
 * BaseAdapter for SortModel rows: rows of type 1 are letter headers and all other rows are named
 * entries. Each row is a TextView built in code. Headers are shorter, grey and disabled; entries
 * are clickable and hand their model to the ListenerCallBack. getPositionForSection lets an index
 * bar such as SideBar find where a letter starts.
 */
package com.dalterel.ztc.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalterel.ztc.chance.util.ListenerCallBack;

import java.util.List;

/**
 * 按首字母分组的券商列表: 标题行显示字母, 券商行显示名称, 点击券商行回调.
 */
public class SortAdapter extends BaseAdapter {
    private static final int TYPE_HEADER = 1;

    private final Context mContext;
    /**
     * Replaced as a whole by updateListView; getCount treats null as empty.
     */
    private List<SortModel> list;
    private ListenerCallBack<SortModel> listener;

    public SortAdapter(Context context, List<SortModel> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setListener(ListenerCallBack<SortModel> listener) {
        this.listener = listener;
    }

    /** 换成过滤后的数据 */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** 首字母 section 第一次出现的位置, 没有则 -1 */
    public int getPositionForSection(String section) {
        // Linear scan that returns the first row whose sortLetters matches, ignoring case. When a
        // header carries that letter, the header's position is what gets returned.
        for (int i = 0; i < getCount(); i++) {
            String letters = list.get(i).getSortLetters();
            if (letters != null && letters.equalsIgnoreCase(section)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public SortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for headers and 1 for entries, matching the two types declared above, so ListView only
        // hands back a convertView built for the same kind of row.
        return list.get(position).getType() == TYPE_HEADER ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers cannot be selected or clicked through the ListView.
        return list.get(position).getType() != TYPE_HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SortModel model = list.get(position);
        boolean header = model.getType() == TYPE_HEADER;
        TextView tv = (TextView) convertView;
        // Styling depends on the kind of row and is applied only when the view is created. This
        // holds because convertView always comes from the same view type.
        if (tv == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            tv = new TextView(mContext);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) ((header ? 28 : 48) * density)));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, header ? 13 : 15);
            tv.setTextColor(Color.parseColor(header ? "#999999" : "#383838"));
            tv.setBackgroundColor(Color.parseColor(header ? "#f6f6f6" : "#ffffff"));
        }
        if (header) {
            tv.setText(model.getSortLetters());
            tv.setOnClickListener(null);
            // setOnClickListener makes a view clickable even when passed null, so clickable is
            // turned off afterwards.
            tv.setClickable(false);
        } else {
            tv.setText(model.getHoldername());
            // The listener field is read at click time, so setListener can be called after rows
            // are bound.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.callback(model);
                    }
                }
            });
        }
        return tv;
    }
}
