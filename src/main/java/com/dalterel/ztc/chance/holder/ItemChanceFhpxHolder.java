/*
 * Holds one item_chance_fhpx row for a RecyclerView, with three text views, an ExpandableTextView
 * and an expand icon. Either constructor finishes with ButterKnife.bind, which fills the fields
 * through ItemChanceFhpxHolder$$ViewBinder. Users of the holder read the views through its
 * getters.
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

public class ItemChanceFhpxHolder extends RecyclerView.ViewHolder {
    /**
     * Left package-private because ItemChanceFhpxHolder$$ViewBinder assigns these fields directly
     * from the same package.
     */
    @Bind(R.id.tv_AnnouncementDay)
    TextView tvAnnouncementDay;
    @Bind(R.id.tv_ExDate)
    TextView tvExDate;
    @Bind(R.id.tv_DividendDay)
    TextView tvDividendDay;
    /**
     * The layout view with this id must be an ExpandableTextView, or binding throws.
     */
    @Bind(R.id.expandableTextView)
    ExpandableTextView expandableTextView;
    @Bind(R.id.iv_expand)
    ImageView ivExpand;

    public ItemChanceFhpxHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching, since RecyclerView adds the row to the parent itself.
        this(inflater.inflate(R.layout.item_chance_fhpx, parent, false));
    }

    public ItemChanceFhpxHolder(View itemView) {
        super(itemView);
        // Binding runs once per holder, so recycled holders keep the same view references.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvExDate() {
        return tvExDate;
    }

    public ImageView getIvExpand() {
        return ivExpand;
    }

    public ExpandableTextView getExpandableTextView() {
        return expandableTextView;
    }

    public TextView getTvDividendDay() {
        return tvDividendDay;
    }

    public TextView getTvAnnouncementDay() {
        return tvAnnouncementDay;
    }
}
