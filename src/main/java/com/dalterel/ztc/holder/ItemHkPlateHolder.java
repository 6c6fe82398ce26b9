/*
 * Holds an item_hk_plate row with five text views: a type, a total change and three tv_SecuAbbr
 * texts. The inflater constructor inflates the row unattached and passes it on to the View
 * constructor, which binds the fields. The getters return the fields as they are, so they give
 * null after unbind.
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

public class ItemHkPlateHolder extends RecyclerView.ViewHolder {

    /**
     * Non-private so the binder in this package can assign it directly.
     */
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_totalChange)
    TextView tvTotalChange;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuAbbr_price)
    TextView tvSecuAbbrPrice;
    @Bind(R.id.tv_SecuAbbr_changer)
    TextView tvSecuAbbrChanger;

    public ItemHkPlateHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates against parent to get its layout params, but does not attach the row;
        // RecyclerView does that.
        this(inflater.inflate(R.layout.item_hk_plate, parent, false));

    }

    public ItemHkPlateHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvTotalChange() {
        return tvTotalChange;
    }

    public TextView getTvType() {
        return tvType;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvSecuAbbrPrice() {
        return tvSecuAbbrPrice;
    }

    public TextView getTvSecuAbbrChanger() {
        return tvSecuAbbrChanger;
    }
}
