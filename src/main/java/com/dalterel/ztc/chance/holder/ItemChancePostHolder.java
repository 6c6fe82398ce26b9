/*
 * Keeps references to the views of one item_chance_post row: content text, a combined
 * abbreviation-and-code text, separate abbreviation and code texts inside a LinearLayout, a time
 * text and a company logo. The holder sets no data itself. Callers fill the views through the
 * getters once construction has bound them.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChancePostHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_SecuAbbrCode)
    TextView tvSecuAbbrCode;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_companyLogo)
    ImageView ivCompanyLogo;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;
    @Bind(R.id.ll_SecuAbbr)
    LinearLayout llSecuAbbr;

    public ItemChancePostHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only provides
        // layout params.
        this(inflater.inflate(R.layout.item_chance_post, parent, false));
    }

    public ItemChancePostHolder(View view) {
        super(view);
        // Binding must come after super so the fields point into view before any getter is used.
        ButterKnife.bind(this, view);

    }

    public TextView getTvSecuAbbrCode() {
        return tvSecuAbbrCode;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public ImageView getIvCompanyLogo() {
        return ivCompanyLogo;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }

    public LinearLayout getLlSecuAbbr() {
        return llSecuAbbr;
    }

}
