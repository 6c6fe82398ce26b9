/*
 * Binds the image and the two description labels of an ItemNcHolder from a source view, then nulls
 * all three in unbind. Each lookup throws rather than returning null, so a layout lacking any of
 * the three ids fails at bind time.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemNcHolder$$ViewBinder<T extends ItemNcHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // These lookups run in a different order from the holder's field declarations, which does not
    // matter because each field is set independently.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_desc_name, "field 'tvDescName'");
    target.tvDescName = finder.castView(view, R.id.tv_desc_name, "field 'tvDescName'");
    view = finder.findRequiredView(source, R.id.tv_desc_time, "field 'tvDescTime'");
    target.tvDescTime = finder.castView(view, R.id.tv_desc_time, "field 'tvDescTime'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
    target.tvDescName = null;
    target.tvDescTime = null;
  }
}
