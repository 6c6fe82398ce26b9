/*
 * Fills ChangesInEquityActivity's five view fields by resource ID after the superclass binder has
 * bound its own fields, and sets the same five fields to null on unbind.
 */
package com.dalterel.ztc.chance.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalScrollView;

public class ChangesInEquityActivity$$ViewBinder<T extends ChangesInEquityActivity> extends DoubleListActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws if no view with this ID exists in source. The string names the field
    // for that error.
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.scrollView_title, "field 'horizontalScrollViewTitle'");
    target.horizontalScrollViewTitle = finder.castView(view, R.id.scrollView_title, "field 'horizontalScrollViewTitle'");
  }

  @Override
  public void unbind(T target) {
    // The superclass fields are released first, then this class's five fields, in reverse of bind.
    super.unbind(target);
    target.tvSecuAbbr = null;
    target.tvPrice = null;
    target.tvSeCuCode = null;
    target.tvChange = null;
    target.horizontalScrollViewTitle = null;
  }
}
