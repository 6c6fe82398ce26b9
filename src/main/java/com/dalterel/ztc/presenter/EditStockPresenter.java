/*
 * Manages the stocks of one group. loadData fetches the group's stocks by access token and
 * category id and delivers the list through success. batchEditStock posts a batch JSON of edits
 * and delivers the returned list to the view's editComplete instead. Both requests live in a
 * private model that keeps the token and category id between calls. The view must be an
 * EditStockCommonView, which also supplies empty noData and moreEnd.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

import java.util.List;

public class EditStockPresenter extends BasePresenter<List<StockListBean>> {

    private EditStockCommonView editStockCommonView;

    public EditStockPresenter(ICommonView<List<StockListBean>> view) {
        super(view);
        // This cast throws ClassCastException for any other ICommonView. The typed reference it
        // keeps is what lets the model call editComplete.
        editStockCommonView = (EditStockCommonView) view;
    }

    @Override
    public CommonModel getModel(BasePresenter<List<StockListBean>> presenter) {
        return new EditGroupModel(presenter);
    }

    @Override
    public void success(List<StockListBean> stockListBeans) {
        view.hideProgressBar();
        view.success(stockListBeans);
    }

    public void batchEditStock(String batch_json) {
        // Shows progress, then casts the model on the assumption that it is the private
        // EditGroupModel created by getModel.
        view.showProgressBar();
        ((EditGroupModel)model).batchEditStock(batch_json);
    }


    private class EditGroupModel extends CommonModel<List<StockListBean>> {
        private String access_token;

        private String cate_id;

        EditGroupModel(BasePresenter<List<StockListBean>> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // params[0] is kept as the token that batchEditStock reuses, so loadData(params) must
            // run before any batch edit. Otherwise access_token is still null when batchEditStock
            // reads it.
            access_token = params[0];
            cate_id = params[1];
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/hqstockcollect/getcollectlist.html")
                    .addParams("access_token", access_token)
                    .addParams("cate_id", cate_id)
                    .tag(this);
            Api.getInstance().execute(new JsonListCallBack<StockListBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(List<StockListBean> response) {
                    presenter.success(response);
                }
            });
        }


        private void batchEditStock(String batch_json) {
            Api.post("/hqstockcollect/batcheditcollect.html")
                    .addParams("access_token", access_token)
                    .addParams("batch_json", batch_json)
                    .tag(this);
            Api.getInstance().executePost(new JsonListCallBack<StockListBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(List<StockListBean> response) {
                    // The edited list skips presenter.success, so it reaches the view only through
                    // editComplete.
                    editStockCommonView.editComplete(response);
                }
            });
        }


    }


    public static abstract class EditStockCommonView implements ICommonView<List<StockListBean>> {

        @Override
        public void noData() {
        }

        @Override
        public void moreEnd() {
        }

        protected abstract void editComplete(List<StockListBean> stockListBeans);

    }

}
