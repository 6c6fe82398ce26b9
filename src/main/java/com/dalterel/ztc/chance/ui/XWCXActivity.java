/*
 * Fills a list of entries for one security together with views owned by XWCXController, and
 * reloads from the presenter whenever the controller reports a new order string through callback.
 * initData wires things in a required order: the controller is built before the adapter, which
 * takes the controller's root view, and the presenter is created before the first load, which uses
 * controller.getOrder(). Responses arrive in the inner MyXWCX view, which stores the security
 * type, replaces the list and refreshes the controller. The toolbar share icon starts a screenshot
 * whose Uri MyXWCX turns into a bitmap for sharing.
 */
package com.dalterel.ztc.chance.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseLayoutActivity;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.adapter.XWCXAdapter;
import com.dalterel.ztc.chance.bean.XWCXDetailBean;
import com.dalterel.ztc.chance.bean.XWCXPieBean;
import com.dalterel.ztc.chance.contact.XWCXDetailPresenter;
import com.dalterel.ztc.chance.controller.XWCXController;
import com.dalterel.ztc.chance.util.ListenerCallBack;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;

import java.util.List;

public class XWCXActivity extends BaseLayoutActivity implements ListenerCallBack<String> {


    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_view_stock)
    TextView tvViewStock;

    private LoadingDialog loadingDialog;
    /**
     * Security code from the launching intent's secucode extra, sent with every load.
     */
    private String seCuCode;
    private MyBaseAdapter<XWCXDetailBean.ListBean, RecyclerView.ViewHolder> baseAdapter;
    private XWCXController controller;
    /**
     * Null until the first successful response; until then the stock link does nothing.
     */
    private String seCuType;

    @Override
    protected int setLayout() {
        return R.layout.activity_xwcx;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((XWCXDetailPresenter) basePresenter).screenShot(mActivity);
                    }
                });
        seCuCode = getIntent().getStringExtra("secucode");
        tvViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(seCuType)) {
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode)
                            .putExtra("SecuType", seCuType));
                }
            }
        });
        controller = new XWCXController(this);
        controller.initData();
        controller.setCallBack(this);
        controller.setValueSelectedListener(new XWCXController.OnChartValueListener() {
            @Override
            public void onValueSelected(XWCXPieBean.ListBean valueItem) {
                if (valueItem != null) {
                    // move the item matching the selected chart slice to the top of the list
                    List<XWCXDetailBean.ListBean> itemList = baseAdapter.getList();
                    // Example: if the slice matches the entry at index 3, that entry moves to
                    // index 0, entries 0 to 2 shift to 1 to 3, and the loop stops at that first
                    // match; with no match the list is left as it was.
                    for (int i = 0; i < itemList.size(); i++) {
                        XWCXDetailBean.ListBean entry = itemList.get(i);
                        if (valueItem.getSecuCode().equals(entry.getSecuCode())) {
                            itemList.remove(i);
                            itemList.add(0, entry);
                            baseAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter receives the controller's root view, so the controller must be built and
        // initialized above.
        baseAdapter = new XWCXAdapter(controller.getRootView());
        mRecyclerView.setAdapter(baseAdapter);
        loadingDialog = new LoadingDialog(this);
        basePresenter = new XWCXDetailPresenter(new MyXWCX());
        basePresenter.loadData(seCuCode, controller.getOrder());
    }

    @Override
    public void onBackPressed() {
        // While a request is loading, back cancels it and closes the dialog instead of leaving the
        // screen.
        if (loadingDialog.isShowing()) {
            basePresenter.cancelRequest();
            loadingDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void callback(String data) {
        // Called by the controller with a new order; the security code stays the same.
        basePresenter.loadData(seCuCode, data);
    }

    private class MyXWCX extends XWCXDetailPresenter.XWCXView {

        /**
         * Created on the first share and reused afterwards.
         */
        private ShareController shareController;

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
        public void success(XWCXDetailBean cmfbDetailBean) {
            if (cmfbDetailBean != null) {
                // seCuType is stored before the list is replaced, which enables the stock link; a
                // null bean leaves everything unchanged.
                seCuType = cmfbDetailBean.getSecuType();
                baseAdapter.replace(cmfbDetailBean.getList());
                controller.refreshData(cmfbDetailBean);
            }
        }

        @Override
        protected void screenShotResult(android.net.Uri uri) {
            // A null Uri means the screenshot failed, so a toast is shown instead of sharing.
            if (uri != null) {
                startShare(uri);
            } else {
                ToastUtils.showToast(mActivity, getString(R.string.screen_fail));
            }
        }

        private void startShare(Uri uri) {
            Bitmap bitmap = APPUtil.getBitmapFromUri(mActivity, uri);
            if (shareController == null) {
                shareController = new ShareController(mActivity);
            }
            shareController.webBitmap(bitmap);
        }
    }

}
