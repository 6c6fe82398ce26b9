/*
 * Shows sector rows, each with the industry name, the average change and the abbreviation of its
 * listed security. The change is colored by ColorUtil. Taps go to an optional listener set with
 * setOnclickListener. setData stores the caller's list by reference and redraws.
 */
package com.dalterel.ztc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.holder.ItemQuotationPlateHolder;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.List;

/**
 * 描述：板块Adapter
 */
public class ItemPlateAdapter extends RecyclerView.Adapter<ItemQuotationPlateHolder> {

    /**
     * Null until setData is called, and getItemCount reports 0 while it is null, so no row binds
     * before then.
     */
    private List<Plate.ListBean> mLists;
    private LayoutInflater inflater;
    private QuotationOnClickListener.ViewItem<Plate.ListBean> listener;

    /**
     * The inflater creates the rows and also supplies the context that ColorUtil needs.
     */
    public ItemPlateAdapter(LayoutInflater layoutInflater) {
        inflater = layoutInflater;
    }

    @Override
    public int getItemCount() {
        return mLists != null ? mLists.size() : 0;
    }

    @Override
    public ItemQuotationPlateHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItemQuotationPlateHolder(inflater.inflate(R.layout.item_quotation_plate, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemQuotationPlateHolder itemQuotationPlateHolder, int position) {
        final Plate.ListBean bean = mLists.get(position);
        itemQuotationPlateHolder.getTvType().setText(bean.getIndustryName());
        // String.valueOf prints the number in Java's default format; no rounding or percent sign
        // is added here.
        itemQuotationPlateHolder.getTvTotalChange().setText(String.valueOf(bean.getAvgChange()));
        itemQuotationPlateHolder.getTvSecuAbbr().setText(bean.getSecuInfo().getSecuAbbr());
        // The color comes from getAvgChangeVal, a separate field from the getAvgChange value shown
        // as text.
        ColorUtil.with(inflater.getContext()).load(mLists.get(position).getAvgChangeVal(), itemQuotationPlateHolder.getTvTotalChange());
        itemQuotationPlateHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing.
                if (listener != null) {
                    listener.viewItem(bean);
                }
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(List<Plate.ListBean> lists) {
        // The list is kept, not copied. If the caller changes it later, the rows show the change
        // only after another notify.
        mLists = lists;
        notifyDataSetChanged();
    }


    public void setOnclickListener(QuotationOnClickListener.ViewItem<Plate.ListBean> listener) {
        this.listener = listener;
    }
}
