/*
 * Shows a list of meetings with pull-to-refresh and load-more, and lets the user change a
 * meeting's attention status. initData wires the list and refresh views and hands
 * ScheduleTabPresenter an inner ScheduleView, whose callbacks report progress, data, no data and
 * end of data back to these views. The isRefresh flag, set by the refresh and load-more listeners
 * before each request, is passed to the adapter with the data. A tap on an item's status icon
 * either asks for calendar permission or queries the status, and the answer is posted on EventBus
 * so every subscriber, this fragment included, updates the matching item.
 */
package com.dalterel.ztc.fragment;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AttentionActionBean;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.event.AttentionStatusEvent;
import com.dalterel.ztc.holder.ItemMeetingHolder;
import com.dalterel.ztc.inter.AttentionListener;
import com.dalterel.ztc.presenter.ScheduleTabPresenter;
import com.dalterel.ztc.util.AttentionStatusUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.permission.AndPermission;
import com.dalterel.ztc.util.permission.Rationale;
import com.dalterel.ztc.util.permission.RationaleListener;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.MySwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会议日程列表
 */

public class ScheduleFragment extends LazyFragment implements AttentionListener {
    /**
     * Request code sent with the calendar permission request in checkCalendarPermission.
     */
    private static final int REQUEST_CODE_PERMISSION_CALENDAR = 17;
    @Bind(R.id.scrollContainer)
    LinearLayout mScrollContainer;
    @Bind(R.id.haoRecyclerView)
    HaoRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefresh)
    MySwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.iv_noData)
    TextView mTvNoData;

    /**
     * True for the first load and after pull-to-refresh, false after a load-more request; success
     * hands it to the adapter's setData together with the new list.
     */
    private boolean isRefresh = true;
    /**
     * Replaced in initData by the "arg" argument; the value "after_beginning_time" also turns on
     * the list header in addScrollView and the zero top gap of the first row in
     * MeetingItemDecoration.
     */
    private String orderId = "after_beginning_time";
    private ScheduleAdapter scheduleAdapter;
    private AttentionStatusUtil attentionUtil;
    private LoadingDialog loadingDialog;

    /**
     * 传值获取对象
     */
    public static ScheduleFragment newInstance(String flag) {
        // The flag goes into the arguments Bundle under "arg", which the framework keeps across
        // fragment re-creation, and initData reads it back into orderId.
        Bundle args = new Bundle();
        args.putString("arg", flag);
        ScheduleFragment scheduleFragment = new ScheduleFragment();
        scheduleFragment.setArguments(args);
        return scheduleFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.coordinatorlayout_white;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; attentionStatusEvent receives events only while
        // this registration lasts.
        EventBus.getDefault().register(this);
        // If no "arg" was set this is null, and lazyLoad then sends the string "null" through
        // String.valueOf.
        orderId = getArguments().getString("arg");
        attentionUtil = AttentionStatusUtil.getInstance(activity).build();
        loadingDialog = new LoadingDialog(activity);

        scheduleAdapter = new ScheduleAdapter();
        scheduleAdapter.setAttentionListener(this);
        // Load-more stays off until the first success turns it on.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.addItemDecoration(new MeetingItemDecoration());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Both listeners only set isRefresh before delegating, so the later success callback knows
        // whether it answers a refresh or a load-more.
        mRecyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                presenter.onLoadMore();
            }
        });
        mRecyclerView.setAdapter(scheduleAdapter);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                presenter.onRefresh();
            }
        });
        // The presenter must exist before lazyLoad runs, and isPrepared is set only after every
        // view is wired, so the call below can fetch at once when the fragment is already visible.
        presenter = new ScheduleTabPresenter(new ScheduleView());
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Fetches once: after success calls setLoaded(true) later calls do nothing, and before
        // that it waits until initData has set isPrepared and the fragment is visible.
        if (!isLoaded() && isPrepared && isVisible) {
            presenter.loadData(String.valueOf(orderId));
        }
    }

    @Override
    public void stickTop() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        // Releases the attention helper through cancelTag and ends the EventBus registration made
        // in initData.
        super.onDestroy();
        attentionUtil.cancelTag();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getAttentionStatus(String authorId, final MeetingBean.ListBean listBean) {
        // Without calendar permission the status is not queried; the tap only starts the
        // permission request, so the user has to tap again after granting it.
        boolean hasPermission = AndPermission.hasPermission(activity, "android.permission.READ_CALENDAR", "android.permission.READ_CALENDAR");
        if (!hasPermission) {
            checkCalendarPermission();
        } else {
            // The loading dialog is handed to the helper and dismissed here on both error and
            // response.
            attentionUtil.getMeetAttentionStatus(listBean, loadingDialog, new JsonCallBack<AttentionActionBean>(true) {
                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(activity, msg);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(AttentionActionBean response) {
                    loadingDialog.dismiss();
                    // A null response leaves the list unchanged.
                    if (response != null)
                        changeData(listBean, response);
                }
            });
        }

    }

    private void changeData(MeetingBean.ListBean listBean, AttentionActionBean response) {
        // Rather than editing the row directly, the new follow type is broadcast, so each
        // subscriber, this fragment included, updates its own copy of the meeting.
        AttentionStatusEvent attentionStatusEvent = new AttentionStatusEvent();
        attentionStatusEvent.setActivity_id(listBean.getActivity_id());
        attentionStatusEvent.setFollow_type(response.getFollow_type());
        attentionStatusEvent.setMeetListBean(listBean);
        EventBus.getDefault().post(attentionStatusEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attentionStatusEvent(AttentionStatusEvent attentionStatusEvent) {
        // Matches by activity id and stops at the first match; with no match nothing is redrawn.
        // Runs on the main thread because it touches the adapter.
        for (MeetingBean.ListBean listBean : scheduleAdapter.getList()) {
            if (listBean.getActivity_id().equals(attentionStatusEvent.getActivity_id())) {
                listBean.setFollow_type(attentionStatusEvent.getFollow_type());
                scheduleAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public void checkCalendarPermission() {
        // Requests both read and write calendar access; when a rationale is needed, the library
        // calls back and a rationale dialog is shown.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_CALENDAR)
                .permission(Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(activity, rationale).show();
                    }
                })
                .send();
    }

    /**
     * Callback target handed to ScheduleTabPresenter; each method applies one outcome of a request
     * to this fragment's views.
     */
    private class ScheduleView implements ICommonView<MeetingBean> {
        @Override
        public void showProgressBar() {
            // setRefreshing is queued with post rather than called directly, so it runs from the
            // view's message queue after work already pending there, such as layout.
            mSwipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(true);
                }
            });
        }

        @Override
        public void hideProgressBar() {
            // Ends both indicators, since either a pull-to-refresh or a load-more may be the
            // request that just finished.
            mRecyclerView.loadMoreComplete();
            mSwipeRefresh.setRefreshing(false);
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(activity, msg);
        }

        @Override
        public void moreEnd() {
            // Turns off further load-more requests once the presenter reports the last page.
            mRecyclerView.setCanloadMore(false);
            mRecyclerView.loadMoreEnd();
            mRecyclerView.hideEnd();
        }

        @Override
        public void noData() {
            // Shows the empty text and disables load-more; the adapter's current list is left as
            // it was.
            mTvNoData.setVisibility(View.VISIBLE);
            mRecyclerView.setCanloadMore(false);
            mRecyclerView.hideEnd();
        }

        @Override
        public void success(MeetingBean meetingBean) {
            // Marks the fragment loaded so lazyLoad will not fetch again, then re-enables
            // load-more, which initData and noData turn off.
            setLoaded(true);
            mTvNoData.setVisibility(View.GONE);
            mRecyclerView.setCanloadMore(true);
            scheduleAdapter.setData(isRefresh, meetingBean.getList());
            addScrollView();
        }

        /**
         * 增加footprintHeader
         */
        private void addScrollView() {
            // Clearing first stops repeated successes from stacking headers; for any other order
            // id the container stays empty.
            mScrollContainer.removeAllViews();
            if ("after_beginning_time".equals(orderId)) {
                View scrollView = View.inflate(activity, R.layout.activity_footprints, null);
                TextView tvPrompt = (TextView) scrollView.findViewById(R.id.tv_prompt);
                // 7 dp in pixels for this screen, e.g. 14 px at a density of 2.0.
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, getResources().getDisplayMetrics());
                tvPrompt.setPadding(0, padding, 0, padding);
                tvPrompt.setText(getString(R.string.schedule_header_prompt));
                mScrollContainer.addView(scrollView);
            }
        }
    }

    /**
     * Static, so it holds no fragment reference; taps reach the fragment only through the
     * AttentionListener set in initData.
     */
    private static class ScheduleAdapter extends MyBaseAdapter<MeetingBean.ListBean, ItemMeetingHolder> {
        /**
         * One SparseArray is shared by every bind and handed to setUpView together with the item
         * and its position.
         */
        private SparseArray<SpannableString> mSparseArray = new SparseArray<>();
        private AttentionListener attentionListener;

        @Override
        public ItemMeetingHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemMeetingHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemMeetingHolder holder, final int position) {
            holder.setUpView(mList.get(position), position, mSparseArray);
            // Each bind sets a new click listener over the old one, so a recycled holder reports
            // the item it now shows; the author id is always sent as an empty string.
            holder.getIvAttentionStatus().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (attentionListener != null) {
                        attentionListener.getAttentionStatus("", mList.get(position));
                    }
                }
            });
        }

        private void setAttentionListener(AttentionListener attentionListener) {
            this.attentionListener = attentionListener;
        }
    }

    /**
     * Not static because it reads resources and orderId from the enclosing fragment.
     */
    private class MeetingItemDecoration extends RecyclerView.ItemDecoration {
        private int mMargin10;
        private int mMargin20;

        MeetingItemDecoration() {
            mMargin10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics());
            mMargin20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics());
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every position up to itemCount - 2 gets side margins and a top gap, and the last one
            // gets only a bottom gap: with itemCount 5, positions 0 to 3 get 20 dp on both sides
            // and 10 dp on top, and position 4 gets 10 dp below.
            int itemCount = parent.getLayoutManager().getItemCount();
            int position = parent.getChildAdapterPosition(view);

            // A view without an adapter position (-1) also falls in this branch whenever itemCount
            // is at least 1.
            if (position <= itemCount - 2) {
                boolean footPrint = "after_beginning_time".equals(orderId);
                // With the header shown above the list the first row needs no top gap: for
                // "after_beginning_time" position 0 gets top 0 and position 1 gets 10 dp.
                int top = footPrint && position == 0 ? 0 : mMargin10;
                outRect.set(mMargin20, top, mMargin20, 0);
            } else if (position == itemCount - 1) {
                outRect.set(0, 0, 0, mMargin10);
            }
        }
    }
}
