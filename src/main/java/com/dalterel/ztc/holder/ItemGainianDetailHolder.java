/*
 * A RecyclerView row holder for the item_gainian_detail layout that exposes four TextViews, an
 * ExpandableTextView and the View under ll_viewK. Both constructors end in ButterKnife.bind, which
 * sets all six fields before any getter can run. The getters return these views to whoever fills
 * the row.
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
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemGainianDetailHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_numberName)
    TextView tvNumberName;
    @Bind(R.id.tv_numberCode)
    TextView tvNumberCode;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_Turnover)
    TextView tvTurnover;
    @Bind(R.id.tv_expand)
    ExpandableTextView tvExpand;
    /**
     * Typed as plain View, so the binder assigns it without a cast, and callers get only View
     * methods from getLlViewK.
     */
    @Bind(R.id.ll_viewK)
    View llViewK;

    public ItemGainianDetailHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_gainian_detail, parent, false));
    }

    public ItemGainianDetailHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvTurnover() {
        return tvTurnover;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public ExpandableTextView getTvExpand() {
        return tvExpand;
    }

    public TextView getTvNumberName() {
        return tvNumberName;
    }

    public TextView getTvNumberCode() {
        return tvNumberCode;
    }

    public View getLlViewK() {
        return llViewK;
    }
}
