/*
 * Binds an ItemChanceFchbHolder to an item_chance_fchb row by finding three text views, an
 * ExpandableTextView and an expand icon by id and assigning them to the holder's fields. unbind
 * sets the same five fields back to null. ButterKnife.bind runs this binder from the holder's
 * constructor.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemChanceFchbHolder$$ViewBinder<T extends ItemChanceFchbHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView and castView pair fails with an IllegalStateException whose
        // message names the field, so a missing id or a wrong widget type shows up when the holder
        // is created rather than later.
        view = (View) finder.findRequiredView(source, R.id.tv_AnnouncementDay, "field 'tvAnnouncementDay'");
        target.tvAnnouncementDay = finder.castView(view, R.id.tv_AnnouncementDay, "field 'tvAnnouncementDay'");
        view = (View) finder.findRequiredView(source, R.id.tv_ReformType, "field 'tvReformType'");
        target.tvReformType = finder.castView(view, R.id.tv_ReformType, "field 'tvReformType'");
        view = (View) finder.findRequiredView(source, R.id.tv_EffectDate, "field 'tvEffectDate'");
        target.tvEffectDate = finder.castView(view, R.id.tv_EffectDate, "field 'tvEffectDate'");
        view = (View) finder.findRequiredView(source, R.id.expandableTextView, "field 'expandableTextView'");
        // castView casts to the field's type, so the view with id expandableTextView must be an
        // ExpandableTextView. A plain TextView with that id would make binding throw.
        target.expandableTextView = finder.castView(view, R.id.expandableTextView, "field 'expandableTextView'");
        view = (View) finder.findRequiredView(source, R.id.iv_expand, "field 'ivExpand'");
        target.ivExpand = finder.castView(view, R.id.iv_expand, "field 'ivExpand'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the holder drop its references to the views. Any later getter
        // call returns null.
        target.tvAnnouncementDay = null;
        target.tvReformType = null;
        target.tvEffectDate = null;
        target.expandableTextView = null;
        target.ivExpand = null;
    }

}
