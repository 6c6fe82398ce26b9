/*
 * Shows equity-change records for one stock as two matching lists: a left column of release times
 * and a right block of six values per row. A stock header shows the quote from the response.
 * initData attaches both adapters and asks QYBDDetailPresenter for the inherited seCuCode.
 * successResult fills the header and hands the same list to both adapters.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.adapter.BaseLeftAdapter;
import com.dalterel.ztc.chance.bean.StockInfo;
import com.dalterel.ztc.chance.contact.QYBDDetailPresenter;
import com.dalterel.ztc.chance.holder.ItemQybdRightHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.MyHorizontalScrollView;

public class ChangesInEquityActivity extends DoubleListActivity<ChanceStockBean> {
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_change)
    TextView tvChange;
    /**
     * Returned by getHorizontalScrollViewTitle for the superclass.
     */
    @Bind(R.id.scrollView_title)
    MyHorizontalScrollView horizontalScrollViewTitle;

    @Override
    public MyHorizontalScrollView getHorizontalScrollViewTitle() {
        return horizontalScrollViewTitle;
    }

    @Override
    protected int setLayout() {
        // The bound IDs must exist in this layout, or the generated binder fails.
        return R.layout.activity_qybd;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new QYBDDetailPresenter(this);
    }

    @Override
    protected void initData() {
        leftAdapter = new LeftAdapter();
        rightAdapter = new RightAdapter();
        mRecyclerViewLeft.setAdapter(leftAdapter);
        mRecyclerViewRight.setAdapter(rightAdapter);

        // seCuCode is not assigned in this class; the value set by DoubleListActivity is used.
        basePresenter.loadData(seCuCode);
    }

    @Override
    public void successResult(ChanceStockBean bean) {
        // A null list stops the whole update, header included. Missing stock info only skips the
        // header.
        if (bean == null || bean.getList() == null) {
            return;
        }
        if (bean.getStockInfo() != null) {
            StockInfo infoBean = bean.getStockInfo();
            // Stored in the inherited seCuType field.
            seCuType = bean.getStockInfo().getSecuType();
            tvSecuAbbr.setText(infoBean.getSecuAbbr());
            tvSeCuCode.setText(infoBean.getSecuCode());
            tvPrice.setText(infoBean.getPrice());
            tvChange.setText(infoBean.getChange());
            ColorUtil.with(mActivity).load(infoBean.getChange_l(), tvPrice, tvChange);
        }
        // Both adapters get the same list, so left row i shows the release time of right row i.
        leftAdapter.setData(isRefresh, bean.getList());
        rightAdapter.setData(isRefresh, bean.getList());
    }

    private class RightAdapter extends MyBaseAdapter<ChanceStockBean.ListBean, ItemQybdRightHolder> {

        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty list, so a missing list shows no rows instead of
            // failing on size.
            return mList == null || mList.isEmpty() ? 0 : mList.size();
        }

        @Override
        public ItemQybdRightHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemQybdRightHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemQybdRightHolder holder, int position) {
            ChanceStockBean.ListBean listBean = mList.get(position);
            holder.getTvItem1().setText(listBean.getOrgName());
            holder.getTvItem2().setText(listBean.getPosCharacter());
            holder.getTvItem3().setText(listBean.getHoldSumBefEvent());
            holder.getTvItem4().setText(listBean.getHoldSumAfEvent());
            // Column five gets the after-event ratio and column six the before-event ratio.
            holder.getTvItem5().setText(listBean.getHRatioAfEvent());
            holder.getTvItem6().setText(listBean.getHRatioBefEvent());
            // Same striping as the left adapter's rows: odd positions white, even positions
            // colorf6f6f6.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, (position % 2 != 0) ? R.color.colorWhite : R.color.colorf6f6f6));
        }
    }

    private class LeftAdapter extends BaseLeftAdapter<ChanceStockBean.ListBean> {
        @Override
        public String onBindItemField(ChanceStockBean.ListBean listBean) {
            // Only the release time is shown in the left column for each row.
            return listBean.getReleaseTime();
        }
    }
}
