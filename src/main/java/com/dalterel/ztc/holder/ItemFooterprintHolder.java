/*
 * A RecyclerView row holder for the item_footerprint layout that exposes one image view and two
 * text views. The inflater constructor inflates the row unattached and delegates to the view
 * constructor. That constructor's ButterKnife.bind call fills the @Bind fields that the getters
 * return.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemFooterprintHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_title_image)
    ImageView ivTitleImage;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_articleTimeAuthor)
    TextView tvArticleTimeAuthor;

    public ItemFooterprintHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_footerprint, parent, false));
    }

    public ItemFooterprintHolder(View view) {
        super(view);
        // Must follow super(view); the fields stay null until this call runs.
        ButterKnife.bind(this, view);
    }

    public TextView getTvArticleTimeAuthor() {
        return tvArticleTimeAuthor;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvTitleImage() {
        return ivTitleImage;
    }
}
