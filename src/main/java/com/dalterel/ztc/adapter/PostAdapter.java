/*
 * Backs a ListView live feed with two row types: type 0 group headers showing a group time, which
 * PinnedSectionListView pins, and type 1 posts with a time, expandable content and a share icon.
 * getView tags each post's ExpandableTextView with its position. onExpand and onShrink read that
 * tag to store the expand state in mPositionsAndStates, and getView passes the stored state back
 * when the row is bound again. The content width is read once after layout and cached in etvWidth
 * for every later bind. replace and clear reset both the list and the stored states; add skips
 * headers whose group id is already present.
 */
package com.dalterel.ztc.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.refreshlib.pin.PinnedSectionListView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.PostCustomizeBean;
import com.dalterel.ztc.inter.ListenerCallbackData;
import com.dalterel.ztc.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表适配器
 */

public class PostAdapter extends BaseAdapter implements IAdapter<PostCustomizeBean>,
        PinnedSectionListView.PinnedSectionListAdapter,ExpandableTextView.OnExpandListener{
    /**
     * Kept as a field, so the runnable posted in getView reads whatever holder the field refers to
     * when it runs.
     */
    private PostHolder holder;
    private LayoutInflater inflater;
    private List<PostCustomizeBean> mLists = new ArrayList<>();
    /**
     * Maps list position to expand state. SparseIntArray.get returns 0 for a position that has no
     * stored state.
     */
    private SparseIntArray mPositionsAndStates = new SparseIntArray();
    /**
     * Stays 0 until the first post has been laid out and measured.
     */
    private int etvWidth;
    private ListenerCallbackData<PostCustomizeBean> listener;

    public PostAdapter(LayoutInflater layoutInflater, List<PostCustomizeBean> postList) {
        this.mLists.addAll(postList);
        this.inflater = layoutInflater;
    }

    public PostAdapter(LayoutInflater inflate) {
        this.inflater = inflate;
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public PostCustomizeBean getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Each bean's getType must be 0 or 1, since ListView needs every view type to be below
        // this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        final PostCustomizeBean bean = getItem(position);
        if (itemViewType == 0) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_post_header, parent, false);
                holder = new PostHolder();
                holder.groupTime = (TextView) convertView.findViewById(R.id.tv_groupTime);
                convertView.setTag(holder);
            } else {
                holder = (PostHolder) convertView.getTag();
            }
            holder.groupTime.setText(bean.getGroupTime());
        } else if(itemViewType == 1){
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_post, parent, false);
                holder = new PostHolder();
                holder.ivShare = (ImageView) convertView.findViewById(R.id.iv_share);
                holder.tvLiveTime = (TextView) convertView.findViewById(R.id.tv_live_time);
                holder.tvLiveContent = (ExpandableTextView) convertView.findViewById(R.id.expandableTextView);
                convertView.setTag(holder);
            } else {
                holder = (PostHolder) convertView.getTag();
            }

            holder.tvLiveTime.setText(bean.getItemTime());
            // getWidth is 0 before layout, so the read is posted to run after it. Rows bound
            // before then pass a width of 0.
            if (etvWidth == 0) {
                holder.tvLiveContent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.tvLiveContent != null)
                            etvWidth = holder.tvLiveContent.getWidth();
                    }
                });
            }
            // The position tag is how onExpand and onShrink learn which entry to record.
            holder.tvLiveContent.setTag(position);
            holder.tvLiveContent.setExpandListener(this);
            Integer state = mPositionsAndStates.get(position);
            holder.tvLiveContent.updateForRecyclerView(bean.getItemContent(), etvWidth, state);
            // The share icon shows only when is_shareable equals "yes", so that field must not be
            // null.
            holder.ivShare.setVisibility(mLists.get(position).getIs_shareable().equals("yes")
                    ? View.VISIBLE : View.GONE);
            holder.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Looks up the bean at tap time through the position bound to this row.
                        listener.callBackData(mLists.get(position));
                    }
                }
            });
        }
        return  convertView;
    }

    public void setOnclickListener(ListenerCallbackData<PostCustomizeBean> listener) {
        this.listener = listener;
    }

    @Override
    public void onExpand(ExpandableTextView view) {
        Object object = view.getTag();
        // Skips views that getView has not tagged with a position.
        if (object != null && object instanceof Integer) {
            mPositionsAndStates.put((Integer)object, view.getExpandState());
        }
    }

    @Override
    public  void onShrink(ExpandableTextView view) {
        Object object = view.getTag();
        if (object != null && object instanceof Integer) {
            mPositionsAndStates.put((Integer)object, view.getExpandState());
        }
    }

    @Override
    public void replace(List<PostCustomizeBean> list) {
        mLists.clear();
        // States are keyed by position, so they must be cleared along with the list or they would
        // apply to the wrong posts.
        mPositionsAndStates.clear();
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mLists.clear();
        mPositionsAndStates.clear();
        notifyDataSetChanged();
    }

    @Override
    public void add(List<PostCustomizeBean> list) {
        // Only headers are checked for duplicates; every post is appended. The ListView is
        // notified once, after the loop.
        for (int i = 0; i < list.size(); i++) {
            if (!isExist(list.get(i))) {
                mLists.add(list.get(i));
            }
        }
        notifyDataSetChanged();
    }

    private boolean isExist( PostCustomizeBean postCustomizeBean) {
        // Only a type 0 bean can count as existing, and only when its group id matches an existing
        // header. Example: if header "A" is already present, an incoming "A" header is dropped,
        // but the posts that follow it are still appended.
        if(postCustomizeBean.getType() == 0){
            for (int i = 0; i<mLists.size(); i++) {
                if(mLists.get(i).getType() == 0){
                    if (mLists.get(i).getGroupId().equals(postCustomizeBean.getGroupId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    private class PostHolder {
        TextView groupTime;
        ImageView ivShare;
        TextView tvLiveTime;
        ExpandableTextView tvLiveContent;
    }
}
