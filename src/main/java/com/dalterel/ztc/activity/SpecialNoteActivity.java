/*
 * Shows special-note entries, each a fixed prompt date, content and category, in a vertical
 * pull-to-refresh list under a header labelled with the screen title. initData attaches the
 * header, registers the activity for refresh and load-more, and installs a linear layout manager
 * and the inner adapter, which reports 30 identical rows. Both callbacks simply end their
 * indicator after 1500 ms.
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
import com.dalterel.ztc.holder.ItemSpecialnoteItemHolder;

/**
 * @Description：特别提示
 */
public class SpecialNoteActivity extends BlackGroundStatusActivity implements XRecyclerView.LoadingListener {
    /**
     * Assigned by SpecialNoteActivity$$ViewBinder.bind and cleared by its unbind.
     */
    @Bind(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;

    @Override
    protected int setLayout() {
        return R.layout.xrecycler_blackground;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.SpecialNote);
    }

    @Override
    protected void initData() {
        // With no parent given, layout_ attributes on the header's root are ignored; ll_more is
        // then hidden.
        View mHeaderView = getLayoutInflater().inflate(R.layout.layout_specialnote_detail_header, null);
        mHeaderView.findViewById(R.id.ll_more).setVisibility(View.GONE);
        ((TextView) mHeaderView.findViewById(R.id.tv_category)).setText(getString(R.string.SpecialNote));

        xRecyclerView.addHeaderView(mHeaderView);
        // Registers this activity so refresh and load-more requests reach onRefresh and
        // onLoadMore.
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        xRecyclerView.setAdapter(new MyAdapter(this.getLayoutInflater()));
    }


    @Override
    public void onRefresh() {
        // Posting rather than completing at once keeps the indicator visible for 1500 ms; the
        // Handler runs on the creating thread's looper.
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
            // Returning the position makes each row its own view type, so holders are not shared
            // across positions.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemSpecialnoteItemHolder(inflater.inflate(R.layout.item_specialnote_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Guards the cast; every holder made here passes, and each gets the same three texts
            // whatever its position.
            if (holder instanceof ItemSpecialnoteItemHolder) {
                ((ItemSpecialnoteItemHolder) holder).getTvPromptDate().setText("2016-09-05");//提示日期
                ((ItemSpecialnoteItemHolder) holder).getTvPromptContent().setText("末期息每10股人民币0.41元，财政年度2016-12-31业绩");//提示内容
                ((ItemSpecialnoteItemHolder) holder).getTvPromptCategory().setText("派息_股息应付日");//分类

            }

        }


        @Override
        public int getItemCount() {
            return 30;
        }
    }


}
