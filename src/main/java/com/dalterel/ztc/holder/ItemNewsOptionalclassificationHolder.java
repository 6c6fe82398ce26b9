/*
 * Represents one item_news_optionalclassification row whose four text labels are bound by id when
 * the holder is built. An adapter creates it with its inflater and the RecyclerView as parent,
 * then sets text through the getters; the holder stores nothing beyond the view references.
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

public class ItemNewsOptionalclassificationHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;

    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;

    @Bind(R.id.tv_content)
    TextView tvContent;

    @Bind(R.id.tv_time)
    TextView tvTime;

    public ItemNewsOptionalclassificationHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false applies the XML layout params while leaving
        // RecyclerView to add the view.
        this(inflater.inflate(R.layout.item_news_optionalclassification, parent, false));
    }

    public ItemNewsOptionalclassificationHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvTime() {
        return tvTime;
    }
}
