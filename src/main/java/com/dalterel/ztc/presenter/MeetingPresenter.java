/*
 * Loads one unpaged list of MeetingBean items and shows it in the view. The inner model sends a
 * single GET with no parameters, and its callback passes the list to the presenter. That presenter
 * hides the progress bar and forwards the list. An empty list is also reported as no data.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

import java.util.List;

public class MeetingPresenter extends BasePresenter<List<MeetingBean>> {

    public MeetingPresenter(ICommonView<List<MeetingBean>> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<List<MeetingBean>> presenter) {
        return new MeetingModel(presenter);
    }

    @Override
    public void success(List<MeetingBean> meetingBeanList) {
        view.hideProgressBar();
        view.success(meetingBeanList);
    }

    private class MeetingModel extends CommonModel<List<MeetingBean>> {

        MeetingModel(BasePresenter<List<MeetingBean>> presenter) {
            super(presenter);
        }

        /**
         * The arguments are ignored, so every call sends the same request.
         */
        @Override
        public void loadData(String... params) {
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/discovery/discoveryhkactivity_v2.html").tag(this);
            Api.getInstance().execute(new JsonListCallBack<MeetingBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(List<MeetingBean> response) {
                    // success is called before any check, so a null list still reaches the view.
                    presenter.success(response);
                    // noData fires only for a non-null empty list. This model never sends paging
                    // parameters and never signals moreEnd.
                    if (response != null &&response.isEmpty()) {
                        presenter.noData();
                    }
                }
            });
        }
    }
}
