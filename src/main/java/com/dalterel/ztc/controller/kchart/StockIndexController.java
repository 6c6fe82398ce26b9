/*
 * Shows a stock's slide list as a two-column grid of name/value cells and nothing else. Each
 * initData points mList at the new list. The adapter and layout manager are made on the first call
 * only, and later calls just ask the grid to redraw.
 */
package com.dalterel.ztc.controller.kchart;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockInfoBean;
import com.dalterel.ztc.holder.ItemStockcontrollerHolder;

import java.util.ArrayList;
import java.util.List;

public class StockIndexController extends StockBaseController
{

	@Bind(R.id.recyclerView)
	RecyclerView mRecyclerView;
	private List<StockInfoBean.SlideBean> mList = new ArrayList<>();
	private StockAdapter stockAdapter;

	public StockIndexController(Context context)
	{
		super(context);
	}

	@Override
	protected View initView(Context context)
	{
		return View.inflate(context, R.layout.layout_variable_index, null);
	}

	@Override
	protected void initData(StockInfoBean stockInfoBean)
	{
		//图表变量横向滚动
		mList = stockInfoBean.getSlide_list();
		// This guard keeps one adapter and one layout manager per RecyclerView across repeated
		// setStockInfoBean calls.
		if (stockAdapter == null)
		{
			stockAdapter = new StockAdapter();
			mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
			mRecyclerView.setAdapter(stockAdapter);
		}
		// A full redraw is used because the whole list reference may have changed, so there are no
		// per-item changes to report.
		stockAdapter.notifyDataSetChanged();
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
			// RecyclerView only passes positions below getItemCount, which is the current mList
			// size.
			holder.getTvItemName().setText(mList.get(position).getName());
			holder.getTvItemValue().setText(mList.get(position).getValue());
		}

		@Override
		public int getItemCount()
		{
			return mList.size();
		}
	}
}
