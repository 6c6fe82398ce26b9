/*
 * Supplies rows for the list that ProxyTypeFactory builds for ProxyType.PJ and leaves all field
 * binding to ItemChancePjHolder.setData, using the context the base class cached. It swaps in its
 * own list header, spaces rows with a 5dp top gap, and on click opens RatingActivity with the
 * row's security code and the current HKDataCenterActivity title.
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
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemChancePjHolder;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.RatingActivity;

class PJType extends ProxyAbsType<ChanceStockBean.ListBean, ItemChancePjHolder> {
    @Override
    public String getType() {
        return "pj";
    }

    @Override
    public ItemChancePjHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ItemChancePjHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindHolder(ItemChancePjHolder holder, ChanceStockBean.ListBean bean, int position) {
        holder.setData(mContext, bean);
    }

    @Override
    public View getPopularListHeaderView(Context context, String mTitle) {
        // The pj header is returned as inflated; unlike the base version, it does not write mTitle
        // into any view.
        return View.inflate(context, R.layout.item_hkdata_poplar_header_pj, null);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Rows get only a top gap: 0 at adapter position 0 and 5dp for every later row. Side and
        // bottom offsets are zero.
        int dip5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position == 0 ? 0 : dip5, 0, 0);
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean bean) {
        context.startActivity(new Intent(context, RatingActivity.class)
                .putExtra("secucode", bean.getSecuCode())
                .putExtra("titleName", HKDataCenterActivity.getTitleName()));
    }

}
