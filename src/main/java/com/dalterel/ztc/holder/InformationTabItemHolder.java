/*
 * Holds an article row with a title image, a title, an author text and an underline view, inflated
 * from information_tab_item. ButterKnife fills all four fields in the constructor, and the getters
 * expose them.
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

public class InformationTabItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_title_image)
    ImageView ivTitleImage;
    @Bind(R.id.tv_title)
    TextView  tvTitle;
    @Bind(R.id.tv_articleTimeAuthor)
    TextView  tvArticleAuthor;
    /**
     * Declared as View rather than a widget subtype, so the binder accepts whatever view carries
     * this id; callers get it through getUnderline.
     */
    @Bind(R.id.underline)
    View      underline;

    /**
     * attachToRoot is false because RecyclerView attaches holder views itself.
     */
    public InformationTabItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item, parent, false));
    }

    public InformationTabItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvArticleAuthor() {
        return tvArticleAuthor;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvTitleImage() {
        return ivTitleImage;
    }

    public View getUnderline() {
        return underline;
    }
}
