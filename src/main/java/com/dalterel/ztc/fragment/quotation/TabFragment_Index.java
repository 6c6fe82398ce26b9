/*
 * Shows a list of indexes for one of two tabs, chosen by the id passed to newInstance().
 * initData() reads that id back, attaches ItemIndexAdapter and calls lazyLoad(), which asks the
 * presenter for the "hongkong" or "global" set. success() hands the returned list to the adapter.
 * The adapter gives each change cell a background by the sign of its change, and on the non-global
 * tab a tap opens KIndexActivity.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KIndexActivity;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.holder.ItemQuotationIndexHolder;
import com.dalterel.ztc.presenter.TabIndexPresenter;

import java.util.ArrayList;
import java.util.List;

public class TabFragment_Index extends ListFragment<IndexBean> {


    /**
     * Read from the arguments in initData(); until then it is 0.
     */
    private int orderId = 0;
    private ItemIndexAdapter adapter;

    public static TabFragment_Index newInstance(int id) {

        Bundle args = new Bundle();
        // Stored under "arg", the same key initData() reads; the two must match.
        args.putInt("arg", id);
        TabFragment_Index fragment = new TabFragment_Index();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getExtraView() {
         // A static header layout with no listeners attached, inflated without a parent.
         return View.inflate(getActivity(), R.layout.quotation_header_optional_normal, null);
    }

    @Override
    protected BasePresenter getPresenter() {


        return new TabIndexPresenter(this);
    }

    @Override
    protected void initData() {
        // Must be read before lazyLoad() runs, because lazyLoad() picks the data set from this id.
        orderId = getArguments().getInt("arg");
        adapter = new ItemIndexAdapter(getActivity().getLayoutInflater());
        mRecyclerView.setAdapter(adapter);
        isPrepared = true;
        lazyLoad();
    }

    public boolean startTimer() {
        // Unlike the other two quotation tabs in these files, this returns true even before the
        // first load.
        return true;
    }

    public boolean isVisibleAutoRefresh() {
        return isLoaded();
    }

    @Override
    public void lazyLoad() {

        // Fetches only when visible, prepared and not yet loaded. The null check on presenter
        // skips the fetch if none was created.
        if (isVisible && isPrepared && !isLoaded()) {
             if (presenter != null) {

                 // StockAPI.Index loads "hongkong" and StockAPI.Index_Global loads "global". Any
                 // other id loads nothing, and the tab stays empty.
                 if (orderId == StockAPI.Index) {
                     presenter.loadData("hongkong");
                 } else if (orderId == StockAPI.Index_Global) {
                     presenter.loadData("global");
                 }
            }

        }

    }

    @Override
    public void success(IndexBean indexBean) {
        Log.d("TaskFragment", "success:tabFragment_Index" + orderId);
        // Rows are replaced only while isRefresh is set; otherwise the response leaves the list as
        // it was.
        setLoaded(true);
        if(isRefresh)
       adapter.replace(indexBean.getData().getList());
    }

    private class ItemIndexAdapter extends RecyclerView.Adapter<ItemQuotationIndexHolder> implements IAdapter<IndexBean.DataBean.ListBean> {
        private List<IndexBean.DataBean.ListBean> mList = new ArrayList<>();
        private LayoutInflater inflater;

        ItemIndexAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }


        @Override
        public ItemQuotationIndexHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemQuotationIndexHolder(inflater.inflate(R.layout.item_quotation_index, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemQuotationIndexHolder holder, final int position) {
            final IndexBean.DataBean.ListBean listBean = mList.get(position);
            holder.getCompany().setText(listBean.getSecuAbbr());
            holder.getTvPrice().setText(listBean.getPrice());
            holder.getTvGain().setText(listBean.getChange());
            // Starts at 0, so a missing or unparsable change falls through to the gray background.
            // For example, "0.52" gives red, "-1.3" gives blue, and "0" gives gray.
            double avChangVal = 0;
            try {
                // A null change also lands in the catch, because parseDouble throws on null.
                avChangVal = Double.parseDouble(mList.get(position).getChange_l());
            } catch (Exception e) {
                // unparsable change keeps the neutral background
            }
            if (avChangVal > 0) {
                holder.getTvGain().setBackgroundResource(R.drawable.bg_red_no_corners);

            } else if (avChangVal < 0) {
                holder.getTvGain().setBackgroundResource(R.drawable.bg_blue_no_corners);
            } else {
                holder.getTvGain().setBackgroundResource(R.drawable.bg_gray_no_corners);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Rows on the StockAPI.Index_Global tab do not open KIndexActivity; taps there
                    // do nothing.
                    if (orderId != StockAPI.Index_Global)
                        getActivity().startActivity(new Intent(getActivity(), KIndexActivity.class).putExtra("secucode", listBean.getSecuCode()));
                }
            });

        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public void replace(List<IndexBean.DataBean.ListBean> list) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void add(List<IndexBean.DataBean.ListBean> list) {
            // The insert notification starts at the old size. For example, 8 rows plus 4 new ones
            // notify positions 8 to 11.
            int start = mList.size();
            mList.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }


}
