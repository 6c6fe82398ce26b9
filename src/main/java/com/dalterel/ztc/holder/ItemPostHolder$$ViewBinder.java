/*
 * Binds an ItemPostHolder's live-time label, ExpandableTextView, share icon and underline view
 * from a source view, and nulls all four in unbind. The explicit type arguments on castView fix
 * the target type of each cast, which the field assignment would otherwise infer.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemPostHolder$$ViewBinder<T extends ItemPostHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_live_time, "field 'tvLiveTime'");
    target.tvLiveTime = finder.<TextView>castView(view, R.id.tv_live_time, "field 'tvLiveTime'");
    view = finder.findRequiredView(source, R.id.expandableTextView, "field 'expandableTextView'");
    target.expandableTextView = finder.<ExpandableTextView>castView(view, R.id.expandableTextView, "field 'expandableTextView'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.<ImageView>castView(view, R.id.iv_share, "field 'ivShare'");
    // underline is a plain View, so the found view is stored directly without a castView call;
    // only the presence check applies.
    view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
    target.underline = view;
  }

  @Override
  public void unbind(T target) {
    target.tvLiveTime = null;
    target.expandableTextView = null;
    target.ivShare = null;
    target.underline = null;
  }
}
