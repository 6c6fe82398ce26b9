/*
 * A DetailCommentModel loads DetailCommentBean data, and success gives it to the view before
 * hiding the progress bar. A vote travels from ding_cai to the model and comes back through
 * ding_caiSuccess. A post travels from pubulish to the model's publish and comes back through
 * commentSuccess. Each of these calls first checks the type of the model or view.
 */
package com.dalterel.ztc.presenter;

import android.support.v7.widget.RecyclerView;

import com.dalterel.ztc.bean.CommentOperationBean;
import com.dalterel.ztc.bean.DetailCommentBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.model.DetailCommentModel;
import com.dalterel.ztc.view.IDetailCommentView;

public class DetailCommentPresenter extends BasePresenter<DetailCommentBean> {

    public DetailCommentPresenter(ICommonView<DetailCommentBean> view) {
        super(view);
    }

    @Override
    public CommonModel<DetailCommentBean> getModel(BasePresenter<DetailCommentBean> presenter) {
        return new DetailCommentModel(presenter);
    }

    @Override
    public void success(DetailCommentBean detailCommentBean) {
        view.success(detailCommentBean);
        view.hideProgressBar();
    }

    /**
     * 顶或踩
     */
    public void ding_cai(final RecyclerView.ViewHolder holder, String type) {
        // If the model is not a DetailCommentModel, the call does nothing. The holder goes along
        // with the request and comes back in ding_caiSuccess, so the result reaches the same row.
        if (model instanceof DetailCommentModel) {
            ((DetailCommentModel) model).ding_cai(holder, type);
        }
    }

    public void ding_caiSuccess(RecyclerView.ViewHolder holder, CommentOperationBean commentOperationBean, String type) {
        // Only a view that implements IDetailCommentView gets the vote result; for any other view
        // the result is dropped.
        if (view instanceof IDetailCommentView) {
            ((IDetailCommentView) view).ding_caiSuccess(holder, commentOperationBean, type);
        }
    }

    public void pubulish(String ... params){
        if (model instanceof DetailCommentModel) {
            ((DetailCommentModel) model).publish(params);
        }
    }
    public void commentSuccess(CommentOperationBean commentOperationBean) {
        if (view instanceof IDetailCommentView) {
            ((IDetailCommentView) view).commentSuccess(commentOperationBean);
        }
    }

}
