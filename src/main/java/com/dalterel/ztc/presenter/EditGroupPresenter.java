/*
 * Saves stock group changes. loadData takes an access token and a batch JSON string and posts them
 * to the add-or-edit category endpoint. The StockGroupBean reply flows through success, which
 * hides the progress bar and passes the bean to the view, and errors go to the presenter's error.
 * The request lives in a private model inside the presenter, and EditGroupCommonView gives views
 * empty noData and moreEnd.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.StockGroupBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class EditGroupPresenter extends BasePresenter<StockGroupBean> {

    public EditGroupPresenter(ICommonView<StockGroupBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<StockGroupBean> presenter) {
        return new EditGroupModel(presenter);
    }

    @Override
    public void success(StockGroupBean stockGroupBean) {
        view.hideProgressBar();
        view.success(stockGroupBean);
    }

    private class EditGroupModel extends CommonModel<StockGroupBean> {
        private String access_token;

        private String batch_json;

        EditGroupModel(BasePresenter<StockGroupBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // Expects at least two params, the token first and the batch JSON second. Fewer throw
            // ArrayIndexOutOfBoundsException before any request is built.
            access_token = params[0];
            batch_json = params[1];
            loadData();
        }

        @Override
        public void loadData() {
            Api.post("/hqstockcollect/addoreditcate.html")
                    .addParams("access_token", access_token)
                    .addParams("batch_json", batch_json)
                    .tag(this);
            // Sent with executePost, to match the POST built just above.
            Api.getInstance().executePost(new JsonCallBack<StockGroupBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(StockGroupBean response) {
                    presenter.success(response);
                }
            });
        }
    }


    /**
     * Subclasses need to implement only the remaining ICommonView methods, because the no-data and
     * end-of-list signals are ignored here.
     */
    public static abstract class EditGroupCommonView implements ICommonView<StockGroupBean> {

        @Override
        public void noData() {

        }

        @Override
        public void moreEnd() {

        }
    }
}
