/*
 * Fills eleven views of a detailed-comment row: the section container, avatar, visitor name, time,
 * a nested RecyclerView for content, the comment icon, like and against icons with their counts,
 * and the comment text. unbind nulls all eleven in the same order, so the holder keeps no view
 * reference.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemDetailcommentHolder$$ViewBinder<T extends ItemDetailcommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_section1, "field 'llSection1'");
    target.llSection1 = finder.castView(view, R.id.ll_section1, "field 'llSection1'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_visitorName, "field 'tvVisitorName'");
    target.tvVisitorName = finder.castView(view, R.id.tv_visitorName, "field 'tvVisitorName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // recyclerViewContent is cast to RecyclerView, so the content area with this id must be a
    // RecyclerView for binding to succeed.
    view = finder.findRequiredView(source, R.id.recyclerView_content, "field 'recyclerViewContent'");
    target.recyclerViewContent = finder.castView(view, R.id.recyclerView_content, "field 'recyclerViewContent'");
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'ivComment'");
    target.ivComment = finder.castView(view, R.id.iv_comment, "field 'ivComment'");
    // Like and against each come as an icon plus a separate count text view, and each is bound as
    // its own field.
    view = finder.findRequiredView(source, R.id.ic_like, "field 'icLike'");
    target.icLike = finder.castView(view, R.id.ic_like, "field 'icLike'");
    view = finder.findRequiredView(source, R.id.tv_likeCount, "field 'tvLikeCount'");
    target.tvLikeCount = finder.castView(view, R.id.tv_likeCount, "field 'tvLikeCount'");
    view = finder.findRequiredView(source, R.id.ic_against, "field 'icAgainst'");
    target.icAgainst = finder.castView(view, R.id.ic_against, "field 'icAgainst'");
    view = finder.findRequiredView(source, R.id.tv_againstCount, "field 'tvAgainstCount'");
    target.tvAgainstCount = finder.castView(view, R.id.tv_againstCount, "field 'tvAgainstCount'");
    // tv_comment is cast to the field's ExpandableTextView type. It is the last lookup, so a
    // failure on any earlier id throws before this field is assigned.
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
  }

  /**
   * After this, every getter of the holder returns null.
   */
  @Override public void unbind(T target) {
    target.llSection1 = null;
    target.ivAvatar = null;
    target.tvVisitorName = null;
    target.tvTime = null;
    target.recyclerViewContent = null;
    target.ivComment = null;
    target.icLike = null;
    target.tvLikeCount = null;
    target.icAgainst = null;
    target.tvAgainstCount = null;
    target.tvComment = null;
  }
}
