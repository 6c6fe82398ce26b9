/*
 * Base activity that wraps each subclass layout in a shared frame, which holds the toolbar, the
 * title, a right-hand text, a refresh icon, a progress bar and a tab layout. onCreate builds the
 * frame and inserts setLayout() into its container. It then binds views, registers with EventBus,
 * styles the toolbar and status bar, applies setTitle(), and finally calls initEvent() and
 * initData() in that order. Tapping the refresh icon rotates it and calls onRefresh() 500 ms
 * later. A StopRefresh event on the main thread stops the rotation.
 */
package com.dalterel.ztc.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.event.StopRefresh;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.SystemBarTintManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LayoutStatusActivity extends BaseFontActivity {

    protected Activity mActivity;
    protected Toolbar toolbar;
    protected TextView mTitleName;

    protected TextView mRightText;
    protected ImageView mRefresh;
    protected ProgressBar mProgressBar;
    private static final String TAG = LayoutStatusActivity.class.getSimpleName();

    protected TabLayout mTabLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because the bound views live in
        // the subclass layout inserted by contentView().
        setContentView(contentView());
        mActivity = this;
        ButterKnife.bind(this);
        // The registration is undone in onDestroy. It is what lets stopRefresh receive StopRefresh
        // events.
        EventBus.getDefault().register(this);
        toolbarHandler();
        statusBarHandel();
        // The default setTitle() returns "", which leaves the title unchanged; subclasses can
        // override it or call setTitleName later.
        if (!TextUtils.isEmpty(setTitle())) {
            mTitleName.setText(setTitle());
        }
        initEvent();
        initData();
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
        // Hidden by default, so a subclass has to show it explicitly.
        mTabLayout.setVisibility(View.GONE);
        int res = setLayout();
        // setLayout() is called here, before initData, so it must not depend on anything that
        // initData sets up.
        mContainer.addView(View.inflate(this, res, null));
        return view;
    }


    private void statusBarHandel() {
        // Android M and later get a white bar in light mode, Lollipop gets a gray bar, and KitKat
        // gets a translucent status flag with a gray tint view. Older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarColor(this, R.color.colorWhite);
            StatusBarUtils.StatusBarLightMode(this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorGray));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorGray);
        }
        // This runs after toolbarHandler(), so this icon replaces the one set there.
        toolbar.setNavigationIcon(R.mipmap.ic_return);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        mTitleName.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        mTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.colorGray), ContextCompat.getColor(this, R.color.colorBlack));

    }


    protected abstract int setLayout();

    protected abstract void initData();

    protected String setTitle() {
        return "";
    }

    protected void initEvent() {
        mRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startAnimation();

                // The Handler is created on the UI thread inside the click, so onRefresh() runs
                // there after 500 ms while the icon spins.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        onRefresh();
                    }
                }, 500);

            }
        });
    }

    /**
     * A no-op hook that subclasses override to reload.
     */
    protected void onRefresh() {

    }

    protected void toolbarHandler() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.ic_return_black);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutStatusActivity.this.finish();
            }
        });
    }

    public void setTitleName(String titleName) {
        mTitleName.setText(titleName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void startAnimation() {
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.ratate_anim);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d(TAG, "onAnimationStart");
                // The icon cannot be clicked while it spins, which blocks overlapping refreshes
                // until the animation ends.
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
        mRefresh.setAnimation(rotate);
        mRefresh.startAnimation(rotate);

    }

    //停止刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRefresh(StopRefresh mStopRefresh) {
        Log.d(TAG, "停止转动");
        stopAnimation();
    }

    public void stopAnimation() {
        mRefresh.clearAnimation();
    }

}
