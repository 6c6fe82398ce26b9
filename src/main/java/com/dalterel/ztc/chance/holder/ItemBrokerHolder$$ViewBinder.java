/*
 * Fills an ItemBrokerHolder's flag and broker-name text views from an item_broker row, and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor runs this binder.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemBrokerHolder$$ViewBinder<T extends ItemBrokerHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // If tv_flag or tv_brokerName is absent, or is not a TextView, binding stops with an
        // IllegalStateException that names the field.
        view = (View) finder.findRequiredView(source, R.id.tv_flag, "field 'tvFlag'");
        target.tvFlag = finder.castView(view, R.id.tv_flag, "field 'tvFlag'");
        view = (View) finder.findRequiredView(source, R.id.tv_brokerName, "field 'tvBrokerName'");
        target.tvBrokerName = finder.castView(view, R.id.tv_brokerName, "field 'tvBrokerName'");
    }

    @Override
    public void unbind(T target) {
        target.tvFlag = null;
        target.tvBrokerName = null;
    }

}
