/*
 * Wires the nine views of the Luyan row holder to their ids, and nulls the same nine fields on
 * unbind. These are the calendar container with its year, day and hour texts, the round logo, and
 * the abbreviation, title, status and time texts. Each view is found with findRequiredView, so any
 * id absent from the inflated layout fails at bind time instead of leaving a null field. The view
 * is then cast to the field's type.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemLuyanHolder$$ViewBinder<T extends ItemLuyanHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar'");
    target.llCalendar = finder.castView(view, R.id.ll_calendar, "field 'llCalendar'");
    view = finder.findRequiredView(source, R.id.tv_time_year, "field 'tvTimeYear'");
    target.tvTimeYear = finder.castView(view, R.id.tv_time_year, "field 'tvTimeYear'");
    view = finder.findRequiredView(source, R.id.tv_time_day, "field 'tvTimeDay'");
    target.tvTimeDay = finder.castView(view, R.id.tv_time_day, "field 'tvTimeDay'");
    // The id is tv_time_Hourly with a capital H, and it must match the layout exactly.
    view = finder.findRequiredView(source, R.id.tv_time_Hourly, "field 'tvTimeHourly'");
    target.tvTimeHourly = finder.castView(view, R.id.tv_time_Hourly, "field 'tvTimeHourly'");
    // The view under iv_logo must be a CircleImageView, the field's type in ItemLuyanHolder, or
    // the assignment fails.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * After unbind all nine fields are null, so setUpView must not run on this holder until it is
   * bound again.
   */
  @Override public void unbind(T target) {
    target.llCalendar = null;
    target.tvTimeYear = null;
    target.tvTimeDay = null;
    target.tvTimeHourly = null;
    target.ivLogo = null;
    target.tvSecuAbbr = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvTime = null;
  }
}
