package com.dalterel.ztc.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.InformationPromptListActivity;
import com.dalterel.ztc.activity.MeetingMsgPromptListActivity;
import com.dalterel.ztc.bean.InformationPromptBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.event.InformationPromptEvent;
import com.dalterel.ztc.holder.FragmentInformationPromptItemHolder;
import com.dalterel.ztc.presenter.InformationPromptPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the prompt list, first from the cached JSON and then from the presenter. It stays
 * registered on EventBus from onCreate to onDestroy, so it outlives its view.
 */
public class InformationPromptFragment extends Fragment implements ICommonView<String> {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_noData)
    TextView mTvNoData;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    private Context mContext;

    private InformationPromptBean informationPromptBean;
    private PromptAdapter promptAdapter;
    private InformationPromptPresenter basePresenter;
    private View mView;
    private boolean isFirst = true;
    private HashMap<String, String> map;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so a restored fragment reuses the
        // same rows instead of inflating again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_information_prompt, container, false);
            ButterKnife.bind(this, mView);
        }
        // A reused view may still be attached to its old container. Adding a child that already
        // has a parent throws, so it is detached first.
        ViewGroup viewGroup = (ViewGroup) mView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mView);
        }
        // Binding again on every call keeps the bound fields pointing at the children of the view
        // that is returned.
        ButterKnife.bind(this, mView);
        return mView;
    }

    private static final String MEETING_MESSAGE = "meeting_message";
    private List<InformationPromptBean.ListBean> mList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));

        // Cached data fills the list before the network answers. If the bean or its list is null,
        // mList stays empty until success() runs.
        String value = CacheTool.getString(mContext, "InformationPrompt");
        informationPromptBean = new Gson().fromJson(value, InformationPromptBean.class);
        if (informationPromptBean != null && informationPromptBean.getList() != null) {
            mList.addAll(informationPromptBean.getList());
            // When logged out, only the first meeting_message entry is removed. The break ends the
            // loop right after the remove, so the shifted indices are never read. Only this cached
            // copy is filtered here.
            if (!BaseApplication.getInstance().isLogin()) {
                for (int i = 0; i < mList.size(); i++) {
                    InformationPromptBean.ListBean listBean = mList.get(i);
                    if (MEETING_MESSAGE.equals(listBean.getType())) {
                        mList.remove(listBean);
                        break;
                    }
                }
            }
        }

        mRecyclerView.setAdapter(promptAdapter = new PromptAdapter());
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.toolbar_color));
        // basePresenter is assigned further down in this same method on the main thread, before
        // any swipe can fire this listener.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                basePresenter.onRefresh();
            }
        });
        // The map must exist before any row binds, because onBindViewHolder calls map.get without
        // a null check.
        getHashMap();
        basePresenter = new InformationPromptPresenter(this);
        basePresenter.loadData();
    }

    /**
     * Maps a prompt type to its last read time as a numeric string. An empty stored value gives an
     * empty map, so every row shows as unread.
     */
    private void getHashMap() {
        String json = CanClearCacheTool.getString(mContext, Constant.InformationPrompt_TimeJson);
        if (TextUtils.isEmpty(json)) {
            map = new HashMap<>();
        } else {
            map = APPUtil.getHashMap(json);
        }
    }

    @Override
    public void showProgressBar() {
        // The spinner appears only after a first success(). The first load shows cached rows with
        // no spinner, because isFirst is cleared only in success().
        if (!isFirst)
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
    public void showMessage(String message) {

    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending request when the view goes, so its callbacks do not reach views that
        // are gone.
        if (basePresenter != null) {
            basePresenter.cancelRequest();
        }
    }

    /**
     * Runs on the main thread. It reloads the read times and rebinds the rows so their read or
     * unread colours update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeEvent(InformationPromptEvent event) {
        if (promptAdapter != null) {
            getHashMap();
            promptAdapter.notifyDataSetChanged();
        }
    }

    private class PromptAdapter extends RecyclerView.Adapter<FragmentInformationPromptItemHolder> {

        @Override
        public FragmentInformationPromptItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FragmentInformationPromptItemHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(FragmentInformationPromptItemHolder holder, int position) {
            final InformationPromptBean.ListBean listBean = mList.get(position);

            holder.getTvItemName().setText(listBean.getAbbr());
            holder.getTvTime().setText(listBean.getCreate_time_desc());
            holder.getTvDesc().setText(listBean.getLatestNewsContent());

            // Holders are recycled, so the else branch must set the logo, or a row would keep the
            // previous row's image.
            if (!TextUtils.isEmpty(listBean.getImage()) && BaseApplication.getInstance().isLoadPic()) {
                Glide.with(mContext)
                        .load(listBean.getImage())
                        .placeholder(R.mipmap.ic_logo)
                        .dontAnimate()
                        .into(holder.getIvAvatar());
            } else {
                holder.getIvAvatar().setImageResource(R.mipmap.ic_logo);
            }

            // Only the exact string "1" shows the official badge. Null or any other value hides
            // it.
            holder.getIvOfficial().setVisibility("1".equals(listBean.getOfficialImage()) ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // meeting_message rows open their own list screen. Both targets receive the
                    // same titleName and type extras.
                    if (MEETING_MESSAGE.equals(listBean.getType())) {
                        startActivity(new Intent(mContext, MeetingMsgPromptListActivity.class)
                                .putExtra("titleName", listBean.getAbbr())
                                .putExtra("type", listBean.getType()));
                    } else {
                        startActivity(new Intent(mContext, InformationPromptListActivity.class)
                                .putExtra("titleName", listBean.getAbbr())
                                .putExtra("type", listBean.getType()));
                    }
                }
            });

            // A row is read (gray) when create_time <= the stored read time. If either value is
            // missing, it shows as unread. Both must be numeric strings, or Long.parseLong throws.
            String s_readTime = map.get(listBean.getType());
            String s_newTime = listBean.getCreate_time();

            if (!TextUtils.isEmpty(s_readTime) && !TextUtils.isEmpty(s_newTime)) {
                long readTime = Long.parseLong(s_readTime);
                long newTime = Long.parseLong(s_newTime);
                holder.getTvDesc().setTextColor(ContextCompat.getColor(mContext, newTime <= readTime ? R.color.colorGray : R.color.color383838));
            } else {
                holder.getTvDesc().setTextColor(ContextCompat.getColor(mContext, R.color.color383838));
            }

            // Capped for display: a count of 150 shows "99". A count of 0 hides the badge.
            int number = listBean.getCount();
            if (number >= 99)
                number = 99;

            holder.getTvPromptNumber().setText(String.valueOf(number));
            holder.getTvPromptNumber().setVisibility(number == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

    }

    @Override
    public void noData() {
        // Shown here and hidden again in success().
        mTvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(String string) {
        isFirst = false;
        mTvNoData.setVisibility(View.GONE);
        // The raw response is cached so the next onViewCreated can show it before loading.
        CacheTool.setString(mContext, "InformationPrompt", string);
        informationPromptBean = new Gson().fromJson(string, InformationPromptBean.class);
        // If the response has no list, the rows already shown are kept as they are.
        if (informationPromptBean != null && informationPromptBean.getList() != null) {
            mList.clear();
            mList.addAll(informationPromptBean.getList());
            promptAdapter.notifyDataSetChanged();
        }
    }

}
