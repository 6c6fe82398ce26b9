/*
 * Loads either the user's own comments or the replies addressed to them, selected by a numeric
 * order id, one page at a time with the supplied access token. Parameters are parsed first.
 * loadData then picks the endpoint, stages the request in Api and routes the response to the
 * presenter.
 */
package com.dalterel.ztc.model;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.CommentBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

/**
 * describe：评论
 */

public class CommentModel extends CommonModel<CommentBean> {
    private String accessToken;

    public CommentModel(BasePresenter<CommentBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        // Parse failures are only logged. A missing or non-numeric second parameter leaves orderId
        // at its previous value, which is 0 on first use.
        try {
            accessToken = params[0];
            orderId = Integer.parseInt(params[1]);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();
    }

    /**
     * 1 selects my comments and 2 selects replies to me. Any other value makes loadData return
     * without a request or callback.
     */
    private int orderId;

    @Override
    public void loadData() {
        String url;
        switch (orderId) {
            case 1:     //我的评论
                url = "/contentcomment/getappusercontentcommentlist.html";
                break;
            case 2:     //回复给我的
                url = "/contentcomment/getappuserreplycommentlist.html";
                break;
            default:
                return;
        }

        Api.get(url).addParams("access_token", accessToken).
                addParams(ApiConfig.pageKey, String.valueOf(page)).
                addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size)).
                tag(this);
        Api.getInstance().
                execute(new JsonCallBack<CommentBean>(true) {
                    @Override
                    public void onError(String msg) {
                        presenter.error(msg);
                    }

                    @Override
                    public void onResponse(CommentBean response) {
                        // A null body produces no success call. Since the checks below also need a
                        // list, it produces no other callback either.
                        if(response!=null){
                            presenter.success(response);
                        }
                        if (response != null && response.getList() != null) {
                            if ((page == 1) && (response.getCount() == 0)) {
                                presenter.noData();
                            } else if (page * ApiConfig.page_size >= response.getCount()) {
                                presenter.moreEnd();
                            }
                        }
                    }
                });
    }

}
