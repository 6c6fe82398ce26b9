/*
 * Shows a financial table for the order and seCuCode the fragment was created with: a fixed left
 * column of section and item names, a horizontally scrolling right part with one column per
 * period, and a row of period tabs below. initData reads the arguments, creates the presenter and
 * calls lazyLoad, which asks for data once the fragment is prepared and visible. The presenter
 * reports back through success, the progress bar methods and showMessage. success builds the year
 * header, the tabs (first time only) and the row list, then sets up column snapping and arrow
 * state on the content scroll view. Tapping a different tab hides the table, disables every tab
 * and reloads for that period, and the next success enables them again.
 */
package com.dalterel.ztc.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.ALeftAdapter;
import com.dalterel.ztc.adapter.ARightAdapter;
import com.dalterel.ztc.bean.FianceDetailBean;
import com.dalterel.ztc.bean.FinanceDetailBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.presenter.FinancePresenter;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.WrapContentListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务分析
 */

public class FinanceDetailFragment extends LazyFragment implements ICommonView<FinanceDetailBean> {

    @Bind(R.id.pinnedhscrollview)
    MyHorizontalScrollView mPinnedHorizontalScrollView;
    @Bind(R.id.left_lv)
    WrapContentListView mLeftListView;
    @Bind(R.id.right_lv)
    WrapContentListView mRightListView;
    @Bind(R.id.hscrollview)
    MyHorizontalScrollView mContentHorizontalScrollView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @Bind(R.id.year_data_container)
    LinearLayout yearDataContainer;
    @Bind(R.id.ll_bottom)
    LinearLayout periodMarkDataContainer;
    @Bind(R.id.tv_left_title)
    TextView mLeftTitle;
    @Bind(R.id.tv_noData)
    TextView mNoData;
    @Bind(R.id.mainContent)
    ScrollView scrollView;
    @Bind(R.id.iv_right_turn)
    ImageView ivRightTurn;
    @Bind(R.id.iv_left_turn)
    ImageView ivLeftTurn;
    @Bind(R.id.rl_left_turn)
    RelativeLayout rlLeftTurn;
    @Bind(R.id.rl_right_turn)
    RelativeLayout rlRightTurn;
    private ALeftAdapter adapter;
    private ARightAdapter myRightAdapter;
    /**
     * Scratch reference that the header and tab builders reuse for the view they are creating.
     * After a build it points at the last view made.
     */
    private TextView textView;

    /**
     * Both come from the arguments set in newInstance and are passed to every presenter request.
     */
    private String order;
    private String seCuCode;


    /**
     * 滑动一次的偏移量
     */
    private int childWidth;
    /**
     * childTotalWidth是整个滑动部分的宽度
     */
    private int childTotalWidth;
    /**
     * Tag key of the selected period tab. It is empty until the first tab is built, then defaults
     * to that tab's key, and tapped tabs are compared against it.
     */
    private String currentPeriodMarkData;
    /**
     * Set on the first setBottom call so the tabs are built once per fragment instance, even
     * though success runs again after each tab switch.
     */
    private boolean isSet = false;
    /**
     * Holds the scroll view that already carries the snapping listener, so repeated success calls
     * do not add more listeners to it.
     */
    private MyHorizontalScrollView listenedScrollView;


    /**
     * The keys "order" and "secucode" must match the ones initData reads.
     */
    public static FinanceDetailFragment newInstance(String order, String seCuCode) {
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("secucode", seCuCode);
        FinanceDetailFragment fragment = new FinanceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_finance_detail;
    }

    @Override
    protected void initData() {
        // getArguments must be non-null here, which holds when the fragment was created through
        // newInstance.
        order = getArguments().getString("order");
        seCuCode = getArguments().getString("secucode");
        String string;
        // The label chosen here only fills the no-data placeholder text.
        if ("mainindex".equals(order)) {
            string = getString(R.string.mainIndicators);
        } else {
            string = getString(R.string.financialAnalysis);
        }
        mLeftTitle.setTextColor(ContextCompat.getColor(activity, R.color.color383838));
        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.ic_nodata_warrant);
        // setCompoundDrawables draws nothing without bounds, so the drawable is given its minimum
        // size before it is placed above the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mNoData.setCompoundDrawables(null, drawable, null, null);
        mNoData.setText(getString(R.string.noData_placeholder, string));

