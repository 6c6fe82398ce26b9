/*
 * Row holder that shows a module list item's title and creation-time text in two TextViews bound
 * through ButterKnife.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ModuleBean;

/**
 * Article row of a through-train column (item_ncmodule): its title and time.
 */
public class DecisionRefrenceViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public DecisionRefrenceViewHolder(View itemView) {
        super(itemView);
        // Fills tvTitle and tvTime through the generated binder; they are null until this runs.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets the text straight from the bean's getters; a null bean throws here.
     */
    public void onBindMyViewHolder(ModuleBean.ListBean listBean) {
        tvTitle.setText(listBean.getTitle());
        tvTime.setText(listBean.getCreate_time_desc());
    }
}
