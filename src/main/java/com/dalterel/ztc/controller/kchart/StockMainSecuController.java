/*
 * Shows an A+H premium row, an announcement line and a name/value grid that folds to four cells
 * until expanded. Taps on the grid, any cell or the arrow all call refresh. refresh flips
 * isExpandState, swaps the arrow icon and redraws the grid, so getItemCount uses the new limit.
 */
package com.dalterel.ztc.controller.kchart;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockInfoBean;
import com.dalterel.ztc.holder.ItemStockcontrollerHolder;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主力合约
 */

public class StockMainSecuController extends StockBaseController
{

	@Bind(R.id.tv_Premium_price)
	TextView tvPremiumPrice;
	@Bind(R.id.tv_Premium_change_l)
	TextView tvPremiumChangeL;
	@Bind(R.id.tv_Premium_change)
	TextView tvPremiumChange;
	@Bind(R.id.tv_Premium)
	TextView tvPremium;
	@Bind(R.id.ll_PremiumAH)
	LinearLayout llPremiumAH;
	@Bind(R.id.recyclerView)
	RecyclerView mRecyclerView;
	@Bind(R.id.iv_arrow)
	ImageView ivArrow;
	@Bind(R.id.tv_newPost)
	TextView tvNewPost;
	@Bind(R.id.ll_newPost)
	LinearLayout llNewPost;
	@Bind(R.id.underline)
	View underline;

	private List<StockInfoBean.SlideBean> mList = new ArrayList<>();
	private StockAdapter stockAdapter;
	/**
	 * Starts folded and is kept across initData calls, so new data keeps the current fold state.
	 */
	private boolean isExpandState = false;

	public StockMainSecuController(Context context)
	{
		super(context);
	}

	@Override
	protected View initView(Context context)
	{
		return View.inflate(context, R.layout.layout_variable_mainsecu, null);
	}

	@Override
	protected void initData(StockInfoBean stockInfoBean)
	{
		//1、判断是否有A+H
		boolean isShowAH = "1".equals(stockInfoBean.getIsAh());
		/**
		 * <p>
		 * isAh: 1 表示有AH
		 * 0 表示无AH
		 * </>
		 */
		llPremiumAH.setVisibility(isShowAH ? View.VISIBLE : View.GONE);
		tvPremiumPrice.setText(stockInfoBean.getAprice());
		tvPremiumChange.setText(stockInfoBean.getAchange());
		tvPremiumChangeL.setText(stockInfoBean.getAchange_l());
		// Colours all three premium fields from the Achange_l value through ColorUtil.
		ColorUtil.with(mContext).load(stockInfoBean.getAchange_l(), tvPremiumChange, tvPremiumChangeL, tvPremiumPrice);
		tvPremium.setText(stockInfoBean.getAhpricerate());
		//2、判断是否有公告信息
		boolean isShowNewsPost = !TextUtils.isEmpty(stockInfoBean.getSpecialtipinfo());
		llNewPost.setVisibility(isShowNewsPost ? View.VISIBLE : View.GONE);
		tvNewPost.setText(stockInfoBean.getSpecialtipinfo());

		// The divider shows unless both parts are visible: isAh "1" with a non-empty tip hides it,
		// and either part missing shows it.
		underline.setVisibility(isShowAH && isShowNewsPost ? View.GONE : View.VISIBLE);
		if (isShowAH && isShowNewsPost)
		{
			// The cast requires the row's parent in the layout to be a RelativeLayout; any other
			// parent throws ClassCastException here.
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llPremiumAH.getLayoutParams();
			// Only ever set to zero and never restored, so once both parts have been shown the
			// margin stays zero on later calls.
			layoutParams.bottomMargin = 0;
			llPremiumAH.setLayoutParams(layoutParams);
		}
		//图表变量横向滚动
		mList = stockInfoBean.getSlide_list();
		if (stockAdapter == null)
		{
			stockAdapter = new StockAdapter();
			mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
			mRecyclerView.setAdapter(stockAdapter);
		}
		stockAdapter.notifyDataSetChanged();
	}

	@OnClick({R.id.recyclerView, R.id.iv_arrow})
	public void onClick(View view)
	{
		// Both ids lead to the same toggle; any other id falls through with no effect.
		switch (view.getId())
		{
			case R.id.recyclerView:
			case R.id.iv_arrow:
				//展开、折叠
				refresh();
				break;
		}
	}

	@Override
	public void refresh()
	{
		// Each call flips the state, so two taps return to folded; the arrow shows ic_shrink while
		// expanded and ic_expand while folded.
		isExpandState = !isExpandState;
		ivArrow.setImageResource(isExpandState ? R.mipmap.ic_shrink : R.mipmap.ic_expand);
		// Requires initData to have run first, since stockAdapter is only created there.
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
			holder.getTvItemName().setText(mList.get(position).getName());
			holder.getTvItemValue().setText(mList.get(position).getValue());
			// Sets a new listener on every bind, replacing the one left on a recycled holder, so
			// tapping any cell also toggles the fold.
			holder.itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					refresh();
				}
			});
		}

		/**
		 * For example, 7 items show 4 while folded and 7 while expanded, and 3 items show 3 either
		 * way.
		 */
		@Override
		public int getItemCount()
		{
			// 折叠时最多显示4项
			return isExpandState ? mList.size() : Math.min(4, mList.size());
		}
	}
}
