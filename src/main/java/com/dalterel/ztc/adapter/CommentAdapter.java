/*
 * Shows comment rows with an avatar, nickname, time, an expandable comment text and the title of
 * the commented article, which opens that article's detail page when tapped. The expand state of
 * each comment is kept by position in a SparseIntArray. The onExpand and onShrink callbacks write
 * it and the bind reads it back, so a row keeps its expanded or collapsed look after recycling.
 * The text width is measured once, after layout, and reused for later binds. replace resets the
 * saved states along with the data, while add keeps them.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.bean.CommentBean;
import com.dalterel.ztc.holder.ItemCommentHolder;
import com.dalterel.ztc.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */
public class CommentAdapter extends RecyclerView.Adapter implements IAdapter<CommentBean.ListBean>, ExpandableTextView.OnExpandListener {
    private Context context;
    private ArrayList<CommentBean.ListBean> mList = new ArrayList<>();
    /**
     * Width of the comment text in pixels; it is 0 until the posted measurement runs, and rows
     * bound before then get 0.
     */
    private int etvWidth;
    /**
     * Maps each row position to the expand state its comment text last reported.
     */
    private SparseIntArray mPositionsAndStates;

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setFragmentId(int id) {
        this.id = id;
    }

    /**
     * Set through setFragmentId; the value 2 shows the reply prompt label, and the default 1 hides
     * it.
     */
    private int id = 1;

    public CommentAdapter() {
        mPositionsAndStates = new SparseIntArray();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null)
            context = parent.getContext();
        return new ItemCommentHolder(LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemCommentHolder) {
            final int pos = position;
            Glide.with(context).load(mList.get(pos).getAvatar()).dontAnimate().placeholder(R.mipmap.ic_mine_avatar_default).into(((ItemCommentHolder) holder).getAvatar());
            ((ItemCommentHolder) holder).getTvName().setText(mList.get(position).getNick_name());
            /*是否显示评论两个字*/
            ((ItemCommentHolder) holder).getTvReplayPrompt().setVisibility(id == 2 ? View.VISIBLE : View.GONE);
            ((ItemCommentHolder) holder).getTvTime().setText(mList.get(position).getTime_desc());
            // The width is read in a posted Runnable because the view has no laid-out width during
            // binding; while it stays 0, each bind posts another read.
            if (etvWidth == 0)
                ((ItemCommentHolder) holder).getTvContent().post(new Runnable() {
                    @Override
                    public void run() {
                        if (((ItemCommentHolder) holder).getTvContent() != null)
                            etvWidth = ((ItemCommentHolder) holder).getTvContent().getWidth();
                    }
                });
            ((ItemCommentHolder) holder).getTvContent().setTag(position);
            ((ItemCommentHolder) holder).getTvContent().setExpandListener(this);
            // SparseIntArray.get returns 0 for a position with no saved state, so such rows are
            // drawn with state 0.
            Integer state = mPositionsAndStates.get(position);
            ((ItemCommentHolder) holder).getTvContent().updateForRecyclerView(mList.get(position).getComment(), etvWidth, state);
            ((ItemCommentHolder) holder).getTvArticle().setText(mList.get(position).getContent_title());
            ((ItemCommentHolder) holder).getTvArticle().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(
                            new Intent(context, InformationDetailActivity.class)
                                    .putExtra("article_url", mList.get(pos).getAppcontent_url()));
                }
            });
        }
    }


    @Override
    public void onExpand(ExpandableTextView view) {
        // The tag is the row position set during binding; views without an Integer tag are
        // ignored.
        Object obj = view.getTag();
        if (obj != null && obj instanceof Integer) {
            mPositionsAndStates.put((Integer) obj, view.getExpandState());
        }
    }

    @Override
    public void onShrink(ExpandableTextView view) {
        Object obj = view.getTag();
        if (obj != null && obj instanceof Integer) {
            mPositionsAndStates.put((Integer) obj, view.getExpandState());
        }
    }

    @Override
    public void replace(List<CommentBean.ListBean> list) {
        mList.clear();
        // Saved states are keyed by position, so they are dropped when the list is replaced; add
        // keeps them because existing positions stay the same.
        mPositionsAndStates.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<CommentBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
