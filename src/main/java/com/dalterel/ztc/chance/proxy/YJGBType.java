/*
 * Provides one list-item type, keyed "yjgb", shared by three data-center sections, chosen by the
 * code given to the constructor. Binding fills the holder through setData; for "data_gbhd" it then
 * replaces the release-time text with the ex-dividend date. That date is shown gray when
 * APPUtil.isCurrentBefore returns true for it. A click opens the activity that matches code. Rows
 * get 10dp side margins, a 5dp gap between rows and a 10dp bottom margin after the last row. The
 * scroll view it inflates routes tab selection to the inherited onTabSelectedListener.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemHkdataPoplarYjgbHolder;
import com.dalterel.ztc.chance.ui.GBHDActivity;
import com.dalterel.ztc.chance.ui.GDDHActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.YJGBActivity;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.widget.TabView;

class YJGBType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarYjgbHolder> {
    /**
     * This section key decides both the extra binding step and the click target, and it is passed
     * on to the opened screen under IntentConstant.CODE.
     */
    private String code;

    YJGBType(String code) {
        this.code = code;
    }

    @Override
    public String getType() {
        return "yjgb";
    }

    @Override
    public ItemHkdataPoplarYjgbHolder onCreateHolder(ViewGroup viewGroup, int type) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ItemHkdataPoplarYjgbHolder(inflater, viewGroup);
    }

    @Override
    public void onBindHolder(ItemHkdataPoplarYjgbHolder holder,
                             ChanceStockBean.ListBean listBean,
                             int position) {
        holder.setData(mContext, listBean);
        // Calling equals on the constant means a null code simply skips this branch.
        if ("data_gbhd".equals(code)) {
            // This must run after setData so that the ex-dividend date overwrites the value the
            // holder set itself.
            holder.getTvReleaseTime().setText(listBean.getExDiviDate());
            holder.getTvReleaseTime().setTextColor(ContextCompat.getColor(mContext,
                    APPUtil.isCurrentBefore(listBean.getExDiviDate()) ? R.color.colorGray : R.color.color383838));
        }
    }

    @Override
    public View getPopularListHeaderView(Context context, String title) {
        // No popular-list header is supplied for this type.
        return null;
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean listBean) {
        // If code matches none of the three cases, clazz stays null and the click does nothing.
        Class clazz = null;
        switch (code) {
            case "data_yjgb":
                clazz = YJGBActivity.class;
                break;
            case "data_gddh":
                clazz = GDDHActivity.class;
                break;
            case "data_gbhd":
                clazz = GBHDActivity.class;
                break;
        }
        if (clazz != null) {
            Intent intent = new Intent(context, clazz);
            intent.putExtra("secucode", listBean.getSecuCode());
            intent.putExtra(IntentConstant.CODE, code);
            intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
            context.startActivity(intent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getLayoutManager().getItemCount();
        // The sides are always dip10. The top is 0 only at position 0, and the bottom is dip10
        // only at the last position. With 4 items, position 0 gets top 0 and bottom 0, and
        // position 3 gets top dip5 and bottom dip10. A single item gets top 0 and bottom dip10.
        outRect.set(dip10, position == 0 ? 0 : dip5, dip10, position == count - 1 ? dip10 : 0);
    }

    @Override
    public View getScrollView(Context context) {
        View view = View.inflate(context, R.layout.layout_hkdate_scroll_layout, null);
        TabView tabView = (TabView) view.findViewById(R.id.tabView);
        // Tab changes in this inflated layout go to the listener field inherited from
        // ProxyAbsType.
        tabView.setOnTabSelectedListener(onTabSelectedListener);
        return view;
    }
}
