/*
 * Row holder for item_k_finance_item_cashfolw that pairs a name label with a
 * MyHorizontalProgressBarCashFlow; the constructor inflates the layout and binds both views, and
 * the getters let an adapter fill them each time a position is bound.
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
import com.dalterel.ztc.widget.MyHorizontalProgressBarCashFlow;

public class ItemKFinanceItemCashfolwHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.myPb)
    MyHorizontalProgressBarCashFlow myHP;


    public ItemKFinanceItemCashfolwHolder(LayoutInflater inflater, ViewGroup parent){
        // attachToRoot is false because RecyclerView attaches item views itself.
        this(inflater.inflate(R.layout.item_k_finance_item_cashfolw, parent, false));
    }

    public ItemKFinanceItemCashfolwHolder(View itemView) {
        super(itemView);
        // Sets tvName and myHP before any getter can be called.
        ButterKnife.bind(this,itemView );
    }

    public TextView getTvName() {
        return tvName;
    }


    public MyHorizontalProgressBarCashFlow getMyHP() {
        // Returns the bar found under R.id.myPb.
        return myHP;
    }
}
