/*
 * Shows a sortable list of QSDetailBean rows for one security code, with a report-period picker,
 * an extra condition picker and a screenshot share button. initData builds the list, the sort
 * state and the presenter, then fires the first loadData. Every later reload also goes through
 * loadData, which sends the current seCuCode, order, ShareholdingRatioParas and HoldingDate;
 * header clicks and picker listeners change those fields before calling it. The inner MyXWCX
 * receives the presenter's callbacks and writes into the views. isRefresh tells its success method
 * whether to replace the rows or append a page.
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
import com.dalterel.ztc.chance.adapter.QSCGBDAdapter;
import com.dalterel.ztc.chance.bean.QSDetailBean;
import com.dalterel.ztc.chance.contact.QSCGBDDetailPresenter;
import com.dalterel.ztc.chance.util.FastScrollLinearLayoutManager;
import com.dalterel.ztc.chance.util.FastScrollListener;
import com.dalterel.ztc.chance.util.ListenerCallBack;
import com.dalterel.ztc.chance.widget.AboutFotView;
import com.dalterel.ztc.chance.widget.TimeTermView;
import com.dalterel.ztc.chance.widget.TimeTermWidget;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.CircleImageView;
import com.dalterel.ztc.widget.LoadingDialog;

import java.util.HashMap;

public class QSCGBDActivity extends BaseLayoutActivity implements LoadMoreListener {

    /**
     * Filled by QSCGBDActivity$$ViewBinder.bind; these fields are null before binding and after
     * unbind.
     */
    @Bind(R.id.iv_avatar)
    CircleImageView mAvatar;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.recyclerView)
    HaoRecyclerView mRecyclerView;
    @Bind(R.id.iv_noData)
    TextView mTvNoData;
    @Bind(R.id.timerTermView)
    TimeTermView mTimeTermView;
    @Bind(R.id.aboutForView)
    AboutFotView mAboutForView;
    @Bind(R.id.tv_Shareholding)
    TextView tvShareholding;
    @Bind(R.id.tv_ShareholdingRatio)
    TextView tvShareholdingRatio;
    @Bind(R.id.floatingButton)
    ImageView floatingActionButton;

    private String seCuCode;
    /**
     * HoldingDate and ShareholdingRatioParas stay null until a picker sets them, and are passed to
     * the presenter unchanged.
     */
    private String HoldingDate;
    private String ShareholdingRatioParas;
    /**
     * Sort clause in the form "<field> asc|desc"; it starts as "BdRatio desc".
     */
    private String order;
    /**
     * Keyed by the header views' tags, which double as sort field names; true means ascending.
     */
    private HashMap<String, Boolean> paras = new HashMap<>();
    private MyBaseAdapter<QSDetailBean.ListBean, RecyclerView.ViewHolder> baseAdapter;
    /**
     * True for loadData and false for onLoadMore; success reads it to choose between replace and
     * add.
     */
    private boolean isRefresh = true;
    private Drawable drawableTop;
    private Drawable drawableBottom;
    private Drawable drawableNormal;
    private LoadingDialog loadingDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_qscgbd;
    }

    @Override
    protected void initData() {
        // The same title feeds both the toolbar and the no-data placeholder text.
        String title = getIntent().getStringExtra("titleName");
        myToolBar.setTitleName(title).setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The scroll-to-top button is hidden before the screenshot is requested;
                        // the result comes back to screenShotResult.
                        floatingActionButton.setVisibility(View.GONE);
                        ((QSCGBDDetailPresenter) basePresenter).screenShot(mActivity);
                    }
                });
        seCuCode = getIntent().getStringExtra("secucode");
        mTvNoData.setText(getString(R.string.noData_placeholder, title));
        FastScrollLinearLayoutManager smoothLayoutManager = new FastScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(smoothLayoutManager);
        mRecyclerView.addOnScrollListener(new FastScrollListener(floatingActionButton));
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        // Load-more stays off until the first response, when hideProgressBar turns it on.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.setLoadMoreListener(this);
        baseAdapter = new QSCGBDAdapter();
        mRecyclerView.setAdapter(baseAdapter);

        // Must run before loadData, which sends order, and before any back press, since
        // onBackPressed reads loadingDialog.
        initParas();

        final MyXWCX uiUpdataView = new MyXWCX();
        // The presenter is created only after the views and sort state are ready, because loadData
        // calls it straight away.
        basePresenter = new QSCGBDDetailPresenter(uiUpdataView);
        loadData();
    }

    private void initParas() {
        loadingDialog = new LoadingDialog(this);
        drawableTop = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
        // setCompoundDrawables draws using a drawable's bounds, so each icon gets explicit bounds;
        // without them the arrows would not show.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        drawableBottom = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
        drawableNormal = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_normal);
        drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());
        // The initial state matches order: BdRatio is false, so its header shows the down arrow
        // and the sort is descending.
        paras.put("Bd", true);
        paras.put("BdRatio", false);
        order = "BdRatio desc";
        tvShareholdingRatio.setCompoundDrawables(null, null, paras.get("BdRatio") ? drawableTop : drawableBottom, null);
    }

    @Override
    public void onBackPressed() {
        // Back while a request is in progress cancels the request and closes the dialog instead of
        // leaving the screen.
        if (loadingDialog.isShowing()) {
            basePresenter.cancelRequest();
            loadingDialog.dismiss();
        } else
            super.onBackPressed();
    }

    @OnClick({R.id.tv_Shareholding, R.id.tv_ShareholdingRatio})
    public void onClick(View view) {
        if (view.getTag() == null) return;
        String tag = (String) view.getTag();
        // Flips that header's direction. The first tap on the ratio header turns false into true,
        // shows the up arrow and gives "BdRatio asc"; a second tap gives "BdRatio desc".
        paras.put(tag, !paras.get(tag));
        boolean isTop = paras.get(tag);
        // Both headers are reset so only the tapped one shows an arrow; the other keeps its stored
        // direction in paras for its next tap.
        resetDrawable();
        switch (view.getId()) {
            case R.id.tv_Shareholding:
                tvShareholding.setCompoundDrawables(null, null, isTop ? drawableTop : drawableBottom, null);
                break;
            case R.id.tv_ShareholdingRatio:
                tvShareholdingRatio.setCompoundDrawables(null, null, isTop ? drawableTop : drawableBottom, null);
                break;
        }
        order = String.format("%s%s%s", tag, " ", paras.get(tag) ? "asc" : "desc");
        // The dialog is shown here because loadData does not show it itself.
        loadingDialog.show();
        loadData();
    }

    private void resetDrawable() {
        tvShareholding.setCompoundDrawables(null, null, drawableNormal, null);
        tvShareholdingRatio.setCompoundDrawables(null, null, drawableNormal, null);
    }

    @Override
    public void onLoadMore() {
        // Clearing isRefresh makes success append the next page rather than replace the list.
        isRefresh = false;
        basePresenter.onLoadMore();
    }

    private void loadData() {
        isRefresh = true;
        // A fresh load replaces all rows, so the list is scrolled to the top and the scroll-to-top
        // button is hidden.
        mRecyclerView.scrollToPosition(0);
        floatingActionButton.setVisibility(View.GONE);
        basePresenter.loadData(seCuCode, order, ShareholdingRatioParas, HoldingDate);
    }

    /***
     * 机构持股比例战略人控制器
     */
    private class MyXWCX extends QSCGBDDetailPresenter.QSCGBDView {
        /**
         * Remembers the main report date so that cancel can restore it.
         */
        private String mainTerm;//保存主要的报告期
        private ShareController shareController;

        @Override
        public void showProgressBar() {
            loadingDialog.show();
        }

        @Override
        public void hideProgressBar() {
            // Runs after every response: it re-enables load-more and ends both the load-more and
            // refresh indicators.
            mRecyclerView.setCanloadMore(true);
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            loadingDialog.dismiss();
        }

        @Override
        public void moreEnd() {
            // Called when there are no more pages; it blocks further onLoadMore calls until the
            // next hideProgressBar.
            mRecyclerView.setCanloadMore(false);
            mRecyclerView.loadMoreEnd();
            mRecyclerView.hideEnd();
        }

        @Override
        public void noData() {
            mRecyclerView.setCanloadMore(false);
            // The placeholder stays visible until a later non-null success hides it.
            mTvNoData.setVisibility(View.VISIBLE);
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void success(QSDetailBean qsDetailBean) {
            // A null bean changes nothing, so the previous rows and header stay on screen.
            if (qsDetailBean != null) {
                mTvNoData.setVisibility(View.GONE);
                tvSecuAbbr.setText(qsDetailBean.getSecuAbbr());//标题名字
                tvTime.setText(qsDetailBean.getAnalysis_cycle());
                Glide.with((Activity) mActivity).load(qsDetailBean.getLogo())
                        .error(R.mipmap.ic_broker)
                        .placeholder(R.mipmap.ic_broker)
                        .dontAnimate()
                        .into(mAvatar);
                if (isRefresh)
                    baseAdapter.replace(qsDetailBean.getList());
                else baseAdapter.add(qsDetailBean.getList());

                // The picker listeners are installed again on every successful response.
                setTimeTermViewData();
                setAboutForViewData(qsDetailBean);
            }
        }

        /***
         * 设置条件选择的参数的数据
         */
        private void setTimeTermViewData() {
            mTimeTermView.setListener(new TimeTermWidget.TimeTermListener() {
                @Override
                public void mainTerm(String holdingDate) {
                    mainTerm = holdingDate;
                    HoldingDate = holdingDate;
                    loadData();
                }

                @Override
                public void timeTerm(String termValue) {
                    HoldingDate = termValue;
                    loadData();
                }

                @Override
                public void cancel() {
                    // Restores the main report date. If mainTerm was never set, HoldingDate
                    // becomes null and the reload sends no date.
                    HoldingDate = mainTerm;
                    loadData();
                }
            });
        }

        /***
         * 设置更多有关的参数
         */
        private void setAboutForViewData(QSDetailBean xwbdDetailBean) {
            mAboutForView.setTvPrompt(mActivity.getString(R.string.proportiontime_change));
            //设置其他参数
            mAboutForView.setList(xwbdDetailBean.getShareholdingsatio_condition());
            //设置参数的回调
            mAboutForView.setListener(new ListenerCallBack<String>() {
                @Override
                public void callback(String shareholdingsatio) {
                    // The chosen condition is stored for every later reload, including sort
                    // changes.
                    ShareholdingRatioParas = shareholdingsatio;
                    loadData();
                }
            });
        }

        @Override
        protected void screenShotResult(Uri uri) {
            // A null uri means the screenshot failed, so a toast is shown instead of sharing.
            if (uri != null) {
                startShare(uri);
            } else {
                ToastUtils.showToast(mActivity, getString(R.string.screen_fail));
            }
        }

        /**
         * 分享截图
         */
        private void startShare(Uri uri) {
            Bitmap bitmap = APPUtil.getBitmapFromUri(mActivity, uri);
            // The ShareController is created on the first share and reused for later ones.
            if (shareController == null)
                shareController = new ShareController(mActivity);
            shareController.webBitmap(bitmap);
        }
    }
}
