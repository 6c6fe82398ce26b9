/*
 * Lists short-selling rows in a vertical pull-to-refresh list under a header titled with the
 * short-selling string. initData sets up the header, this activity as loading listener, the layout
 * manager and the adapter. The adapter shows the same fixed share count, amount, ratio and date on
 * each of 30 rows, and both loading callbacks only close their indicator after 1.5 seconds.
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
import com.dalterel.ztc.holder.ItemShortsellingItemHolder;

public class ShortSellingActivity extends BlackGroundStatusActivity implements XRecyclerView.LoadingListener {
    /**
     * Bound through ShortSellingActivity$$ViewBinder; null once unbind has run.
     */
    @Bind(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;

    @Override
    protected int setLayout() {
        return R.layout.xrecycler_blackground;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.ShortSelling);
    }

    @Override
    protected void initData() {

        // Inflating with a null root drops the header root's layout_ attributes; the ll_more view
        // is then hidden and tv_category labelled.
        View mHeaderView = getLayoutInflater().inflate(R.layout.layout_shortselling_detail_header, null);
        mHeaderView.findViewById(R.id.ll_more).setVisibility(View.GONE);
        ((TextView) mHeaderView.findViewById(R.id.tv_category)).setText(getString(R.string.ShortSelling));

        xRecyclerView.addHeaderView(mHeaderView);
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        xRecyclerView.setAdapter(new MyAdapter(this.getLayoutInflater()));

    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                xRecyclerView.refreshComplete();
            }
        }, 1500);
    }

    @Override
    public void onLoadMore() {
        // Same delayed pattern as onRefresh: loadMoreComplete fires after 1500 ms on the looper of
        // the thread that created the Handler, and nothing is appended.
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
            // Position doubles as view type, giving 30 distinct types, so RecyclerView never hands
            // one row's holder to another position.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemShortsellingItemHolder(inflater.inflate(R.layout.item_shortselling_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemShortsellingItemHolder) {
                ((ItemShortsellingItemHolder) holder).getTvNumber().setText("25486");//股数
                ((ItemShortsellingItemHolder) holder).getTvShortSell().setText("27742.13万");//金额
                ((ItemShortsellingItemHolder) holder).getTvShortSellingAccountingFor().setText("10.24%");//占比
                ((ItemShortsellingItemHolder) holder).getTvDate().setText("2016-09-05");//日期


            }

        }


        @Override
        public int getItemCount() {
            // Constant row count; the list does not grow on load-more.
            return 30;
        }
    }


}
