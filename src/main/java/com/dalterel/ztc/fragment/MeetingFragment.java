/*
 * Shows a calendar above a list of meetings grouped by day, and keeps the two in step. initData
 * builds the calendar controller and takes the RecyclerView from it. It then builds the list
 * manager and the presenter, and lazyLoad asks the presenter for data once the fragment is
 * prepared and visible. On success, the calendar gets the meetings for its marks and the list
 * manager gets the completed list. The list manager reports each group's position into
 * headerPosMap, which scrollToDate reads when a calendar date is picked. EventBus carries
 * RefreshCalendar and AttentionStatusEvent back in; the fragment registers in initData and
 * unregisters in onDestroy.
 */
package com.dalterel.ztc.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AttentionActionBean;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.controller.CalendarController;
import com.dalterel.ztc.event.AttentionStatusEvent;
import com.dalterel.ztc.manager.MeetingListsManager;
import com.dalterel.ztc.presenter.MeetingPresenter;
import com.dalterel.ztc.util.AttentionStatusUtil;
import com.dalterel.ztc.util.MeetingFragmentUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会议：上面是日历（有会议的日期带标记），下面是按日期分组的会议列表；
 * 点日历上的日期，列表滚到那一天；列表滚动时日历跟着列表顶上的日期走。
 */
public class MeetingFragment extends LazyFragment {

    /**
     * Container view found in initData; the CalendarController is built on it and supplies the
     * RecyclerView used below.
     */
    View mCalendarContainer;

    private RecyclerView mRecyclerView;
    private CalendarController calendarController;
    private MeetingListsManager listsManager;
    private AttentionStatusUtil attentionUtil;
    private LoadingDialog loadingDialog;
    /**
     * 每个 list_key（一天，或几天合成的一组）的分组头在列表中的位置
     */
    private HashMap<String, Integer> headerPosMap = new HashMap<>();
    /**
     * One object serves as the presenter's view, the calendar's date listener and the list
     * manager's callback, so all three report back through it.
     */
    private MeetingViewImpl meetingView = new MeetingViewImpl();

    @Override
    protected int setLayout() {
        return R.layout.fragment_meeting;
    }

    @Override
    protected void initData() {
        mCalendarContainer = mView.findViewById(R.id.ll_calendarContainer);
        // Registered here and unregistered in onDestroy; the two @Subscribe methods below receive
        // nothing before initData has run.
        EventBus.getDefault().register(this);
        calendarController = new CalendarController(activity, mCalendarContainer);
        calendarController.initData(CalendarController.CalendarEnum.MEET);
        calendarController.setDateListener(meetingView);

        mRecyclerView = calendarController.getRecyclerView();
        // Bottom padding equals the calendar's row size, and clipToPadding keeps rows from being
        // drawn inside that padding.
        mRecyclerView.setPadding(0, 0, 0, calendarController.getRowSize());
        mRecyclerView.setClipToPadding(true);

        attentionUtil = AttentionStatusUtil.getInstance(activity).build();
        loadingDialog = new LoadingDialog(activity);
        // Must come after mRecyclerView is taken from the controller, because the manager is given
        // that view.
        listsManager = new MeetingListsManager(activity, mRecyclerView, meetingView);

        presenter = new MeetingPresenter(meetingView);
        // Set only after every field above exists; lazyLoad checks it, so the presenter is never
        // asked for data before the views are ready.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Loads at most once: success sets the loaded flag. A null result leaves the flag unset,
        // so a later lazyLoad asks again.
        if (isPrepared && isVisible && !isLoaded() && presenter != null) {
            presenter.loadData();
        }
    }

