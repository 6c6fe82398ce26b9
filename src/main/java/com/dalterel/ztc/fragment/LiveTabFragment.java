/*
 * Shows a list of flash news items loaded by key through the presenter, with date headers drawn by
 * a title decoration that keeps a list running in step with the items. After each successful load
 * a 30-second countdown timer starts. Every tick after the first posts a message to a handler that
 * holds the fragment weakly, which asks the server how many items are newer than the stored
 * minimum time and shows an update prompt when that count is nonzero. Tapping the prompt or
 * refreshing stops the timer and reloads. A popup picks a font size, which is saved and broadcast
 * over EventBus so subscribed fragments resize their rows.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KPostActivity;
import com.dalterel.ztc.adapter.LiveTabAdapter;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.PostBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.divideitem.TitleItemBean;
import com.dalterel.ztc.divideitem.TitleItemDecoration;
import com.dalterel.ztc.event.ColorChangeEvent;
import com.dalterel.ztc.fragment.quotation.LiveTabBaseFragment;
import com.dalterel.ztc.inter.ListenerCallbackData;
import com.dalterel.ztc.presenter.LiveNewTabPresenter;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.LiveTabPop;
import com.dalterel.ztc.util.SmoothLayoutManager;
import com.dalterel.ztc.widget.FontSizeView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveTabFragment extends LiveTabBaseFragment<PostBean> implements ListenerCallbackData<PostBean.ListBeanX.ListBean>, LiveTabAdapter.LiveTabCallBack {

  private static String TAG = LiveTabFragment.class.getSimpleName();
  private long preTime = 0;
  private String key;
  /**
   * Message code that MyHandler checks to tell timer ticks apart from any other message.
   */
  private static final int TIMER_FLAG = 305419896;
  /**
   * Kept in step with mTitleBeanList: entry i of each belongs to the same row, and both are
   * rebuilt on every successful load.
   */
  private List<PostBean.ListBeanX.ListBean> mList = new ArrayList<>();
  private List<TitleItemBean> mTitleBeanList = new ArrayList<>();
  private LiveTabAdapter adapter;
  private MyCountDownTimer timer;
  private TitleItemDecoration titleItemDecoration;
  /**
   * Set only by refresh loads and sent as a parameter of the update-count request.
   */
  private String loaddata_mintime;
  private ShareController controller;
  private static final String LiveTabFontSize = "LiveTabFragmentFontSize";
  private int index;
  private LiveTabPop liveTabPop;
  private Drawable grayDrawable, redDrawable;

  /**
   * Holds the fragment through a WeakReference, so a queued timer message does not keep a
   * destroyed fragment reachable.
   */
  private Handler handler = new MyHandler(this);

  /**
   * The key goes into the fragment arguments so it is still there when the system recreates the
   * fragment.
   */
  public static LiveTabFragment newInstance(String key) {
    Bundle args = new Bundle();
    args.putString("key", key);
    LiveTabFragment fragment = new LiveTabFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BasePresenter getPresenter() {
    return new LiveNewTabPresenter(this);
  }

  @Override
  protected void initData() {
    key = getArguments().getString("key");
    adapter = new LiveTabAdapter();
    adapter.setOnclickListener(this);
    adapter.setLiveTabCallBack(this);
    mRecyclerView.setAdapter(adapter);
    titleItemDecoration = new TitleItemDecoration(mContext);
    mRecyclerView.addItemDecoration(titleItemDecoration);
    mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
    layoutManager = new SmoothLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    preTime = System.currentTimeMillis();
    // Integer.MAX_VALUE milliseconds is about 24.8 days, so in practice the timer runs until
    // cancelled. CountDownTimer fires onTick at once when started, which is why onTick skips its
    // first call.
    timer = new MyCountDownTimer(Integer.MAX_VALUE, 30 * 1000);
    mHasUpdatePrompt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mRecyclerView.scrollToPosition(0);
        mHasUpdatePrompt.setVisibility(View.GONE);
        timer.cancel();
        // Setting isRefresh makes the next success replace the adapter contents and update
        // loaddata_mintime instead of appending.
        isRefresh = true;
        presenter.loadData(key);
      }
    });
    tv_showSet.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showPop();
      }
    });
    // Saved font size index, 1 if none is stored, applied before the first load.
    index = CanClearCacheTool.getInt(mContext, LiveTabFontSize, 1);
    changeSize(index);
    // lazyLoad loads only when the fragment is also visible, not yet loaded and has a presenter.
    isPrepared = true;
    lazyLoad();
  }

  @Override
  public void onRefresh() {
    super.onRefresh();
    // Goes back to the top, hides the prompt and stops polling; the next successful load starts
    // the timer again.
    mRecyclerView.scrollToPosition(0);
    mHasUpdatePrompt.setVisibility(View.GONE);
    if (timer != null) {
      timer.cancel();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so the subscriber methods below work for the
    // whole fragment lifetime.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (timer != null) {
      timer.cancel();
    }
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroyView() {
    // Drops requests tagged with this fragment, such as the update-count check, before the view
    // goes away.
    OkHttpUtils.getInstance().cancelTag(this);
    super.onDestroyView();
  }

  @Override
  public void lazyLoad() {
    if (isVisible && isPrepared && !isLoaded() && presenter != null) {
      presenter.loadData(key);
    }
  }

  //显示是否有刷新
  public void showHasUpdate() {
    // Checks only after the first load and only while the prompt is hidden, so no request is sent
    // while the prompt is already showing.
    if (isLoaded() && mHasUpdatePrompt.getVisibility() != View.VISIBLE) {
      isHasUpdate();
    }
  }

  @Override
  public void success(PostBean postBean) {
    // A null bean or a null outer list changes nothing: the loaded flag stays as it was and the
    // timer is not started.
    if (postBean != null) {
      if (postBean.getList() != null) {
        setLoaded(true);
        timer.start();
        tv_showSet.setVisibility(View.VISIBLE);
        mList.clear();
        mTitleBeanList.clear();
        List<PostBean.ListBeanX> kList = postBean.getList();
        // Example: a group dated A with 3 items and a group dated B with 2 gives 5 items and
        // titles [A, A, A, B, B]. A group whose list is null adds neither items nor titles.
        for (int i = 0; i < kList.size(); i++) {
          List<PostBean.ListBeanX.ListBean> list = kList.get(i).getList();
          if (list != null) {
            mList.addAll(list);
            String tab = kList.get(i).getCreate_date();
            for (int i1 = 0; i1 < kList.get(i).getList().size(); i1++) {
              TitleItemBean titleItemBean = new TitleItemBean(tab);
              mTitleBeanList.add(titleItemBean);
            }
          }
        }
        // Passes the same isRefresh flag that picks replace or append below, so the headers follow
        // the rows.
        titleItemDecoration.setData(isRefresh, mTitleBeanList);
        if (isRefresh) {
          // Only refresh loads move the minimum time; appended pages leave it unchanged.
          loaddata_mintime = postBean.getLoaddata_mintime();
          adapter.replace(mList);
        } else {
          adapter.add(mList);
        }
      }
    }
  }

  //分享
  @Override
  public void callBackData(PostBean.ListBeanX.ListBean listBean) {
    if (listBean != null) {
      if (controller == null) {
        controller = new ShareController(getActivity());
      }
      String title = String.format("%s%s", getString(R.string.app_name), getString(R.string.fast_information));
      if (!TextUtils.isEmpty(listBean.getTitle())) {
        title = listBean.getTitle();
      }
      controller.liveTabShare(title, listBean.getDigest(), listBean.getContent_url());
    }
  }

  //查看详情
  @Override
  public void pdf(PostBean.ListBeanX.ListBean listBean) {
    Intent intent = new Intent(mContext, KPostActivity.class);
    String title = String.format("%s%s", getString(R.string.app_name), getString(R.string.fast_information));
    if (!TextUtils.isEmpty(listBean.getTitle())) {
      title = listBean.getTitle();
    }
    intent.putExtra("InfoTitle", title);
    intent.putExtra("InfoPublDate", String.format("%s%s", listBean.getCreate_date(), listBean.getCreate_time_desc()));
    intent.putExtra("FileUrl", listBean.getPdf_source_url());
    intent.putExtra("digest", listBean.getDigest());
    startActivity(intent);
  }

  /**
   * Handles only TIMER_FLAG messages, and does nothing if the fragment has already been collected.
   */
  private static class MyHandler extends Handler {

    private final WeakReference<LiveTabFragment> mFragmentReference;

    MyHandler(LiveTabFragment fragment) {
      mFragmentReference = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == TIMER_FLAG) {
        LiveTabFragment liveTabFragment = mFragmentReference.get();
        if (liveTabFragment != null) {
          liveTabFragment.showHasUpdate();
        }
      }
    }
  }

  //是否有快讯刷新
  private void isHasUpdate() {
    Log.d(TAG, "loaddata_mintime...............:" + loaddata_mintime);
    // Parameters are set on this request first; execute then sends it with the callback below.
    Api.get("/content/immediateupdatecount.html").tag(this).addParams("type", key).addParams("loaddata_mintime", loaddata_mintime);
    Api.getInstance().execute(new JsonCallBack<String>() {
      @Override
      public void onError(String msg) {
        Log.d(TAG, "是否有刷新接口：" + msg);
      }

      @Override
      public void onResponse(String response) {
        try {
          Log.d(TAG, "response：" + response);
          JSONObject jsonObject = new JSONObject(response);
          JSONObject data = jsonObject.getJSONObject("data");
          int count = data.getInt("count");
          Log.d(TAG, "count：" + count);
          // A count of 0 hides the prompt and any other value shows it. A parse failure is only
          // logged and leaves the prompt as it was.
          mHasUpdatePrompt.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        } catch (JSONException e) {
          Log.d(TAG, "发生异常：");
        }
      }
    });
  }

  /**
   * Inner class, so each tick reads and writes the fragment's preTime and posts through its
   * handler.
   */
  private class MyCountDownTimer extends CountDownTimer {

    /**
     * Counts ticks; tick 1 is the one fired at start and sends nothing.
     */
    private int number = 1;

    MyCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      long currentTime = System.currentTimeMillis();
      Log.d(TAG, "时间差：" + (currentTime - preTime) / 1000 + "s");
      // preTime is used only to log the interval between ticks.
      preTime = currentTime;
      //跳过启动时立即触发的第一次回调
      if (number != 1) {
        Message message = new Message();
        message.what = TIMER_FLAG;
        handler.sendMessage(message);
      }
      number++;
    }

    @Override
    public void onFinish() {
      timer.cancel();
    }
  }

  /**
   * Does nothing while a refresh is already running or before the first load.
   */
  public void topRefresh() {
    if (!mSwipeRefreshLayout.isRefreshing() && isLoaded()) {
      showProgressBar();
      onRefresh();
    }
  }

  public void stickTop() {
    mRecyclerView.smoothScrollToPosition(0);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void colorChange(ColorChangeEvent event) {
    if (adapter != null) {
      // Rebinds every row so the adapter can apply the new colors.
      adapter.notifyDataSetChanged();//快讯
    }
  }

  /**
   * The popup and both icons are created once, on the first call. Bounds are set because
   * TextView.setCompoundDrawables draws a drawable only at the bounds it already has.
   */
  private void showPop() {
    if (liveTabPop == null) {
      liveTabPop = new LiveTabPop(mContext);
      grayDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_livetab_showset_gray);
      grayDrawable.setBounds(0, 0, grayDrawable.getMinimumWidth(), grayDrawable.getIntrinsicHeight());

      redDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_livetab_showset_red);
      redDrawable.setBounds(0, 0, redDrawable.getMinimumWidth(), redDrawable.getIntrinsicHeight());

      liveTabPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          // Closing the popup restores the gray text and icon; opening it turns them red below.
          tv_showSet.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
          tv_showSet.setCompoundDrawables(grayDrawable, null, null, null);
        }
      });

      liveTabPop.setOnSlideListener(new FontSizeView.OnSlideListener() {
        @Override
        public void onSlide(int index) {
          // Saves the index and posts it. This fragment receives it too through fontSizeChange,
          // which calls changeSize.
          CanClearCacheTool.setInt(mContext, LiveTabFontSize, index);
          EventBus.getDefault().post(new FontSizeSet(index));
        }
      });
    }
    tv_showSet.setTextColor(ContextCompat.getColor(mContext, R.color.toolbar_color));
    tv_showSet.setCompoundDrawables(redDrawable, null, null, null);
    liveTabPop.setCurrentIndex(index);
    liveTabPop.initData();
    liveTabPop.showAtLocation(tv_showSet);
  }

  /**
   * Empty event; showSetChange only rebinds the rows when it arrives.
   */
  public static class ShowSet {
  }

  public static class FontSizeSet {

    private int fontSize;

    int getFontSize() {
      return fontSize;
    }

    FontSizeSet(int fontSize) {
      this.fontSize = fontSize;
    }
  }

  /**
   * Does nothing until the adapter exists, and in that case the stored index is not updated
   * either.
   */
  public void changeSize(int index) {
    if (adapter != null) {
      this.index = index;
      adapter.setIndex(index);
      adapter.notifyDataSetChanged();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void fontSizeChange(FontSizeSet event) {
    changeSize(event.getFontSize());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showSetChange(ShowSet event) {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }
}
