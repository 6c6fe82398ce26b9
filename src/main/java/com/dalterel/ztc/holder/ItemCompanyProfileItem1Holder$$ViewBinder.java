/*
 * Fills the two TextViews of ItemCompanyProfileItem1Holder from its row and clears them on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemCompanyProfileItem1Holder$$ViewBinder<T extends ItemCompanyProfileItem1Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If either id is missing from the layout, or belongs to a view that is not a TextView,
        // bind throws with the quoted field name while the holder is being constructed.
        view = finder.findRequiredView(source, R.id.item, "field 'item'");
        target.item = finder.castView(view, R.id.item, "field 'item'");
        view = finder.findRequiredView(source, R.id.itemName, "field 'itemName'");
        target.itemName = finder.castView(view, R.id.itemName, "field 'itemName'");
    }

    @Override
    public void unbind(T target) {
        target.item = null;
        target.itemName = null;
    }
}
