/*
 * List row type for the AH premium list, built on ProxyAbsType. It inflates a shared row holder,
 * shows the premium rate and colors it by its numeric value, and supplies a header with the
 * premium-rate label. A row tap opens AHActivity with the security code and the data-center title.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemHkdataPoplarGkxxHolder;
import com.dalterel.ztc.chance.ui.AHActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.util.color.ColorUtil;

class AHType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarGkxxHolder> {

    @Override
    public String getType() {
        return "gkxx";
    }

    @Override
    public ItemHkdataPoplarGkxxHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The holder inflates its row against the parent, so the row's layout parameters come from
        // the RecyclerView.
        ItemHkdataPoplarGkxxHolder holder = new ItemHkdataPoplarGkxxHolder(LayoutInflater.from(parent.getContext()), parent);
        return holder;
    }

    @Override
    public void onBindHolder(ItemHkdataPoplarGkxxHolder holder, ChanceStockBean.ListBean entity, int position) {
        holder.setData(position, entity);
        holder.getTvRate().setText(entity.getAhpricerate());
        // The text keeps the percent sign, but the color helper gets the value with every "%"
        // removed, for example "-3.2%" becomes "-3.2".
        ColorUtil.with(mContext).load(entity.getAhpricerate().replace("%", ""), holder.getTvRate());
    }

    @Override
    public View getPopularListHeaderView(Context context, String titleName) {
        // The header is inflated with no parent, so the caller decides where it is attached.
        View headerView = View.inflate(context, R.layout.item_hkdata_poplar_header_gkxx, null);
        TextView tvLeftHeader = (TextView) headerView.findViewById(R.id.tv_header_left);
        TextView tvRightHeader = (TextView) headerView.findViewById(R.id.tv_header_right);
        tvLeftHeader.setText(titleName);
        String rateStr = context.getString(R.string.premium_rate);
        tvRightHeader.setText(rateStr);
        return headerView;
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean listBean) {
        Intent intent = new Intent(context, AHActivity.class);
        intent.putExtra("secucode", listBean.getSecuCode());
        // The title is read from a static getter on HKDataCenterActivity, not from the clicked
        // entry.
        intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
        context.startActivity(intent);
    }
}
