/*
 * Holds the name, duties and birth text views of a company-executive row, bound through
 * ButterKnife.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemCompanyExecutiveItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_Duties)
    TextView tvDuties;
    @Bind(R.id.tv_birth)
    TextView tvBirth;

    /**
     * Only a View constructor exists here, so the caller must inflate the row layout itself and
     * pass in the item view.
     */
    public ItemCompanyExecutiveItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvBirth() {
        return tvBirth;
    }

    public TextView getTvDuties() {
        return tvDuties;
    }
}
