/*
 * Fills the five TextViews of an ItemSgtDetailHolder, for ids tv_Date, tv_UseBalance, tv_SecuAbbr,
 * tv_SecuCode and tv_change, in bind, and nulls the same five in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemSgtDetailHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemSgtDetailHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups follow the order listed here, not the field order in the holder; the first missing
   * or mismatched view throws and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_Date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_UseBalance, "field 'tvUseBalance'");
    target.tvUseBalance = finder.castView(view, R.id.tv_UseBalance, "field 'tvUseBalance'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
    target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
  }

  /**
   * Each field that bind sets is reset here, so the two lists must change together.
   */
  @Override public void unbind(T target) {
    target.tvDate = null;
    target.tvUseBalance = null;
    target.tvSecuAbbr = null;
    target.tvSecuCode = null;
    target.tvChange = null;
  }
}
