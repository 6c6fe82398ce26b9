/*
 * Binds the title, title description and time/author text views of an information search result
 * onto the holder, and nulls all three on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class SearchItemInformationHolder$$ViewBinder<T extends SearchItemInformationHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if tv_title is absent, and castView throws if it is not a
        // TextView. Either failure stops the remaining lookups.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_desc, "field 'tvTitleDesc'");
        target.tvTitleDesc = finder.castView(view, R.id.tv_title_desc, "field 'tvTitleDesc'");
        view = finder.findRequiredView(source, R.id.tv_articleTimeAuthor, "field 'tvArticleTimeAuthor'");
        target.tvArticleTimeAuthor = finder.castView(view, R.id.tv_articleTimeAuthor, "field 'tvArticleTimeAuthor'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvTitleDesc = null;
        target.tvArticleTimeAuthor = null;
    }
}
