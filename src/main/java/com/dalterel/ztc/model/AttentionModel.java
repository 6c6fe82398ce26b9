/*
 * Loads the list of users the current user follows, sending the access token read from ACache. The
 * whole list arrives in one request, so after passing the result to the presenter it reports
 * either an empty list or the end of paging.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AttentionBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.util.ACache;

/**
 * 我关注的人
 */

public class AttentionModel extends CommonModel<AttentionBean> {

    public AttentionModel(BasePresenter<AttentionBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        loadData();
    }

    @Override
    public void loadData() {
        // The token is read from the cache on every load rather than stored, so the latest saved
        // token is sent.
        String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
        Api.get("/userfollow/getuserfollowlist.html")
                .tag(this).addParams("access_token",access_token);

        Api.getInstance().
                execute(new JsonCallBack<AttentionBean>(true) {
                    @Override
                    public void onError(String msg) {
                        presenter.error(msg);
                    }

                    @Override
                    public void onResponse(AttentionBean response) {
                        presenter.success(response);
                        if (response != null && response.getList() != null) {
                            // No page parameter is sent, so a non-zero count means everything is
                            // already shown and further loading is closed with moreEnd.
                            if (response.getCount() == 0) {
                                presenter.noData();
                            } else {
                                presenter.moreEnd();
                            }
                        }
                    }
                });
    }
}
