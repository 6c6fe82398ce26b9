/*
 * Loads the immediate-news list filtered by a type key, paging with the inherited page counter.
 * loadData(String...) switches the filter and restarts at page one. The no-arg loadData keeps both
 * values and fetches the current page.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.PostBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class LiveNewTabModel extends CommonModel<PostBean> {

    /**
     * Sent as the type parameter; it stays "all" until a key is passed in.
     */
    private String key = "all";

    public LiveNewTabModel(BasePresenter<PostBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... data) {
        // Only data[0] is read, so calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        key = data[0];
        page = 1;
        loadData();
    }

    @Override
    public void loadData() {
        request();
    }

    private void request() {

        Api.get("/content/getimmediatelylist.html")

                .addParams("type", key)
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
                if (b != null ) {
                    // Emptiness is judged here by list size, not by count. Worked example: with a
                    // page size of 10 and a count of 15, page 2 gives 20 >= 15, so moreEnd fires.
                    if (page == 1 && b.getList().isEmpty()) {
                        presenter.noData();

                    } else if (ApiConfig.page_size*page >=b.getCount()) {
                        presenter.moreEnd();
                    }
                }
            }
        });
    }


}
