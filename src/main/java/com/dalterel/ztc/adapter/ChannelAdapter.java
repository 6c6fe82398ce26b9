/*
 * Lays out one RecyclerView as fixed positions: 0 is the first header, 1 to m are the m entries of
 * mMyChannelItems, m+1 is the second header, and from m+2 on come mOtherChannelItems. For example,
 * with m = 3, positions 1–3 are the user's channels, 4 is the header and 5 is the first other
 * channel. Taps move entries between the two lists. Drags report to onItemMove through
 * OnItemMoveListener. Every move edits the lists in place and reports it with notifyItemMoved, so
 * the index arithmetic must stay in step with these positions.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.channel.ChannelEntity;
import com.dalterel.ztc.holder.LayoutFilterItemHolder;
import com.dalterel.ztc.util.helper.OnDragVHListener;
import com.dalterel.ztc.util.helper.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel editor grid: a header, the user's channels, a second header, then the other channels.
 * A tap on one of the user's channels moves it to the others and a tap on another channel adds it
 * to the user's; a long press drags one of the user's channels to a new place. Fixed channels
 * (is_fixed "1") neither move nor leave. The two lists are changed in place.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    public static final int TYPE_MY_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;

    private Context mContext;
    private ItemTouchHelper mItemTouchHelper;
    private List<ChannelEntity> mMyChannelItems = new ArrayList<>();
    private List<ChannelEntity> mOtherChannelItems = new ArrayList<>();
    private OnMyChannelItemClickListener mChannelItemClickListener;

    public ChannelAdapter(Context context, ItemTouchHelper helper) {
        this.mContext = context;
        this.mItemTouchHelper = helper;
    }

    /**
     * The lists are kept by reference, not copied, so moves change the caller's lists; both must
     * be non-null, since getItemCount reads their sizes.
     */
    public void setData(List<ChannelEntity> myChannelItems, List<ChannelEntity> otherChannelItems) {
        this.mMyChannelItems = myChannelItems;
        this.mOtherChannelItems = otherChannelItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each branch compares against the current size of mMyChannelItems, so the header and
        // other-channel positions shift as channels move.
        if (position == 0) {
            return TYPE_MY_HEADER;
        } else if (position <= mMyChannelItems.size()) {
            return TYPE_MY;
        } else if (position == mMyChannelItems.size() + 1) {
            return TYPE_OTHER_HEADER;
        }
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the headers.
        return mMyChannelItems.size() + mOtherChannelItems.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both headers share one view built in code with 10dp padding; their text is set in
        // onBindViewHolder.
        if (viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER) {
            TextView title = new TextView(mContext);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    mContext.getResources().getDisplayMetrics());
            title.setPadding(padding, padding, padding, padding);
            title.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderHolder(title);
        }
        return new ChannelHolder(LayoutInflater.from(mContext), parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((TextView) holder.itemView).setText(position == 0 ? R.string.my_channel : R.string.other_channel);
            return;
        }
        final ChannelHolder channelHolder = (ChannelHolder) holder;
        final boolean mine = holder.getItemViewType() == TYPE_MY;
        // For others the index subtracts the m channels and both headers: with m = 3, position 5
        // maps to index 0.
        ChannelEntity entity = mine ? mMyChannelItems.get(position - 1)
                : mOtherChannelItems.get(position - mMyChannelItems.size() - 2);
        channelHolder.getTvItemName().setText(entity.getName());
        channelHolder.getTvItemName().setTextColor(ContextCompat.getColor(mContext,
                isFixed(entity) ? R.color.colorGray : R.color.colorBlack));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not taken from the bind, because moves shift
                // rows without binding them again; NO_POSITION means the row is no longer placed.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (mine) {
                    moveMyToOther(pos);
                    if (mChannelItemClickListener != null) {
                        // pos was read before the move, so the listener gets the index the channel
                        // had in mMyChannelItems; it is called even for a fixed channel that stays
                        // put.
                        mChannelItemClickListener.onItemClick(v, pos - 1);
                    }
                } else {
                    moveOtherToMy(pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                // A drag starts only for a non-fixed channel inside positions 1 to m, and only if
                // a helper was given; returning false leaves the long press unhandled.
                if (pos != RecyclerView.NO_POSITION && pos >= 1 && pos <= mMyChannelItems.size()
                        && !isFixed(mMyChannelItems.get(pos - 1))
                        && mItemTouchHelper != null) {
                    mItemTouchHelper.startDrag(holder);
                    return true;
                }
                return false;
            }
        });
    }

    private boolean isFixed(ChannelEntity entity) {
        // Only the exact string "1" marks a fixed channel; a null value counts as not fixed.
        return "1".equals(entity.getIs_fixed());
    }

    /**
     * With m = 3, tapping position 2 removes index 1 and leaves m = 2. The channel goes to the
     * front of the others, at new position 2 + 2 = 4, so the call is notifyItemMoved(2, 4).
     */
    private void moveMyToOther(int position) {
        int index = position - 1;
        if (index < 0 || index >= mMyChannelItems.size() || isFixed(mMyChannelItems.get(index))) {
            return;
        }
        ChannelEntity entity = mMyChannelItems.remove(index);
        mOtherChannelItems.add(0, entity);
        notifyItemMoved(position, mMyChannelItems.size() + 2);
    }

    /**
     * With m = 3, tapping position 6 removes other index 1 and appends it to the user's list. That
     * makes m = 4, and the channel's new position is 4, so the call is notifyItemMoved(6, 4).
     */
    private void moveOtherToMy(int position) {
        int index = position - mMyChannelItems.size() - 2;
        if (index < 0 || index >= mOtherChannelItems.size()) {
            return;
        }
        ChannelEntity entity = mOtherChannelItems.remove(index);
        mMyChannelItems.add(entity);
        notifyItemMoved(position, mMyChannelItems.size());
    }

    /**
     * Keeps a drag inside the user's channels: a target outside positions 1 to m, or on a fixed
     * channel, is ignored. Removing and then inserting at the target shifts the entries in between
     * by one, which matches notifyItemMoved.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        int from = fromPosition - 1;
        int to = toPosition - 1;
        if (from < 0 || to < 0 || from >= mMyChannelItems.size() || to >= mMyChannelItems.size()
                || isFixed(mMyChannelItems.get(to))) {
            return;
        }
        ChannelEntity entity = mMyChannelItems.remove(from);
        mMyChannelItems.add(to, entity);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }

    private static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Channel cell that grows to 1.1 times its size when onItemSelected is called and returns to
     * normal size on onItemFinish.
     */
    private static class ChannelHolder extends LayoutFilterItemHolder implements OnDragVHListener {
        ChannelHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater, parent);
        }

        @Override
        public void onItemSelected() {
            itemView.setScaleX(1.1f);
            itemView.setScaleY(1.1f);
        }

        @Override
        public void onItemFinish() {
            itemView.setScaleX(1f);
            itemView.setScaleY(1f);
        }
    }
}
