/*
 * Loads a paged home-page column list identified by a list key, sending the access token only when
 * one is cached. The request is staged in Api and executed at once. The response feeds the
 * presenter's success, empty-list and end-of-list callbacks, and a response with no list is
 * ignored.
 */
package com.dalterel.ztc.model;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ColumnBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;

/**
 * describe：首页专栏列表
 */

public class ColumnModel extends CommonModel<ColumnBean> {
    private String list_key;

    public ColumnModel(BasePresenter<ColumnBean> presenter) {
        super(presenter);
    }

    /**
     * Unlike the column list and search models, this does not reset page to 1, so a new key
     * continues from the current page value.
     */
    @Override
    public void loadData(String... params) {
        list_key = params[0];
        loadData();

    }

    @Override
    public void loadData() {
        requestData();
    }

    private void requestData() {
        Api.get("/common/index.html").
                tag(this).
                addParams("key", list_key).
                addParams(ApiConfig.pageKey, String.valueOf(page)).
                addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));

        String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");

        if (!TextUtils.isEmpty(access_token)) {
            Api.addGetParams("access_token", access_token);
        }
        Api.getInstance().
                execute(new JsonCallBack<ColumnBean>(true) {
                    @Override
                    public void onError(String msg) {
                        presenter.error(msg);
                    }

                    @Override
                    public void onResponse(ColumnBean response) {
                        // Returning here means the presenter hears neither success nor error for
                        // this load.
                        if (response == null || response.getList() == null) {
                            return;
                        }
                        presenter.success(response);
                        if ((page == 1) && (response.getList().isEmpty())) {
                            presenter.noData();
                        } else if (page * ApiConfig.page_size >= response.getCount()) {
                            presenter.moreEnd();
                        }
                    }
                });
    }


}
