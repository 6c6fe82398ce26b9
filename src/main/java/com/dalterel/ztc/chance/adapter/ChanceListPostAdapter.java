/*
 * Adapter for an announcement list built on MultipleAdapter, which receives the header view. Each
 * row shows the release time and the title. Tapping a row opens KPostActivity, passing the title,
 * a digest built by APPUtil.getPostDigest, the file URL and the publication date as extras.
 */
package com.dalterel.ztc.chance.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KPostActivity;
import com.dalterel.ztc.bean.StockInListBean;
import com.dalterel.ztc.chance.holder.ItemChanceListPostHolder;
import com.dalterel.ztc.util.APPUtil;

/**
 * 公告列表适配器
 */
public class ChanceListPostAdapter extends MultipleAdapter<StockInListBean,ItemChanceListPostHolder> {
    public ChanceListPostAdapter(View headView) {
        super(headView);
    }

    @Override
    public ItemChanceListPostHolder onCreateItemHolder(ViewGroup parent) {
        return new ItemChanceListPostHolder(LayoutInflater.from(mContext), parent);
    }

    @Override
    public void onBindItemViewHolder(ItemChanceListPostHolder holder, int position) {
        // Declared final so that the click listener can capture this row's bean.
        final StockInListBean listBean = mList.get(position);
        holder.getTvTime().setText(listBean.getReleaseTime());
        holder.getTvContent().setText(listBean.getInfoTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The digest is computed when the row is tapped, not when it is bound.
                mContext.startActivity(new Intent(mContext, KPostActivity.class)
                        .putExtra("InfoTitle", listBean.getInfoTitle())
                        .putExtra("digest", APPUtil.getPostDigest(mContext, listBean))
                        .putExtra("FileUrl", listBean.getFileUrl())
                        .putExtra("InfoPublDate",listBean.getInfoPublDate()));
            }
        });
        // position % 2 == 1 gives white, so positions 1 and 3 are white and positions 0 and 2 use
        // colorFaFaFa. The position is the one MultipleAdapter passes in.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, position %2 == 1? R.color.colorWhite : R.color.colorFaFaFa));
    }
}
