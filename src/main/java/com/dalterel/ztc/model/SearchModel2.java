/*
 * Searches stocks by keyword, optionally with an access token, and passes the result or the error
 * to the search presenter. Requests are tagged with the instance, so cancelRequest can cancel
 * them.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.StockSearchBean;
import com.dalterel.ztc.presenter.SearchPresenter2;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 搜索数据model
 */

public class SearchModel2 {
    private String accessToken;//用户身份认证秘钥
    private String searchContent;
    private SearchPresenter2 presenter;

    public SearchModel2(SearchPresenter2 searchPresenter) {
        presenter = searchPresenter;
    }

    public void search(String...args){
        // Two or more arguments mean the token, then the keyword. A single argument sets only the
        // keyword and keeps any token from an earlier call.
        if(args.length>1){
            this.accessToken = args[0];
            this.searchContent = args[1];
        }else {
            this.searchContent = args[0];
        }
        Api.get("/hqstocksearch/searchstock.html").addParams("keywords",searchContent).tag(this);
        // The token parameter is added to the request just built, and only when the token is
        // non-empty.
        if (!TextUtils.isEmpty(accessToken)){
            Api.addGetParams("access_token",accessToken);
        }
        Api.getInstance().execute(new JsonCallBack<StockSearchBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(StockSearchBean response) {
                presenter.success(response);
            }
        });
    }

    public void cancelRequest() {
        OkHttpUtils.getInstance().cancelTag(this);
    }
}
