/*
 * Loads a paged list of MeetingBean items for the stored user and shows it in the view. The inner
 * model reads the access token from ACache and sends it with the current page and
 * ApiConfig.page_size. Any call to the varargs loadData first resets the model to page 1. The
 * callback forwards the response to the presenter, then reports no data for an empty first page,
 * or the end of paging once the pages requested cover the response count.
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

public class MeetingMsgPromptListPresenter extends BasePresenter<MeetingBean> {

    public MeetingMsgPromptListPresenter(ICommonView<MeetingBean> view) {
        super(view);
    }
    @Override
    public CommonModel getModel(BasePresenter<MeetingBean> presenter) {
        return new MeetingMsgListPromptModel(presenter);
    }

    @Override
    public void success(MeetingBean meetingBean) {
        view.hideProgressBar();
        view.success(meetingBean);
    }

    private class MeetingMsgListPromptModel extends CommonModel<MeetingBean> {
         MeetingMsgListPromptModel(BasePresenter<MeetingBean> presenter) {
            super(presenter);
        }
        @Override
        public void loadData(String... params) {
            // Any call with arguments starts again from the first page; the arguments themselves
            // are never read.
            page = 1;
            loadData();
        }

        @Override
        public void loadData() {
            // The token is read under the key access_token_New on every request. Unlike
            // OptionalClassificationModel, this model does not check it for emptiness before
            // sending.
            String access_token = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
            // page comes from the model's current page field, and both numbers are sent as
            // strings.
            Api.get("/discovery/get_user_push_activity.html").addParams("access_token", access_token).addParams("page", String.valueOf(page)).addParams("page_size", String.valueOf(ApiConfig.page_size)).tag(this);
            Api.getInstance().execute(new JsonCallBack<MeetingBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(MeetingBean response) {
                    presenter.success(response);
                    if (response != null) {
                        // A null getList() counts as an empty list here.
                        if (page == 1 && (response.getList() == null || response.getList().isEmpty())) {
                            presenter.noData();
                        } else if ((page * ApiConfig.page_size >= response.getCount())) {
                            presenter.moreEnd();
                        }
                    }
                }
            });
        }
    }
}
