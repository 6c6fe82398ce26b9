/*
 * Comment callback: one method hands over a comment entry, the other passes a type, a view holder
 * and an id back to the listener.
 */
package com.dalterel.ztc.inter;

import android.support.v7.widget.RecyclerView;

import com.dalterel.ztc.bean.DetailCommentBean;

public interface DetailCommentLister {

    void comment(DetailCommentBean.ListBean itemBean);

    void callBack(int type, RecyclerView.ViewHolder viewHolder,String id);
}
