/*
 * View holder for a small ad row. It binds a title text and a title image through ButterKnife.
 * setUpView leaves both views untouched, and the two getters expose them to callers.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;

public class InformationTabItemGuanggaoShortHolder extends BaseViewHolder<InformationListTypeBean> {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_title_image)
    ImageView ivTitleImage;

    /**
     * Inflates the short ad layout unattached, then leaves the binding to the View constructor.
     */
    public InformationTabItemGuanggaoShortHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item_guanggao_short, parent, false));
    }

    /**
     * ButterKnife fills tvTitle and ivTitleImage here, so the getters return bound views only
     * after this constructor has run.
     */
    public InformationTabItemGuanggaoShortHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setUpView(final InformationListTypeBean inItemBean) {

    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvTitleImage() {
        return ivTitleImage;
    }
}
