/*
 * Loads a paged list of information items for one list key from the common index endpoint.
 * loadData(params) stores the key. Every load then calls cancelRequest before sending a new
 * request with the current page and ApiConfig's page size. The reply goes to success, and after
 * that the page and the reported count decide whether to signal noData or moreEnd.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;

public class InformationTabPresenter extends BasePresenter<InformationTabItemBean> {

    public InformationTabPresenter(ICommonView<InformationTabItemBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<InformationTabItemBean> presenter) {
        return new InformationTabModel(presenter);
    }

    @Override
    public void success(InformationTabItemBean informationTabItemBean) {
        view.hideProgressBar();
        view.success(informationTabItemBean);
    }


    private class InformationTabModel extends CommonModel<InformationTabItemBean> {

        private String list_key;

        InformationTabModel(BasePresenter<InformationTabItemBean> presenter) {
            super(presenter);
        }

        @Override
        public void loadData(String... params) {
            list_key = params[0];
            loadData();
        }

        public void loadData() {
            cancelRequest();
            loadListData();
        }

        private void loadListData() {
            Api.get("/common/index.html")
                    .addParams(ApiConfig.pageKey, String.valueOf(page))
                    .addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size))
                    .addParams("key", list_key)
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<InformationTabItemBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                // Hides the progress bar through the presenter when the callback asks for it,
                // apart from success and error.
                @Override
                public void hideLoadProgressBar() {
                    presenter.hideProgressBar();
                }

                @Override
                public void onResponse(InformationTabItemBean response) {
                    presenter.success(response);
                    if (response != null && response.getList() != null) {
                        // An empty first page means noData. Otherwise moreEnd fires once page
                        // times page size reaches the count. With a page size of 10 and a count of
                        // 25, page 2 gives 20 and nothing fires, while page 3 gives 30 and moreEnd
                        // fires.
                        if (page == 1 && response.getList().isEmpty()) {
                            presenter.noData();
                        } else if(page * ApiConfig.page_size >= response.getCount()){
                            presenter.moreEnd();
                        }
                    }
                }
            });
        }

    }
}
