/*
 * Defines the research-report list item, keyed "yb", as a ProxyAbsType. It inflates an
 * ItemChanceResearchreportHolder and fills it through the holder's own setData, and it puts a 5dp
 * gap above every row but the first. A plain click opens the news-detail screen with the report's
 * URL, title, source and release time. Realtime and cache clicks first hand the item to callBack,
 * then open the research-report screen for that security code, along with the data center's
 * current title name.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KNewsDetailActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemChanceResearchreportHolder;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.ResearchReportActivity;

/**
 * description: 研报
 */
class YBType extends ProxyAbsType<ChanceStockBean.ListBean, ItemChanceResearchreportHolder> {
    @Override
    public String getType() {
        return "yb";
    }

    @Override
    public ItemChanceResearchreportHolder onCreateHolder(ViewGroup viewGroup, int type) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ItemChanceResearchreportHolder(inflater, viewGroup);
    }

    @Override
    public void onBindHolder(ItemChanceResearchreportHolder holder,
                             ChanceStockBean.ListBean listBean,
                             int position) {
        holder.setData(mContext, listBean);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Converts 5dp to pixels with displayMetrics; the int cast truncates, so at a density of
        // 2.0 this is 10px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);
        int position = parent.getChildAdapterPosition(view);
        // Only the top edge gets an offset, and set replaces whatever super wrote. Adapter
        // position 0 gets 0 so the first row sits flush; position 3, for example, gets margin.
        outRect.set(0, position == 0 ? 0 : margin, 0, 0);
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean listBean) {
        // The digest is the SecuCodePlaceholders string resource, formatted with the security
        // abbreviation and then the code as its arguments.
        String digest = mContext.getString(R.string.SecuCodePlaceholders, listBean.getSecuAbbr(), listBean.getSecuCode());
        // The intent is built on mContext but started from the context that was passed in.
        context.startActivity(new Intent(mContext, KNewsDetailActivity.class)
                .putExtra("article_url", listBean.getDetailUrl())
                .putExtra("title", listBean.getReportTitle())
                .putExtra("digest", digest)
                .putExtra("source", listBean.getOrgName())
                .putExtra("publishDate", listBean.getReleaseTime()));
    }

    @Override
    public void onRealTimeItemClick(Context context, ChanceStockBean.ListBean listBean) {
        // The item is handed to callBack before navigation. The realtime and cache clicks below do
        // the same two steps.
        callBack.callback(listBean);
        context.startActivity(new Intent(context, ResearchReportActivity.class)
                .putExtra("secucode", listBean.getSecuCode())
                .putExtra("titleName", HKDataCenterActivity.getTitleName()));
    }

    @Override
    public void onCacheItemClick(Context context, ChanceStockBean.ListBean listBean) {
        callBack.callback(listBean);
        context.startActivity(new Intent(context, ResearchReportActivity.class)
                .putExtra("secucode", listBean.getSecuCode())
                .putExtra("titleName", HKDataCenterActivity.getTitleName()));
    }
}
