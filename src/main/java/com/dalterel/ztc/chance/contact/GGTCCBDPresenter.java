/*
 * Fetches one GGTCCBDBean from a fixed endpoint and, separately, runs a stock search whose
 * ChanceStockBean result goes to a dedicated view callback instead of the shared success path.
 * getModel creates the private GGTCCBDModel, whose loadData sends the request and reports back
 * through presenter.success, error and moreEnd. searchStock travels from the presenter into the
 * model and returns through the private searchStockResult. The view passed to the constructor must
 * be a GGTCCBDView.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.bean.GGTCCBDBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class GGTCCBDPresenter extends BasePresenter<GGTCCBDBean> {

    private GGTCCBDView ggtccbdView;

    public GGTCCBDPresenter(ICommonView<GGTCCBDBean> view) {
        super(view);
        // The cast is kept so search results can reach the extra searchStock callback; passing any
        // other ICommonView throws ClassCastException here.
        ggtccbdView = (GGTCCBDView) view;
    }

    @Override
    public CommonModel getModel(BasePresenter<GGTCCBDBean> presenter) {
        return new GGTCCBDModel(presenter);
    }

    @Override
    public void success(GGTCCBDBean stockInfoBean) {
        view.hideProgressBar();
        view.success(stockInfoBean);
    }

    /**
     * Expects params[0] as the code and params[1] as the keywords; the cast assumes model is the
     * GGTCCBDModel that getModel returns.
     */
    public void searchStock(String... params){
        ((GGTCCBDModel)model).searchStock(params);
    }

    private void searchStockResult(ChanceStockBean chanceStockBean) {
        ggtccbdView.searchStock(chanceStockBean);
    }


    /**
     * Supplies empty moreEnd and noData, so subclasses only add searchStock and the remaining view
     * callbacks.
     */
    public abstract static class GGTCCBDView implements ICommonView<GGTCCBDBean>{

        public abstract void searchStock(ChanceStockBean chanceStockBean);

        @Override
        public void moreEnd() {

        }

        @Override
        public void noData() {

        }

    }

    private class GGTCCBDModel extends CommonModel<GGTCCBDBean> {

        private String code;
        private String keywords;

        GGTCCBDModel(BasePresenter<GGTCCBDBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // Params are ignored because this request takes no arguments.
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/luzidongxiang/ganggutongccbd.html").tag(this);
            Api.getInstance().execute(new JsonCallBack<GGTCCBDBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(GGTCCBDBean response) {
                    presenter.success(response);
                    // The endpoint has no paging, so moreEnd follows each success to stop further
                    // loading.
                    presenter.moreEnd();
                }
            });

        }

        void searchStock(String... params){
            // Fewer than two params throws ArrayIndexOutOfBoundsException before any request is
            // built.
            code = params[0];
            keywords = params[1];
            Api.get("/hqstocksearch/chancesearchstock.html").addParams("code",code).addParams("keywords",keywords).tag(this);
            Api.getInstance().execute(new JsonCallBack<ChanceStockBean>(true) {
                @Override
                public void onError(String msg) {
                   // Search failures share presenter.error with the main load, so the view cannot
                   // tell the two apart.
                   presenter.error(msg);
                }

                @Override
                public void onResponse(ChanceStockBean response) {
                    ((GGTCCBDPresenter)presenter).searchStockResult(response);
                }
            });

        }

    }
}
