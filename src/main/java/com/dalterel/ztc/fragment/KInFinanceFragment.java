/*
 * Shows a finance summary as one RecyclerView list that mixes section headers and rows. initData
 * fills mList with five sections, each a header of type 1 followed by five rows of type 2, and
 * MyAdapter maps that type to a holder layout. The root view is created once and reused, and the
 * list and adapter are built once, so returning to the fragment keeps the same data. A header's
 * more link opens FinanceDetailActivity.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.FinanceDetailActivity;
import com.dalterel.ztc.bean.FinanceBean;
import com.dalterel.ztc.holder.ItemKFinanceItemHolder;
import com.dalterel.ztc.holder.ItemKFinanceSectionHolder;

import java.util.ArrayList;

public class KInFinanceFragment extends KBaseFragment {


    @Bind(R.id.rlv)
    RecyclerView rlv;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Cached root, returned by every onCreateView after the first.
     */
    private View rootView;
    private MyAdapter adapter;
    /**
     * Flat list of headers and rows in display order; each entry's type field decides its holder.
     */
    private ArrayList<FinanceBean> mList = new ArrayList<>();

    @Override
    protected View setLayout() {
        //Fragment的布局
        return View.inflate(getActivity(), R.layout.kchat_recycler, null);
    }

    @Override
    protected void initData2Presenter() {
        // initData appends to mList, so this guard keeps a second call from duplicating the 30
        // entries.
        if (adapter == null) {
            initData();
            rlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new MyAdapter(getActivity().getLayoutInflater());
            rlv.setAdapter(adapter);
        }
    }

    private void initData() {
        //主要指标Section
        setSection("主要指标");

        //主要指标Item
        setBean();

        //财务分析Section
        setSection("财务分析");

        //财务分析Item
        setBean();

        //资产负债表Section
        setSection("资产负债表");

        //资产负债表Item
        setBean();

        //利润表Section
        setSection("利润表");

        //利润表Item
        setBean();

        //现金流量表Section
        setSection("现金流量表");

        //现金流量表Item
        setBean();
    }

    /**
     * Adds a header entry (type 1) with the given title and a fixed period label.
     */
    private void setSection(String groupTitle) {
        FinanceBean bean = new FinanceBean();
        bean.type = 1;
        bean.groupTitle = groupTitle;
        bean.groupTime = "2016年中报";
        mList.add(bean);
    }

    /**
     * Adds five rows of type 2. For i = 3 the name ends in 3 and the number is the string "113",
     * because "11" + i concatenates rather than adds.
     */
    private void setBean() {
        for (int i = 0; i < 5; i++) {
            FinanceBean bean = new FinanceBean();
            bean.type = 2;
            bean.itemName = "每股基本盈利" + i;
            bean.itemNumber = "11" + i;
            mList.add(bean);
        }
    }

    @Override
    public View getScrollableView() {
        return rlv;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds only on the first call; later calls return the same root, so rlv
        // keeps its adapter.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fields stay bound while the cached root may be reused, and are cleared only once the
        // host activity is destroyed.
        if (getActivity().isDestroyed()) {
            ButterKnife.unbind(this);
        }
    }

    class MyAdapter extends RecyclerView.Adapter {
        LayoutInflater inflater;

        MyAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        /**
         * Returns 1 for headers and 2 for rows, which onCreateViewHolder receives as viewType.
         */
        @Override
        public int getItemViewType(int position) {
            return mList.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any type other than 1 gets a row holder.
            if (viewType == 1) {
                ItemKFinanceSectionHolder itemKFinanceSectionHolder = new ItemKFinanceSectionHolder(inflater.inflate(R.layout.item_k_finance_section, parent, false));
                return itemKFinanceSectionHolder;
            } else {
                ItemKFinanceItemHolder itemKFinanceItemHolder = new ItemKFinanceItemHolder(inflater.inflate(R.layout.item_k_finance_item, parent, false));
                return itemKFinanceItemHolder;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Binds by holder class. Each bind sets a fresh click listener on the header's more
            // view, replacing the old one on a recycled view.
            if (holder instanceof ItemKFinanceSectionHolder) {
                ((ItemKFinanceSectionHolder) holder).getTvCategory().setText(mList.get(position).groupTitle);
                ((ItemKFinanceSectionHolder) holder).getTvTime().setText(mList.get(position).groupTime);
                ((ItemKFinanceSectionHolder) holder).getTvMore().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().startActivity(new Intent(getActivity(), FinanceDetailActivity.class));
                    }
                });

            } else if (holder instanceof ItemKFinanceItemHolder) {
                ((ItemKFinanceItemHolder) holder).getTvItemName().setText(mList.get(position).itemName);
                ((ItemKFinanceItemHolder) holder).getTvItemNumber().setText(mList.get(position).itemNumber);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
