/*
 * Row holder for item_k_researchreport with a content label, a source label, a time label and a
 * CircleImageView for a company logo. The constructor inflates the layout and binds all four
 * views, and an adapter then reads them through the getters to fill each recycled row.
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
import com.dalterel.ztc.widget.CircleImageView;

public class ItemKResearchreportHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.iv_companyLogo)
    CircleImageView ivCompanyLogo;
    @Bind(R.id.tv_source)
    TextView tvSource;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public ItemKResearchreportHolder(LayoutInflater inflater, ViewGroup parent){
        // parent gives only the layout params; RecyclerView attaches the view itself.
        this(inflater.inflate(R.layout.item_k_researchreport, parent, false));
    }

    public ItemKResearchreportHolder(View itemView) {
        super(itemView);
        // Sets all four fields, or throws on a missing or mistyped view.
        ButterKnife.bind(this, itemView);
    }

    /*-----------------5.====================data==============================*/

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public CircleImageView getIvCompanyLogo() {
        // Returns the CircleImageView bound under iv_companyLogo.
        return ivCompanyLogo;
    }

    public TextView getTvSource() {
        return tvSource;
    }
}
