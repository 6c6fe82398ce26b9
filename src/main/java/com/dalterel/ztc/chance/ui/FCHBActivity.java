/*
 * Screen listing entries for one security, built on MultipleListActivity with YJGBPresenter as its
 * data source. initData sets up the toolbar share action and the view-stock button, and inflates a
 * header for the security's name, code, price and change. It then attaches the adapter and asks
 * the presenter to load data using the CODE and "secucode" intent extras. Each successful reply
 * goes to successResult, which fills the list through the adapter and the header from StockInfo,
 * and records the security type the view-stock button needs. Rows hold collapsible text, and the
 * adapter keeps each row's state by position.
 */
package com.dalterel.ztc.chance.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.adapter.MultipleAdapter;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.chance.contact.YJGBPresenter;
import com.dalterel.ztc.chance.holder.ItemChanceFchbHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.ExpandableTextView;

public class FCHBActivity extends MultipleListActivity<ChanceStockBean> {

    TextView tvSecuAbbr;
    TextView tvSeCuCode;
    TextView tvPrice;
    TextView tvChange;
    private FCHBAdapter fchbAdapter;
    /**
     * Stays null until a reply carrying StockInfo arrives, so the view-stock button does nothing
     * before then.
     */
    private String seCuType;
    private String seCuCode;

    @Override
    protected BasePresenter getPresenter() {
        return new YJGBPresenter(this);
    }

    @Override
    protected void initData() {
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hides the floating button, then shares a screenshot of the activity.
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(seCuType)) {
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode)
                            .putExtra("SecuType", seCuType));
                }
            }
        });
        // The header's text views are kept as fields because successResult fills them later, once
        // data arrives.
        View headerView = View.inflate(mActivity, R.layout.layout_header_fchb, null);
        tvSecuAbbr = (TextView) headerView.findViewById(R.id.tv_SecuAbbr);
        tvSeCuCode = (TextView) headerView.findViewById(R.id.tv_seCuCode);
        tvPrice = (TextView) headerView.findViewById(R.id.tv_price);
        tvChange = (TextView) headerView.findViewById(R.id.tv_change);
        fchbAdapter = new FCHBAdapter(headerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(fchbAdapter);
        seCuCode = getIntent().getStringExtra("secucode");
        String code = getIntent().getStringExtra(IntentConstant.CODE);
        presenter.loadData(code, seCuCode);
    }

    @Override
    public void successResult(ChanceStockBean chanceStockBean) {
        if (chanceStockBean != null && chanceStockBean.getList() != null) {
            // A refresh replaces the rows, so the saved expand states for the old positions are
            // dropped first. A load-more keeps them.
            if (isRefresh) {
                fchbAdapter.mPositionsAndStates.clear();
            }
            fchbAdapter.setData(isRefresh, chanceStockBean.getList());
            StockInfo stockInfo = chanceStockBean.getStockInfo();
            if (stockInfo != null) {
                // Setting seCuType is what lets the view-stock button launch the K-chart.
                seCuType = stockInfo.getSecuType();
                tvSecuAbbr.setText(stockInfo.getSecuAbbr());
                tvSeCuCode.setText(stockInfo.getSecuCode());
                tvPrice.setText(stockInfo.getPrice());
                tvChange.setText(stockInfo.getChange());
                ColorUtil.with(mActivity).load(stockInfo.getChange_l(), tvPrice, tvChange);
            }
        }
    }


    /**
     * Holders are recycled, so each row's expand state is kept by position in mPositionsAndStates.
     * The map is cleared when a refresh replaces the data.
     */
    private class FCHBAdapter extends MultipleAdapter<ChanceStockBean.ListBean, ItemChanceFchbHolder> implements ExpandableTextView.OnExpandListener {
        /**
         * Width of the expandable text view. It is 0 until measured once after layout, so the
         * first binds pass 0 to updateForRecyclerView.
         */
        private int etvWidth;
        private SparseIntArray mPositionsAndStates = new SparseIntArray();

        FCHBAdapter(View view) {
            super(view);
        }

        @Override
        public ItemChanceFchbHolder onCreateItemHolder(ViewGroup parent) {
            return new ItemChanceFchbHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindItemViewHolder(final ItemChanceFchbHolder holder, int position) {
            final ChanceStockBean.ListBean listBean = mList.get(position);
            // The width is only known after layout, so it is read in a posted runnable. That
            // runnable also refreshes the arrow visibility for this holder.
            if (etvWidth == 0) {
                holder.getExpandableTextView().post(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.getExpandableTextView() != null) {
                            etvWidth = holder.getExpandableTextView().getWidth();
                            holder.getIvExpand().setVisibility(holder.getExpandableTextView().isShowArrow() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
            }
            // The position tag tells onExpand and onShrink which row's state to store.
            holder.getExpandableTextView().setTag(position);
            holder.getExpandableTextView().setExpandListener(this);
            // SparseIntArray returns 0 for a position never stored, so such rows use state 0 and
            // show the ic_expand_bottom icon.
            Integer state = mPositionsAndStates.get(position);
            // Line breaks written as \r\n are removed, and the text trimmed, before it is laid
            // out.
            String content = mList.get(position).getSchemeStatement().replace("\r\n", "").trim();
            holder.getExpandableTextView().updateForRecyclerView(content, etvWidth, state);
            holder.getIvExpand().setVisibility(holder.getExpandableTextView().isShowArrow() ? View.VISIBLE : View.GONE);
            holder.getIvExpand().setImageResource(state == 0 ? R.mipmap.ic_expand_bottom : R.mipmap.ic_expand_black);
            // Tapping anywhere on the row acts as a tap on the text. The row is clickable only
            // while the arrow is visible.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.getExpandableTextView().performClick();
                }
            });
            holder.itemView.setClickable(holder.getIvExpand().getVisibility() == View.VISIBLE);
            holder.getTvAnnouncementDay().setText(listBean.getReleaseTime());
            holder.getTvReformType().setText(listBean.getReformType());
            holder.getTvEffectDate().setText(listBean.getEffectDate());
        }

        @Override
        public void onExpand(ExpandableTextView view) {
            Object obj = view.getTag();
            if (obj != null && obj instanceof Integer) {
                // Stores the new state under the tagged position, then rebinds every row so the
                // icons and text match the saved states.
                mPositionsAndStates.put(((Integer) obj).intValue(), view.getExpandState());
            }
            notifyDataSetChanged();
        }

        @Override
        public void onShrink(ExpandableTextView view) {
            Object obj = view.getTag();
            if (obj != null && obj instanceof Integer) {
                // Same as onExpand: the state is saved for the tagged position before all rows are
                // rebound.
                mPositionsAndStates.put(((Integer) obj).intValue(), view.getExpandState());
            }
            notifyDataSetChanged();
        }
    }
}
