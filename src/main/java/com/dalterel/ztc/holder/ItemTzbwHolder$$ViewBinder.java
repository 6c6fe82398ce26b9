package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.FlowLayout;

/**
 * Fills ItemTzbwHolder's five view fields from a source: the category row, the IPO icon, the flow
 * layout, the category name text and the flow layout's container. Each is found by id and cast to
 * the field's declared type, and unbind clears all five again.
 */
public class ItemTzbwHolder$$ViewBinder<T extends ItemTzbwHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Every lookup is required, so a source that lacks any of these ids makes bind fail and
        // name the field in quotes.
        view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory'");
        target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
        view = finder.findRequiredView(source, R.id.iv_ipo, "field 'ivIpo'");
        target.ivIpo = finder.castView(view, R.id.iv_ipo, "field 'ivIpo'");
        view = finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
        target.flowLayout = finder.castView(view, R.id.flowLayout, "field 'flowLayout'");
        // The field is called categoryName while the id is tv_categoryName; the description string
        // follows the field name.
        view = finder.findRequiredView(source, R.id.tv_categoryName, "field 'categoryName'");
        target.categoryName = finder.castView(view, R.id.tv_categoryName, "field 'categoryName'");
        view = finder.findRequiredView(source, R.id.rl_flowLayoutContainer, "field 'mFlowLayoutContainer'");
        target.mFlowLayoutContainer = finder.castView(view, R.id.rl_flowLayoutContainer, "field 'mFlowLayoutContainer'");
    }

    @Override
    public void unbind(T target) {
        target.llCategory = null;
        target.ivIpo = null;
        target.flowLayout = null;
        target.categoryName = null;
        target.mFlowLayoutContainer = null;
    }
}
