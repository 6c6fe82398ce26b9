/*
 * Binds tvPComment and tvFanxie into an ItemDetailcommentPcommentHolder and nulls them on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemDetailcommentPcommentHolder$$ViewBinder<T extends ItemDetailcommentPcommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pComment, "field 'tvPComment'");
    target.tvPComment = finder.castView(view, R.id.tv_pComment, "field 'tvPComment'");
    // tvFanxie is looked up by the id ll_section1 and cast to the field's TextView type, so in
    // this row's layout that id must belong to a TextView.
    view = finder.findRequiredView(source, R.id.ll_section1, "field 'tvFanxie'");
    target.tvFanxie = finder.castView(view, R.id.ll_section1, "field 'tvFanxie'");
  }

  @Override public void unbind(T target) {
    target.tvPComment = null;
    target.tvFanxie = null;
  }
}
