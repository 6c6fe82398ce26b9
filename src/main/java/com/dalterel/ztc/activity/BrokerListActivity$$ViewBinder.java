/*
 * Attaches the four views of the broker list screen to the activity's fields and detaches them
 * again. In bind, each view is looked up by id with findRequiredView and then cast to its field's
 * type with castView; the quoted field name is what appears in the error if the lookup or cast
 * fails. unbind nulls the same four fields so the activity stops holding the views.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.filter.ClearEditText;
import com.dalterel.ztc.widget.filter.SideBar;

public class BrokerListActivity$$ViewBinder<T extends BrokerListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.filter_edit, "field 'mClearEditText'");
    target.mClearEditText = (ClearEditText) finder.castView(view, R.id.filter_edit, "field 'mClearEditText'");
    view = (View) finder.findRequiredView(source, R.id.country_lvcountry, "field 'sortListView'");
    target.sortListView = (ListView) finder.castView(view, R.id.country_lvcountry, "field 'sortListView'");
    view = (View) finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = (TextView) finder.castView(view, R.id.dialog, "field 'dialog'");
    view = (View) finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = (SideBar) finder.castView(view, R.id.sidrbar, "field 'sideBar'");
  }

  @Override public void unbind(T target) {
    target.mClearEditText = null;
    target.sortListView = null;
    target.dialog = null;
    target.sideBar = null;
  }
}
