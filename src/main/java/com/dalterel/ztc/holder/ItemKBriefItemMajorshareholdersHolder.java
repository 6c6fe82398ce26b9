/*
 * Holds one item_k_brief_item_majorshareholders row: two text views and a custom horizontal
 * progress bar. ButterKnife.bind fills the fields in the constructor. Adapter code sets the texts
 * and bar through the getters.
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
import com.dalterel.ztc.widget.MyHorizontalProgressBar;

public class ItemKBriefItemMajorshareholdersHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_SHName)
    TextView tvSHName;
    @Bind(R.id.tv_HSInTotalShares)
    TextView tvHSInTotalShares;
    /**
     * Bound from the myPb id rather than a name-matching id, so renaming that id in the layout
     * breaks binding.
     */
    @Bind(R.id.myPb)
    MyHorizontalProgressBar horizontalProgressBar;

    /**
     * Inflates unattached; RecyclerView adds the row to its parent itself.
     */
    public ItemKBriefItemMajorshareholdersHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_k_brief_item_majorshareholders, parent, false));
    }

    public ItemKBriefItemMajorshareholdersHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvHSInTotalShares() {
        return tvHSInTotalShares;
    }

    public TextView getTvSHName() {
        return tvSHName;
    }

    public MyHorizontalProgressBar getHorizontalProgressBar() {
        return horizontalProgressBar;
    }
}
