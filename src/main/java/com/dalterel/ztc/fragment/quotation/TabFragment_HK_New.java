/*
 * Shows one screen of market quotation sections in a single grid-based RecyclerView, loaded
 * through HKNewPresenter for the orderId passed to newInstance. Results come back through the
 * inner HkCommonView. On each success it first sizes the grid from the "prominent" and
 * "hotindustrylist" lists, then creates or refreshes one section per list_key in a
 * SectionedRecyclerViewAdapter. A span-size lookup decides how many cells share a row in each
 * section type. An item decoration draws dividers and insets between hot-industry grid cells.
 * initData must run before lazyLoad, and setSpanSizeLookup before the sections are bound, because
 * the lookup reads count and the list sizes whenever the grid lays out.
 */
package com.dalterel.ztc.fragment.quotation;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.HKNew1ContactsSection;
import com.dalterel.ztc.adapter.HKNew2ContactsSection;
import com.dalterel.ztc.adapter.HKNewContactsSection;
import com.dalterel.ztc.bean.HKNewBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.fragment.LazyFragment;
import com.dalterel.ztc.fragment.quotation.presenter.HKNewPresenter;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.section.Section;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;

/**
 * 最新行情--港股
 */
public class TabFragment_HK_New extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.stockRecyclerView)
    RecyclerView mRecyclerViewStock;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Holds the sections keyed by list_key. It is created once in initData and reused across
     * refreshes, so a later response updates sections in place.
     */
    private SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * Output of setLayoutId, read right after it by setData. Both start at 0, and setData uses the
     * header-less section constructor while headerResId is still 0.
     */
    private int headerResId;
    private int itemResId;
    /**
     * Both sizes are clamped to at least 1 in setSpanSizeLookup, so the divisions in the span
     * lookup never divide by zero.
     */
    private int prominentSize;//龙头股票的个数
    private int hotIndustryListSize;//热门板块的个数

    private int orderId = StockAPI.HK;
    /**
     * Grid span count, prominentSize * hotIndustryListSize, so both cell widths divide it evenly.
     * For example, 3 prominent cells and 4 industries give 12 spans: prominent cells take 12/3 = 4
     * spans (3 per row), and industry cells take 12/4 = 3 spans (4 per row).
     */
    private int count;

    /**
     * The orderId goes into the arguments Bundle, so the fragment framework keeps it when it
     * recreates the fragment; initData reads it back.
     */
    public static TabFragment_HK_New newInstance(int orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", orderId);
        TabFragment_HK_New fragment = new TabFragment_HK_New();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.quotation_tab_hk_test;
    }

    public int getOrderId() {
        return orderId;
    }

    @Override
    protected void initData() {
        Log.d("TaskFragment", "initData ...... tabFragmentHk");
        // Arguments must come from newInstance, because getArguments() is read here without a
        // check. The field default of StockAPI.HK applies only until this line runs.
        orderId = getArguments().getInt("orderId");
        // Setup runs only while presenter is still null, so a later initData call does not add a
        // second listener or item decoration to the list.
        if (presenter == null) {
            mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
            mSwipeRefresh.setOnRefreshListener(this);
            sectionAdapter = new SectionedRecyclerViewAdapter();
            mRecyclerViewStock.setAdapter(sectionAdapter);
            mRecyclerViewStock.addItemDecoration(new HKItemDecoration());
            // The presenter reports loading state, messages and results back through HkCommonView.
            presenter = new HKNewPresenter(new HkCommonView());
        }
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Requests data only once the base flags mark the view prepared and visible and nothing
        // has loaded yet. success sets the loaded flag, so later updates come through onRefresh,
        // not from here.
        if (isPrepared && isVisible) {
            if (!isLoaded()) {
                Log.d("TaskFragment", "lazyLoad ...... tabFragmentHk");
                presenter.loadData(String.valueOf(orderId));
            }

        }
    }

    @Override
    public boolean isVisibleAutoRefresh() {
        // Visible auto-refresh is allowed only while TimeUtil.isSpecifyPeriod() returns true.
        return TimeUtil.isSpecifyPeriod();
    }

    @Override
    public boolean startTimer() {
        // The timer is always enabled here, while the ADR tab enables it only after its first
        // load.
        return true;
    }

    /**
     * 统计龙头股与热门板块的个数
     *
     * @param hkNewBeen 获取的行情数据
     */
    private void getListSize(HKNewBean hkNewBeen) {
        // Sizes come from the last entry with each key. A key missing from the response leaves the
        // size from the previous response unchanged.
        for (HKNewBean.ListBeanX listBeanX : hkNewBeen.getList()) {
            if ("prominent".equals(listBeanX.getList_key())) {
                prominentSize = listBeanX.getImage_grid().size();
            } else if ("hotindustrylist".equals(listBeanX.getList_key())) {
                hotIndustryListSize = listBeanX.getGrid().size();
            }
        }
    }

    /**
     * Created once in setSpanSizeLookup; the item decoration also reassigns it from the
     * RecyclerView's layout manager.
     */
    private GridLayoutManager manager;

    /**
     * 设置SpanSizeLookup
     *
     * @param hkNewBeen 获取的行情数据
     */
    private void setSpanSizeLookup(HKNewBean hkNewBeen) {
        getListSize(hkNewBeen);
        // An empty or never-seen list would give 0 here; raising it to 1 keeps count positive and
        // the span divisions valid.
        prominentSize = Math.max(prominentSize, 1);
        hotIndustryListSize = Math.max(hotIndustryListSize, 1);
        count = prominentSize * hotIndustryListSize;
        // The manager and its lookup are built only on the first response. The lookup reads count
        // and the size fields when it is called, so later responses only need setSpanCount.
        if (manager == null) {
            manager = new GridLayoutManager(activity, count, LinearLayoutManager.VERTICAL, false);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize = 0;
                    // Prominent cells take count / prominentSize spans, so exactly prominentSize
                    // of them fill one row.
                    if (sectionAdapter.getSectionForPosition(position) instanceof HKNew1ContactsSection) {//龙头
                        spanSize = count / prominentSize;
                    } else if (sectionAdapter.getSectionForPosition(position) instanceof HKNew2ContactsSection) {//盖你选股
                        // This section always spans the full row.
                        spanSize = manager.getSpanCount();
                    } else {
                        // Any section that is neither of the two types above is cast to
                        // HKNewContactsSection; setData creates only these three section types.
                        HKNewContactsSection contactsSection = (HKNewContactsSection) sectionAdapter.getSectionForPosition(position);
                        int itemViewType = sectionAdapter.getSectionItemViewType(position);
                        if (contactsSection != null && contactsSection.getSectionBean().getList_key() != null) {
                            switch (contactsSection.getSectionBean().getList_key()) {
                                case "ganggu_index"://港股个股指数
                                case "hotindustrylist"://板块排名
                                    // Only VIEW_TYPE_ITEM (grid cells) shares a row. Other types,
                                    // such as the header, fall through to the full-width case.
                                    if (itemViewType == SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM) {
                                        // This break leaves the switch, so the full-width cases
                                        // below apply only to non-item views of these two keys.
                                        spanSize = count / hotIndustryListSize;
                                        break;
                                    }
                                case "niuzhenglist"://牛证
                                case "renzhenglist"://熊证
                                case "newstockdatalist"://新股
                                case "zhangfubang"://涨幅榜
                                case "diefubang"://跌幅榜
                                    spanSize = manager.getSpanCount();
                                    break;
                                default:
                                    spanSize = manager.getSpanCount();
                                    break;

                            }

                        }
                    }
                    return spanSize;
                }
            });
            mRecyclerViewStock.setLayoutManager(manager);
        }
        // Applied on every response, so the grid follows the new product of the two sizes.
        manager.setSpanCount(count);
    }

    @Override
    public void onRefresh() {
        Log.d("TaskFragment", "onRefresh ...... tabFragmentHk");
        // Reloading is delegated to the presenter, which reports back through HkCommonView.
        presenter.onRefresh();
    }

    @Override
    protected void quotationColorChangeNotify() {
        // Can be called before initData has created the adapter.
        if (sectionAdapter != null) {
            sectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stickTop() {
        // Scrolls to the top, shows the spinner, then reloads through the same path as
        // pull-to-refresh.
        mRecyclerViewStock.smoothScrollToPosition(0);
        showProgressBar();
        onRefresh();
    }

    private void setLayoutId(String list_key) {
        // list_key must be non-null, because a switch on a null String throws
        // NullPointerException. Keys not listed leave both layout ids as they were.
        switch (list_key) {
            case "ganggu_index"://港股个股指数

                headerResId = R.layout.hk_header_hotplate;
                itemResId = R.layout.hk_header_index_item;
                break;
            case "gainianxuangu":
                headerResId = R.layout.hk_header_item_header;
                itemResId = R.layout.hk_header_index_item;
                break;
            case "diefubang"://跌幅榜
            case "zhangfubang"://涨幅榜
            case "niuzhenglist"://牛证
            case "renzhenglist"://熊证
                headerResId = R.layout.hk_header_item_header;
                itemResId = R.layout.item_quotation;
                break;
            case "newstockdatalist"://新股
                headerResId = R.layout.hk_header_newipo;
                itemResId = R.layout.item_quotation_newipo;
                break;
            case "hotindustrylist"://板块排名
                headerResId = R.layout.hk_header_hotplate;
                itemResId = R.layout.item_hk_plate;
                break;

        }
    }

    /**
     * The first time a list_key is seen, a section is built and added under that key, so sections
     * keep the order in which their keys first arrived. Later calls only replace the data of the
     * existing section. The caller notifies the adapter once all sections are set.
     */
    private void setData(HKNewBean.ListBeanX listBeanX) {
        if (listBeanX != null) {
            Section section = sectionAdapter.getSection(listBeanX.getList_key());
            if (section == null) {
                // "prominent" and "gainianxuangu" get their own section classes. Every other key
                // becomes an HKNewContactsSection laid out by setLayoutId.
                switch (listBeanX.getList_key()) {
                    case "prominent"://龙头股
                        HKNew1ContactsSection contactsSection = new HKNew1ContactsSection(activity);
                        contactsSection.setData(listBeanX);
                        section = contactsSection;
                        break;
                    case "gainianxuangu"://盖你选股
                        HKNew2ContactsSection hkNew2ContactsSection = new HKNew2ContactsSection(activity);
                        hkNew2ContactsSection.setData(listBeanX);
                        section = hkNew2ContactsSection;
                        break;
                    default:
                        setLayoutId(listBeanX.getList_key());
                        // A section gets a header layout only when setLayoutId produced a non-zero
                        // header id.
                        if (headerResId != 0) {
                            section = new HKNewContactsSection(activity, orderId, headerResId, itemResId);
                        } else {
                            section = new HKNewContactsSection(activity, orderId, itemResId);
                        }
                        ((HKNewContactsSection) section).setData(listBeanX);
                        break;
                }
                sectionAdapter.addSection(listBeanX.getList_key(), section);
            } else {
                // Dispatches on the runtime type, since each section class has its own setData.
                if (section instanceof HKNewContactsSection) {
                    ((HKNewContactsSection) section).setData(listBeanX);
                } else if (section instanceof HKNew1ContactsSection) {
                    ((HKNew1ContactsSection) section).setData(listBeanX);
                } else if (section instanceof HKNew2ContactsSection) {
                    ((HKNew2ContactsSection) section).setData(listBeanX);
                }
            }
        }
    }

    /**
     * 接受改变香港市场的指数的颜色
     *
     * @param colorChange colorChange
     */
    public void setColorChange(boolean colorChange) {
        // Does nothing before initData or before a "ganggu_index" section exists. That key always
        // reaches setData's default case, so the cast holds.
        if (sectionAdapter != null) {
            HKNewContactsSection ganggu_index = (HKNewContactsSection) sectionAdapter.getSection("ganggu_index");
            if (ganggu_index != null) {
                ganggu_index.setColorChange(colorChange);
            }
        }
    }

    /**
     * 香港模块的数据
     */
    private class HkCommonView implements ICommonView<HKNewBean> {

        /**
         * The change is posted to the layout's message queue, so setRefreshing(true) runs on the
         * UI thread after pending work such as the first layout pass.
         */
        @Override
        public void showProgressBar() {
            mSwipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(true);
                }
            });
        }

        @Override
        public void hideProgressBar() {
            // The view binder's unbind sets this field to null, so a late callback must not touch
            // it.
            if (mSwipeRefresh != null) {
                mSwipeRefresh.setRefreshing(false);
            }

        }

        @Override
        public void showMessage(String msg) {
            // The toast is shown only while the fragment is attached; the spinner is hidden in
            // every case.
            if (getActivity() != null) {
                ToastUtils.showToast(activity, msg);
            }
            hideProgressBar();
        }

        @Override
        public void success(HKNewBean hkNewBeen) {
            Log.d("TaskFragment", "success ...... tabFragmentHk");
            if (hkNewBeen != null) {
                // Set before the sections are built, so lazyLoad will not issue a second initial
                // request.
                setLoaded(true);
                // Must come before setData: it sets count and the list sizes that the span lookup
                // reads, and on the first response it installs the grid layout manager.
                setSpanSizeLookup(hkNewBeen);
                // getList() must be non-null here.
                for (int i = 0; i < hkNewBeen.getList().size(); i++) {
                    HKNewBean.ListBeanX listBeanX = hkNewBeen.getList().get(i);
                    setData(listBeanX);
                }
                // One full notify after all sections are added or updated.
                sectionAdapter.notifyDataSetChanged();
            }

        }

        /**
         * No empty-state handling is done here.
         */
        @Override
        public void noData() {

        }

        @Override
        public void moreEnd() {

        }
    }

    /**
     * Adds insets and vertical divider strips, only to grid item views of the "hotindustrylist"
     * section; headers and other sections keep default offsets.
     */
    private class HKItemDecoration extends RecyclerView.ItemDecoration {

        private Drawable mDivider;

        HKItemDecoration() {
            // The drawable's intrinsic width is used both as the side inset and as the divider's
            // drawn width.
            mDivider = ContextCompat.getDrawable(activity, R.drawable.divider_bg);
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            Section section = sectionAdapter.getSectionForPosition(childAdapterPosition);
            // Takes the manager from the RecyclerView, so offsets follow whichever
            // GridLayoutManager is attached.
            manager = (GridLayoutManager) parent.getLayoutManager();
            if (section instanceof HKNewContactsSection) {
                hotPlate((HKNewContactsSection) section, outRect, view, parent);
            }

        }

        private void hotPlate(HKNewContactsSection section, Rect outRect, View view, RecyclerView parent) {
            if (section != null) {
                manager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.SpanSizeLookup spanSizeLookup = manager.getSpanSizeLookup();
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (isHotIndustry(parent, view, section)) {
                    int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
                    int spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition, manager.getSpanCount());
                    // Only cells that are neither in the first nor in the last column get insets.
                    // With count 12 and spanSize 3, the span indices are 0, 3, 6 and 9; only 3 and
                    // 6 get left and right insets.
                    if (spanIndex != 0 && spanIndex != manager.getSpanCount() - spanSize) {
                        outRect.left = mDivider.getIntrinsicWidth();
                        outRect.right = mDivider.getIntrinsicWidth();
                    }
                }
            }
        }

        private boolean isHotIndustry(RecyclerView parent, View view, HKNewContactsSection section) {
            String listKey = section.getSectionBean().getList_key();
            // Also checks the view type, so the section's header is excluded even though it shares
            // the list key.
            int itemViewType = sectionAdapter.getSectionItemViewType(parent.getChildAdapterPosition(view));
            return listKey != null && listKey.equals("hotindustrylist") && itemViewType == SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM;
        }


        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);

            // Only children currently attached to the RecyclerView are visited, so dividers are
            // drawn just for on-screen cells.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(child);
                Section section = sectionAdapter.getSectionForPosition(childAdapterPosition);
                if (section instanceof HKNewContactsSection) {
                    HKNewContactsSection newContactsSection = (HKNewContactsSection) section;
                    if (isHotIndustry(parent, child, newContactsSection)) {
                        drawHorizontal(c, child);
                    }
                }
            }
        }

        private void drawHorizontal(Canvas c, View child) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts right of the child plus its right margin, is one divider width wide
            // and spans the child's full height.
            int left = child.getRight() + params.rightMargin;
            int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, child.getTop(), right, child.getBottom());
            mDivider.draw(c);
        }
    }
}
