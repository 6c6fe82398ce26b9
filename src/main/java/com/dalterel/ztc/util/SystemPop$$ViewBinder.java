/*
 * Wires SystemPop's nine view fields to the views in a given layout, and clears them again. bind
 * looks each view up by id in source through the ButterKnife Finder and, for typed fields, casts
 * it to the field's type; unbind sets the same fields back to null. SystemPop calls
 * ButterKnife.bind with its inflated content view, so the fields can only be used after that call.
 */
package com.dalterel.ztc.util;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class SystemPop$$ViewBinder<T extends com.dalterel.ztc.util.SystemPop> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view before it is cast or assigned. The quoted field
    // names go into the message reported when a required id is absent.
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.layout_style1, "field 'mLayout1'");
    // The three style containers are plain View fields, so they are assigned without a cast.
    target.mLayout1 = view;
    view = finder.findRequiredView(source, R.id.tv_title_style1, "field 'tvStyle1_Title'");
    target.tvStyle1_Title = finder.castView(view, R.id.tv_title_style1, "field 'tvStyle1_Title'");
    view = finder.findRequiredView(source, R.id.tv_content_style1, "field 'tvStyle1_Content'");
    target.tvStyle1_Content = finder.castView(view, R.id.tv_content_style1, "field 'tvStyle1_Content'");
    view = finder.findRequiredView(source, R.id.layout_style2, "field 'mLayout2'");
    target.mLayout2 = view;
    view = finder.findRequiredView(source, R.id.iv_image_style2, "field 'ivStyle2_Image'");
    target.ivStyle2_Image = finder.castView(view, R.id.iv_image_style2, "field 'ivStyle2_Image'");
    view = finder.findRequiredView(source, R.id.layout_style3, "field 'mLayout3'");
    target.mLayout3 = view;
    view = finder.findRequiredView(source, R.id.iv_image_style3, "field 'iv_image_Style3'");
    target.iv_image_Style3 = finder.castView(view, R.id.iv_image_style3, "field 'iv_image_Style3'");
    view = finder.findRequiredView(source, R.id.tv_content_style3, "field 'tvStyle3_View'");
    target.tvStyle3_View = finder.castView(view, R.id.tv_content_style3, "field 'tvStyle3_View'");
  }

  @Override
  public void unbind(T target) {
    target.ivClose = null;
    target.mLayout1 = null;
    target.tvStyle1_Title = null;
    target.tvStyle1_Content = null;
    target.mLayout2 = null;
    target.ivStyle2_Image = null;
    target.mLayout3 = null;
    target.iv_image_Style3 = null;
    target.tvStyle3_View = null;
  }
}
