/*
 * Shows securities grouped under keyed entries. The presenter's response is flattened into one
 * list of entries plus a parallel list of group titles. An outer RecyclerView shows each entry
 * with a colored status label, and each outer row hosts its own inner RecyclerView of securities.
 * initData wires the toolbar, decorations and adapter before asking the presenter to load.
 * successResult then hands the same refresh flag to both the title decoration and the outer
 * adapter, so titles and entries are updated together.
 */
package com.dalterel.ztc.chance.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KPostActivity;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.XGRLBean;
import com.dalterel.ztc.bigdata.BigDataActivity;
import com.dalterel.ztc.chance.bean.HkDataXGRLBean;
import com.dalterel.ztc.chance.contact.XGRLNewPresenter;
import com.dalterel.ztc.chance.holder.ItemXgrlHkdataHolder;
import com.dalterel.ztc.chance.holder.ItemXgrlHkdataOneHolder;
import com.dalterel.ztc.common.BaseListActivity;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.divideitem.TitleItemBean;
import com.dalterel.ztc.divideitem.TitleItemDecoration;
import com.dalterel.ztc.util.APPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 新股日历
 */
public class XGRLNewActivity extends BaseListActivity<HkDataXGRLBean> {

    /**
     * Parallel to mLists, so title i belongs with entry i; parseData always adds to both lists in
     * the same step to keep their lengths equal.
     */
    private List<TitleItemBean> mTitleList = new ArrayList<>();
    /**
     * Flattened entries fed to the outer adapter; parseData clears and refills this list on each
     * non-null response.
     */
    private List<XGRLBean> mLists = new ArrayList<>();

    private XGRLOneAdapter xgrlAdapter;
    private TitleItemDecoration titleItemDecoration;

    @Override
    protected BasePresenter getPresenter() {
        return new XGRLNewPresenter(this);
    }

