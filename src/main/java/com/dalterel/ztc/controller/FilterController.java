/*
 * Shows a channel picker: two lists of TabBean entries become ChannelEntity lists that a
 * ChannelAdapter shows in a four-column grid, with dragging handled by an ItemTouchHelper. setData
 * can be called repeatedly; it refills both lists in place and creates the layout manager, drag
 * helper and adapter only on the first call. The cancel and confirm buttons report to the
 * ClickListener, and confirm passes the same two lists that were handed to the adapter.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.channel.ChannelEntity;
import com.dalterel.ztc.adapter.ChannelAdapter;
import com.dalterel.ztc.bean.TabBean;
import com.dalterel.ztc.util.helper.ItemDragHelperCallback;

import java.util.ArrayList;
import java.util.List;

public class FilterController extends BaseController {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_certain)
    TextView tvCertain;

    /**
     * helper, callback, adapter and manager are created once in setData and reused afterwards.
     */
    private ItemTouchHelper helper;
    private ItemDragHelperCallback callback;
    private ChannelAdapter adapter;
    private GridLayoutManager manager;
    /**
     * Channels from the user list; cleared and refilled on each setData.
     */
    private List<ChannelEntity> items;
    /**
     * Channels from the not-selected list, kept the same way as items.
     */
    private List<ChannelEntity> otherItems;


    public FilterController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.dialog_fliter;
    }


    public void setData(List<TabBean.ListBean> mUserList, List<TabBean.ListBean> mNoSelectList){
        // The same list object is kept across calls and only cleared, so the reference passed to
        // certain is the one given to adapter.setData.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        if (mUserList!=null) {
            for (int i = 0; i < mUserList.size(); i++) {
                // Only is_fixed, name and list_key are copied into each entity.
                ChannelEntity channelEntity = new ChannelEntity();
                TabBean.ListBean listBean=mUserList.get(i);
                channelEntity.setIs_fixed(listBean.getIs_fixed());
                channelEntity.setName(listBean.getName());
                channelEntity.setList_key(listBean.getList_key());
                items.add(channelEntity);
            }
            tvCancel.setVisibility(View.VISIBLE);
            tvCertain.setVisibility(View.VISIBLE);
        } else {
            // A null user list hides both buttons; a later non-null user list shows them again.
            tvCancel.setVisibility(View.GONE);
            tvCertain.setVisibility(View.GONE);
        }
        if (otherItems == null) {
            otherItems = new ArrayList<>();
        }
        otherItems.clear();
        if (mNoSelectList!=null) {
            for (int i = 0; i <mNoSelectList.size(); i++) {
                ChannelEntity channelEntity = new ChannelEntity();
                TabBean.ListBean listBean=mNoSelectList.get(i);
                channelEntity.setIs_fixed(listBean.getIs_fixed());
                channelEntity.setName(listBean.getName());
                channelEntity.setList_key(listBean.getList_key());
                otherItems.add(channelEntity);
            }
        }
        // Lazy creation keeps a single layout manager, touch helper and adapter, so repeated calls
        // do not attach another ItemTouchHelper to the recycler view.
        if (manager == null) {
            manager = new GridLayoutManager(mActivity, 4);
            mRecyclerView.setLayoutManager(manager);
        }

        if (callback == null) {
            callback = new ItemDragHelperCallback();
        }
        if (helper == null) {
            helper = new ItemTouchHelper(callback){
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            };
            helper.attachToRecyclerView(mRecyclerView);
        }
        // The adapter constructor takes the helper, so the helper has to exist first.
        if (adapter == null) {
            adapter = new ChannelAdapter(mActivity, helper);
            mRecyclerView.setAdapter(adapter);
        }
        adapter.setData(items, otherItems);
        // The span lookup is replaced on every call; with four columns, four TYPE_MY or TYPE_OTHER
        // items fit in one row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                // view types TYPE_MY and TYPE_OTHER take one column, all others span the whole row
                return viewType != ChannelAdapter.TYPE_MY && viewType != ChannelAdapter.TYPE_OTHER ? 4 : 1;
            }
        });
        adapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });

    }

    /**
     * Both buttons arrive here and are told apart by view ID; with no listener set, a click has no
     * effect.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_certain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if(listener!=null){
                    listener.cancel();
                }
                break;
            case R.id.tv_certain:
                if(listener!=null){
                    listener.certain(items,otherItems);
                }
                break;
        }
    }

    /**
     * One listener receives both the cancel and the certain events.
     */
    private ClickListener listener;

    public void setLeftClickListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * 左右侧按钮点击回调
     */
    public interface ClickListener{
        void cancel();
        /**
         * user and other are this controller's items and otherItems lists themselves, after any
         * changes made while the dialog was open.
         */
        void certain(List<ChannelEntity> user,List<ChannelEntity> other);
    }

}
