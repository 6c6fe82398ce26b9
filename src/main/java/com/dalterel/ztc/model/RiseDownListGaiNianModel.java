/*
 * Pages through the concept plate list. loadData with arguments restarts at page 1, and the
 * no-argument form requests the current page. Each reply goes to the presenter, followed by an
 * empty or last-page signal.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;

public class RiseDownListGaiNianModel extends CommonModel<Plate> {

    public RiseDownListGaiNianModel(BasePresenter<Plate> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... objs) {
        // objs is ignored; only the page is reset.
        this.page = 1;
        //默认是概念板块
        loadData();
    }

    @Override
    public void loadData() {
        loadListData();
    }

    private void loadListData() {
        Api.get("/hqggstock/getconceptcatelist.html")

                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size));
        Api.getInstance().execute(new JsonCallBack<Plate>(true) {
            @Override
            public void onError(String e) {
                presenter.error(e);
            }

            @Override
            public void onResponse(Plate response) {
                // success runs before the null check, so the presenter also receives null replies.
                presenter.success(response);
                if (response != null && response.getList() != null) {
                    // An empty first page means noData. Otherwise, with page_size 20, page 2 and a
                    // count of 35, 40 >= 35 gives moreEnd.
                    if (page == 1 && response.getList().isEmpty())
                        presenter.noData();
                    else if (page * ApiConfig.page_size >= response.getCount())
                        presenter.moreEnd();
                }
            }
        });
    }
}
