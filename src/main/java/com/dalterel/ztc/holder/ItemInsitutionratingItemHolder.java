/*
 * Wraps one item_insitutionrating_item row for a RecyclerView and exposes its four text views and
 * round logo view through getters. Either constructor ends in ButterKnife.bind, which fills the
 * annotated fields from the row. Adapter code then sets each row's content through those getters.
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

public class ItemInsitutionratingItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_OrgName)//机构名称
    TextView tvOrgName;
    @Bind(R.id.tv_CurrentRatingFlag)//最新评级
    TextView tvCurrentRatingFlag;
    @Bind(R.id.tv_ExRightGoalPrice)//目标价格
    TextView tvExRightGoalPrice;
    @Bind(R.id.tv_ReleaseTime)//发布日期
    TextView tvReleaseTime;
    /**
     * Unlike the fields above, this one expects a CircleImageView, so the layout's iv_companyLogo
     * view must be that type.
     */
    @Bind(R.id.iv_companyLogo)
    CircleImageView ivCompanyLogo;

    /**
     * Inflates with attachToRoot false: parent only provides layout parameters, and RecyclerView
     * attaches the row itself later.
     */
    public ItemInsitutionratingItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_insitutionrating_item, parent, false));
    }

    /**
     * The fields stay null until ButterKnife.bind returns; a missing or wrongly typed view makes
     * this constructor throw instead of yielding a half-bound holder.
     */
    public ItemInsitutionratingItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvExRightGoalPrice() {
        return tvExRightGoalPrice;
    }

    public TextView getTvCurrentRatingFlag() {
        return tvCurrentRatingFlag;
    }

    public TextView getTvOrgName() {
        return tvOrgName;
    }

    public TextView getTvReleaseTime() {
        return tvReleaseTime;
    }

    public CircleImageView getIvCompanyLogo() {
        return ivCompanyLogo;
    }
}
