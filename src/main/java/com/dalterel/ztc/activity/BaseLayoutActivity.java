/*
 * Base for screens that share one frame. onCreate inflates a frame holding a MyToolBar and a
 * FrameLayout, places the subclass's setLayout layout in that container and binds views. It then
 * styles the status bar per API level, points toolbar navigation at onBackPressed and calls
 * initData. setLayout and initData both run inside super.onCreate, so neither may rely on anything
 * a subclass's onCreate sets after that call.
 */
package com.dalterel.ztc.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.SystemBarTintManager;
import com.dalterel.ztc.widget.MyToolBar;

public abstract class BaseLayoutActivity extends BaseFontActivity {

    protected MyToolBar myToolBar;
    protected BasePresenter basePresenter;
    protected Activity mActivity;
    private View layoutView;
    private FrameLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView());
        // Comes after setContentView, so subclass fields bound to ids in the inner layout resolve
        // against the combined tree.
        ButterKnife.bind(this);
        mActivity = this;
        initInternalData();
    }

    //子类提供内容区域的布局
    protected abstract int setLayout();

    private View contentView() {
        View view = View.inflate(this, R.layout.baselayout_backup, null);
        myToolBar = (MyToolBar) view.findViewById(R.id.myToolBar);
        mContainer = (FrameLayout) view.findViewById(R.id.rl_content);
        int layoutId = setLayout();
        // Inflated without a parent, so the root's own layout attributes are dropped and addView
        // gives it FrameLayout's default match-parent size.
        layoutView = View.inflate(this, layoutId, null);
        mContainer.addView(layoutView);
        return view;
    }

    /**
     * Throws a ClassCastException if the subclass layout's root is a plain view rather than a
     * group.
     */
    public ViewGroup getLayoutView() {
        return (ViewGroup) layoutView;
    }

    protected abstract void initData();

    private void initInternalData() {
        statusBarHandel();
        toolbarHandler();
        initData();
    }

    /**
     * 状态样式处理
     */
    private void statusBarHandel() {
        // M and later get a white status bar with dark icons, Lollipop gets gray, and KitKat gets
        // a translucent bar tinted gray. Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarColor(this, R.color.colorWhite);
            StatusBarUtils.StatusBarLightMode(this);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorGray));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4 改变状态条颜色
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorGray);//通知栏所需颜色
        }
    }

    protected void toolbarHandler() {
        myToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are cancelled and views unbound only when a subclass has set basePresenter.
        if (basePresenter != null) {
            basePresenter.cancelRequest();
            ButterKnife.unbind(this);//解绑视图
        }
    }

    /**
     * Colors only the content container, not the toolbar. It takes a color value rather than a
     * resource id, and onCreate must have run first.
     */
    public void setBackgroundColor(int color) {
        mContainer.setBackgroundColor(color);
    }
}
