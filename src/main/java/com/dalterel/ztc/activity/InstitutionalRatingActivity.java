/*
 * Shows a list of the latest institutional ratings in an XRecyclerView with a header row and 30
 * rows. initData inflates the header, hides its ll_more child, labels it with the screen title,
 * and registers this activity as the loading listener before attaching the layout manager and
 * adapter. Every row binds the same fixed organisation, rating flag, second rating text and
 * release date. Refresh and load-more change nothing and only end the list's loading state 1500 ms
 * later.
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
import com.dalterel.ztc.holder.ItemInsitutionratingItemHolder;

/**
 * 最新评级
 */

public class InstitutionalRatingActivity extends BlackGroundStatusActivity implements XRecyclerView.LoadingListener {


    @Bind(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;


    @Override
    protected int setLayout() {
        return R.layout.xrecycler_blackground;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.InstitutionalRating);
    }

    @Override
    protected void initData() {
        View mHeaderView = getLayoutInflater().inflate(R.layout.layout_insitutionrating_detail_header, null);
        mHeaderView.findViewById(R.id.ll_more).setVisibility(View.GONE);
        ((TextView) mHeaderView.findViewById(R.id.tv_category)).setText(getString(R.string.InstitutionalRating));
        // The header must be added before the adapter is set below; setAdapter is the last step of
        // setup.
        xRecyclerView.addHeaderView(mHeaderView);
        // Registering this activity sends refresh and load-more gestures to onRefresh and
        // onLoadMore below.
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
            // Returning the position gives each row a distinct view type, while onCreateViewHolder
            // ignores it and always builds the same holder.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemInsitutionratingItemHolder(inflater.inflate(R.layout.item_insitutionrating_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // None of the four texts depends on the position, so all 30 rows show identical
            // values.
            if (holder instanceof ItemInsitutionratingItemHolder) {
                ((ItemInsitutionratingItemHolder) holder).getTvOrgName().setText("广发证券（香港）");
                ((ItemInsitutionratingItemHolder) holder).getTvCurrentRatingFlag().setText("买入");
                ((ItemInsitutionratingItemHolder) holder).getTvExRightGoalPrice().setText("增持");
                ((ItemInsitutionratingItemHolder) holder).getTvReleaseTime().setText("2016-09-05");

            }
        }

        @Override
        public int getItemCount() {
            return 30;
        }
    }

    @Override
    public void onRefresh() {
        // new Handler() uses the calling thread's Looper; refreshComplete runs there 1500 ms after
        // the callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRecyclerView.refreshComplete();
            }
        }, 1500);
    }

    @Override
    public void onLoadMore() {
        // Mirrors onRefresh for load-more: no rows are added, and only loadMoreComplete is posted
        // after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRecyclerView.loadMoreComplete();
            }
        }, 1500);
    }
}
