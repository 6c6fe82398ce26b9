/*
 * Row holder for item_k_finance_item_income that shows a name, a value and a
 * MyHorizontalProgressBar. Construction inflates the layout and binds the three views, and the
 * getters let an adapter set them for each position as rows are recycled.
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
import com.dalterel.ztc.widget.MyHorizontalProgressBar;

public class ItemKFinanceItemIncomeHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_value)
    TextView tvValue;
    @Bind(R.id.myPb)
    MyHorizontalProgressBar myPb;

    public ItemKFinanceItemIncomeHolder(LayoutInflater inflater, ViewGroup parent){
        // Inflated without attaching, because RecyclerView attaches the returned item view itself.
        this(inflater.inflate(R.layout.item_k_finance_item_income, parent, false));
    }

    public ItemKFinanceItemIncomeHolder(View itemView) {
        super(itemView);
        // Must follow super so itemView is set; myPb, tvName and tvValue are non-null once it
        // returns.
        ButterKnife.bind(this, itemView);
    }

    public MyHorizontalProgressBar getMyPb() {
        return myPb;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvValue() {
        return tvValue;
    }
}
