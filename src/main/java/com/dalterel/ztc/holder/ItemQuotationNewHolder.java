/*
 * Carries the five text views of one item_quotation_new row: name, code, price, gain and turnover.
 * Both constructors end in ButterKnife.bind, which fills the @Bind fields through
 * ItemQuotationNewHolder$$ViewBinder, so the getters return ready views right after construction.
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

public class ItemQuotationNewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_numberName)
    TextView tvNumberName;
    @Bind(R.id.tv_numberCode)
    TextView tvNumberCode;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_gain)
    TextView tvGain;
    @Bind(R.id.tv_Turnover)
    TextView tvTurnover;

    /**
     * Inflates with attachToRoot false; parent only supplies layout params, and RecyclerView adds
     * the row itself.
     */
    public ItemQuotationNewHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_quotation_new, parent, false));
    }
    public ItemQuotationNewHolder(View view){
        super(view);
        ButterKnife.bind(this,view);
    }


    public TextView getTvTurnover() {
        return tvTurnover;
    }

    public TextView getTvGain() {
        return tvGain;
    }

    public TextView getTvNumberCode() {
        return tvNumberCode;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvNumberName() {
        return tvNumberName;
    }
}
