/*
 * Shows a shareholding-change ranking screen as an XRecyclerView with a header row and 30 rows of
 * fixed text. initData builds the header and registers this activity as the loading listener
 * before attaching the layout manager and adapter. Row names alternate between two fixed names by
 * position parity; the amount and date are the same on every row. Refresh and load-more change no
 * data and only report completion to the list 1500 ms later.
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
import com.dalterel.ztc.holder.ItemChangerinshareholderItemHolder;

/**
 * 增减持排名
 */

public class ChangeInShareholdingActivity extends BlackGroundStatusActivity implements XRecyclerView.LoadingListener {


    @Bind(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;

    @Override
    protected int setLayout() {
        return R.layout.xrecycler_blackground;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.ChangeInShareholding);
    }


    @Override
    protected void initData() {
        View mHeaderView = getLayoutInflater().inflate(R.layout.layout_changinshareholder_detail_header, null);
        // Hides the ll_more child and labels the header with the same string resource used for the
        // screen title.
        mHeaderView.findViewById(R.id.ll_more).setVisibility(View.GONE);
        ((TextView) mHeaderView.findViewById(R.id.tv_category)).setText(getString(R.string.ChangeInShareholding));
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
            // Returning the position gives every row its own view type, but onCreateViewHolder
            // ignores viewType and always builds the same holder class.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemChangerinshareholderItemHolder(inflater.inflate(R.layout.item_changerinshareholder_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemChangerinshareholderItemHolder) {
                // Parity picks the name: positions 0 and 2 show the first name, positions 1 and 3
                // the second.
                if (position % 2 == 0) {
                    ((ItemChangerinshareholderItemHolder) holder).getTvName().setText("中央汇金资产管理有限责任公司");
                } else {
                    ((ItemChangerinshareholderItemHolder) holder).getTvName().setText("海创投资");
                }
                ((ItemChangerinshareholderItemHolder) holder).getTvChangeHoldSumValue().setText("（好仓）" + "14814.81");
                ((ItemChangerinshareholderItemHolder) holder).getTvDate().setText("2016-09-05");

            }
        }

        @Override
        public int getItemCount() {
            // A fixed count; refresh and load-more never change it, so the list stays at 30 rows.
            return 30;
        }
    }

    @Override
    public void onRefresh() {
        // new Handler() uses the calling thread's Looper, so refreshComplete runs on that thread
        // 1500 ms after the callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRecyclerView.refreshComplete();
            }
        }, 1500);
    }

    @Override
    public void onLoadMore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRecyclerView.loadMoreComplete();
            }
        }, 1500);
    }
}
