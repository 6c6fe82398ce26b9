/*
 * Row holder for the hk_header_plate_header layout. Its only bound view is the ll_more
 * LinearLayout, which getLlMore returns. Construction inflates the layout without attaching it to
 * the parent, then binds the field through ButterKnife.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class HkHeaderPlateHeaderHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.ll_more)
    LinearLayout llMore;

    public HkHeaderPlateHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.hk_header_plate_header, parent, false));
    }

    public HkHeaderPlateHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getLlMore() {
        return llMore;
    }
}
