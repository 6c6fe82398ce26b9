/*
 * Supplies a ListView with one single-line TextView per FianceDetailBean, showing the bean's name.
 * The adapter keeps its own list: the constructor and replace copy the given elements into mList,
 * so later changes to the caller's list do not show until replace is called again. Rows are built
 * in code rather than inflated, each with a fixed height.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.FianceDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter of the fixed left column of a finance table: one row a line, showing its name,
 * as tall as a cell of ARightAdapter and striped the same way, so both columns line up.
 */
public class ALeftAdapter extends BaseAdapter {
    private Context context;
    private List<FianceDetailBean> mList = new ArrayList<>();

    public ALeftAdapter(Context context, List<FianceDetailBean> list) {
        this.context = context;
        if (list != null) {
            // A null list leaves the adapter empty rather than failing.
            mList.addAll(list);
        }
    }

    public void replace(List<FianceDetailBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // Must follow the change so the ListView reads getCount again and redraws.
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public FianceDetailBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Only a TextView made here is reused; any other recycled view is replaced by a new one
        // with the fixed height, text size and colour.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            // AbsListView.LayoutParams is the type a ListView takes for its children; the height
            // comes from the dip_30dp dimension.
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.dip_30dp)));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.6f);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color383838));
        }
        FianceDetailBean bean = getItem(position);
        textView.setText(bean.getName());
        // Set on every bind, not only on creation, because a recycled view keeps the previous
        // row's colour; a bean with type 1 gets colorFaFaFa and any other gets white.
        textView.setBackgroundColor(ContextCompat.getColor(context, bean.type == 1 ? R.color.colorFaFaFa : R.color.colorWhite));
        return textView;
    }
}
