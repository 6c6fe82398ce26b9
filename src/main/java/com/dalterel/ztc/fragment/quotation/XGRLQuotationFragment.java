/*
 * Shows the new-share rows for one list kind, chosen by the id that newInstance stores in the
 * arguments. getExtraView reads that id and builds a header whose layout and titles depend on it.
 * initData sets up the list and calls lazyLoad, which asks XGRLPresenter for that id's data. The
 * presenter answers through success or noData, which show or hide the header and fill mItemList
 * for MyAdapter.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.XGRLBean;
import com.dalterel.ztc.bigdata.BigDataActivity;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemXgrlHaslistedHolder;
import com.dalterel.ztc.holder.ItemXgrlHolder;
import com.dalterel.ztc.presenter.XGRLPresenter;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新股认列主页面，输入指定接口，不用其他参数
 */

public class XGRLQuotationFragment extends ListQuotationFragment<XGRLBean> {

    /**
     * This is assigned only in getExtraView, so until that runs it stays 0 and lazyLoad would send
     * "0" to the presenter.
     */
    private int orderId;
    /**
     * The header is built once and reused. It starts hidden before any load and noData hides it
     * again. noData and success use it directly, so getExtraView must have run first.
     */
    private View mExtraView;

    private MyAdapter adapter;
    private List<XGRLBean.ListBean> mItemList;


    /**
     * Arguments set here are read back in getExtraView and survive re-creation of the fragment.
     */
    public static XGRLQuotationFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("orderId", id);
        XGRLQuotationFragment fragment = new XGRLQuotationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getExtraView() {
        orderId = getArguments().getInt("orderId");
        if (mExtraView != null) {
            return mExtraView;
        } else {
            // The listed kind has its own header layout with no title changes. Every other id
            // shares one layout whose second and third titles are set below.
            if (orderId == StockAPI.XGRL.hasListed) {/*已上市*/
                mExtraView = View.inflate(mContext, R.layout.item_xgrl_header_haslisted, null);
            } else {
                mExtraView = View.inflate(mContext, R.layout.item_xgrl_header, null);
                TextView titleView2 = (TextView) mExtraView.findViewById(R.id.tv_title_2);
                TextView titleView3 = (TextView) mExtraView.findViewById(R.id.tv_title_3);

                // For SubscribeForNewShares the titles use the ipo_Price and issueEnd_Date
                // strings; any other id uses issue_price and gray_Price. These match the column
                // that setItemXGRLHolder fills.
                titleView2.setText(orderId == StockAPI.XGRL.SubscribeForNewShares ? getString(R.string.ipo_Price) : getString(R.string.issue_price));
                titleView3.setText(orderId == StockAPI.XGRL.SubscribeForNewShares ? getString(R.string.issueEnd_Date) : getString(R.string.gray_Price));
            }
            if (!isLoaded()) {
                mExtraView.setVisibility(View.GONE);
            }
            return mExtraView;
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return new XGRLPresenter(this);
    }

    @Override
    protected void initData() {
        mItemList = new ArrayList<>();
        adapter = new MyAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
        // isPrepared must be set before lazyLoad is called, because lazyLoad skips loading until
        // the view is prepared and the fragment is visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Once success has set the loaded flag, later calls do nothing, even when visibility
        // changes again.
        if (isVisible && isPrepared && !isLoaded()) {
            presenter.loadData(String.valueOf(orderId));
        }
    }

    @Override
    public void noData() {
        super.noData();
        mExtraView.setVisibility(View.GONE);
    }

    @Override
    public void success(XGRLBean xgrlBean) {
        // A null bean is ignored, so the loaded flag and the current rows stay unchanged.
        if (xgrlBean != null) {
            setLoaded(true);
            mExtraView.setVisibility(View.VISIBLE);
            mNoDataPrompt.setVisibility(View.GONE);
            // isRefresh decides between replacing the rows and appending to them. For example, 20
            // rows and a 10-item response give 10 rows when refreshing and 30 rows otherwise.
            if (isRefresh) {
                mItemList.clear();
                mItemList.addAll(xgrlBean.getList());
            } else {
                mItemList.addAll(xgrlBean.getList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    private class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder class depends only on orderId, so every row in one fragment shares a
            // layout.
            return orderId == StockAPI.XGRL.hasListed ? new ItemXgrlHaslistedHolder(LayoutInflater.from(parent.getContext()), parent) :
                    new ItemXgrlHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xgrl, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final XGRLBean.ListBean listBean = mItemList.get(position);
            /*设置item数据*/
            if (holder instanceof ItemXgrlHolder) {
                setItemXGRLHolder((ItemXgrlHolder) holder, listBean);
            } else if (holder instanceof ItemXgrlHaslistedHolder) {
                setItemXGRLHasListedHolder((ItemXgrlHaslistedHolder) holder, listBean);
            }
        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }

        private void setItemXGRLHolder(ItemXgrlHolder holder, final XGRLBean.ListBean listBean) {
            holder.getTvSecuAbbr().setText(listBean.getSecuAbbr());
            holder.getTvSecuCode().setText(listBean.getSecuCode());
            // The price range is shown as ceiling~floor, e.g. "10.5" and "12.0" give "10.5~12.0".
            holder.getTvIssuePriceIpoPrice().setText(String.format("%s%s%s", listBean.getIssuePriceCeiling(), "~", listBean.getIssuePriceFloor()));
            // This column follows the header title chosen in getExtraView: issue end date for
            // SubscribeForNewShares, gray price otherwise.
            holder.getTvIssueEndDateGrayPrice().setText(orderId == StockAPI.XGRL.SubscribeForNewShares ? listBean.getIssueEndDate() : listBean.getGrayPrice());
            holder.getTvProposedListDate().setText(listBean.getProposedListDate());
            // The listener is set again on each bind, so a recycled row opens the URL of the item
            // it now shows. The URL goes to BigDataActivity under "big_data_url".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, BigDataActivity.class).putExtra("big_data_url", listBean.getSecuInfoUrl()));
                }
            });
        }

        private void setItemXGRLHasListedHolder(ItemXgrlHaslistedHolder holder, final XGRLBean.ListBean listBean) {
            holder.getTvSeCodeName().setText(getString(R.string.SecuCodePlaceholders, listBean.getSecuAbbr(), listBean.getSecuCode()));
            holder.getTvIssuePrice().setText(listBean.getIssuePrice());
            holder.getTvListingDate().setText(listBean.getProposedListDate());
            holder.getTvNewestPrice().setText(listBean.getPrice());
            holder.getTvChangeFirstDay().setText(listBean.getListDateChange());
            holder.getTvChangeTotal().setText(listBean.getTotalChane());

            // ColorUtil gets the bare number with the cell, e.g. "3.25%" becomes "3.25". The text
            // set above keeps its percent sign.
            ColorUtil.with(mContext).load(listBean.getListDateChange().replace("%", ""), holder.getTvChangeFirstDay());
            ColorUtil.with(mContext).load(listBean.getTotalChane().replace("%", ""), holder.getTvChangeTotal());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, BigDataActivity.class).putExtra("big_data_url", listBean.getSecuInfoUrl()));
                }
            });
        }
    }
}
