/*
 * Default row holder for the information_tab_item_default layout, exposing a title image, a title
 * text, a LinearLayout section and three text views for time, tv_xiegang and publish. Both
 * constructors end in ButterKnife.bind on itemView, so the getters return bound views once
 * construction finishes. The holder has no method that fills these views itself.
 */
package com.dalterel.ztc.holder;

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

public class InformationTabItemDefaultHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.iv_title_image)
    ImageView ivTitleImage;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_section2)
    LinearLayout llSection2;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_xiegang)
    TextView tvXiegang;
    @Bind(R.id.tv_publish)
    TextView tvPublish;

    public InformationTabItemDefaultHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false keeps the inflated row detached; the parent contributes only its
        // layout params.
        this(inflater.inflate(R.layout.information_tab_item_default, parent, false));
    }

    public InformationTabItemDefaultHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvXiegang() {
        return tvXiegang;
    }

    public TextView getTvPublish() {
        return tvPublish;
    }

    public ImageView getIvTitleImage() {
        return ivTitleImage;
    }

    public LinearLayout getLlSection2() {
        return llSection2;
    }

    public TextView getTvTime() {
        return tvTime;
    }
}
