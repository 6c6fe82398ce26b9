/*
 * Row holder for item_k_news that exposes a content label and a time label, both bound once in the
 * constructor.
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

public class ItemKNewsHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public ItemKNewsHolder(LayoutInflater inflater, ViewGroup parent){
        // attachToRoot is false because RecyclerView attaches the row itself.
        this(inflater.inflate(R.layout.item_k_news, parent, false));
    }

    public ItemKNewsHolder(View itemView) {
        super(itemView);
        // Fills tvContent and tvTime; both getters depend on this call having run.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvTime() {
        return tvTime;
    }
}
