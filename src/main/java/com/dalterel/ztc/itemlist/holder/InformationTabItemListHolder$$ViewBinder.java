/*
 * Wires an InformationTabItemListHolder to its section title, its "more" container and its nested
 * RecyclerView through ButterKnife. bind finds each required view by id and casts it to the
 * field's type. unbind sets all three fields back to null. A layout missing any id fails in bind
 * with the field description in the error.
 */
package com.dalterel.ztc.itemlist.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItemListHolder$$ViewBinder<T extends InformationTabItemListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.ll_more, "field 'mLLMore'");
    target.mLLMore = finder.<LinearLayout>castView(view, R.id.ll_more, "field 'mLLMore'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mLLMore = null;
    target.mRecyclerView = null;
  }
}
