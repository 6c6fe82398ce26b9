/*
 * Holds one item_chance_hg row for a RecyclerView: a company logo image and four text views. The
 * constructor inflates or receives the row, then ButterKnife.bind fills the fields through
 * ItemChanceHgHolder$$ViewBinder. Callers reach each view through its getter.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChanceHgHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private because the binder in this package writes them directly.
     */
    @Bind(R.id.iv_companyLogo)
    ImageView ivCompanyLogo;
    @Bind(R.id.tv_SecuAbbrCode)
    TextView tvSecuAbbrCode;
    @Bind(R.id.tv_BuybackSum)
    TextView tvBuybackSum;
    @Bind(R.id.tv_BuybackMoney)
    TextView tvBuybackMoney;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public ItemChanceHgHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row later, while parent still
        // shapes its layout params.
        this(inflater.inflate(R.layout.item_chance_hg, parent, false));
    }

    public ItemChanceHgHolder(View itemView) {
        super(itemView);
        // A missing id or a wrong view type in the layout throws here.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvBuybackMoney() {
        return tvBuybackMoney;
    }

    public TextView getTvSecuAbbrCode() {
        return tvSecuAbbrCode;
    }

    public ImageView getIvCompanyLogo() {
        return ivCompanyLogo;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvBuybackSum() {
        return tvBuybackSum;
    }
}
