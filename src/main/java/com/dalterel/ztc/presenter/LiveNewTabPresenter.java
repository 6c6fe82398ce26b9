/*
 * Connects a LiveNewTabModel to the shared BasePresenter flow for PostBean results. getModel
 * supplies that model, built around this presenter. When a result arrives, success hides the
 * view's progress bar and passes the bean to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.PostBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.LiveNewTabModel;

public class LiveNewTabPresenter extends BasePresenter<PostBean> {

    public LiveNewTabPresenter(ICommonView<PostBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<PostBean> presenter) {
        return new LiveNewTabModel(presenter);
    }

    /**
     * The progress bar is hidden first, then the bean is forwarded unchanged.
     */
    @Override
    public void success(PostBean postBean) {
        view.hideProgressBar();
        view.success(postBean);
    }
}
