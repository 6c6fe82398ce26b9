/*
 * Loads one detail record for a security code in a single, unpaged request and hands it to the
 * view. CMFBModel keeps the code from loadData(params) so the no-argument loadData can repeat the
 * request, and every response, null included, goes straight to presenter.success. CMFBView gives
 * empty moreEnd and noData, since this model never calls either, so a view only implements the
 * remaining ICommonView methods.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.chance.bean.CMFBDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class CMFBDetailPresenter extends BasePresenter<CMFBDetailBean> {

    public CMFBDetailPresenter(ICommonView<CMFBDetailBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<CMFBDetailBean> presenter) {
        return new CMFBModel(presenter);
    }

    @Override
    public void success(CMFBDetailBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    private class CMFBModel extends CommonModel<CMFBDetailBean> {
        private String secucode;

        CMFBModel(BasePresenter<CMFBDetailBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            secucode = params[0];
            // No page is set or sent, unlike the paged presenters in this package, so a repeat
            // simply fetches the same record again.
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/zhongbang/getchoumafenbudetail.html")
                    .addParams("secucode", secucode)
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<CMFBDetailBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(CMFBDetailBean response) {
                    presenter.success(response);
                }
            });
        }
    }

    public static abstract class CMFBView implements ICommonView<CMFBDetailBean> {
        @Override
        public void moreEnd() {
        }

        @Override
        public void noData() {
        }
    }
}
