/*
 * Holds the views of one item_group_edit row: delete and update icons, a drag handle, a text label
 * and a delete container. The first constructor inflates the row and passes it to the second,
 * which binds all five fields; the getters then return them unchanged.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemGroupEditHolder extends RecyclerView.ViewHolder {

    /**
     * These fields stay package-private because the binder assigns them directly. Each is null
     * until the constructor's bind call and again after unbind.
     */
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.tv_groupItem)
    TextView tvGroupItem;

    @Bind(R.id.iv_update)
    ImageView ivUpdate;
    @Bind(R.id.iv_drag)
    ImageView ivDrag;
    @Bind(R.id.rl_delete)
    RelativeLayout RlDelete;

    public ItemGroupEditHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching to RecyclerView. Parent only supplies the layout params
        // for the inflated root.
        this(inflater.inflate(R.layout.item_group_edit, parent, false));

    }

    public ItemGroupEditHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
    public ImageView getIvDrag() {
        return ivDrag;
    }

    public ImageView getIvDelete() {
        return ivDelete;
    }

    public TextView getTvGroupItem() {
        return tvGroupItem;
    }

    public ImageView getIvUpdate() {
        return ivUpdate;
    }

    public RelativeLayout getRlDelete() {
        return RlDelete;
    }
}
