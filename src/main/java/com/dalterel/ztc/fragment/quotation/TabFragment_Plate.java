/*
 * Shows industry plates as a three-column grid of tiles inside a list fragment, under a header
 * whose sort control flips between descending and ascending average change. getExtraView builds
 * that header, and initData wires the adapter and then calls lazyLoad, which asks the presenter
 * for data only once the fragment is visible, prepared and not yet loaded. Each Plate that arrives
 * in success either replaces or extends the adapter's rows, depending on isRefresh, and the header
 * label is reset to match isDesc. A tap on a tile goes through the adapter's listener back to
 * viewItem, which opens that plate's detail screen.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.RiseDownListPlateActivity;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.holder.ItemQuotationPlateHolder;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.TabPlatePresenter;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own item-click listener, so the adapter hands each tapped row back to viewItem.
 */
public class TabFragment_Plate extends ListFragment<Plate> implements QuotationOnClickListener.ViewItem<Plate.ListBean> {

    /**
     * Created in initData, so it is null until that has run.
     */
    private ItemPlateAdapter adapterPlate;
    /**
     * True while the header shows descending order. It starts true to match the label set in
     * initData and is flipped on each header tap.
     */
    private boolean isDesc = true;
    /**
     * Assigned in getExtraView and used by initData and success, so the header must be built
     * before either of them runs.
     */
    private GrainHeaderLinearLayout grainFlag;

    public static TabFragment_Plate newInstance(int type) {
        Bundle args = new Bundle();
        // The type is stored under the key "arg" in the arguments bundle; nothing in this class
        // reads it back.
        args.putInt("arg", type);
        TabFragment_Plate mFragment = new TabFragment_Plate();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public View getExtraView() {
        View extra = View.inflate(getActivity(), R.layout.hk_header_plate_header, null);
        grainFlag = (GrainHeaderLinearLayout) extra.findViewById(R.id.grain_flag);
        // A tap marks the next result as a refresh, so success replaces the grid instead of
        // appending. It then flips the sort direction and asks the presenter to re-sort, but only
        // when the presenter is a TabPlatePresenter.
        grainFlag.setOnPicListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefresh = true;
                isDesc = !isDesc;
                if (presenter instanceof TabPlatePresenter) {
                    ((TabPlatePresenter) presenter).sortPlate();
                }
            }
        });
        return extra;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new TabPlatePresenter(this);
    }

    @Override
    protected void initData() {
        adapterPlate = new ItemPlateAdapter(getActivity().getLayoutInflater());
        // Three tiles per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.setAdapter(adapterPlate);
        mRecyclerView.setCanloadMore(false);
        adapterPlate.setOnclickListener(this);
        // Starts on the descending label, which matches isDesc being true at first.
        grainFlag.setIndicatorNameTextView(getString(R.string.avgchange_desc));
        // isPrepared must be set before lazyLoad, or the guard there returns without loading
        // anything.
        isPrepared = true;
        lazyLoad();
    }


    @Override
    public boolean isVisibleAutoRefresh() {
        // Auto refresh is reported as on only after a successful load has set the loaded flag.
        return isLoaded();
    }

    /**
     * 是否启动自动刷新
     *
     * @return
     */
    @Override
    public boolean startTimer() {
        return true;
    }

    @Override
    public void lazyLoad() {
        // Loads at most once. It is skipped while the fragment is hidden, before initData has run,
        // or after success has marked it loaded.
        if (!isVisible || !isPrepared || isLoaded()) {
            return;
        }
        this.presenter.loadData();
    }

    @Override
    public void success(Plate plate) {
        Log.d("TaskFragment", "success:" + "tabFragment_Plate");
        // Marking the fragment loaded here stops later lazyLoad calls from requesting again.
        setLoaded(true);
        // A refresh swaps out every row; otherwise the new rows are appended after the existing
        // ones.
        if (isRefresh) {
            adapterPlate.replace(plate.getList());
        } else {
            adapterPlate.add(plate.getList());
        }
        // The label reflects the direction that isDesc holds when the result arrives.
        if (isDesc) {
            grainFlag.setIndicatorNameTextView(getString(R.string.avgchange_desc));
        } else {
            grainFlag.setIndicatorNameTextView(getString(R.string.avgchange_asc));
        }
    }

    /**
     * 点击item
     *
     * @param bean
     */
    @Override
    public void viewItem(final Plate.ListBean bean) {
        // A null bean is ignored. Otherwise the plate's industry number and name go to the detail
        // screen as the "industry" and "title" extras.
        if (bean != null) {
            this.getActivity().startActivity(new Intent(getActivity(), RiseDownListPlateActivity.class).putExtra("industry", bean.getIndustryNum()).putExtra("title", bean.getIndustryName()));
        }
    }

    /**
     * Adapter for the plate tiles. It keeps its own copy of the rows and reports taps to the
     * listener set through setOnclickListener.
     */
    protected class ItemPlateAdapter extends RecyclerView.Adapter<ItemQuotationPlateHolder> implements IAdapter<Plate.ListBean> {

        /**
         * Backing rows. Both replace and add change this list and then redraw every item.
         */
        private List<Plate.ListBean> mLists = new ArrayList<>();
        private LayoutInflater inflater;
        private QuotationOnClickListener.ViewItem<Plate.ListBean> listener;

        ItemPlateAdapter(LayoutInflater layoutInflater) {
            this.inflater = layoutInflater;
        }

        @Override
        public int getItemCount() {
            return mLists.size();
        }

        @Override
        public ItemQuotationPlateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemQuotationPlateHolder(inflater.inflate(R.layout.item_quotation_plate, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemQuotationPlateHolder holder, int position) {
            final Plate.ListBean bean = mLists.get(position);
            holder.getTvType().setText(bean.getIndustryName());
            holder.getTvGrains().setText(String.valueOf(bean.getAvgChange()));
            holder.getTvCompany().setText(bean.getSecuInfo().getSecuAbbr());
            // Defaults to 0, so a missing or unparseable value such as "abc" falls into the
            // non-negative branch. "-1.25" parses below zero and picks colorBlue, while "0" or
            // "2.3" picks toolbar_color for both the tile background and the change text.
            double avChangVal = 0;
            try {
                avChangVal = Double.parseDouble(mLists.get(position).getAvgChangeVal());
            } catch (Exception e) {
            }
            if (avChangVal >= 0) {
                holder.getTvPlateBg().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.toolbar_color));
                holder.getTvGrains().setTextColor(ContextCompat.getColor(getActivity(), R.color.toolbar_color));
            } else {
                holder.getTvPlateBg().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorBlue));
                holder.getTvGrains().setTextColor(ContextCompat.getColor(getActivity(), R.color.colorBlue));
            }
            // A fresh listener is set on each bind, so the captured bean always matches the row
            // now shown at this position. Taps that come before setOnclickListener has been called
            // are dropped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.viewItem(bean);
                    }
                }
            });
        }

        @Override
        public void replace(List<Plate.ListBean> list) {
            // Clearing first ensures no rows from the previous result stay behind.
            mLists.clear();
            mLists.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void add(List<Plate.ListBean> list) {
            mLists.addAll(list);
            // Redraws the whole grid rather than only the appended range.
            notifyDataSetChanged();
        }

        public void setOnclickListener(QuotationOnClickListener.ViewItem<Plate.ListBean> listener) {
            this.listener = listener;
        }

    }

}
