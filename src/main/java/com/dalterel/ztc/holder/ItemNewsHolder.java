/*
 * Holds the three labels of one item_news row (time, content and the tv_SecuAbbrCodeChange label)
 * for a RecyclerView adapter to fill through the getters after construction.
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

public class ItemNewsHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_time)
    TextView tvTime;

    @Bind(R.id.tv_content)
    TextView tvContent;

    /**
     * The field name and the view id differ here; renaming either needs the matching change in
     * ItemNewsHolder$$ViewBinder.
     */
    @Bind(R.id.tv_SecuAbbrCodeChange)
    TextView tvSecuAbbrCode;

    public ItemNewsHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_news, parent, false));
    }

    public ItemNewsHolder(View view) {
        super(view);
        // Until this call returns, all three fields are null.
        ButterKnife.bind(this, view);
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvSecuAbbrCode() {
        return tvSecuAbbrCode;
    }

}
