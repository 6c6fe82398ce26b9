/*
 * Assigns the name label, value label and MyHorizontalProgressBar of an
 * ItemKFinanceItemIncomeHolder row from its layout, and unbind clears the three fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalProgressBar;

public class ItemKFinanceItemIncomeHolder$$ViewBinder<T extends ItemKFinanceItemIncomeHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each required lookup throws with the quoted field name when its id is not found under
        // source, so the message points at tvName, tvValue or myPb.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
        target.tvValue = (TextView) finder.castView(view, R.id.tv_value, "field 'tvValue'");
        view = finder.findRequiredView(source, R.id.myPb, "field 'myPb'");
        // castView throws if the view under myPb is not a MyHorizontalProgressBar.
        target.myPb = (MyHorizontalProgressBar) finder.castView(view, R.id.myPb, "field 'myPb'");
    }

    @Override public void unbind(T target) {
        target.tvName = null;
        target.tvValue = null;
        target.myPb = null;
    }
}
