/*
 * Row holder for the item_k_finance_section layout that gives an adapter its category, time and
 * more text views; the views are bound once in the constructor and reused each time the row is
 * recycled.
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

public class ItemKFinance1Holder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_more)
    TextView tvMore;

    public ItemKFinance1Holder(LayoutInflater inflater, ViewGroup parent){
        // Layout params come from parent, but attaching the row is left to RecyclerView.
        this(inflater.inflate(R.layout.item_k_finance_section, parent, false));
    }

    public ItemKFinance1Holder(View itemView) {
        super(itemView);
        // Fills tvCategory, tvTime and tvMore; a missing or mistyped view in the layout throws
        // here.
        ButterKnife.bind(this, itemView);
    }

    /*-----------------3.====================data==============================*/

    public TextView getTvTime() {
        // Getters return the bound views directly, so callers set text on the row's own widgets.
        return tvTime;
    }

    public TextView getTvCategory() {
        return tvCategory;
    }

    public TextView getTvMore() {
        return tvMore;
    }
}
