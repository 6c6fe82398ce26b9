/*
 * Shows one stock's name, code, average cost and profit-and-loss ratio, plus a short-selling
 * chart, from a ChanceStockBean. The text views are filled only when StockInfo is present. The
 * chart block is shown only when the ChartBean has a non-empty list, and is hidden otherwise.
 * Before the chart is drawn, the bean's left y maximum is scaled up, and mScaledChartBean makes
 * sure the same bean instance is scaled only once.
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
import com.dalterel.ztc.bean.ChartBean;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.controller.BaseController;
import com.dalterel.ztc.widget.funds.FundsShortComponent;

public class KCCDController extends BaseController<ChanceStockBean> {

    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.shortSellView)
    FundsShortComponent shortSellView;
    @Bind(R.id.ll_chart)
    LinearLayout mChart;
    @Bind(R.id.tv_AverageCost)
    TextView tvAverageCost;
    @Bind(R.id.tv_ProfitAndLossRatio)
    TextView tvProfitAndLossRatio;

    /**
     * Identity of the last bean whose left y maximum was scaled; compared by reference, not by
     * content.
     */
    private ChartBean mScaledChartBean;

    public KCCDController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.layout_kccd;
    }

    @Override
    public void refreshData(ChanceStockBean entry) {
        // Without StockInfo the text views keep whatever values an earlier refresh left there.
        if (entry.getStockInfo() != null) {
            StockInfo stockInfo = entry.getStockInfo();
            tvSecuAbbr.setText(stockInfo.getSecuAbbr());
            tvSeCuCode.setText(stockInfo.getSecuCode());
            tvAverageCost.setText(stockInfo.getAvg_cost());
            tvProfitAndLossRatio.setText(stockInfo.getProfit_loss_rate());
        }
        ChartBean chartBean = entry.getChartBean();
        if (chartBean != null && chartBean.getList() != null && !chartBean.getList().isEmpty()) {
            mChart.setVisibility(View.VISIBLE);
            // Scales the stored maximum on the bean itself, e.g. 40 becomes 60. Passing the same
            // bean again leaves it at 60.
            if (chartBean != mScaledChartBean) {
                chartBean.setLeft_y_max(chartBean.getLeft_y_max() * 1.5f);
                mScaledChartBean = chartBean;
            }
            // The legend is set before the data so that the chart draws with its label.
            shortSellView.setRightLegend(mActivity.getString(R.string.ShortPositionRatio));
            shortSellView.setData(chartBean);
        }else{
            mChart.setVisibility(View.GONE);
        }
    }

}
