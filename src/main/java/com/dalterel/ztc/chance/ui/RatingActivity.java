/*
 * Lists institutional ratings for one security code, with a header view from PJController above
 * the rows. PjPresenter loads the data and calls back successResult. initData wires the share
 * button, a stock tap that opens KChartActivity and the adapter, then requests data for the
 * intent's "secucode". successResult passes the rows to PjAdapter, using the inherited isRefresh
 * to replace or append. It also keeps the security type, which the stock tap needs. Each row's
 * rating flag is mapped to a label and a background.
 */
package com.dalterel.ztc.chance.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.adapter.MultipleAdapter;
import com.dalterel.ztc.chance.contact.PjPresenter;
import com.dalterel.ztc.chance.controller.PJController;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.MultipleListActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemInsitutionratingItemHolder;
import com.dalterel.ztc.util.APPUtil;

public class RatingActivity extends MultipleListActivity<ChanceStockBean> {
    /**
     * Owns the header view that PjAdapter shows above the rating rows; refreshData updates it from
     * each response that has stockInfo.
     */
    private PJController controller;
    private PjAdapter pjAdapter;

    private String seCuCode;
    /**
     * Stays null until a response carries stockInfo; until then the stock tap does nothing.
     */
    private String seCuType;

    @Override
    protected BasePresenter getPresenter() {
        return new PjPresenter(this);
    }

    @Override
    protected void initData() {
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 隐藏小火箭
                        floatingActionButton.setVisibility(View.GONE);
                        // The screenshot and share are done by APPUtil directly rather than
                        // through the presenter.
                        APPUtil.screenShotShare(mActivity);
                    }
                });
        mViewStock.setVisibility(View.VISIBLE);
        mViewStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 跳转到分时
                // KChartActivity is opened only once the type is known, since it needs both
                // "secucode" and "SecuType".
                if (!TextUtils.isEmpty(seCuType))
                    startActivity(new Intent(mActivity, KChartActivity.class)
                            .putExtra("secucode", seCuCode)
                            .putExtra("SecuType", seCuType));
            }
        });
        controller = new PJController(this);
        // The controller is created before the adapter because the adapter takes its root view as
        // the header.
        pjAdapter = new PjAdapter(controller.getRootView());
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL).drawLast(false));
        mRecyclerView.setAdapter(pjAdapter);
        seCuCode = getIntent().getStringExtra("secucode");
        presenter.loadData(seCuCode);
    }

    @Override
    public void successResult(ChanceStockBean chanceStockBean) {
        // A null bean or list is ignored. stockInfo is optional: without it the rows still update,
        // but the header and seCuType do not.
        if (chanceStockBean != null && chanceStockBean.getList() != null) {
            pjAdapter.setData(isRefresh, chanceStockBean.getList());
            if (chanceStockBean.getStockInfo() != null) {
                seCuType = chanceStockBean.getStockInfo().getSecuType();
                controller.refreshData(chanceStockBean);
            }
        }
    }

    /**
     * Maps a rating flag to a string resource and a background; for example, "sell" shows
     * R.string.sell on bg_blue. A null or unknown flag leaves info empty and drawableID 0, and
     * setBackgroundResource(0) removes the background.
     */
    private void showInstitutionalratingColor(TextView textView, String value) {
        String info = "";
        int drawableID = 0;
        switch (value == null ? "" : value) {
            case "buy":
                info = getString(R.string.buy);
                drawableID = R.drawable.bg_red;
                break;
            case "sell":
                info = getString(R.string.sell);
                drawableID = R.drawable.bg_blue;
                break;
            case "increase":
                info = getString(R.string.increase);
                drawableID = R.drawable.bg_increase;
                break;
            case "decrease":
                info = getString(R.string.decrease);
                drawableID = R.drawable.bg_decrease;
                break;
            case "middle":
                info = getString(R.string.middle);
                drawableID = R.drawable.bg_middler;
                break;
            case "norate":
                info = getString(R.string.norate);
                drawableID = R.drawable.bg_norate;
                break;
        }
        textView.setBackgroundResource(drawableID);
        textView.setText(info);
    }

    private class PjAdapter extends MultipleAdapter<ChanceStockBean.ListBean, ItemInsitutionratingItemHolder> {

        PjAdapter(View headView) {
            super(headView);
        }

        @Override
        public ItemInsitutionratingItemHolder onCreateItemHolder(ViewGroup parent) {
            return new ItemInsitutionratingItemHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindItemViewHolder(ItemInsitutionratingItemHolder viewHolder, int i) {
            ChanceStockBean.ListBean listBean = mList.get(i);
            viewHolder.getTvOrgName().setText(listBean.getOrgName());
            viewHolder.getTvReleaseTime().setText(listBean.getReleaseTime());
            viewHolder.getTvExRightGoalPrice().setText(listBean.getExRightGoalPrice());
            // The raw flag is written first and then replaced by the localized label from
            // showInstitutionalratingColor.
            viewHolder.getTvCurrentRatingFlag().setText(listBean.getCurrentRatingFlag());
            String currentRatingFlag = listBean.getCurrentRatingFlag();
            showInstitutionalratingColor(viewHolder.getTvCurrentRatingFlag(), currentRatingFlag);

            //控制是否加载图片
            if (BaseApplication.getInstance().isLoadPic())
                Glide.with((Activity) mActivity)
                        .load(listBean.getOrgLogo())
                        .error(R.mipmap.ic_broker)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_broker)
                        .into(viewHolder.getIvCompanyLogo());
            else viewHolder.getIvCompanyLogo().setImageResource(R.mipmap.ic_broker);
            // The white background is reapplied on every bind, so rows recycled from other states
            // all look the same.
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));

        }
    }
}
