/*
 * Row holder for a comment list: it inflates item_comment and binds the avatar, time, commenter
 * name, reply prompt, expandable content and article views through ButterKnife, so whoever fills
 * the row can set them via the getters.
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
import com.dalterel.ztc.widget.CircleImageView;
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemCommentHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.avatar)
    CircleImageView avatar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_name)
    TextView tvName;
    /**
     * The field name differs from its id tv_Reply. The binder's assignments use the same pairing,
     * so a rename on either side has to be matched on the other.
     */
    @Bind(R.id.tv_Reply)
    TextView tvReplayPrompt;
    @Bind(R.id.tv_content)
    ExpandableTextView tvContent;
    @Bind(R.id.tv_article)
    TextView tvArticle;

    public ItemCommentHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_comment, parent, false));
    }

    /**
     * Binding happens in the constructor, so every field is set before anything reads it through a
     * getter.
     */
    public ItemCommentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ExpandableTextView getTvContent() {
        return tvContent;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvReplayPrompt() {
        return tvReplayPrompt;
    }

    public TextView getTvArticle() {
        return tvArticle;
    }

    public CircleImageView getAvatar() {
        return avatar;
    }

    public TextView getTvTime() {
        return tvTime;
    }
}
