/*
 * Binds the medal image and the four text views of ItemGgtccphHolder by layout id and later
 * releases them. bind finds each required view in the source and casts it into the matching holder
 * field, with the string naming that field in the error raised when the id is absent from the
 * layout. unbind sets all five fields to null so the holder no longer holds the views.
 */
package com.dalterel.ztc.chance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemGgtccphHolder$$ViewBinder<T extends ItemGgtccphHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
    target.tvShareholdingRatio = finder.castView(view, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
  }

  @Override public void unbind(T target) {
    target.ivBg = null;
    target.tvPosition = null;
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.tvShareholdingRatio = null;
  }
}
