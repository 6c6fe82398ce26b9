/*
 * Requests the discovery content category list through a BasePresenter whose model is the inner
 * NCModel. Both loadData overloads issue the same request with no query parameters, and a failed
 * request is reported through presenter.error.
 */
package com.dalterel.ztc.contract;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.NCModule;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class ZhiTongNCPresenter extends BasePresenter<NCModule> {


    public ZhiTongNCPresenter(ICommonView<NCModule> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<NCModule> mpresenter) {
        return new NCModel(mpresenter);
    }

    @Override
    public void success(NCModule o) {

    }

    private class NCModel extends CommonModel<NCModule> {

        NCModel(BasePresenter<NCModule> mpresenter) {
            super(mpresenter);
        }

        /**
         * The varargs arguments are ignored; this overload runs the parameterless request.
         */
        @Override
        public void loadData(String... prame) {
            loadData();
        }

        @Override
        public void loadData() {
            // The request is tagged with this model instance before execute is called on the
            // shared Api instance.
            Api.get("/discovery/discoverycontentcategory.html")
                    .tag(this);
            Api.getInstance()
                    .execute(new JsonCallBack() {
                        @Override
                        public void onError(String errorMsg) {
                            // The error message from the callback is passed to the presenter
                            // unchanged.
                            presenter.error(errorMsg);
                        }

                        @Override
                        public void onResponse(Object response) {

                        }
                    });
        }
    }
}
