/*
 * Shows a paged detail list for the code passed as the "secucode" extra, with the row layout and
 * an optional chart header chosen by the "order" extra. setTitle reads the extras and picks a
 * header controller. initData sets up the XRecyclerView and asks BriefInDetailPresenter for the
 * first page, and the presenter answers through the ICommonView callbacks. Each success appends
 * rows to MyAdapter. The first success also fills the controller with the chart data and adds its
 * root view as a list header. Scrolling to the end calls onLoadMore, and moreEnd turns load-more
 * off.
 */
package com.dalterel.ztc.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.BriefDetailBean;
import com.dalterel.ztc.bean.ChartBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.BriefInDetailPresenter;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.controller.BaseController;
import com.dalterel.ztc.controller.FundsDetailBuyBackController;
import com.dalterel.ztc.controller.FundsDetailShortstController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemChangerinshareholderItemHolder;
import com.dalterel.ztc.holder.ItemSharerepurchaseItemHolder;
import com.dalterel.ztc.holder.ItemShortsellingItemHolder;
import com.dalterel.ztc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FundsDetailActivity extends BlackStatusActivity implements ICommonView<BriefDetailBean>, XRecyclerView.LoadingListener {

    @Bind(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    private BasePresenter presenter;
    private MyAdapter adapter;
    /**
     * belong and seCuCode are assigned only in setTitle and passed to the presenter in initData,
     * so setTitle must run first or the presenter receives nulls.
     */
    private String belong;
    private String seCuCode;
    /**
     * Stays null when order is empty, "stodiscinf" or any other value, and in that case no header
     * is ever added.
     */
    private BaseController controller;
    /**
     * Set when the header is attached, so later pages skip addHeaderView and the header is never
     * added twice.
     */
    private boolean isAdd = false;//是否添加我们创建的头布局到头布局集合过

    @Override
    protected int setLayout() {
        return R.layout.activity_fundsdetail;
    }

    @Override
    protected String setTitle() {
        seCuCode = getIntent().getStringExtra("secucode");
        belong = getIntent().getStringExtra("order");
        // The isEmpty guard keeps a null string out of the switch, which would otherwise throw
        // NullPointerException.
        if (!TextUtils.isEmpty(belong)) {
            switch (belong) {
                case "buyback":
                    controller = new FundsDetailBuyBackController(this);
                    break;
                case "shortst":
                    controller = new FundsDetailShortstController(this);
                    break;
                case "stodiscinf"://股权变化暂时先不做
                    break;
            }
        }
        return getIntent().getStringExtra("titleName");
    }

    @Override
    protected void initData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        toolbar.setNavigationIcon(R.mipmap.ic_return_black);
        mTitleName.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        // Only bottom paging is used here; pull-to-refresh is disabled.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new MyAdapter();
        mRecyclerView.setAdapter(adapter);
        presenter = new BriefInDetailPresenter(this);
        presenter.loadData(belong, seCuCode);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // Ends any load-more or refresh indicator on the list as well as hiding the page progress
        // bar.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void success(BriefDetailBean briefDetailBean) {
        // A null bean or a null list is ignored entirely, so neither the rows nor the header
        // change. An empty list appends nothing but can still attach the header.
        if (briefDetailBean != null && briefDetailBean.getList() != null) {
            adapter.add(briefDetailBean.getList());
            addHeaderView(briefDetailBean.getChartBean());
        }
    }

    /**
     * Fills the controller with the chart data, then attaches its root view as the list header,
     * once. Example: for order "buyback", the first successful page sets a
     * FundsDetailBuyBackController's data and adds the header, and a second page returns early
     * because isAdd is true.
     */
    private void addHeaderView(ChartBean map) {
        if (controller == null || isAdd)
            return;
        if (controller instanceof FundsDetailBuyBackController) {
            ((FundsDetailBuyBackController) controller).setData(map);
        } else if (controller instanceof FundsDetailShortstController) {
            ((FundsDetailShortstController) controller).setData(map);
        }
        isAdd = true;
        mRecyclerView.addHeaderView(controller.getRootView());
    }

    @Override
    public void moreEnd() {
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        // Stops further paging and hides the footer after the last page; nothing in this class
        // turns paging back on.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.hideMore(true);
    }

    @Override
    public void noData() {
        //不管
    }

    @Override
    public void onLoadMore() {
        presenter.onLoadMore();
    }

    /**
     * Holds every page of rows received so far. All rows share one view type, which is decided by
     * belong rather than by the row itself.
     */
    private class MyAdapter extends RecyclerView.Adapter {

        private Context mContext;
        private List<BriefDetailBean.ListBean> mList = new ArrayList<>();

        /**
         * Distinct view-type ids for the short-selling and buyback rows. Any other type, including
         * the 0 returned by the default, gets the shareholder-change holder.
         */
        private static final int shortstItem = 17;
        private static final int buybackItem = 18;

        public void add(List<BriefDetailBean.ListBean> list) {
            // Appends rather than replaces, because each call carries the next page, and then
            // rebinds the whole list.
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Example: belong "shortst" gives 17 and "buyback" gives 18. "stodiscinf" or null
            // falls through to RecyclerView.Adapter's default of 0.
            return "shortst".equals(belong) ? shortstItem : ("buyback".equals(belong) ? buybackItem : super.getItemViewType(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context is taken from the first parent and reused for every later inflation.
            if (mContext == null) {
                mContext = parent.getContext();
            }
            RecyclerView.ViewHolder holder;
            switch (viewType) {
                case shortstItem:
                    holder = new ItemShortsellingItemHolder(LayoutInflater.from(mContext), parent);
                    break;
                case buybackItem:
                    holder = new ItemSharerepurchaseItemHolder(LayoutInflater.from(mContext), parent);
                    break;
                default:
                    holder = new ItemChangerinshareholderItemHolder(LayoutInflater.from(mContext), parent);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BriefDetailBean.ListBean bean = mList.get(position);
            // Dispatches on the holder's class, which matches the holder that onCreateViewHolder
            // built for this view type.
            if (holder instanceof ItemChangerinshareholderItemHolder) {
                setChangerinshareholderData((ItemChangerinshareholderItemHolder) holder, bean);
            } else if (holder instanceof ItemSharerepurchaseItemHolder) {
                setItemSharerepurchaseItemHolderData((ItemSharerepurchaseItemHolder) holder, bean);
            } else if (holder instanceof ItemShortsellingItemHolder) {
                setShortsellingItemHolderData((ItemShortsellingItemHolder) holder, bean);
            }
        }
    }

    /**
     * 卖空分析
     */
    private void setShortsellingItemHolderData(ItemShortsellingItemHolder holder,
                                               BriefDetailBean.ListBean shortBean) {
        holder.getTvNumber().setText(shortBean.getShortShares());
        holder.getTvShortSell().setText(shortBean.getShortAmt());
        holder.getTvShortSellingAccountingFor().setText(shortBean.getRate());
        holder.getTvDate().setText(shortBean.getTradingDay());
    }

    /**
     * 股份回购
     */
    private void setItemSharerepurchaseItemHolderData(ItemSharerepurchaseItemHolder holder, BriefDetailBean.ListBean
            backBean) {
        holder.getTvDate().setText(backBean.getEndDate());
        holder.getTvNumber().setText(backBean.getBuybackSum());
        holder.getTvAmount().setText(backBean.getBuybackMoney());
        holder.getTvPrice().setText(backBean.getAvgPrice());
    }

    /**
     * 股东持股变动
     */
    private void setChangerinshareholderData(ItemChangerinshareholderItemHolder holder,
                                             BriefDetailBean.ListBean changeBean) {
        holder.getTvName().setText(changeBean.getChiHolderName());
        holder.getTvChangeHoldSumValue().setText(changeBean.getChangeHoldSum());
        // Any change type other than "increase", including null, is shown as a decrease, with blue
        // text, the decrease label and the blue badge.
        boolean isIncrease = "increase".equals(changeBean.getChangeType());
        holder.getTvChangeHoldSumValue().setTextColor(ContextCompat.getColor(mActivity, isIncrease
                ? R.color.toolbar_color : R.color.colorBlue));
        holder.getTvChangeType().setText(isIncrease ? getString(R.string.increase_changeinshareholder) :
                getString(R.string.decrease_changeinshareholder));
        holder.getTvChangeType().setBackgroundResource(isIncrease ? R.drawable.round_bg_red :
                R.drawable.round_bg_blue);
        holder.getTvChangeHoldSumUnit().setText(changeBean.getCsPosCharacterUnit());
        holder.getTvDate().setText(changeBean.getEventDate());
        holder.getTv_HRatioAfEvent().setText(changeBean.getHRatioAfEvent());
    }
}
