/*
 * Handles a quotation tab. The view is held as a BaseView, and QuotationTabModel receives this
 * presenter. loadData shows progress and passes the arguments to the model, while refresh and
 * load-more go straight to the model. The model reports back through error, which hides progress
 * and shows the message, and through the typed result methods. Of those, only ahListData reaches
 * the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.DailyLimit;
import com.dalterel.ztc.bean.HKListBean;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.model.QuotationTabModel;
import com.dalterel.ztc.view.BaseView;
import com.dalterel.ztc.view.IQuotationTabView;

public class QuotationFragmentTabPresenter implements IRefreshMore {
    private BaseView mTabView;
    private QuotationTabModel model;

    public QuotationFragmentTabPresenter(BaseView tabView) {
        this.mTabView = tabView;
        model = new QuotationTabModel(this);
    }

    /**
     * The arguments are passed through to the model unchanged.
     */
    public void loadData(String... paras) {
        mTabView.showProgressBar();
        model.loadData(paras);
    }

    public void error(String msg) {
        mTabView.hideProgressBar();
        mTabView.showMessage(msg);
    }

    public void indexSuccess(IndexBean response) {
    }

    public void dailyLimitSuccess(DailyLimit dailyLimit) {
    }

    public void plateSuccess(Plate response) {
    }

    public void hKListBean(HKListBean hkListBean) {

    }

    /**
     * Only an IQuotationTabView receives the list and has its spinner hidden here.
     * quotationTabBean must be non-null, because getList is called on it.
     */
    public void ahListData(QuotationTabBean quotationTabBean) {
        if (mTabView instanceof IQuotationTabView) {
            mTabView.hideProgressBar();
            ((IQuotationTabView) mTabView).loadList(quotationTabBean.getList());
        }
    }

    @Override
    public void onRefresh() {
        model.onRefresh();
    }

    @Override
    public void onLoadMore() {
        model.onLoadMore();
    }


}
