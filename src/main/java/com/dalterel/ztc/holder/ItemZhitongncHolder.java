/*
 * Holds the background LinearLayout, the ImageView and two TextViews of one item_zhitongnc row.
 * Either constructor ends in ButterKnife.bind, which fills these fields, and the getters expose
 * them so that an adapter can set the image, the text and the background.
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

public class ItemZhitongncHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.ll_cate_bg)
    LinearLayout llCateBg;
    @Bind(R.id.iv_cate_img)
    ImageView ivCateImg;
    @Bind(R.id.tv_categoryName)
    TextView tvCategoryName;
    @Bind(R.id.tv_time)
    TextView tvTime;

    /**
     * Inflated with attachToRoot false so that RecyclerView controls when the row joins the list.
     */
    public ItemZhitongncHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_zhitongnc, parent, false));
    }

    /**
     * Binding here means all four fields are ready before the first getter call.
     */
    public ItemZhitongncHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ImageView getIvCateImg() {
        return ivCateImg;
    }

    public LinearLayout getLlCateBg() {
        return llCateBg;
    }

    public TextView getTvCategoryName() {
        return tvCategoryName;
    }

    public TextView getTvTime() {
        return tvTime;
    }
}
