/*
 * Shows one security's dividend and distribution records as a list under a header with the
 * security's abbreviation, code, price and change. initData builds the header, the adapter and the
 * toolbar actions. It then asks the YJGBPresenter to load, using the "code" and "secucode" intent
 * extras. The result arrives in successResult, which fills both the list and the header. Each row
 * carries a collapsible statement text, and the adapter remembers per row position whether it was
 * expanded, so the state survives view recycling and is dropped on a refresh.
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
import com.dalterel.ztc.chance.holder.ItemChanceFhpxHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.ExpandableTextView;

/**
 * 分红配送
 */

public class FHPXActivity extends MultipleListActivity<ChanceStockBean> {
    TextView tvSecuAbbr;
    TextView tvSeCuCode;
    TextView tvPrice;
    TextView tvChange;
    private String seCuCode;
    private String seCuType;
    private YJGBAdapter reportAdapter;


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
                    public void onClick(View v) {
                        // The floating action button is hidden before APPUtil.screenShotShare
                        // captures and shares the screen.
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // seCuType is only filled in by successResult once stock info has arrived, so taps
                // on the stock view before then do nothing.
                if (!TextUtils.isEmpty(seCuType)) {
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode)
                            .putExtra("SecuType", seCuType));
                }
            }
        });

        // The header is inflated without a parent and handed to the adapter's constructor; its
        // four text views are kept as fields so successResult can fill them later.
        View headerView = View.inflate(mActivity, R.layout.layout_header_fhpx, null);
        tvSecuAbbr = (TextView) headerView.findViewById(R.id.tv_SecuAbbr);
        tvSeCuCode = (TextView) headerView.findViewById(R.id.tv_seCuCode);
        tvPrice = (TextView) headerView.findViewById(R.id.tv_price);
        tvChange = (TextView) headerView.findViewById(R.id.tv_change);
        reportAdapter = new YJGBAdapter(headerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(reportAdapter);
        // The same "secucode" extra is sent to the presenter here and later forwarded to
        // KChartActivity when the stock view is tapped.
        seCuCode = getIntent().getStringExtra("secucode");
        String code = getIntent().getStringExtra(IntentConstant.CODE);
        presenter.loadData(code, seCuCode);

    }

    @Override
    public void successResult(ChanceStockBean chanceStockBean) {
        if (chanceStockBean != null && chanceStockBean.getList() != null) {
            // On a refresh the saved expand states are cleared first, because they are keyed by
            // position and would otherwise be applied to different records of the new list.
            if (isRefresh) {
                reportAdapter.mPositionsAndStates.clear();
            }
            reportAdapter.setData(isRefresh, chanceStockBean.getList());

            StockInfo stockInfo = chanceStockBean.getStockInfo();
            if (stockInfo != null) {
                seCuType = stockInfo.getSecuType();
                tvSecuAbbr.setText(stockInfo.getSecuAbbr());
                tvSeCuCode.setText(stockInfo.getSecuCode());
                tvPrice.setText(stockInfo.getPrice());
                tvChange.setText(stockInfo.getChange());
                ColorUtil.with(mActivity).load(stockInfo.getChange_l(), tvPrice, tvChange);
            }
        }
    }

    private class YJGBAdapter extends MultipleAdapter<ChanceStockBean.ListBean, ItemChanceFhpxHolder> implements ExpandableTextView.OnExpandListener {
        /**
         * Maps row position to the ExpandableTextView expand state reported in onExpand or
         * onShrink; a position never stored reads as 0.
         */
        private SparseIntArray mPositionsAndStates = new SparseIntArray();
        /**
         * Width of the statement text view in pixels; it stays 0 until the first bound row has
         * been laid out and measured.
         */
        private int etvWidth;

        YJGBAdapter(View view) {
            super(view);
        }

        @Override
        public ItemChanceFhpxHolder onCreateItemHolder(ViewGroup parent) {
            return new ItemChanceFhpxHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindItemViewHolder(final ItemChanceFhpxHolder holder, int position) {
            final ChanceStockBean.ListBean listBean = mList.get(position);
            // The width is only known after layout, so it is read in a posted runnable; until then
            // rows are bound with width 0, and the runnable also corrects the arrow visibility
            // once it runs.
            if (etvWidth == 0) {
                holder.getExpandableTextView()
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                if (holder.getExpandableTextView() != null) {
                                    etvWidth = holder.getExpandableTextView().getWidth();
                                    holder.getIvExpand()
                                            .setVisibility(holder.getExpandableTextView()
                                                    .isShowArrow() ? View.VISIBLE : View.GONE);
                                }
                            }
                        });
            }
            // The position tag lets onExpand and onShrink tell which row's state to record.
            holder.getExpandableTextView().setTag(position);
            holder.getExpandableTextView().setExpandListener(this);
            Integer states = mPositionsAndStates.get(position);

            // Only "\r\n" pairs are removed before trimming, so "A\r\nB " becomes "AB" while a
            // lone "\n" is kept.
            String str = mList.get(position).getStatement()
                    .replace("\r\n", "")
                    .trim();
            holder.getExpandableTextView()
                    .updateForRecyclerView(str, etvWidth, states);

            holder.getIvExpand().setVisibility(holder.getExpandableTextView().isShowArrow()
                    ? View.VISIBLE : View.GONE);
            // A state of 0, which is also what rows with no stored state get, selects
            // ic_expand_bottom; any other state selects ic_expand_black.
            holder.getIvExpand().setImageResource(states == 0
                    ? R.mipmap.ic_expand_bottom : R.mipmap.ic_expand_black);

            holder.getTvAnnouncementDay().setText(listBean.getReleaseTime());
            holder.getTvExDate().setText(listBean.getExDate());
            holder.getTvDividendDay().setText(listBean.getDividendPayableDate());

            // Tapping anywhere on the row acts as a tap on the statement text, and the row is
            // clickable only while the expand arrow is visible.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.getExpandableTextView().performClick();
                }
            });
            holder.itemView.setClickable(holder.getIvExpand().getVisibility() == View.VISIBLE);

        }


        @Override
        public void onExpand(ExpandableTextView view) {
            Object object = view.getTag();

            if (object != null && object instanceof Integer) {
                // After the new state is recorded, every row is rebound so that the arrow icon and
                // text match the stored states.
                mPositionsAndStates.put((int) object, view.getExpandState());
            }
            notifyDataSetChanged();

        }

        @Override
        public void onShrink(ExpandableTextView view) {
            Object object = view.getTag();
            if (object != null && object instanceof Integer) {
                mPositionsAndStates.put((int) object, view.getExpandState());
            }
            notifyDataSetChanged();
        }
    }
}
