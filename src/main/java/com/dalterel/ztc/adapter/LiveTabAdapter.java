/*
 * Shows live feed posts. Each row has a time, expandable content, a share button, an optional
 * linked article, an optional stock chip and an optional PDF icon. Expand and collapse states are
 * kept per position: onExpand and onShrink store them using the position tag set during binding,
 * bind reads them back, and replace clears them. The first measured width of the text view is
 * cached and passed to later binds. Share and PDF taps go to callbacks set by the caller, while
 * article and stock taps open activities directly. The hide-stock, hide-PDF and color-swap flags
 * are read from CacheTool on each bind.
 */
package com.dalterel.ztc.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.PostBean;
import com.dalterel.ztc.holder.ItemLivetabHolder;
import com.dalterel.ztc.inter.ListenerCallbackData;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.ExpandableTextView;

import java.util.List;

/**
 * 描述：直播适配器
 */
public class LiveTabAdapter extends MyBaseAdapter<PostBean.ListBeanX.ListBean, ItemLivetabHolder> implements ExpandableTextView.OnExpandListener {
    /**
     * Maps row position to expand state. A position that was never saved reads as 0,
     * SparseIntArray's default, which shows the expand icon.
     */
    private SparseIntArray mPositionsAndStates = new SparseIntArray();
    /**
     * Stays 0 until a posted runnable reads the text view's laid-out width. It is then reused for
     * every row.
     */
    private int etvWidth;

