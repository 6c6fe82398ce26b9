/*
 * Wraps one item_quotation row for a RecyclerView: five text views, a LinearLayout and an
 * underline view, all filled by ButterKnife.bind through ItemQuotationHolder$$ViewBinder during
 * construction. Callers reach the views through the getters, and the fields are package-private so
 * that binder can assign them.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationHolder extends RecyclerView.ViewHolder {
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
     * Typed as View rather than a widget subclass, so whatever view the layout places at this id
     * is accepted.
     */
    @Bind(R.id.underline)
    View underline;
    @Bind(R.id.ll_viewK)
    LinearLayout viewK;
    /**
     * Passing false keeps the inflated row detached; RecyclerView attaches it itself, and parent
     * only supplies layout params.
     */
    public ItemQuotationHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_quotation, parent, false));
    }
    public ItemQuotationHolder(View view){
        super(view);
        ButterKnife.bind(this,view);
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvGain() {
        return tvGain;
    }

    public TextView getTvNumberName() {
        return tvNumberName;
    }

    public TextView getTvNumberCode() {

        return tvNumberCode;
    }

    public View getUnderline() {
        return underline;
    }

    public LinearLayout getViewK() {
        return viewK;
    }

    public TextView getTvTurnover() {
        return tvTurnover;
    }
}
