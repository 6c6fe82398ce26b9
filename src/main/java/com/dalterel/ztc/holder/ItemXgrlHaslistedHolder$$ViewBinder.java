/*
 * Wires the six TextView fields of ItemXgrlHaslistedHolder to views in a row layout and clears
 * them again. bind looks each view up by resource ID inside source, then casts it to the field's
 * type, following the order in which the holder declares its fields; unbind nulls every one of
 * those fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemXgrlHaslistedHolder$$ViewBinder<T extends ItemXgrlHaslistedHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call stops with an error that quotes the field named in its last
     * argument if the ID is absent from source. castView does the same when the view is not a
     * TextView, so removing or retyping one of these views in the layout fails as soon as the
     * holder is built.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field tvSeCodeName is filled from R.id.tv_seCuCode; the field and ID are spelled
        // differently, so renaming either one also means changing the holder's @Bind.
        view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCodeName'");
        target.tvSeCodeName = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCodeName'");
        view = finder.findRequiredView(source, R.id.tv_issue_price, "field 'tvIssuePrice'");
        target.tvIssuePrice = finder.castView(view, R.id.tv_issue_price, "field 'tvIssuePrice'");
        view = finder.findRequiredView(source, R.id.tv_listing_date, "field 'tvListingDate'");
        target.tvListingDate = finder.castView(view, R.id.tv_listing_date, "field 'tvListingDate'");
        view = finder.findRequiredView(source, R.id.tv_newest_price, "field 'tvNewestPrice'");
        target.tvNewestPrice = finder.castView(view, R.id.tv_newest_price, "field 'tvNewestPrice'");
        view = finder.findRequiredView(source, R.id.tv_change_FirstDay, "field 'tvChangeFirstDay'");
        target.tvChangeFirstDay = finder.castView(view, R.id.tv_change_FirstDay, "field 'tvChangeFirstDay'");
        view = finder.findRequiredView(source, R.id.tv_change_total, "field 'tvChangeTotal'");
        target.tvChangeTotal = finder.castView(view, R.id.tv_change_total, "field 'tvChangeTotal'");
    }

    /**
     * Once this runs, every getter of the holder returns null until bind is called again.
     */
    @Override public void unbind(T target) {
        target.tvSeCodeName = null;
        target.tvIssuePrice = null;
        target.tvListingDate = null;
        target.tvNewestPrice = null;
        target.tvChangeFirstDay = null;
        target.tvChangeTotal = null;
    }
}
