/*
 * Wires the concept-detail screen's views into the activity's fields. bind looks up each id in the
 * given source through the finder, which requires the view to be present, and casts it to the
 * field's declared type; unbind sets the same fields back to null. The quoted text passed with
 * each lookup names the field for the finder's error message. bind must run before any of these
 * fields is read, and after unbind the target must not touch them again.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.HeaderViewPager;
import com.dalterel.ztc.widget.TitleBar;

public class GaiNianDetailActivity$$ViewBinder<T extends com.dalterel.ztc.activity.GaiNianDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; castView is generic, so each assignment
    // takes the field's own type, for example ImageView for detailBarImage.
    View view;
    view = finder.findRequiredView(source, R.id.detail_bar_image, "field 'detailBarImage'");
    target.detailBarImage = finder.castView(view, R.id.detail_bar_image, "field 'detailBarImage'");
    view = finder.findRequiredView(source, R.id.ll_section1, "field 'llSection1'");
    target.llSection1 = finder.castView(view, R.id.ll_section1, "field 'llSection1'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'mArea'");
    target.mArea = finder.castView(view, R.id.rl_area, "field 'mArea'");
    view = finder.findRequiredView(source, R.id.tv_gainian_name, "field 'tvGainianName'");
    target.tvGainianName = finder.castView(view, R.id.tv_gainian_name, "field 'tvGainianName'");
    view = finder.findRequiredView(source, R.id.tv_gainian_change, "field 'tvGainianChange'");
    target.tvGainianChange = finder.castView(view, R.id.tv_gainian_change, "field 'tvGainianChange'");
    view = finder.findRequiredView(source, R.id.rise_fall_layout, "field 'riseFallLayout'");
    target.riseFallLayout = finder.castView(view, R.id.rise_fall_layout, "field 'riseFallLayout'");
    view = finder.findRequiredView(source, R.id.tv_rise, "field 'tvRise'");
    target.tvRise = finder.castView(view, R.id.tv_rise, "field 'tvRise'");
    view = finder.findRequiredView(source, R.id.tv_flat, "field 'tvFlat'");
    target.tvFlat = finder.castView(view, R.id.tv_flat, "field 'tvFlat'");
    view = finder.findRequiredView(source, R.id.tv_fall, "field 'tvFall'");
    target.tvFall = finder.castView(view, R.id.tv_fall, "field 'tvFall'");
    view = finder.findRequiredView(source, R.id.tv_category_name, "field 'tvCategoryName'");
    target.tvCategoryName = finder.castView(view, R.id.tv_category_name, "field 'tvCategoryName'");
    view = finder.findRequiredView(source, R.id.tv_category_intr, "field 'tvCategoryIntr'");
    target.tvCategoryIntr = finder.castView(view, R.id.tv_category_intr, "field 'tvCategoryIntr'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    // The list and the header pager are bound like the plain views, so their ids must exist in the
    // inflated layout or findRequiredView fails.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.scrollableLayout, "field 'scrollableLayout'");
    target.scrollableLayout = finder.castView(view, R.id.scrollableLayout, "field 'scrollableLayout'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fifteen fields that bind assigned, so the activity stops holding the
    // views once it is unbound.
    target.detailBarImage = null;
    target.llSection1 = null;
    target.mArea = null;
    target.tvGainianName = null;
    target.tvGainianChange = null;
    target.riseFallLayout = null;
    target.tvRise = null;
    target.tvFlat = null;
    target.tvFall = null;
    target.tvCategoryName = null;
    target.tvCategoryIntr = null;
    target.tvChange = null;
    target.mRecyclerView = null;
    target.scrollableLayout = null;
    target.titleBar = null;
  }
}
