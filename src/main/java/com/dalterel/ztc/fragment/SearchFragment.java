/*
 * A ListFragment of InformationTabItemBean that supplies a SearchTempPresenter and stores an order
 * id under "orderId" in its arguments. Its own initData, success and lazyLoad overrides are empty.
 */
package com.dalterel.ztc.fragment;

import android.os.Bundle;

import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.fragment.quotation.ListFragment;
import com.dalterel.ztc.presenter.SearchTempPresenter;

public class SearchFragment extends ListFragment<InformationTabItemBean> {

    /**
     * The id goes into the arguments bundle, which Android keeps when it re-creates the fragment.
     */
    public static SearchFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("orderId", id);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return new SearchTempPresenter(this);
    }

    @Override
    public void success(InformationTabItemBean informationTabItemBean) {

    }

    @Override
    public void lazyLoad() {
    }
}
