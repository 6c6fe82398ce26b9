/*
 * Holds three TextViews of a list row. They are looked up once by id in the constructor and
 * exposed as public fields, so an adapter can fill them without repeating the lookups.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;

public class CollectionHolder extends RecyclerView.ViewHolder {

    public TextView mTitle;
    public TextView mPublishTime;
    public TextView mAuthor;

    public CollectionHolder(View itemView) {
        super(itemView);
        mTitle = (TextView) itemView.findViewById(R.id.tv_title);
        mPublishTime = (TextView) itemView.findViewById(R.id.tv_publishTime);
        mAuthor = (TextView) itemView.findViewById(R.id.tv_author);
    }

}
