/*
 * Shows XWCXDetailBean.ListBean entries under a caller-supplied header view, each in an
 * ItemXwcxHolder row with abbreviation, holding, holding ratio and market value. The header only
 * appears while the list has at least one item, and data rows are shifted by one to make room for
 * it.
 */
package com.dalterel.ztc.chance.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.bean.XWCXDetailBean;
import com.dalterel.ztc.chance.holder.ItemXwcxHolder;

public class XWCXAdapter extends MyBaseAdapter<XWCXDetailBean.ListBean, RecyclerView.ViewHolder> {

    /**
     * A view-type code kept apart from the item type so the header gets its own holder.
     */
    private static final int HeaderView = 0x1234;
    private View headView;

    public XWCXAdapter(View headView) {
        this.headView = headView;

    }

    @Override
    public int getItemCount() {
        // Example: three items give 4 rows; an empty or null list gives 0, which hides the header
        // as well.
        return mList != null && !mList.isEmpty() ? mList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? HeaderView : super.getItemViewType(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the same view each time it is created.
        return viewType == HeaderView ? new CommonHolder(headView) : new ItemXwcxHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {

         // Header rows fall through without binding; the header view keeps whatever content the
         // caller put in it.
         if (holder instanceof ItemXwcxHolder) {
            int pos = position - 1; //因为add了head，所以这里需要自己减1
            final XWCXDetailBean.ListBean listBean = mList.get(pos);


            ((ItemXwcxHolder) holder).getTvBrokerName().setText(listBean.getSecuAbbr());
            ((ItemXwcxHolder) holder).getTvShareholding().setText(listBean.getShareholding());
            ((ItemXwcxHolder) holder).getTvShareholdingRatio().setText(listBean.getShareholdingRatio());
            ((ItemXwcxHolder) holder).getTvMarketValue().setText(listBean.getMarketValue());

             // Stripes follow the list index, so the first data row (pos 0) is grey f6f6f6 and the
             // next is white.
             holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,pos%2!=0?R.color.colorWhite:R.color.colorf6f6f6));
        }
    }


    private class CommonHolder extends RecyclerView.ViewHolder {
        CommonHolder(View itemView) {
            super(itemView);
        }
    }


}
