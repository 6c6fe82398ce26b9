/*
 * Lists stock entries for an AdapterView, showing each entry's abbreviation and code in a row
 * inflated from the resource given at construction. The entries live in this class's own list, not
 * in ArrayAdapter's internal one. getCount and getItem are overridden to read that list, and
 * replace swaps its contents and refreshes.
 */
package com.dalterel.ztc.chance.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;

import java.util.ArrayList;
import java.util.List;

public class RealTimeAdapter extends ArrayAdapter<ChanceStockBean.ListBean> {

    private List<ChanceStockBean.ListBean> mRealTimeList;
    private int mResourceId;

    public RealTimeAdapter(@NonNull Context context, int resource) {
        super(context, resource);
        // The layout must contain tv_SecuAbbr and tv_SecuCode, which getView looks up on each
        // call.
        mResourceId = resource;
        mRealTimeList = new ArrayList<>();
    }

    public void replace(List<ChanceStockBean.ListBean> list){
        // Copies the entries rather than keeping the caller's list, so later changes to that list
        // don't show until replace is called again; a null list throws at addAll.
        mRealTimeList.clear();
        mRealTimeList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRealTimeList.size();
    }

    @Nullable
    @Override
    public ChanceStockBean.ListBean getItem(int position) {
        return mRealTimeList.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view;

        // Reuses a recycled row when one is given and inflates a new one only otherwise.
        if (convertView == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(mResourceId, parent, false);
        } else {
            view = convertView;
        }

        TextView tvSeCuAbbr = (TextView) view.findViewById(R.id.tv_SecuAbbr);
        TextView tvSeCuCode = (TextView) view.findViewById(R.id.tv_SecuCode);

        ChanceStockBean.ListBean item = getItem(position);
        // A null entry leaves the reused row's previous text in place.
        if (item != null) {
            tvSeCuAbbr.setText(item.getSecuAbbr());
            tvSeCuCode.setText(item.getSecuCode());
        }

        return view;
    }
}
