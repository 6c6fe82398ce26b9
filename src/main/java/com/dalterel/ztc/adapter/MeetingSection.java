/*
 * Feeds one keyed group of meetings into a sectioned RecyclerView, with a header showing the
 * formatted key and a row per meeting. setData merges incoming meetings into the held list by
 * activity id rather than replacing the list, and takes the row total and the key from the bean.
 * Taps on a row's attention icon are passed, together with the section key, to an
 * AttentionListener. updateData lets the caller write back a changed follow state. When the
 * reported count is zero, the header switches to a gray placeholder message.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.holder.ItemMeetingHeaderHolder;
import com.dalterel.ztc.holder.ItemMeetingHolder;
import com.dalterel.ztc.inter.AttentionListener;
import com.dalterel.ztc.util.MeetingFragmentUtil;
import com.dalterel.ztc.widget.section.StatelessSection;

import java.util.ArrayList;
import java.util.List;

public class MeetingSection extends StatelessSection {
    private List<MeetingBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private String noMeeting;
    private AttentionListener builder;
    private int count;
    private String listKey;

    public MeetingSection(Context context) {
        // Header and item layouts only; this section has no footer.
        super(R.layout.item_meeting_header, R.layout.item_meeting);
        this.mContext = context;
        // Placeholder text built once from the meeting-data string and reused for every empty
        // header.
        noMeeting = context.getString(R.string.noData_placeholder, context.getString(R.string.meetingData));
    }
    public String getKey(){
        return listKey;
    }

    public void setData(MeetingBean listBeen) {
        // A null bean or a null list leaves the list, count and key unchanged.
        if (listBeen != null && listBeen.getList() != null) {
            replace(listBeen.getList());
            // The row total comes from the bean's count, not from the merged list, so the two can
            // differ.
            count = listBeen.getCount();
            listKey = listBeen.getList_key();
        }
    }
    public void updateData(String activity_id,String follow_type) {
            for (int i = 0; i <mList.size() ; i++) {
                // Every entry with a matching id is updated; no refresh of the view is triggered
                // here.
                if(mList.get(i).getActivity_id().equals(activity_id)){
                    mList.get(i).setFollow_type(follow_type);
                }
            }
    }

    /**
     * Merges by activity id. A matching entry is replaced at its old index, an unmatched one is
     * appended, and held entries missing from the input stay. For example, held [A, B] merged with
     * incoming [B2, C] gives [A, B2, C].
     */
    private void replace(List<MeetingBean.ListBean> listBeen) {
        for (int i = 0; i < listBeen.size(); i++) {
            MeetingBean.ListBean listBean = listBeen.get(i);
            boolean isExit = false;
            for (int j = 0; j < mList.size(); j++) {
                MeetingBean.ListBean listTemp = mList.get(j);
                if (listBean.getActivity_id().equals(listTemp.getActivity_id())) {
                    mList.remove(listTemp);
                    mList.add(j, listBean);
                    isExit = true;
                    break;
                }
            }
            if (!isExit) {

                mList.add(listBean);
            }
        }
        Log.e("MeetingSection","mList："+mList.size());
    }
    public boolean isEmpty() {
        return count == 0;
    }

    @Override
    public int getContentItemsTotal() {
        return count;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View childView) {
        return new ItemMeetingHeaderHolder(childView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemMeetingHeaderHolder) {
            onBindItemMeetingHeaderHolder((ItemMeetingHeaderHolder) holder);
        }
    }

    private void onBindItemMeetingHeaderHolder(ItemMeetingHeaderHolder headerHolder) {
        String formatValue= MeetingFragmentUtil.getNeedFormat(listKey);
        String formatNoMeeting=mContext.getString(R.string.TwoPlaceholders,formatValue,noMeeting);
        // An empty section shows the key followed by the placeholder, in gray at 13sp; otherwise
        // it shows the plain key at 14sp.
        headerHolder.getTvTime().setText(isEmpty()?formatNoMeeting:formatValue);
        headerHolder.getTvTime().setTextColor(ContextCompat.getColor(mContext, isEmpty() ? R.color.colorGray : R.color.color383838));
        headerHolder.getTvTime().setTextSize(TypedValue.COMPLEX_UNIT_SP,isEmpty()?13f:14f);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View childView) {
        return new ItemMeetingHolder(childView);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        onBindItemMeetingHolder((ItemMeetingHolder) holder, position);
    }

    private void onBindItemMeetingHolder(ItemMeetingHolder holder, final int position) {
        // Rows beyond the merged list, which occur when count exceeds its size, are blanked and
        // made untappable but keep their space.
        if (position >= mList.size()) {
            holder.getMainContentView().setBackgroundColor(Color.WHITE);
            holder.itemView.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.getMainContentView().setBackground(ContextCompat.getDrawable(mContext, R.drawable.box_underline));
            final MeetingBean.ListBean listBean = mList.get(position);
            holder.setUpView(listBean, position);
            holder.getIvAttentionStatus().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder != null) {
                        // Reads the entry by position at the time of the tap, rather than using
                        // the entry bound here.
                        builder.getAttentionStatus(listKey,mList.get(position));
                    }
                }
            });
        }
    }
    public void setAttentionListener(AttentionListener builder) {
        this.builder = builder;
    }
}
