/*
 * Represents one item_quotation_adr row whose name label, code label and five value labels are
 * bound by id when the holder is built. An adapter creates it with its inflater and parent, then
 * fills each label through the getters; the holder stores nothing but these seven references.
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

public class ItemQuotationADRHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.tv_code)
    TextView tvCode;

    /**
     * The five value fields are numbered to match the ids tv_value1 through tv_value5 in the
     * layout.
     */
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

    public ItemQuotationADRHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_quotation_adr, parent, false));
    }

    public ItemQuotationADRHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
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

    /**
     * The getter for tvValue1 sits after the others, but each of the seven getters just returns
     * its bound field.
     */
    public TextView getTvValue1() {
        return tvValue1;
    }
}
