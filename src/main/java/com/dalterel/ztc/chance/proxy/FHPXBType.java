/*
 * List row type for the dividend list. Rows show the ex-date and the payable date, each tinted by
 * comparison with today. The header comes from an FHPXController that is created on first use and
 * cached, and that controller carries the default order and any sort listener. Tab and row taps
 * behave as in the other proxy types, with the code passed to FHPXActivity.
 */
package com.dalterel.ztc.chance.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.controller.FHPXController;
import com.dalterel.ztc.chance.holder.ItemHkdataPoplarFhpxHolder;
import com.dalterel.ztc.chance.ui.FHPXActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.widget.TabView;

class FHPXBType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarFhpxHolder> {

    /**
     * Created lazily by getPopularListHeaderView and kept afterward, so every later header request
     * returns the same root view.
     */
    private FHPXController controller;
    private String code;

    FHPXBType(String code) {
        this.code = code;
    }

    @Override
    public String getType() {
        return "fhpx";
    }

    @Override
    public ItemHkdataPoplarFhpxHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemHkdataPoplarFhpxHolder holder = new ItemHkdataPoplarFhpxHolder(LayoutInflater.from(parent.getContext()), parent);
        return holder;
    }

    @Override
    public void onBindHolder(ItemHkdataPoplarFhpxHolder holder, ChanceStockBean.ListBean listBean, int position) {
        holder.getTvSecuAbbr().setText(listBean.getSecuAbbr());
        holder.getTvExDate().setText(listBean.getExDate());
        // Gray when APPUtil.isCurrentBefore is true for the ex-date, dark otherwise.
        holder.getTvExDate().setTextColor(ContextCompat.getColor(mContext, APPUtil.isCurrentBefore(listBean.getExDate()) ? R.color.colorGray : R.color.color383838));
        holder.getTvDividendPayableDate().setText(listBean.getDividendPayableDate());
        // The negated test with swapped colors gives the same rule as the ex-date: gray only when
        // isCurrentBefore is true.
        holder.getTvDividendPayableDate().setTextColor(ContextCompat.getColor(mContext, !APPUtil.isCurrentBefore(listBean.getDividendPayableDate()) ? R.color.color383838 : R.color.colorGray));
    }

    @Override
    public View getPopularListHeaderView(Context context, String titleName) {
        if (controller == null) {
            // The cast requires an Activity context; passing any other Context throws
            // ClassCastException.
            controller = new FHPXController((Activity) context);
            controller.initData(defaultOrder);
            // The sort listener is copied only on the first call, so one set after the controller
            // exists never reaches it.
            if (sortListener != null) {
                controller.setSortListener(sortListener);
            }
        }
        return controller.getRootView();
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean listBean) {
        Intent intent = new Intent(context, FHPXActivity.class);
        intent.putExtra("secucode", listBean.getSecuCode());
        intent.putExtra(com.dalterel.ztc.util.IntentConstant.CODE, code);
        intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
        context.startActivity(intent);
    }

    @Override
    public View getScrollView(Context context) {
        View scrollView = View.inflate(context, R.layout.layout_hkdate_scroll_layout, null);
        final TabView tabView = (TabView) scrollView.findViewById(R.id.tabView);
        tabView.setOnTabSelectedListener(onTabSelectedListener);
        return scrollView;
    }
}
