/*
 * Fetches one page of the author list for a given creator and hands the result to the presenter.
 * loadData(String...) stores the creator id and then runs the no-argument loadData. That method
 * reads the font setting and the cached access token, then sends the request through HttpMethods
 * with ApiConfig.page_size and the current page. The subscriber passes each result or error
 * message to the presenter and then signals an empty list or the last page.
 */
package com.dalterel.ztc.common;

import android.text.TextUtils;
import android.util.Log;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.bean.AuthorListBean;
import com.dalterel.ztc.retrofit.HttpMethods;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.FontManager;

import rx.Subscriber;

public class AuthorModel extends CommonModel<AuthorListBean> {

    private String create_user;

    /**
     * 作者列表model层构造函数
     *
     * @param presenter 对象
     */
    AuthorModel(BasePresenter<AuthorListBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... args) {
        // Only the first argument is read, so args must hold at least one element; create_user is
        // kept so later calls to the no-argument loadData reuse the same creator.
        create_user = args[0];
        loadData();
    }

    @Override
    public void loadData() {
        // Falls back to "0" whenever FontManager reports an empty or null font state.
        String fontType = "0";
        if (!TextUtils.isEmpty(FontManager.getFontState())) {
            fontType = FontManager.getFontState();
        }

        // The token is read from the app-wide ACache under "access_token_New" on every call, so a
        // token refreshed elsewhere is picked up by the next page request.
        String accsssToken = ACache.get(BaseApplication.getInstance().
                getApplicationContext()).getAsString("access_token_New");

        HttpMethods.getInstance()
                .getAuthorList(create_user, "YOUR_API_KEY", fontType, accsssToken
                        , ApiConfig.page_size, page, new Subscriber<AuthorListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        presenter.error(e.getMessage());
                        Log.d("HttpMethods", "onError()");
                    }

                    @Override
                    public void onNext(AuthorListBean authorListBean) {
                        // success is reported before any null check, so the presenter also
                        // receives null beans or beans without data.
                        presenter.success(authorListBean);
                        if (authorListBean != null &&
                                authorListBean.getData() != null &&
                                authorListBean.getData().getList() != null) {
                            // An empty count on page 1 means no data at all. Otherwise the last
                            // page is reached once the rows requested so far cover the count; with
                            // a page size of 20, page 3 and a count of 50, 60 >= 50 triggers
                            // moreEnd.
                            if (page == 1 && authorListBean.getData().getCount() == 0) {
                                presenter.noData();
                            } else if (page * ApiConfig.page_size >= authorListBean.getData().getCount()) {
                                presenter.moreEnd();
                            }
                        }
                    }
                });
    }
}
