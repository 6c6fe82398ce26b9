/*
 * Shows one industry-comparison card whose body is a nested RecyclerView. bindFinanceData builds a
 * fresh FinanceAdapter over the given rows, sets a vertical layout manager, adds a dotted divider
 * once and attaches the adapter. The adapter puts a title header at position 0 and maps each later
 * position p to list item p - 1. For each item it draws a company and an industry value, each with
 * a progress bar whose length is the absolute percent and whose colour follows the percent's sign.
 */
package com.dalterel.ztc.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.FinanceBean;
import com.dalterel.ztc.divideitem.ItemDividerDotted;

import java.util.List;

/**
 * 个股：行业对比 holder
 */

public class FinaceItemIndustryHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_flag_color)
    TextView tvFlagColor;
    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.tv_report_type)
    TextView tvReportType;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The holder is recycled and rebound, and item decorations accumulate on a RecyclerView.
     * Without this flag, each bind would add another dotted divider.
     */
    private boolean mDividerAdded;

    public FinaceItemIndustryHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public FinaceItemIndustryHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.finace_item_industry, parent, false));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public TextView getTvFlag() {
        return tvFlag;
    }

    public TextView getTvReportType() {
        return tvReportType;
    }

    /**
     * Called on each bind. A new adapter replaces any previous one, so no row state carries over;
     * a null list gives an empty inner list.
     */
    public void bindFinanceData(Context mContext, List<FinanceBean.ListBeanX.ListBean> list) {
        FinanceAdapter itemAdapter = new FinanceAdapter();
        getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        if (!mDividerAdded) {
            getRecyclerView().addItemDecoration(new ItemDividerDotted(mContext, LinearLayoutManager.VERTICAL));
            mDividerAdded = true;
        }
        itemAdapter.setData(list);
        getRecyclerView().setAdapter(itemAdapter);
    }

    /**
     * Has one header row plus one row per list element. The list comes from setData, and the
     * context is taken from the first parent seen.
     */
    private class FinanceAdapter extends RecyclerView.Adapter {

        /**
         * View type of the header row only, distinct from the 0 that the base getItemViewType
         * returns for every other row.
         */
        private static final int HEADERITEM = 291;
        private List<FinanceBean.ListBeanX.ListBean> mItemList;
        private Context mContext;

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return HEADERITEM;
            }
            return super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context is kept from the first parent. setHangyeduibiHolder needs it to resolve
            // colours, and it only runs after a holder has been created.
            if (null == mContext) {
                mContext = parent.getContext();
            }
            return HEADERITEM == viewType ? new HeaderTitleHolder(LayoutInflater.from(mContext).inflate(R.layout.finace_item_industry_title, parent, false)) : new ItemKFinanceItemHangyeduibiHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ItemKFinanceItemHangyeduibiHolder) {
                setHangyeduibiHolder((ItemKFinanceItemHangyeduibiHolder) holder);
            }

        }

        private void setHangyeduibiHolder(ItemKFinanceItemHangyeduibiHolder holder) {
            // The header takes position 0, so adapter position 3 reads list index 2.
            FinanceBean.ListBeanX.ListBean listBean = mItemList.get(holder.getAdapterPosition() - 1);
            holder.getTvName().setText(listBean.getName());
            holder.getTvValueCompany().setText(listBean.getValue_company());
            // The bar takes only the magnitude, and the sign picks the colour. For percent_company
            // -35 the bar shows 35 in color6cd0df; for 20 it shows 20 in colorde6a6a. Zero counts
            // as not positive.
            holder.getMyPbCompany().setProgress(Math.abs(listBean.getPercent_company()));
            int colro_company = ContextCompat.getColor(mContext, listBean.getPercent_company() > 0 ? R.color.colorde6a6a : R.color.color6cd0df);
            holder.getMyPbCompany().setmReachedBarColor(colro_company);
            holder.getTvValueIndustry().setText(listBean.getValue_industry());
            // The industry bar follows the same magnitude-and-sign rule as the company bar above.
            holder.getMyPb().setProgress(Math.abs(listBean.getPercent_industry()));
            int colro_industry = ContextCompat.getColor(mContext, listBean.getPercent_industry() > 0 ? R.color.colorde6a6a : R.color.color6cd0df);
            holder.getMyPb().setmReachedBarColor(colro_industry);
        }

        @Override
        public int getItemCount() {
            // Adds one row for the header: a 3-item list gives 4 rows, an empty list gives only
            // the header, and a null list gives none.
            return null != mItemList ? mItemList.size() + 1 : 0;
        }

        /**
         * Stores the reference without copying it. bindFinanceData calls this before setAdapter,
         * so the first layout already sees the data.
         */
        public void setData(List<FinanceBean.ListBeanX.ListBean> list) {
            mItemList = list;
        }


        /**
         * Needs no fields, because onBindViewHolder binds nothing for the header and its title
         * layout shows as inflated.
         */
        private class HeaderTitleHolder extends RecyclerView.ViewHolder {

            HeaderTitleHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
