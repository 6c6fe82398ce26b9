/*
 * Shows a grey rounded rectangle inside the padding while the view has no text, and draws the text
 * normally once any is set. onDraw asks valueSet which branch to take, and the paint is coloured
 * once in the constructor.
 */
package com.dalterel.ztc.widget.loadview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 加载中占位的 TextView: 没有文字时画一块灰色矩形, 有文字后正常显示.
 */
public class LoaderTextView extends AppCompatTextView implements LoaderView {
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoaderTextView(Context context) {
        this(context, null);
    }

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRectColor(mRectPaint);
    }

    @Override
    public void setRectColor(Paint paint) {
        paint.setColor(LoaderConstant.COLOR_DEFAULT_GREY);
    }

    @Override
    public boolean valueSet() {
        // TextUtils.isEmpty is true for null and for zero-length text, so setting an empty string
        // brings the placeholder back.
        return !TextUtils.isEmpty(getText());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (valueSet()) {
            super.onDraw(canvas);
        } else {
            // The same radius is used on both axes, which gives circular corners.
            float radius = LoaderConstant.CORNER_DEFAULT;
            canvas.drawRoundRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom(), radius, radius, mRectPaint);
        }
    }
}
