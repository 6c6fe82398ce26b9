/*
 * Shows Plate.ListBean items as cards in a RecyclerView. Each card has a name, a total change
 * colored through ColorUtil, an optional Glide background image, and labeled rise, fall and flat
 * counts. Tapping a card opens GaiNianDetailActivity with that item's image URL, concept_cate_id
 * and name. The adapter owns its list: replace swaps all items, add appends and reports only the
 * inserted range, and dataRefresh merges fresh fields into items with a matching concept_cate_id.
 * Binding uses a Context captured in onCreateViewHolder, which RecyclerView always calls for a
 * holder before binding it.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.GaiNianDetailActivity;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.holder.ItemGainianHolder;
import com.dalterel.ztc.inter.GaiNianDataFetchRefreshManager;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class GaiNianAdapter extends RecyclerView.Adapter implements IAdapter<Plate.ListBean>, GaiNianDataFetchRefreshManager {
    /**
     * Elements of passed lists are copied in by reference. Structural changes to a caller's list
     * do not reach this one, but the beans are shared, and dataRefresh changes them in place.
     */
    private List<Plate.ListBean> mItemList = new ArrayList<>();
    private Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent's Context is kept, and every later bind, Glide load and click uses
        // it.
        if (mContext == null)
            mContext = parent.getContext();
        return new ItemGainianHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gainian, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemGainianHolder) {
            bindGainian((ItemGainianHolder) holder, position);
        }
    }

    private void bindGainian(ItemGainianHolder holder, int position) {
        Plate.ListBean gridBean = mItemList.get(position);
        holder.getTvGainianName().setText(gridBean.getCategory_name());
        holder.getTvGainianChange().setText(gridBean.getTotalChange());
        // ColorUtil gets the change without its percent sign, together with the text view. For
        // example, "+2.35%" is passed as "+2.35".
        ColorUtil.with(mContext).load(gridBean.getTotalChange().replace("%", ""), holder.getTvGainianChange());
        // The image loads only when the app-wide picture setting allows it and a URL is present.
        // Otherwise the image is cleared, so a recycled holder does not keep the previous item's
        // picture, and the card turns gray.
        if (BaseApplication.getInstance().isLoadPic() && !TextUtils.isEmpty(gridBean.getImageurl()))
            Glide.with(mContext).load(gridBean.getImageurl()).into(holder.getIvBg());
        else {
            holder.getIvBg().setImageDrawable(null);
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGray));
        }

        // A fresh listener is set on every bind and captures this position's bean, so a reused
        // view opens the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GaiNianDetailActivity.class)
                        .putExtra(Constant.BACK_IMAGE_URL, gridBean.getImageurl())
                        .putExtra(Constant.CONCEPT_CATE_ID, gridBean.getConcept_cate_id())
                        .putExtra("titleName", gridBean.getCategory_name()));
            }
        });

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The first card uses the 230dp dimension and all others use 130dp. The height is set on
        // every bind because a holder can move between position 0 and later positions.
        params.height = (int) mContext.getResources().getDimension((position == 0) ? R.dimen.dip_230dp : R.dimen.dip_130dp);

        // getQuotationColor(true) colors the rise value and getQuotationColor(false) colors the
        // fall value. Flat is built as plain "label: value" text and colored white as a whole.
        holder.getTvRise().setText(getBuilder(mContext.getString(R.string.rise), mItemList.get(position).getRise(), BaseApplication.getInstance().getQuotationColor(true)));
        holder.getTvFall().setText(getBuilder(mContext.getString(R.string.fall), mItemList.get(position).getFall(), BaseApplication.getInstance().getQuotationColor(false)));
        holder.getTvFlat().setText(String.format("%s%s%s", mContext.getString(R.string.level), ": ", mItemList.get(position).getFlat()));
        holder.getTvFlat().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
    }

    /**
     * Builds "type: value". The type is drawn in -1 (opaque white), and everything from the
     * ": " separator on is drawn in the given color.
     */
    private SpannableStringBuilder getBuilder(String type, String value, int color) {
        final String string = String.format("%s%s%s", type, ": ", value);
        final SpannableStringBuilder style = new SpannableStringBuilder(string);
        // With type "Rise" (4 chars) and value "12", the string "Rise: 12" has 8 chars. White
        // spans 0 to 4, and the given color spans 4 to 8.
        style.setSpan(new ForegroundColorSpan(-1), 0, type.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(color), type.length(), string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void replace(List<Plate.ListBean> list) {
        // This is a full reset, so notifyDataSetChanged rebinds every visible row rather than
        // animating single changes.
        mItemList.clear();
        mItemList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<Plate.ListBean> list) {
        // The start index is read before appending. For example, 10 existing items plus 5 new ones
        // reports an insertion at 10 of 5 items, so existing rows are not rebound.
        int start = mItemList.size();
        mItemList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public String getSecuCode(int position) {
        // Returns the item's concept_cate_id. A position outside the list throws
        // IndexOutOfBoundsException.
        return mItemList.get(position).getConcept_cate_id();
    }

    @Override
    public void dataRefresh(Plate plate) {
        // Every current item is compared with every incoming one by concept_cate_id, and matches
        // have their change, name, industry and secu fields overwritten. Unmatched current items
        // keep their values, and unmatched incoming items are not added. If several incoming beans
        // share an id, the last one wins. A null incoming list skips the merge but still rebinds
        // all rows.
        if (plate.getList() != null) {
            for (int i = 0; i < mItemList.size(); i++)
                for (Plate.ListBean listBean : plate.getList())
                    if (mItemList.get(i).getConcept_cate_id().equals(listBean.getConcept_cate_id())) {
                        Plate.ListBean itemBean = mItemList.get(i);
                        itemBean.setAvgChange(listBean.getAvgChange());
                        itemBean.setAvgChangeVal(listBean.getAvgChangeVal());
                        itemBean.setCategory_name(listBean.getCategory_name());
                        itemBean.setIndustryName(listBean.getIndustryName());
                        itemBean.setIndustryNum(listBean.getIndustryNum());
                        itemBean.setSecuInfo(listBean.getSecuInfo());
                        itemBean.setTotalChange(listBean.getTotalChange());
                    }
        }
        Log.d("GaiNianAdapter", "dataRefresh....");
        notifyDataSetChanged();
    }
}
