/*
 * Shows a two-pane finance table for one security: item names on the left, per-period values on
 * the right under a row of year headers, and a bottom row of period buttons that reloads the
 * table. initData reads the arguments, creates the presenter and calls lazyLoad, which requests
 * data only when the fragment is visible, prepared and not yet loaded. The presenter answers
 * through success, which draws the year headers, builds the period buttons the first time, turns
 * the bean's nested lists into rows and fills both adapters. The column width read from the right
 * adapter drives the arrow clicks, the snap-to-column scroll listener and the arrow icons set in
 * change.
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
import com.dalterel.ztc.bean.FinanceDetailNoSectionBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.presenter.FinanceNoSectionPresenter;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.WrapContentListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses members inherited from LazyFragment: activity, presenter, isVisible, isPrepared, and the
 * loaded flag behind isLoaded and setLoaded.
 */
public class FinanceDetailNoSectionFragment extends LazyFragment implements ICommonView<FinanceDetailNoSectionBean> {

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
    private TextView textView;
    private ALeftAdapter adapter;
    /**
     * Holds the key of the selected period button. It takes the first button's key when the
     * buttons are built, and a click compares against it so that clicking the current period does
     * not reload.
     */
    private String currentPeriodMarkData;
    /**
     * Set by the first setBottom call, so the period buttons are built once per instance even
     * though success runs again after every period change.
     */
    private boolean isSet = false;
    private ARightAdapter myRightAdapter;
    /**
     * Total width of the value columns. For example, 4 year headers at 300 px give 1200. change
     * compares the scroll position against this value.
     */
    private int childTotalWidth;
    /**
     * Width of one value column, taken from the right adapter's layout params; one arrow click and
     * one snap step each move by this amount.
     */
    private int childWidth;
    private String order;
    private String seCuCode;
    private MyHorizontalScrollView listenedScrollView;

    /**
     * The bundle keys here must match the ones initData reads back.
     */
    public static FinanceDetailNoSectionFragment newInstance(String order, String seCuCode) {
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("secucode", seCuCode);
        FinanceDetailNoSectionFragment financeDetailFragment = new FinanceDetailNoSectionFragment();
        financeDetailFragment.setArguments(bundle);
        return financeDetailFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_finance_detail;
    }

    @Override
    protected void initData() {
        order = getArguments().getString("order");
        seCuCode = getArguments().getString("secucode");
        String str;
        // Picks the title that fills the no-data placeholder text: the main-indicators string for
        // the order "mainindex", the financial-analysis string for any other order.
        if ("mainindex".equals(order)) {
            str = getString(R.string.mainIndicators);
        } else {
            str = getString(R.string.financialAnalysis);
        }
        mLeftTitle.setTextColor(ContextCompat.getColor(activity, R.color.color383838));
        Drawable nodata = ContextCompat.getDrawable(activity, R.mipmap.ic_nodata_warrant);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; without this the icon would not show.
        nodata.setBounds(0, 0, nodata.getMinimumWidth(), nodata.getMinimumHeight());
        mNoData.setCompoundDrawables(null, nodata, null, null);
        mNoData.setText(getString(R.string.noData_placeholder, str));
        presenter = new FinanceNoSectionPresenter(this);
        // isPrepared is set only after the views and presenter exist, so the lazyLoad call that
        // follows can reach presenter safely.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // A load starts only when all three hold: not loaded yet, visible, and prepared. A
        // fragment that is not yet visible loads later, when lazyLoad is called again.
        if (isLoaded() || !isVisible || !isPrepared) {
            return;
        }
        presenter.loadData(order, seCuCode);
    }

