/*
 * Row holder that inflates item_detailcomment_pcomment and binds its two text views, tvPComment
 * and tvFanxie, through ButterKnife; whoever fills the row reaches them through the getters.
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

public class ItemDetailcommentPcommentHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_pComment)
    TextView tvPComment;
    /**
     * Ids only need to be unique within one layout, so ll_section1 here must be a TextView in
     * item_detailcomment_pcomment, while item_detailcomment binds the same id as a LinearLayout.
     */
    @Bind(R.id.ll_section1)
    TextView tvFanxie;

    public ItemDetailcommentPcommentHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_detailcomment_pcomment, parent, false));
    }

    public ItemDetailcommentPcommentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvPComment() {
        return tvPComment;
    }

    public TextView getTvFanxie() {
        return tvFanxie;
    }
}
