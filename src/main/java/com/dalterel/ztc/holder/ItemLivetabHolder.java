/*
 * Row holder for item_livetab: the view constructor has ButterKnife fill twelve fields covering a
 * time label, an update prompt, an ExpandableTextView, an article block with image and title,
 * share, arrow and pdf images and a stock block with two text views, and a getter exposes each one
 * to the code that fills the row.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemLivetabHolder extends RecyclerView.ViewHolder
{
    @Bind(R.id.tv_live_time)
    TextView tvLiveTime;
    @Bind(R.id.tv_updatePrompt)
    TextView tvUpdatePrompt;
    /**
     * Custom widget from com.dalterel.ztc.widget; the binder casts the found view to this type.
     */
    @Bind(R.id.expandableTextView)
    ExpandableTextView expandableTextView;
    @Bind(R.id.rl_article)
    RelativeLayout rlArticle;
    @Bind(R.id.iv_article_img)
    ImageView ivArticleImg;
    @Bind(R.id.tv_article_title)
    TextView tvArticleTitle;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.ll_stock)
    LinearLayout llStock;
    /**
     * These two keep the m prefix, so their getters are getmSecuAbbr and getmChangel.
     */
    @Bind(R.id.tv_SecuAbbr)
    TextView mSecuAbbr;
    @Bind(R.id.tv_changel)
    TextView mChangel;
    @Bind(R.id.iv_pdf)
    ImageView ivPdf;

    /**
     * attachToRoot false leaves attaching the row to the RecyclerView; passing true would give the
     * row a parent before RecyclerView adds it, which RecyclerView rejects.
     */
    public ItemLivetabHolder(LayoutInflater inflater, ViewGroup parent)
    {
        this(inflater.inflate(R.layout.item_livetab, parent, false));
    }

    public ItemLivetabHolder(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ExpandableTextView getExpandableTextView() {
        return expandableTextView;
    }

    public TextView getTvUpdatePrompt() {
        return tvUpdatePrompt;
    }

    public TextView getTvArticleTitle() {
        return tvArticleTitle;
    }

    public RelativeLayout getRlArticle() {
        return rlArticle;
    }

    public TextView getTvLiveTime() {
        return tvLiveTime;
    }

    public ImageView getIvArticleImg() {
        return ivArticleImg;
    }

    public ImageView getIvShare() {
        return ivShare;
    }

    public ImageView getIvArrow() {
        return ivArrow;
    }

    public LinearLayout getLlStock() {
        return llStock;
    }

    public TextView getmSecuAbbr() {
        return mSecuAbbr;
    }

    public TextView getmChangel() {
        return mChangel;
    }

    public ImageView getIvPdf() {
        return ivPdf;
    }
}
