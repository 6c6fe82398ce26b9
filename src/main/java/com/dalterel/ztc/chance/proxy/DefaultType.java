/*
 * Fallback row type that shows only the stock abbreviation and code. The code given to the
 * constructor decides which detail activity a row tap opens. Codes outside the three handled ones
 * leave the row inert on tap.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemHkdataPoplarHolder;
import com.dalterel.ztc.chance.ui.CMFBActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.XWBDActivity;
import com.dalterel.ztc.chance.ui.XWCXActivity;

class DefaultType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarHolder> {

    /**
     * Screen code that picks the detail activity in onItemClick.
     */
    private String code;

    DefaultType(String code) {
        this.code = code;
    }

    @Override
    public String getType() {
        return "default";
    }

    @Override
    public ItemHkdataPoplarHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemHkdataPoplarHolder holder = new ItemHkdataPoplarHolder(LayoutInflater.from(parent.getContext()), parent);
        return holder;
    }

    @Override
    public void onBindHolder(ItemHkdataPoplarHolder holder, ChanceStockBean.ListBean entity, int position) {
        holder.getTvSecuAbbr().setText(String.valueOf(position));
        holder.getTvSecuAbbr().setText(entity.getSecuAbbr());
        holder.getTvSecuCode().setText(entity.getSecuCode());
    }


    @Override
    public void onItemClick(Context activity, ChanceStockBean.ListBean listBean) {
        Class aClass = null;
        // A switch on a String throws NullPointerException when code is null, so the constructor
        // must receive a non-null code.
        switch (code) {
            case "data_cmfb":
                aClass = CMFBActivity.class;
                break;
            case "data_xwcx":
                aClass = XWCXActivity.class;
                break;
            case "data_xwbd":
                aClass = XWBDActivity.class;
                break;
        }
        // For an unmatched code such as "data_gkxx", aClass stays null and the tap does nothing;
        // "data_xwcx", for example, opens XWCXActivity.
        if (aClass != null) {
            Intent intent = new Intent(activity, aClass);
            intent.putExtra("secucode", listBean.getSecuCode());
            intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
            activity.startActivity(intent);
        }
    }


}
