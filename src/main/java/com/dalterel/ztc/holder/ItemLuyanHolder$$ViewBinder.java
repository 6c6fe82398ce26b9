/*
 * Binds the nine views of an ItemLuyanHolder and nulls all nine on unbind. They are a calendar
 * container, three time texts, a circular logo, and texts for the abbreviation, content, status
 * and time.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemLuyanHolder$$ViewBinder<T extends ItemLuyanHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the first missing id or mismatched type throws with that
    // field's description. Fields bound before the failure stay set on the holder.
    view = finder.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar'");
    target.llCalendar = finder.castView(view, R.id.ll_calendar, "field 'llCalendar'");
    view = finder.findRequiredView(source, R.id.tv_time_year, "field 'tvTimeYear'");
    target.tvTimeYear = finder.castView(view, R.id.tv_time_year, "field 'tvTimeYear'");
    view = finder.findRequiredView(source, R.id.tv_time_day, "field 'tvTimeDay'");
    target.tvTimeDay = finder.castView(view, R.id.tv_time_day, "field 'tvTimeDay'");
    view = finder.findRequiredView(source, R.id.tv_time_Hourly, "field 'tvTimeHourly'");
    target.tvTimeHourly = finder.castView(view, R.id.tv_time_Hourly, "field 'tvTimeHourly'");
    // The field's type makes this a cast to CircleImageView. The iv_logo view in this layout must
    // be that widget, even though other holders bind the same id as a plain ImageView.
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
   * Clears the fields in the same order bind set them; afterward every getter on the holder
   * returns null.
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
