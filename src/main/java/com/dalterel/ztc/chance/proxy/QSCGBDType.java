/*
 * Row type for the ProxyType.QSCGBD list. Each row shows a security's abbreviation and code, and
 * the search box asks for a brokerage code. A click opens QSCGBDActivity with the row's security
 * code and the HKDataCenterActivity title. It keeps the base header and the base spacing of 10dp
 * at each side.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemHkdataPoplarHolder;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.QSCGBDActivity;

class QSCGBDType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarHolder> {
    @Override
    public String getType() {
        return "sh";
    }

    @Override
    public ItemHkdataPoplarHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ItemHkdataPoplarHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindHolder(ItemHkdataPoplarHolder holder,
                             ChanceStockBean.ListBean value, final int position) {
        holder.getTvSecuAbbr().setText(String.valueOf(position));
        holder.getTvSecuAbbr().setText(value.getSecuAbbr());
        holder.getTvSecuCode().setText(value.getSecuCode());
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean bean) {
        // Uses the context passed in, so it works for the realtime and cache lists as well as for
        // row clicks.
        context.startActivity(new Intent(context, QSCGBDActivity.class)
                .putExtra("secucode", bean.getSecuCode())
                .putExtra("titleName", HKDataCenterActivity.getTitleName()));
    }


    @Override
    public String getSearchHint(Context context) {
        return context.getString(R.string.please_brokerage_code);
    }
}
