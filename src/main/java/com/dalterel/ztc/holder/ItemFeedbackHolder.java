/*
 * A RecyclerView row holder for the item_feedback layout with a left group and a right group, each
 * a RelativeLayout holding a CircleImageView and a TextView. The constructors inflate the row and
 * call ButterKnife.bind, which sets all six fields. The getters hand these views to whatever code
 * fills the row.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemFeedbackHolder extends RecyclerView.ViewHolder{

    @Bind(R.id.left)
    RelativeLayout left;
    @Bind(R.id.avatar_left)
    CircleImageView avatarLeft;
    @Bind(R.id.content_left)
    TextView contentLeft;
    @Bind(R.id.right)
    RelativeLayout right;
    @Bind(R.id.avatar_right)
    CircleImageView avatarRight;
    @Bind(R.id.content_right)
    TextView contentRight;

    public ItemFeedbackHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to parent because RecyclerView adds item views itself; parent
        // still provides the layout params.
        this(inflater.inflate(R.layout.item_feedback, parent, false));
    }

    public ItemFeedbackHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getContentLeft() {
        return contentLeft;
    }

    public TextView getContentRight() {
        return contentRight;
    }

    public RelativeLayout getLeft() {
        return left;
    }

    public CircleImageView getAvatarRight() {
        return avatarRight;
    }

    public CircleImageView getAvatarLeft() {
        return avatarLeft;
    }

    public RelativeLayout getRight() {
        return right;
    }
}
