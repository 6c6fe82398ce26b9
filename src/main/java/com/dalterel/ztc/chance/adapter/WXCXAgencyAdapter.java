/*
 * Fills an ItemBrokerHolder row for each pie-chart entry: a solid-colour marker in the entry's
 * colour beside the entry's abbreviation.
 */
package com.dalterel.ztc.chance.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elritia.updateapp.utils.DrawableUtil;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.bean.XWCXPieBean;
import com.dalterel.ztc.chance.holder.ItemBrokerHolder;
import com.dalterel.ztc.chance.util.WidgetUtil;

public class WXCXAgencyAdapter extends MyBaseAdapter<XWCXPieBean.ListBean, ItemBrokerHolder> {


    @Override
    public ItemBrokerHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return new ItemBrokerHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindMyViewHolder(ItemBrokerHolder holder, int position) {
        XWCXPieBean.ListBean listBean = mList.get(position);
        // The size is converted from 2 dp to pixels so the marker looks the same on every screen
        // density.
        int dip2px = WidgetUtil.dip2px(2.0F);
        // Color.parseColor throws IllegalArgumentException on a missing or malformed colour
        // string, so each entry needs a valid one such as "#RRGGBB".
        Drawable drawable = DrawableUtil.getSolidRectDrawable(dip2px, Color.parseColor(listBean.getColor()));
        holder.getTvFlag().setBackground(drawable);
        holder.getTvBrokerName().setText(listBean.getSecuAbbr());
    }
}
