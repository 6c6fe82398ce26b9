/*
 * Ties a CommentModel to a view that shows CommentBean results. getModel creates that model for
 * the given presenter, and success hides the progress bar before handing the bean to the view.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.CommentBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.CommentModel;

public class CommentTabPresenter extends BasePresenter<CommentBean> {

    public CommentTabPresenter(ICommonView<CommentBean> view) {
        super(view);
    }

    @Override
    public CommonModel getModel(BasePresenter<CommentBean> presenter) {
        return new CommentModel(presenter);
    }

    @Override
    public void success(CommentBean commentBean) {
        view.hideProgressBar();
        view.success(commentBean);
    }


}
