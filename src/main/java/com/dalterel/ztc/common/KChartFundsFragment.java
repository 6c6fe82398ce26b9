/*
 * Shows a stock's funds tab. The fragment is created with a security code, builds a
 * KChatFundsPresenter on the first initData, and asks it to load once the view is both prepared
 * and visible. The presenter reports back through the ICommonView callbacks. success walks the
 * returned sections and, for each recognised list_key, builds the matching controller, feeds it
 * the section and appends its root view to mLLContainer, so sections appear in the order the
 * server sends them. mNestScrollView is exposed as the scrollable view for an outer scroll helper.
 */
package com.dalterel.ztc.common;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.FundsBean;
import com.dalterel.ztc.controller.FundsBuyBackController;
import com.dalterel.ztc.controller.FundsChenJiaoController;
import com.dalterel.ztc.controller.FundsQueShiTuController;
import com.dalterel.ztc.controller.FundsShortstController;
import com.dalterel.ztc.controller.FundsStodiscinfController;
import com.dalterel.ztc.fragment.LazyFragment;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.scrollable.ScrollableHelper;

/**
 * K线 资金
 */

public class KChartFundsFragment extends LazyFragment implements ICommonView<FundsBean>, ScrollableHelper.ScrollableContainer {

    @Bind(R.id.ll_container)
    LinearLayout mLLContainer;
    @Bind(R.id.nestScrollView)
    NestedScrollView mNestScrollView;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    private String seCuCode;


    /**
     * The code is stored under the "secucode" argument key, which initData reads back, so the two
     * keys must match.
     */
    public static KChartFundsFragment newInstance(String seCuCode) {
        Bundle args = new Bundle();
        args.putString("secucode", seCuCode);
        KChartFundsFragment fragment = new KChartFundsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setLayout() {
        return R.layout.layout_funds;
    }

    @Override
    protected void initData() {
        // The null check makes setup run once per fragment instance, so the presenter and code are
        // not rebuilt when initData is called again.
        if (presenter == null) {
            presenter = new KChatFundsPresenter(this);
            seCuCode = getArguments().getString("secucode");
            // isPrepared must be set before lazyLoad, because lazyLoad returns early while it is
            // false.
            isPrepared = true;
            lazyLoad();
        }
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void success(FundsBean fundsBean) {
        // The fragment is marked loaded before the null checks, so even a null or empty response
        // stops lazyLoad from requesting again.
        setLoaded(true);
        if (fundsBean == null) {
            return;
        }
        if (fundsBean.getList() == null) {
            return;
        }
        for (int i = 0; i < fundsBean.getList().size(); i++) {
            if (fundsBean.getList().get(i) == null) {
                continue;
            }
            setData(fundsBean.getList().get(i));
        }


    }

    /**
     * Entries whose list_key matches none of the five keys add nothing to the container. Only the
     * last three controllers also receive the security code.
     */
    private void setData(FundsBean.ListBeanX listBean) {
        if ("chengjiaofenbu".equals(listBean.getList_key())) { //成交分布
            FundsChenJiaoController fundsChenJiaoController = new FundsChenJiaoController(activity);
            fundsChenJiaoController.setData(listBean);
            mLLContainer.addView(fundsChenJiaoController.getRootView());

        } else if ("queshitu".equals(listBean.getList_key())) {  //大单占比
            FundsQueShiTuController queShiTuController = new FundsQueShiTuController(activity);
            queShiTuController.setData(listBean);
            mLLContainer.addView(queShiTuController.getRootView());

        } else if ("shortst".equals(listBean.getList_key())) { //卖空情况
            FundsShortstController fundsShortstController = new FundsShortstController(activity);
            fundsShortstController.setData(listBean,seCuCode);
            mLLContainer.addView(fundsShortstController.getRootView());

        } else if ("buyback".equals(listBean.getList_key())) { //股票回购
            FundsBuyBackController buyBackController = new FundsBuyBackController(activity);
            buyBackController.setData(listBean,seCuCode);
            mLLContainer.addView(buyBackController.getRootView());

        } else if ("stodiscinf".equals(listBean.getList_key())) {
            FundsStodiscinfController fundsStodiscinfController = new FundsStodiscinfController(activity);
            fundsStodiscinfController.setData(listBean,seCuCode);
            mLLContainer.addView(fundsStodiscinfController.getRootView());
        }


    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void noData() {

    }

    @Override
    public View getScrollableView() {
        return mNestScrollView;
    }

    @Override
    public void lazyLoad() {
        // Loads only when not yet loaded, after initData has prepared the fragment, and while it
        // is visible; otherwise the request waits for a later call.
        if (isLoaded() || !isPrepared || !isVisible) {
            return;
        }
        presenter.loadData(seCuCode);
    }

    @Override
    public void onRefresh() {

    }
}
