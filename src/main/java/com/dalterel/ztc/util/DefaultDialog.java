/*
 * A reusable confirm-style dialog. The constructor inflates dialog_content, sizes the window to
 * 80% of the display width, binds the title, content, divider and two button views, and makes the
 * dialog cancelable by back press or outside touch. Callers then fill it through setters. Title,
 * content, custom view and each button keep the visibility the layout gives them until a non-empty
 * value is supplied, which also reveals the matching divider or button area. Either button runs
 * its optional listener and then dismisses. fullScreen() and setAnimation() change the window
 * after construction, and autoClose() dismisses after a fixed delay.
 */
package com.dalterel.ztc.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;

/**
 * desc:公用dialog(支持双按钮属性)
 */

public class DefaultDialog extends Dialog implements View.OnClickListener {

    // region View
    private TextView tvTitle;
    private TextView tvContent;
    private Button left_Btn;
    private Button right_Btn;
    private View underlineContentTop;
    private View underlineContentBottom;
    private LinearLayout root_view;
    /**
     * 左侧按钮所在容器
     */
    private RelativeLayout left_Rl;
    private RelativeLayout right_Rl;
    // region field
    private Context context;
    /**
     * Read only by init(), which runs from the constructor while this is still false; fullScreen()
     * is what sets it, together with the bottom-anchored layout.
     */
    private boolean isFullScreen;//判断是否全屏的flag
    private LinearLayout ll_button_area;
    private RightClickListener rightListener;
    private LeftClickListener leftListener;
    /**
     * Zero means no custom animation. Like isFullScreen it is still zero when init() runs, so
     * setAnimation() is what actually applies an animation to the window.
     */
    private int animationId;
    private RelativeLayout rl_view;

    // endregion

    private void initId(View inflate) {
        // Every public setter uses these fields, so they are only usable once this has run from
        // init().
        tvTitle = ((TextView) inflate.findViewById(R.id.tv_title));
        tvContent = ((TextView) inflate.findViewById(R.id.tv_content));
        underlineContentTop = inflate.findViewById(R.id.underline_content_top);
        underlineContentBottom = inflate.findViewById(R.id.underline_content_bottom);
        left_Btn = (Button) inflate.findViewById(R.id.btn_left);
        left_Rl = (RelativeLayout) inflate.findViewById(R.id.rl_left);
        right_Btn = (Button) inflate.findViewById(R.id.btn_right);
        right_Rl = (RelativeLayout) inflate.findViewById(R.id.rl_right);
        ll_button_area = (LinearLayout) inflate.findViewById(R.id.ll_button_area);
        rl_view = (RelativeLayout) inflate.findViewById(R.id.rl_view);
        root_view = (LinearLayout) inflate.findViewById(R.id.root_view);
        left_Btn.setOnClickListener(this);
        right_Btn.setOnClickListener(this);
    }

    // region 构造函数
    public DefaultDialog(@NonNull Context context) {
        // Uses the dialog_style theme; the two-argument constructor takes a caller-supplied theme
        // instead.
        super(context, R.style.dialog_style);
        this.context = context;
        init();
    }

