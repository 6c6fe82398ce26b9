/*
 * Loads HkDataBean pages from a fixed list endpoint and tells the presenter when the first page is
 * empty or the last page has arrived. getModel builds the private GGTCCPHModel;
 * loadData(String...) restarts at page 1, and loadData() requests the current page using the
 * shared ApiConfig.page_size.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.chance.bean.HkDataBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class GGTCCPHDetailPresenter extends BasePresenter<HkDataBean> {

    public GGTCCPHDetailPresenter(ICommonView<HkDataBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<HkDataBean> presenter) {
        return new GGTCCPHModel(presenter);
    }

    @Override
    public void success(HkDataBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    private class GGTCCPHModel extends CommonModel<HkDataBean> {

        GGTCCPHModel(BasePresenter<HkDataBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // Params are ignored; this only resets paging so the request starts from the first
            // page.
            this.page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/luzidongxiang/ganggutongccph.html").addParams("page",String.valueOf(page)).addParams("page_size",String.valueOf(ApiConfig.page_size)).tag(this);
            Api.getInstance().execute(new JsonCallBack<HkDataBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(HkDataBean response) {
                    // success runs before the list checks, so the view receives the response even
                    // when it is null or carries no list.
                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        if (page == 1 && response.getList().isEmpty()) {
                            presenter.noData();
                        } else if(page * ApiConfig.page_size >= response.getCount()){
                            presenter.moreEnd();
                        }
                    }
                }
            });

        }

    }
}
