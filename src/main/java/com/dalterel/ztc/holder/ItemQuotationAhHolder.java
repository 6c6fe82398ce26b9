/*
 * Holds the seven text views of one item_quotation_ah row for a RecyclerView adapter. Either
 * constructor ends in ButterKnife.bind, which fills the @Bind fields through
 * ItemQuotationAhHolder$$ViewBinder, so the getters return populated views once construction is
 * done. The fields stay package-private because that binder assigns them directly.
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

public class ItemQuotationAhHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.tv_value1)
    TextView tvValue1;
    @Bind(R.id.tv_value2)
    TextView tvValue2;
    @Bind(R.id.tv_value3)
    TextView tvValue3;
    @Bind(R.id.tv_value4)
    TextView tvValue4;
    @Bind(R.id.tv_value5)
    TextView tvValue5;

    /**
     * Inflates against parent so the row gets its layout params, but passes false so RecyclerView,
     * not the inflater, attaches the view.
     */
    public ItemQuotationAhHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_quotation_ah, parent, false));
    }
    public ItemQuotationAhHolder(View view){
        super(view);
        ButterKnife.bind(this,view);
    }

    public TextView getTvCode() {
        return tvCode;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvValue2() {
        return tvValue2;
    }

    public TextView getTvValue3() {
        return tvValue3;
    }

    public TextView getTvValue4() {
        return tvValue4;
    }

    public TextView getTvValue5() {
        return tvValue5;
    }

    public TextView getTvValue1() {
        return tvValue1;
    }
}
