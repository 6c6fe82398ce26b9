/*
 * List row type for the mortgage-ratio list. Rows are bound entirely by the holder's setData. The
 * header reuses the gkxx header layout with a mortgage-ratio label, and it changes when the user
 * is logged in. A row tap opens AJBActivity for the tapped security.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemHkdataPoplarAjbHolder;
import com.dalterel.ztc.chance.ui.AJBActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;

class AJBType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarAjbHolder> {

    @Override
    public String getType() {
        return "ajb";
    }

    @Override
    public ItemHkdataPoplarAjbHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemHkdataPoplarAjbHolder holder = new ItemHkdataPoplarAjbHolder(LayoutInflater.from(parent.getContext()), parent);
        return holder;
    }

    @Override
    public void onBindHolder(ItemHkdataPoplarAjbHolder holder, ChanceStockBean.ListBean entity, int position) {
        holder.setData(entity);
    }

    @Override
    public View getPopularListHeaderView(Context context, String titleName) {
        // This reuses the gkxx header layout, so the tv_itemName, tv_header_left and
        // tv_header_right ids must exist in it.
        View headerView = View.inflate(context, R.layout.item_hkdata_poplar_header_gkxx, null);
        TextView tvGkxxName = (TextView) headerView.findViewById(R.id.tv_itemName);
        TextView tvLeftHeader = (TextView) headerView.findViewById(R.id.tv_header_left);
        TextView tvRightHeader = (TextView) headerView.findViewById(R.id.tv_header_right);
        tvLeftHeader.setText(titleName);
        String rateStr = context.getString(R.string.MortgageRatio);
        tvRightHeader.setText(rateStr);
        // Login state is read when the header is built, so a later login or logout does not change
        // a header that already exists.
        BaseApplication baseApplication = BaseApplication.getInstance();
        boolean isLogin = baseApplication.isLogin();
        if (isLogin) {
            tvGkxxName.setText(context.getString(R.string.mine_optional_stock));
            // INVISIBLE rather than GONE keeps the left column's space, so the right label stays
            // aligned with the row columns.
            tvLeftHeader.setVisibility(View.INVISIBLE);
        }
        return headerView;
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean listBean) {
        Intent intent = new Intent(context, AJBActivity.class);
        intent.putExtra("secucode", listBean.getSecuCode());
        intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
        context.startActivity(intent);
    }
}
