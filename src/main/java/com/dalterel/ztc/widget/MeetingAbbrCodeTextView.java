/*
 * Single-line text that shrinks its font until the whole string fits the width. A size change and
 * a text change both run fitText, which always counts down from the size the view had at
 * construction, so text that becomes shorter grows back.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 会议里的 证券简称(代码): 一行显示, 放不下时缩小字号, 保证代码不被截掉.
 */
public class MeetingAbbrCodeTextView extends AppCompatTextView {
    private float mMaxTextSize;
    private final float mMinTextSize;

    public MeetingAbbrCodeTextView(Context context) {
        this(context, null);
    }

    public MeetingAbbrCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        mMaxTextSize = getTextSize();
        mMinTextSize = 9 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText(getWidth());
    }

    private void fitText(int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Before the first layout the width is 0, so nothing changes until a real width exists.
        if (available <= 0 || TextUtils.isEmpty(getText()) || mMaxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        float size = mMaxTextSize;
        float current = getTextSize();
        getPaint().setTextSize(size);
        // Steps down 1 px at a time and stops once the text fits or after the step that reaches or
        // passes mMinTextSize, so very long text can still overflow.
        while (size > mMinTextSize && getPaint().measureText(text) > available) {
            size -= 1;
            getPaint().setTextSize(size);
        }
        if (size != current) {
            // The loop left the paint at the trial size, so it is set back before setTextSize
            // applies the result.
            getPaint().setTextSize(current);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
