/*
 * Loads paged StockNewsBean lists from a caller-supplied URL for the stored user, optionally
 * limited to one group. The inner model keeps the URL and group id from the varargs loadData.
 * loadData() then sends them with the access token, the page and ApiConfig.page_size. The callback
 * forwards every response to the presenter. For a non-null list it then reports no data on an
 * empty first page, or the end of paging once the pages cover the response count.
 */
package com.dalterel.ztc.presenter;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.StockNewsBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.ACache;

public class OptionalClassificationPresenter extends BasePresenter<StockNewsBean> {
    public OptionalClassificationPresenter(ICommonView<StockNewsBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<StockNewsBean> presenter) {
        return new OptionalClassificationModel(presenter);
    }

    @Override
    public void success(StockNewsBean stockNewsBean) {
        view.hideProgressBar();
        view.success(stockNewsBean);
    }

    private class OptionalClassificationModel extends CommonModel<StockNewsBean> {

        /**
         * Both fields persist between calls, so a later loadData() reuses the last URL and group
         * id.
         */
        private String url;
        private String groupId;
        OptionalClassificationModel(BasePresenter<StockNewsBean> presenter) {
            super(presenter);
        }
        @Override
        public void loadData(String... params) {
            // At least one argument is needed: params[0] is read without a length check, so an
            // empty call throws ArrayIndexOutOfBoundsException.
            url = params[0];
            // Only a second argument replaces groupId; without one, the earlier group id stays in
            // effect.
            if(params.length >1){
                groupId =  params[1];
            }
            loadData();
        }
        @Override
        public void loadData() {
            String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
            // With no stored token, no request is sent and neither callback runs, so the view gets
            // no result and no error.
            if (!TextUtils.isEmpty(access_token)) {
                Api.get(url).addParams("access_token", access_token).addParams("page", String.valueOf(page)).addParams("page_size", String.valueOf(ApiConfig.page_size));
                // cate_id is added only for a non-empty group id.
                if(!TextUtils.isEmpty(groupId)){
                    Api.addGetParams("cate_id", groupId);
                }
                Api.getInstance().execute(new JsonCallBack<StockNewsBean>(true) {
                    @Override
                    public void onError(String msg) {
                        presenter.error(msg);
                    }

                    @Override
                    public void onResponse(StockNewsBean response) {
                        presenter.success(response);
                        // A null response or a null list skips both checks. Example: page 2 with
                        // page_size 20 covers 40 items, so a count of 40 gives moreEnd.
                        if (response != null && response.getList() != null) {
                            if (page == 1 && response.getList().isEmpty()) {
                                presenter.noData();
                            } else if ((page * ApiConfig.page_size >= response.getCount())) {
                                presenter.moreEnd();
                            }
                        }
                    }
                });
            }
        }
    }
}
