/*
 * Searches stocks by keyword through /hqstocksearch/searchstock.html and, separately, refreshes
 * search data for given codes through /hqstockcollect/refreshsearchdata.html. The inner
 * SearchStockModel builds both requests. Search results go through presenter.success or
 * presenter.noData, while refresh results go straight to the caller's JsonListCallBack. The
 * loadData call with a keyword must run before the plain loadData, which reuses the stored
 * keywords.
 */
package com.dalterel.ztc.presenter;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.StockSearchBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.ACache;

public class SearchStockPresenter extends BasePresenter<StockSearchBean> {
    public SearchStockPresenter(ICommonView<StockSearchBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<StockSearchBean> presenter) {
        return new SearchStockModel(presenter);
    }

    @Override
    public void success(StockSearchBean stockSearchBean) {
        view.hideProgressBar();
        view.success(stockSearchBean);
    }

    /**
     * The cast assumes model is the SearchStockModel that getModel returns; the response skips
     * this presenter and reaches jsonCallBack directly.
     */
    public void refreshCache(String codes, JsonListCallBack jsonCallBack) {
        ((SearchStockModel)model).refreshCache(codes,jsonCallBack);
    }

    private class SearchStockModel extends CommonModel<StockSearchBean> {
        /**
         * Kept from the last loadData(String...) call, so a plain loadData repeats the same
         * search.
         */
        private String keywords;
        SearchStockModel(BasePresenter<StockSearchBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... paras) {
            keywords = paras[0];
            loadData();
        }

        @Override
        public void loadData() {
            // Each search calls cancelRequest before it builds its own request, and it reads the
            // token from ACache at that moment.
            cancelRequest();
            searchStock(keywords,ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New"));
        }

        private void searchStock(String keywords,String accessToken){
            Api.get("/hqstocksearch/searchstock.html")
                    .addParams("keywords",keywords)
                    .tag(this);

            // The token is optional: when it is null or empty, the search is sent without an
            // access_token parameter.
            if (!TextUtils.isEmpty(accessToken)) {

                Api.addGetParams("access_token", accessToken);

            }
            Api.getInstance().execute(new JsonCallBack<StockSearchBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(StockSearchBean stockSearchBean) {
                    // Only a non-null bean with a non-null, empty list counts as no data. A null
                    // bean or a null list still goes to presenter.success, so the view receives it
                    // as is.
                    if(stockSearchBean!=null&&stockSearchBean.getList()!=null&&stockSearchBean.getList().isEmpty()){
                        presenter.noData();
                    }else{
                        presenter.success(stockSearchBean);
                    }

                }


            });
        }
        private void refreshCache(String secucodes, JsonListCallBack jsonCallBack){
            String accessToken = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
            Api.get("/hqstockcollect/refreshsearchdata.html")
                    .addParams("secucodes",secucodes)
                    .tag(this);

            // As in searchStock, access_token is added only when present; the token is read at
            // call time and not stored in a field.
            if (!TextUtils.isEmpty(accessToken)) {

                Api.addGetParams("access_token", accessToken);

            }
            // The caller's callback handles both the response and the error, so presenter.error is
            // never called for this request.
            Api.getInstance().execute(jsonCallBack);
        }
    }
}
