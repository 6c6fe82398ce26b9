/*
 * Assigns the single grain view of an ItemKBriefSectionHeaderHolder row from its layout and clears
 * it again; the holder's ButterKnife.bind call reaches bind here.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderTwoLinearLayout;

public class ItemKBriefSectionHeaderHolder$$ViewBinder<T extends ItemKBriefSectionHeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws with an error naming field 'grain' when R.id.grain is not found
        // under source.
        view = finder.findRequiredView(source, R.id.grain, "field 'grain'");
        target.grain = (GrainHeaderTwoLinearLayout) finder.castView(view, R.id.grain, "field 'grain'");
    }

    @Override public void unbind(T target) {
        target.grain = null;
    }
}
