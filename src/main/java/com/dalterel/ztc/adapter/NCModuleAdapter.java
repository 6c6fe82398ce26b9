/*
 * Shows a header image followed by module entries, so adapter position 0 is always the header and
 * each list item sits one position later. The header URL is set through setCateTopImage, and a tap
 * on an item sends that item's appcontent URL to the ClickListener.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ModuleBean;
import com.dalterel.ztc.holder.DecisionRefrenceViewHolder;
import com.dalterel.ztc.inter.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class NCModuleAdapter extends RecyclerView.Adapter implements IAdapter<ModuleBean.ListBean> {

    private List<ModuleBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private ClickListener listener;
    private String cate_topimage;


    /**
     * Nothing is notified here, so a new URL only shows when the header is next bound.
     */
    public void setCateTopImage(String cate_topimage) {
        this.cate_topimage = cate_topimage;
    }

    @Override
    public void replace(List<ModuleBean.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<ModuleBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    private static final int HeaderView = 1;
    private static final int ItemView = 2;

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header; every later position is an item row.
        return position == 0 ? HeaderView : ItemView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return viewType == HeaderView ? new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ncmodule_header, parent, false))
                : new DecisionRefrenceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_ncmodule, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            Glide.with(mContext).load(cate_topimage).into(((HeaderViewHolder) holder).imageView);
        } else if (holder instanceof DecisionRefrenceViewHolder) {
            // Subtracting 1 maps the adapter position to the list index; for example, adapter
            // position 3 binds mList.get(2).
            final ModuleBean.ListBean listBean = mList.get(position - 1);
            ((DecisionRefrenceViewHolder) holder).onBindMyViewHolder(listBean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onclick(listBean.getAppcontent_url());
                    }
                }
            });
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_ncmodule_headerView);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows at all, not even the header; otherwise the header adds one,
        // so 5 items give 6 rows.
        return mList.isEmpty() ? 0 : mList.size() + 1;
    }


    public void setOnclickListener(ClickListener listener) {
        this.listener = listener;
    }
}
