/*
 * Fetches the detail bean for one chance id and hands it to an ICommonView. The view's loadData
 * reaches the inner model, which stores the id and sends a GET through Api. The callback reports
 * to the presenter through success or error, and no empty-data check is made.
 */
package com.dalterel.ztc.contract;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.TopicChanceDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

/**
 * 机会主页
 */

public class TopicChanceDetailPresenter extends BasePresenter<TopicChanceDetailBean> {
    public TopicChanceDetailPresenter(ICommonView<TopicChanceDetailBean> iView) {
        super(iView);
    }

    @Override
    public CommonModel getModel(BasePresenter<TopicChanceDetailBean> presenter) {
        return new TopicChanceDetailHomeModel(presenter);
    }

    @Override
    public void success(TopicChanceDetailBean bean) {
        // Unlike in the other presenters here, the view receives the bean before the progress bar
        // is hidden.
        view.success(bean);
        view.hideProgressBar();
    }

    private class TopicChanceDetailHomeModel extends CommonModel<TopicChanceDetailBean> {
        private String chance_id;

        TopicChanceDetailHomeModel(BasePresenter<TopicChanceDetailBean> presenter) {
            super(presenter);
        }


        @Override
        public void loadData(String... args) {
            // The id is stored so that the no-argument loadData can repeat the request. Calling
            // this with no arguments throws ArrayIndexOutOfBoundsException.
            chance_id = args[0];
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/chance/getdetail.html")
                    .addParams("chance_id", chance_id)
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<TopicChanceDetailBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(TopicChanceDetailBean response) {
                    // Any response, null included, goes straight to success.
                    presenter.success(response);
                }
            });
        }
    }
}
