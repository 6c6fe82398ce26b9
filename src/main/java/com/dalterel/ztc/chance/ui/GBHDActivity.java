/*
 * Shows a security's capital-activity records in two side-by-side lists. The left list shows each
 * record's release time; the right list shows its issue volume, issue price, the two ratio values
 * and the ex-dividend date. The header views are bound by ButterKnife from the @Bind fields, while
 * the recycler views, presenter, seCuCode, seCuType and isRefresh come from DoubleListActivity.
 * initData attaches both adapters and starts the load, and successResult fills the header and
 * hands the same list to both adapters.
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
import com.dalterel.ztc.chance.contact.GBHDPresenter;
import com.dalterel.ztc.chance.holder.ItemRightXgbxHolder;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.MyHorizontalScrollView;

/**
 * 股本活动
 */

public class GBHDActivity extends DoubleListActivity<ChanceStockBean> {
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.scrollView_title)
    MyHorizontalScrollView horizontalScrollViewTitle;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;


    /**
     * Gives the DoubleListActivity base the bound title scroll view from activity_gbhd.
     */
    @Override
    public MyHorizontalScrollView getHorizontalScrollViewTitle() {
        return horizontalScrollViewTitle;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new GBHDPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_gbhd;
    }

    @Override
    protected void initData() {
        leftAdapter = new LeftAdapter();
        rightAdapter = new RightAdapter();
        mRecyclerViewLeft.setAdapter(leftAdapter);
        mRecyclerViewRight.setAdapter(rightAdapter);

        // The load uses the seCuCode field inherited from the base class.
        basePresenter.loadData(seCuCode);
    }

    @Override
    public void successResult(ChanceStockBean chanceStockBean) {
        if (chanceStockBean != null) {
            if (chanceStockBean.getStockInfo() != null) {
                StockInfo stockInfo = chanceStockBean.getStockInfo();
                seCuType = stockInfo.getSecuType();
                tvSecuAbbr.setText(stockInfo.getSecuAbbr());
                tvSeCuCode.setText(stockInfo.getSecuCode());
                tvPrice.setText(stockInfo.getPrice());
                tvChange.setText(stockInfo.getChange());
                ColorUtil.with(mActivity).load(stockInfo.getChange_l(), tvPrice, tvChange);
            }


            // Both adapters receive the same list with the same isRefresh flag, which keeps row i
            // on the left and row i on the right about the same record.
            leftAdapter.setData(isRefresh, chanceStockBean.getList());
            rightAdapter.setData(isRefresh, chanceStockBean.getList());
        }
    }


    /**
     * The left column shows only each record's release time.
     */
    private class LeftAdapter extends BaseLeftAdapter<ChanceStockBean.ListBean> {
        @Override
        public String onBindItemField(ChanceStockBean.ListBean listBean) {
            return listBean.getReleaseTime();
        }
    }

    private class RightAdapter extends MyBaseAdapter<ChanceStockBean.ListBean, ItemRightXgbxHolder> {

        @Override
        public int getItemCount() {
            // Reports 0 rows when the list is null or empty.
            return mList != null && !mList.isEmpty() ? mList.size() : 0;
        }

        @Override
        public ItemRightXgbxHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemRightXgbxHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemRightXgbxHolder holder, int position) {
            ChanceStockBean.ListBean listBean = mList.get(position);
            holder.getTvItem1().setText(listBean.getIssueVol());
            holder.getTvItem2().setText(listBean.getIssuePrice());
            holder.getTvItem3().setText(listBean.getRatioInPriShare());
            holder.getTvItem4().setText(listBean.getRatioInPostShare());
            holder.getTvItem5().setText(listBean.getExDiviDate());
            // Rows alternate colors by position: position 0 gets colorf6f6f6, position 1
            // colorWhite, and position 2 colorf6f6f6 again.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,
                    position % 2 != 0 ? R.color.colorWhite : R.color.colorf6f6f6));

        }
    }


}
