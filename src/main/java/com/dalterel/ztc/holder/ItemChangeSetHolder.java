/*
 * Holds one item_changeset row for a RecyclerView: a text label paired with a checkbox, both bound
 * by ButterKnife in the view constructor. The getters give an adapter the label to fill and the
 * checkbox whose state it reads or sets. The inflater constructor builds the row without attaching
 * it to the parent.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChangeSetHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.item_changeSet)
    TextView itemChangeSet;
    @Bind(R.id.item_isChecked)
    CheckBox itemIsChecked;

    public ItemChangeSetHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_changeset, parent, false));
    }

    public ItemChangeSetHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getItemChangeSet() {
        return itemChangeSet;
    }

    public CheckBox getItemIsChecked() {
        return itemIsChecked;
    }
}
