/*
 * Shows one titled group of shareholding-change entries. setData puts the group title in tvFlag,
 * fills a vertical list through the inner adapter, and wires both the header icon and each row to
 * open FundsDetailActivity. The views are bound fields, so setData may run only after binding.
 * more() reads the security code and title that setData stored, and the adapter shows no rows
 * until its list is set.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.FundsDetailActivity;
import com.dalterel.ztc.bean.FundsBean;
import com.dalterel.ztc.holder.ItemFundsItemChangeinshareholdingHolder;

import java.util.List;

public class FundsStodiscinfController extends BaseController {

    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private String titleName;
    private String seCuCode;

    public FundsStodiscinfController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.funds_item_stodiscinf;
    }

    /**
     * seCuCode and titleName are kept for more(). Each call replaces them and builds a fresh
     * adapter, so the rows shown come from the list passed last.
     */
    public void setData(FundsBean.ListBeanX dataBean, String seCuCode) {

        this.seCuCode = seCuCode;
        titleName = dataBean.getList_type();
        tvFlag.setText(dataBean.getList_type());

        ivMore.setVisibility(View.VISIBLE);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more();
            }
        });

        FundsAdapter fundsAdapter = new FundsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(fundsAdapter);
        fundsAdapter.setData(dataBean.getList());

    }

    /**
     * Opens the detail screen with order fixed to "stodiscinf". The header icon and row listeners
     * that call this are only attached once setData has run, so the extras already hold that
     * call's code and title.
     */
    private void more(){
        mActivity.startActivity(new Intent(mActivity, FundsDetailActivity.class)
                .putExtra("secucode", seCuCode)
                .putExtra("titleName", titleName)
                .putExtra("order", "stodiscinf")
        );
    }

    private class FundsAdapter extends RecyclerView.Adapter<ItemFundsItemChangeinshareholdingHolder> {

        private Context context;
        private List<FundsBean.ListBeanX.ListBean> list;

        private void setData(List<FundsBean.ListBeanX.ListBean> list) {
            this.list = list;
        }

        @Override
        public ItemFundsItemChangeinshareholdingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context is captured once, from the first parent. RecyclerView creates a holder
            // before binding it, so onBindViewHolder can rely on context for colours and strings.
            if (context == null) context = parent.getContext();
            return new ItemFundsItemChangeinshareholdingHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ItemFundsItemChangeinshareholdingHolder holder, int position) {
            // getItemCount reports 0 while the list is null, so this lookup only runs once a list
            // is set.
            FundsBean.ListBeanX.ListBean listBean = list.get(position);

            holder.getTvName().setText(listBean.getChiHolderName());
            holder.getTvChangeHoldSumValue().setText(listBean.getChangeHoldSum());

            // Only the exact string "increase" counts as an increase. A null, "decrease" or any
            // other value gets the blue text colour, the decrease label and the blue background.
            boolean isIncrease = "increase".equals(listBean.getChangeType());

            holder.getTvChangeHoldSumValue().setTextColor(ContextCompat.getColor(context, isIncrease ? R.color.toolbar_color : R.color.colorBlue));
            holder.getTvChangeType().setText(isIncrease ? context.getString(R.string.increase_changeinshareholder) : context.getString(R.string.decrease_changeinshareholder));
            holder.getTvChangeType().setBackgroundResource(isIncrease ? R.drawable.round_bg_red : R.drawable.round_bg_blue);

            holder.getTvChangeHoldSumUnit().setText(listBean.getCsPosCharacterUnit());
            holder.getTvDate().setText(listBean.getEventDate());
            holder.getTvHRatioAfEvent().setText(listBean.getHRatioAfEvent());

            // Each row opens the same detail screen as the header icon; the row's own entry is not
            // passed along.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    more();
                }
            });

        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }
    }
}
