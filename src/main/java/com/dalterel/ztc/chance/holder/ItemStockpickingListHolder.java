/*
 * Holds the seven text views of one item_stockpicking_list row, so a RecyclerView adapter can fill
 * them without searching the view tree on each bind. The inflating constructor builds the row and
 * delegates to the View constructor, which runs ButterKnife binding; the getters then hand out the
 * bound views.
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

public class ItemStockpickingListHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;
    @Bind(R.id.tv_PickingDayChange)
    TextView tvPickingDayChange;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_PickingDayPrice)
    TextView tvPickingDayPrice;
    @Bind(R.id.tv_PickingDay)
    TextView tvPickingDay;

    public ItemStockpickingListHolder(View itemView) {
        super(itemView);
        // Binding must follow super so the fields are filled before any getter is used. If
        // itemView lacks one of the ids, binding throws and the holder is never built.
        ButterKnife.bind(this, itemView);
    }

    public ItemStockpickingListHolder(LayoutInflater inflater, ViewGroup container) {
        // Passing false inflates with the container's layout params but leaves the view
        // unattached, because RecyclerView attaches item views itself.
        this(inflater.inflate(R.layout.item_stockpicking_list,container,false));
    }

    public TextView getTvChange() {
        return tvChange;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvPickingDay() {
        return tvPickingDay;
    }

    public TextView getTvPickingDayChange() {
        return tvPickingDayChange;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }

    public TextView getTvPickingDayPrice() {
        return tvPickingDayPrice;
    }
}
