/*
 * Stands in for an image while it loads: until a drawable is set it fills the area inside its
 * padding with a grey rectangle, and after that it draws like a normal image view. valueSet picks
 * the branch in onDraw, and the constructor colours the paint once.
 */
package com.dalterel.ztc.widget.loadview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 加载中占位的 ImageView: 没有图片时画一块灰色矩形, 有图片后正常显示.
 */
public class LoaderImageView extends AppCompatImageView implements LoaderView {
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoaderImageView(Context context) {
        this(context, null);
    }

    public LoaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRectColor(mRectPaint);
    }

    @Override
    public void setRectColor(Paint paint) {
        paint.setColor(LoaderConstant.COLOR_DEFAULT_GREY);
    }

    @Override
    public boolean valueSet() {
        return getDrawable() != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (valueSet()) {
            super.onDraw(canvas);
        } else {
            // With 10 px padding on a 100×50 view, the rectangle spans 10,10 to 90,40.
            canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom(), mRectPaint);
        }
    }
}
