/*
 * Wraps one inflated single_dialog_item row for a RecyclerView and exposes its text view and
 * underline, which ButterKnife fills through the matching generated binder.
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

public class LongDialogItemHolder  extends RecyclerView.ViewHolder {
    /**
     * Package-private so the generated binder in this package can assign the field directly.
     */
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.underline)
    View underline;

    public LongDialogItemHolder(LayoutInflater inflater, ViewGroup parent){
        // Passing false keeps the row unattached, so parent only supplies layout params and
        // RecyclerView adds the view itself.
        this(inflater.inflate(R.layout.single_dialog_item, parent, false));
    }

    public LongDialogItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public TextView getTextView() {
        return textView;
    }

    public View getUnderLine() {
        return underline;
    }
}
