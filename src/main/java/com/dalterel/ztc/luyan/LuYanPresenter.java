/*
 * Presenter that loads a roadshow's details. Its model requests /roadshow/getdetail.html with the
 * roadshow id. The JSON callback passes the parsed LuYanBean to presenter.success, which hides the
 * progress bar and forwards the bean to the view; on failure it passes the error text to
 * presenter.error.
 */
package com.dalterel.ztc.luyan;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class LuYanPresenter extends BasePresenter<LuYanBean> {
    public LuYanPresenter(ICommonView<LuYanBean> iCommonView) {
        super(iCommonView);
    }

    @Override
    public CommonModel getModel(BasePresenter<LuYanBean> presenter) {
        return new LuYanModer(presenter);
    }

    @Override
    public void success(LuYanBean luYanBean) {
        view.hideProgressBar();
        view.success(luYanBean);
    }

    private class LuYanModer extends CommonModel<LuYanBean> {
        private String roadshow_id;

        public LuYanModer(BasePresenter<LuYanBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            // The first param must be the roadshow id.
            roadshow_id = params[0];
            this.loadData();
        }

        @Override
        public void loadData() {
            Api.get("/roadshow/getdetail.html")
                    .addParams("roadshow_id", roadshow_id)//roadshow_id 路演id,
                    .tag(this);
            // execute receives only the callback, so it runs after Api.get has set up the request;
            // keep this order.
            Api.getInstance().execute(new JsonCallBack<LuYanBean>(true) {
                @Override
                public void onError(String msg) {
                    LuYanModer.this.presenter.error(msg);
                }

                @Override
                public void onResponse(LuYanBean response) {
                    LuYanModer.this.presenter.success(response);
                }
            });
        }
    }
}
