/*
 * Presenter that connects a view of SearchAuthorBean results to a SearchAuthorModel and passes
 * each result it reports on to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.SearchAuthorBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.SearchAuthorModel;

public class SearchAuthorPresenter extends BasePresenter<SearchAuthorBean> {
    public SearchAuthorPresenter(ICommonView<SearchAuthorBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<SearchAuthorBean> presenter) {
        return new SearchAuthorModel(presenter);
    }

    @Override
    public void success(SearchAuthorBean searchAuthorBean) {
        // Unlike the quotation presenters, the view receives the data before the progress bar is
        // hidden.
        view.success(searchAuthorBean);
        view.hideProgressBar();
    }
}
