/*
 * Holds the five TextViews of one item_xgrl row so that an adapter can fill them without repeated
 * view lookups. Each constructor path finishes in ButterKnife.bind, which runs the generated
 * binder and assigns every field; the getters only return those references.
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

public class ItemXgrlHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;
    @Bind(R.id.tv_issuePrice_ipoPrice)
    TextView tvIssuePriceIpoPrice;
    @Bind(R.id.tv_IssueEndDate_GrayPrice)
    TextView tvIssueEndDateGrayPrice;
    @Bind(R.id.tv_ProposedListDate)
    TextView tvProposedListDate;

    /**
     * Passing parent with attachToRoot false takes the layout params from the RecyclerView but
     * leaves attaching to it.
     */
    public ItemXgrlHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_xgrl, parent, false));
    }

    /**
     * Used directly when a view is already inflated; the view must contain all five IDs or binding
     * throws here.
     */
    public ItemXgrlHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvIssueEndDateGrayPrice() {
        return tvIssueEndDateGrayPrice;
    }

    public TextView getTvProposedListDate() {
        return tvProposedListDate;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvIssuePriceIpoPrice() {
        return tvIssuePriceIpoPrice;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }
}
