/*
 * List row type shared by the results-briefing, shareholder-meeting and equity-activity lists.
 * Rows show the abbreviation, code and release time, and there is no header. The constructor's
 * code selects one of three detail activities on tap and is also forwarded in the intent.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemHkdataPoplarYjgbHolder;
import com.dalterel.ztc.chance.ui.GBHDActivity;
import com.dalterel.ztc.chance.ui.GDDHActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.YJGBActivity;
import com.dalterel.ztc.util.IntentConstant;

class GBHDType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarYjgbHolder> {
    /**
     * Screen code that both selects the target activity and is passed to it in the intent.
     */
    private String code;


    @Override
    public String getType() {
        return "gbhd";
    }

    GBHDType(String code) {
        this.code = code;
    }

    @Override
    public ItemHkdataPoplarYjgbHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemHkdataPoplarYjgbHolder holder = new ItemHkdataPoplarYjgbHolder(LayoutInflater.from(parent.getContext()), parent);
        return holder;
    }

    @Override
    public void onBindHolder(ItemHkdataPoplarYjgbHolder holder, ChanceStockBean.ListBean entity, int position) {
        holder.getTvSecuAbbr().setText(entity.getSecuAbbr());
        holder.getTvSecuCode().setText(entity.getSecuCode());
        holder.getTvReleaseTime().setText(entity.getReleaseTime());
    }

    @Override
    public View getPopularListHeaderView(Context context, String titleName) {
        // Returning null means this list gets no header, so callers must handle a null view.
        return null;
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean listBean) {
        Class aClass = null;
        // "data_yjgb" opens YJGBActivity, "data_gddh" opens GDDHActivity and "data_gbhd" opens
        // GBHDActivity; a null code throws NullPointerException here.
        switch (code) {
            case "data_yjgb":
                aClass = YJGBActivity.class;
                break;
            case "data_gddh":
                aClass = GDDHActivity.class;
                break;
            case "data_gbhd":
                aClass = GBHDActivity.class;
                break;
        }
        // Any other code leaves aClass null and the tap is ignored.
        if (aClass != null) {
            Intent intent = new Intent(context, aClass);
            intent.putExtra("secucode", listBean.getSecuCode());
            intent.putExtra(com.dalterel.ztc.util.IntentConstant.CODE, code);
            intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
            context.startActivity(intent);
        }
    }
}
