/*
 * Shows a major-shareholder ranking in an XRecyclerView with a header row and 30 rows of fixed
 * text. initData inflates the header with View.inflate, hides its ll_more child, labels it with
 * the TopTenShareholders string rather than the screen title, and registers this activity as the
 * loading listener before attaching the layout manager and adapter. Row names alternate by
 * position parity; the share count and percentage texts are the same on every row. Refresh and
 * load-more only report completion after 1500 ms.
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
import com.dalterel.ztc.holder.ItemMajorshareholderItemHolder;

/**
 * 主要股权排名
 */

public class MajorShareholdersActivity extends BlackGroundStatusActivity implements XRecyclerView.LoadingListener {


    @Bind(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;

    @Override
    protected int setLayout() {
        return R.layout.xrecycler_blackground;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.MajorShareholders);
    }


    @Override
    protected void initData() {
        // With a null root, View.inflate returns the header layout's own root view, which
        // addHeaderView then receives.
        View mHeaderView = View.inflate(this, R.layout.layout_majorshareholders_detail_header, null);
        mHeaderView.findViewById(R.id.ll_more).setVisibility(View.GONE);
        ((TextView) mHeaderView.findViewById(R.id.tv_category)).setText(getString(R.string.TopTenShareholders));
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
            // Every position gets its own view type, yet onCreateViewHolder ignores viewType and
            // always builds an ItemMajorshareholderItemHolder.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemMajorshareholderItemHolder(inflater.inflate(R.layout.item_majorshareholder_item, parent, false));
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemMajorshareholderItemHolder) {
                // Even positions show the first name and odd positions the second: position 0
                // shows the first, position 1 the second.
                if (position % 2 == 0) {
                    ((ItemMajorshareholderItemHolder) holder).getTvName().setText("中央汇金资产管理有限责任公司");
                } else {
                    ((ItemMajorshareholderItemHolder) holder).getTvName().setText("海创投资");
                }
                ((ItemMajorshareholderItemHolder) holder).getTvShareholdersTotal().setText("561561561561");
                ((ItemMajorshareholderItemHolder) holder).getTvShareholdersTotal().setText("1323215311");
                ((ItemMajorshareholderItemHolder) holder).getTvAccountFor().setText("20.56%");

            }
        }

        @Override
        public int getItemCount() {
            // A fixed count that neither refresh nor load-more changes.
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
        // Same delayed pattern as onRefresh, ending load-more without appending rows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRecyclerView.loadMoreComplete();
            }
        }, 1500);
    }
}
