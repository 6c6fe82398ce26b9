/*
 * Runs paged keyword searches for a BasePresenter and reports back through error or success.
 * loadData with parameters stores the keyword and category and resets the inherited page to 1. The
 * no-argument loadData repeats the request with the stored values and the current page.
 */
package com.dalterel.ztc.model;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class SearchTempModel extends CommonModel<InformationTabItemBean> {


    private String searchContent;
    private int currentCategory;

    public SearchTempModel(BasePresenter<InformationTabItemBean> presenter) {
        super(presenter);
    }

    /**
     * Expects params[0] to be the keyword and params[1] an integer category; for example ("tea",
     * "1") searches the content list.
     */
    @Override
    public void loadData(String... params) {
        page = 1;
        try {
            searchContent = params[0];
            currentCategory = Integer.parseInt(params[1]);
        }catch (Exception e){
            Logger.d("");
        }
        loadData();
    }

    @Override
    public void loadData() {
        requestData();
    }

    private void requestData() {
        String path;
        if (currentCategory == 1)
            path = "/content/getcontentlistbywords.html";
        else
            path = "/contentspecial/getspeciallistbywords.html";

        Api.get(path)
                .addParams("words", searchContent)
                .addParams(ApiConfig.pageKey,String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        Api.getInstance().execute(new JsonCallBack<InformationTabItemBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(InformationTabItemBean response) {
                presenter.success(response);
            }
        });
    }


}
