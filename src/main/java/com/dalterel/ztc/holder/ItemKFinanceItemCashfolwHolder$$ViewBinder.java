/*
 * Binds the name label and the MyHorizontalProgressBarCashFlow bar of an
 * ItemKFinanceItemCashfolwHolder row, and unbind sets both fields to null.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalProgressBarCashFlow;

public class ItemKFinanceItemCashfolwHolder$$ViewBinder<T extends ItemKFinanceItemCashfolwHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        // The field myHP is filled from the view with id myPb; the quoted text names the field, so
        // an error reports 'myHP' even though the layout id is myPb.
        view = finder.findRequiredView(source, R.id.myPb, "field 'myHP'");
        // castView throws if the view under myPb is not a MyHorizontalProgressBarCashFlow.
        target.myHP = (MyHorizontalProgressBarCashFlow) finder.castView(view, R.id.myPb, "field 'myHP'");
    }

    @Override public void unbind(T target) {
        target.tvName = null;
        target.myHP = null;
    }
}
