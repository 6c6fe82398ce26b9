/*
 * Toast whose view is one TextView styled in code: white text on a rounded, translucent black box,
 * brought in with one of four short animations. Each show cancels this instance's previous toast
 * and makes a new Toast around the same text view. Every toast shown goes into one static list, so
 * cancelAllSuperToasts can cancel them from anywhere.
 */
package com.dalterel.ztc.util.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义样式的 Toast: 圆角深色底、可设字号, 出现时按 Style 里的动画播放.
 * cancelAllSuperToasts 取消所有还在显示的 SuperToast.
 */
public class SuperToast {

    public enum Animations {FADE, FLYIN, SCALE, POPUP}

    /**
     * Shared by every instance. An entry leaves it when its instance shows again or when
     * everything is cancelled.
     */
    private static final List<Toast> sShowing = new ArrayList<>();

    private final Context mContext;
    private final Style mStyle = new Style();
    private final TextView mTextView;
    private int mDuration = 2000;
    private Toast mToast;

    public SuperToast(Context context) {
        // The application context is kept when there is one, so the toast holds no activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float density = context.getResources().getDisplayMetrics().density;
        mTextView = new TextView(mContext);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setGravity(Gravity.CENTER);
        // Sizes are dp times density. At density 2 the padding is 32 by 20 px and the corner
        // radius is 12 px.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        mTextView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(6 * density);
        mTextView.setBackground(background);
    }

    public void setAnimations(Animations animations) {
        mStyle.animations = animations;
    }

    /** 显示时长, 毫秒 */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    /** 字号, sp */
    public void setTextSize(int textSize) {
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public void show() {
        if (mToast != null) {
            mToast.cancel();
            // Cancels and forgets the toast from the previous show, so one instance shows one
            // toast at a time.
            sShowing.remove(mToast);
        }
        // The reused text view may still sit in an old parent, and a view can have only one.
        if (mTextView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) mTextView.getParent()).removeView(mTextView);
        }
        mTextView.setTypeface(mTextView.getTypeface(), mStyle.typefaceStyle == Typeface.NORMAL ? Typeface.NORMAL : mStyle.typefaceStyle);
        mToast = new Toast(mContext);
        mToast.setView(mTextView);
        // Toast accepts only two lengths: 2000 ms or less gives the short one, and 3500, for
        // example, gives the long one.
        mToast.setDuration(mDuration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        mTextView.startAnimation(showAnimation());
        mToast.show();
        sShowing.add(mToast);
    }

    private Animation showAnimation() {
        Animation animation;
        // Every entrance lasts 250 ms. SCALE grows from 90% about the centre, FLYIN slides in from
        // 75% of its width to the right, POPUP rises from half its height below, and anything else
        // fades in.
        switch (mStyle.animations) {
            case SCALE:
                animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                break;
            case FLYIN:
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.75f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            case POPUP:
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
                break;
            default:
                animation = new AlphaAnimation(0f, 1f);
                break;
        }
        animation.setDuration(250);
        return animation;
    }

    public static void cancelAllSuperToasts() {
        for (Toast toast : sShowing) {
            toast.cancel();
        }
        sShowing.clear();
    }
}
