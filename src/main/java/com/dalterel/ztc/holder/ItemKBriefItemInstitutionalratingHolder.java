/*
 * Holds one item_k_brief_item_institutionalrating row: three text views plus a circular logo view.
 * Either constructor ends in ButterKnife.bind, which fills the annotated fields. Adapter code then
 * reads them through the getters.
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

public class ItemKBriefItemInstitutionalratingHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_CurrentRatingFlag)
    TextView tvCurrentRatingFlag;
    @Bind(R.id.tv_ReleaseTime)
    TextView tvReleaseTime;
    @Bind(R.id.tv_OrgName)
    TextView tvOrgName;
    /**
     * Requires iv_companyLogo in the layout to be a CircleImageView; the other three ids must be
     * TextViews.
     */
    @Bind(R.id.iv_companyLogo)
    CircleImageView ivCompanyLogo;

    /**
     * Inflates without attaching, since RecyclerView attaches the row and would fail on a view
     * that already has a parent.
     */
    public ItemKBriefItemInstitutionalratingHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_k_brief_item_institutionalrating, parent, false));
    }

    /**
     * Fields are populated only by the bind call, so a missing view aborts construction.
     */
    public ItemKBriefItemInstitutionalratingHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvCurrentRatingFlag() {
        return tvCurrentRatingFlag;
    }

    public TextView getTvReleaseTime() {
        return tvReleaseTime;
    }

    public TextView getTvOrgName() {
        return tvOrgName;
    }

    public CircleImageView getIvCompanyLogo() {
        return ivCompanyLogo;
    }
}
