/*
 * Fetches pages of the immediate content list and hands each result or error message back to the
 * presenter. All entry points share one page counter: refresh resets it, onLoadMore advances it,
 * and loadData sends whatever value it holds.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.PostBean;
import com.dalterel.ztc.presenter.PostFragmentPresenter;

/**
 * 刷新、加载更多、下拉刷新、请求数据
 */
public class PostModel {

    private PostFragmentPresenter presenter;

    /**
     * Starts at 1, so a refresh followed by two load-mores requests page 3.
     */
    private int page = 1;
    public PostModel(PostFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadData() {
        Api.get("/content/getimmediatelylist.html")
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        // execute takes no request of its own and sends the one just built by Api.get, so the two
        // calls must stay in this order.
        Api.getInstance().execute(new JsonCallBack<PostBean>(true){
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(PostBean response) {
                presenter.success(response);
            }
        });
    }

    public void onLoadMore() {
        page++;
        loadData();
    }

    public void refresh() {
        page = 1;
        loadData();
    }
}
