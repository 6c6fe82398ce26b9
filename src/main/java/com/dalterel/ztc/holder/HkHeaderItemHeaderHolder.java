/*
 * Row holder for the hk_header_item_header layout, exposing a GrainHeaderLinearLayout and price
 * and change text views for an adapter to fill. The inflating constructor hands the new view to
 * the View constructor, which binds the three fields through ButterKnife. getGrainLayout returns
 * the field named grainHeaderLinearLayout.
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
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

public class HkHeaderItemHeaderHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_current_price)
        TextView tvCurrentPrice;
        @Bind(R.id.tv_up_down)
        TextView tvUpDown;
        @Bind(R.id.grain_flag)
        GrainHeaderLinearLayout grainHeaderLinearLayout;

        public HkHeaderItemHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot false: the parent supplies only layout params, and RecyclerView adds
            // the row later.
            this(inflater.inflate(R.layout.hk_header_item_header, parent, false));
        }

        public HkHeaderItemHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public GrainHeaderLinearLayout getGrainLayout() {
            return grainHeaderLinearLayout;
        }

        public TextView getTvUpDown() {
            return tvUpDown;
        }

        public TextView getTvCurrentPrice() {
            return tvCurrentPrice;
        }
    }
