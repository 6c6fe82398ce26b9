/*
 * Shows a list of index quotes for a market chosen by the id passed to newInstance. initData reads
 * that id back from the arguments and installs an ItemIndexAdapter; once isPrepared is set,
 * lazyLoad asks the presenter for that one market's data. success marks the fragment loaded and
 * replaces the rows only when isRefresh is set. Auto refresh runs only after that first load and
 * during the period TimeUtil allows.
 */
package com.dalterel.ztc.fragment.quotation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.ItemIndexAdapter;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.presenter.TabIndexPresenter;
import com.dalterel.ztc.util.TimeUtil;

public class TabQuotationFragment_Index extends ListQuotationFragment<IndexBean> {

    private int orderId = 0;
    private ItemIndexAdapter adapter;

    /**
     * Stores the id under "arg", the key initData reads, so the market choice is kept if the
     * fragment is recreated.
     */
    public static TabQuotationFragment_Index newInstance(int id){
        Bundle bundle = new Bundle();
        bundle.putInt("arg",id);
        TabQuotationFragment_Index fragment = new TabQuotationFragment_Index();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View getExtraView() {

        // The header is inflated with no parent, so its root view gets no layout parameters from a
        // container.
        return View.inflate(mContext, R.layout.quotation_header_optional_normal,null);
    }

    @Override
    protected BasePresenter getPresenter() {
        return new TabIndexPresenter(this);
    }

    @Override
    protected void initData() {
        // Precondition: the fragment must be created through newInstance, because otherwise
        // getArguments() is null here.
        orderId = getArguments().getInt("arg");

        adapter = new ItemIndexAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public boolean startTimer() {
        return true;
    }

    @Override
    public boolean isVisibleAutoRefresh() {
        return isLoaded() && TimeUtil.isSpecifyPeriod();
    }

    @Override
    public void lazyLoad() {
        if (isVisible && isPrepared && !isLoaded()) {
            if (presenter != null) {
                // Only StockAPI.Index and StockAPI.Index_Global map to a market. Any other id
                // loads nothing, the fragment stays unloaded, and this check repeats on each
                // lazyLoad.
                if (orderId==StockAPI.Index){
                    presenter.loadData("hongkong");
                }else if (orderId==StockAPI.Index_Global){
                    presenter.loadData("index_global");
                }
            }
        }
    }

    @Override
    public void success(IndexBean indexBean) {
        Log.d("TaskFragment", "success:tabFragment_Index" + orderId);
        // Loaded is set before the refresh check. A response that is not a refresh marks the
        // fragment loaded without changing the rows.
        setLoaded(true);
        if (isRefresh) {
            adapter.replace(indexBean.getData().getList());
        }

    }

    @Override
    protected void quotationColorChangeNotify() {

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
