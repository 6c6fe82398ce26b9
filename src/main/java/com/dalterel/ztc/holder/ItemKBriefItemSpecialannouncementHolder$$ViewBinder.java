/*
 * Fills the three text fields of an ItemKBriefItemSpecialannouncementHolder from its row. It uses
 * the same ids as the Specialnote binder. Each lookup is required and cast to TextView, and unbind
 * nulls the fields again.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemSpecialannouncementHolder$$ViewBinder<T extends ItemKBriefItemSpecialannouncementHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_NoticeStartDate, "field 'tvNoticeStartDate'");
    target.tvNoticeStartDate = finder.castView(view, R.id.tv_NoticeStartDate, "field 'tvNoticeStartDate'");
    view = finder.findRequiredView(source, R.id.tv_NoticeType, "field 'tvNoticeType'");
    target.tvNoticeType = finder.castView(view, R.id.tv_NoticeType, "field 'tvNoticeType'");
    view = finder.findRequiredView(source, R.id.tv_Content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_Content, "field 'tvContent'");
  }

  /**
   * Releases the three view references so the holder no longer retains the row's views.
   */
  @Override public void unbind(T target) {
    target.tvNoticeStartDate = null;
    target.tvNoticeType = null;
    target.tvContent = null;
  }
}
