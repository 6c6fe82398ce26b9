/*
 * Links an ICommonView to the CommonModel that fetches its data. The view's gestures go to the
 * model, and the model's outcomes come back as calls that update the view. error, noData and
 * cancelRequest each hide the progress indicator first.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.presenter.GeneralPresenter;
import com.dalterel.ztc.presenter.IRefreshMore;

public abstract class BasePresenter<T> implements IRefreshMore, GeneralPresenter<T> {
    /**
     * model
     */
    protected CommonModel model;
    /**
     * view
     */
    protected ICommonView<T> view;

    public BasePresenter(ICommonView<T> view) {
        this.view = view;
        // getModel runs inside this constructor, before subclass fields are set, so an
        // implementation must not rely on them.
        model = getModel(this);
    }

    public void loadData(String... paras) {
        view.showProgressBar();
        model.loadData(paras);
    }

    public void hideProgressBar() {
        view.hideProgressBar();
    }

    public abstract CommonModel getModel(BasePresenter<T> presenter);

    /**
     * 请求接口成功 赋值是在view.success(t);
     */
    @Override
    public abstract void success(T t);

    @Override
    public void error(String msg) {
        view.hideProgressBar();
        view.showMessage(msg);
    }

    public void moreEnd() {
        view.moreEnd();
    }

    @Override
    public void onRefresh() {
        model.onRefresh();
    }

    @Override
    public void onLoadMore() {
        model.onLoadMore();
    }

    public void noData() {
        view.hideProgressBar();
        view.noData();
    }

    public void cancelRequest() {
        view.hideProgressBar();
        model.cancelRequest();
    }
}
