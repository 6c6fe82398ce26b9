/*
 * List row type for the reform or merger list. Each row shows the abbreviation, the reform type
 * and an effect date tinted by comparison with today. It has a fixed header layout and a scroll
 * view whose tabs report to the inherited tab listener. A row tap opens FCHBActivity and passes
 * the screen code along.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemHkdataPoplarFchbHolder;
import com.dalterel.ztc.chance.ui.FCHBActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.widget.TabView;

class FCHBType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarFchbHolder> {

    /**
     * Screen code forwarded to the detail screen so that it can tell which data set opened it.
     */
    private String code;

    FCHBType(String code) {
        this.code = code;
    }

    @Override
    public String getType() {
        return "fchb";
    }

    @Override
    public ItemHkdataPoplarFchbHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemHkdataPoplarFchbHolder holder = new ItemHkdataPoplarFchbHolder(LayoutInflater.from(parent.getContext()), parent);
        return holder;
    }

    @Override
    public void onBindHolder(ItemHkdataPoplarFchbHolder holder, ChanceStockBean.ListBean listBean, int position) {
        holder.getTvSecuAbbr().setText(listBean.getSecuAbbr());
        holder.getTvPeformType().setText(listBean.getReformType());

        holder.getTvEffectDate().setText(listBean.getEffectDate());
        // The date is shown gray when APPUtil.isCurrentBefore returns true for it and color383838
        // otherwise, so the tint is decided again on every bind.
        holder.getTvEffectDate().setTextColor(ContextCompat.getColor(mContext, APPUtil.isCurrentBefore(listBean.getEffectDate()) ? R.color.colorGray : R.color.color383838));
    }

    @Override
    public View getPopularListHeaderView(Context context, String titleName) {
        // titleName is not used; the fchb header layout supplies all of its own text.
        View headerView = View.inflate(context, R.layout.item_hkdata_poplar_header_fchb, null);
        return headerView;
    }

    @Override
    public View getScrollView(Context context) {
        View scrollView = View.inflate(context, R.layout.layout_hkdate_scroll_layout, null);
        final TabView tabView = (TabView) scrollView.findViewById(R.id.tabView);
        // Tab selection is handled by the onTabSelectedListener inherited from ProxyAbsType, so
        // the behavior lives in the base class.
        tabView.setOnTabSelectedListener(onTabSelectedListener);
        return scrollView;
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean listBean) {
        Intent intent = new Intent(context, FCHBActivity.class);
        intent.putExtra("secucode", listBean.getSecuCode());
        intent.putExtra(com.dalterel.ztc.util.IntentConstant.CODE, code);
        intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
        context.startActivity(intent);
    }
}
