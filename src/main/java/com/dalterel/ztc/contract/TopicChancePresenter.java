/*
 * Loads a paged list of chance topics and shows it through the ICommonView. getModel supplies the
 * inner TopicChanceModel, which requests one page per call and passes the result to this
 * presenter's success, which hands it to the view and hides the progress bar. After that the model
 * signals either no data or the end of paging. The page counter lives in CommonModel and is reset
 * to 1 by the varargs loadData.
 */
package com.dalterel.ztc.contract;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.TopicChanceItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class TopicChancePresenter extends BasePresenter<TopicChanceItemBean> {



    public TopicChancePresenter(ICommonView<TopicChanceItemBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<TopicChanceItemBean> mpresenter) {
        return new TopicChanceModel(mpresenter);
    }

    @Override
    public void success(TopicChanceItemBean topicChanceItemBean) {
        view.success(topicChanceItemBean);
        view.hideProgressBar();
    }

    private class TopicChanceModel extends CommonModel<TopicChanceItemBean> {

        TopicChanceModel(BasePresenter<TopicChanceItemBean> mpresenter) {
            super(mpresenter);
        }

        /**
         * Ignores its arguments and restarts from the first page, so the next response is treated
         * as page 1 for the no-data check.
         */
        @Override
        public void loadData(String... prame) {
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            // The path and paging parameters are set on Api.get and the request is tagged with
            // this model before execute is called on the shared Api instance.
            Api.get("/chance/getchancelist.html")
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(ApiConfig.page_size))
                    .tag(this);
            Api.getInstance()
                    .execute(new JsonCallBack<TopicChanceItemBean>(true) {
                        @Override
                        public void onError(String errorMsg) {
                            presenter.error(errorMsg);
                        }

                        @Override
                        public void onResponse(TopicChanceItemBean response) {
                            // success runs before the checks below, so the view gets each response
                            // and hides its progress bar even when noData or moreEnd follows.
                            presenter.success(response);
                            if (response != null && response.getList() != null) {
                                if (page == 1 && response.getList().isEmpty()) {
                                    presenter.noData();
                                } else if (page * ApiConfig.page_size >= response.getCount()) {
                                    presenter.moreEnd();
                                }
                            }
                        }
                    });
        }
    }
}
