/*
 * Row type for the ProxyType.QSCG list. It matches QSCGBDType in binding, search hint, spacing and
 * header; only the click target differs, opening QSCGActivity with the row's security code and the
 * current HKDataCenterActivity title.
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
import com.dalterel.ztc.chance.ui.QSCGActivity;

class QSCGType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarHolder> {
    @Override
    public String getType() {
        // Returns the same sh type string as QSCGBDType.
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
    public String getSearchHint(Context context) {
        // Replaces the base stock-code hint with a brokerage-code hint.
        return context.getString(R.string.please_brokerage_code);
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean bean) {
        context.startActivity(new Intent(context, QSCGActivity.class)
                .putExtra("secucode", bean.getSecuCode())
                .putExtra("titleName", HKDataCenterActivity.getTitleName()));
    }
}
