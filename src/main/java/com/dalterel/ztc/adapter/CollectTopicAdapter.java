/*
 * Binds a list of topics, showing each topic's name through a string resource, its time text and
 * an image. A click opens TopicActivity with the topic's special id under the extra "topics".
 * replace, add and clear change the backing list and send the matching change notice. The context
 * is taken from the first parent seen in onCreateViewHolder and is then used for binding, strings
 * and starting activities.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.TopicActivity;
import com.dalterel.ztc.holder.CollectTopicItemHolder;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 *专题列表数据
 */

public class CollectTopicAdapter extends RecyclerView.Adapter<CollectTopicItemHolder> implements IAdapter<InformationListTypeBean> {

    /**
     * Filled lazily from the first parent view, so it is null until a holder has been created.
     */
    private Context context;
    private List<InformationListTypeBean> mList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public CollectTopicItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new CollectTopicItemHolder(LayoutInflater.from(context).inflate(R.layout.collect_topic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final CollectTopicItemHolder holder, int pos) {
        InformationListTypeBean listBean = mList.get(pos);
        // The title is the information_topic string resource, formatted with the topic name.
        holder.getTvTitle().setText(context.getString(R.string.information_topic, listBean.getSpecial_name()));
        holder.getTvTime().setText(mList.get(pos).getCreate_time_desc());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at click time so the opened topic matches the
                // current list.
                context.startActivity(
                        new Intent(context, TopicActivity.class)
                                .putExtra("topics", mList.get(holder.getAdapterPosition()).getSpecial_id()));
            }
        });

        // The remote image is loaded only with picture loading on and a non-empty URL. Otherwise the
        // default topic image is set, which also replaces a recycled holder's old image.
        if (!TextUtils.isEmpty(mList.get(pos).getImage()) && BaseApplication.getInstance().isLoadPic()) {
            // ic_default shows while the remote image loads.
            Glide.with(context)
                    .load(mList.get(pos).getImage())
                    .placeholder(R.mipmap.ic_default)
                    .into(holder.getIvTitleImage());

        } else {
            holder.getIvTitleImage().setImageResource(R.mipmap.ic_topic_defalut);
        }
    }

    /**
     * Copies the entries into the adapter's own list and redraws all rows. The list must not be
     * null, because ArrayList.addAll throws on null.
     */
    @Override
    public void replace(List<InformationListTypeBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends and notifies only the new range. With 5 rows, adding 3 reports an insert of 3 rows
     * starting at position 5.
     */
    @Override
    public void add(List<InformationListTypeBean> list) {
        int positionStart = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(positionStart, list.size());
    }

    /**
     * Empties the list and redraws, leaving no rows.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