    public DefaultDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
        // Clears the background the layout gives root_view, leaving the window's look to the
        // supplied theme; it must follow init(), which binds root_view.
        root_view.setBackgroundResource(0);
    }
    // endregion

    /**
     * 初始化
     */
    private void init() {
        // Inflated with a null parent and handed to setContentView, so the dialog window becomes
        // the parent of the layout root.
        View inflate = View.inflate(context, R.layout.dialog_content, null);
        setContentView(inflate);

        // When getWindow() returns null, neither the window sizing nor initId() and defaultSet()
        // run, and the view fields stay unbound.
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            if (animationId != 0) {
                win.setWindowAnimations(animationId);
            }
            if (!isFullScreen) {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Example: a 1080-pixel-wide display gives lp.width = (int)(1080 * 0.8) = 864.
                lp.width = (int) (dm.widthPixels * 0.8);
                win.setAttributes(lp);
            } else {
                lp.x = 0;
                // The window sits on the bottom edge, spanning the full width.
                lp.gravity = Gravity.BOTTOM;
                lp.y = 0;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                win.setAttributes(lp);
            }
            // defaultSet() follows the binding, so outside-touch and back-press cancelling are on
            // for every dialog built here.
            initId(inflate);
            defaultSet();
        }

    }

    /**
     * 设置宽度（默认全屏的0.8）
     */
    public void setWidth(double width) {
        // width is a fraction of the display width in pixels. For example, 0.5 on a 720-pixel
        // screen gives 360; values above 1 are not clamped.
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            lp.width = (int) (dm.widthPixels * width);
            win.setAttributes(lp);
        }
    }

    /**
     * 设置内容
     */
    public void setView(View view) {
        // Each non-null call appends another child to rl_view and reveals it. Earlier views are
        // not removed, and null changes nothing.
        if (view != null) {
            rl_view.addView(view);
            rl_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 默认设置
     */
    private void defaultSet() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * 设置全屏展示
     */
    public void fullScreen(boolean flag) {
        // The bottom, full-width layout and the square-cornered white background are applied for
        // true and false alike; flag is only stored in isFullScreen. It needs root_view, which
        // init() binds.
        isFullScreen = flag;
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.x = 0;
        lp.gravity = Gravity.BOTTOM;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        root_view.setBackgroundResource(R.drawable.dialog_bg_no_corner_white);
    }

    /**
     * 设置动画
     */
    public void setAnimation(int animationId) {
        // Stored in animationId and applied to the window at once when the window exists.
        this.animationId = animationId;
        if (getWindow() != null) {
            getWindow().setWindowAnimations(animationId);
        }
    }

    /** 事件 */
    @Override
    public void onClick(View v) {
        // Both buttons share this handler and are told apart by view id. The listener runs first,
        // then the dialog dismisses whether or not a listener was set.
        switch (v.getId()) {
            case R.id.btn_left:
                if (leftListener != null) {
                    leftListener.left();
                }
                dismiss();
                break;
            case R.id.btn_right:
                if (rightListener != null) {
                    rightListener.right();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setText(String text) {
        // TextUtils.isEmpty is true for null and "", so such a call leaves the title and its
        // divider as they were. A non-empty title also shows the top divider.
        if (!TextUtils.isEmpty(text)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(text);
            setContentTopUnderline(true);
        }
    }

    public void setContent(String content) {
        // Follows the same empty rule as setText. Non-empty content also shows the bottom divider.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
            setContentBottomUnderline(true);
        }
    }

    public void setContentTopUnderline(boolean isVisible) {
        // Public, so a caller can hide the divider again after setText() shows it; the bottom
        // divider can only be shown, through setContent().
        if (isVisible) {
            underlineContentTop.setVisibility(View.VISIBLE);
        } else {
            underlineContentTop.setVisibility(View.GONE);
        }
    }

    private void setContentBottomUnderline(boolean isVisible) {
        if (isVisible) {
            underlineContentBottom.setVisibility(View.VISIBLE);
        } else {
            underlineContentBottom.setVisibility(View.GONE);
        }
    }

    public void setLeftBtnBackground(int resId) {
        left_Btn.setBackgroundResource(resId);
    }

    public void setLeftBtnTextColor(int resId) {
        left_Btn.setTextColor(resId);
    }

    public void setRightBtnBackground(int resId) {
        right_Btn.setBackgroundResource(resId);
    }

    public void setRightBtnTextColor(int resId) {
        right_Btn.setTextColor(resId);
    }

    /**
     * 设置左按钮
     *
     * @param content  内容
     * @param callBack 回调
     */
    public void setLeftClickListener(String content, LeftClickListener callBack) {
        // An empty or null label leaves the button as laid out and keeps any earlier listener.
        // Otherwise the button area, its container and the button are shown, and callBack (which
        // may be null) replaces the stored listener.
        if (!TextUtils.isEmpty(content)) {
            ll_button_area.setVisibility(View.VISIBLE);
            left_Rl.setVisibility(View.VISIBLE);
            left_Btn.setVisibility(View.VISIBLE);
            left_Btn.setText(content);
            leftListener = callBack;
        }
    }

    /**
     * 设置右按钮，回调
     *
     * @param content  内容
     * @param callBack 回调
     */
    public void setRightClickListener(String content, RightClickListener callBack) {
        // Mirrors setLeftClickListener for the right button. The two are set independently, so a
        // dialog may show one button or both.
        if (!TextUtils.isEmpty(content)) {
            ll_button_area.setVisibility(View.VISIBLE);
            right_Btn.setVisibility(View.VISIBLE);
            right_Rl.setVisibility(View.VISIBLE);
            right_Btn.setText(content);
            rightListener = callBack;
        }
    }

    /**
     * 800毫秒后自动关闭
     */
    public void autoClose() {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the UI thread. dismiss() runs 800 ms later regardless of whether
        // the dialog was already closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 800L);
    }

    /**
     * 左按钮监听器
     */
    public interface LeftClickListener {
        /**
         * Called from onClick just before the dialog dismisses.
         */
        void left();
    }

    /**
     * 右按钮监听器
     */
    public interface RightClickListener {
        void right();
    }
}
