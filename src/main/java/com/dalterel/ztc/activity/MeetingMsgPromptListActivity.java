/*
 * Shows a paged list of meeting reminder items for the category given by the "type" intent extra,
 * with each page requested through the presenter and delivered to successResult. Each refresh that
 * returns items stores the first item's creation time in a cached JSON map keyed by type, then
 * posts an InformationPromptEvent. Tapping an item's attention icon calls AttentionStatusUtil, and
 * a non-null response is posted as an AttentionStatusEvent. This activity receives that event
 * itself on the main thread and updates the matching item's follow_type. EventBus registration in
 * initData is paired with unregistration in onDestroy.
 */
package com.dalterel.ztc.activity;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AttentionActionBean;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.common.BaseListActivity;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.event.AttentionStatusEvent;
import com.dalterel.ztc.event.InformationPromptEvent;
import com.dalterel.ztc.holder.ItemMeetingHolder;
import com.dalterel.ztc.presenter.MeetingMsgPromptListPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.AttentionStatusUtil;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会议信息提醒列表页面
 */

public class MeetingMsgPromptListActivity extends BaseListActivity<MeetingBean> {

    private MeetingMsgAdapter adapter;
    private AttentionStatusUtil attentionUtil;
    private LoadingDialog loadingDialog;
    /**
     * Category key from the intent, used both as the presenter's load argument and as this
     * screen's key in the saved time map.
     */
    private String type;

    @Override
    protected BasePresenter getPresenter() {
        return new MeetingMsgPromptListPresenter(this);
    }

    @Override
    protected void initData() {
        // Registered before any request starts, so an AttentionStatusEvent posted from a callback
        // always finds this subscriber; EventBus throws if the same object is registered twice.
        EventBus.getDefault().register(this);
        final String titleName = getIntent().getStringExtra("titleName");
        mToolBar.setTitleName(titleName);
        type = getIntent().getStringExtra("type");
        adapter = new MeetingMsgAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //按自己逻辑给每个item设置特殊间距
        final int mMargin20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        // The 20dp margin is converted to pixels for this screen's density (at density 3.0 it
        // becomes 60px) and applied left and right only, with no vertical spacing.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // set replaces whatever the superclass call wrote into outRect, so only these
                // margins remain.
                outRect.set(mMargin20, 0, mMargin20, 0);
            }
        });
        mRecyclerView.setAdapter(adapter);
        loadingDialog = new LoadingDialog(this);
        attentionUtil = AttentionStatusUtil.getInstance(this).build();
        // Starts the first load for this category; later pages and refreshes also arrive through
        // successResult.
        presenter.loadData(type);
    }

    @Override
    public void successResult(MeetingBean meetingBean) {
        List<MeetingBean.ListBean> mItemList = meetingBean.getList();
        // A null or empty page saves no time. On a refresh it clears the shown items.
        if (mItemList == null || mItemList.isEmpty()) {
            if (isRefresh) {
                adapter.setData(true, new ArrayList<MeetingBean.ListBean>());
            }
        } else {
            // isRefresh from the base list activity is passed through, so the adapter's first
            // argument gets the same flag that decides whether the time is saved.
            adapter.setData(isRefresh, mItemList);
            if (isRefresh) {
                // Only the first item of a refreshed page supplies the saved time; appended pages
                // never change it.
                MeetingBean.ListBean listBean = mItemList.get(0);
                String time = listBean.getCreate_time();
                saveInformationPromptTime(time);
            }
        }
    }

    /**
     * 保存提醒列表的时间
     */
    private void saveInformationPromptTime(String time) {
        // A missing entry starts a new map; otherwise the stored map is parsed so entries of other
        // types survive. Example: stored {"a":"t1"}, type "b", time "t2" gives
        // {"a":"t1","b":"t2"}, and saving "a" again replaces "t1".
        String saveTime = CanClearCacheTool.getString(mActivity, Constant.InformationPrompt_TimeJson);
        HashMap<String, String> map;
        if (saveTime == null) {
            map = new HashMap<>();
        } else {
            map = APPUtil.getHashMap(saveTime);
        }
        //key=type
        map.put(type, time);
        CanClearCacheTool.setString(mActivity, Constant.InformationPrompt_TimeJson, new Gson().toJson(map));
        // Posted after the write, so a subscriber that reads the cache sees the new time.
        EventBus.getDefault().post(new InformationPromptEvent());
    }

    /**
     * 获取关注接口并做相应处理
     */
    public void getAttentionStatus(final MeetingBean.ListBean listBean) {
        attentionUtil.getMeetAttentionStatus(listBean, loadingDialog, new JsonCallBack<AttentionActionBean>(true) {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(AttentionActionBean response) {
                loadingDialog.dismiss();
                if (response != null) {
                    changeData(listBean, response);
                }
            }
        });
    }

    /**
     * The item is not edited here; the change goes out as an event, so this screen and any other
     * subscriber update through the same path.
     */
    private void changeData(MeetingBean.ListBean listBean, AttentionActionBean response) {
        AttentionStatusEvent event = new AttentionStatusEvent();
        event.setActivity_id(listBean.getActivity_id());
        event.setFollow_type(response.getFollow_type());
        event.setMeetListBean(listBean);
        EventBus.getDefault().post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attentionStatusEvent(AttentionStatusEvent event) {
        // Linear search by activity_id that stops at the first match; if no shown item matches,
        // nothing is redrawn.
        for (MeetingBean.ListBean bean : adapter.getList()) {
            if (bean.getActivity_id().equals(event.getActivity_id())) {
                bean.setFollow_type(event.getFollow_type());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending attention requests are cancelled and the subscriber removed, so no callback or
        // event reaches a destroyed activity.
        attentionUtil.cancelTag();
        EventBus.getDefault().unregister(this);
    }

    private class MeetingMsgAdapter extends MyBaseAdapter<MeetingBean.ListBean, ItemMeetingHolder> {
        //用来存储item标签对应的样式
        private SparseArray<SpannableString> mSparseArray = new SparseArray<>();

        @Override
        public ItemMeetingHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemMeetingHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemMeetingHolder holder, final int position) {
            MeetingBean.ListBean listBean = mList.get(position);
            //给列表每个item的标签设置样式
            holder.setUpView(listBean, position, mSparseArray);
            holder.getLlMeetingMsg().setVisibility(View.VISIBLE);
            holder.getTvPushTime().setText(listBean.getPush_time_desc());
            holder.getTvRemindWord().setText(listBean.getRemind_word());
            // An empty or null remind word hides the view so it takes no space.
            holder.getTvRemindWord().setVisibility(TextUtils.isEmpty(listBean.getRemind_word()) ? View.GONE : View.VISIBLE);

            // The listener is set again on every bind, replacing the one a recycled holder had for
            // its previous position.
            holder.getIvAttentionStatus().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAttentionStatus(mList.get(position));
                }
            });
        }
    }

}
