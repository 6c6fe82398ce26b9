/*
 * Holds the six text views of one item_quotation_newipo row for a RecyclerView adapter.
 * Constructing it from an inflater or from a ready view runs ButterKnife.bind, which fills the
 * @Bind fields via ItemQuotationNewipoHolder$$ViewBinder. The getters then hand those views to
 * whoever fills in the row.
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

public class ItemQuotationNewipoHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_numberName)
    TextView tvNumberName;
    @Bind(R.id.tv_numberCode)
    TextView tvNumberCode;
    @Bind(R.id.tv_newestPrice)
    TextView tvNewestPrice;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_issuePrice)
    TextView tvIssuePrice;
    @Bind(R.id.tv_grandTotal_quoteChange)
    TextView tvGrandTotalQuoteChange;

    /**
     * Passes false so the row is not attached to parent; RecyclerView attaches it, and parent only
     * shapes its layout params.
     */
    public ItemQuotationNewipoHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_quotation_newipo, parent, false));
    }
    public ItemQuotationNewipoHolder(View view){
        super(view);
        ButterKnife.bind(this,view);
    }

    public TextView getTvNewestPrice() {
        return tvNewestPrice;
    }

    public TextView getTvNumberCode() {
        return tvNumberCode;
    }

    public TextView getTvNumberName() {
        return tvNumberName;
    }

    public TextView getTvGrandTotalQuoteChange() {
        return tvGrandTotalQuoteChange;
    }

    public TextView getTvChange() {
        return tvChange;
    }

    public TextView getTvIssuePrice() {
        return tvIssuePrice;
    }
}
