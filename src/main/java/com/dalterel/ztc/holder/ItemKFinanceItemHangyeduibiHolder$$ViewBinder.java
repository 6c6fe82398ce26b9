/*
 * Fills the five view fields of an ItemKFinanceItemHangyeduibiHolder row: a name label, a company
 * value label with its MyHorizontalProgressBar, and an industry value label with a second bar;
 * unbind clears all five.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalProgressBar;

public class ItemKFinanceItemHangyeduibiHolder$$ViewBinder<T extends ItemKFinanceItemHangyeduibiHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Lookups run in this order, and the first missing id stops binding with an error, leaving
        // the later fields unset.
        view = finder.findRequiredView(source, R.id.tv_value_company, "field 'tvValueCompany'");
        target.tvValueCompany = (TextView) finder.castView(view, R.id.tv_value_company, "field 'tvValueCompany'");
        view = finder.findRequiredView(source, R.id.myPb_company, "field 'myPbCompany'");
        target.myPbCompany = (MyHorizontalProgressBar) finder.castView(view, R.id.myPb_company, "field 'myPbCompany'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        // myPb is the bar without the company suffix; both bars have the MyHorizontalProgressBar
        // type, so swapping the two ids in the layout would not fail the cast and would silently
        // swap the bars.
        view = finder.findRequiredView(source, R.id.myPb, "field 'myPb'");
        target.myPb = (MyHorizontalProgressBar) finder.castView(view, R.id.myPb, "field 'myPb'");
        view = finder.findRequiredView(source, R.id.tv_value_industry, "field 'tvValueIndustry'");
        target.tvValueIndustry = (TextView) finder.castView(view, R.id.tv_value_industry, "field 'tvValueIndustry'");
    }

    /**
     * Nulls every field that bind set, so the holder keeps no view references afterwards.
     */
    @Override public void unbind(T target) {
        target.tvValueCompany = null;
        target.myPbCompany = null;
        target.tvName = null;
        target.myPb = null;
        target.tvValueIndustry = null;
    }
}
