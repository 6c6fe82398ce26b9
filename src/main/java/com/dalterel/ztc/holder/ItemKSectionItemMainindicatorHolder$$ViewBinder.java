/*
 * Binds the single nested RecyclerView of a main-indicator row by id into the holder and clears it
 * on unbind. The explicit RecyclerView type argument fixes the type that castView returns.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKSectionItemMainindicatorHolder$$ViewBinder<T extends ItemKSectionItemMainindicatorHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.mainIndicatorRecyclerView, "field 'mainIndicatorRecyclerView'");
      target.mainIndicatorRecyclerView = finder.<RecyclerView>castView(view, R.id.mainIndicatorRecyclerView, "field 'mainIndicatorRecyclerView'");
    }

    @Override public void unbind(T target) {
      target.mainIndicatorRecyclerView = null;
    }
  }
