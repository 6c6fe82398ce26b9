/*
 * Holds an already built item view and looks up no child views.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NoIdHolder extends RecyclerView.ViewHolder {

    public NoIdHolder(View itemView) {
        super(itemView);
    }
}
