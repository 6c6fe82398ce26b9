/*
 * Shows a dividend payout list in an XRecyclerView with a header row and 30 rows of fixed text.
 * initData inflates the header, labels it with the screen title, registers this activity for the
 * list's refresh and load-more callbacks, and then attaches the layout manager and adapter. Every
 * row binds the same date, fiscal-period label and statement text. Refresh and load-more fetch
 * nothing and only report completion 1500 ms later.
 */
package com.dalterel.ztc.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.holder.ItemDividendsItemHolder;

/**
 * 派发股息/分红
 */

public class DividendsActivity extends BlackGroundStatusActivity implements XRecyclerView.LoadingListener {


    @Bind(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;


    @Override
    protected int setLayout() {
        return R.layout.xrecycler_blackground;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.DividendPayout);
    }

    @Override
    protected void initData() {
        View mHeaderView = getLayoutInflater().inflate(R.layout.layout_dividends_header, null);
        // Hides the header's ll_more child and reuses the DividendPayout title string as its
        // category label.
        mHeaderView.findViewById(R.id.ll_more).setVisibility(View.GONE);
        ((TextView) mHeaderView.findViewById(R.id.tv_category)).setText(getString(R.string.DividendPayout));
        xRecyclerView.addHeaderView(mHeaderView);
        // Registering this activity sends the list's refresh and load-more callbacks to onRefresh
        // and onLoadMore below.
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        xRecyclerView.setAdapter(new MyAdapter(getLayoutInflater()));

    }


    @SuppressWarnings("unused")
    class MyAdapter extends RecyclerView.Adapter {

        LayoutInflater inflater;

        MyAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position becomes its own view type, but onCreateViewHolder ignores viewType and
            // always builds an ItemDividendsItemHolder.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemDividendsItemHolder(inflater.inflate(R.layout.item_dividends_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The texts do not depend on the position, so all 30 rows look the same.
            if (holder instanceof ItemDividendsItemHolder) {
                ((ItemDividendsItemHolder) holder).getTvDividendPayableDate().setText("2016-09-05");
                ((ItemDividendsItemHolder) holder).getTvFiscalYear().setText("末期业绩");
                ((ItemDividendsItemHolder) holder).getTvStatement().setText("特别报告：特别报告特别报告特别报告特别报告特别报告特别报告末期股息港币5.5仙");
            }
        }

        @Override
        public int getItemCount() {
            return 30;
        }
    }

    @Override
    public void onRefresh() {
        // new Handler() uses the calling thread's Looper; refreshComplete is posted there with a
        // 1500 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRecyclerView.refreshComplete();
            }
        }, 1500);
    }

    @Override
    public void onLoadMore() {
        // Same delayed pattern as onRefresh, but it reports the end of load-more instead; no rows
        // are appended.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRecyclerView.loadMoreComplete();
            }
        }, 1500);
    }
}
