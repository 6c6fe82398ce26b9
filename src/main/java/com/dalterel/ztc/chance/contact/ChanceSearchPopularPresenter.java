/*
 * Runs a paged search whose filters come from a code, optional codes and term strings, and a sort
 * order held on the presenter. termSearch passes its strings to the model, which stores them,
 * resets to page 1 and requests; sortingSearch stores a new order and calls model.onRefresh, while
 * setOrder only stores the order for the next request. The model reads the presenter's order each
 * time it builds a request, and adds an access token when the user is logged in. Responses reach
 * presenter.success and then drive noData or moreEnd as in the other paged presenters.
 */
package com.dalterel.ztc.chance.contact;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.ACache;

public class ChanceSearchPopularPresenter extends BasePresenter<ChanceStockBean> {
    /**
     * Read by the model through ChanceSearchPopularPresenter.this; when it is null or empty, order
     * is left out of the request.
     */
    private String order;

    public ChanceSearchPopularPresenter(ICommonView<ChanceStockBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<ChanceStockBean> presenter) {
        return new ChanceStockModel(presenter);
    }

    @Override
    public void success(ChanceStockBean chanceStockBean) {
        view.hideProgressBar();
        view.success(chanceStockBean);
    }

    public void termSearch(String... params) {
        model.loadData(params);
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void sortingSearch(String order) {
        this.order = order;
        model.onRefresh();
    }

    private class ChanceStockModel extends CommonModel<ChanceStockBean> {
        private String code;
        private String codes;
        private String term;

        ChanceStockModel(BasePresenter<ChanceStockBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            code = params[0];
            // codes and term are only overwritten when supplied, so a later call with just a code
            // keeps the earlier codes and term.
            if (params.length > 1) {
                codes = params[1];
            }
            if (params.length > 2) {
                term = params[2];
            }
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/chance/common.html")
                    .addParams("code", code)
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(ApiConfig.page_size))
                    .tag(this);
            // The optional parameters are added with Api.addGetParams after Api.get and before
            // execute, so the order of these steps matters; empty strings are skipped.
            if (!TextUtils.isEmpty(codes)) {
                Api.addGetParams("codes", codes);
            }
            if (!TextUtils.isEmpty(term)) {
                Api.addGetParams("time_desc", term);
            }
            if (!TextUtils.isEmpty(ChanceSearchPopularPresenter.this.order)) {
                Api.addGetParams("order", ChanceSearchPopularPresenter.this.order);
            }

            // The token is read from ACache on each request while logged in, so a token stored
            // later is picked up by the next page or refresh.
            if (BaseApplication.getInstance().isLogin()) {
                String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext())
                        .getAsString("access_token_New");
                Api.addGetParams("access_token", access_token);
            }
            Api.getInstance().execute(new JsonCallBack<ChanceStockBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(ChanceStockBean response) {
                    presenter.success(response);
                    if (response == null || response.getList() == null)
                        return;
                    if (page == 1 && response.getList().isEmpty()) {
                        presenter.noData();
                        return;
                    }
                    if (page * ApiConfig.page_size >= response.getCount()) {
                        presenter.moreEnd();
                    }
                }
            });
        }
    }

}
