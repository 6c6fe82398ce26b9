/*
 * Wires the status view, tab layout and view pager found in the source into the target fragment's
 * fields, and routes clicks on the search icon to its onClick. unbind clears the three fields but
 * leaves the click listener in place on the search icon.
 */
package com.dalterel.ztc.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class LiveNewFragment$$ViewBinder<T extends LiveNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
        // The statusView field is a plain View, so it is assigned without a cast.
        target.statusView = view;
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        // The debouncing listener drops repeated clicks that arrive in quick succession, then
        // calls the target with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The search icon's listener keeps a reference to the target after unbind.
        target.statusView = null;
        target.tabLayout = null;
        target.viewpager = null;
    }
}
