/*
 * Shows share repurchase rows in a vertical pull-to-refresh list below a header that repeats the
 * screen title. initData wires the header, the loading listener, the layout manager and the
 * adapter. The adapter fills all 30 rows with the same fixed values, and refresh or load-more just
 * ends its indicator after a delay.
 */
package com.dalterel.ztc.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.holder.ItemSharerepurchaseItemHolder;

/**
 * @Description：回购
 */
public class ShareRepurchaseActivity extends BlackGroundStatusActivity implements XRecyclerView.LoadingListener {
    /**
     * Set by ShareRepurchaseActivity$$ViewBinder.bind and reset to null by its unbind.
     */
    @Bind(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;

    @Override
    protected int setLayout() {
        return R.layout.xrecycler_blackground;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.ShareRepurchase);
    }

    @Override
    protected void initData() {

        // No parent is passed, so layout_ attributes on the header's root are dropped; ll_more is
        // then hidden and tv_category gets the title string.
        View mHeaderView = getLayoutInflater().inflate(R.layout.layout_sharerepushase_detail_header, null);
        mHeaderView.findViewById(R.id.ll_more).setVisibility(View.GONE);
        ((TextView) mHeaderView.findViewById(R.id.tv_category)).setText(getString(R.string.ShareRepurchase));

        xRecyclerView.addHeaderView(mHeaderView);
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        xRecyclerView.setAdapter(new MyAdapter(this.getLayoutInflater()));
    }

    @Override
    public void onRefresh() {
        // new Handler() uses the calling thread's looper, so refreshComplete runs there 1500 ms
        // later with no data reloaded.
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

    class MyAdapter extends RecyclerView.Adapter {
        LayoutInflater inflater;

        MyAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position is its own view type, so a holder is only recycled back into the
            // position it was made for.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is not read; each row inflates the same layout against parent without
            // attaching it, leaving the add to RecyclerView.
            return new ItemSharerepurchaseItemHolder(inflater.inflate(R.layout.item_sharerepurchase_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemSharerepurchaseItemHolder) {
                ((ItemSharerepurchaseItemHolder) holder).getTvNumber().setText("25.486");//股数
                ((ItemSharerepurchaseItemHolder) holder).getTvAmount().setText("27742.13万");//金额
                ((ItemSharerepurchaseItemHolder) holder).getTvPrice().setText("5.37%");//累计比例
                ((ItemSharerepurchaseItemHolder) holder).getTvDate().setText("2016-09-05");//日期

            }

        }


        @Override
        public int getItemCount() {
            // Fixed at 30 whatever refresh or load-more does.
            return 30;
        }
    }


}
