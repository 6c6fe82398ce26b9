/*
 * Holds a finance section header with time and category texts and a more-link made of ll_more and
 * tv_more. The only constructor takes a View, so the caller inflates the header layout and this
 * class then binds its four fields through ButterKnife.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKFinanceSectionHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.ll_more)
    LinearLayout ll_more;
    @Bind(R.id.tv_more)
    TextView tvMore;
    public ItemKFinanceSectionHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvCategory() {
        return tvCategory;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public LinearLayout getLl_more() {
        return ll_more;
    }

    public TextView getTvMore() {
        return tvMore;
    }
}
