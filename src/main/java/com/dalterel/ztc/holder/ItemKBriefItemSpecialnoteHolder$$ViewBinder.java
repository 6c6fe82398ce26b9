/*
 * Fills the three text fields of an ItemKBriefItemSpecialnoteHolder from its row and nulls them on
 * unbind. It uses the same three ids as the Specialannouncement binder, looked up in a different
 * order.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemSpecialnoteHolder$$ViewBinder<T extends ItemKBriefItemSpecialnoteHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_NoticeStartDate, "field 'tvNoticeStartDate'");
    target.tvNoticeStartDate = finder.castView(view, R.id.tv_NoticeStartDate, "field 'tvNoticeStartDate'");
    view = finder.findRequiredView(source, R.id.tv_Content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_Content, "field 'tvContent'");
    // The lookup order only decides which missing id is reported first; all three ids are
    // required.
    view = finder.findRequiredView(source, R.id.tv_NoticeType, "field 'tvNoticeType'");
    target.tvNoticeType = finder.castView(view, R.id.tv_NoticeType, "field 'tvNoticeType'");
  }

  @Override public void unbind(T target) {
    target.tvNoticeStartDate = null;
    target.tvContent = null;
    target.tvNoticeType = null;
  }
}
