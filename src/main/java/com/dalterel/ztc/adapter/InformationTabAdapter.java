/*
 * Binds a list of information items to a RecyclerView, picking a row layout per item.
 * getItemViewType takes the view type either from the list_key set by setFragmentId, which forces
 * one type for every row, or from each item's list_type. onCreateViewHolder maps that type to a
 * holder class, and onBindViewHolder dispatches on the holder's class to a per-type set method.
 * Row taps go to the listener given to setOnClickListener, while replace, add, addAll and clear
 * change mList and notify the view. Holders for the scrolling-text rows are remembered so
 * startTurning and stopTurning can drive all of them together.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.bean.InformationTabInItemBean;
import com.dalterel.ztc.gen.CommonUtils;
import com.dalterel.ztc.holder.InformationTabItem2Holder;
import com.dalterel.ztc.holder.InformationTabItem2ItemHolder;
import com.dalterel.ztc.holder.InformationTabItem4Holder;
import com.dalterel.ztc.holder.InformationTabItem5Holder;
import com.dalterel.ztc.holder.InformationTabItemGuanggaoHolder;
import com.dalterel.ztc.holder.InformationTabItemGuanggaoLongHolder;
import com.dalterel.ztc.holder.InformationTabItemGuanggaoShortHolder;
import com.dalterel.ztc.holder.InformationTabItemHolder;
import com.dalterel.ztc.holder.ItemLive2alertsHolder;
import com.dalterel.ztc.holder.ItemLuyanHolder;
import com.dalterel.ztc.inter.InformationTabClickListener;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.RoundHollowBgSpan;
import com.dalterel.ztc.util.RoundSolidBgSpan;
import com.dalterel.ztc.widget.VerticalTextViewSwitcher;

import java.util.ArrayList;
import java.util.List;

public class InformationTabAdapter extends RecyclerView.Adapter implements IAdapter<InformationTabInItemBean> {
    /**
     * View type codes matched in onCreateViewHolder; getItemViewType mostly returns the same
     * numbers as literals, so a code changed here must also be changed there.
     */
    private static final int ITEM = 0;
    private static final int ITEM2 = 2;
    private static final int ITEM4 = 4;
    private static final int ITEM5 = 5;
    private static final int ITEM_GUANGGAO_NOTITLE = 291;
    private static final int ITEM_GUANGGAO_LONG = 292;
    private static final int ITEM_GUANGGAO_SHORT = 293;
    private static final int ITEM_LUYAN = 294;
    private static final int ITEM_IMEDIATELY = 295;

    private LayoutInflater inflater;
    private List<InformationTabInItemBean> mList;
    private InformationTabClickListener<InformationTabInItemBean> listener;
    /**
     * Empty by default, which makes getItemViewType decide per item; setFragmentId replaces it,
     * and setItem also checks it for "authorList".
     */
    private String list_key;
    /**
     * Each switcher created in onCreateViewHolder for the scrolling-text type is added here, and
     * no method in this class removes one, so the list covers every such holder ever created.
     */
    private List<VerticalTextViewSwitcher> switcherList;
    /**
     * Used as the Context for resources, Glide loads and starting activities.
     */
    private Activity activity;

    public InformationTabAdapter(Activity context) {
        mList = new ArrayList<>();
        list_key = "";
        switcherList=new ArrayList<>();
        inflater = LayoutInflater.from(context);
        activity=context;
    }

    public List<InformationTabInItemBean> getList() {
        return mList;
    }

    /**
     * Appends without any notify call, unlike addAll, so the RecyclerView is not told about the
     * new rows.
     */
    public void setData(List<InformationTabInItemBean> list) {
        mList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    //设置标识
    public void setFragmentId(String list_key) {
        this.list_key = list_key;
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty key fixes one type for every row: "zhuanti" gives ITEM5, "gonggao" gives
        // ITEM and "luyan" gives ITEM_LUYAN; any other key, including the default empty one, falls
        // through to the item's own list_type.
        switch (list_key) {
            case "zhuanti":
                return 5;
            case "gonggao":
                return 0;
            case "luyan":
                return 294;
            default:
                InformationTabInItemBean itemBean = mList.get(position);
                if (!TextUtils.isEmpty(itemBean.getList_type())) {
                    // For example, list_type "guanggao_short" gives 293, which onCreateViewHolder
                    // builds as the short holder; an empty or unrecognised list_type drops out to
                    // 0, a plain ITEM row.
                    switch (itemBean.getList_type()) {
                        case "wenzhang":
                            return 0;
                        case "zhuanti":
                            return 2;
                        case "guanggao_long":
                            return 292;
                        case "guanggao_notitle":
                            return 291;
                        case "guanggao_short":
                            return 293;
                        case "imediately":
                            return ITEM_IMEDIATELY;
                    }
                }
                return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Any type without a case here gets the plain item layout.
        switch (viewType) {
            case ITEM:
                viewHolder = new InformationTabItemHolder(inflater.inflate(R.layout.information_tab_item, parent, false));
                break;
            case ITEM2:
                viewHolder = new InformationTabItem2Holder(inflater.inflate(R.layout.information_tab_item2, parent, false));
                break;
            case ITEM4:
                viewHolder = new InformationTabItem4Holder(inflater.inflate(R.layout.information_tab_item4, parent, false));
                break;
            case ITEM5:
                viewHolder = new InformationTabItem5Holder(inflater.inflate(R.layout.information_tab_item5, parent, false));
                break;
            case ITEM_GUANGGAO_NOTITLE:
                viewHolder = new InformationTabItemGuanggaoHolder(inflater.inflate(R.layout.information_tab_item_guanggao, parent, false));
                break;
            case ITEM_GUANGGAO_LONG:
                viewHolder = new InformationTabItemGuanggaoLongHolder(inflater.inflate(R.layout.information_tab_item_guanggao_long, parent, false));
                break;
            case ITEM_GUANGGAO_SHORT:
                viewHolder = new InformationTabItemGuanggaoShortHolder(inflater.inflate(R.layout.information_tab_item_guanggao_short, parent, false));
                break;
            case ITEM_LUYAN:
                viewHolder = new ItemLuyanHolder(inflater.inflate(R.layout.item_luyan, parent, false));
                break;
            case ITEM_IMEDIATELY:
                viewHolder =  new ItemLive2alertsHolder(inflater.inflate(R.layout.item_live2alerts, parent, false));
                // The switcher of each new scrolling-text holder is registered so startTurning and
                // stopTurning can reach it.
                VerticalTextViewSwitcher switcher=((ItemLive2alertsHolder) viewHolder).getVTContent();
                switcherList.add(switcher);break;
            default:
                viewHolder = new InformationTabItemHolder(inflater.inflate(R.layout.information_tab_item, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final InformationTabInItemBean listBean = mList.get(position);
        // This is the default tap handler for every row. setItem5 and setItemLuyan install their
        // own listeners afterwards, and a view keeps only its last listener, so theirs apply. For
        // ITEM5 rows this means taps call listener.topic instead of listener.onclick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onclick(listBean, holder);
            }
        });
        // The content id is stored as the row view's tag.
        holder.itemView.setTag(listBean.getContent_id());

        // Dispatch goes by the holder's class, checked in this order; the first match decides
        // which set method fills the row.
        if (holder instanceof InformationTabItemHolder) {
            setItem((InformationTabItemHolder) holder, listBean);
        } else if (holder instanceof InformationTabItemGuanggaoHolder) {
            setItem_guanggao((InformationTabItemGuanggaoHolder) holder, listBean);
        } else if (holder instanceof InformationTabItemGuanggaoLongHolder) {
            setItem_guanggao_long((InformationTabItemGuanggaoLongHolder) holder, listBean);
        } else if (holder instanceof InformationTabItemGuanggaoShortHolder) {
            setItem_guanggao_short((InformationTabItemGuanggaoShortHolder) holder, listBean);
        } else if (holder instanceof InformationTabItem2Holder) {
            setItem2((InformationTabItem2Holder) holder, listBean);
        } else if (holder instanceof InformationTabItem4Holder) {
            setItem4((InformationTabItem4Holder) holder, listBean);
        } else if (holder instanceof InformationTabItem5Holder) {
            setItem5((InformationTabItem5Holder) holder, listBean, position);
        } else if (holder instanceof ItemLuyanHolder) {
            setItemLuyan((ItemLuyanHolder) holder, listBean);
        }else if (holder instanceof ItemLive2alertsHolder) {
            setItemLive2Alerts((ItemLive2alertsHolder) holder, listBean);
        }
    }

    public void setItem(InformationTabItemHolder holder, InformationTabInItemBean listBean) {
        holder.itemView.setTag(listBean.getContent_id());
        // The title is drawn in color888 when CommonUtils.isExist finds the content id, otherwise
        // in black.
        holder.getTvTitle().setTextColor(CommonUtils.isExist(listBean.getContent_id()) ? ContextCompat.getColor(activity, R.color.color888) : ContextCompat.getColor(activity, R.color.colorBlack));
        String tag = listBean.getTag_cloud();
        if (TextUtils.isEmpty(tag)) {
            holder.getTvTitle().setText(listBean.getTitle());
        } else {
            // With a tag_cloud value, the title is prefixed by the trimmed tag drawn in a rounded
            // span. The span is hollow when tuiguang is "1" and solid for any other value, null
            // included.
            if("1".equals(listBean.getTuiguang())){
                SpannableStringBuilder builder = getHollowSpan(tag.trim(), listBean.getTitle());
                holder.getTvTitle().setText(builder);
            }else{
                SpannableStringBuilder builder = getSolidSpan(tag.trim(),listBean.getTitle());
                holder.getTvTitle().setText(builder);
            }
        }
        String author = "";
        if (listBean.getAuthor() != null) {
            // Author names are concatenated with no separator: authors "A" and "B" give "AB", and
            // a null author list leaves the string empty.
            for (InformationTabInItemBean.AuthorBean bean : listBean.getAuthor()) {
                author = author + bean.getAuthor();
            }
        }
        // Under the "authorList" key only the time text is shown; otherwise the
        // articleTimeAuthorDesc format receives the time and the joined author names.
        holder.getTvArticleAuthor().setText("authorList".equals(list_key) ? listBean.getCreate_time_desc() : activity.getString(R.string.articleTimeAuthorDesc, listBean.getCreate_time_desc(), author));
        // When pictures may not be loaded, the default image is set instead, which also replaces
        // any image left from a recycled row.
        if (BaseApplication.getInstance().isLoadPic()) {
            Glide.with(activity).load(listBean.getImage()).placeholder(R.mipmap.ic_default).into(holder.getIvTitleImage());
        } else {
            holder.getIvTitleImage().setImageResource(R.mipmap.ic_default);
        }
    }
    /**
     * Builds tag followed by title and spans only the first tag.length() characters: tag "AB" and
     * title "Title" give "ABTitle" with the span over indexes 0 to 2. SPAN_INCLUSIVE_EXCLUSIVE
     * extends the span to text inserted at its start but not at its end.
     */
    private SpannableStringBuilder getSolidSpan(String tag,String title){
        SpannableStringBuilder ssbExpand = new SpannableStringBuilder(tag).append(title);
        RoundSolidBgSpan solidBgSpan=new RoundSolidBgSpan(activity);
        ssbExpand.setSpan(solidBgSpan, 0, tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssbExpand;
    }
    /**
     * Same as getSolidSpan, but with the hollow span.
     */
    private SpannableStringBuilder getHollowSpan(String tag,String title){
        SpannableStringBuilder ssbExpand = new SpannableStringBuilder(tag).append(title);
        RoundHollowBgSpan hollowBgSpan=new RoundHollowBgSpan(activity);
        ssbExpand.setSpan(hollowBgSpan, 0, tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssbExpand;
    }

    private void setItem_guanggao_short(InformationTabItemGuanggaoShortHolder holder, InformationTabInItemBean listBean) {
        holder.getTvTitle().setText(listBean.getTitle());
        if (BaseApplication.getInstance().isLoadPic()) {
            Glide.with(activity).load(listBean.getImage()).placeholder(R.mipmap.ic_default).into(holder.getIvTitleImage());
        } else {
            holder.getIvTitleImage().setImageResource(R.mipmap.ic_default);
        }
    }

    /**
     * Without picture loading, the image view gets only a fixed background color.
     */
    private void setItem_guanggao(InformationTabItemGuanggaoHolder holder, InformationTabInItemBean listBean) {
        if (BaseApplication.getInstance().isLoadPic()) {
            APPUtil.setImageUrl(activity, holder.getIvFullscreenImage(), listBean.getImage());
        } else {
            holder.getIvFullscreenImage().setBackgroundColor(Color.parseColor("#f6f6f6"));
        }
    }

    private void setItem_guanggao_long(InformationTabItemGuanggaoLongHolder holder, InformationTabInItemBean listBean) {
        if (BaseApplication.getInstance().isLoadPic()) {
            Glide.with(activity).load(listBean.getImage()).into(holder.getIvFullscreenImage());
        } else {
            holder.getIvFullscreenImage().setBackgroundColor(Color.parseColor("#f6f6f6"));
        }
        holder.getTvAdDesc().setText(listBean.getTitle());
    }

    private void setItem2(InformationTabItem2Holder holder, InformationTabInItemBean listBean) {
        holder.getTopicTitle().setText(activity.getString(R.string.information_topic, listBean.getTitle()));
        // A fresh adapter and horizontal layout manager are made on every bind, so the nested list
        // always shows this item's content_list.
        TopicAdapter topicAdapter = new TopicAdapter();
        holder.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        });
        holder.getRecyclerView().setAdapter(topicAdapter);
        topicAdapter.replace(listBean);
    }

    private void setItem4(InformationTabItem4Holder holder, InformationTabInItemBean listBean) {
        holder.getContent().setText(listBean.getTitle());
        holder.getTvTime().setText(listBean.getCreate_time_desc());
    }

    private void setItem5(InformationTabItem5Holder holder, final InformationTabInItemBean listBean, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The first row is made taller than the rest: dip_250dp at position 0 and dip_130dp at
        // every later position. The height is written into the row's existing layout params
        // object.
        params.height = (int) activity.getResources().getDimension(position == 0 ? R.dimen.dip_250dp : R.dimen.dip_130dp);
        if (BaseApplication.getInstance().isLoadPic()) {
            Glide.with(activity).load(listBean.getWap_image()).placeholder(R.mipmap.ic_topiclist_defalut).into(holder.getIvImg());
        } else {
            holder.getIvImg().setImageResource(R.mipmap.ic_topic_defalut);
        }
        holder.getContent().setText(listBean.getSpecial_name());
        holder.getTvTime().setText(listBean.getCreate_time_desc());
        // Replaces the tap handler set in onBindViewHolder, so these rows report their special_id
        // to listener.topic.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.topic(listBean.getSpecial_id());
            }
        });
    }

    private void setItemLuyan(final ItemLuyanHolder holder, final InformationTabInItemBean listBean) {
        Glide.with(activity).load(listBean.getLogo()).into(holder.getIvLogo());
        holder.getTvSecuAbbr().setText(listBean.getSecuAbbr());
        holder.getTvContent().setText(listBean.getTitle());
        String stage;
        // Stage "1" and stage "2" get their own labels; any other value, null included, shows
        // stage3.
        if ("1".equals(listBean.getStage())) {
            stage = activity.getString(R.string.stage1);
        } else if ("2".equals(listBean.getStage())) {
            stage = activity.getString(R.string.stage2);
        } else {
            stage = activity.getString(R.string.stage3);
        }
        holder.getTvStatus().setText(stage);
        holder.getTvTime().setText(listBean.getCreate_time_desc());
        Drawable drawable;
        // Only stage "2" uses the playback calendar and coloredcf86. Every other stage uses the
        // live calendar and color2989cc, for both the status background and the day text.
        if ("2".equals(listBean.getStage())) {
            drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_calendar_playback);
            int color = ContextCompat.getColor(activity, R.color.coloredcf86);
            holder.getTvStatus().setBackground(APPUtil.getSolidRectDrawable(activity, color));
            holder.getTvTimeDay().setTextColor(color);
        } else {
            drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_calendar_live);
            int color = ContextCompat.getColor(activity, R.color.color2989cc);
            holder.getTvStatus().setBackground(APPUtil.getSolidRectDrawable(activity, color));
            holder.getTvTimeDay().setTextColor(color);
        }
        holder.getLlCalendar().setBackground(drawable);
        // The year, day and time-of-day texts are all taken from the same start_time string by
        // APPUtil.
        String startTime = listBean.getStart_time();
        holder.getTvTimeYear().setText(APPUtil.getYears(startTime));
        holder.getTvTimeDay().setText(APPUtil.getDay(startTime));
        holder.getTvTimeHourly().setText(APPUtil.getHourly(startTime));
        // Same handler as the one set in onBindViewHolder, set again here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onclick(listBean, holder);
            }
        });
    }

    private void setItemLive2Alerts(final ItemLive2alertsHolder holder, final InformationTabInItemBean listBean) {
        List<InformationTabInItemBean.TopicBean> topicBeanList= listBean.getContent_list();
        //实现接口
        holder.getVTContent().setOnItemClickListener(new VerticalTextViewSwitcher.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(listener!=null)
                    listener.onclick(listBean, holder);
            }
        });
        // With no content items the switcher is hidden and nothing is bound.
        boolean empty = topicBeanList==null||topicBeanList.isEmpty();
        holder.getVTContent().setVisibility(empty ? View.GONE : View.VISIBLE);
        if(empty)return;
        holder.bindData(listBean.getContent_list());
    }

    @Override
    public void replace(List<InformationTabInItemBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<InformationTabInItemBean> list) {
        mList.addAll(list);
        // The inserted range starts at the old size: 10 rows plus 5 new gives size 15, so rows 10
        // to 14 are announced. An empty list announces zero rows.
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    /**
     * Like add, but notifies a full data change instead of an inserted range.
     */
    public void addAll(List<InformationTabInItemBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setOnClickListener(InformationTabClickListener<InformationTabInItemBean> listener) {
        this.listener = listener;
    }

    public void startTurning() { //轮播开始
        for (int i = 0; i < switcherList.size(); i++) {
            switcherList.get(i).startAutoScroll();
        }
    }

    public void stopTurning() {     //轮播停止
        for (int i = 0; i < switcherList.size(); i++) {
            switcherList.get(i).stopAutoScroll();
        }
    }


    /**
     * Adapter for the horizontal list inside ITEM2 rows; it shows one item's content_list and is
     * filled through replace.
     */
    private class TopicAdapter extends RecyclerView.Adapter<InformationTabItem2ItemHolder> {
        private List<InformationTabInItemBean.TopicBean> topicBeanList;

        @Override
        public int getItemCount() {
            // Zero rows until replace has supplied a non-null list.
            return topicBeanList != null ? topicBeanList.size() : 0;
        }

        @Override
        public InformationTabItem2ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new InformationTabItem2ItemHolder(inflater.inflate(R.layout.information_tab_item2_item, parent, false));
        }

        @Override
        public void onBindViewHolder(InformationTabItem2ItemHolder holder, int position) {
            final InformationTabInItemBean.TopicBean topicBean = topicBeanList.get(position);
            if (BaseApplication.getInstance().isLoadPic()) {
                Glide.with(activity).load(topicBean.getImage()).placeholder(R.mipmap.ic_topic_item_pic).into(holder.getIvTopicImage());
            } else {
                holder.getIvTopicImage().setImageResource(R.mipmap.ic_topic_item_pic);
            }
            holder.getTvTopicsContent().setText(topicBean.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for the tapped entry's appcontent_url and leaves the
                    // current activity open.
                    activity.startActivity(new Intent(activity, InformationDetailActivity.class).putExtra("article_url", topicBean.getAppcontent_url()));
                }
            });

        }

        public void replace(InformationTabInItemBean listBean) {
            // Takes the item's content_list and redraws every row.
            topicBeanList = listBean.getContent_list();
            notifyDataSetChanged();
        }
    }
}
