/*
 * Pages through pushed messages of one type. loadData(params) stores the type, resets the page to
 * 1 and asks the message endpoint for 20 messages. The reply always goes to success, which hides
 * the progress bar and hands it to the view. After that, an empty list signals noData on the first
 * page or moreEnd on later pages.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.InformationPromptListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class InformationPromptListPresenter extends BasePresenter<InformationPromptListBean> {

    public InformationPromptListPresenter(ICommonView<InformationPromptListBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<InformationPromptListBean> presenter) {
        return new InformationListPromptModel(presenter);
    }

    @Override
    public void success(InformationPromptListBean informationPromptListBean) {
        view.hideProgressBar();
        view.success(informationPromptListBean);
    }




    private class InformationListPromptModel extends CommonModel<InformationPromptListBean> {

        private String type;

        InformationListPromptModel(BasePresenter<InformationPromptListBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            type = params[0];
            // Resetting the page here makes every call with a type start from the first page. The
            // no-argument loadData keeps the current page and type.
            page = 1;
            loadData();
        }

        public void loadData() {

            Api.get("/msgpush/getmessage.html")
                    .addParams("type", type)
                    .addParams("page", String.valueOf(page))
                    .addParams("page_size", String.valueOf(20))
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<InformationPromptListBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(InformationPromptListBean response) {
                    presenter.success(response);
                    // A null response or a null list skips both signals. A non-empty list signals
                    // nothing, so the end is found only when a page comes back empty. For example,
                    // 45 messages give full pages 1 and 2, 5 messages on page 3, and moreEnd only
                    // on page 4.
                    if (response != null && response.getList() != null) {
                        if (response.getList().isEmpty()) {
                            if (page == 1) {
                                presenter.noData();
                            } else {
                                presenter.moreEnd();
                            }
                        }
                    }
                }
            });
        }
    }
}
