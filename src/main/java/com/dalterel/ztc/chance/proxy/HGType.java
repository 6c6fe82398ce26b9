/*
 * Binds one kind of row, showing a security's name and code, buyback quantity and amount, release
 * time and organisation logo, for the list that ProxyTypeFactory builds for ProxyType.HG. The base
 * class creates holders through onCreateHolder and wires the row click to onItemClick, which opens
 * the repurchase detail screen. The same instance also serves as the list's item decoration and
 * gives each row a 5dp top gap.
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

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemChanceHgHolder;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.RepurchaseActivity;

class HGType extends ProxyAbsType<ChanceStockBean.ListBean, ItemChanceHgHolder> {
    @Override
    public String getType() {
        return "gonggao";
    }

    @Override
    public ItemChanceHgHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ItemChanceHgHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindHolder(ItemChanceHgHolder holder, ChanceStockBean.ListBean bean, int position) {
        // Each label is formatted from string resources with placeholders; for example, the
        // quantity line fills PlaceholdersColon with the RepurchaseQuantity label and
        // getBuybackSum(). mContext is the context the base class cached when the first holder was
        // created.
        String secuAbbrCode = mContext.getString(R.string.secuInfo_placeholder, bean.getSecuAbbr(), bean.getSecuCode());
        holder.getTvSecuAbbrCode().setText(secuAbbrCode);
        String BuybackSum = mContext.getString(R.string.PlaceholdersColon, mContext.getString(R.string.RepurchaseQuantity), bean.getBuybackSum());
        holder.getTvBuybackSum().setText(BuybackSum);
        String BuybackMoney = mContext.getString(R.string.PlaceholdersColon, mContext.getString(R.string.RepurchaseAmount), bean.getBuybackMoney());
        holder.getTvBuybackMoney().setText(BuybackMoney);
        holder.getTvTime().setText(bean.getReleaseTime());
        Glide.with(mContext).load(bean.getOrgLogo()).into(holder.getIvCompanyLogo());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This replaces the base spacing: there is no side or bottom offset, and every row except
        // adapter position 0 gets a 5dp top gap, which is 10px at density 2.0.
        int dip5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position == 0 ? 0 : dip5, 0, 0);
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean bean) {
        Intent intent = new Intent(mContext, RepurchaseActivity.class);
        intent.putExtra("secucode", bean.getSecuCode());
        intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
        mContext.startActivity(intent);
    }
}
