/*
 * Row holder for item_k_finance_item_hangyeduibi with a name label plus two pairs of a value label
 * and a MyHorizontalProgressBar, one pair under company ids and one under industry ids. The
 * constructor inflates the layout and binds all five views, and an adapter reaches them through
 * the getters.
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

public class ItemKFinanceItemHangyeduibiHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_value_company)
    TextView tvValueCompany;
    @Bind(R.id.myPb_company)
    MyHorizontalProgressBar myPbCompany;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.myPb)
    MyHorizontalProgressBar myPb;
    @Bind(R.id.tv_value_industry)
    TextView tvValueIndustry;


    public ItemKFinanceItemHangyeduibiHolder(LayoutInflater inflater, ViewGroup parent){
        // parent supplies the layout params only; RecyclerView adds the row itself.
        this(inflater.inflate(R.layout.item_k_finance_item_hangyeduibi, parent, false));
    }

    public ItemKFinanceItemHangyeduibiHolder(View itemView) {
        super(itemView);
        // Either all five fields are set here or the constructor throws.
        ButterKnife.bind(this, itemView);
    }

    public MyHorizontalProgressBar getMyPbCompany() {
        // getMyPbCompany and getMyPb return different bars of the same type, so pairing a bar with
        // the wrong value label is not caught at compile time.
        return myPbCompany;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvValueCompany() {
        return tvValueCompany;
    }

    public TextView getTvValueIndustry() {
        return tvValueIndustry;
    }

    public MyHorizontalProgressBar getMyPb() {
        return myPb;
    }
}
