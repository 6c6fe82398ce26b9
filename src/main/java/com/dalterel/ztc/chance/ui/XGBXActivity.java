/*
 * Shows a two-part table of securities. A fixed left column holds name and code, and a right
 * section of five values scrolls sideways under a matching title row. initData wires the views,
 * lists and listeners, sets the default order and calls loadData. The presenter then calls back
 * through the ICommonView methods, and success feeds the same list to both adapters so their rows
 * line up. Pulling down reloads through onRefresh, pushing up fetches more through onLoadMore, and
 * tapping the date header flips the sort and reloads from the start; isRefresh carries which kind
 * of request is running into success.
 */
package com.dalterel.ztc.chance.ui;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.refreshlib.haorefresh.LoadingMoreFooter;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseLayoutActivity;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.XGRLBean;
import com.dalterel.ztc.chance.holder.ItemLeftandrightLeftXgbxHolder;
import com.dalterel.ztc.chance.holder.ItemRightXgbxHolder;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.presenter.XGRLPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.SuperSwipeRefreshLayout;

import java.util.HashMap;

public class XGBXActivity extends BaseLayoutActivity implements SuperSwipeRefreshLayout.OnPushLoadMoreListener
        , ICommonView<XGRLBean>, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.tv_ProposedListDate)
    TextView tvProposedListDate;
    @Bind(R.id.scrollView_title)
    MyHorizontalScrollView horizontalScrollViewTitle;
    @Bind(R.id.scrollView_content)
    MyHorizontalScrollView horizontalScrollViewContent;
    @Bind(R.id.superSwipeRefreshLayout)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;//左
    @Bind(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;//右
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.floatingButton)
    public ImageView floatingActionButton;
    @Bind(R.id.nestScrollView)
    NestedScrollView mScrollView;

    /**
     * True for a first load, a pull-to-refresh or a re-sort, and false for a load-more. success
     * passes it to both adapters' setData.
     */
    private boolean isRefresh = true;
    /**
     * Maps a sort column tag to whether that column is sorted ascending. initParas only puts in
     * "ProposedListDate".
     */
    private HashMap<String, Boolean> paras = new HashMap<>();
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    private Drawable drawableTop;
    private Drawable drawableBottom;
    private Drawable drawableNormal;
    /**
     * Sort clause sent with every request, in the form "<column> asc" or "<column> desc".
     */
    private String order;
    
    private LoadingDialog loadingDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_xgbx;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(getIntent().getStringExtra("titleName"))
                .setNavigationRightIcon(R.mipmap.ic_share_big)
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        floatingActionButton.setVisibility(View.GONE);
                        APPUtil.screenShotShare(mActivity);
                    }
                });

        // Each horizontal scroll view is given the other one, which ties the title row and the
        // content area together.
        horizontalScrollViewTitle.setScrollView(horizontalScrollViewContent);
        horizontalScrollViewContent.setScrollView(horizontalScrollViewTitle);

        // Vertical scrolling is turned off in both lists, so they only move with the outer
        // NestedScrollView. This keeps each left row level with its right row.
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewLeft.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerViewRight.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        leftAdapter = new LeftAdapter();
        rightAdapter = new RightAdapter();
        recyclerViewLeft.setAdapter(leftAdapter);
        recyclerViewRight.setAdapter(rightAdapter);
        // Load-more is driven by the SuperSwipeRefreshLayout with this footer. Pull-to-refresh
        // comes from the separate SwipeRefreshLayout.
        LoadingMoreFooter footerView = new LoadingMoreFooter(this);
        swipeRefreshLayout.setFooterView(footerView);
        swipeRefreshLayout.setOnPushLoadMoreListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        mRefreshLayout.setOnRefreshListener(this);

        //返回顶部
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the top only when the layout's content target is a NestedScrollView;
                // other target types are left as they are.
                View mTarget = XGBXActivity.this.swipeRefreshLayout.getmTarget();
                if (mTarget instanceof NestedScrollView)
                    ((NestedScrollView) mTarget).smoothScrollTo(0, 0);
            }
        });

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerViewRight.getLayoutManager();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                boolean isVisible = false;
                // Before any right-hand row is laid out, the position is negative and the button
                // stays hidden. Otherwise the threshold is 25 row heights: with rows 120 px tall,
                // the button appears once scrollY passes 3000.
                if (firstVisibleItemPosition >= 0) {
                    //内容截取条目高度
                    View childView = manager.getChildAt(firstVisibleItemPosition);
                    if (scrollY > (childView.getHeight() * 25)) {//超过25条记录的高度
                        isVisible = true;
                    } else {
                        isVisible = false;
                    }
                }
                floatingActionButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });

        initParas();
        // basePresenter has to be set before loadData uses it, and loadingDialog has to exist
        // before any progress callback arrives.
        loadingDialog = new LoadingDialog(this);//初始化
        basePresenter = new XGRLPresenter(this);
        loadData();
    }

    /**
     * Push distance and enable events from the load-more layout are not used.
     */
    @Override
    public void onPushDistance(int distance) {

    }

    @Override
    public void onPushEnable(boolean enable) {

    }

    @Override
    public void showProgressBar() {
        loadingDialog.show();
    }

    @Override
    public void hideProgressBar() {
        loadingDialog.dismiss();//隐藏加载框
        mRefreshLayout.setRefreshing(false);//隐藏刷新pb
        // Once rows exist, the load-more layout is offset by the height of the left list's last
        // visible row, and its load-more state is ended.
        if (leftAdapter.getItemCount() != 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewLeft.getLayoutManager();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int height = layoutManager.getChildAt(lastPosition).getHeight();
            swipeRefreshLayout.setScrollY(height);
            swipeRefreshLayout.setLoadMore(false);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void moreEnd() {//无更多数据
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void noData() {//无数据
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void success(XGRLBean xgrlBean) {
        if (xgrlBean != null) {
            // Both adapters get the same list with the same isRefresh flag, so row i on the left
            // and row i on the right describe the same security. A null bean leaves both the lists
            // and the load-more state untouched.
            leftAdapter.setData(isRefresh, xgrlBean.getList());
            rightAdapter.setData(isRefresh, xgrlBean.getList());
            swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        basePresenter.onRefresh();
    }

    @Override
    public void onBackPressed() {
        // While the loading dialog is showing, back cancels the pending request and closes the
        // dialog instead of leaving the screen.
        if (loadingDialog.isShowing()) {
            basePresenter.cancelRequest();
            loadingDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        basePresenter.onLoadMore();
    }

    private class LeftAdapter extends MyBaseAdapter<XGRLBean.ListBean, ItemLeftandrightLeftXgbxHolder> {

        @Override
        public ItemLeftandrightLeftXgbxHolder onCreateMyViewHolder(final ViewGroup parent, int viewType) {
            return new ItemLeftandrightLeftXgbxHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemLeftandrightLeftXgbxHolder holder, int position) {
            holder.getTvSecuAbbr().setText(mList.get(position).getSecuAbbr());
            holder.getTvSeCuCode().setText(mList.get(position).getSecuCode());
            // Odd positions are white, and even ones, including the first row, are colorf6f6f6.
            // RightAdapter uses the same rule, so the stripes match across the two sides.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, position % 2 != 0 ? R.color.colorWhite : R.color.colorf6f6f6));
        }
    }

    private class RightAdapter extends MyBaseAdapter<XGRLBean.ListBean, ItemRightXgbxHolder> {

        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty list.
            return mList == null || mList.isEmpty() ? 0 : mList.size();
        }

        @Override
        public ItemRightXgbxHolder onCreateMyViewHolder(final ViewGroup parent, int viewType) {
            return new ItemRightXgbxHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemRightXgbxHolder holder, int position) {
            XGRLBean.ListBean listBean = mList.get(position);
            holder.getTvItem1().setText(listBean.getProposedListDate());
            holder.getTvItem2().setText(listBean.getIssuePrice());
            holder.getTvItem3().setText(listBean.getPrice());
            holder.getTvItem4().setText(listBean.getTotalChane());
            // The percent sign is stripped before the value is handed to ColorUtil, so "-3.50%" is
            // passed as "-3.50". The cell still shows the original text.
            ColorUtil.with(mContext).load(listBean.getTotalChane().replace("%", ""), holder.getTvItem4());
            holder.getTvItem5().setText(listBean.getListDateChange());
            ColorUtil.with(mContext).load(listBean.getListDateChange().replace("%", ""), holder.getTvItem5());
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, position % 2 != 0 ? R.color.colorWhite : R.color.colorf6f6f6));
        }
    }

    private void initParas() {
        drawableTop = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
        // Each drawable's bounds are set to its minimum size, because setCompoundDrawables, unlike
        // its WithIntrinsicBounds variant, draws nothing without bounds.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        drawableBottom = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
        drawableNormal = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_normal);
        drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());
        // The default order is descending by proposed listing date. The header then ends up with
        // no icon and disabled, so it takes no taps and the order stays at this default.
        paras.put("ProposedListDate", false);
        order = "ProposedListDate desc";
        tvProposedListDate.setCompoundDrawables(null, null, paras.get("ProposedListDate") ? drawableTop : drawableBottom, null);
        tvProposedListDate.setCompoundDrawables(null, null, null, null);
        tvProposedListDate.setEnabled(false);
    }

    @OnClick({R.id.tv_ProposedListDate})
    public void onClick(View view) {
        // Views without a tag are ignored. The tag is the column name: its flag is flipped and the
        // header icon is reset. The tapped header then gets the up arrow for ascending or the down
        // arrow for descending.
        if (view.getTag() != null) {
            String tag = (String) view.getTag();
            paras.put(tag, !paras.get(tag));
            boolean isTop = paras.get(tag);
            resetDrawable();
            switch (view.getId()) {
                case R.id.tv_ProposedListDate:
                    tvProposedListDate.setCompoundDrawables(null, null, isTop ? drawableTop : drawableBottom, null);
                    break;
            }
            // With tag "ProposedListDate" flipped from false to true, this gives "ProposedListDate
            // asc", which loadData sends with the request.
            order = String.format("%s%s%s", tag, " ", paras.get(tag) ? "asc" : "desc");
            loadData();//必需重新加载数据
        }
    }

    private void resetDrawable() {
        tvProposedListDate.setCompoundDrawables(null, null, drawableNormal, null);
    }

    public void loadData() {
        // Every call counts as a fresh load. isRefresh is set true so success passes a refresh to
        // setData, and both lists and the scroll target are moved back to the top before the
        // request.
        isRefresh = true;
        recyclerViewLeft.scrollToPosition(0);
        recyclerViewRight.scrollToPosition(0);
        if (swipeRefreshLayout.getmTarget() != null) {
            swipeRefreshLayout.getmTarget().scrollTo(0, 0);
        }
        basePresenter.loadData(String.valueOf(StockAPI.XGRL.XGBX), order);
    }

}
