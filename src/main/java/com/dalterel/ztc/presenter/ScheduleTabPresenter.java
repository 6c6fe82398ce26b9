/*
 * Loads a paged list of MeetingBean activities for one type from /discovery/get_user_activity.html
 * and hands each page to the view. getModel builds the inner ScheduleModel, whose callback calls
 * this presenter's success, which hides the progress bar and passes the bean on; errors go to
 * presenter.error. The loadData call with a type must come first, because the plain loadData
 * reuses the stored type.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.ACache;

public class ScheduleTabPresenter extends BasePresenter<MeetingBean> {
    public ScheduleTabPresenter(ICommonView<MeetingBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<MeetingBean> presenter) {
        return new ScheduleModel(presenter);
    }

    @Override
    public void success(MeetingBean meetingBean) {
        view.hideProgressBar();
        view.success(meetingBean);
    }

    private class ScheduleModel extends CommonModel<MeetingBean> {
        /**
         * Set by loadData(String...) and reused by each later loadData() call, such as for the
         * next page; it stays null until the first call.
         */
        private String type;
        ScheduleModel(BasePresenter<MeetingBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... paras) {
            // paras must hold at least one element, since an empty array throws
            // ArrayIndexOutOfBoundsException here.
            type = paras[0];
            loadData();
        }

        @Override
        public void loadData() {
            // The token is read again from ACache on every request, so a token saved after the
            // model was built is still used.
            String accessToken = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
            Api.get("/discovery/get_user_activity.html").
                    addParams("access_token",accessToken).
                    addParams("type",type).
                    addParams("page", String.valueOf(page)).
                    addParams("page_size", String.valueOf(ApiConfig.page_size)).
                    tag(this);
            Api.getInstance().execute(new JsonCallBack<MeetingBean>(true) {

                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(MeetingBean response) {
                    // A null response or a null list ends here with no callback at all.
                    if(response!=null&&response.getList()!=null){
                        presenter.success(response);
                        // success always runs first, then at most one of noData or moreEnd.
                        // Example with page_size 10: page 1 with an empty list gives noData; page
                        // 3 with count 25 gives 30 >= 25, so moreEnd marks the last page.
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
