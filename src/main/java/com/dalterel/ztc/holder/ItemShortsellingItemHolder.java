/*
 * Holds the number, tvShortSell, tvShortSellingAccountingFor and date TextViews of one
 * item_shortselling_item row. Constructing from an inflater inflates the layout unattached and
 * hands it to the View constructor, where ButterKnife.bind assigns the @Bind fields; callers then
 * fill the text through the getters.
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

public class ItemShortsellingItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_ShortSell)
    TextView tvShortSell;
    @Bind(R.id.tv_ShortSellingAccountingFor)
    TextView tvShortSellingAccountingFor;
    @Bind(R.id.tv_date)
    TextView tvDate;

    public ItemShortsellingItemHolder(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        this(inflater.inflate(R.layout.item_shortselling_item, group, false));
    }
   public ItemShortsellingItemHolder(View view) {
        super(view);
       // bind runs right after super, so the fields are already set by the time the constructor
       // returns and any getter is called.
       ButterKnife.bind(this,view);
    }

    public TextView getTvDate() {
        return tvDate;
    }

    public TextView getTvShortSell() {
        return tvShortSell;
    }

    public TextView getTvShortSellingAccountingFor() {
        return tvShortSellingAccountingFor;
    }

    public TextView getTvNumber() {
        return tvNumber;
    }
}
