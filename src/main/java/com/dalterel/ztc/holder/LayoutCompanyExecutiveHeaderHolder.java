/*
 * Holds the header views of layout_company_executive_header: the category, more and time TextViews
 * and the llMore container. The constructors inflate the layout and run ButterKnife.bind, so the
 * getters return bound views right after construction.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class LayoutCompanyExecutiveHeaderHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_more)
    LinearLayout llMore;

    /**
     * attachToRoot false lets RecyclerView attach the header view itself; parent supplies only the
     * layout params.
     */
    public LayoutCompanyExecutiveHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.layout_company_executive_header, parent, false));
    }

    /**
     * Binding throws here if the view lacks one of the four IDs.
     */
    public LayoutCompanyExecutiveHeaderHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvCategory() {
        return tvCategory;
    }

    public TextView getTvMore() {
        return tvMore;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public LinearLayout getLlMore() {
        return llMore;
    }
}
