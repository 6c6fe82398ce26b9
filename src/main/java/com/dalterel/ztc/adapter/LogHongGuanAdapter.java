/*
 * Binds LogBean entries to a RecyclerView, each row showing a time, up to three importance stars,
 * a flag and country name, three values and an expandable indicator name. replaceAll is the only
 * way data enters. Once it has been called with an empty list, a single placeholder row is shown
 * instead of entries. The adapter also listens to each row's ExpandableTextView and records the
 * expanded or collapsed state per position, so recycled views get the right state back.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.LogBean;
import com.dalterel.ztc.holder.EmptyViewHolder;
import com.dalterel.ztc.holder.ItemLogHolder;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.widget.ExpandableTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LogHongGuanAdapter extends RecyclerView.Adapter implements ExpandableTextView.OnExpandListener {
    private List<LogBean.ListBean> mList=new ArrayList<>();
    /**
     * Width of the expandable text view, measured once after layout following the first bind; it
     * is 0 until then.
     */
    private int etvWidth;
    //通过该变量记住每个item字体展开或者收缩的状态
    //<位置position,展开或者收缩的状态state>
    private SparseIntArray mPositionsAndStates = new SparseIntArray();
    /**
     * Becomes true on the first replaceAll, so the placeholder is not shown before any data has
     * arrived.
     */
    private boolean isSet;
    /**
     * View type for the placeholder row; it differs from the default type 0 returned by the base
     * class.
     */
    private int noData=2 ;
    private Context context;

    public void replaceAll(List<LogBean.ListBean> mList_) {
        isSet=true;
        this.mList.clear();
        // Expansion states are keyed by position, so they are dropped along with the old rows.
        mPositionsAndStates.clear();
        mList.addAll(mList_);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        int norma = super.getItemViewType(position);
        // For example, after replaceAll with an empty list, position 0 gets type 2 and
        // onCreateViewHolder inflates the placeholder layout.
        return isSet && mList.isEmpty() ? noData : norma;
    }

    @Override
    public final int getItemCount() {
        // Before any replaceAll, the empty list yields zero rows rather than the placeholder.
        return isSet && mList.isEmpty() ? 1 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for onBindViewLogHolder; RecyclerView creates a holder before it binds one, so
        // this is set by the time it is used.
        context=parent.getContext();
        if (viewType == noData) {
            View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata_muilt, parent, false);
            childView.setTag("noNoData_Key");
            return new EmptyViewHolder(childView);
        }
        View childView = LayoutInflater.from(context).inflate(R.layout.item_log, parent, false);
        return new ItemLogHolder(childView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemLogHolder)
            onBindViewLogHolder((ItemLogHolder) holder, position);
        else if (holder instanceof EmptyViewHolder)
            setEmptyHolder((EmptyViewHolder) holder);
    }

    private void setEmptyHolder(EmptyViewHolder holder_) {
        holder_.onBindNoDataViewHolder();
    }

    private void onBindViewLogHolder(final ItemLogHolder holder, int position) {
        holder.getTvTime().setText(mList.get(position).getOccurTime());
        // Date and time are joined with a space to form the full timestamp for the color check,
        // while the row itself shows only the time.
        String occurTime= MessageFormat.format("{0} {1}",mList.get(position).getOccurDate(),mList.get(position).getOccurTime());
        if(TimeUtil.isCurrentBefore(occurTime)){
            holder.getTvTime().setTextColor(ContextCompat.getColor(context,R.color.underline_color));
        }else{
            holder.getTvTime().setTextColor(ContextCompat.getColor(context,R.color.colorBlack));
        }

        Logger.d(TimeUtil.isCurrentBefore(mList.get(position).getOccurTime()));

        // Stars are rebuilt on every bind because a recycled row still holds the previous entry's
        // stars.
        holder.getLlStarContainer().removeAllViews();
        for (int i = 0; i < 3; i++) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
            params.leftMargin = 5;
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            // Importance 3 shows three red stars. Otherwise the first importance stars are yellow
            // and the rest gray, so importance 2 gives yellow, yellow, gray.
            if (mList.get(position).getImportance() == 3)
                imageView.setImageResource(R.mipmap.ic_star_red);
            else if (i < mList.get(position).getImportance())
                imageView.setImageResource(R.mipmap.ic_star_yellow);
            else
                imageView.setImageResource(R.mipmap.ic_star_gray);
            holder.getLlStarContainer().addView(imageView);
        }
        final LogBean.ListBean listBean = mList.get(position);
        Glide.with(context).load(listBean.getHomeCountryFlag()).into(holder.getIvCountryFlag());
        holder.getTvCountryFlagName().setText(listBean.getHomeCountry().trim());
        holder.getTvValueThis().setText(String.valueOf(listBean.getIndicatorFact()).trim());
        holder.getTvValueBefore().setText(String.valueOf(listBean.getIndicatorFormer()).trim());
        holder.getTvExpected().setText(String.valueOf(listBean.getIndicatorForecast()).trim());
        if (etvWidth == 0) {
            // The width is known only after layout, so it is read in a posted runnable; rows bound
            // before that pass 0 to updateForRecyclerView.
            holder.getTvContent().post(new Runnable() {
                @Override
                public void run() {
                    if (holder.getTvContent() != null)
                        etvWidth = holder.getTvContent().getWidth();
                }
            });
        }
        // The tag carries the position so that onExpand and onShrink know which entry changed.
        holder.getTvContent().setTag(position);
        holder.getTvContent().setExpandListener(this);

        // SparseIntArray.get returns 0 for a position that was never toggled.
        Integer state = mPositionsAndStates.get(position);
        holder.getTvContent().updateForRecyclerView(mList.get(position).getIndicatorName(), etvWidth, state);
        // Only a showDetail value of "1" reveals the stars and the value block.
        boolean isShow="1".equals(listBean.getShowDetail());
        holder.getLlStarContainer().setVisibility(isShow?View.VISIBLE:View.GONE);
        holder.getLlVale().setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public void onExpand(ExpandableTextView view) {
        //当前的位置
        Object obj = view.getTag();
        // Ignores views whose tag was not set to a position by onBindViewLogHolder.
        if (obj == null || !(obj instanceof Integer))
            return;
        // 赋值当前文案的状态
        mPositionsAndStates.put((Integer) obj, view.getExpandState());
    }

    @Override
    public void onShrink(ExpandableTextView view) {
        //同上
        Object obj = view.getTag();
        if (obj == null || !(obj instanceof Integer))
            return;
        mPositionsAndStates.put((Integer) obj, view.getExpandState());
    }
}
