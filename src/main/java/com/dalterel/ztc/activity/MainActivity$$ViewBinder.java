/*
 * Connects the views of a MainActivity to its annotated fields and clears them again. bind looks
 * up each view by id in the source, casts it to the field's type and stores it on the target.
 * unbind sets the same eight fields back to null, so bind must run before any of those fields are
 * read.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

/**
 * Generic over T, so the same binder serves MainActivity and any subclass of it.
 */
public class MainActivity$$ViewBinder<T extends com.dalterel.ztc.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the
   * source, so a layout without any of these eight views stops binding instead of leaving that
   * field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_tab_information, "field 'rbTabInformation'");
    target.rbTabInformation = finder.castView(view, R.id.rb_tab_information, "field 'rbTabInformation'");
    view = finder.findRequiredView(source, R.id.rb_tab_live, "field 'rbTabLive'");
    target.rbTabLive = finder.castView(view, R.id.rb_tab_live, "field 'rbTabLive'");
    view = finder.findRequiredView(source, R.id.rb_tab_quotation, "field 'rbTabQuotation'");
    target.rbTabQuotation = finder.castView(view, R.id.rb_tab_quotation, "field 'rbTabQuotation'");
    view = finder.findRequiredView(source, R.id.rb_tab_chance, "field 'rbTabChance'");
    target.rbTabChance = finder.castView(view, R.id.rb_tab_chance, "field 'rbTabChance'");
    view = finder.findRequiredView(source, R.id.rb_tab_mine, "field 'rbTabMine'");
    target.rbTabMine = finder.castView(view, R.id.rb_tab_mine, "field 'rbTabMine'");
    view = finder.findRequiredView(source, R.id.rl_tab_mine, "field 'rlTabMine'");
    target.rlTabMine = finder.castView(view, R.id.rl_tab_mine, "field 'rlTabMine'");
    view = finder.findRequiredView(source, R.id.tv_information_prompt, "field 'tvInformationPrompt'");
    // Stored without castView because the target field is declared as a plain View.
    target.tvInformationPrompt = view;
    view = finder.findRequiredView(source, R.id.rl_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.rl_group, "field 'mRadioGroup'");
  }

  /**
   * Drops every view reference that bind stored, so the activity no longer holds views from a
   * layout it has discarded.
   */
  @Override public void unbind(T target) {
    target.rbTabInformation = null;
    target.rbTabLive = null;
    target.rbTabQuotation = null;
    target.rbTabChance = null;
    target.rbTabMine = null;
    target.rlTabMine = null;
    target.tvInformationPrompt = null;
    target.mRadioGroup = null;
  }
}
