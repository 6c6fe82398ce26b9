/*
 * Sits between an INewShareTabView and a NewShareTabModel that receives this presenter. The
 * view-facing methods show progress where needed, then delegate loading, refreshing, paging and
 * cancelling to the model. The model reports back through success, error, moreEnd and
 * hideProgressBar, and each of these relays straight to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.model.NewShareTabModel;
import com.dalterel.ztc.view.INewShareTabView;

public class NewShareTabPresenter implements GeneralPresenter<InformationTabItemBean> {

    private NewShareTabModel model;
    private INewShareTabView tabView;

    public NewShareTabPresenter(INewShareTabView newShareTabView) {
        this.tabView = newShareTabView;
        model = new NewShareTabModel(this);
    }

    /**
     * The progress bar is shown before the model starts, so it is already visible when any
     * callback arrives; the arguments reach the model unchanged.
     */
    public void loadData(String url, int oderId, String category_id) {
        tabView.showProgressBar();
        model.loadData(url, oderId, category_id);
    }

    public void loadNewSharesTopic() {
        tabView.showProgressBar();
        model.loadNewSharesTopic();
    }

    @Override
    public void error(String msg) {
        tabView.error(msg);
    }

    /**
     * Hides the spinner and then hands the whole bean to the view's setItems.
     */
    @Override
    public void success(InformationTabItemBean bean) {
        tabView.hideProgressBar();
        tabView.setItems(bean);
    }


    /**
     * Lets the model clear the spinner without delivering any items.
     */
    public void hideProgressBar() {
        tabView.hideProgressBar();
    }

    public void onRefresh() {
        model.refresh();
    }

    public void onLoadMore() {
        model.loadMore();
    }

    public void onRefreshNewShare() {
        model.refreshNewShare();
    }

    public void onLoadMoreNewShare() {
        model.loadMoreNewShare();
    }

    public void cancel() {
        model.cancelRequest();
    }

    public void moreEnd(){
        tabView.moreEnd();
    }
}
