/*
 * Row holder for item_right_yjly_post that exposes six TextViews. The LayoutInflater constructor
 * inflates the row unattached and passes it to the View constructor. That constructor calls
 * ButterKnife, so every field is set before the holder is used, and after the generated unbind
 * runs the getters return null.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemRightYjlyPostHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private so the generated binder in this package can assign it.
     */
    @Bind(R.id.tv_ReleaseTime)
    TextView tvReleaseTime;
    @Bind(R.id.tv_EPSBasic)
    TextView tvEPSBasic;
    @Bind(R.id.tv_OperatingRevenueGR1Y)
    TextView tvOperatingRevenueGR1Y;
    @Bind(R.id.tv_NetProfitGR1Y)
    TextView tvNetProfitGR1Y;
    @Bind(R.id.tv_EarningAfterTax)
    TextView tvEarningAfterTax;
    @Bind(R.id.tv_ProfitToShareholders)
    TextView tvProfitToShareholders;

    public ItemRightYjlyPostHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // The parent supplies layout params only, and RecyclerView adds the row to it later.
        this(layoutInflater.inflate(R.layout.item_right_yjly_post, parent, false));
    }

    public ItemRightYjlyPostHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvOperatingRevenueGR1Y() {
        return tvOperatingRevenueGR1Y;
    }

    public TextView getTvNetProfitGR1Y() {
        return tvNetProfitGR1Y;
    }

    public TextView getTvProfitToShareholders() {
        return tvProfitToShareholders;
    }

    public TextView getTvEarningAfterTax() {
        return tvEarningAfterTax;
    }

    public TextView getTvReleaseTime() {
        return tvReleaseTime;
    }

    public TextView getTvEPSBasic() {
        return tvEPSBasic;
    }
}
