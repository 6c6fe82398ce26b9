/*
 * Base for controllers that build one root view at construction and then display a StockInfoBean;
 * setStockInfoBean only forwards the bean to initData.
 */
package com.dalterel.ztc.controller.kchart;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.bean.StockInfoBean;

public abstract class StockBaseController
{
	private View mRootView;
	protected Context mContext;

	public View getRootView()
	{
		return mRootView;
	}

	public StockBaseController(Context context)
	{
		mContext = context;
		// Runs before subclass field initializers, so initView must not read subclass fields; the
		// binding below then searches this inflated tree.
		mRootView = initView(context);
		ButterKnife.bind(this, mRootView);
	}

	public void setStockInfoBean(StockInfoBean mStockInfoBean)
	{
		initData(mStockInfoBean);
	}

	/**
	 * 设置View
	 *
	 * @return
	 */
	protected abstract View initView(Context context);

	/**
	 * 设置数据
	 *
	 * @param mStockInfoBean
	 */
	protected void initData(StockInfoBean mStockInfoBean)
	{

	}

	/**
	 * 刷新操作
	 */
	public void refresh()
	{

	}
}
