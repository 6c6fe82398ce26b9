/*
 * Wraps the item_chancehome_footer row, whose only bound view is an arrow image, and lets the
 * adapter show the whole row or collapse it.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChancehomeFooterHolder extends RecyclerView.ViewHolder {


    @Bind(R.id.iv_arrow)
    ImageView ivArrow;


    public ItemChancehomeFooterHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_chancehome_footer, parent, false));
    }

    public ItemChancehomeFooterHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ImageView getIvArrow() {
        return ivArrow;
    }

    /**
     * Hiding sets the row to zero width and height as well as GONE, so it takes no space in the
     * list; showing restores match-parent width and wrap-content height. The cast needs the row to
     * already carry RecyclerView layout params. Passing the params back through setLayoutParams
     * requests a new layout.
     */
    public void setVisibility(boolean isVisible) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisible) {
            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            param.width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            param.height = 0;
            param.width = 0;
        }
        itemView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        itemView.setLayoutParams(param);
    }
}
