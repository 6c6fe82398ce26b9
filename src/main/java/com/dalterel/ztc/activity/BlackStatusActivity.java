/*
 * Base activity that wraps a subclass layout in a shared frame with a toolbar, title, right-side
 * text, hidden tab bar and refresh icon. onCreate builds the frame, binds views, registers with
 * EventBus and sets up the toolbar and title. It then calls the subclass hooks initData and
 * initEvent, in that order. Tapping refresh spins the icon and calls onRefresh half a second
 * later, and a StopRefresh event on the bus stops the spin.
 */
package com.dalterel.ztc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.event.StopRefresh;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BlackStatusActivity extends StatusActivity {

    protected TabLayout mTabLayout;

    protected TextView mTitleName;
    protected TextView mRightText;
    protected Toolbar toolbar;
    protected ImageView mRefresh;
    protected ProgressBar mProgressBar;
    private static final String TAG = BlackStatusActivity.class.getSimpleName();
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because the subclass layout is
        // inflated inside it and bound fields are looked up there.
        setContentView(contentView());
        mActivity = this;
        ButterKnife.bind(this);
        // Registration works because stopRefresh is a subscriber method; the matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);
        toolbarHandler();

        // setTitle is called twice here; the empty default skips setText, so the title view keeps
        // its layout text.
        if (!TextUtils.isEmpty(setTitle())) {
            mTitleName.setText(setTitle());
        }

        // initData runs only after the frame, the bindings and the toolbar are ready.
        initData();
        initEvent();
    }

    private View contentView() {
        View view = View.inflate(this, R.layout.baselayout, null);
        mTitleName = (TextView) view.findViewById(R.id.baselayout_tv_title_name);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mRightText = (TextView) view.findViewById(R.id.baselayout_tv_right_title);
        mRefresh = (ImageView) view.findViewById(R.id.refresh);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        RelativeLayout mContainer = (RelativeLayout) view.findViewById(R.id.rl_content);
        mTabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        // The tab bar starts hidden, so a subclass that needs it must make it visible.
        mTabLayout.setVisibility(View.GONE);
        int res = setLayout();
        // The subclass layout is inflated with no parent, so the layout params declared on its
        // root are not applied inside rl_content.
        mContainer.addView(View.inflate(this, res, null));
        return view;
    }

    protected String setTitle() {
        return "";
    }

    protected void initEvent() {
        /**
         * 刷新操作
         */
        mRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAnimation();
                // The Handler is created on the main thread in this click callback, so onRefresh
                // also runs there, 500 ms after the tap, while the icon is already spinning.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                }, 500);
            }

        });

    }

    /**
     * Empty by default; subclasses override it to reload.
     */
    public void onRefresh() {
    }

    public void showProgressBar() {
    }

    /**
     * toolbar 的处理
     */
    protected void toolbarHandler() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.ic_return_black);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    protected abstract int setLayout();

    protected abstract void initData();

    public void setTitleName(String titleName) {
        mTitleName.setText(titleName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public void startAnimation() {
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.ratate_anim);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d(TAG, "onAnimationStart");
                // The icon is not clickable while it spins, so repeated taps cannot queue more
                // refreshes.
                mRefresh.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(TAG, "onAnimationEnd--------------");
                mRefresh.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.d(TAG, "onAnimationRepeat");
            }
        });

        mRefresh.setAnimation(rotateAnim);
        mRefresh.startAnimation(rotateAnim);
    }

    // 使用EventBus来发消息使停止转动图标
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRefresh(StopRefresh event) {
        // ThreadMode.MAIN delivers the event on the main thread, where the view's animation may be
        // changed.
        Log.d(TAG, "停止转动");
        stopAnimation();
    }


    public void stopAnimation() {
        mRefresh.clearAnimation();
    }
}
