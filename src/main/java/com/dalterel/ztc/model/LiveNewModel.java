/*
 * Requests one page of the immediate-news list for the inherited page value and passes the bean or
 * the error message to the presenter. No type filter is sent. Unlike the tabbed variant, it raises
 * no empty-list or last-page signal.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.PostBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class LiveNewModel extends CommonModel<PostBean> {

    public LiveNewModel(BasePresenter<PostBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... data) {
        loadData();
    }

    @Override
    public void loadData() {
        Api.get("/content/getimmediatelylist.html")
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey,String.valueOf(ApiConfig.page_size))
                .tag(this);

        Api.getInstance().execute(new JsonCallBack<PostBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(PostBean b) {
                presenter.success(b);
            }
        });
    }
}
