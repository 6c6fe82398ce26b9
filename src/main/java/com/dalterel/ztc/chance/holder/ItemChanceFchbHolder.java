/*
 * Holds one item_chance_fchb row for a RecyclerView: three text views, an ExpandableTextView and
 * an expand icon. The constructor inflates the row or takes one ready-made, and ButterKnife.bind
 * fills all five fields through ItemChanceFchbHolder$$ViewBinder. Callers reach the views only
 * through the getters.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemChanceFchbHolder extends RecyclerView.ViewHolder {
    /**
     * Fields stay package-private because the binder in this package assigns them without
     * reflection.
     */
    @Bind(R.id.tv_AnnouncementDay)
    TextView tvAnnouncementDay;
    @Bind(R.id.tv_ReformType)
    TextView tvReformType;
    @Bind(R.id.tv_EffectDate)
    TextView tvEffectDate;
    /**
     * Typed as ExpandableTextView, so the layout's view with this id must be that widget or
     * binding fails.
     */
    @Bind(R.id.expandableTextView)
    ExpandableTextView expandableTextView;
    @Bind(R.id.iv_expand)
    ImageView ivExpand;

    public ItemChanceFchbHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row, while parent is still used
        // for layout params.
        this(inflater.inflate(R.layout.item_chance_fchb, parent, false));
    }

    public ItemChanceFchbHolder(View itemView) {
        super(itemView);
        // Binding comes after super so that the holder's itemView is set before any view lookup.
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvExpand() {
        return ivExpand;
    }

    public TextView getTvEffectDate() {
        return tvEffectDate;
    }

    public TextView getTvReformType() {
        return tvReformType;
    }

    public ExpandableTextView getExpandableTextView() {
        return expandableTextView;
    }

    public TextView getTvAnnouncementDay() {
        return tvAnnouncementDay;
    }
}
