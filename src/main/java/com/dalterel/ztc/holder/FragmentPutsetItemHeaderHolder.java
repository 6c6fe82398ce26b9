/*
 * Holds the header row of a settings list: a category name, a section layout and an
 * operation-guide label. They are bound from the inflated header layout and exposed through the
 * getters.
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

public class FragmentPutsetItemHeaderHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_categoryName)
    TextView tvCategoryName;
    @Bind(R.id.ll_section1)
    LinearLayout linearLayout;
    @Bind(R.id.tv_operation_guide)
    TextView tvOperationGuide;

    /**
     * ButterKnife.bind fills the three fields from view, and it fails if an id is missing.
     */
    public FragmentPutsetItemHeaderHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public FragmentPutsetItemHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.fragment_putset_item_header, parent, false));
    }

    public TextView getTvCategoryName() {
        return tvCategoryName;
    }

    public LinearLayout getLinearLayout() {
        return linearLayout;
    }

    public TextView getTvOperationGuide() {
        return tvOperationGuide;
    }
}
