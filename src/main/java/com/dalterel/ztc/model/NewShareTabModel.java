/*
 * Pages through two feeds for one presenter: a category list at a caller-given URL and the
 * special-topic list. Both feeds share the page counter and the this tag, and each fetch first
 * cancels whatever is pending, so only the newest request of either feed can answer. loadData has
 * to run before refresh or loadMore, which reuse the URL, order id and category it stores. Each
 * response hides the progress bar, then reports the bean and the end-of-list state.
 */
package com.dalterel.ztc.model;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.presenter.NewShareTabPresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class NewShareTabModel {

    private NewShareTabPresenter presenter;
    /**
     * One counter serves both feeds, so loadMoreNewShare after category paging continues from the
     * category page number.
     */
    private int page = 1;
    private String url;
    /**
     * When it is 8, the list request also carries type=2.
     */
    private int oderId;
    private String category_id;

    public NewShareTabModel(NewShareTabPresenter presenter) {
        this.presenter = presenter;
    }


    public void loadData(String url, int oderId, String category_id) {

        this.url = url;
        this.oderId = oderId;
        this.category_id = category_id;

        page = 1;
        loadListData();
    }


    private void loadListData() {
        // Cancelling first stops a slower earlier page from arriving after this one.
        cancelRequest();
        Api.get(url)
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                .addParams("category_id", category_id)
                .tag(this);

        if (oderId == 8) {
            // Added through addGetParams after the builder chain and before execute, so it joins
            // this request.
            Api.addGetParams("type", "2");
        }


        Api.getInstance().execute(new JsonCallBack<InformationTabItemBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void hideLoadProgressBar() {
                // The hide-progress hook is reported as presenter.error with an empty message.
                presenter.error("");
            }

            @Override
            public void onResponse(InformationTabItemBean b) {
                presenter.hideProgressBar();

                // success fires only when a list is present; a null bean or list leads to
                // hideProgressBar alone. Worked example: with a page size of 10 and a count of 45,
                // page 5 gives 50 >= 45, so moreEnd fires.
                if (b != null && b.getList() != null) {

                    presenter.success(b);
                    if (page * ApiConfig.page_size >= b.getCount()) {
                        presenter.moreEnd();
                    }
                }
            }
        });
    }

    public void refresh() {
        page = 1;
        loadListData();
    }

    public void loadMore() {
        // page is incremented before the request is built, so the next page number is sent.
        page++;
        loadListData();
    }

    public void cancelRequest() {
        OkHttpUtils.getInstance().cancelTag(this);
    }


    /**
     * Does the same as loadNewSharesTopic: it resets to page one and fetches topics.
     */
    public void refreshNewShare() {

        page = 1;
        loadNewSharesTopicData();
    }

    public void loadMoreNewShare() {
        page++;
        loadNewSharesTopicData();
    }

    public void loadNewSharesTopic() {
        page = 1;
        loadNewSharesTopicData();
    }

    private void loadNewSharesTopicData() {

        cancelRequest();
        Api.get("/contentspecial/getcontentspeciallist.html")
                .addParams(ApiConfig.pageKey, String.valueOf(page))
                .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                .tag(this);
        // The topic feed always sends type=1.
        Api.addGetParams("type", "1");


        Api.getInstance().execute(new JsonCallBack<InformationTabItemBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void hideLoadProgressBar() {
                presenter.error("");
            }

            @Override
            public void onResponse(InformationTabItemBean b) {
                presenter.hideProgressBar();

                if (b != null && b.getList() != null) {

                    presenter.success(b);
                    if (page * ApiConfig.page_size >= b.getCount()) {
                        presenter.moreEnd();
                    }
                }
            }
        });
    }
}
