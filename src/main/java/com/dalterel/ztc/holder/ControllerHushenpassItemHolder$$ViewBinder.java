/*
 * Fills the nine TextView fields of ControllerHushenpassItemHolder from its row view and clears
 * them again. The holder's constructor calls ButterKnife.bind, so the fields are set before any
 * getter is used; unbind releases every reference.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ControllerHushenpassItemHolder$$ViewBinder<T extends ControllerHushenpassItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent. A row layout
        // missing any of these nine ids therefore fails as soon as the holder is built.
        view = finder.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName'");
        // castView checks the found view against the field's TextView type and throws with the
        // same description when it is some other view class.
        target.tvCategoryName = finder.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'");
        view = finder.findRequiredView(source, R.id.tv_Amount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_Amount, "field 'tvAmount'");
        view = finder.findRequiredView(source, R.id.tv_AmountUnit, "field 'tvAmountUnit'");
        target.tvAmountUnit = finder.castView(view, R.id.tv_AmountUnit, "field 'tvAmountUnit'");
        // The fields come in amount and unit pairs, in a plain set, a right set and matching shen
        // sets. Ids, fields and layout must stay in step.
        view = finder.findRequiredView(source, R.id.tv_Amount_right, "field 'tvAmountRight'");
        target.tvAmountRight = finder.castView(view, R.id.tv_Amount_right, "field 'tvAmountRight'");
        view = finder.findRequiredView(source, R.id.tv_AmountUnit_right, "field 'tvAmountUnitRight'");
        target.tvAmountUnitRight = finder.castView(view, R.id.tv_AmountUnit_right, "field 'tvAmountUnitRight'");
        view = finder.findRequiredView(source, R.id.tv_Amount_shen, "field 'tvAmountShen'");
        target.tvAmountShen = finder.castView(view, R.id.tv_Amount_shen, "field 'tvAmountShen'");
        view = finder.findRequiredView(source, R.id.tv_AmountUnit_shen, "field 'tvAmountUnitShen'");
        target.tvAmountUnitShen = finder.castView(view, R.id.tv_AmountUnit_shen, "field 'tvAmountUnitShen'");
        view = finder.findRequiredView(source, R.id.tv_Amount_right_shen, "field 'tvAmountRightShen'");
        target.tvAmountRightShen = finder.castView(view, R.id.tv_Amount_right_shen, "field 'tvAmountRightShen'");
        view = finder.findRequiredView(source, R.id.tv_AmountUnit_right_shen, "field 'tvAmountUnitRightShen'");
        target.tvAmountUnitRightShen = finder.castView(view, R.id.tv_AmountUnit_right_shen, "field 'tvAmountUnitRightShen'");
    }

    @Override
    public void unbind(T target) {
        // All nine references are cleared, so the holder keeps no views after unbinding.
        target.tvCategoryName = null;
        target.tvAmount = null;
        target.tvAmountUnit = null;
        target.tvAmountRight = null;
        target.tvAmountUnitRight = null;
        target.tvAmountShen = null;
        target.tvAmountUnitShen = null;
        target.tvAmountRightShen = null;
        target.tvAmountUnitRightShen = null;
    }
}
