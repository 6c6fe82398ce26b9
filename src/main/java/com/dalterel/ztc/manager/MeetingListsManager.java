/*
 * Drives a RecyclerView that lists meetings grouped by day, with one section per list key and a
 * sticky day header. The constructor wires the layout manager, the spacing and sticky decorations,
 * the scroll listener and a SectionedRecyclerViewAdapter. setPlaceholderList fills in the days,
 * computes each header's adapter position for the sticky decoration and the MeetingView, creates
 * sections and jumps to today. updateData later fills sections with fetched meetings. When
 * scrolling stops, the MeetingView is asked to load data for the section at the top; follow-state
 * changes come in through attentionStatusEvent and go out through getAttentionStatus.
 */
package com.dalterel.ztc.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MeetingSection;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.divideitem.MeetingStickDecoration;
import com.dalterel.ztc.event.AttentionStatusEvent;
import com.dalterel.ztc.fragment.MeetingFragment;
import com.dalterel.ztc.inter.AttentionListener;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.MeetingFragmentUtil;
import com.dalterel.ztc.widget.section.Section;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeetingListsManager implements AttentionListener {

    private static final String TAG = MeetingListsManager.class.getSimpleName();
    private Context mContext;
    private RecyclerView mRecyclerView;

    private MeetingFragment.MeetingView meetingView;

    public MeetingListsManager(Context context, RecyclerView recyclerView, MeetingFragment.MeetingView meetingView) {
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        this.meetingView = meetingView;
        init();
    }

    private SectionedRecyclerViewAdapter adapter;
    private MeetingStickDecoration stickDecoration;
    /**
     * Holds every day shown, in display order; header positions and today's position are derived
     * from it, and updateData copies fetched lists into it.
     */
    private List<MeetingBean> placeholderList = new ArrayList<>();
    /**
     * Maps each list key to its header's adapter position; this same map object is handed to the
     * MeetingView.
     */
    private HashMap<String, Integer> headerPosMap = new HashMap<>();


    private void init() {
        adapter = new SectionedRecyclerViewAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addItemDecoration(new MeetingItemDecoration());
        // Shares the adapter the RecyclerView is given below, so header lookups match the
        // displayed positions.
        stickDecoration = new MeetingStickDecoration(mContext, adapter);
        mRecyclerView.addItemDecoration(stickDecoration);
        mRecyclerView.addOnScrollListener(new MeetingOnScrollListener());

        //关闭默认的条目动画
        closeDefaultAnimator();

        mRecyclerView.setAdapter(adapter);

    }

    private void closeDefaultAnimator() {
        // The cast below needs the item animator to be a SimpleItemAnimator, which RecyclerView's
        // default animator is. With zero durations and change animations off, the frequent notify
        // calls redraw rows immediately.
        mRecyclerView.getItemAnimator().setAddDuration(0);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }


    public void setPlaceholderList(List<MeetingBean> completionData) {
        // This appends rather than replaces, so a second call keeps the earlier days too. Header
        // positions come from the list alone; then sections are created or refreshed, and the view
        // scrolls to today last.
        this.placeholderList.addAll(completionData);
        setTitleData();
        initPlaceHolderListData();
        scrollToToday();
    }

    public void scrollToToday() {
        int todayPos = MeetingFragmentUtil.getTodayPosition(placeholderList);
        mRecyclerView.scrollToPosition(todayPos);
    }

    private void initPlaceHolderListData() {

        for (MeetingBean meetingBean : placeholderList) {
            // Reuses an existing section for the key, so a repeated key updates one section
            // instead of adding another.
            Section section = adapter.getSection(meetingBean.getList_key());
            if (section == null) {
                section = new MeetingSection(mContext);
                ((MeetingSection) section).setAttentionListener(this);
                adapter.addSection(meetingBean.getList_key(), section);
            }
            ((MeetingSection) section).setData(meetingBean);
        }
        adapter.notifyDataSetChanged();
    }

    private void setTitleData() {
        SparseArray<MeetingStickDecoration.ItemBean> beanList = new SparseArray<>();
        int index = 0;
        MeetingStickDecoration.ItemBean titleItemBean;
        for (MeetingBean meetingBean : placeholderList) {
            // A header's position equals the number of rows before it, since each earlier day
            // takes one header row plus its item count. For example, counts 2, 0, 3 place headers
            // at 0, 3 and 4. A repeated key keeps only its last position in the map.
            headerPosMap.put(meetingBean.getList_key(), index);

            String lable = MeetingFragmentUtil.getNeedFormat(meetingBean.getList_key());
            // Empty days get the no-data text appended to their label, a grey colour and 13dp text
            // instead of 14dp.
            boolean isEmpty = meetingBean.getCount() == 0;
            if (isEmpty) {
                String noMeeting = mContext.getString(R.string.noData_placeholder, mContext.getString(R.string.meetingData));
                lable = mContext.getString(R.string.TwoPlaceholders, lable, noMeeting);
            }

            int color = isEmpty ? Color.parseColor("#a0a0a0") : Color.parseColor("#383838");
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, isEmpty ? 13f : 14f, mContext.getResources().getDisplayMetrics());

            titleItemBean = new MeetingStickDecoration.ItemBean(meetingBean.getList_key(), lable, color, textSize);
            beanList.put(index,
                    titleItemBean);
            index = index + 1 + meetingBean.getCount();
        }

        stickDecoration.setData(beanList);
        meetingView.setHeaderPosMap(headerPosMap);
    }

    public void updateData(List<MeetingBean> meetingBeanList, String query_date, int targetPos) {
        for (MeetingBean meetingBean : meetingBeanList) {
            Section section = adapter.getSection(meetingBean.getList_key());
            if (section == null) {
                section = new MeetingSection(mContext);
                ((MeetingSection) section).setAttentionListener(this);
                adapter.addSection(meetingBean.getList_key(), section);
            }
            ((MeetingSection) section).setData(meetingBean);

            // Only the first placeholder with the same key gets the fetched list. Its count is
            // left unchanged, and header positions are not recomputed here.
            for (MeetingBean bean : placeholderList) {
                if (bean.getList_key().equals(meetingBean.getList_key())) {
                    bean.setList(meetingBean.getList());
                    break;
                }
            }
        }
        int count = 0;
        int startIndex = -1;
        for (int i = 0; i < meetingBeanList.size(); i++) {
            String time = meetingBeanList.get(i).getList_key();
            boolean isBefore = APPUtil.isTimeToBefore(time, query_date);
            // startIndex is set to the index of each day that isTimeToBefore reports as not before
            // query_date. The sum only checks startIndex >= 0, so once the first such day is
            // found, every later day is counted. For example, counts 4, 2, 5 with only the first
            // day before query_date give 3 + 6 = 9 rows refreshed from targetPos.
            if (!isBefore) startIndex = i;

            if (startIndex >= 0) {
                int tempCount = meetingBeanList.get(i).getCount();
                count = count + 1 + tempCount;
            }
        }
        adapter.notifyItemRangeChanged(targetPos, count);
    }

    /**
     * Forwards follow requests from any section to the MeetingView unchanged.
     */
    @Override
    public void getAttentionStatus(String Key, MeetingBean.ListBean listBean) {
        meetingView.getAttentionStatus(Key, listBean);
    }

    /**
     * 关注状态改变返回
     */
    public void attentionStatusEvent(AttentionStatusEvent event) {
        // An event without a list key is matched to a day by activity id through the placeholder
        // list, and that key is written back into the event.
        if (TextUtils.isEmpty(event.getListKey())) {

            event.setListKey(MeetingFragmentUtil.getListKey(placeholderList, event.getActivity_id()));
        }


        Section section = adapter.getSection(event.getListKey());
        // A key with no section, including a null lookup, leaves the list untouched. A match
        // updates that item's follow state and redraws the whole list.
        if (section instanceof MeetingSection) {

            Log.e(TAG, "activity_id:" + event.getActivity_id() + "follow_type: " + event.getFollow_type());
            ((MeetingSection) section).updateData(event.getActivity_id(), event.getFollow_type());
            adapter.notifyDataSetChanged();

        }
    }


    private class MeetingOnScrollListener extends RecyclerView.OnScrollListener {

        private String Tag = MeetingOnScrollListener.class.getSimpleName();

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // The refresh runs only when scrolling settles, so a fling triggers one fetch rather
            // than one per frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Log.e(Tag, "onScrollStateChanged");
                dataFetchRefresh();
            }
        }

        private void dataFetchRefresh() {

            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
            // shown, and this bounds check then skips the fetch.
            if (firstVisibleItemPosition < adapter.getItemCount() && firstVisibleItemPosition >= 0) {
                Section section = adapter.getSectionForPosition(firstVisibleItemPosition);
                if (section instanceof MeetingSection) {
                    String listKey = ((MeetingSection) section).getKey();
                    // The section's key is converted by getEndListKey before it is passed to
                    // refreshData.
                    listKey = MeetingFragmentUtil.getEndListKey(listKey);
                    meetingView.refreshData(listKey);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            //首次滚动且已静止时 手动触发一次刷新
            if (!isInit && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {

                // The first onScrolled that arrives while the list is idle, such as one after
                // scrollToPosition, runs the idle handling once. This loads the first visible day
                // without user scrolling; isInit then blocks repeats for the life of this manager.
                onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                isInit = true;
            }
        }
    }

    /**
     * Set once by the scroll listener and never reset.
     */
    private boolean isInit = false;

    /**
     * Gives item rows 20dp side margins and a 10dp gap below, dropping the gap on the last item of
     * a day; header rows get no offsets.
     */
    private class MeetingItemDecoration extends RecyclerView.ItemDecoration {

        private int mMargin10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
        private int mMargin20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mContext.getResources().getDisplayMetrics());

        /**
         * Returns 0 for any layout manager other than LinearLayoutManager.
         */
        private int getCount(RecyclerView.LayoutManager layoutManager) {
            int count = 0;
            if (layoutManager instanceof LinearLayoutManager) {
                count = layoutManager.getItemCount();
            }
            return count;
        }

        private boolean next_VIEWHEADER(int position, int count) {
            // Looks at the next row, or at the row itself when it is the last; with 5 rows,
            // position 4 checks 4.
            int i = position + 1 <= count - 1 ? position + 1 : position;
            // 分组头部类型
            return adapter.getSectionItemViewType(i) == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int count = getCount(parent.getLayoutManager());
            boolean isHeader = next_VIEWHEADER(position, count);

            // 分组内条目类型
            if (adapter.getSectionItemViewType(position) == SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM) {
                // For example, if a day's items sit at 1 and 2 and the next header at 3, item 1
                // gets 10dp below and item 2 gets none.
                outRect.set(mMargin20, 0, mMargin20, isHeader ? 0 : mMargin10);
            }
        }
    }

}
