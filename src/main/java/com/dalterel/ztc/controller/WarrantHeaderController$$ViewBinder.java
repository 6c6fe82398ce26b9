/*
 * Wires seven header views into a WarrantHeaderController. bind looks each view up by id in the
 * inflated source, casts it to its field's type and stores it. It then gives each view a click
 * listener that forwards to the controller's single onClick. unbind nulls the same fields. The
 * controller reads these fields in initData and onClick, so bind has to run before either of them.
 */
package com.dalterel.ztc.controller;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class WarrantHeaderController$$ViewBinder<T extends WarrantHeaderController> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error when the id is absent from the source; the description
        // string names the field and method in that error.
        view = (View) finder.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onClick'");
        target.rbAll = (RadioButton) finder.castView(view, R.id.rb_all, "field 'rbAll'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap cannot flip a sort direction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb_Subscription, "field 'rbSubscription' and method 'onClick'");
        target.rbSubscription = (RadioButton) finder.castView(view, R.id.rb_Subscription, "field 'rbSubscription'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb_Put, "field 'rbPut' and method 'onClick'");
        target.rbPut = (RadioButton) finder.castView(view, R.id.rb_Put, "field 'rbPut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb_BullContract, "field 'rbBullContract' and method 'onClick'");
        target.rbBullContract = (RadioButton) finder.castView(view, R.id.rb_BullContract, "field 'rbBullContract'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb_BearCard, "field 'rbBearCard' and method 'onClick'");
        target.rbBearCard = (RadioButton) finder.castView(view, R.id.rb_BearCard, "field 'rbBearCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views are TextViews, not radio buttons; the controller's onClick treats them
        // as sort toggles and returns before its filter handling.
        view = (View) finder.findRequiredView(source, R.id.tv_rise_down, "field 'tvRiseDown' and method 'onClick'");
        target.tvRiseDown = (TextView) finder.castView(view, R.id.tv_rise_down, "field 'tvRiseDown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_Turnover, "field 'tvTurnover' and method 'onClick'");
        target.tvTurnover = (TextView) finder.castView(view, R.id.tv_Turnover, "field 'tvTurnover'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay attached to the views.
        target.rbAll = null;
        target.rbSubscription = null;
        target.rbPut = null;
        target.rbBullContract = null;
        target.rbBearCard = null;
        target.tvRiseDown = null;
        target.tvTurnover = null;
    }
}
