/*
 * Holds one test_live_item row for a RecyclerView. ButterKnife fills its category name TextView
 * when the holder is built.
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

public class TestLiveItemHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_categoryName)
    TextView tvCategoryName;

    public TestLiveItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false inflates without attaching to parent, because the RecyclerView adds the
        // row itself. The parent still supplies the layout params.
        this(inflater.inflate(R.layout.test_live_item, parent, false));
    }

    public TestLiveItemHolder(View view) {
        super(view);
        // Must run before getTvCategoryName is called, or the getter returns null.
        ButterKnife.bind(this, view);
    }

    public TextView getTvCategoryName() {
        return tvCategoryName;
    }
}