    @Override
    protected void initData() {
        // The toolbar title comes from the launching intent's "titleName" extra. The share action
        // first hides the floating button and then passes the activity to the screenshot-share
        // helper.
        mToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });

        xgrlAdapter = new XGRLOneAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        titleItemDecoration = new TitleItemDecoration(mActivity);
        // Decorations are applied in the order they are added, so the title decoration runs before
        // the spacing one below.
        mRecyclerView.addItemDecoration(titleItemDecoration);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Converts 5dp to pixels for the screen density, e.g. 10px at a density of 2.0;
                // only the top of each row gets this gap.
                int dip = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
                outRect.set(0, dip, 0, 0);
            }
        });
        // Stops any descendant, including the nested inner lists, from taking focus.
        mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mRecyclerView.setAdapter(xgrlAdapter);

        // Loading starts only after the adapter and title decoration exist, because successResult
        // writes into both.
        presenter.loadData();
    }


    @Override
    public void successResult(HkDataXGRLBean xgrlBean) {
        // A null response or a null group list is ignored, and whatever is already shown stays.
        if (xgrlBean == null || xgrlBean.getList() == null) {
            return;
        }

        parseData(xgrlBean);

        // The decoration and the adapter get the same isRefresh flag, so titles and entries are
        // updated the same way.
        titleItemDecoration.setData(isRefresh, mTitleList);
        xgrlAdapter.setData(isRefresh, mLists);
    }

    /**
     * Both lists are cleared first, so they hold only the latest response. Example: group A with
     * entries a1 and a2, then group B with b1, gives mLists [a1, a2, b1] and mTitleList [A, A, B].
     */
    private void parseData(HkDataXGRLBean xgrlBean) {
        mLists.clear();
        mTitleList.clear();

        // flatten the groups; each item gets a title entry carrying its group's list_key
        for (int i = 0; i < xgrlBean.getList().size(); i++) {
            HkDataXGRLBean.ListBeanX everDayBean = xgrlBean.getList().get(i);
            String tabFlag = everDayBean.getList_key();
            for (int j = 0; j < everDayBean.getList().size(); j++) {
                XGRLBean everDayCatBean = everDayBean.getList().get(j);
                mLists.add(everDayCatBean);

                TitleItemBean titleItemBean = new TitleItemBean(tabFlag);
                mTitleList.add(titleItemBean);
            }
        }
    }

    /**
     * Inner adapter for the securities under one entry. XGRLOneAdapter creates one instance per
     * outer view holder and refills it on every bind.
     */
    private class XGRLAdapter extends MyBaseAdapter<XGRLBean.ListBean, ItemXgrlHkdataHolder> {

        @Override
        public ItemXgrlHkdataHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemXgrlHkdataHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemXgrlHkdataHolder holder, int position) {
            final XGRLBean.ListBean listBean = mList.get(position);

            // Name and code are merged through the secuInfo_placeholder format resource, with the
            // name passed first and the code second.
            String seCuAbbrCode = getString(R.string.secuInfo_placeholder, listBean.getSecuAbbr(), listBean.getSecuCode());
            holder.getTvSecuAbbrCode().setText(seCuAbbrCode);
            holder.getTvIssuePriceIpoPrice().setText(listBean.getPrice_desc());
            // The PDF link is visible only when a file URL exists. Tapping it sends the URL and
            // title to KPostActivity as "FileUrl" and "InfoTitle".
            holder.getTvPdf().setVisibility(TextUtils.isEmpty(listBean.getFileUrl()) ? View.GONE : View.VISIBLE);
            holder.getTvPdf().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, KPostActivity.class);
                    intent.putExtra("FileUrl", listBean.getFileUrl());
                    intent.putExtra("InfoTitle", listBean.getInfoTitle());
                    startActivity(intent);
                }
            });

            // A row tap does nothing without an info URL; otherwise the URL goes to
            // BigDataActivity as "big_data_url".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(listBean.getSecuInfoUrl())) {
                        startActivity(new Intent(XGRLNewActivity.this, BigDataActivity.class)
                                .putExtra("big_data_url", listBean.getSecuInfoUrl()));
                    }
                }
            });
        }
    }

    /**
     * Outer adapter: each row shows an entry's status label and holds a nested list built once in
     * onCreateMyViewHolder.
     */
    private class XGRLOneAdapter extends MyBaseAdapter<XGRLBean, ItemXgrlHkdataOneHolder> {
        /**
         * One pool shared by every inner list this adapter creates, so inner row views can be
         * reused across different outer rows.
         */
        private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

        XGRLOneAdapter() {
        }

        @Override
        public ItemXgrlHkdataOneHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            ItemXgrlHkdataOneHolder holder = new ItemXgrlHkdataOneHolder(LayoutInflater.from(mContext), parent);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
            holder.getRecyclerView().setLayoutManager(layoutManager);
            ItemDividerDecoration divide = new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL);
            divide.setDrawLast(false);
            holder.getRecyclerView().addItemDecoration(divide);
            XGRLAdapter adapter = new XGRLAdapter();
            holder.getRecyclerView().setAdapter(adapter);
            // The inner adapter is stored on the item view, so onBindMyViewHolder reuses it
            // instead of building a new one per bind.
            holder.itemView.setTag(adapter);
            holder.getRecyclerView().setRecycledViewPool(recycledViewPool);
            return holder;
        }

        @Override
        public void onBindMyViewHolder(ItemXgrlHkdataOneHolder holder, int position) {
            XGRLBean listBean = mList.get(position);
            holder.getTvStatus().setText(listBean.getList_key());
            // The color string goes through Color.parseColor, e.g. "#RRGGBB". That color is used
            // for both the text and the stroked border. When the string is empty, the label keeps
            // whatever colors it already has.
            if (!TextUtils.isEmpty(listBean.getRemark_color())) {
                int color = Color.parseColor(listBean.getRemark_color());
                Drawable drawable = APPUtil.getStrokeRectDrawable(mActivity, color);
                holder.getTvStatus().setTextColor(color);
                holder.getTvStatus().setBackground(drawable);
            }
            XGRLAdapter adapter = (XGRLAdapter) holder.itemView.getTag();
            // Always passes true, so each bind gives the inner adapter this entry's full list.
            adapter.setData(true, listBean.getList());
        }
    }
}
