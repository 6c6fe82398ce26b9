/*
 * Renders one board of a sectioned quotation list: a header from a HKListBean.DataBean and one row
 * per StockListBean, both supplied through setData before binding. The section's list_key decides
 * what the header and rows show. For "zhangfubang" and "diefubang", the header shows a label text
 * and rows show a colored change column. For the other keys, rows show the value column instead.
 * The header's more button and each row's chart view start other activities, and the orderId given
 * at construction is forwarded to the ranking screen.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.RiseDownListActivity;
import com.dalterel.ztc.activity.TurnoverListActivity;
import com.dalterel.ztc.bean.HKListBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.holder.ItemQuotationHolder;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;
import com.dalterel.ztc.widget.section.StatelessSection;

import java.util.List;

public class HKContactsSection extends StatelessSection {
    private Activity mActivity;

    private List<StockListBean> mItemList;
    private HKListBean.DataBean mSectionBean;
    /**
     * Defaults to StockAPI.HK, but the only constructor always overwrites it.
     */
    private int orderId = StockAPI.HK;

    public HKContactsSection(Activity activity, int orderId) {
        super(R.layout.hk_header_item_header, R.layout.item_quotation);
        this.mActivity = activity;
        this.orderId = orderId;
    }

    /**
     * Both references are stored as given. Changes the caller later makes to the list show on the
     * next bind.
     */
    public void setData(HKListBean.DataBean sectionBean, List<StockListBean> list) {
        this.mSectionBean = sectionBean;
        this.mItemList = list;
    }

    @Override
    public int getContentItemsTotal() {
        // A null list yields zero rows.
        return mItemList != null ? mItemList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        // list_type becomes the header title. The click handler reads list_key from the field when
        // tapped, so it uses whatever bean is set at that time.
        headerViewHolder.getGrain().setIndicatorNameTextView(mSectionBean.getList_type());
        headerViewHolder.getGrain().setOnMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMore(mSectionBean.getList_key());
            }
        });

        // For the first two keys, both the label text and the visibilities are set. For the last
        // two keys, only the visibilities are set. An unrecognized key changes nothing, so a
        // reused header keeps its previous state.
        switch (mSectionBean.getList_key()) {
            case "zhangfubang":
                headerViewHolder.getTvUpDown().setText(mActivity.getString(R.string.grain));
                headerViewHolder.getTvUpDown().setVisibility(View.VISIBLE);
                headerViewHolder.getTvTurnover().setVisibility(View.GONE);
                break;
            case "diefubang":
                headerViewHolder.getTvUpDown().setText(mActivity.getString(R.string.fall_));
                headerViewHolder.getTvUpDown().setVisibility(View.VISIBLE);
                headerViewHolder.getTvTurnover().setVisibility(View.GONE);
                break;
            case "niuxiongzheng":
                headerViewHolder.getTvUpDown().setVisibility(View.GONE);
                headerViewHolder.getTvTurnover().setVisibility(View.VISIBLE);
                break;
            case "rengourengu":
                headerViewHolder.getTvUpDown().setVisibility(View.GONE);
                headerViewHolder.getTvTurnover().setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


    }

    /**
     * The rise board opens the ranking with rise_fall GrainList.Rise and the fall board with
     * GrainList.Fall, both passing orderId. The two turnover-style keys share one target, which
     * receives the key as secu_type and list_type as title. Unknown keys do nothing.
     */
    private void clickMore(String list_key) {
        switch (list_key) {
            case "zhangfubang":
                mActivity.startActivity(
                        new Intent(mActivity, RiseDownListActivity.class)
                                .putExtra("orderId", orderId)
                                .putExtra("rise_fall", StockAPI.GrainList.Rise));
                break;
            case "diefubang":
                mActivity.startActivity(
                        new Intent(mActivity, RiseDownListActivity.class)
                                .putExtra("orderId", orderId)
                                .putExtra("rise_fall", StockAPI.GrainList.Fall));
                break;
            case "rengourengu":
            case "niuxiongzheng":
                mActivity.startActivity(
                        new Intent(mActivity, TurnoverListActivity.class)
                                .putExtra("secu_type", mSectionBean.getList_key())
                                .putExtra("title", mSectionBean.getList_type()));
                break;
            default:
                break;
        }
    }

    /**
     * 内容布局
     *
     * @param view item
     */
    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemQuotationHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemQuotationHolder) {
            // The row binds name, code, price, change and value text first, then chooses which of
            // the change and value columns stays visible.
            final StockListBean bean = mItemList.get(position);
            ((ItemQuotationHolder) holder).getTvNumberName().setText(bean.getSecuAbbr());
            ((ItemQuotationHolder) holder).getTvNumberCode().setText(bean.getSecuCode());
            ((ItemQuotationHolder) holder).getTvPrice().setText(bean.getPrice());
            ((ItemQuotationHolder) holder).getTvGain().setText(bean.getChange());
            ((ItemQuotationHolder) holder).getTvTurnover().setText(bean.getValue());
            ((ItemQuotationHolder) holder).getViewK().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the chart for the captured bean, passing its SecuType and code under
                    // the lowercase "secucode" key, which the receiver must read with that exact
                    // spelling.
                    mActivity.startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("SecuType", bean.getSecuType())
                            .putExtra("secucode", bean.getSecuCode()));
                }
            });
            // The key comes from the section bean, so every row in a section takes the same
            // branch. Rise and fall boards pass change_l to ColorUtil with the gain view. Other
            // boards hide the gain view and show the value column.
            final String key = mSectionBean.getList_key();
            if (key.equals("zhangfubang") || key.equals("diefubang")) {
                ColorUtil.with(mActivity).load(bean.getChange_l(), ((ItemQuotationHolder) holder).getTvGain());
                ((ItemQuotationHolder) holder).getTvGain().setVisibility(View.VISIBLE);
                ((ItemQuotationHolder) holder).getTvTurnover().setVisibility(View.GONE);
            } else {
                ((ItemQuotationHolder) holder).getTvGain().setVisibility(View.GONE);
                ((ItemQuotationHolder) holder).getTvTurnover().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The three header views are looked up once at construction, so each bind reuses them without
     * calling findViewById again.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        GrainHeaderLinearLayout grain;
        TextView tv_up_down, tv_Turnover;

        HeaderViewHolder(View itemView) {
            super(itemView);

            grain = (GrainHeaderLinearLayout) itemView.findViewById(R.id.grain_flag);
            tv_up_down = (TextView) itemView.findViewById(R.id.tv_up_down);
            tv_Turnover = (TextView) itemView.findViewById(R.id.tv_Turnover);
        }

        public GrainHeaderLinearLayout getGrain() {
            return grain;
        }

        TextView getTvUpDown() {
            return tv_up_down;
        }

        TextView getTvTurnover() {
            return tv_Turnover;
        }
    }
}
