/*
 * Looks up the content, source and time labels and the CircleImageView logo of an
 * ItemKResearchreportHolder row, assigns them to its fields, and nulls all four on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemKResearchreportHolder$$ViewBinder<T extends ItemKResearchreportHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Lookups run one after another, so an absent id throws before the later fields are set.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
        // The view under iv_companyLogo must be a CircleImageView, or castView throws.
        target.ivCompanyLogo = (CircleImageView) finder.castView(view, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
        view = finder.findRequiredView(source, R.id.tv_source, "field 'tvSource'");
        target.tvSource = (TextView) finder.castView(view, R.id.tv_source, "field 'tvSource'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    /**
     * Clears all four fields, so the holder keeps no references to the row's views once unbound.
     */
    @Override public void unbind(T target) {
        target.tvContent = null;
        target.ivCompanyLogo = null;
        target.tvSource = null;
        target.tvTime = null;
    }
}
