/*
 * Assigns the grain_flag view of a bound layout to ItemHeaderGrainHolder's grainFlag field, and
 * sets it to null in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

public class ItemHeaderGrainHolder$$ViewBinder<T extends ItemHeaderGrainHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws, with the quoted field name, when grain_flag is absent or is not a
    // GrainHeaderLinearLayout.
    view = finder.findRequiredView(source, R.id.grain_flag, "field 'grainFlag'");
    target.grainFlag = finder.castView(view, R.id.grain_flag, "field 'grainFlag'");
  }

  @Override public void unbind(T target) {
    target.grainFlag = null;
  }
}
