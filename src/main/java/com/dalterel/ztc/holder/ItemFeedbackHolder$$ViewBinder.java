/*
 * Binds the six views of an ItemFeedbackHolder row: two RelativeLayout containers, labelled left
 * and right, each with an avatar and a text view. bind finds every id in the source view, failing
 * on a missing one, casts it to the field's type and stores it on the target. unbind nulls all six
 * fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemFeedbackHolder$$ViewBinder<T extends ItemFeedbackHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is overwritten by each lookup, so each cast must directly follow its own
    // find; the left group is bound first, then the right.
    view = finder.findRequiredView(source, R.id.left, "field 'left'");
    target.left = (RelativeLayout) finder.castView(view, R.id.left, "field 'left'");
    view = finder.findRequiredView(source, R.id.avatar_left, "field 'avatarLeft'");
    target.avatarLeft = (CircleImageView) finder.castView(view, R.id.avatar_left, "field 'avatarLeft'");
    view = finder.findRequiredView(source, R.id.content_left, "field 'contentLeft'");
    target.contentLeft = (TextView) finder.castView(view, R.id.content_left, "field 'contentLeft'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = (RelativeLayout) finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.avatar_right, "field 'avatarRight'");
    target.avatarRight = (CircleImageView) finder.castView(view, R.id.avatar_right, "field 'avatarRight'");
    view = finder.findRequiredView(source, R.id.content_right, "field 'contentRight'");
    target.contentRight = (TextView) finder.castView(view, R.id.content_right, "field 'contentRight'");
  }

  /**
   * Clears the fields in the same order bind set them; afterwards the holder's getters return
   * null.
   */
  @Override public void unbind(T target) {
    target.left = null;
    target.avatarLeft = null;
    target.contentLeft = null;
    target.right = null;
    target.avatarRight = null;
    target.contentRight = null;
  }
}
