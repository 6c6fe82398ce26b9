/*
 * Shows a bull/bear JHB chart and ratio fetched from a single endpoint, with two option lists that
 * filter the request. initData sets up the toolbar, the loading dialog and the chart's highlight
 * view, then makes the first request with no filters. Each response refills the cycle and spread
 * option lists. Picking an option stores it in date or spread and requests again, so both filters
 * persist and are sent together. Requests are tagged with the activity, which lets a cancelled
 * dialog or onDestroy cancel them through OkHttpUtils.
 */
package com.dalterel.ztc.chance.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseLayoutActivity;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.BullBearBean;
import com.dalterel.ztc.chance.util.ListenerCallBack;
import com.dalterel.ztc.chance.widget.OptionsWight;
import com.dalterel.ztc.chart.weidgt.BullBearJHBHighlightView;
import com.dalterel.ztc.chart.weidgt.BullBearJHBView;
import com.dalterel.ztc.chart.weidgt.HighlightView;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

public class ChanceBullBearJHBActivity extends BaseLayoutActivity {

    @Bind(R.id.streetGoodOptionsView)
    OptionsWight mStreetGoodOptionsView;
    @Bind(R.id.cycleOptionsView)
    OptionsWight mCycleOptionsView;
    @Bind(R.id.bullBearView)
    BullBearJHBView mBullBearView;
    @Bind(R.id.tv_NxRatio)
    TextView mTvNxRatio;
    private LoadingDialog loadingDialog;
    private String date;
    private String spread;

    @Override
    protected int setLayout() {
        return R.layout.activity_bullbearjhb;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        APPUtil.screenShotShare(mActivity);
                    }
                });

        loadingDialog = new LoadingDialog(this);
        // Cancelling the dialog cancels every request tagged with this activity.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                OkHttpUtils.getInstance().cancelTag(ChanceBullBearJHBActivity.this);
            }
        });

        // The chart shows highlighted points with this view, built from
        // layout_bullbearjhb_highlight.
        HighlightView highlightView = new BullBearJHBHighlightView(this,R.layout.layout_bullbearjhb_highlight);
        mBullBearView.setHighlightView(highlightView);

        getBullBearData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    /**
     * A filter is added only when it is non-empty, so the first call sends neither. After an
     * option is picked, its value is sent on every later request.
     */
    private void getBullBearData() {
        Api.get("/zhongbang/niuxiongjiehuobi.html")
                .tag(this);

        if(!TextUtils.isEmpty(spread)){
            Api.addGetParams("spread",spread);
        }
        if(!TextUtils.isEmpty(date)){
            Api.addGetParams("date",date);
        }

        loadingDialog.show();
        // The dialog is dismissed on both the error and response paths. A null response only
        // dismisses it.
        Api.getInstance().execute(new JsonCallBack<BullBearBean>(true) {
            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(mActivity,msg);
            }

            @Override
            public void onResponse(BullBearBean response) {
                loadingDialog.dismiss();
                if(response!=null){
                    parseData(response);
                }
            }
        });
    }

    private void parseData(BullBearBean response) {

        // Each response resets the option list and reattaches its listener. Choosing an option
        // triggers a fresh getBullBearData with the stored filters.
        if(response.getDate_list()!=null){
            // Only the cycle list gets a fixed item width, taken from dip_100dp.
            mCycleOptionsView.setWidth((int) getResources().getDimension(R.dimen.dip_100dp));
            mCycleOptionsView.setList(response.getDate_list());
            mCycleOptionsView.setListener(new ListenerCallBack<String>() {
                @Override
                public void callback(String s) {
                    date = s;
                    getBullBearData();
                }
            });
        }

        if(response.getSpread_list()!=null){
            mStreetGoodOptionsView.setList(response.getSpread_list());
            mStreetGoodOptionsView.setListener(new ListenerCallBack<String>() {
                @Override
                public void callback(String s) {
                    spread = s;
                    getBullBearData();
                }
            });
        }

        // The ratio text is built from the PlaceholdersColon format, filled with the NxRatio label
        // and the response's value.
        String str = getString(R.string.PlaceholdersColon,getString(R.string.NxRatio),response.getNxRatio());
        mTvNxRatio.setText(str);

        // When the response has no list, the chart keeps whatever data it showed before.
        if(response.getList()!=null){
            mBullBearView.setData(response);
        }
    }


}
