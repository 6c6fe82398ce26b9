/*
 * Shows plate items in a three-column grid under a sort header, and opens
 * RiseDownListPlateActivity for a tapped item. The header is built in setHeaderView and stays
 * hidden until the first success. Tapping its sort area flips isDesc and asks TabPlatePresenter to
 * re-sort, and the next success redraws the arrow and label from isDesc. initData sets up the grid
 * and adapter, loads the data and starts a TimerManager, which onDestroy stops before the base
 * teardown.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.ItemPlateAdapter;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.divideitem.DividerGridItemDecoration;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.TabPlatePresenter;
import com.dalterel.ztc.util.TimerManager;

public class HotPlatActivity extends HaoRecyclerListActivity<Plate> implements QuotationOnClickListener.ViewItem<Plate.ListBean>, TimerManager.TimingListener {

    private ItemPlateAdapter adapterPlate;
    private View headerView;
    /**
     * true means descending, shown as ic_sort_bottom with the grain label; false gives ic_sort_top
     * with the fall_ label.
     */
    private boolean isDesc = true;
    private TextView sortText;
    private ImageView sortArrow;
    private TimerManager manager;

    @Override
    protected BasePresenter getPresenter() {
        return new TabPlatePresenter(this);
    }

    @Override
    protected View setHeaderView() {
        headerView = View.inflate(this, R.layout.hk_header_plate_header, null);
        sortText = (TextView) headerView.findViewById(R.id.tv_sort_flag);
        sortArrow = (ImageView) headerView.findViewById(R.id.iv_sort);
        headerView.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isRefresh belongs to the base list activity. The arrow and label change only
                // when success next runs, not here.
                isRefresh = true;
                isDesc = !isDesc;
                if (presenter instanceof TabPlatePresenter)
                    ((TabPlatePresenter) presenter).sortPlate();
            }
        });
        // Hidden until the first success, so the sort control does not show over an empty grid.
        headerView.setVisibility(View.GONE);
        return headerView;
    }

    @Override
    protected void initData() {
        super.initData();
        mTitleName.setText(getIntent().getStringExtra("titleName"));
        adapterPlate = new ItemPlateAdapter(getLayoutInflater());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mActivity));
        mRecyclerView.setAdapter(adapterPlate);
        // Paging is off; each success replaces the grid's data with one full set of plates.
        mRecyclerView.setCanloadMore(false);
        adapterPlate.setOnclickListener(this);
        // sortText is assigned in setHeaderView, which must have run before this line.
        sortText.setText(getString(R.string.grain));
        presenter.loadData();
        manager = new TimerManager(this);
        manager.startAutoRefresh();
    }

    @Override
    protected void onDestroy() {
        if (manager != null) {
            manager.stopTurning();
            manager = null;
        }
        super.onDestroy();
    }

    @Override
    public void success(Plate plate) {
        Log.d("hotplat", "success");
        headerView.setVisibility(View.VISIBLE);
        // The refresh control is shown only when the member level equals this exact constant.
        mRefresh.setVisibility(BaseApplication.getInstance().getMemberLevel() == 0X00011111 ?
                View.VISIBLE : View.GONE);
        adapterPlate.setData(plate.getList());
        sortArrow.setImageResource(isDesc ? R.mipmap.ic_sort_bottom : R.mipmap.ic_sort_top);
        sortText.setText(!isDesc ? getString(R.string.fall_) : getString(R.string.grain));
    }

    @Override
    public void viewItem(Plate.ListBean listBean) {//板块
        // Null items are ignored. Otherwise the industry number and name go to the next screen as
        // the "industry" and "title" extras.
        if (listBean != null) {
            startActivity(new Intent(this, RiseDownListPlateActivity.class).putExtra("industry", listBean.getIndustryNum())
                    .putExtra("title", listBean.getIndustryName()));
        }
    }
}
