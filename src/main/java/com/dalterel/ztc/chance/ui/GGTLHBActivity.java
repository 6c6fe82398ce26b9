/*
 * Shows a Hong Kong Connect dragon-tiger list detail page. An LHBController panel serves as the
 * adapter's header, and a separate LHBHeaderController view is the page header. Loading goes
 * through LHBDetailPresenter with a trading type tag: "hugangtong" at start, and any other tag
 * through switchLoadData. Results go to the panel controller, while changeAdapter replaces the
 * list rows. Sharing asks the presenter for a screenshot, and screenShotResult turns the returned
 * Uri into a bitmap for ShareController.
 */
package com.dalterel.ztc.chance.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.adapter.GGTLHBAdapter;
import com.dalterel.ztc.chance.bean.LHBDetailBean;
import com.dalterel.ztc.chance.bean.ShiDaChengJiaoBean;
import com.dalterel.ztc.chance.contact.LHBDetailPresenter;
import com.dalterel.ztc.chance.controller.LHBController;
import com.dalterel.ztc.chance.controller.LHBHeaderController;
import com.dalterel.ztc.chart.linstener.OnTouch;
import com.dalterel.ztc.chart.manager.OnTouchManager;
import com.dalterel.ztc.common.BaseListActivity;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;

import java.util.List;

/**
 * 港股通龙虎榜详情页面
 */
public class GGTLHBActivity extends BaseListActivity<LHBDetailBean>
        implements LoadMoreListener, LHBDetailPresenter.LHBView {
    private LHBController controller;
    private LoadingDialog loadingDialog;
    private GGTLHBAdapter baseAdapter;
    private OnTouchManager onTouchManager;
    private ShareController shareController;
    /**
     * This is the initial tag for both the page header and the first load; switchLoadData does not
     * update it.
     */
    private String trading_type = "hugangtong";

    @Override
    protected View setHeaderView() {
        // This header controller is a local, not the controller field, so it is set up once with
        // the initial trading type only.
        LHBHeaderController controller = new LHBHeaderController(mActivity);
        controller.initData(trading_type);
        return controller.getRootView();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new LHBDetailPresenter(this);
    }

    @Override
    protected void initData() {
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((LHBDetailPresenter) presenter).screenShot(mActivity);
                    }
                });
        loadingDialog = new LoadingDialog(this);

        mSwipeRefresh.setEnabled(false);
        onTouchManager = new OnTouchManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(onTouchManager);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        controller = new LHBController(this);
        controller.initData();
        // 面板触摸时切换列表是否可滑动
        controller.setOnTouch(new OnTouch() {
            @Override
            public void onTouchEvent(boolean isUp) {
                onTouchManager.setIsSlide(isUp);
            }
        });
        // The controller's root view is handed to the adapter as its header, so the controller
        // must be built and initialised before the adapter.
        baseAdapter = new GGTLHBAdapter(controller.getRootView());
        mRecyclerView.setAdapter(baseAdapter);
        presenter.loadData(trading_type);
    }


    @Override
    public void showProgressBar() {
        loadingDialog.show();
    }

    @Override
    public void hideProgressBar() {
        loadingDialog.dismiss();
    }

    @Override
    public void successResult(LHBDetailBean lhbBean) {
        // Only the panel controller receives the result, and a null bean is ignored. The list rows
        // change only when changeAdapter is called.
        if (lhbBean != null) {
            controller.refreshData(lhbBean);
        }
    }

    public void switchLoadData(String tag) {
        presenter.loadData(tag);
    }

    public void changeAdapter(List<ShiDaChengJiaoBean.ListBean> list) {
        baseAdapter.replace(list);
    }


    /**
     * 截屏返回
     */
    @Override
    public void screenShotResult(Uri uri) {
        // A null Uri means the capture produced nothing, and only a toast is shown.
        if (uri != null) {
            startShare(uri);
        } else {
            ToastUtils.showToast(mActivity, getString(R.string.screen_fail));
        }
    }

    private void startShare(Uri uri) {
        Bitmap bitmap = APPUtil.getBitmapFromUri(mActivity, uri);
        // Created on the first share and reused for later ones.
        if (shareController == null) {
            shareController = new ShareController(mActivity);
        }
        shareController.webBitmap(bitmap);
    }
}
