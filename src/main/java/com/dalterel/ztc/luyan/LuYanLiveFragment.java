/*
 * Shows a live chat room's messages in a list. newInstance packs the room id and the login
 * credentials. initData reads them, wires up the adapter and a LuYanLivePresenter whose view is
 * the inner LuYanLiveView, then tries lazyLoad, which asks the presenter to log in. A successful
 * login reaches LuYanLiveView.success, which enters the chat room; room messages then arrive
 * through onEventMainThread and are prepended to messageList, the list the adapter reads. The
 * event receiver is registered in onCreate and removed in onDestroy, where the room is also left.
 */
package com.dalterel.ztc.luyan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.Bind;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.fragment.LazyFragment;
import com.dalterel.ztc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LuYanLiveFragment extends LazyFragment {
    private final String TAG = LuYanLiveFragment.class.getSimpleName();
    @Bind(R.id.recyclerView)
    HaoRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    private LuYanLiveAdapter adapter;
    private List<String> messageList=new ArrayList<>();
    private String username;
    private String pwd;
    /**
     * Filled from the arguments in initData, then used both when entering and when leaving the
     * room.
     */
    private Long chatRoomId;

    public static LuYanLiveFragment newInstance(Long chatRoomId,String username,String pwd) {
        Bundle args = new Bundle();
        args.putLong("chatRoomId",chatRoomId);
        args.putString("username",username);
        args.putString("pwd",pwd);
        LuYanLiveFragment fragment = new LuYanLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_luyan_live;
    }

    @Override
    protected void initData() {
        Bundle mArguments = getArguments();
        chatRoomId = mArguments.getLong("chatRoomId");
        username = mArguments.getString("username");
        pwd = mArguments.getString("pwd");
        adapter = new LuYanLiveAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        presenter = new LuYanLivePresenter(new LuYanLiveView());
        // Tried right away in case the lazy-load conditions already hold.
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Loads only when the fragment is prepared and visible and has not loaded yet; loadData
        // logs in with the stored credentials.
        if (isPrepared && isVisible && !isLoaded()) {
            presenter.loadData(username,pwd);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy, which lets this fragment receive
        // ChatRoomMessageEvent in onEventMainThread.
        JMessageClient.registerEventReceiver(this);
    }


    public void onEventMainThread(ChatRoomMessageEvent event) {
        Log.e(TAG, "ChatRoomMessageEvent received .");
        List<Message> msgs = event.getMessages();
        // Each message is inserted at index 0, so a batch [a, b] leaves the list as [b, a, ...],
        // with later messages on top.
        for (Message msg : msgs) {// 遍历
            Log.e(TAG,"MessageReceived"+event.getResponseCode()+"responDesc"+event.getResponseDesc()+"msg"+msg);
            MessageContent messageContent = msg.getContent();
            messageList.add(0,messageContent.getStringExtra("text"));
        }
        // A single full refresh after the whole batch, rather than one per message.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //离开聊天室
        ChatRoomManager.leaveChatRoom(chatRoomId, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // The leave result is only logged; no state changes here.
                Log.e(TAG,"leaveChatRoom"+responseCode+"responseMessage"+responseMessage);
            }
        });
        JMessageClient.unRegisterEventReceiver(this);
    }

    private class LuYanLiveAdapter extends RecyclerView.Adapter<ItemLuyanLiveHolder> {

        @Override
        public ItemLuyanLiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemLuyanLiveHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ItemLuyanLiveHolder holder, int position) {
            // With no messages the list still shows placeholder rows, so the empty check stops
            // get(position) from reading an empty list.
            holder.getTvContent().setText(messageList.isEmpty() ? "" : messageList.get(position));
        }

        @Override
        public int getItemCount() {
            // Reports 10 rows while messageList is empty and the real size otherwise: 0 messages
            // give 10 blank rows, and 3 messages give 3 rows.
            return messageList.isEmpty()?10:messageList.size();
        }
    }

    /**
     * Receives the presenter's callbacks. Progress changes toggle the swipe spinner, messages
     * become toasts, and success triggers entry into the chat room.
     */
    private class LuYanLiveView implements ICommonView<LuYanBean> {

        @Override
        public void showProgressBar() {
            mSwipeRefresh.setRefreshing(true);
        }

        @Override
        public void hideProgressBar() {
            mSwipeRefresh.setRefreshing(false);
        }

        @Override
        public void success(LuYanBean luYanBean) {
            // The bean is not used; the login model passes null here.
            Log.e(TAG,"success");
            //用户进入聊天室 chatRoomId聊天室的Id
            ChatRoomManager.enterChatRoom(chatRoomId, new RequestCallback<Conversation>() {
                @Override
                public void gotResult(int responseCode, String responseMessage,Conversation conversation) {

                    // The conversation may be null, so it is turned into a string only when
                    // present.
                    String s = null;
                    if(conversation!=null){
                        s = conversation.toString();
                    }                    Log.e(TAG,"enterChatRoom"+responseCode+responseMessage+s);
                }
            });
        }

        @Override
        public void moreEnd() {

        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(activity,msg);
        }

        @Override
        public void noData() {

        }
    }
}
