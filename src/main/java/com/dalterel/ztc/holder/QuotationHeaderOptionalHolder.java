package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

/**
 * Header holder for the optional quotation list. It inflates quotation_header_optional and exposes
 * its single up/down text view.
 */
public class QuotationHeaderOptionalHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_up_down)
    TextView tvUpDown;

    /**
     * Inflates without attaching to the parent, which leaves adding the header to the
     * RecyclerView.
     */
    public QuotationHeaderOptionalHolder(LayoutInflater mInflater, ViewGroup viewGroup) {
        this(mInflater.inflate(R.layout.quotation_header_optional, viewGroup, false));
    }

    public QuotationHeaderOptionalHolder(View itemView) {
        super(itemView);
        // Binding fills tvUpDown; without this call the getter would return null.
        ButterKnife.bind(this, itemView);
    }


    public TextView getTvUpDown() {
        return tvUpDown;
    }
}
