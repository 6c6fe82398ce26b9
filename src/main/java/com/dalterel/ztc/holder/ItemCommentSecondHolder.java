/*
 * Row holder for one second-level comment line, inflated from item_comment_second, with its text
 * view exposed through a getter.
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

public class ItemCommentSecondHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_second_content)
    TextView tvSecondContent;

    /**
     * Inflates without attaching to the parent, which leaves adding the row to the RecyclerView.
     */
    public ItemCommentSecondHolder(LayoutInflater mInflater, ViewGroup viewGroup) {
        this(mInflater.inflate(R.layout.item_comment_second, viewGroup, false));
    }

    public ItemCommentSecondHolder(View itemView) {
        super(itemView);
        // Binding fills tvSecondContent; without this call the getter would return null.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvSecondContent() {
        return tvSecondContent;
    }
}