    @Override
    public ItemLivetabHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return new ItemLivetabHolder(LayoutInflater.from(mContext).inflate(R.layout.item_livetab, parent, false));
    }

    /**
     * Passed to APPUtil.changeSize on every bind, so it should be set before rows are bound.
     */
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void replace(List<PostBean.ListBeanX.ListBean> list) {
        // New rows at the same positions start collapsed.
        mPositionsAndStates.clear();
        // States are cleared first, so new items at old positions do not inherit an expanded
        // state.
        super.replace(list);
    }

    @Override
    public void onBindMyViewHolder(final ItemLivetabHolder holder, final int position) {
        APPUtil.changeSize(index, (ViewGroup) holder.itemView);
        //设置时间
        holder.getTvLiveTime().setText(mList.get(position).getCreate_time_desc());
        // While the width is still unknown, every bind posts a runnable that runs after layout.
        // Binds before that pass 0 as the width to updateForRecyclerView.
        if (etvWidth == 0) {
            holder.getExpandableTextView().post(new Runnable() {
                @Override
                public void run() {
                    // After layout, the arrow's visibility is updated as well, because isShowArrow
                    // may only be known once the width is real.
                    if (holder.getExpandableTextView()!=null){
                        etvWidth = holder.getExpandableTextView().getWidth();
                        holder.getIvArrow().setVisibility(holder.getExpandableTextView().isShowArrow() ? View.VISIBLE : View.GONE);
                    }

                }
            });
        }
        //设置内容
        holder.getExpandableTextView().setTag(position);
        holder.getExpandableTextView().setExpandListener(this);
        // get returns 0 for a missing key, and the value is boxed into an Integer.
        Integer state = mPositionsAndStates.get(position);
        final String content = mList.get(position).getContent();
        holder.getExpandableTextView().updateForRecyclerView(content, etvWidth, state);
        Log.d("LiveTabAdapter", content);
        // Returning true consumes the long press, so it does not also trigger a normal click on
        // the text.
        holder.getExpandableTextView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //复制文本
                APPUtil.copyToClipboard(content, mContext);
                return true;
            }
        });
        holder.getIvArrow().setVisibility(holder.getExpandableTextView().isShowArrow() ? View.VISIBLE : View.GONE);
        holder.getIvArrow().setImageResource(state == 0 ? R.mipmap.ic_expand : R.mipmap.ic_shrink);
        //设置分享
        holder.getIvShare().setVisibility(mList.get(position).getIs_shareable().equals("yes") ? View.VISIBLE : View.GONE);
        holder.getIvShare().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the item by the holder's current adapter position at tap time, not by
                // the position captured at bind time.
                if (listener != null)
                    listener.callBackData(mList.get(holder.getAdapterPosition()));
            }
        });
        //设置文章
        holder.getRlArticle().setVisibility(TextUtils.isEmpty(mList.get(position).getZtcontent_url()) ? View.GONE : View.VISIBLE);
        holder.getTvArticleTitle().setText(mList.get(position).getZtcontent_title());
        // The image loads only when pictures are enabled and a title is present. Otherwise any
        // pending Glide request is cleared and the default image is set, so a recycled view does
        // not show an old picture.
        if (BaseApplication.getInstance().isLoadPic() && !TextUtils.isEmpty(mList.get(position).getZtcontent_title())) {
            Glide.with(mContext).load(mList.get(position).getZtcontent_image()).into(holder.getIvArticleImg());
        }else {
            Glide.clear(holder.getIvArticleImg());
            holder.getIvArticleImg().setImageResource(R.mipmap.ic_default);
        }
        holder.getRlArticle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, InformationDetailActivity.class).putExtra("article_url", mList.get(position).getZtcontent_url()));
            }
        });
        //设置重要消息颜色
        boolean isImportant = "1".equals(mList.get(position).getImportant());
        holder.getTvLiveTime().setTextColor(ContextCompat.getColor(mContext, isImportant ? R.color.toolbar_color : R.color.colorBlack));
        holder.getExpandableTextView().setTextColor(ContextCompat.getColor(mContext, isImportant ? R.color.toolbar_color : R.color.colorBlack));
        // Tapping the arrow forwards to the text view's own click, so expand and collapse follow a
        // single path.
        holder.getIvArrow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.getExpandableTextView().performClick();
            }
        });
        final PostBean.ListBeanX.ListBean.SecuInfoBean secuInfoBean = mList.get(position).getSecu_info();
        if (secuInfoBean != null) {
            holder.getLlStock().setVisibility(View.VISIBLE);
            holder.getmSecuAbbr().setText(mContext.getString(R.string.secuInfo_placeholder, secuInfoBean.getSecuAbbr(), secuInfoBean.getSecuCode()));
            holder.getmChangel().setText(secuInfoBean.getChange());
            int riseColor, fallColor;
            // The QuotationColor flag swaps the colors. With the default false, rise uses
            // colore59494 and fall uses colore9bd589; with true, the two are reversed.
            if (CacheTool.getBoolean(mContext, Constant.QuotationColor, false)) {
                riseColor = ContextCompat.getColor(mContext, R.color.colore9bd589);
                fallColor = ContextCompat.getColor(mContext, R.color.colore59494);
            } else {
                riseColor = ContextCompat.getColor(mContext, R.color.colore59494);
                fallColor = ContextCompat.getColor(mContext, R.color.colore9bd589);
            }
            ColorUtil.with(mContext).loadBackGround(riseColor, fallColor, secuInfoBean.getChange_l(), holder.getmChangel());
            //是否隐藏个股
           boolean isHideStock = CacheTool.getBoolean(mContext, Constant.IS_HIDE_STOCK);
            holder.getLlStock().setVisibility(isHideStock ? View.GONE : View.VISIBLE);
        } else {
            holder.getLlStock().setVisibility(View.GONE);
        }
        // Set even when the chip is hidden. stock() ignores a null secuInfoBean.
        holder.getLlStock().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stock(secuInfoBean);
            }
        });
        //显示pdf
        holder.getIvPdf().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item at the bind-time position when the tap happens, and returns early
                // when that item has no PDF URL.
                PostBean.ListBeanX.ListBean listBean = mList.get(position);
                if (TextUtils.isEmpty(listBean.getPdf_source_url())) {
                    return;
                }
                if (liveTabCallBack != null) {
                    liveTabCallBack.pdf(listBean);
                }
            }
        });
        // The PDF icon shows only when a URL exists and IS_HIDE_PDF is not set.
        if (TextUtils.isEmpty(mList.get(position).getPdf_source_url())) {
            holder.getIvPdf().setVisibility(View.GONE);
        } else {
            //是否隐藏pdf
            boolean isHidePDf = CacheTool.getBoolean(mContext, Constant.IS_HIDE_PDF);
            holder.getIvPdf().setVisibility(isHidePDf ? View.GONE : View.VISIBLE);
        }
    }

    private void stock(PostBean.ListBeanX.ListBean.SecuInfoBean secuInfoBean) {
        // Opens the chart only when stock info exists and it has a non-empty security type.
        if (secuInfoBean != null && !TextUtils.isEmpty(secuInfoBean.getSecuType())) {
            mContext.startActivity(new Intent(mContext, KChartActivity.class)
                    .putExtra("SecuType", secuInfoBean.getSecuType())
                    .putExtra("secucode", secuInfoBean.getSecuCode()));
        }

    }

    private ListenerCallbackData<PostBean.ListBeanX.ListBean> listener;

    public void setOnclickListener(ListenerCallbackData<PostBean.ListBeanX.ListBean> listener) {
        this.listener = listener;
    }

    @Override
    public void onExpand(ExpandableTextView view) {
        //此处进行处理，保存状态
        Object obj = view.getTag();
        if (null != obj && obj instanceof Integer) {
            // The tag is the position stored in onBindMyViewHolder, and the view's current expand
            // state is saved under it.
            mPositionsAndStates.put((Integer) obj, view.getExpandState());
        }
        // Redraws every row, so the arrow icons and the text reflect the saved state.
        notifyDataSetChanged();

    }

    @Override
    public void onShrink(ExpandableTextView view) {
        //此处进行处理，保存状态
        Object obj = view.getTag();
        if (null != obj && obj instanceof Integer) {
            // Same save as in onExpand, used when collapsing.
            mPositionsAndStates.put((Integer) obj, view.getExpandState());
        }
        notifyDataSetChanged();
    }

    public interface LiveTabCallBack {
        void pdf(PostBean.ListBeanX.ListBean listBean);
    }

    public void setLiveTabCallBack(LiveTabCallBack liveTabCallBack) {
        this.liveTabCallBack = liveTabCallBack;
    }

    private LiveTabCallBack liveTabCallBack;


}
