/*
 * Connects the six views of a comment row to an ItemCommentHolder and clears them in unbind,
 * keeping the same field order in both methods.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemCommentHolder$$ViewBinder<T extends ItemCommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // The id tv_Reply feeds the field tvReplayPrompt. The description string carries the field
    // name, so an error raised here names tvReplayPrompt rather than the id.
    view = finder.findRequiredView(source, R.id.tv_Reply, "field 'tvReplayPrompt'");
    target.tvReplayPrompt = finder.castView(view, R.id.tv_Reply, "field 'tvReplayPrompt'");
    // tvContent is declared as ExpandableTextView, so castView checks the found view against that
    // type and not plain TextView.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_article, "field 'tvArticle'");
    target.tvArticle = finder.castView(view, R.id.tv_article, "field 'tvArticle'");
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvReplayPrompt = null;
    target.tvContent = null;
    target.tvArticle = null;
  }
}