    @Override
    public void stickTop() {
        // Null check covers a call that comes before initData has built the manager.
        if (listsManager != null) {
            listsManager.scrollToToday();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because initData may not have run when the fragment is destroyed.
        if (attentionUtil != null) {
            attentionUtil.cancelTag();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 列表顶上的分组换了日期时，日历跟着换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCalendar(RefreshCalendar event) {
        // An empty or null tag is ignored, so the calendar keeps its current date.
        if (calendarController != null && !TextUtils.isEmpty(event.getTag())) {
            calendarController.refreshData(event.getTag());
        }
    }

    /**
     * 在这里或详情页关注、取消关注会议后，更新对应的那一行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attentionStatusEvent(AttentionStatusEvent event) {
        // The event may come from this fragment's own getAttentionStatus or from elsewhere; the
        // manager decides which row it updates.
        if (listsManager != null) {
            listsManager.attentionStatusEvent(event);
        }
    }

    /**
     * 列表滚到 date 所在的分组
     */
    private void scrollToDate(String date) {
        // An exact key match is tried first. A key can join several days with
        // MeetingFragmentUtil.split, so on a miss each key is split and its days compared. For
        // example, date d2 with key "d1<split>d2" gives that key's position. String.split treats
        // the separator as a regex.
        Integer position = headerPosMap.get(date);
        if (position == null) {
            for (String key : headerPosMap.keySet()) {
                for (String day : key.split(MeetingFragmentUtil.split)) {
                    if (day.equals(date)) {
                        position = headerPosMap.get(key);
                        // This break leaves only the inner loop; the check after the loop leaves
                        // the outer one.
                        break;
                    }
                }
                if (position != null) break;
            }
        }
        // Nothing scrolls when no group holds the date or the layout manager is not linear. An
        // offset of 0 puts the group header at the very top.
        if (position != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * MeetingListsManager 和日历回调到这里
     */
    public interface MeetingView {
        /**
         * The list manager hands over the whole map, and it replaces the fragment's map.
         */
        void setHeaderPosMap(HashMap<String, Integer> headerPosMap);

        /**
         * key is passed on unchanged into the AttentionStatusEvent posted once the status is
         * known.
         */
        void getAttentionStatus(String key, MeetingBean.ListBean listBean);

        /**
         * Moves the calendar to the given group's date.
         */
        void refreshData(String listKey);
    }

    /**
     * Implements the presenter view, the list manager's MeetingView and the calendar's date
     * listener; each call goes to the fragment's fields.
     */
    private class MeetingViewImpl implements MeetingView, ICommonView<List<MeetingBean>>, CalendarController.OnDateListener {

        @Override
        public void success(List<MeetingBean> meetingBeanList) {
            // A null list is ignored and does not mark the fragment as loaded, so lazyLoad can try
            // again.
            if (meetingBeanList == null) return;
            setLoaded(true);
            calendarController.initMarkData(meetingBeanList);
            // The calendar marks come from the raw list, but the list manager gets
            // MeetingFragmentUtil.getCompletionData of it.
            listsManager.setPlaceholderList(MeetingFragmentUtil.getCompletionData(meetingBeanList));
        }

        /**
         * The progress, noData and moreEnd callbacks do nothing here.
         */
        @Override
        public void showProgressBar() {
        }

        @Override
        public void hideProgressBar() {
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

        @Override
        public void setHeaderPosMap(HashMap<String, Integer> map) {
            // Keeps the given map itself, not a copy, so later changes the sender makes to it show
            // up in scrollToDate.
            headerPosMap = map;
        }

        @Override
        public void getAttentionStatus(final String key, final MeetingBean.ListBean listBean) {
            // Both outcomes dismiss the loading dialog. On success the new follow type goes out as
            // an AttentionStatusEvent, which comes back through attentionStatusEvent to the list
            // manager.
            attentionUtil.getMeetAttentionStatus(listBean, loadingDialog, new JsonCallBack<AttentionActionBean>(true) {
                @Override
                public void onError(String msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(activity, msg);
                }

                @Override
                public void onResponse(AttentionActionBean response) {
                    loadingDialog.dismiss();
                    // A null response only closes the dialog; no event is posted and the row stays
                    // as it was.
                    if (response != null) {
                        AttentionStatusEvent event = new AttentionStatusEvent(key, listBean.getActivity_id(), response.getFollow_type());
                        event.setMeetListBean(listBean);
                        EventBus.getDefault().post(event);
                    }
                }
            });
        }

        @Override
        public void refreshData(String listKey) {
            calendarController.refreshData(listKey);
        }

        @Override
        public void onSelectDate(String date) {
            // A date picked on the calendar scrolls the list to the group that holds it.
            scrollToDate(date);
        }
    }

    /**
     * 列表顶上的分组日期（MeetingStickDecoration 发出）
     */
    public static class RefreshCalendar {
        /**
         * Group key of the list's top header; refreshCalendar passes it to the calendar as is.
         */
        private String tag;

        public RefreshCalendar(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }
}
