/*
 * Fetches a calendar list in a single unpaged request and shows it in an HkDataXGRLBean view.
 * Either loadData entry sends the same request. Every response is passed to success, which hides
 * the progress bar and forwards the bean. After that, a non-null list ends loading straight away.
 */
package com.dalterel.ztc.chance.contact;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.chance.bean.HkDataXGRLBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class XGRLNewPresenter extends BasePresenter<HkDataXGRLBean> {

    public XGRLNewPresenter(ICommonView<HkDataXGRLBean> icv) {
        super(icv);
    }

    @Override
    public CommonModel getModel(BasePresenter<HkDataXGRLBean> icvPresenter) {
        return new XGRLModel(icvPresenter);
    }

    @Override
    public void success(HkDataXGRLBean xgrlBean) {
        view.hideProgressBar();
        view.success(xgrlBean);
    }

    private class XGRLModel extends CommonModel<HkDataXGRLBean> {
        XGRLModel(BasePresenter<HkDataXGRLBean> icvPresenter) {
            super(icvPresenter);
        }

        @Override
        public void loadData(String... params) {
            // Arguments are ignored and page is left alone, because the request carries no paging
            // parameters.
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/datanewstock/ipocalendar.html").tag(this);

            Api.getInstance().execute(new JsonCallBack<HkDataXGRLBean>(true) {

                @Override
                public void onError(String msg) {

                    presenter.error(msg);
                }

                @Override
                public void onResponse(HkDataXGRLBean response) {

                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        // The whole list arrives in one response, so an empty list means no data
                        // and any non-empty list ends loading at once.
                        if (response.getList().isEmpty()) {
                            presenter.noData();
                        } else {
                            presenter.moreEnd();
                        }
                    }
                }
            });
        }
    }
}
