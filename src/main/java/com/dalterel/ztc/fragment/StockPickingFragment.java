/*
 * Shows the stock-picking types in the recycler view that the parent list fragment supplies, and
 * opens the picking screen for the type that is tapped. initData adds the spacing decoration, the
 * background and the adapter, marks the fragment prepared, then calls lazyLoad. lazyLoad asks the
 * presenter for data only once the fragment is prepared and visible and has not loaded yet. The
 * success callback marks it loaded, enables load-more and replaces the adapter's list. The
 * fragment is also the adapter's item listener. Entries whose picking type is "more" are drawn
 * greyed out and do nothing when tapped.
 */
package com.dalterel.ztc.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.StockPickingBean;
import com.dalterel.ztc.chance.contact.StockPickingPresenter;
import com.dalterel.ztc.chance.holder.ItemStockpickingHolder;
import com.dalterel.ztc.chance.ui.SmartStockPickingActivity;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.fragment.quotation.ListQuotationFragment;
import com.dalterel.ztc.inter.AdapterClickListener;
import com.dalterel.ztc.util.IntentConstant;

public class StockPickingFragment extends ListQuotationFragment<StockPickingBean> implements AdapterClickListener<StockPickingBean.ListBean> {
    private static final String more = "more";
    private static final String TAG = StockPickingFragment.class.getSimpleName();
    private StockPickingAdapter stockPickingAdapter;
    /**
     * Every item gets the same offsets: the dip_5dp dimension on top, dip_10dp on the left and
     * right, and nothing below. The gap between two rows therefore comes only from the lower row's
     * top offset.
     */
    private RecyclerView.ItemDecoration stockPickingDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int topAndBottom = (int) getResources().getDimension(R.dimen.dip_5dp);
            int leftAndright = (int) getResources().getDimension(R.dimen.dip_10dp);

            outRect.set(leftAndright, topAndBottom, leftAndright, 0);
        }

    };

    @Override
    protected void initData() {
        Log.d(TAG, "initData");
        mRecyclerView.addItemDecoration(stockPickingDecoration);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFaFaFa));
        stockPickingAdapter = new StockPickingAdapter();
        stockPickingAdapter.setItemListener(this);
        mRecyclerView.setAdapter(stockPickingAdapter);

        // This must be set before lazyLoad runs, or the guard in lazyLoad would block the first
        // request.
        isPrepared = true;

        lazyLoad();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new StockPickingPresenter(this);
    }

    @Override
    public void lazyLoad() {
        // A second call after a successful load does nothing, because isLoaded is then true.
        if (isPrepared && isVisible && !isLoaded()) {
            presenter.loadData();
        }
    }

    @Override
    public void success(StockPickingBean stockPickingBean) {
        // A null bean or a null list leaves the fragment marked not loaded, so a later lazyLoad
        // asks the presenter again.
        if (stockPickingBean != null && stockPickingBean.getList() != null) {
            setLoaded(true);
            mRecyclerView.setCanloadMore(true);
            stockPickingAdapter.replace(stockPickingBean.getList());
        }
    }

    @Override
    public void item(StockPickingBean.ListBean listBean) {
        // Null entries and the "more" entry are ignored. Any other entry opens
        // SmartStockPickingActivity with its picking type as the PickingType extra.
        if (listBean != null && !"more".equals(listBean.getPicking_type())) {
            startActivity(new Intent(mContext, SmartStockPickingActivity.class)
                    .putExtra(IntentConstant.PickingType, listBean.getPicking_type()));
        }
    }

    private class StockPickingAdapter extends MyBaseAdapter<StockPickingBean.ListBean, ItemStockpickingHolder> {

        @Override
        public ItemStockpickingHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemStockpickingHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemStockpickingHolder holder, int position) {
            StockPickingBean.ListBean listBean = mList.get(position);
            Glide.with(mContext)
                    .load(listBean.getLogo())
                    .into(holder.getIvPickingTypeLogo());
            holder.getTvPickingTypeName().setText(listBean.getName());
            holder.getLlPickingTypeTags().setTagList(listBean.getTags());
            // Only a null tag list hides the tag row, so an empty list still leaves it visible.
            holder.getLlPickingTypeTags().setVisibility(listBean.getTags() != null ? View.VISIBLE : View.GONE);
            boolean isMore = "more".equals(listBean.getPicking_type());

            holder.getTvPickingTypeName().setTextColor(ContextCompat.getColor(mContext, isMore ? R.color.colorGray : R.color.color383838));
            // A background is set in both branches on every bind, so a recycled row never keeps
            // the style of the entry it showed before.
            if (isMore) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            } else {
                holder.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.item_selector_));
            }
        }
    }
}
