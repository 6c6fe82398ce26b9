/*
 * Binds each annotated view field of XWBDActivity from the given source after the parent binder
 * has bound the shared double-list views, and routes clicks on the three sortable column headers
 * to the activity's onClick through debouncing listeners. unbind reverses this: it lets the parent
 * clear its fields, then nulls the same nine fields, so the activity holds no views once unbound.
 */
package com.dalterel.ztc.chance.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.widget.AboutFotView;
import com.dalterel.ztc.chance.widget.TimeTermView;
import com.dalterel.ztc.widget.MyHorizontalScrollView;

public class XWBDActivity$$ViewBinder<T extends XWBDActivity> extends DoubleListActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so fields declared by DoubleListActivity are set before this
    // class binds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the bound
    // layout, so every id below must exist there.
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.tv_analysis_cycle, "field 'tvAnalysisCycle'");
    target.tvAnalysisCycle = finder.castView(view, R.id.tv_analysis_cycle, "field 'tvAnalysisCycle'");
    view = finder.findRequiredView(source, R.id.timerTermView, "field 'mTimeTermView'");
    target.mTimeTermView = finder.castView(view, R.id.timerTermView, "field 'mTimeTermView'");
    view = finder.findRequiredView(source, R.id.aboutForView, "field 'mAboutForView'");
    target.mAboutForView = finder.castView(view, R.id.aboutForView, "field 'mAboutForView'");
    view = finder.findRequiredView(source, R.id.scrollView_title, "field 'horizontalScrollViewTitle'");
    target.horizontalScrollViewTitle = finder.castView(view, R.id.scrollView_title, "field 'horizontalScrollViewTitle'");
    view = finder.findRequiredView(source, R.id.tv_Bd, "field 'tvBdShareholding' and method 'onClick'");
    target.tvBdShareholding = finder.castView(view, R.id.tv_Bd, "field 'tvBdShareholding'");
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // re-enabled on the main thread, so a quick double tap does not flip the sort direction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // All three headers share the one onClick handler, which tells them apart by view id and tag.
    view = finder.findRequiredView(source, R.id.tv_BdRatio, "field 'tvBdRatio' and method 'onClick'");
    target.tvBdRatio = finder.castView(view, R.id.tv_BdRatio, "field 'tvBdRatio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_latestAboutFor, "field 'tvShareholdingRatio' and method 'onClick'");
    target.tvShareholdingRatio = finder.castView(view, R.id.tv_latestAboutFor, "field 'tvShareholdingRatio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are nulled after the parent unbind, mirroring the order in bind, so the activity
    // releases every bound view.
    super.unbind(target);

    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.tvAnalysisCycle = null;
    target.mTimeTermView = null;
    target.mAboutForView = null;
    target.horizontalScrollViewTitle = null;
    target.tvBdShareholding = null;
    target.tvBdRatio = null;
    target.tvShareholdingRatio = null;
  }
}
