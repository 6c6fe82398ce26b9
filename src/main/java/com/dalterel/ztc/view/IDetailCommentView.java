/*
 * Extends ICommonView over DetailCommentBean with callbacks for ding_caiSuccess, which carries the
 * RecyclerView row holder and a type string, and for a successful comment.
 */
package com.dalterel.ztc.view;

import android.support.v7.widget.RecyclerView;

import com.dalterel.ztc.bean.CommentOperationBean;
import com.dalterel.ztc.bean.DetailCommentBean;
import com.dalterel.ztc.common.ICommonView;

public interface IDetailCommentView<T> extends ICommonView<DetailCommentBean> {


    void ding_caiSuccess(RecyclerView.ViewHolder holder, CommentOperationBean bean, String type);

    void commentSuccess(CommentOperationBean bean);
}
