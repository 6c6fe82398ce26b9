/*
 * Shows one stock's holding detail. initData, which overrides the base activity's hook, sets the
 * toolbar title and share action, reads the security code passed in as secucode, attaches a
 * highlight view to the chart and asks GGTCCBDDetailPresenter to load data for that code. Results
 * come back through MyGGTCCBDDetailView, which shows a loading dialog during the request and fills
 * the text fields, legends and chart on success.
 */
package com.dalterel.ztc.chance.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseLayoutActivity;
import com.dalterel.ztc.chance.bean.GGTCCBDBean;
import com.dalterel.ztc.chance.contact.GGTCCBDDetailPresenter;
import com.dalterel.ztc.chart.weidgt.GGTCCBDDetailHighlightView;
import com.dalterel.ztc.chart.weidgt.GGTCCBdView;
import com.dalterel.ztc.chart.weidgt.HighlightView;
import com.dalterel.ztc.chart.weidgt.LegendView;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.LoadingDialog;

/**
 * 港股通持仓大
 */
public class GGTCCBDDetailActivity extends BaseLayoutActivity {

    @Bind(R.id.tv_SecuAbbr)
    TextView mTvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView mTvSecuCode;
    @Bind(R.id.tv_ggt_cost)
    TextView mTvGgtCost;
    @Bind(R.id.ggt_ProfitAndLossRatio)
    TextView mTvggtProfitAndLossRatio;
    @Bind(R.id.tv_analysis_cycle)
    TextView mTvAnalysisCycle;
    @Bind(R.id.tv_legend1)
    LegendView mTvLegend1;
    @Bind(R.id.tv_legend2)
    LegendView mTvLegend2;
    @Bind(R.id.tv_legend3)
    LegendView mTvLegend3;
    @Bind(R.id.ggtccbdView)
    GGTCCBdView mGGTCCBDView;

    private LoadingDialog loadingDialog;

    @Override
    protected int setLayout() {
        // Layout for this screen; its ids must match the @Bind fields above.
        return R.layout.activity_ggtccbdxq;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(getString(R.string.ggtccbd_detail_title)).setNavigationRightIcon(R.mipmap.ic_share_big).setNavigationRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                APPUtil.screenShotShare(mActivity);
            }
        });
        // The key secucode matches the extra that GGTCCBDActivity puts on its Intent; a missing
        // extra yields null, which is passed on to loadData.
        String seCuCode = getIntent().getStringExtra("secucode");

        HighlightView highlightView = new GGTCCBDDetailHighlightView(this,R.layout.layout_ggtccbd_detail_highlight);
        mGGTCCBDView.setHighlightView(highlightView);
        // The dialog is created before the presenter, because the presenter's callbacks call
        // loadingDialog.show and dismiss once loadData starts.
        loadingDialog = new LoadingDialog(this);
        basePresenter = new GGTCCBDDetailPresenter(new MyGGTCCBDDetailView());
        basePresenter.loadData(seCuCode);
    }


    private class MyGGTCCBDDetailView extends GGTCCBDDetailPresenter.GGTCCBDDetailView {

        @Override
        public void showProgressBar() {
            loadingDialog.show();
        }

        @Override
        public void hideProgressBar() {
            loadingDialog.dismiss();
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void success(GGTCCBDBean ggtccbdBean) {
            // Like the list screen, this checks getPie() for null before reading the
            // legend units.
            if (ggtccbdBean != null) {
                // Each text view is filled straight from the bean's string getters; the ratio text
                // is then recoloured by ColorUtil.
                mTvSecuAbbr.setText(ggtccbdBean.getSecuAbbr());
                mTvSecuCode.setText(ggtccbdBean.getSecuCode());
                mTvGgtCost.setText(ggtccbdBean.getHoldbase_value());
                mTvggtProfitAndLossRatio.setText(ggtccbdBean.getHoldyk_ratio());
                // The percent sign is stripped so ColorUtil receives a plain number string; for
                // example "-3.2%" becomes "-3.2", and that value decides the ratio text's colour.
                ColorUtil.with(mActivity).load(ggtccbdBean.getHoldyk_ratio().replace("%",""),mTvggtProfitAndLossRatio);
                mTvAnalysisCycle.setText(ggtccbdBean.getAnalysis_cycle());
                if (ggtccbdBean.getPie() != null) {
                    mTvLegend1.setText(ggtccbdBean.getPie().getHoldratio_unit());
                    mTvLegend2.setText(ggtccbdBean.getPie().getNetbuysales_unit());
                    mTvLegend3.setText(ggtccbdBean.getPie().getCloseprice_unit());
                    mGGTCCBDView.setData(ggtccbdBean.getPie());
                }

            }
        }


    }

}
