/*
 * Row holder that inflates the hk_header_index2plate layout and exposes the RecyclerView nested in
 * it. The inflating constructor delegates to the View constructor, which runs ButterKnife.bind, so
 * the field is set before any getter can be called.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class HkHeaderIndex2plateHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.recyclerView_quotation_header_index)
        RecyclerView recyclerViewQuotationHeaderIndex;

        public HkHeaderIndex2plateHolder(LayoutInflater inflater, ViewGroup parent) {
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // without adding it; RecyclerView attaches the row itself.
            this(inflater.inflate(R.layout.hk_header_index2plate, parent, false));
        }

        public HkHeaderIndex2plateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public RecyclerView getRecyclerViewQuotationHeaderIndex() {
            return recyclerViewQuotationHeaderIndex;
        }
    }
