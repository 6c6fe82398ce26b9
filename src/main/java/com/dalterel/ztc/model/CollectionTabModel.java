/*
 * Loads one page of the user's favorites, choosing between collected content and collected special
 * topics by the order id passed in. The request is staged in Api with page and page size, and the
 * access token is added only when the user is logged in. The response then drives the presenter's
 * success, empty and end-of-list callbacks.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;

/**
 * describe：收藏列表 modle层
 */

public class CollectionTabModel extends CommonModel<InformationTabItemBean> {

    /**
     * Set by loadData(String...) from params[0]. The no-argument loadData reads it, so the varargs
     * form must run first.
     */
    private String orderId;
    public CollectionTabModel(BasePresenter<InformationTabItemBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        this.orderId = params[0];
        loadData();
    }

    @Override
    public void loadData() {
        String url;

        // Only the string "1" selects the content list; any other id falls through to the
        // special-topic list.
        if(orderId.equals(String.valueOf(1))){
            url = "/contentcollect/getusercollectcontentlist.html";
        }else{
            //查看“我的收藏”收藏为专题列表
            url = "/contentspecialcollect/getusercollectspeciallist.html";
        }

        Api.get(url).
                addParams(ApiConfig.pageKey, String.valueOf(page)).
                addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size)).
                tag(this);

        if(BaseApplication.getInstance().isLogin()){
            Api.addGetParams("access_token",
                    ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New"));
        }


        Api.getInstance().
                execute(new JsonCallBack<InformationTabItemBean>(true) {
                    @Override
                    public void onError(String msg) {
                        presenter.error(msg);
                    }

                    @Override
                    public void onResponse(InformationTabItemBean response) {
                        presenter.success(response);
                        if (response != null && response.getList() != null) {
                            if ((page == 1) && (response.getList().isEmpty())) {
                                presenter.noData();
                            } else if (page * ApiConfig.page_size >= response.getCount()) {
                                presenter.moreEnd();
                            }
                        }
                    }
                });

    }
}
