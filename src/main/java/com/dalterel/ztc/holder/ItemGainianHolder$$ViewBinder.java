/*
 * Binds the ImageView and five TextViews of an ItemGainianHolder row. bind looks each id up in the
 * source view, with findRequiredView failing if one is absent, casts it to the field's type and
 * stores it on the target. unbind nulls the six fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemGainianHolder$$ViewBinder<T extends ItemGainianHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = (ImageView) finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    view = finder.findRequiredView(source, R.id.tv_gainian_name, "field 'tvGainianName'");
    target.tvGainianName = (TextView) finder.castView(view, R.id.tv_gainian_name, "field 'tvGainianName'");
    view = finder.findRequiredView(source, R.id.tv_gainian_change, "field 'tvGainianChange'");
    target.tvGainianChange = (TextView) finder.castView(view, R.id.tv_gainian_change, "field 'tvGainianChange'");
    // tv_rise, tv_flat and tv_fall are three separate views, bound in that order to tvRise, tvFlat
    // and tvFall.
    view = finder.findRequiredView(source, R.id.tv_rise, "field 'tvRise'");
    target.tvRise = (TextView) finder.castView(view, R.id.tv_rise, "field 'tvRise'");
    view = finder.findRequiredView(source, R.id.tv_flat, "field 'tvFlat'");
    target.tvFlat = (TextView) finder.castView(view, R.id.tv_flat, "field 'tvFlat'");
    view = finder.findRequiredView(source, R.id.tv_fall, "field 'tvFall'");
    target.tvFall = (TextView) finder.castView(view, R.id.tv_fall, "field 'tvFall'");
  }

  /**
   * After this runs, the holder's getters return null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivBg = null;
    target.tvGainianName = null;
    target.tvGainianChange = null;
    target.tvRise = null;
    target.tvFlat = null;
    target.tvFall = null;
  }
}
