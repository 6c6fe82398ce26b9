/*
 * Row holder for item_k_post that holds a time label and a content label, which an adapter fills
 * through the getters.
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

public class ItemKPostHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;

    public ItemKPostHolder(LayoutInflater inflater, ViewGroup parent){
        // Inflated against parent for its layout params without attaching, because RecyclerView
        // adds the item view itself.
        this(inflater.inflate(R.layout.item_k_post, parent, false));
    }

    public ItemKPostHolder(View itemView) {
        super(itemView);
        // Binds tvTime and tvContent; the order of the field declarations does not matter, because
        // each view is found by id.
        ButterKnife.bind(this,itemView);
    }

    /*-----------------5.====================data==============================*/

    public TextView getTvTime() {
        // Returns the bound time label.
        return tvTime;
    }

    public TextView getTvContent() {
        return tvContent;
    }
}
