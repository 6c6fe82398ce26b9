/*
 * Holds the views of one item_chance_qybd row: a company logo and text views for the security
 * abbreviation and code, a shareholder, a change and a time. Construction inflates the layout and
 * binds the fields. The holder sets no data, so callers fill the views through the getters.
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

public class ItemChanceQybdHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_companyLogo)
    ImageView ivCompanyLogo;
    @Bind(R.id.tv_SecuAbbrCode)
    TextView tvSecuAbbrCode;
    @Bind(R.id.tv_shareholder)
    TextView tvShareholder;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public ItemChanceQybdHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false: parent only supplies layout params, and RecyclerView adds the view.
        this(inflater.inflate(R.layout.item_chance_qybd, parent, false));
    }

    public ItemChanceQybdHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvSecuAbbrCode() {
        return tvSecuAbbrCode;
    }

    public TextView getTvChange() {
        return tvChange;
    }

    public TextView getTvShareholder() {
        return tvShareholder;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public ImageView getIvCompanyLogo() {
        return ivCompanyLogo;
    }
}
