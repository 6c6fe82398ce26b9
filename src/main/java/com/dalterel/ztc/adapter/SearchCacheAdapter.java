/*
 * Backs a ListView search screen built from SearchBean entries: pinned section headers and item
 * rows. A header shows its name, and only the Recent section shows a delete button, whose tap
 * sends the header's position to SearchClickListener.del. An item row sends its name to
 * SearchClickListener.onclick. Entries come from the constructor, replace or add, and each change
 * triggers a full refresh.
 */
package com.dalterel.ztc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.refreshlib.pin.PinnedSectionListView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.SearchBean;
import com.dalterel.ztc.inter.SearchClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchCacheAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private LayoutInflater inflater;
    private SearchClickListener listener;
    private List<SearchBean> lists = new ArrayList<>();

    public SearchCacheAdapter(LayoutInflater inflate) {
        this.inflater = inflate;
    }
    public SearchCacheAdapter(LayoutInflater inflate, List<SearchBean> list) {
        this.inflater = inflate;
        // Keeps the caller's list object itself, so later replace and add calls clear and grow
        // that same list.
        lists = list;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public int getViewTypeCount() {
        // Two types: Section is a pinned section header and Item is a search item. Bean types must
        // stay within these.
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == SearchBean.Section;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public SearchBean getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        int type = getItemViewType(position);
        final SearchBean bean = lists.get(position);
        // ListView hands back only a convertView of the same type, so a recycled view already
        // carries the holder fields this branch needs.
        if (type == SearchBean.Section) {
            if (view == null) {
                view = inflater.inflate(R.layout.item_search_section,viewGroup,false);
                MyViewHolder holder = new MyViewHolder();
                holder.sectionName = (TextView) view.findViewById(R.id.section_name);
                holder.del = (TextView) view.findViewById(R.id.del);
                view.setTag(holder);
            }
            MyViewHolder holder = (MyViewHolder) view.getTag();
            holder.sectionName.setText(bean.getSectionName());
            // The delete button shows only on the Recent section. Its tap passes the header's
            // position to del.
            if (SearchBean.Recent == bean.getSectionId()) {
                holder.del.setVisibility(View.VISIBLE);
            } else {
                holder.del.setVisibility(View.GONE);
            }
            // Set again on every bind, so a recycled header reports its current position. A hidden
            // button on other sections cannot be tapped.
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.del(position);
                    }
                }
            });
        } else {
            if (view == null) {
                view = inflater.inflate(R.layout.item_search_item,viewGroup,false);
                MyViewHolder holder = new MyViewHolder();
                holder.itemName = (TextView) view.findViewById(R.id.item_name);
                holder.itemLayout =  (RelativeLayout) view.findViewById(R.id.rl_item);
                view.setTag(holder);
            }
            MyViewHolder holder = (MyViewHolder) view.getTag();
            holder.itemName.setText(bean.getItemName());
            // Reports the item's name rather than its position.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onclick(bean.getItemName());
                    }
                }
            });
        }

        return view;
    }

    public void setOnclickListener(SearchClickListener listener) {
        this.listener = listener;
    }

    /**
     * 替换数据
     */
    public void replace(List<SearchBean> list) {
        // Clears first, so the screen then shows only the new entries.
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void add(List<SearchBean> popularList) {
        // Appends after the current entries, so headers and items keep the order they were added
        // in.
        lists.addAll(popularList);
        notifyDataSetChanged();
    }

    private class MyViewHolder {
        TextView sectionName;
        TextView del;
        TextView itemName;
        RelativeLayout itemLayout;
    }
}
