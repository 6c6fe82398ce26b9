/*
 * Loads a paged discovery content list for one category code. loadData(String...) stores the code
 * and resets to page one. The no-arg loadData reuses the stored code with the inherited page
 * value, and responses go to the presenter followed by noData or moreEnd.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ModuleBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class NCModuleModel extends CommonModel<ModuleBean> {

    /**
     * Taken from data[0] on each loadData(String...) call; it stays null until the first such
     * call.
     */
    private String code;

    public NCModuleModel(BasePresenter<ModuleBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... data) {
        page = 1;

        // Only the first argument is read.
        code = data[0];
        loadData();
    }

    @Override
    public void loadData() {
        load();
    }

    private void load() {
        Api.get("/discovery/discoverycontentlist.html")
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                .addParams("code", code).tag(this);

        Api.getInstance().execute(new JsonCallBack<ModuleBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onResponse(ModuleBean b) {
                presenter.success(b);

                if (b != null && b.getList() != null) {
                    // Worked example: a count of 0 on page 1 gives noData. With a page size of 10
                    // and a count of 30, page 3 gives 30 >= 30, so moreEnd fires.
                    if (page==1&&b.getCount() == 0) {
                        presenter.noData();
                    } else if (page*ApiConfig.page_size>=b.getCount()) {
                        presenter.moreEnd();
                    }

                }
            }
        });
    }

}
