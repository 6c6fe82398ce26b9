/*
 * Renders one card of the horizontal chance list: time, title and, when present, the stock name
 * and change text, both coloured by ColorUtil from the numeric change. Tapping the card opens
 * TopicChanceDetailActivity with the chance id. The view constructor binds its fields itself, and
 * the inflater constructor inflates the chance layout first.
 */
package com.dalterel.ztc.itemlist.holder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.TopicChanceDetailActivity;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.itemlist.model.ListTypeInListItemBean;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.color.ColorUtil;

/**
 * 机会
 */
public class ItemInformationTabListChanceHolder extends BaseViewHolder<ListTypeInListItemBean> {
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_change)
    TextView tvChange;


    public ItemInformationTabListChanceHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so RecyclerView attaches the view later.
        this(inflater.inflate(R.layout.item_information_tab_list_chance, parent, false));
    }

    public ItemInformationTabListChanceHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setUpView(final ListTypeInListItemBean listItemBean) {

        tvTime.setText(listItemBean.getCreate_time_desc());
        tvContent.setText(listItemBean.getTitle());
        StockInfo stockInfo = listItemBean.getStockInfo();
        // Without stock info, the stock name and change views are cleared.
        if (stockInfo != null) {
            tvSecuAbbr.setText(stockInfo.getSecuAbbr());
            tvChange.setText(stockInfo.getChange());
            // ColorUtil colours the name and change views from getChange_l.
            ColorUtil.with(mContext).load(stockInfo.getChange_l(), tvSecuAbbr, tvChange);
        } else {
            tvSecuAbbr.setText("");
            tvChange.setText("");
        }
        // The listener is replaced on every bind, so a recycled card opens the chance it currently
        // shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, TopicChanceDetailActivity.class).putExtra(IntentConstant.CHANCE_ID, listItemBean.getChance_id()));
            }
        });
    }
}
