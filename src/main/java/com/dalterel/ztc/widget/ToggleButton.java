/*
 * A pill-shaped on/off switch drawn directly on the canvas. A click flips the state, redraws and
 * notifies the listener. The setters change the state and redraw without notifying. Drawing
 * depends only on toggleOn and the view size, so invalidate is enough to show each change.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关: 点击切换并回调 OnToggleChanged; setToggleOn/setToggleOff 只改状态, 不回调.
 */
public class ToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean toggleOn = false;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOn = !toggleOn;
                invalidate();
                if (listener != null) {
                    listener.onToggle(toggleOn);
                }
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setToggleOn() {
        // The no-argument forms pass animate as true.
        setToggleOn(true);
    }

    public void setToggleOff() {
        setToggleOff(true);
    }

    /** animate: 是否以动画切换; 这里开关直接画出新状态 */
    public void setToggleOn(boolean animate) {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff(boolean animate) {
        toggleOn = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size is 50×30 dp. resolveSize keeps an exact size from the parent and shrinks to
        // an at-most limit.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        // A corner radius of half the height turns the track into a pill with round ends.
        float radius = h / 2;
        mRect.set(0, 0, w, h);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(toggleOn ? Color.parseColor("#4ebe5f") : Color.parseColor("#dadbda"));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The knob sits at one end, inset by a fifteenth of the height. At 30 px high the radius
        // is 15 and the knob radius 13, centred at x 15 when off or at width - 15 when on.
        float inset = h / 15;
        float cx = toggleOn ? w - radius : radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, radius - inset, mPaint);
    }
}
