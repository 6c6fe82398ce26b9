/*
 * Butter Knife binder that finds the six views of the group dialog layout by resource id inside
 * the given source view and stores them in the dialog's package-visible fields. unbind sets them
 * back to null. bind has to run after the layout is inflated. The quoted field text is only the
 * label that Butter Knife uses to report an id that cannot be found or cast.
 */
package com.dalterel.ztc.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class GroupSystemPop$$ViewBinder<T extends GroupSystemPop> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // source is the root view that GroupSystemPop.onCreate passes to ButterKnife.bind, so
        // every lookup searches only the inflated dialog layout.
        view = finder.findRequiredView(source, R.id.tv_title_style1, "field 'tvStyle1_Title'");
       target.tvStyle1_Title = finder.castView(view, R.id.tv_title_style1, "field 'tvStyle1_Title'");
        view = finder.findRequiredView(source, R.id.et_content_style1, "field 'etStyle1_Content'");
       target.etStyle1_Content = finder.castView(view, R.id.et_content_style1, "field 'etStyle1_Content'");
        view = finder.findRequiredView(source, R.id.tv_colose_style1, "field 'tvStyle1_Colose'");
       target.tvStyle1_Colose = finder.castView(view, R.id.tv_colose_style1, "field 'tvStyle1_Colose'");
        view = finder.findRequiredView(source, R.id.tv_view_style1, "field 'tvStyle1_View'");
       target.tvStyle1_View = finder.castView(view, R.id.tv_view_style1, "field 'tvStyle1_View'");
        view = finder.findRequiredView(source, R.id.ll_list, "field 'mLLList'");
       target.mLLList = finder.castView(view, R.id.ll_list, "field 'mLLList'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
       target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Drops each view reference in the same order they were bound, so the dialog stops holding
        // onto its views.
        target.tvStyle1_Title = null;
        target.etStyle1_Content = null;
        target.tvStyle1_Colose = null;
        target.tvStyle1_View = null;
        target.mLLList = null;
        target.mRecyclerView = null;
    }
}
