/*
 * Wires the three text views of a meeting row holder to their ids and clears them again. bind
 * looks each view up in the source and casts it into the holder field. unbind nulls those same
 * fields.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemInformationTabListMeetHolder$$ViewBinder<T extends ItemInformationTabListMeetHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout. The quoted field name
    // is there for that failure.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.tvCompany = null;
    target.tvContent = null;
  }
}