    @Override
    public void success(FinanceDetailNoSectionBean financeDetailNoSectionBean) {
        // Marked loaded before any checks, so a null or incomplete bean still stops later lazyLoad
        // calls from requesting again.
        setLoaded(true);
        // Each horizontal scroll view is handed the other, linking the pinned header strip with
        // the content strip.
        mPinnedHorizontalScrollView.setScrollView(mContentHorizontalScrollView);
        mContentHorizontalScrollView.setScrollView(mPinnedHorizontalScrollView);
        // Turns the period buttons back on after a period click disabled them. This runs before
        // the null check, so the buttons come back even when the reply is unusable.
        setChlickable(true);
        if (financeDetailNoSectionBean == null
                || financeDetailNoSectionBean.getYear_data() == null
                || financeDetailNoSectionBean.getPeriodmark_data() == null
                || financeDetailNoSectionBean.getList() == null ) {
            return;
        }
        if (financeDetailNoSectionBean.getYear_data() != null) {
            setYearDataContainer(financeDetailNoSectionBean);
            setBottom(financeDetailNoSectionBean);
        }
        final List<FianceDetailBean> mBeanList = getAnalysisList(financeDetailNoSectionBean);
        // An empty row list clears the year headers and both adapters and shows the no-data text,
        // so rows from the previous period do not stay on screen.
        if (mBeanList == null || mBeanList.isEmpty()) {
            yearDataContainer.removeAllViews();
            mNoData.setVisibility(View.VISIBLE);
            mLeftTitle.setVisibility(View.GONE);
            if (adapter != null)
                adapter.clear();
            if (myRightAdapter != null)
                myRightAdapter.clear();
            return;
        } else {
            mNoData.setVisibility(View.GONE);
            mLeftTitle.setVisibility(View.VISIBLE);
        }
        // The left adapter is made once and refilled with replace. The right adapter is rebuilt
        // each time because it is tied to the year header container that was just redrawn.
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
        int width = 0;
        // Adds one column width per year header, so 4 headers with a 300 px column width give
        // 1200.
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
            return;
        }
        // Remembering the scroll view ensures that repeat calls to success return above instead of
        // adding a second listener.
        listenedScrollView = mContentHorizontalScrollView;
        mContentHorizontalScrollView.addScrollViewListener(new MyHorizontalScrollView.MyScrollViewListener() {
            @Override
            public void onScrollChanged(MyHorizontalScrollView.ScrollType scrollType, int x) {
                if (scrollType == MyHorizontalScrollView.ScrollType.IDLE) {
                    //当前状态为静止状态
                    Log.d("MyHorizontalScrollView1", "静止状态" + x);
                    // This snaps to the nearest column edge. With childWidth 300, x 370 leaves offsetX
                    // 70, below 150, so it scrolls back 70 to 300. x 480 leaves offsetX 180, so it
                    // scrolls forward 120 to 600.
                    int offsetX = x % childWidth;
                    if (offsetX > childWidth / 2) {
                        mContentHorizontalScrollView.smoothScrollBy(childWidth - offsetX, 0);
                    } else {
                        mContentHorizontalScrollView.smoothScrollBy(-offsetX, 0);
                    }
                }
            }

            @Override
            public void onScrollChanged(int x) {
                change();
            }
        });
    }

    /**
     * Enables or disables every period button at once, for example to stop new period clicks while
     * a reload is in progress.
     */
    private void setChlickable(boolean b) {
        for (int i = 0; i < periodMarkDataContainer.getChildCount(); i++) {
            periodMarkDataContainer.getChildAt(i).setClickable(b);
        }
    }

    private void setBottom(FinanceDetailNoSectionBean financeDetailBean) {
        if (isSet) {
            return;
        } else {
            isSet = true;
        }
        // A zero width with weight 1 makes all period buttons share the row's width equally; the
        // same params object is shared by every button.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = 0;
        params.weight = 1;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;

        periodMarkDataContainer.removeAllViews();
        for (FinanceDetailNoSectionBean.PeriodmarkDataBean periodmarkDataBean : financeDetailBean.getPeriodmark_data()) {
            textView = new TextView(activity);
            textView.setText(periodmarkDataBean.getValue());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setTextColor(ContextCompat.getColorStateList(activity, R.color.finance_detail_bottom_color_selector));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // A period whose enable flag is not 1 gets a disabled button with the underline
            // colour, so it cannot be clicked.
            boolean enable = periodmarkDataBean.getEnable() == 1;
            textView.setEnabled(enable);
            textView.setTextColor(enable ? ContextCompat.getColorStateList(activity, R.color.finance_detail_bottom_color_selector) : ContextCompat.getColorStateList(activity, R.color.underline_color));
            textView.setBackgroundResource(R.drawable.yellow_bg_no_corner_selector);
            // The tag holds the period key; the click handler and the initial selection both find
            // buttons by comparing tags.
            textView.setTag(periodmarkDataBean.getKey());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking a different period selects only the matching button, stores its key
                    // as current and requests the table for that period through the three-argument
                    // loadData.
                    if (!currentPeriodMarkData.equals(v.getTag())) {
                        for (int i = 0; i < periodMarkDataContainer.getChildCount(); i++) {
                            if (periodMarkDataContainer.getChildAt(i).getTag().equals(v.getTag())) {
                                periodMarkDataContainer.getChildAt(i).setSelected(true);//代表底部按钮的选择
                                currentPeriodMarkData = (String) v.getTag();
                            } else {
                                periodMarkDataContainer.getChildAt(i).setSelected(false);
                            }
                        }
                        // The buttons, the arrows and the table stay hidden or disabled until
                        // success runs again with the new period's data.
                        setChlickable(false);
                        rlLeftTurn.setVisibility(View.GONE);
                        rlRightTurn.setVisibility(View.GONE);
                        scrollView.setVisibility(View.GONE);
                        presenter.loadData(order, seCuCode, currentPeriodMarkData);
                    }
                }
            });

            periodMarkDataContainer.addView(textView);
            // With no period chosen yet, the first button's key becomes current. The loop below
            // then marks the matching button as selected each time a button is added.
            if (TextUtils.isEmpty(currentPeriodMarkData)) {
                currentPeriodMarkData = (String) periodMarkDataContainer.getChildAt(0).getTag();
            }
            for (int i = 0; i < periodMarkDataContainer.getChildCount(); i++) {
                if (periodMarkDataContainer.getChildAt(i).getTag().equals(currentPeriodMarkData)) {
                    periodMarkDataContainer.getChildAt(i).setSelected(true);//初始化底部按钮的选择
                }
            }
        }
    }

    private void setYearDataContainer(FinanceDetailNoSectionBean financeDetailBean) {
        if (financeDetailBean.getYear_data() == null || financeDetailBean.getYear_data().isEmpty()) return;
        LinearLayout.LayoutParams params;
        yearDataContainer.removeAllViews();
        // Both branches end with the same 150dp by 30dp size and centred gravity, because the
        // constructor's sizes are overwritten.
        if (financeDetailBean.getYear_data().size() > 1) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = getInFromDimens(R.dimen.dip_150dp);
            params.height = getInFromDimens(R.dimen.dip_30dp);
            params.gravity = Gravity.CENTER;
        } else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = getInFromDimens(R.dimen.dip_150dp);
            params.height = getInFromDimens(R.dimen.dip_30dp);
            params.gravity = Gravity.CENTER;
        }

        for (String year : financeDetailBean.getYear_data()) {
            textView = new TextView(activity);
            textView.setText(year);
            textView.setTextColor(ContextCompat.getColorStateList(activity, R.color.color383838));
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.6f);
            yearDataContainer.addView(textView);
        }
    }

    /**
     * The names in the first period's list define the rows, and each row then gets one value per
     * period. For example, lists [[A=1,B=2],[A=3]] give row A with 1 and 3, and row B with 2 and
     * "--". An empty outer list gives no rows, which sends success down the no-data path.
     */
    private List<FianceDetailBean> getAnalysisList(FinanceDetailNoSectionBean financeDetailBean) {
        List<FianceDetailBean> mBeanList = new ArrayList<>();
        if (financeDetailBean.getList().size() > 0) {
            for (FinanceDetailNoSectionBean.ListBean leftItemBean : financeDetailBean.getList().get(0)) {//第一条数据 作为左侧标题数据生成
                FianceDetailBean fianceDetailBean = new FianceDetailBean(FianceDetailBean.ITEM, leftItemBean.getName());
                mBeanList.add(fianceDetailBean);
            }
        }
        //填充FianceDetailBean的valueParam数据
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).type == FianceDetailBean.ITEM) {
                ArrayList<String> values = getValues(financeDetailBean, mBeanList.get(i).getName());
                mBeanList.get(i).setValuesParams(values);
            }
        }
        return mBeanList;
    }

    private ArrayList<String> getValues(FinanceDetailNoSectionBean financeDetailBean, String item) {
        ArrayList<String> values = new ArrayList<>();
        // This takes one value per period: the first entry whose name matches. A period without
        // the name adds "--", so later values keep their position.
        for (List<FinanceDetailNoSectionBean.ListBean> listBeen : financeDetailBean.getList()) {
            String value = "--";
            for (FinanceDetailNoSectionBean.ListBean dataBean : listBeen) {
                if (item.equals(dataBean.getName())) {
                    value = dataBean.getValue();
                    break;
                }
            }
            values.add(value);
        }
        return values;
    }

    private int getInFromDimens(int resourceId) {
        // getDimensionPixelSize converts the dimension to whole pixels, rounding, for use in
        // layout params.
        return getResources().getDimensionPixelSize(resourceId);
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
    public void showMessage(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void noData() {

    }

    @OnClick({R.id.rl_left_turn, R.id.rl_right_turn})
    public void onClick(View view) {
        // Each arrow scrolls by exactly one column. With childWidth 300, a right click from x 600
        // moves to 900, and the IDLE snap then finds no remainder to correct.
        switch (view.getId()) {
            case R.id.rl_left_turn:
                mContentHorizontalScrollView.smoothScrollBy(-childWidth, 0);
                break;
            case R.id.rl_right_turn:
                mContentHorizontalScrollView.smoothScrollBy(childWidth, 0);
                break;
        }
    }

    private void change() {
        int scrollX = mContentHorizontalScrollView.getScrollX();

        // The left arrow shows its off icon only at scroll position 0. With childTotalWidth 1200
        // and a view 600 wide, the right arrow's off icon appears once scrollX reaches 600.
        ivLeftTurn.setImageResource(scrollX == 0 ? R.mipmap.ic_left_turn : R.mipmap.ic_left_turn_able);
        // The right arrow is off once the last column reaches the right edge, at childTotalWidth
        // minus the view's width.
        ivRightTurn.setImageResource(scrollX >= childTotalWidth - mContentHorizontalScrollView.getWidth() ? R.mipmap.ic_right_turn : R.mipmap.ic_right_turn_able);
    }
}
