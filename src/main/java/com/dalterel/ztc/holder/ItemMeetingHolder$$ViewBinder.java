/*
 * Fills the eleven bound fields of an ItemMeetingHolder from source and clears them in unbind.
 * Each field except mainContentView is looked up and then cast to its declared type, so a wrong
 * view type under an id fails with the quoted field name.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalterel.ztc.R;

public class ItemMeetingHolder$$ViewBinder<T extends ItemMeetingHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_activity_status, "field 'ivActivityStatus'");
    target.ivActivityStatus = finder.castView(view, R.id.iv_activity_status, "field 'ivActivityStatus'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
    target.tvSecuAbbrCode = finder.castView(view, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
    view = finder.findRequiredView(source, R.id.iv_attention_status, "field 'ivAttentionStatus'");
    target.ivAttentionStatus = finder.castView(view, R.id.iv_attention_status, "field 'ivAttentionStatus'");
    // Field and id names differ here: iv_time fills mIvTime, and tv_push_time_desc below fills
    // tvPushTime.
    view = finder.findRequiredView(source, R.id.iv_time, "field 'mIvTime'");
    target.mIvTime = finder.castView(view, R.id.iv_time, "field 'mIvTime'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_activity_type, "field 'ivActivityType'");
    target.ivActivityType = finder.castView(view, R.id.iv_activity_type, "field 'ivActivityType'");
    view = finder.findRequiredView(source, R.id.tv_activity_type, "field 'tvActivityType'");
    target.tvActivityType = finder.castView(view, R.id.tv_activity_type, "field 'tvActivityType'");
    view = finder.findRequiredView(source, R.id.tv_push_time_desc, "field 'tvPushTime'");
    target.tvPushTime = finder.castView(view, R.id.tv_push_time_desc, "field 'tvPushTime'");
    view = finder.findRequiredView(source, R.id.tv_remind_word, "field 'tvRemindWord'");
    target.tvRemindWord = finder.castView(view, R.id.tv_remind_word, "field 'tvRemindWord'");
    view = finder.findRequiredView(source, R.id.ll_meeting_msg, "field 'llMeetingMsg'");
    target.llMeetingMsg = finder.castView(view, R.id.ll_meeting_msg, "field 'llMeetingMsg'");
    // mainContentView is declared as a plain View, so the found view is stored without a cast. The
    // quoted name is used only in the error if section1 is missing.
    view = finder.findRequiredView(source, R.id.section1, "field 'mainContentView'");
    target.mainContentView = view;
  }

  /**
   * All eleven fields are reset, mainContentView included, so the holder keeps no bound views
   * after this.
   */
  @Override public void unbind(T target) {
    target.ivActivityStatus = null;
    target.tvSecuAbbrCode = null;
    target.ivAttentionStatus = null;
    target.mIvTime = null;
    target.tvTime = null;
    target.ivActivityType = null;
    target.tvActivityType = null;
    target.tvPushTime = null;
    target.tvRemindWord = null;
    target.llMeetingMsg = null;
    target.mainContentView = null;
  }
}
