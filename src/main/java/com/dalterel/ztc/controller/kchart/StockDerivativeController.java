/*
 * Shows an optional main-contract row, which opens KChartActivity when tapped, above a two-column
 * grid of name/value cells from the slide list. initData fills both parts. The grid adapter is
 * made on the first call and then reused, and it reads the mList field, so a later call only swaps
 * the list and calls notifyDataSetChanged.
 */
package com.dalterel.ztc.controller.kchart;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.StockInfoBean;
import com.dalterel.ztc.holder.ItemStockcontrollerHolder;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 衍生变量
 */

public class StockDerivativeController extends StockBaseController
{

	@Bind(R.id.recyclerView)
	RecyclerView mRecyclerView;
	/**
	 * Replaced by reference on each initData; the empty list only covers the time before the first
	 * data arrives.
	 */
	private List<StockInfoBean.SlideBean> mList = new ArrayList<>();
	private StockAdapter stockAdapter;
	@Bind(R.id.tv_SecuAbbr)
	TextView tvSecuAbbr;
	@Bind(R.id.tv_price)
	TextView tvPrice;
	@Bind(R.id.tv_change_l)
	TextView tvChangeL;
	@Bind(R.id.tv_change)
	TextView tvChange;
	@Bind(R.id.ll_mainSecu)
	LinearLayout llMainSecu;

	public StockDerivativeController(Context context)
	{
		super(context);
	}

	@Override
	protected View initView(Context context)
	{
		return View.inflate(context, R.layout.layout_variable_derivative, null);
	}

	@Override
	protected void initData(final StockInfoBean stockInfoBean)
	{

		//1、判断是否有主力合约数据
		if (stockInfoBean.getMainSecu() != null)
		{
			llMainSecu.setVisibility(View.VISIBLE);
			tvSecuAbbr.setText(stockInfoBean.getMainSecu().getSecuAbbr());
			tvPrice.setText(stockInfoBean.getMainSecu().getPrice());
			tvChangeL.setText(stockInfoBean.getMainSecu().getChange_l());
			tvChange.setText(stockInfoBean.getMainSecu().getChange());
			// Colours the price and both change fields from the change_l value through ColorUtil.
			ColorUtil.with(mContext).load(stockInfoBean.getMainSecu().getChange_l(), tvPrice, tvChangeL, tvChange);
			//3、处理点击事件(解析成参数传入进去)
			llMainSecu.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Uses the bean from the initData call that set this listener; a later call
					// installs a new listener with the newer bean.
					dealWith(stockInfoBean);
				}
			});
		}else
		{
			llMainSecu.setVisibility(View.GONE);
		}		//2、图表变量横向滚动

		// The adapter keeps no copy and sees the list only through this field.
		mList = stockInfoBean.getSlide_list();
		if (stockAdapter == null)
		{
			stockAdapter = new StockAdapter();
			// Runs once: the span count of 2 lays the cells out two per row.
			mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
			mRecyclerView.setAdapter(stockAdapter);
		}
		stockAdapter.notifyDataSetChanged();
	}

	//处理主力合约点击跳转股票详情页
	private void dealWith(StockInfoBean stockInfoBean)
	{
		// Starts nothing unless SecuType is non-empty; the security code is passed as it is,
		// without its own check.
		if (stockInfoBean != null && stockInfoBean.getMainSecu()!= null && !TextUtils.isEmpty(stockInfoBean.getMainSecu().getSecuType()))
		{
			mContext.startActivity(new Intent(mContext, KChartActivity.class).putExtra("SecuType", stockInfoBean.getMainSecu().getSecuType()).putExtra("secucode",
					stockInfoBean.getMainSecu().getSecuCode()));
		}
	}

	private class StockAdapter extends RecyclerView.Adapter<ItemStockcontrollerHolder>
	{

		@Override
		public ItemStockcontrollerHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			return new ItemStockcontrollerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stockcontroller, parent, false));
		}

		@Override
		public void onBindViewHolder(ItemStockcontrollerHolder holder, int position)
		{
			holder.getTvItemName().setText(mList.get(position).getName());
			holder.getTvItemValue().setText(mList.get(position).getValue());
		}

		@Override
		public int getItemCount()
		{
			// Counts every item, with no folded limit.
			return mList.size();
		}
	}
}
