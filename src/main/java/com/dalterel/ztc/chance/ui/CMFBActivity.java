/*
 * Shows one security's CMFB detail: its name and code, average cost, analysis cycle, profit ratio,
 * a CMFBView chart and a progress bar. initData sets up the toolbar, the view-stock link and
 * pull-to-refresh. It then creates a CMFBDetailPresenter with the inner MyCMFB callbacks and asks
 * it to load the code from the intent's "secucode" extra. The presenter reports back through
 * MyCMFB, which fills the views and stores seCuType, and the view-stock click depends on that
 * value. loadingDialog is shared between those callbacks and onBackPressed, which uses it to
 * decide whether to cancel a request in flight.
 */
package com.dalterel.ztc.chance.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseLayoutActivity;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.chance.bean.CMFBDetailBean;
import com.dalterel.ztc.chance.contact.CMFBDetailPresenter;
import com.dalterel.ztc.chart.weidgt.CMFBView;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.MyHorizontalProgressBar;

public class CMFBActivity extends BaseLayoutActivity {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_average_cost)
    TextView tvAverageCost;
    @Bind(R.id.tv_analysis_cycle)
    TextView tvAnalysisCycle;
    @Bind(R.id.tv_profit_ratio)
    TextView tvProfitRatio;
    @Bind(R.id.underline)
    View underline;
    @Bind(R.id.tv_view_stock)
    TextView tvViewStock;
    @Bind(R.id.CMFBView)
    CMFBView cmfbView;
    @Bind(R.id.myPb)
    MyHorizontalProgressBar progressBar;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private LoadingDialog loadingDialog;
    private String seCuType; //判断是 股票还是大盘指数
    /**
     * Built on the first showDialog call and reused for every later one.
     */
    private AlertDialog.Builder alertDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_cmfb;
    }

    @Override
    protected void initData() {

        // The title comes from the "titleName" extra. The right icon shares a screenshot of the
        // activity, and the second-level icon opens the explanation dialog.
        myToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        APPUtil.screenShotShare(mActivity);
                    }
                }).setTwoLevelIcon(R.mipmap.ic_explain)
                .setTwoLevelIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog();
                    }
                });

        String seCuCode = getIntent().getStringExtra("secucode");
        // seCuType is only assigned in MyCMFB.success, so clicks before a successful load do
        // nothing. After a load, the intent's code and the loaded type are both forwarded to
        // KChartActivity.
        tvViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(seCuType)){//seCuType为空个一般为网络请求失败
                    startActivity(new Intent(mActivity,KChartActivity.class)
                            .putExtra("secucode",seCuCode)
                            .putExtra("SecuType",seCuType));
                }
            }
        });

        underline.setVisibility(View.GONE);

        loadingDialog = new LoadingDialog(this);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloading goes through the presenter. The spinner started by the swipe is
                // stopped again in hideProgressBar.
                basePresenter.onRefresh();
            }
        });


        // The refresh listener reads basePresenter only when it fires, so assigning the presenter
        // after registering it is fine. The presenter must exist before loadData is called.
        basePresenter = new CMFBDetailPresenter(new MyCMFB());
        basePresenter.loadData(seCuCode);

    }

    /**
     * The message and button are set only when the builder is first created, and each later call
     * just shows a new dialog from the same builder.
     */
    private void showDialog() {
        if(alertDialog==null){
            alertDialog = new AlertDialog.Builder(mActivity);
            alertDialog.setMessage(getString(R.string.cmfb_des));
            alertDialog.setNegativeButton(mActivity.getString(R.string.IKnow), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        if (loadingDialog.isShowing()) {
            basePresenter.cancelRequest();
            loadingDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Presenter callbacks that reach into the activity's views and fields.
     */
    private class MyCMFB extends CMFBDetailPresenter.CMFBView {
        @Override
        public void showProgressBar() {
            loadingDialog.show();
        }

        @Override
        public void hideProgressBar() {
            loadingDialog.dismiss();
            mSwipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void success(CMFBDetailBean cmfbDetailBean) {
            // A null bean leaves the views and seCuType unchanged.
            if (cmfbDetailBean != null) {
                tvSecuAbbr.setText(cmfbDetailBean.getSecuAbbr());
                tvSeCuCode.setText(cmfbDetailBean.getSecuCode());
                tvAverageCost.setText(String.valueOf(cmfbDetailBean.getAvg_price()));
                tvAnalysisCycle.setText(cmfbDetailBean.getAnalysis_cycle());
                tvProfitRatio.setText(cmfbDetailBean.getProfit_percent());
                seCuType = cmfbDetailBean.getSecuType();

                cmfbView.setData(cmfbDetailBean);

                // The percent sign is stripped before parsing. For example, "12.5%" becomes "12.5"
                // and gives progress 12.5. Text that isDouble rejects, such as "--", leaves
                // progress at 0.
                float mCurrentProgress = 0;
                String mProfitPercent = cmfbDetailBean.getProfit_percent();
                mProfitPercent = mProfitPercent.replace("%", "");
                if (APPUtil.isDouble(mProfitPercent)) {
                    mCurrentProgress = Float.parseFloat(mProfitPercent);
                }
                progressBar.setProgress(mCurrentProgress);
            }
        }
    }
}
