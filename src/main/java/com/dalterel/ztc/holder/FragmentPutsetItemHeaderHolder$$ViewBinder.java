/*
 * Binds and releases the three views of FragmentPutsetItemHeaderHolder. bind looks up and casts
 * each one into its field, and unbind nulls them.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class FragmentPutsetItemHeaderHolder$$ViewBinder<T extends FragmentPutsetItemHeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'");
    // The ll_section1 view is stored under the field name linearLayout and must cast to
    // LinearLayout.
    view = finder.findRequiredView(source, R.id.ll_section1, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.ll_section1, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.tv_operation_guide, "field 'tvOperationGuide'");
    target.tvOperationGuide = finder.castView(view, R.id.tv_operation_guide, "field 'tvOperationGuide'");
  }

  @Override public void unbind(T target) {
    target.tvCategoryName = null;
    target.linearLayout = null;
    target.tvOperationGuide = null;
  }
}
