/*
 * Binds an ItemChanceFhpxHolder to an item_chance_fhpx row by finding the announcement-day,
 * ex-date and dividend-day text views, an ExpandableTextView and an expand icon by id and writing
 * them into the holder. unbind resets all five fields to null. The holder's constructor triggers
 * bind through ButterKnife.bind.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemChanceFhpxHolder$$ViewBinder<T extends ItemChanceFhpxHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw an IllegalStateException that names the field,
        // and castView throws the same way on a type mismatch. Either way the failure happens when
        // the holder is built.
        view = (View) finder.findRequiredView(source, R.id.tv_AnnouncementDay, "field 'tvAnnouncementDay'");
        target.tvAnnouncementDay = finder.castView(view, R.id.tv_AnnouncementDay, "field 'tvAnnouncementDay'");
        view = (View) finder.findRequiredView(source, R.id.tv_ExDate, "field 'tvExDate'");
        target.tvExDate = finder.castView(view, R.id.tv_ExDate, "field 'tvExDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_DividendDay, "field 'tvDividendDay'");
        target.tvDividendDay = finder.castView(view, R.id.tv_DividendDay, "field 'tvDividendDay'");
        view = (View) finder.findRequiredView(source, R.id.expandableTextView, "field 'expandableTextView'");
        // The cast target is the field type, ExpandableTextView, so the widget in the layout under
        // this id must be that class.
        target.expandableTextView = finder.castView(view, R.id.expandableTextView, "field 'expandableTextView'");
        view = (View) finder.findRequiredView(source, R.id.iv_expand, "field 'ivExpand'");
        target.ivExpand = finder.castView(view, R.id.iv_expand, "field 'ivExpand'");
    }

    @Override
    public void unbind(T target) {
        // After this, the holder holds no view references, and its getters return null.
        target.tvAnnouncementDay = null;
        target.tvExDate = null;
        target.tvDividendDay = null;
        target.expandableTextView = null;
        target.ivExpand = null;
    }

}