        // The presenter must exist before isPrepared turns true, because lazyLoad calls it as soon
        // as all its conditions hold.
        presenter = new FinancePresenter(this);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // All three conditions must hold, so a call from an invisible or unprepared fragment, or
        // after a load has succeeded, does nothing.
        if (!isLoaded() && isVisible && isPrepared) {
            presenter.loadData(order, seCuCode);
        }
    }

    @Override
    public void success(FinanceDetailBean financeDetailBean) {
        // Marked loaded before the data checks, so even an incomplete response stops lazyLoad from
        // asking again.
        setLoaded(true);

        /**
         * 数据加载完成将两个横向滚动视图联动
         */
        mPinnedHorizontalScrollView.setScrollView(mContentHorizontalScrollView);
        mContentHorizontalScrollView.setScrollView(mPinnedHorizontalScrollView);
        // Tabs are disabled while a tab-triggered request runs, and they are enabled again here
        // whatever the response holds.
        setChlickable(true);
        // If any part of the response is missing, the method returns before the header, the rows
        // or the no-data text are touched.
        if (financeDetailBean == null || financeDetailBean.getYear_data() == null
                || financeDetailBean.getPeriodmark_data() == null || financeDetailBean.getList() == null) {
            return;
        }
        if (financeDetailBean.getYear_data() != null) {
            setYearDataContainer(financeDetailBean);
            // setBottom builds the tabs only from the first response, while the header is rebuilt
            // from every response.
            setBottom(financeDetailBean);
        }
        List<FianceDetailBean> mBeanList = getAnalysisList(financeDetailBean);

        if (mBeanList != null && !mBeanList.isEmpty()) {
            mNoData.setVisibility(View.GONE);
            mLeftTitle.setVisibility(View.VISIBLE);
            // The left adapter is kept and refilled. The right adapter is rebuilt each time
            // because it is handed the current header container.
            if (adapter == null) {
                adapter = new ALeftAdapter(activity, mBeanList);
                mLeftListView.setAdapter(adapter);
            } else {
                adapter.replace(mBeanList);
            }
            myRightAdapter = null;
            myRightAdapter = new ARightAdapter(activity, mBeanList, yearDataContainer);
            mRightListView.setAdapter(myRightAdapter);
            scrollView.setVisibility(View.VISIBLE);
            // Adds one column width for each header cell. For example, four year cells with a
            // column width of 450 px give childTotalWidth 1800 and childWidth 450.
            int width = 0;
            for (int i = 0; i < yearDataContainer.getChildCount(); i++) {
                width += myRightAdapter.getParams().width;
            }
            Log.d("MyHorizontalScrollView1", "width" + width + "yearDataContainer.getChildCount()" + yearDataContainer.getChildCount());
            childTotalWidth = width;
            childWidth = myRightAdapter.getParams().width;

            rlLeftTurn.setVisibility(View.VISIBLE);
            rlRightTurn.setVisibility(View.VISIBLE);
            // One listener per scroll view; it reads childWidth when it runs.
            if (listenedScrollView == mContentHorizontalScrollView) {
                // This return skips only the listener setup, which is the last step of this
                // branch.
                return;
            }
            listenedScrollView = mContentHorizontalScrollView;
            mContentHorizontalScrollView.addScrollViewListener(new MyHorizontalScrollView.MyScrollViewListener() {
                @Override
                public void onScrollChanged(MyHorizontalScrollView.ScrollType scrollType, int scrollX) {
                    // Snapping runs only after scrolling has stopped, so a fling in progress is
                    // not cut short.
                    if (scrollType == MyHorizontalScrollView.ScrollType.IDLE) {
                        Log.d("MyHorizontalScrollView1", "静止状态" + scrollX);
                        // 停止滚动后对齐到最近的一列
                        int offsetX = scrollX % childWidth;
                        // Rounds to the nearer column edge. With childWidth 450, scrollX 1000
                        // gives offsetX 100, so the view scrolls back 100 to 900. scrollX 1200
                        // gives offsetX 300, which is over 225, so it scrolls forward 150 to 1350.
                        // An offset of exactly half scrolls back.
                        if (offsetX > childWidth / 2) {
                            mContentHorizontalScrollView.smoothScrollBy((childWidth - offsetX), 0);
                        } else {
                            mContentHorizontalScrollView.smoothScrollBy(-offsetX, 0);
                        }
                    }
                }

                @Override
                public void onScrollChanged(int l) {
                    // Refreshes the arrow icons on each reported scroll change.
                    change();
                }
            });
        } else {
            // With no rows, the header, the no-data text and both adapters are reset.
            yearDataContainer.removeAllViews();
            mNoData.setVisibility(View.VISIBLE);
            mLeftTitle.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.clear();
            }
            if (myRightAdapter != null) {
                myRightAdapter.clear();
            }
        }
    }

    /**
     * Toggles every tab currently in the period container. It is called with false when a tab
     * starts a reload and with true in success.
     */
    private void setChlickable(boolean flag) {
        for (int i = 0; i < periodMarkDataContainer.getChildCount(); i++) {
            periodMarkDataContainer.getChildAt(i).setClickable(flag);
        }
    }

    private void setBottom(FinanceDetailBean financeDetailBean) {
        // Tabs depend only on the period list of the first response. Later responses, including
        // those from tab taps, leave them alone, so the selection survives.
        if (isSet) return;
        isSet = true;
        //这里每次都设置的是同一个
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // All tabs share one params object. Width 0 with weight 1 splits the container width
        // equally, so four tabs on a 1080 px row get 270 px each.
        params.width = 0;
        params.weight = 1;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        periodMarkDataContainer.removeAllViews();
        for (FinanceDetailBean.PeriodmarkDataBean periodmarkDataBean : financeDetailBean.getPeriodmark_data()) {
            textView = new TextView(activity);
            textView.setText(periodmarkDataBean.getValue());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setTextColor(ContextCompat.getColorStateList(activity, R.color.finance_detail_bottom_color_selector));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Only an enable value of exactly 1 makes the tab enabled. Disabled tabs get the
            // underline colour instead of the selector.
            boolean enable = periodmarkDataBean.getEnable() == 1 ? true : false;
            textView.setEnabled(enable);
            textView.setTextColor(enable ? ContextCompat.getColorStateList(activity, R.color.finance_detail_bottom_color_selector)
                    : ContextCompat.getColorStateList(activity, R.color.underline_color));
            textView.setBackgroundResource(R.drawable.yellow_bg_no_corner_selector);
            // The period key is stored as the tag, and both the click handler and the selection
            // pass below match tabs by it. A duplicated key selects every tab that carries it.
            textView.setTag(periodmarkDataBean.getKey());

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!currentPeriodMarkData.equals(v.getTag())) {//点击的是当前被选中的，不处理，否则加载数据
                        for (int i = 0; i < periodMarkDataContainer.getChildCount(); i++) {
                            if (periodMarkDataContainer.getChildAt(i).getTag().equals(v.getTag())) {
                                periodMarkDataContainer.getChildAt(i).setSelected(true);
                                currentPeriodMarkData = (String) v.getTag();
                            } else {
                                periodMarkDataContainer.getChildAt(i).setSelected(false);
                            }
                        }
                        // Tabs stay disabled and the arrows and table stay hidden until success
                        // runs for the new period, so another tap cannot start an overlapping
                        // request.
                        setChlickable(false);
                        rlLeftTurn.setVisibility(View.GONE);
                        rlRightTurn.setVisibility(View.GONE);
                        scrollView.setVisibility(View.GONE);
                        presenter.loadData(order, seCuCode, currentPeriodMarkData);
                    }
                }
            });
            periodMarkDataContainer.addView(textView);
            // This runs inside the loop, so the default is set as soon as the first tab exists,
            // and each later pass marks the same tab as selected.
            if (TextUtils.isEmpty(currentPeriodMarkData)) {
                currentPeriodMarkData = (String) periodMarkDataContainer.getChildAt(0).getTag();
            }
            for (int i = 0; i < periodMarkDataContainer.getChildCount(); i++) {
                if (periodMarkDataContainer.getChildAt(i).getTag().equals(currentPeriodMarkData)) {
                    periodMarkDataContainer.getChildAt(i).setSelected(true);
                }
            }
        }
    }

    /**
     * 设置横向listview表头
     *
     * @param financeDetailBean
     */
    private void setYearDataContainer(FinanceDetailBean financeDetailBean) {
        // A missing or empty year list leaves the previous header in place.
        if (financeDetailBean.getYear_data() == null || financeDetailBean.getYear_data().isEmpty()) {
            return;
        }
        yearDataContainer.removeAllViews();
        LinearLayout.LayoutParams params;
        //这里每次都要设置的是同一个
        if (financeDetailBean.getYear_data().size() > 1) {
            // Both branches end with the same size, the dip_150dp width and the dip_30dp height,
            // centred. The initial MATCH_PARENT or WRAP_CONTENT values are overwritten.
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = getInFromDimens(R.dimen.dip_150dp);
            params.height = getInFromDimens(R.dimen.dip_30dp);
            params.gravity = Gravity.CENTER;
        } else {
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = getInFromDimens(R.dimen.dip_150dp);
            params.height = getInFromDimens(R.dimen.dip_30dp);
            params.gravity = Gravity.CENTER;
        }
        for (String year : financeDetailBean.getYear_data()) {
            textView = new TextView(activity);
            textView.setText(year);
            textView.setTextColor(ContextCompat.getColorStateList(activity, R.color.color383838));
            textView.setGravity(Gravity.CENTER);
            // All year cells share one params object, so every column header has the same width.
            textView.setLayoutParams(params);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.6f);
            yearDataContainer.addView(textView);
        }
    }

    /**
     * 封装adapter的item所需要的数据集合
     *
     * @param financeDetailBean
     * @return
     */
    private List<FianceDetailBean> getAnalysisList(FinanceDetailBean financeDetailBean) {
        // Rows come from the first period only. Each group adds a SECTION row and then one ITEM
        // row per entry, so groups A with x and y and B with z give A, x, y, B, z. Names that
        // appear only in later periods get no row.
        List<FianceDetailBean> mBeanList = new ArrayList<>();
        if (financeDetailBean.getList().size() > 0) {
            for (FinanceDetailBean.ListBean listBean : financeDetailBean.getList().get(0)) {
                FianceDetailBean mItemBean = new FianceDetailBean(FianceDetailBean.SECTION, listBean.getList_type());
                mBeanList.add(mItemBean);
                if (listBean.getList_data() != null) {
                    for (FinanceDetailBean.ListBean.ListDataBean listDataBean : listBean.getList_data()) {
                        mItemBean = new FianceDetailBean(FianceDetailBean.ITEM, listDataBean.getName());
                        mBeanList.add(mItemBean);
                    }
                }

            }
        }
        // Values are attached in a second pass, so each ITEM row gets one value per period, in
        // period order.
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).type == FianceDetailBean.ITEM) {
                ArrayList<String> values = getValues(financeDetailBean, mBeanList.get(i).getName());
                mBeanList.get(i).setValuesParams(values);
            }
        }
        return mBeanList;
    }

    private ArrayList<String> getValues(FinanceDetailBean financeDetailBean, String item) {
        ArrayList<String> valuesParams = new ArrayList<>();
        // For each period, the first group holding an item with this name supplies its value. A
        // period without the item adds "--". For example, with 3 periods and the item missing
        // from the second, the result is [v0, --, v2].
        for (int year = 0; year < financeDetailBean.getList().size(); year++) {
            String value = "--";
            // 每个年份只取第一个匹配的值
            parents:
            for (int parent = 0; parent < financeDetailBean.getList().get(year).size(); parent++) {
                // Groups whose entry list is null are skipped, and the search moves on to the next
                // group.
                if (financeDetailBean.getList().get(year).get(parent).getList_data() == null) continue;
                for (FinanceDetailBean.ListBean.ListDataBean listDataBean : financeDetailBean.getList().get(year).get(parent).getList_data()) {
                    if (item.equals(listDataBean.getName())) {
                        value = listDataBean.getValue();
                        break parents;
                    }
                }
            }
            valuesParams.add(value);
        }
        return valuesParams;
    }

    private int getInFromDimens(int resId) {
        // Converts the dimension to whole pixels for the current screen density.
        return getResources().getDimensionPixelSize(resId);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void noData() {

    }

    @Override
    public void showMessage(String data) {
        ToastUtils.showToast(activity, data);
    }

    @Override
    public void moreEnd() {

    }

    @OnClick({R.id.rl_left_turn, R.id.rl_right_turn})
    public void onViewClicked(View view) {
        // Each arrow moves the content by one column width, so from an aligned position it lands
        // on the next column edge.
        switch (view.getId()) {
            case R.id.rl_left_turn:
                mContentHorizontalScrollView.smoothScrollBy(-childWidth, 0);
                break;
            case R.id.rl_right_turn:
                mContentHorizontalScrollView.smoothScrollBy(childWidth, 0);
                break;
        }
    }

    /**
     * Called for each scroll change that the content scroll view reports.
     */
    private void change() {
        int scrollX = mContentHorizontalScrollView.getScrollX();
        // The left arrow shows as inactive at scrollX 0. The right arrow shows as inactive once
        // the last column reaches the right edge, at childTotalWidth minus the view's width.
        ivLeftTurn.setImageResource(scrollX == 0 ? R.mipmap.ic_left_turn : R.mipmap.ic_left_turn_able);
        // For example, with childTotalWidth 1800 and a view 900 px wide, the right arrow turns
        // inactive once scrollX reaches 900.
        ivRightTurn.setImageResource(scrollX >= childTotalWidth - mContentHorizontalScrollView.getWidth() ? R.mipmap.ic_right_turn : R.mipmap.ic_right_turn_able);
    }
}
