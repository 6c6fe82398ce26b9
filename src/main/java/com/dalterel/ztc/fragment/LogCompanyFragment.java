/*
 * Shows a calendar and, under it, a two-column list of the chosen day's entries. initData builds
 * the CalendarController, takes its RecyclerView, wires a SectionedRecyclerViewAdapter to it and
 * starts the first load for today; picking a day in the calendar calls onSelectDate, which loads
 * that date. The presenter reports back through the ICommonView methods, and success rebuilds
 * every section from the response.
 */
package com.dalterel.ztc.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalterel.ztc.adapter.LogCompanySection;
import com.dalterel.ztc.bean.TZBWBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.contract.LogCompanyPresenter;
import com.dalterel.ztc.controller.CalendarController;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;
import com.dalterel.ztc.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志---上市公司：日历上选一天，下面按类别列出当天的上市公司事项（两列）
 */
public class LogCompanyFragment extends LazyFragment implements ICommonView<TZBWBean>, CalendarController.OnDateListener {

    View mCalendarContainer;

    private RecyclerView mRecyclerView;
    private SectionedRecyclerViewAdapter sectionAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Date sent to the presenter, formatted year-month-day; starts as today and then follows the
     * calendar.
     */
    private String query_date;

    @Override
    protected int setLayout() {
        return R.layout.fragment_log_company;
    }

    @Override
    protected void initData() {
        mCalendarContainer = mView.findViewById(R.id.ll_calendarContainer);
        CalendarController calendarController = new CalendarController(activity, mCalendarContainer);
        calendarController.initData();
        calendarController.setDateListener(this);

        mRecyclerView = calendarController.getRecyclerView();
        // Bottom padding of one calendar row, with rows clipped to the padding, keeps the list
        // from drawing into that strip.
        mRecyclerView.setPadding(0, 0, 0, calendarController.getRowSize());
        mRecyclerView.setClipToPadding(true);

        sectionAdapter = new SectionedRecyclerViewAdapter();
        final GridLayoutManager manager = new GridLayoutManager(activity, 2);
        // Header and footer rows span both columns; items take one column each.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Before the adapter is asked for a view type, an empty section map or a position
                // past the item count falls back to the full span.
                return sectionAdapter.getSectionsMap().isEmpty() || position >= sectionAdapter.getItemCount()
                        || sectionAdapter.getSectionItemViewType(position) != SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM ? manager.getSpanCount() : 1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(sectionAdapter);

        loadingDialog = new LoadingDialog(activity);
        query_date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date());
        presenter = new LogCompanyPresenter(this);
        // isPrepared is set only after the presenter exists, so lazyLoad's checks pass here.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // LogFragment adds this page only when it is shown, so it loads as soon as it is ready.
        if (isPrepared && !isLoaded() && presenter != null) {
            presenter.loadData(query_date);
        }
    }

    @Override
    public void stickTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onSelectDate(String date) {
        query_date = date;
        // A date pick always reloads, even after the first load has succeeded.
        presenter.loadData(query_date);
    }

    @Override
    public void success(TZBWBean tzbwBean) {
        // Marks the page loaded so lazyLoad will not load it again.
        setLoaded(true);
        // Old sections are removed first, so a new date replaces the list instead of adding to it.
        sectionAdapter.removeAllSections();
        if (tzbwBean != null && tzbwBean.getData() != null) {
            for (TZBWBean.DataBeanX dataBeanX : tzbwBean.getData()) {
                // Entries with a null inner list or a null list are skipped; each remaining entry
                // becomes its own section.
                if (dataBeanX.getData() == null) continue;
                for (TZBWBean.DataBeanX.DataBean dataBean : dataBeanX.getData()) {
                    if (dataBean.getList() == null) continue;
                    LogCompanySection section = new LogCompanySection(activity, sectionAdapter);
                    section.setData(dataBean);
                    sectionAdapter.addSection(section);
                }
            }
        }
        // The adapter is told only once, after every section is in place.
        sectionAdapter.notifyDataSetChanged();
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
    public void noData() {
        ToastUtils.showToast(activity, getString(R.string.noData));
    }

    @Override
    public void moreEnd() {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(activity, msg);
    }
}
