/*
 * Holds the views of one item_quotation_optional row: name, code, price, gain and turnover text
 * views plus the ivSelect image view. Construction runs ButterKnife.bind, which fills every @Bind
 * field through ItemQuotationOptionalHolder$$ViewBinder, so the getters return bound views once
 * the constructor returns.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationOptionalHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_numberName)
    TextView tvNumberName;
    @Bind(R.id.tv_numberCode)
    TextView tvNumberCode;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.tv_gain)
    TextView tvGain;
    @Bind(R.id.tv_Turnover)
    TextView tvTurnover;

    /**
     * Inflates with attachToRoot false; parent supplies layout params while RecyclerView attaches
     * the row itself.
     */
    public ItemQuotationOptionalHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_quotation_optional, parent, false));
    }
    public ItemQuotationOptionalHolder(View view){
        super(view);
        ButterKnife.bind(this,view);
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvNumberName() {
        return tvNumberName;
    }

    public TextView getTvGain() {
        return tvGain;
    }

    public ImageView getIvSelect() {
        return ivSelect;
    }

    public TextView getTvNumberCode() {
        return tvNumberCode;
    }

    public TextView getTvTurnover() {
        return tvTurnover;
    }
}
