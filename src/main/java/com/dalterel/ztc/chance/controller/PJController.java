/*
 * Shows a stock's name, code, price and change from a ChanceStockBean, plus a target-price range
 * chart when the bean's StockInfo carries max data; the views it writes to arrive through
 * PJController$$ViewBinder.
 */
package com.dalterel.ztc.chance.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.bean.PriceUpZoneMaxBean;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.controller.BaseController;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.PriceUpZoneView;

/**
 * 个股信息及目标价涨幅区间Controller
 */
public class PJController extends BaseController<ChanceStockBean> {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_flagMaxExRightGoalPrice)
    TextView tvFlagMaxExRightGoalPrice;
    @Bind(R.id.tv_UpZonePrice)
    TextView tvUpZonePrice;
    @Bind(R.id.tv_MaxRate)
    TextView tvMaxRate;
    @Bind(R.id.priceUpZoneView)
    PriceUpZoneView priceUpZoneView;
    @Bind(R.id.ll_chart)
    LinearLayout mChart;
    public PJController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.layout_pj;
    }

    @Override
    public void refreshData(ChanceStockBean chanceStockBean) {
        // A bean without StockInfo leaves every view as it was.
        if (chanceStockBean.getStockInfo() != null){
            StockInfo stockInfo = chanceStockBean.getStockInfo();

            tvSecuAbbr.setText(stockInfo.getSecuAbbr());
            tvSeCuCode.setText(stockInfo.getSecuCode());
            tvPrice.setText(stockInfo.getPrice());
            tvChange.setText(stockInfo.getChange());
            // The raw getChange_l value and the price and change views are passed together to
            // ColorUtil, bound to this activity.
            ColorUtil.with(mActivity).load(stockInfo.getChange_l(),tvPrice,tvChange);
            if(stockInfo.getMax_data()!=null) {
                PriceUpZoneMaxBean maxBean = stockInfo.getMax_data();
                tvFlagMaxExRightGoalPrice.setText(String.valueOf(maxBean.getMaxExRightGoalPrice()));
                tvUpZonePrice.setText(String.valueOf(maxBean.getPrice()));
                tvMaxRate.setText(String.valueOf(maxBean.getMaxRate()));
                // Both strings go through Float.parseFloat, so a null value throws
                // NullPointerException and a non-numeric one NumberFormatException, ending
                // refreshData before the visibility and list steps.
                priceUpZoneView.setPrice(Float.parseFloat(maxBean.getMaxExRightGoalPrice()), Float.parseFloat(maxBean.getPrice()));
            }
            // When max data is absent the three price texts keep their earlier values but the
            // chart container is hidden; setList still runs in both cases.
            mChart.setVisibility(stockInfo.getMax_data() == null ? View.GONE : View.VISIBLE);
            priceUpZoneView.setList(stockInfo.getList());
        }
    }
}
