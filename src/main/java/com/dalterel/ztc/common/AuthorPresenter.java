/*
 * Loads the paged content list of one author and passes each response to the view. The presenter
 * builds its own private model. That model keeps the author id from the first load parameter and
 * sends it again, with the current page, on refresh or load-more. The cached access token is
 * attached whenever one is stored.
 */
package com.dalterel.ztc.common;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AuthorListBean;
import com.dalterel.ztc.util.ACache;

public class AuthorPresenter extends BasePresenter<AuthorListBean> {
    public AuthorPresenter(ICommonView<AuthorListBean> view) {
        super(view);
    }

    @Override
    public CommonModel<AuthorListBean> getModel(BasePresenter<AuthorListBean> presenter) {
        return new AuthorModel(presenter);
    }

    /**
     * Hides the progress indicator and hands the bean, which may be null, to the view.
     */
    @Override
    public void success(AuthorListBean authorBean) {
        view.hideProgressBar();
        view.success(authorBean);
    }

    private class AuthorModel extends CommonModel<AuthorListBean> {
        AuthorModel(BasePresenter<AuthorListBean> presenter) {
            super(presenter);
        }

        private String create_user;

        @Override
        public void loadData(String... paras) {
            // Requires at least one parameter; the first is the author id, sent as aid.
            this.create_user = paras[0];
            loadData();
        }

        @Override
        public void loadData() {
            Api.get("/v1/content/getcontentlistbyid.html")
                    .addParams("aid", create_user)
                    .addParams(ApiConfig.pageKey, String.valueOf(page))
                    .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                    .tag(this);
            String accsssToken = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
            if (!TextUtils.isEmpty(accsssToken)) {
                Api.addGetParams("access_token", accsssToken);
            }
            Api.getInstance().execute(new JsonCallBack<AuthorListBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(AuthorListBean response) {
                    // success is called even for a null response, before the paging checks.
                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        if (page == 1 && response.getCount() == 0) {
                            presenter.noData();
                        } else if (page * ApiConfig.page_size >=  response.getCount()) {
                            presenter.moreEnd();
                        }
                    }
                }
            });
        }
    }
}
