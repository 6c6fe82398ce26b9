/*
 * Shows one security's holding detail list, lets the user sort and filter it, and loads pages
 * through QSCGDetailPresenter. initData sets up the toolbar, list and sort state, and only then
 * creates the presenter and requests the first page. The inner MyXWCX class receives the
 * presenter's callbacks and fills the header, list and ratio filter view. Sort taps and filter
 * choices go through loadData, and load-more goes through onLoadMore. Together they set the shared
 * order, ShareholdingRatioParas and isRefresh fields, which decide what is requested and whether
 * results replace or extend the list.
 */
package com.dalterel.ztc.chance.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseLayoutActivity;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.adapter.QSCGAdapter;
import com.dalterel.ztc.chance.bean.QSDetailBean;
import com.dalterel.ztc.chance.contact.QSCGDetailPresenter;
import com.dalterel.ztc.chance.util.FastScrollLinearLayoutManager;
import com.dalterel.ztc.chance.util.FastScrollListener;
import com.dalterel.ztc.chance.util.ListenerCallBack;
import com.dalterel.ztc.chance.widget.AboutFotView;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.CircleImageView;
import com.dalterel.ztc.widget.LoadingDialog;

import java.util.HashMap;

/**
 * 机会挖掘(持股详情)
 */
public class QSCGActivity extends BaseLayoutActivity implements LoadMoreListener {
    @Bind(R.id.iv_avatar)
    CircleImageView mAvatar;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.aboutForView)
    AboutFotView mAboutForView;
    @Bind(R.id.recyclerView)
    HaoRecyclerView mRecyclerView;
    @Bind(R.id.iv_noData)
    TextView mTvNoData;
    @Bind(R.id.tv_Shareholding)
    TextView tvShareholding;
    @Bind(R.id.tv_ShareholdingRatio)
    TextView tvShareholdingRatio;
    @Bind(R.id.floatingButton)
    ImageView floatingActionButton;

    private MyBaseAdapter<QSDetailBean.ListBean, RecyclerView.ViewHolder> baseAdapter;
    private String seCuCode;
    /**
     * Sort clause passed to the presenter, in the form "<field> asc" or "<field> desc". It starts
     * as "ShareholdingRatio desc" from initParas.
     */
    private String order;
    /**
     * Ratio filter chosen in AboutFotView. It stays null until that view's callback fires and is
     * passed to the presenter unchanged.
     */
    private String ShareholdingRatioParas;
    private LoadingDialog loadingDialog;
    private Drawable drawableTop;
    private Drawable drawableBottom;
    private Drawable drawableNormal;
    /**
     * Sort direction for each field key: true means ascending with the up arrow, false means
     * descending with the down arrow. The keys must match the sort headers' view tags.
     */
    private HashMap<String, Boolean> paras = new HashMap<>();
    /**
     * True when the next success should replace the adapter contents, false when it should append.
     * Set by loadData and onLoadMore.
     */
    private boolean isRefresh = true;

    @Override
    protected int setLayout() {
        return R.layout.activity_qscg;
    }

    @Override
    protected void initData() {
        final String title = getIntent().getStringExtra("titleName");

        myToolBar.setTitleName(title).setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The scroll-to-top button is hidden before the capture is requested; the
                        // resulting image comes back through screenShotResult.
                        floatingActionButton.setVisibility(View.GONE);
                        ((QSCGDetailPresenter) basePresenter).screenShot(mActivity);
                    }
                });

        //获取seCuCode ,详情页接口需要
        seCuCode = getIntent().getStringExtra("secucode");
        mTvNoData.setText(getString(R.string.noData_placeholder, title));

        //recyclerView相关初始化
        FastScrollLinearLayoutManager smoothLayoutManager = new FastScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(smoothLayoutManager);
        mRecyclerView.addOnScrollListener(new FastScrollListener(floatingActionButton));
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        // Load-more stays off until the first response arrives. hideProgressBar turns it on, and
        // moreEnd or noData turn it off again.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.setLoadMoreListener(this);
        //适配器对接
        baseAdapter = new QSCGAdapter();
        mRecyclerView.setAdapter(baseAdapter);

        //参数初始化，
        initParas();

        //请求数据
        basePresenter = new QSCGDetailPresenter(new MyXWCX());
        // Must come after initParas and the presenter assignment, because it reads order and calls
        // basePresenter.
        loadData();
    }

    private void initParas() {
        loadingDialog = new LoadingDialog(this);

        //初始化控件参数
        drawableTop = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
        // 必须设置图片大小，否则不显示
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        drawableBottom = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
        drawableNormal = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_normal);
        drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());

        //默认降序
        paras.put("Shareholding", true);
        paras.put("MarketValue", true);
        paras.put("ShareholdingRatio", false);
        order = "ShareholdingRatio desc";
        // ShareholdingRatio starts as false, so its header shows the down arrow, which matches the
        // initial "desc" order.
        tvShareholdingRatio.setCompoundDrawables(null, null, paras.get("ShareholdingRatio") ? drawableTop : drawableBottom, null);
    }

    private class MyXWCX extends QSCGDetailPresenter.QSCGView {
        private ShareController shareController;

        @Override
        public void showProgressBar() {
            loadingDialog.show();
        }

        @Override
        public void hideProgressBar() {
            // After a response, re-enables load-more and ends both the pull-to-refresh and
            // load-more indicators before closing the dialog.
            mRecyclerView.setCanloadMore(true);
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            loadingDialog.dismiss();
        }

        @Override
        public void moreEnd() {
            mRecyclerView.setCanloadMore(false);
            mRecyclerView.loadMoreEnd();
            mRecyclerView.hideEnd();
        }

        @Override
        public void noData() {
            mRecyclerView.setCanloadMore(false);
            mTvNoData.setVisibility(View.VISIBLE);
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void success(QSDetailBean qsDetailBean) {
            if (qsDetailBean != null) {
                mTvNoData.setVisibility(View.GONE);
                tvSecuAbbr.setText(qsDetailBean.getSecuAbbr());
                tvTime.setText(qsDetailBean.getAnalysis_cycle());
                //加载图片
                Glide.with((Activity) mActivity).load(qsDetailBean.getLogo()).error(R.mipmap.ic_broker).placeholder(R.mipmap.ic_broker).dontAnimate().into(mAvatar);

                //加载数据
                if (isRefresh) {
                    // Replaces the contents on a fresh load (first load, sort or filter change)
                    // and appends on load-more; isRefresh chooses which.
                    baseAdapter.replace(qsDetailBean.getList());
                } else {
                    baseAdapter.add(qsDetailBean.getList());
                }

                //加载AboutForView
                setAboutForViewData(qsDetailBean);
            }
        }

        /*
         * 设置 AboutForView的内容
         * */
        private void setAboutForViewData(QSDetailBean xwbdDetailBean) {
            mAboutForView.setTvPrompt(mActivity.getString(R.string.shareholding_AccountingFor));
            mAboutForView.setList(xwbdDetailBean.getShareholdingsatio_condition());
            // Each success installs a new listener. Choosing a ratio stores it and reloads from
            // the top with the current sort order.
            mAboutForView.setListener(new ListenerCallBack<String>() {
                @Override
                public void callback(String ShareholdingRatio) {
                    ShareholdingRatioParas = ShareholdingRatio;
                    loadData();
                }
            });
        }

        @Override
        protected void screenShotResult(Uri uri) {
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

    @Override
    public void onBackPressed() {
        // While the loading dialog is up, back cancels the request and closes the dialog instead
        // of leaving the screen.
        if (loadingDialog.isShowing()) {
            basePresenter.cancelRequest();
            loadingDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.tv_Shareholding, R.id.tv_ShareholdingRatio})
    public void onClick(View view) {
        // Views without a tag are ignored. The tag is both the paras key and the field name used
        // in order.
        if (view.getTag() != null) {
            String tag = (String) view.getTag();
            // Example: the ratio key starts as false. A tap flips it to true, shows the up arrow
            // and sets order to "ShareholdingRatio asc"; a second tap gives "ShareholdingRatio
            // desc". Shareholding starts as true, so its first tap gives "Shareholding desc".
            paras.put(tag, !paras.get(tag));
            boolean isTop = paras.get(tag);
            // Both headers are reset to the neutral icon first, so only the tapped one shows a
            // direction.
            resetDrawable();
            switch (view.getId()) {
                case R.id.tv_Shareholding:
                    tvShareholding.setCompoundDrawables(null, null, isTop ? drawableTop : drawableBottom, null);
                    break;
                case R.id.tv_ShareholdingRatio:
                    tvShareholdingRatio.setCompoundDrawables(null, null, isTop ? drawableTop : drawableBottom, null);
                    break;
            }
            //设置参数
            order = String.format("%s%s%s", tag, " ", paras.get(tag) ? "asc" : "desc");
            loadingDialog.show();

            //重新请求数据
            loadData();
        }
    }

    private void resetDrawable() {
        tvShareholding.setCompoundDrawables(null, null, drawableNormal, null);
        tvShareholdingRatio.setCompoundDrawables(null, null, drawableNormal, null);
    }

    @Override
    public void onLoadMore() {
        // Marks the next result as an append. The presenter's onLoadMore is called without the
        // sort or filter arguments.
        isRefresh = false;
        basePresenter.onLoadMore();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Every loadData call is a fresh load. The list is scrolled to the top and the
        // scroll-to-top button hidden before the new results replace the contents.
        isRefresh = true;
        mRecyclerView.scrollToPosition(0);
        floatingActionButton.setVisibility(View.GONE);
        basePresenter.loadData(seCuCode, order, ShareholdingRatioParas);
    }
}
