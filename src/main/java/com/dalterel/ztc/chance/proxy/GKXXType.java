/*
 * List row type for the short-selling and short-position lists. The holder binds each row itself,
 * and the code decides both the right header label and which detail activity a tap opens. The code
 * is also forwarded to that activity.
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
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.KCCDActivity;
import com.dalterel.ztc.chance.ui.ShortSellingActivity;
import com.dalterel.ztc.util.IntentConstant;

class GKXXType extends ProxyAbsType<ChanceStockBean.ListBean, ItemHkdataPoplarGkxxHolder> {

    /**
     * Screen code; only "data_gkxx" and "data_kccd" lead to a detail screen.
     */
    private String code;

    GKXXType(String code) {
        this.code = code;
    }

    @Override
    public String getType() {
        return "gkxx";
    }

    @Override
    public ItemHkdataPoplarGkxxHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemHkdataPoplarGkxxHolder holder = new ItemHkdataPoplarGkxxHolder(LayoutInflater.from(parent.getContext()), parent);
        return holder;
    }

    @Override
    public void onBindHolder(ItemHkdataPoplarGkxxHolder holder, ChanceStockBean.ListBean entity, int position) {
        holder.setData(position, entity);
    }

    @Override
    public View getPopularListHeaderView(Context context, String titleName) {
        View headerView = View.inflate(context, R.layout.item_hkdata_poplar_header_gkxx, null);
        TextView tvLeftHeader = (TextView) headerView.findViewById(R.id.tv_header_left);
        TextView tvRightHeader = (TextView) headerView.findViewById(R.id.tv_header_right);
        tvLeftHeader.setText(titleName);
        // "data_gkxx" gets the ShortSellingFor label, and every other code, such as "data_kccd",
        // gets ShortPositionRatio.
        String rateStr = "data_gkxx".equals(code) ? context.getString(R.string.ShortSellingFor) : context.getString(R.string.ShortPositionRatio);
        tvRightHeader.setText(rateStr);
        return headerView;
    }


    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean listBean) {
        Class aClass = null;
        // A null code throws NullPointerException from the String switch.
        switch (code) {
            case "data_gkxx":
                aClass = ShortSellingActivity.class;
                break;
            case "data_kccd":
                aClass = KCCDActivity.class;
                break;
        }
        // Codes other than the two cases leave aClass null, so nothing opens.
        if (aClass != null) {
            Intent intent = new Intent(context, aClass);
            intent.putExtra("secucode", listBean.getSecuCode());
            intent.putExtra(com.dalterel.ztc.util.IntentConstant.CODE, code);
            intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
            context.startActivity(intent);
        }
    }
}
