/*
 * Holds a quotation_header_optional_grain_list row for a RecyclerView and exposes the two flag
 * text views and the "more" container. ButterKnife fills these from the generated binder during
 * construction, and they are null again once the binder's unbind has run.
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

public class QuotationHeaderOptionalGrainListHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_grain_flag_color)
    TextView tvGrainFlagColor;
    @Bind(R.id.tv_grain_flag)
    TextView tvGrainFlag;
    /**
     * This is a LinearLayout rather than a TextView, so castView in the binder requires that type
     * for ll_more.
     */
    @Bind(R.id.ll_more)
    LinearLayout llMore;

    public QuotationHeaderOptionalGrainListHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false keeps the inflated row detached, and RecyclerView attaches it when it lays
        // out the item.
        this(layoutInflater.inflate(R.layout.quotation_header_optional_grain_list,viewGroup,false));
    }

    public QuotationHeaderOptionalGrainListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public TextView getTvGrainFlagColor() {
        return tvGrainFlagColor;
    }

    public LinearLayout getLlMore() {
        return llMore;
    }

    public TextView getTvGrainFlag() {
        return tvGrainFlag;
    }
}
