/*
 * Looks up the grain_flag view in a bound layout, stores it in the holder's grainFlag field, and
 * clears that field again in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

public class ItemGrainheaderHolder$$ViewBinder<T extends ItemGrainheaderHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup throws, with the quoted field name in its message, if grain_flag is missing from
    // the layout or is not a GrainHeaderLinearLayout.
    view = finder.findRequiredView(source, R.id.grain_flag, "field 'grainFlag'");
    target.grainFlag = finder.castView(view, R.id.grain_flag, "field 'grainFlag'");
  }

  @Override public void unbind(T target) {
    target.grainFlag = null;
  }
}
