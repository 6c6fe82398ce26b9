/*
 * Shows a holding-ranking list with a ranking caption header, a RecyclerView fed by
 * GGTCCPHAdapter, and a toolbar share action that captures the screen. initData sets up the views
 * and asks GGTCCPHDetailPresenter to load. successResult then pushes the bean's list into the
 * adapter and writes the update date into the header caption. The header TextView captured in
 * setHeaderView is the state that successResult later writes to.
 */
package com.dalterel.ztc.chance.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.adapter.GGTCCPHAdapter;
import com.dalterel.ztc.chance.bean.HkDataBean;
import com.dalterel.ztc.chance.contact.GGTCCPHDetailPresenter;
import com.dalterel.ztc.common.BaseListActivity;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.util.APPUtil;

/**
 * 持股排行榜详情页面
 */
public class GGTCCPHActivity extends BaseListActivity<HkDataBean> {
    private MyBaseAdapter<HkDataBean.ListBean, RecyclerView.ViewHolder> baseAdapter;
    private TextView tvRanking;

    @Override
    protected View setHeaderView() {
        // Inflated without a parent. tvRanking is kept so successResult can fill it later, which
        // relies on this method having run before any result arrives.
        View headerView = View.inflate(mActivity, R.layout.layout_ggtccph_header, null);
        tvRanking = (TextView) headerView.findViewById(R.id.tv_ranking);
        return headerView;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new GGTCCPHDetailPresenter(this);
    }

    @Override
    protected void initData() {
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big).setNavigationRightOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        screenShot();
                    }
                });
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) floatingActionButton.getLayoutParams();
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.fab_margin);
        floatingActionButton.setLayoutParams(layoutParams);
        final Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_bg);
        final int dip5 = (int) getResources().getDimension(R.dimen.dip_5dp);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Offsets depend on adapter position. Positions 0 and 1 get 5dp left, top and
                // right with no bottom, and position 2 gets 5dp on all four sides. Every later row
                // only gets a bottom gap as tall as the divider drawable. A view with no adapter
                // position reports -1, which also takes the first branch.
                if (position < 2) {
                    outRect.set(dip5, dip5, dip5, 0);
                } else if (position == 2) {
                    outRect.set(dip5, dip5, dip5, dip5);
                } else {
                    outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
                }
            }
        });

        baseAdapter = new GGTCCPHAdapter();
        mRecyclerView.setAdapter(baseAdapter);
        presenter.loadData();
    }

    private void screenShot() {
        // The floating button is hidden first so it does not appear in the captured screen;
        // nothing here shows it again.
        floatingActionButton.setVisibility(View.GONE);
        APPUtil.screenShotShare(mActivity);
    }

    @Override
    public void successResult(HkDataBean hkDataBean) {
        Log.e("BaseListActivity", "successResult");
        // A null bean or a null list leaves both the rows and the caption unchanged.
        if (hkDataBean != null && hkDataBean.getList() != null) {
            mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.bgColor));
            baseAdapter.setData(isRefresh, hkDataBean.getList());

            // The caption is built from the secuInfo_placeholder format, with the Ranking label
            // and the bean's update date as its two arguments.
            String des = getString(R.string.secuInfo_placeholder, getString(R.string.Ranking),
                    hkDataBean.getUpdate_date());
            tvRanking.setText(des);
        }
    }
}
