/*
 * Row holder with four numbered text cells, inflated from item_hg_right and bound through
 * ButterKnife. It sets no text itself. Callers reach each cell through its getter and write the
 * values.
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

public class ItemHgRightHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_item1)        TextView tvItem1;
    @Bind(R.id.tv_item2)        TextView tvItem2;
    @Bind(R.id.tv_item3)        TextView tvItem3;
    @Bind(R.id.tv_item4)        TextView tvItem4;

    /**
     * Inflates into the parent's layout params but leaves attachment to RecyclerView.
     */
    public ItemHgRightHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hg_right, parent, false));
    }

    public ItemHgRightHolder(View view) {
        super(view);
        // Binds the four fields once per holder. A recycled holder keeps the same views, so
        // callers must overwrite any text they set before.
        ButterKnife.bind(this,view);
    }

    /**
     * The getters are declared out of numeric order, but each returns the field with its own
     * number.
     */
    public TextView getTvItem4() {
        return tvItem4;
    }

    public TextView getTvItem1() {
        return tvItem1;
    }

    public TextView getTvItem2() {
        return tvItem2;
    }

    public TextView getTvItem3() {
        return tvItem3;
    }
}
