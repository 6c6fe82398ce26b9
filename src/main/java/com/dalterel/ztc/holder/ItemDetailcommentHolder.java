/*
 * Row holder for a detailed comment: it inflates item_detailcomment, binds eleven views through
 * ButterKnife and exposes each one through a getter. Callers read the views through the getters
 * and fill them, including the like and against counts beside their icons.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemDetailcommentHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.tv_visitorName)
    TextView tvVisitorName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_comment)
    ExpandableTextView tvComment;
    /**
     * A RecyclerView shows nothing until it has a layout manager and an adapter. This class sets
     * neither, so whatever fills the row must supply both.
     */
    @Bind(R.id.recyclerView_content)
    RecyclerView recyclerViewContent;
    @Bind(R.id.iv_comment)
    ImageView ivComment;
    @Bind(R.id.ic_like)
    ImageView icLike;
    @Bind(R.id.tv_likeCount)
    TextView tvLikeCount;
    @Bind(R.id.ic_against)
    ImageView icAgainst;
    @Bind(R.id.tv_againstCount)
    TextView tvAgainstCount;
    /**
     * llSection1 is bound as a LinearLayout, so the view with id ll_section1 in item_detailcomment
     * must be one.
     */
    @Bind(R.id.ll_section1)
    LinearLayout llSection1;

    public ItemDetailcommentHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_detailcomment, parent, false));
    }

    /**
     * Binding in the constructor gives a holder built from an already inflated view the same field
     * setup as one built through the inflater constructor.
     */
    public ItemDetailcommentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvAgainstCount() {
        return tvAgainstCount;
    }

    public LinearLayout getLlSection1() {
        return llSection1;
    }

    public TextView getTvLikeCount() {
        return tvLikeCount;
    }

    public RecyclerView getRecyclerViewContent() {
        return recyclerViewContent;
    }

    public ImageView getIvComment() {
        return ivComment;
    }

    public CircleImageView getIvAvatar() {
        return ivAvatar;
    }

    public TextView getTvVisitorName() {
        return tvVisitorName;
    }

    public ImageView getIcLike() {
        return icLike;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public ImageView getIcAgainst() {
        return icAgainst;
    }

    public ExpandableTextView getTvComment() {
        return tvComment;
    }
}
