/*
 * Shows a sortable list of securities with net-in value, net-in ratio and five-day net-in value,
 * under a header built by ZiJinLiuXiangController. setHeaderView creates the controller with the
 * default order and registers this activity as its sort listener. initData sets up the list and
 * loads with that same order. successResult feeds each result to both the adapter and the
 * controller. order() reloads from the top only when the sort string actually changes.
 */
package com.dalterel.ztc.chance.ui;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.bean.ZiJinLiuXiangBean;
import com.dalterel.ztc.chance.contact.ZiJinLiuXiangPresenter;
import com.dalterel.ztc.chance.controller.ZiJinLiuXiangController;
import com.dalterel.ztc.chance.holder.ItemZijinliuxiangHolder;
import com.dalterel.ztc.chance.listener.SortingListener;
import com.dalterel.ztc.common.BaseListActivity;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.color.ColorUtil;

/***
 * 列表页面
 */
public class ZiJinLiuXiangActivity extends BaseListActivity<ZiJinLiuXiangBean> implements SortingListener {
    private ZiJinLiuXiangAdapter baseAdapter;
    private ZiJinLiuXiangController controller;
    /**
     * The sort string goes to both the controller and the presenter; keeping it here lets order()
     * detect whether a new choice differs from the current one.
     */
    private String order = "FiveDateNetInValue desc";//默认排序

    @Override
    protected View setHeaderView() {
        // The controller is created here and used later by successResult, so it must exist before
        // any result arrives.
        controller = new ZiJinLiuXiangController(this);
        controller.initData(order);
        controller.setSortListener(this);
        return controller.getRootView();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new ZiJinLiuXiangPresenter(this);
    }

    @Override
    protected void initData() {
        //标题
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big).setNavigationRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenShot();
            }
        });
        // The cast requires the floating button to sit directly in a CoordinatorLayout; any other
        // parent's params would throw a ClassCastException.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) floatingActionButton.getLayoutParams();
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.fab_margin);
        floatingActionButton.setLayoutParams(layoutParams);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        baseAdapter = new ZiJinLiuXiangAdapter();
        mRecyclerView.setAdapter(baseAdapter);
        presenter.loadData(order);
    }


    private void screenShot() {
        // The floating button is hidden before APPUtil.screenShotShare captures the screen.
        floatingActionButton.setVisibility(View.GONE);
        APPUtil.screenShotShare(mActivity);
    }

    @Override
    public void successResult(ZiJinLiuXiangBean result) {
        Log.e("BaseListActivity", "successResult");
        // A null result or list skips both the adapter update and the header refresh.
        if (result != null && result.getList() != null) {
            baseAdapter.setData(isRefresh, result.getList());
            controller.refreshData(result);
        }
    }


    private class ZiJinLiuXiangAdapter extends MyBaseAdapter<ZiJinLiuXiangBean.ListBean, ItemZijinliuxiangHolder> {

        @Override
        public ItemZijinliuxiangHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemZijinliuxiangHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemZijinliuxiangHolder holder, int position) {
            ZiJinLiuXiangBean.ListBean listBean = mList.get(position);
            holder.getTvSecuAbbr().setText(listBean.getSecuAbbr());
            holder.getTvSecuCode().setText(listBean.getSecuCode());

            holder.getTvNetInValue().setText(listBean.getNetInValue());
            holder.getTvNetInValueRatio().setText(listBean.getNetInValueRatio());
            // Net-in value and ratio share one color, taken from the numeric net-in value; the
            // five-day value is colored separately from its own number.
            ColorUtil.with(mContext).load(listBean.getNetInValueFloat(), holder.getTvNetInValue(), holder.getTvNetInValueRatio());

            holder.getTvFiveDateNetInValue().setText(listBean.getFiveDateNetInValue());
            ColorUtil.with(mContext).load(listBean.getFiveDateNetInValueFloat(), holder.getTvFiveDateNetInValue());

            // Rows alternate background: position 3 gives 3 % 2 == 1, so white; position 0 or 2
            // gives colorFaFaFa.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, (position % 2 == 1) ? R.color.colorWhite : R.color.colorFaFaFa));
        }
    }

    //不同排序
    @Override
    public void order(String sortingConditions) {
        // Choosing the current sort again does nothing. Otherwise the list is marked for refresh
        // and scrolled to the top, and order is updated before loadData so the request uses the
        // new condition.
        if (!order.equals(sortingConditions)) {
            isRefresh = true;
            returnTop();
            order = sortingConditions;
            presenter.loadData(order);
        }
    }
}
