/*
 * Holder for a name and value row; it inflates its own layout or takes a given view, binds both
 * TextViews, and hands them out so the caller sets the text.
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

/**
 * Main-indicator row of the finance section: name and value (item_k_finance_item_mainindicator).
 */
public class ItemKFinanceItemMainindicatorHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_value)
    TextView tvValue;

    public ItemKFinanceItemMainindicatorHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false; the RecyclerView attaches the row itself.
        this(inflater.inflate(R.layout.item_k_finance_item_mainindicator, parent, false));
    }

    public ItemKFinanceItemMainindicatorHolder(View itemView) {
        super(itemView);
        // Both fields are set by the generated binder; they stay null until this call.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns the bound view itself, so the caller writes to it directly.
     */
    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvValue() {
        return tvValue;
    }
}
