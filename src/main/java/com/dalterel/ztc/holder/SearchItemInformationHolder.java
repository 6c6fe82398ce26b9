/*
 * Wraps one search_item_information row and exposes its title, description and time/author text
 * views, which ButterKnife assigns through the generated binder during construction.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class SearchItemInformationHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_desc)
    TextView tvTitleDesc;
    @Bind(R.id.tv_articleTimeAuthor)
    TextView tvArticleTimeAuthor;

    public SearchItemInformationHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false keeps the row unattached, so RecyclerView attaches it and the parent only
        // supplies layout params.
        this(layoutInflater.inflate(R.layout.search_item_information, viewGroup, false));
    }

    public SearchItemInformationHolder(View itemView) {
        super(itemView);
        // The fields are package-private so that the binder in the same package can assign them
        // directly during this call.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvTitleDesc() {
        return tvTitleDesc;
    }

    public TextView getTvArticleTimeAuthor() {
        return tvArticleTimeAuthor;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }
}
