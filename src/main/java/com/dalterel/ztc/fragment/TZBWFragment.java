/*
 * Shows stocks grouped into categories, with scrollable category tabs, a calendar that picks the
 * query date, a two-column grid with a header drawn on top, and a search box. The inner TZBWView
 * holds the shared state: the current category code, its name and the query date. It serves as the
 * view callback for TZBWPresenter and as the calendar's date listener, and every list request goes
 * through its loadData with that date and code. ListsManager, ScrollTabsManager and SearchManager
 * each receive the same TZBWView, and tab selections, date picks and item taps all return through
 * it. initData must run before lazyLoad, because it creates tzbwView and the presenter that
 * lazyLoad relies on.
 */
package com.dalterel.ztc.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.bean.TZBWChanceBean;
import com.dalterel.ztc.chance.contact.ChanceSearchPresenter;
import com.dalterel.ztc.chance.holder.ItemTzbwChanceHolder;
import com.dalterel.ztc.chance.ui.FCHBActivity;
import com.dalterel.ztc.chance.ui.FHPXActivity;
import com.dalterel.ztc.chance.ui.GBHDActivity;
import com.dalterel.ztc.chance.ui.GDDHActivity;
import com.dalterel.ztc.chance.ui.TFPActivity;
import com.dalterel.ztc.chance.ui.YJGBActivity;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.contract.TZBWPresenter;
import com.dalterel.ztc.controller.CalendarController;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.ScrollTabs;
import com.dalterel.ztc.widget.TZBWSearchView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class TZBWFragment extends LazyFragment {
    @Bind(R.id.fl_scrollTabs)
    FrameLayout mFLScrollTabs;
    @Bind(R.id.scrollTabs)
    ScrollTabs mScrollTabs;

    @Bind(R.id.searchView)
    TZBWSearchView mIvSearch;
    @Bind(R.id.ll_calendarContainer)
    View mCalendarContainer;
    /**
     * This field is not bound from the layout. initData takes it from the calendar controller.
     */
    RecyclerView mRecyclerView;
    private LoadingDialog loadingDialog;


    private ListsManager listsManager;
    private TZBWView tzbwView;
    private ScrollTabsManager tabsManager;

    @Override
    protected int setLayout() {
        return R.layout.fragment_tzbw;
    }

    @Override
    protected void initData() {
        // Created first, because the calendar listener, the three managers and the presenter all
        // receive it.
        tzbwView = new TZBWView();

        CalendarController calendarController = new CalendarController(activity, mCalendarContainer);
        calendarController.initData();
        calendarController.setDateListener(tzbwView);

        mRecyclerView = calendarController.getRecyclerView();
        //设置paddingBottom
        int rowSize = calendarController.getRowSize();
        // The bottom padding equals the calendar controller's row size. With clipToPadding true,
        // items are not drawn into that padding strip.
        mRecyclerView.setPadding(0, 0, 0, rowSize);
        mRecyclerView.setClipToPadding(true);

        loadingDialog = new LoadingDialog(activity);

        // The list and tab managers are kept in fields because TZBWView.success calls them.
        // SearchManager is not stored, and it stays reachable only as the search view's listener.
        listsManager = new ListsManager(activity, mRecyclerView, tzbwView);
        tabsManager = new ScrollTabsManager(mFLScrollTabs, mScrollTabs, tzbwView);
        new SearchManager(activity, mIvSearch, tzbwView);

        // The presenter is assigned before lazyLoad, since TZBWView.loadData calls it.
        presenter = new TZBWPresenter(tzbwView);

        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // On the first call no tab has been chosen yet, so the request goes out with today's date
        // and a null code.
        tzbwView.loadData();
    }

    public boolean onBackPressed() {
        // The search view decides whether it consumed the back press, and its result is returned
        // unchanged.
        return mIvSearch.onBackPressed();
    }

    private static class ListsManager {
        private RecyclerView mRecyclerView;
        private Context mContext;
        private TZBWView mTZBWView;
        private TZBWItemDecoration itemDecoration;
        private GridLayoutManager layoutManager;
        private TZBWAdapter tzbwAdapter;

        ListsManager(Context activity, RecyclerView mRecyclerView, TZBWView tzbwView) {
            this.mContext = activity;
            this.mRecyclerView = mRecyclerView;
            this.mTZBWView = tzbwView;

            init();
        }

        private void init() {
            itemDecoration = new TZBWItemDecoration(mContext);
            mRecyclerView.addItemDecoration(itemDecoration);

            // The grid has two spans. The lookup reads the shared code every time layout happens,
            // so under "data_fchb" each row takes the full width of 2 spans, and under any other
            // code each item takes 1 span, giving two per row.
            layoutManager = new GridLayoutManager(mContext, 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    String code = mTZBWView.code;
                    if ("data_fchb".equals(code)) {
                        return layoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
            mRecyclerView.setLayoutManager(layoutManager);
            tzbwAdapter = new TZBWAdapter();
            mRecyclerView.setAdapter(tzbwAdapter);
        }

        private void setListsData(TZBWChanceBean tzbwChanceBean) {
            // The count is set before the list is replaced, so the decoration already holds the
            // new count when the new items are laid out and drawn.
            itemDecoration.setNumber(tzbwChanceBean.getCount());
            tzbwAdapter.replace(tzbwChanceBean.getList());
        }

        private class TZBWItemDecoration extends RecyclerView.ItemDecoration {
            private int reactWidth;
            private int reactHeight;
            private int stickHeight;
            /**
             * -1 means no response has arrived yet. onDrawOver draws no header until setNumber
             * gives a count of 0 or more.
             */
            private int count = -1;
            private Paint mStickPaint;
            private Rect mBounds;
            private Context context;


            TZBWItemDecoration(Context context) {
                this.context = context;
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // The header strip is 30dp high, and its marker bar is 3dp wide and 10dp high.
                stickHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm));
                reactWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm));
                reactHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm));

                mStickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mStickPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, dm));
                mStickPaint.setFakeBoldText(true);
                mStickPaint.setStyle(Paint.Style.FILL);

                mBounds = new Rect();
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);


                GridLayoutManager gridLayout = (GridLayoutManager) parent.getLayoutManager();
                int spanCount = gridLayout.getSpanCount();
                int position = parent.getChildAdapterPosition(view);
                int spanSize = gridLayout.getSpanSizeLookup().getSpanSize(position);

                // Only the first row gets a top offset, which leaves room for the header. In a
                // full-width layout that is position 0 only, and in a two-column layout it is
                // positions 0 and 1. With a count of 0 the offset is three strips, which leaves
                // room for the no-data text below the header.
                if (spanSize == spanCount) {
                    if (position == 0) {
                        if (count == 0) {
                            //没有数据的
                            outRect.top = stickHeight * 3;
                        } else {
                            outRect.top = stickHeight;
                        }
                    }
                } else if (position < spanCount) {
                    if (count == 0) {
                        //没有数据的
                        outRect.top = stickHeight * 3;
                    } else {
                        outRect.top = stickHeight;
                    }
                }
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                // The header is drawn at the canvas top and is not tied to any child view, so it
                // stays in place while the items scroll under it.
                if (count >= 0) {
                    stick(c, parent);
                    if (count == 0) {
//                        没有数据的时候
                        noData(c, parent);
                    }
                }
            }

            private void stick(Canvas c, RecyclerView parent) {
                mStickPaint.setColor(ContextCompat.getColor(mContext, R.color.colorf6f6f6));
                mBounds.set(0, 0, parent.getWidth(), stickHeight);
                c.drawRect(mBounds, mStickPaint);

                mStickPaint.setColor(ContextCompat.getColor(mContext, R.color.toolbar_color));
                int left = 0;
                // This centres the bar vertically in the strip. At density 1, stickHeight 30 and
                // reactHeight 10 give top 15 - 5 = 10 and bottom 30 - 10 = 20.
                int top = stickHeight / 2 - reactHeight / 2;
                int right = left + reactWidth;
                int bottom = stickHeight - top;
                mBounds.set(left, top, right, bottom);
                c.drawRect(mBounds, mStickPaint);

                // MessageFormat formats the count with the locale's number grouping, so a count of
                // 1234 under an English locale reads "name (1,234家)". A count of 0 shows only the
                // name.
                String title = MessageFormat.format("{0} ({1}家)", mTZBWView.getName(), count);
                if (count == 0) {
                    title = mTZBWView.getName();
                }
                mStickPaint.setColor(ContextCompat.getColor(context, R.color.color383838));

                int textLeft = 0;
                mStickPaint.getTextBounds(title, textLeft, title.length(), mBounds);
                // getTextBounds measures relative to the baseline, so centerY is negative for text
                // above it, and subtracting it centres the text in the strip. For example, bounds
                // from -9 to 1 give centerY -4, so the baseline is 15 + 4 = 19 at density 1. The
                // text starts at four bar widths from the left.
                int textTop = stickHeight / 2 - mBounds.centerY();
                c.drawText(title, reactWidth * 4, textTop, mStickPaint);
                if (count == 0) {
                    noData(c, parent);
                }
            }


            private void noData(Canvas c, RecyclerView parent) {
                mStickPaint.setColor(ContextCompat.getColor(context, R.color.colorGray));
                String nodata = context.getString(R.string.noData);
                float textWidth = mStickPaint.measureText(nodata);
                // The text is centred horizontally, and its baseline sits at two strip heights,
                // inside the three-strip top offset that an empty result gets.
                float textLeft = parent.getWidth() / 2 - textWidth / 2;
                float textTop = stickHeight + (stickHeight);
                c.drawText(nodata, textLeft, textTop, mStickPaint);
            }

            /**
             * @param count 条数
             */
            public void setNumber(int count) {
                this.count = count;
            }
        }

        private class TZBWAdapter extends MyBaseAdapter<TZBWChanceBean.ListBean, ItemTzbwChanceHolder> {
            /**
             * These are captured from the first holder created. Rows without a remark_color can
             * then get the layout's own text colours and background back after a recycled row was
             * tinted.
             */
            private ColorStateList defaultRemarkColors;
            private Drawable.ConstantState defaultRemarkBg;

            @Override
            public ItemTzbwChanceHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
                ItemTzbwChanceHolder holder = new ItemTzbwChanceHolder(LayoutInflater.from(parent.getContext()), parent);
                if (defaultRemarkColors == null) {
                    defaultRemarkColors = holder.getTvRemark().getTextColors();
                    Drawable bg = holder.getTvRemark().getBackground();
                    // A ConstantState is kept so that each row receives its own copy through
                    // newDrawable instead of sharing one Drawable instance.
                    defaultRemarkBg = bg == null ? null : bg.getConstantState();
                }
                return holder;
            }

            @Override
            public void onBindMyViewHolder(ItemTzbwChanceHolder holder, final int position) {
                TZBWChanceBean.ListBean listBean = mList.get(position);
                holder.getTvSecuAbbr().setText(listBean.getSecuAbbr());
                holder.getTvSecuCode().setText(listBean.getSecuCode());

                String remark = listBean.getRemark();
                holder.getTvRemark().setText(remark);
                // A null or empty remark hides the label.
                holder.getTvRemark().setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);

                if (!TextUtils.isEmpty(listBean.getRemark_color())) {
                    // parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". Any other string
                    // throws IllegalArgumentException during bind.
                    int color = Color.parseColor(listBean.getRemark_color());
                    Drawable drawable = APPUtil.getStrokeRectDrawable(mContext, color);
                    holder.getTvRemark().setTextColor(color);
                    holder.getTvRemark().setBackground(drawable);
                } else {
                    holder.getTvRemark().setTextColor(defaultRemarkColors);
                    holder.getTvRemark().setBackground(defaultRemarkBg == null ? null : defaultRemarkBg.newDrawable());
                }
                String code = mTZBWView.code;
                // Only the "data_fchb" category shows item1, which is filled through the
                // PlaceholdersColon string with the ReformType label and the item's value. item2
                // is hidden in both branches.
                if ("data_fchb".equals(code)) {
                    holder.getTvItem1().setVisibility(View.VISIBLE);
                    String ReformType = mContext.getString(R.string.PlaceholdersColon, mContext.getString(R.string.ReformType), listBean.getReformType());
                    holder.getTvItem1().setText(ReformType);
                    holder.getTvItem2().setVisibility(View.GONE);
                } else {
                    holder.getTvItem1().setVisibility(View.GONE);
                    holder.getTvItem2().setVisibility(View.GONE);
                }

                // A long press copies the abbreviation immediately followed by the code, so "ABC"
                // and "600001" become "ABC600001". The listeners are set again on every bind, so
                // each one reads the position this row was last bound to.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        String copy = String.format("%s%s", mList.get(position).getSecuAbbr(), mList.get(position).getSecuCode());
                        APPUtil.copyToClipboard(copy, mContext);
                        return true;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap passes only the security code. TZBWView chooses the detail screen
                        // from the current category code.
                        mTZBWView.onListItem(mList.get(position).getSecuCode());
                    }
                });
            }
        }
    }

    private static class SearchManager implements TZBWSearchView.SearchListener {
        private static final String TAG = SearchManager.class.getSimpleName();
        private TZBWSearchView mSearchView;
        private ChanceSearchPresenter realPresenter;
        private Context mContext;
        private TZBWView mTZBWView;

        private SearchManager(Context context, TZBWSearchView searchView, TZBWView tzbwView) {
            this.mContext = context;
            this.mSearchView = searchView;
            this.mTZBWView = tzbwView;

            // Search uses its own ChanceSearchPresenter, whose results go to the search view and
            // not to the grid.
            realPresenter = new ChanceSearchPresenter(new RealTimeView());

            init();
        }

        private void init() {
            mSearchView.setOnSearchListener(this);

        }

        @Override
        public void beforeTextChanged() {
            if (realPresenter != null) {
                // The pending search request is cancelled each time the text is about to change.
                realPresenter.cancelRequest();
            }
        }

        @Override
        public void loadServerData() {
            Log.e(TAG, "loadServerData:" + mSearchView.getSearchContent());
            // Empty input sends nothing. A search is limited to the category code in use when it
            // is sent.
            if (!TextUtils.isEmpty(mSearchView.getSearchContent())) {
                realPresenter.loadData(mTZBWView.getCode(), mSearchView.getSearchContent());
            }
        }

        @Override
        public void onListItem(ChanceStockBean.ListBean listBean) {
            // A search result opens the same detail screen that a grid tap opens for the current
            // tab.
            mTZBWView.onListItem(listBean.getSecuCode());
        }

        private class RealTimeView extends ChanceSearchPresenter.RealTimeView {

            @Override
            public void showMessage(String msg) {
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void success(ChanceStockBean chanceStockBean) {
                // A null response or a null list leaves the suggestions already shown in place.
                if (chanceStockBean != null && chanceStockBean.getList() != null) {
                    mSearchView.replace(chanceStockBean.getList());
                }
            }
        }
    }

    private static class ScrollTabsManager {
        private ScrollTabs mTabs;
        private FrameLayout mFLScrollTabs;
        private List<TZBWChanceBean> mTitleList;
        private TZBWView mTZBWView;

        ScrollTabsManager(FrameLayout mFLScrollTabs, ScrollTabs mScrollTabs, TZBWView tzbwView) {
            this.mFLScrollTabs = mFLScrollTabs;
            this.mTabs = mScrollTabs;
            this.mTZBWView = tzbwView;

            mTitleList = new ArrayList<>();
        }

        private void setTabsData(List<TZBWChanceBean> titleList) {
            if (titleList == null || titleList.isEmpty()) return;
            // Titles are stored from the first non-empty response only. Later calls return here, so
            // date and tab reloads never rebuild the tabs or reset the selection. A null or empty
            // list is ignored.
            if (mTitleList.isEmpty()) {
                mTitleList.addAll(titleList);
            } else {
                if (!mTitleList.isEmpty()) {
                    return;
                }
            }
            mFLScrollTabs.setVisibility(View.VISIBLE);
            int size = titleList.size();
            // Three to five tabs fit the screen, and the widget is given 3. With 4 titles the
            // argument is 3, and with 2 or 6 titles it is 0.
            boolean isFitScreen = (size >= 3 && size <= 5);
            mTabs.setFitScreenTabs(isFitScreen ? 3 : 0);
            List<String> tempList = new ArrayList<>();
            for (TZBWChanceBean tzbwChanceBean : mTitleList) {
                tempList.add(tzbwChanceBean.getName());
            }
            mTabs.setTabList(tempList);
            // The first title becomes the current name and code, so later loads, span lookups and
            // taps use it.
            TZBWChanceBean tzbwChanceBean = titleList.get(0);
            mTZBWView.setName(tzbwChanceBean.getName());
            mTZBWView.setCode(tzbwChanceBean.getCode());

            mTabs.setOnItemListener(new ScrollTabs.OnItemListener() {
                @Override
                public void onCurrentItemPos(int pos) {
                    // pos indexes mTitleList, which keeps the order of the first response.
                    TZBWChanceBean tzbwChanceBean = mTitleList.get(pos);
                    mTZBWView.onSelectTab(tzbwChanceBean.getName(), tzbwChanceBean.getCode());
                }
            });
            mTabs.setCurrentTabPos(0);
            mTabs.invalidate();
        }
    }

    private class TZBWView implements ICommonView<List<TZBWChanceBean>>, CalendarController.OnDateListener {
        private String code;
        private String name;
        /**
         * Starts as today's date and is replaced only by the calendar. Tab switches keep it.
         */
        private String query_date;

        /**
         * @param name tab名称
         */
        public void setName(String name) {
            this.name = name;

        }

        public String getName() {

            return name;
        }

        /**
         * @return code
         */
        public String getCode() {
            return code;
        }

        /**
         * @param code code
         */
        public void setCode(String code) {
            this.code = code;
        }

        TZBWView() {
            query_date = APPUtil.getToday();
        }

        @Override
        public void showProgressBar() {
            loadingDialog.show();
        }

        @Override
        public void hideProgressBar() {
            loadingDialog.dismiss();
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(activity, msg);
        }

        @Override
        public void moreEnd() {

        }

        @Override
        public void noData() {
            // A grey background marks the no-data state. success sets it back to white.
            mRecyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorFaFaFa));
        }

        @Override
        public void success(List<TZBWChanceBean> tzbwChanceBeanList) {

            // A null list changes nothing. The tabs are built from the whole list on the first
            // response only, while the grid is filled from the first element of every response.
            if (tzbwChanceBeanList != null) {

                /*设置tabs*/
                tabsManager.setTabsData(tzbwChanceBeanList);

                /*设置地点上的条数*/
                if (!tzbwChanceBeanList.isEmpty()) {
                    listsManager.setListsData(tzbwChanceBeanList.get(0));
                }
                /*背景色*/
                mRecyclerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite));
                mFLScrollTabs.setVisibility(View.VISIBLE);
                /*显示搜索框*/
                mIvSearch.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSelectDate(String date) {
            // Changing the date keeps the current category and reloads it.
            query_date = date;
            loadData();
        }

        private void onSelectTab(String name, String code) {
            // The code and name are updated before the search view is told about the switch and
            // before loadData runs, so the request, the span lookup and the header title all see
            // the new tab.
            this.code = code;
            this.name = name;
            mIvSearch.tabSwitch();
            loadData();
        }

        private void loadData() {
            presenter.loadData(query_date, code);
        }

        private void onListItem(String secuCode) {
            if (!TextUtils.isEmpty(code)) {
                Class<?> cls = null;
                // Each known category code maps to one detail screen. An empty code, or a code not
                // listed here, opens nothing.
                switch (code) {
                    case "data_yjgb":
                        cls = YJGBActivity.class;
                        break;
                    case "data_gddh":
                        cls = GDDHActivity.class;
                        break;
                    case "data_tfp":
                        cls = TFPActivity.class;
                        break;
                    case "data_gbhd":
                        cls = GBHDActivity.class;
                        break;
                    case "data_fchb":
                        cls = FCHBActivity.class;
                        break;
                    case "data_fhpx":
                        cls = FHPXActivity.class;
                        break;
                }
                if (cls != null) {
                    Intent intent = new Intent(activity, cls);
                    // The detail screen receives the security code as "secucode", the category
                    // code under IntentConstant.CODE, and the tab name as "titleName".
                    intent.putExtra("secucode", secuCode);
                    intent.putExtra(IntentConstant.CODE, code);
                    intent.putExtra("titleName", name);
                    startActivity(intent);
                }
            }

        }

    }
}
