/*
 * Holds the six TextViews of one item_xgrl_haslisted row for a RecyclerView adapter. Both
 * constructors end in ButterKnife.bind, which fills the package-private fields through the
 * generated binder beside this class. The getters then hand those views to the code that writes
 * the row's text.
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

public class ItemXgrlHaslistedHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_seCuCode)
    TextView tvSeCodeName;
    @Bind(R.id.tv_issue_price)
    TextView tvIssuePrice;
    @Bind(R.id.tv_listing_date)
    TextView tvListingDate;
    @Bind(R.id.tv_newest_price)
    TextView tvNewestPrice;
    @Bind(R.id.tv_change_FirstDay)
    TextView tvChangeFirstDay;
    @Bind(R.id.tv_change_total)
    TextView tvChangeTotal;

    /**
     * Inflates with attachToRoot false so that RecyclerView attaches the row itself, while parent
     * still supplies the layout params.
     */
    public ItemXgrlHaslistedHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_xgrl_haslisted, parent, false));
    }

    /**
     * Binding happens in the constructor, so each field is set before any getter can run. A view
     * missing from the layout makes construction throw.
     */
    public ItemXgrlHaslistedHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvListingDate() {
        return tvListingDate;
    }

    public TextView getTvNewestPrice() {
        return tvNewestPrice;
    }

    public TextView getTvChangeFirstDay() {
        return tvChangeFirstDay;
    }

    public TextView getTvIssuePrice() {
        return tvIssuePrice;
    }

    public TextView getTvChangeTotal() {
        return tvChangeTotal;
    }

    public TextView getTvSeCodeName() {
        return tvSeCodeName;
    }

}
