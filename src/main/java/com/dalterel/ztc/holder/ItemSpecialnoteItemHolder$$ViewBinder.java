/*
 * Binds the date, content and category TextViews of a special-note row by id and nulls them on
 * unbind. The lookups run in that order, so when several ids are missing the error names
 * tvPromptDate first.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemSpecialnoteItemHolder$$ViewBinder<T extends ItemSpecialnoteItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_PromptDate, "field 'tvPromptDate'");
      target.tvPromptDate = finder.castView(view, R.id.tv_PromptDate, "field 'tvPromptDate'");
      view = finder.findRequiredView(source, R.id.tv_PromptContent, "field 'tvPromptContent'");
      target.tvPromptContent = finder.castView(view, R.id.tv_PromptContent, "field 'tvPromptContent'");
      view = finder.findRequiredView(source, R.id.tv_PromptCategory, "field 'tvPromptCategory'");
      target.tvPromptCategory = finder.castView(view, R.id.tv_PromptCategory, "field 'tvPromptCategory'");
    }

    /**
     * After this the holder's getters return null, so text must not be set on an unbound holder.
     */
    @Override public void unbind(T target) {
      target.tvPromptDate = null;
      target.tvPromptContent = null;
      target.tvPromptCategory = null;
    }
  }
