/*
 * Binds the six views of an ItemGainianDetailHolder row: four TextViews, an ExpandableTextView and
 * one plain View. bind finds each id in the source view, where findRequiredView fails on a missing
 * id, casts it to the field's type and assigns it. unbind nulls all six fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemGainianDetailHolder$$ViewBinder<T extends ItemGainianDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_numberName, "field 'tvNumberName'");
    target.tvNumberName = (TextView) finder.castView(view, R.id.tv_numberName, "field 'tvNumberName'");
    view = finder.findRequiredView(source, R.id.tv_numberCode, "field 'tvNumberCode'");
    target.tvNumberCode = (TextView) finder.castView(view, R.id.tv_numberCode, "field 'tvNumberCode'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_Turnover, "field 'tvTurnover'");
    target.tvTurnover = (TextView) finder.castView(view, R.id.tv_Turnover, "field 'tvTurnover'");
    view = finder.findRequiredView(source, R.id.tv_expand, "field 'tvExpand'");
    target.tvExpand = (ExpandableTextView) finder.castView(view, R.id.tv_expand, "field 'tvExpand'");
    // llViewK is declared as View, so the found view is assigned directly with no castView step,
    // and any view type at ll_viewK is accepted.
    view = finder.findRequiredView(source, R.id.ll_viewK, "field 'llViewK'");
    target.llViewK = view;
  }

  @Override public void unbind(T target) {
    target.tvNumberName = null;
    target.tvNumberCode = null;
    target.tvPrice = null;
    target.tvTurnover = null;
    target.tvExpand = null;
    target.llViewK = null;
  }
}
