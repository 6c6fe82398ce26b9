/*
 * Loads the index list for the from value, which defaults to "hongkong", and hands it to the
 * presenter. The access token from ACache is added for logged-in users.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.util.ACache;

public class IndexModel extends CommonModel<IndexBean> {

    private String from = "hongkong";

    public IndexModel(BasePresenter<IndexBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        if (args.length > 0) {
            from = args[0];
        }
        loadData();
    }

    @Override
    public void loadData() {
        // page is reset on every load, so the increment made by onLoadMore does not carry over.
        page = 1;
        index();
    }


    private void index() {
        Api.get("/hqindex/getindexlist.html").addParams("from", from);
        if (BaseApplication.getInstance().isLogin())
            Api.addGetParams("access_token", ACache.get(BaseApplication.getInstance().getApplicationContext())
                    .getAsString("access_token_New"));
        Api.getInstance().execute(new JsonCallBack<IndexBean>() {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(IndexBean object) {
                // The nested data and list are checked, so the presenter receives only a bean that
                // has a list; otherwise nothing is reported.
                if (object == null || object.getData() == null || object.getData().getList() == null)
                    return;
                presenter.success(object);
                presenter.moreEnd();
            }
        });
    }

}
