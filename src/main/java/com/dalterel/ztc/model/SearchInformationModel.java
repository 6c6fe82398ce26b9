/*
 * Searches news content by keyword in pages. loadData saves the words and resets to page 1, while
 * the no-argument form requests the current page. Replies go to the presenter with an empty or
 * last-page signal, and no token is sent.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

/**
 * 搜索资讯数据
 */
public class SearchInformationModel extends CommonModel<InformationTabItemBean> {

    /**
     * Keyword from objs[0], reused across pages.
     */
    private String searchContent;

    public SearchInformationModel(BasePresenter<InformationTabItemBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... objs) {
        searchContent = objs[0];
        this.page = 1;
        loadData();
    }

    @Override
    public void loadData() {
        requestData();
    }


    /**
     * Sends the saved words with the current page and the fixed page_size.
     */
    private void requestData() {
        Api.get("/content/getcontentlistbywords.html")
                .addParams("words", searchContent)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        Api.getInstance().execute(new JsonCallBack<InformationTabItemBean>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(InformationTabItemBean response) {
                // success runs first, even for a null reply.
                presenter.success(response);
                // Only non-null replies are checked, and an empty later page falls through to the
                // count test.
                if (response != null) {
                     // With 20 rows per page, a count of exactly 40 ends paging at page 2.
                     if (page == 1 && response.getList().isEmpty())
                        presenter.noData();
                    else if (ApiConfig.page_size * page >= response.getCount())
                        presenter.moreEnd();
                }
            }
        });
    }

}
