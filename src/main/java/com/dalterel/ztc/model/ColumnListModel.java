/*
 * Loads paged special-column lists, either all columns or only the newest, optionally narrowed by
 * a category id. Passing parameters resets to page 1, while the plain loadData reuses the current
 * page value. Each request calls cancelRequest before it is staged. A response without a list is
 * dropped without telling the presenter.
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

public class ColumnListModel extends CommonModel<ColumnBean> {

    //    查看专栏列表
//    URL:/v1/specialcolumn/getspecialcolumnlist.html
//    请求方式:get
//    请求参数
//    access_token：令牌
//    cid：分类ID
//    type:类型(分=>全部:all ; 最新: new)
//    page：页码
//    page_size：每页条数
    private boolean isAllColumn;
    /**
     * Only overwritten when a second parameter is given, so a one-parameter call keeps the
     * category from the previous call.
     */
    private String cid;

    public ColumnListModel(BasePresenter<ColumnBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        // Only a case-insensitive "true" selects all columns; any other string asks for the
        // newest.
        isAllColumn = Boolean.parseBoolean(params[0]);
        if (params.length > 1) {
            cid = params[1];
        }
        page = 1;
        loadData();
    }

    @Override
    public void loadData() {
        requestData();
    }

    private void requestData() {
        cancelRequest();
        Api.get("/v1/specialcolumn/getspecialcolumnlist.html").
                tag(this).
                addParams("type", (isAllColumn) ? "all" : "new").
                addParams(ApiConfig.pageKey, String.valueOf(page)).
                addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));

                String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
        if (!TextUtils.isEmpty(access_token)) {
            Api.addGetParams("access_token", access_token);
        }
        if (!TextUtils.isEmpty(cid)) {
            Api.addGetParams("cid", cid);
        }
        Api.getInstance().
                execute(new JsonCallBack<ColumnBean>(true) {
                    @Override
                    public void onError(String msg) {
                        presenter.error(msg);
                    }

                    @Override
                    public void onResponse(ColumnBean response) {
                        if (response == null || response.getList() == null) {
                            return;
                        }
                        presenter.success(response);
                        // An empty first page means there is no data at all. On later pages an
                        // empty list instead falls to the count check and closes paging.
                        if ((page == 1) && (response.getList().isEmpty())) {
                            presenter.noData();
                        } else if (page * ApiConfig.page_size >= response.getCount()) {
                            presenter.moreEnd();
                        }
                    }
                });
    }

}
