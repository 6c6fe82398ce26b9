/*
 * Shows index quotes in a three-column grid that does not scroll vertically by itself. After the
 * constructor inflates controller_index and binds its views, initData creates the adapter and
 * attaches it with the grid layout. refreshData then replaces the adapter's list with the bean's
 * list and reveals the top underline. Tapping a cell opens KIndexActivity with that entry's
 * security code. Calling refreshData before initData only shows the underline, because there is no
 * adapter yet.
 */
package com.dalterel.ztc.fragment.quotation.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KIndexActivity;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.holder.HkHeaderIndexItemHolder;

import java.util.ArrayList;
import java.util.List;

public class IndexController extends BaseController<IndexBean> {
    @Bind(R.id.underline_top)
    View underlineTop;
    @Bind(R.id.recyclerView_index)
    RecyclerView mRecyclerViewIndex;

    private IndexAdapter adapterIndex;

    public IndexController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_index;
    }

    @Override
    public void initData(String... param) {
        // Calling initData again builds a new adapter and layout manager, so the grid stays empty
        // until the next refresh.
        adapterIndex = new IndexAdapter(mActivity.getLayoutInflater());
        // Vertical scrolling is turned off so that scrolling is left to the enclosing view; with 7
        // entries the cells fill rows of 3, 3 and 1.
        mRecyclerViewIndex.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        mRecyclerViewIndex.setAdapter(adapterIndex);
    }

    @Override
    public void refreshData(IndexBean indexBean) {
        super.refreshData(indexBean);
        // Every level of the bean must be non-null. An empty list still passes, so the grid is
        // cleared while the underline becomes visible.
        if (indexBean != null && indexBean.getData() != null && indexBean.getData().getList() != null) {
            underlineTop.setVisibility(View.VISIBLE);
            if (adapterIndex != null) {
                adapterIndex.replace(indexBean.getData().getList());
            }
        }
    }

    private class IndexAdapter extends RecyclerView.Adapter<HkHeaderIndexItemHolder> {
        /**
         * Starts empty so that getItemCount returns 0 before the first replace.
         */
        private List<IndexBean.DataBean.ListBean> mList = new ArrayList<>();
        private LayoutInflater inflater;

        IndexAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public HkHeaderIndexItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HkHeaderIndexItemHolder(inflater.inflate(R.layout.hk_header_index_item, parent, false));
        }

        @Override
        public void onBindViewHolder(HkHeaderIndexItemHolder holder, int position) {
            holder.getTvIndex().setText(mList.get(position).getSecuAbbr());
            holder.getTvIndexValue().setText(mList.get(position).getPrice());
            holder.getTvIndexGrain1().setText(mList.get(position).getChange_l());
            holder.getTvIndexGrain2().setText(mList.get(position).getChange());
            // A new listener is set on each bind. It reads the holder's position when tapped
            // instead of keeping the bound position, so a cell that has moved since binding still
            // opens the right entry.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = holder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an item, for example while
                    // a data change is pending, so the tap is ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mActivity.startActivity(new Intent(mActivity, KIndexActivity.class).putExtra("secucode", mList.get(adapterPosition).getSecuCode()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Copies the entries into the adapter's own list, so later changes to the passed list do
         * not reach the grid, and then redraws every cell.
         */
        public void replace(List<IndexBean.DataBean.ListBean> list) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
