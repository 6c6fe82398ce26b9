/*
 * Connects an IPostView to a PostModel that it creates with itself as the callback target. Load,
 * refresh and load-more requests go to the model, and the model's error and success callbacks
 * update the view and stop its loading state.
 */
package com.dalterel.ztc.presenter;

import com.dalterel.ztc.bean.PostBean;
import com.dalterel.ztc.model.PostModel;
import com.dalterel.ztc.view.IPostView;

/**
 * 驱动Model完成Model层的逻辑，是桥梁，同时更新完毕的数据返回给View显示
 */
public class PostFragmentPresenter implements GeneralPresenter<PostBean> {

    private PostModel postModel;

    private IPostView<PostBean> iPost;

    public PostFragmentPresenter(IPostView<PostBean> iView) {
        this.iPost = iView;
        postModel = new PostModel(this);
    }


    /**
     * Only the first load shows the progress bar; refresh and onLoadMore do not.
     */
    public void loadData() {
        iPost.showProgressBar();
        postModel.loadData();
    }

    @Override
    public void error(String msg) {
        iPost.hideProgressBar();
        iPost.showMessage(msg);
        iPost.stop();
    }

    @Override
    public void success(PostBean postBean) {
        iPost.success(postBean);
        iPost.stop();
        iPost.hideProgressBar();
    }

    public void refresh() {
        postModel.refresh();
    }

    public void onLoadMore() {
        postModel.onLoadMore();
    }
}
