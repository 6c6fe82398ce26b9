/*
 * Row holder for item_k_section that exposes a more LinearLayout together with category, time and
 * more labels. Its constructor inflates the layout and binds all four views, which an adapter then
 * reaches through the getters.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKSectionHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.tv_category)
    TextView tvCategory;



    public ItemKSectionHolder(LayoutInflater inflater, ViewGroup parent){
        // Inflated without attaching, because RecyclerView adds the item view to the list itself.
        this(inflater.inflate(R.layout.item_k_section, parent, false));
    }

    public ItemKSectionHolder(View itemView) {
        super(itemView);
        // Fills llMore, tvTime, tvMore and tvCategory; a missing id throws here.
        ButterKnife.bind(this, itemView);
    }

    /*-----------------3.====================data==============================*/

    public LinearLayout getLlMore() {
        // Returns the LinearLayout rather than the more label, so callers get the whole container.
        return llMore;
    }

    public TextView getTvCategory() {
        return tvCategory;
    }


    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvMore() {
        return tvMore;
    }
}
