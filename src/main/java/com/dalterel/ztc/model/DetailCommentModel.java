/*
 * Backs the comment-detail screen: it loads paged comments for one content id, sends like and
 * dislike votes on a comment, and publishes new comments or replies. Each action stages a GET or
 * POST in Api and executes it. Vote and publish results go only to a DetailCommentPresenter
 * through its own callbacks, and errors go to the presenter's error method.
 */
package com.dalterel.ztc.model;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.activity.DetailCommentActivity;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.CommentOperationBean;
import com.dalterel.ztc.bean.DetailCommentBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.CommonModel;
import com.dalterel.ztc.holder.ItemDetailcommentHolder;
import com.dalterel.ztc.presenter.DetailCommentPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe 评论详情
 */

public class DetailCommentModel extends CommonModel<DetailCommentBean> {
    /**
     * The content whose comments are listed. It is set by loadData(String...) and kept for later
     * page loads.
     */
    private String contenId;

    public DetailCommentModel(BasePresenter<DetailCommentBean> presenter) {
        super(presenter);
    }

    @Override
    public void loadData(String... params) {
        page = 1;
        try {
            // A missing parameter is only logged, leaving the previous id so the load below still
            // runs with it.
            contenId = params[0];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        loadData();
    }

    @Override
    public void loadData() {

        // With no content id, nothing is sent and the presenter gets no callback.
        if (!TextUtils.isEmpty(contenId)) {
            Api.get("/contentcomment/getappcontentcommentlist.html").
                    addParams(ApiConfig.pageKey, String.valueOf(page)).
                    addParams(ApiConfig.page_sizeKey, String.valueOf(ApiConfig.page_size)).
                    addParams("content_id", contenId).
                    tag(this);
            Api.getInstance().
                    execute(new JsonCallBack<DetailCommentBean>(true) {
                        @Override
                        public void onError(String msg) {
                            presenter.error(msg);
                        }

                        @Override
                        public void onResponse(DetailCommentBean response) {
                            presenter.success(response);
                            if (response != null && response.getList() != null) {
                                // The empty check uses the reported total rather than the list
                                // size. Later pages end when page times page size reaches it, e.g.
                                // page 2 with a size of 10 and a count of 15.
                                if ((page == 1) && (response.getCount() == 0)) {
                                    presenter.noData();
                                } else if (page * ApiConfig.page_size >= response.getCount()) {
                                    presenter.moreEnd();
                                }
                            }
                        }
                    });
        }
    }


    /**
     * 点赞和踩
     */
    public void ding_cai(final RecyclerView.ViewHolder holder, final String type) {

        // type must be "ding" or "cai", reading the comment id from the tag on the holder's like
        // or against view respectively. Any other type, a holder of another class or a non-string
        // tag leaves the id null, which ends in the error branch below.
        String comment_id = null;
        try {
            if ("ding".equals(type)) {
                comment_id = (String) ((ItemDetailcommentHolder) holder).getIcLike().getTag();
            } else if ("cai".equals(type)) {
                comment_id = (String) ((ItemDetailcommentHolder) holder).getIcAgainst().getTag();
            }

        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
        if (!TextUtils.isEmpty(comment_id) && !TextUtils.isEmpty(type)) {
            Api.post("/contentcomment/commentdingcai.html").
                    addParams("comment_id", comment_id).
                    addParams("type", type).
                    tag(this);
            // The holder and type are captured so they reach ding_caiSuccess together with the
            // response.
            Api.getInstance().executePost(new JsonCallBack<CommentOperationBean>(true) {
                @Override
                public void onError(String msg) {
                    presenter.error(msg);
                }

                @Override
                public void onResponse(CommentOperationBean response) {
                    if (presenter instanceof DetailCommentPresenter) {
                        ((DetailCommentPresenter) presenter).ding_caiSuccess(holder, response, type);
                    }
                }
            });
        } else {
            presenter.error("comment_id can't null");
        }

    }


    /**
     * 发布评论、回复
     *
     * @param params 1，内容的id ； 2，评论的内容； 3，access_token ; 4，回复的id
     *               回复必填的参数 access_token
     *               评论为 content_id comment access_token;
     *               回复为 content_id  comment comment_id access_token
     */
    public void publish(String... params) {

        // Parameters are positional, and reading stops at the first missing index. Three
        // parameters leave comment_id null and post a plain comment, while four make it a reply.
        String contentId = null, publishContent = null, accessToken = null, comment_id = null;
        try {
            contentId = params[0];
            publishContent = params[1];
            accessToken = params[2];
            comment_id = params[3];
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

        Api.post("/contentcomment/commentcontent.html").
                addParams("content_id", contentId).
                addParams("comment", publishContent).
                addParams("access_token", accessToken).
                tag(this);
        // comment_id is only attached for replies; an empty value keeps the request a top-level
        // comment.
        if (!TextUtils.isEmpty(comment_id)) {
            Api.addPostParams("comment_id", comment_id);
        }


        Api.getInstance().executePost(new JsonCallBack<CommentOperationBean>(true) {
            @Override
            public void onError(String msg) {
                presenter.error(msg);
            }

            @Override
            public void onError(String status,String msg) {
                if("must_bind_mobile".equals(status)){
                    presenter.error(msg);
                    EventBus.getDefault().post(new DetailCommentActivity.BindMobile());
                }
            }

            @Override
            public void onResponse(CommentOperationBean response) {
                if (presenter instanceof DetailCommentPresenter) {
                    ((DetailCommentPresenter) presenter).commentSuccess(response);
                }
            }
        });

    }


}
