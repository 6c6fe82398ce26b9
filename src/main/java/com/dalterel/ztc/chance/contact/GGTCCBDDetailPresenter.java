/*
 * Loads one security's detail in a single, unpaged request and forwards it to the view.
 * GGTCCBDDetailModel keeps the code from loadData(params) so the no-argument loadData can repeat
 * the request. GGTCCBDDetailView supplies empty moreEnd and noData so views need not implement
 * them, though subclasses may still override them.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.chance.bean.GGTCCBDBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class GGTCCBDDetailPresenter extends BasePresenter<GGTCCBDBean> {

    public GGTCCBDDetailPresenter(ICommonView<GGTCCBDBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<GGTCCBDBean> presenter) {
        return new GGTCCBDDetailModel(presenter);
    }

    @Override
    public void success(GGTCCBDBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    private class GGTCCBDDetailModel extends CommonModel<GGTCCBDBean> {
        private String secucode;

        GGTCCBDDetailModel(BasePresenter<GGTCCBDBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            secucode = params[0];
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/luzidongxiang/getganggutongccbddetail.html")
                    .addParams("secucode", secucode)
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<GGTCCBDBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(GGTCCBDBean response) {
                    presenter.success(response);
                    // moreEnd follows every response, a null one included, so any view that
                    // overrides moreEnd hears it right after the single result arrives.
                    presenter.moreEnd();
                }
            });
        }
    }

    public static abstract class GGTCCBDDetailView implements ICommonView<GGTCCBDBean> {
        @Override
        public void moreEnd() {
        }

        @Override
        public void noData() {
        }
    }
}
