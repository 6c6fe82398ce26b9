/*
 * Shows a macro calendar list: a row of day labels over a pull-to-refresh list of that day's
 * indicators. initData builds the label row and the list, then lazyLoad asks the presenter for
 * today's date; the presenter answers through success, which redraws the labels from timeDescArr
 * and hands the same list to both the item decoration and the adapter. A label tap loads the date
 * its DAY_OFFSETS entry gives, and a pull calls the presenter's load with no date.
 */
package com.dalterel.ztc.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.LogHongGuanAdapter;
import com.dalterel.ztc.bean.LogBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.LogHongGuanItemDecoration;
import com.dalterel.ztc.presenter.LogPresenter;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.MySwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日志---宏观：财经日历。上面是服务端给的日期标签（昨天、今天、明天、下周、下月），下面是那天的指标。
 */
public class LogHongGuanFragment extends LazyFragment implements ICommonView<LogBean> {

    LinearLayout mScrollContainer;
    MySwipeRefreshLayout mSwipeRefresh;
    RecyclerView mRecyclerView;

    /**
     * The day each label of timeDescArr stands for, counted from today: yesterday, today,
     * tomorrow, next week, next month.
     */
    private static final int[] DAY_OFFSETS = {-1, 0, 1, 7, 30};

    private LogHongGuanAdapter adapter;
    private LogHongGuanItemDecoration itemDecoration;
    /**
     * Label row built in code and added to scrollContainer; setTabs clears and refills it.
     */
    private LinearLayout mTabs;

    @Override
    protected int setLayout() {
        return R.layout.fragment_log_hongguan;
    }

    @Override
    protected void initData() {
        mScrollContainer = (LinearLayout) mView.findViewById(R.id.scrollContainer);
        mSwipeRefresh = (MySwipeRefreshLayout) mView.findViewById(R.id.swipeRefresh);
        // A plain list: LogHongGuanItemDecoration reads its list at each row's adapter position, so
        // no footer row may follow the data.
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        mTabs = new LinearLayout(activity);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        mScrollContainer.addView(mTabs);

        adapter = new LogHongGuanAdapter();
        itemDecoration = new LogHongGuanItemDecoration(activity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // presenter is read when the pull happens, by which time initData has assigned it.
                presenter.loadData();
            }
        });
        // The presenter exists before isPrepared is set and lazyLoad runs, so the first load is
        // not skipped.
        presenter = new LogPresenter(this);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // LogFragment adds this page only when it is shown, so it loads as soon as it is ready.
        if (isPrepared && !isLoaded() && presenter != null) {
            presenter.loadData(dayOf(0));
        }
    }

    @Override
    public void stickTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    private static String dayOf(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across month and year ends, so an offset of 7 lands exactly a week
        // later.
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(calendar.getTime());
    }

    /**
     * One label per day of timeDescArr; the selected one is highlighted and a tap loads its day.
     */
    private void setTabs(LogBean.TimeDescArrBean arr) {
        // Cleared first so each response replaces the labels rather than adding to them; a null
        // timeDescArr leaves the row empty.
        mTabs.removeAllViews();
        if (arr == null) return;
        List<String> names = new ArrayList<>();
        List<Integer> selected = new ArrayList<>();
        if (arr.getYesterday() != null) {
            names.add(arr.getYesterday().getCname());
            selected.add(arr.getYesterday().getSelected());
        } else {
            // A missing day keeps its slot with a null name, so index i still matches
            // DAY_OFFSETS[i]: with no yesterday, today stays at index 1 with offset 0.
            names.add(null);
            selected.add(0);
        }
        if (arr.getToday() != null) {
            names.add(arr.getToday().getCname());
            selected.add(arr.getToday().getSelected());
        } else {
            names.add(null);
            selected.add(0);
        }
        if (arr.getTomorrow() != null) {
            names.add(arr.getTomorrow().getCname());
            selected.add(arr.getTomorrow().getSelected());
        } else {
            names.add(null);
            selected.add(0);
        }
        if (arr.getNextweek() != null) {
            names.add(arr.getNextweek().getCname());
            selected.add(arr.getNextweek().getSelected());
        } else {
            names.add(null);
            selected.add(0);
        }
        if (arr.getNextmonth() != null) {
            names.add(arr.getNextmonth().getCname());
            selected.add(arr.getNextmonth().getSelected());
        } else {
            names.add(null);
            selected.add(0);
        }
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i) == null) continue;
            // Copied into a final local so each label's listener keeps its own offset.
            final int offset = DAY_OFFSETS[i];
            TextView tab = new TextView(activity);
            tab.setText(names.get(i));
            tab.setGravity(Gravity.CENTER);
            // 10dp in pixels, e.g. 30 at density 3.
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            // Only a selected value of 1 highlights; any other value uses the plain color.
            tab.setTextColor(ContextCompat.getColor(activity, selected.get(i) == 1 ? R.color.toolbar_color : R.color.color383838));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadData(dayOf(offset));
                }
            });
            // Width 0 with weight 1 gives each shown label an equal share of the row.
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void success(LogBean logBean) {
        // A null response changes nothing and leaves the page unloaded, so a later lazyLoad may
        // try again.
        if (logBean == null) return;
        setLoaded(true);
        setTabs(logBean.getTimeDescArr());
        // A missing list becomes an empty one, so both the decoration and the adapter are cleared.
        List<LogBean.ListBean> list = logBean.getList() == null ? new ArrayList<LogBean.ListBean>() : logBean.getList();
        // The decoration gets the list before the adapter, so it already holds the new rows when
        // they are laid out.
        itemDecoration.replaceAll(list);
        adapter.replaceAll(list);
    }

    @Override
    public void showProgressBar() {
        // Posted to the view's queue, so the indicator is turned on after the current work on the
        // UI thread rather than at once.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void noData() {
    }

    @Override
    public void moreEnd() {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(activity, msg);
    }
}
