/*
 * Shows a security's major shareholders in a list below a header controller. setTitle takes the
 * code from the Intent, setHeaderView builds the controller, and initData adds dividers and
 * requests data for the code. Each success hands the result to the controller, whose callback
 * reloads with the code and a chosen string, and then replaces the whole list in the adapter.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.BriefMajorShareholderDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.BriefInMajorShareholderDetailPresenter;
import com.dalterel.ztc.common.RecyclerViewBlackGroundActivity;
import com.dalterel.ztc.controller.MajorShareholderController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemMajorshareholderItemHolder;
import com.dalterel.ztc.inter.ListenerCallbackData;

import java.util.List;

public class BriefInMajorShareholdersDetailActivity extends RecyclerViewBlackGroundActivity<BriefMajorShareholderDetailBean> {

    private MajorShareholderController controller;
    private String seCuCode;
    private MyAdapter adapter;

    @Override
    protected String setTitle() {
        seCuCode = getIntent().getStringExtra("secucode");
        return getString(R.string.MajorShareholders);
    }

    @Override
    protected BasePresenter getPresenter() {
        return new BriefInMajorShareholderDetailPresenter(this);
    }

    @Override
    protected View setHeaderView() {
        // The controller is created only here, and success calls it, so the header must be set up
        // before any result arrives.
        controller = new MajorShareholderController(this);
        return controller.getRootView();
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new MyAdapter();
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mActivity, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        presenter.loadData(seCuCode);
    }

    @Override
    public void success(BriefMajorShareholderDetailBean bean) {
        if (bean != null) {
            // The callback is registered again on every result. Each value it reports starts a new
            // load, and that load's result again replaces the list.
            controller.serTime(bean, new ListenerCallbackData<String>() {
                @Override
                public void callBackData(String data) {
                    presenter.loadData(seCuCode, data);
                }
            });
            adapter.replace(bean.getList());
        }
    }

    private class MyAdapter extends RecyclerView.Adapter<ItemMajorshareholderItemHolder> {

        private List<BriefMajorShareholderDetailBean.ListBean> mList;

        @Override
        public int getItemCount() {
            // mList stays null until the first replace, and a null list counts as zero rows.
            return mList != null ? mList.size() : 0;
        }

        @Override
        public ItemMajorshareholderItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemMajorshareholderItemHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ItemMajorshareholderItemHolder holder, int position) {
            holder.getTvName().setText(mList.get(position).getSHName());
            holder.getTvShareholdersTotal().setText(mList.get(position).getEquityVolume());
            holder.getTvAccountFor().setText(mList.get(position).getHSInTotalShares());
            // The bar's progress comes from the percent field, while the text beside it shows the
            // share value as given.
            holder.getHorizontalProgressBar().setProgress(mList.get(position).getHSInTotalSharesPercent());
        }

        public void replace(List<BriefMajorShareholderDetailBean.ListBean> list) {
            // The list reference is kept, not copied, and a null list empties the view through
            // getItemCount.
            mList = list;
            notifyDataSetChanged();
        }
    }
}
