/*
 * Draws a span's text inside a rounded outlined box, in the toolbar color at a fixed 10sp. getSize
 * reserves the text width plus padding. draw strokes a rounded rect from the line top plus descent
 * down to 5 px below the baseline. It then draws the text centred in that box at the span's own
 * size and puts back the paint's color and text size.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.dalterel.ztc.R;

/**
 * <ul>
 * <li>圆角空心背景</li>
 * </ul>
 */

public class RoundHollowBgSpan extends ReplacementSpan {
    /**
     * Corner radius in pixels, from 2dp.
     */
    private int rx;
    /**
     * The drawn box is this much (1dp) wider than the measured text.
     */
    private int textPaddingTotal;
    private RectF rectF;

    private int textColor;
    private int borderColor;
    private float textSize;
    /**
     * 1dp + 4dp, so the reserved advance is 4dp wider than the box, leaving a gap after it.
     */
    private int addWidth;


    public RoundHollowBgSpan(Context context) {
        initDefaultValue(context);
    }

    private void initDefaultValue(Context context) {
        textColor = ContextCompat.getColor(context, R.color.toolbar_color);
        borderColor =ContextCompat.getColor(context, R.color.toolbar_color);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, dm);

        int textVerticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        textPaddingTotal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);

        rx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);


        addWidth = textPaddingTotal + textVerticalPadding;

        rectF = new RectF();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Measured with the incoming paint's size, not textSize; fm is left untouched, so the line
        // height does not change.
        return (int) paint.measureText(text, start, end) + addWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        int originalColor = paint.getColor();
        float originalTextSize = paint.getTextSize();

        paint.setColor(borderColor);

        paint.setStyle(Paint.Style.STROKE);
        // A 1 px outline, in raw pixels rather than dp.
        paint.setStrokeWidth(1);

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // The box width uses the text measured at the original size, while the text inside uses
        // textSize and is centred, so a smaller size sits inside the box.
        rectF.left = x;
        rectF.right = rectF.left + paint.measureText(text, start, end) + textPaddingTotal;
        // The box runs from the line top shifted down by the original font's descent to 5 px below
        // the baseline.
        rectF.top = fontMetricsInt.descent + top;
        rectF.bottom = y + 5;
        canvas.drawRoundRect(rectF, rx, rx, paint);

        paint.setColor(textColor);

        paint.setTextSize(textSize);

        paint.setStyle(Paint.Style.FILL);
        fontMetricsInt = paint.getFontMetricsInt();

        float fontHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        // Centers the glyph box vertically. Example: centerY 20, top -12, bottom 4
        // gives 20+8-4=24.
        float baseLineY = rectF.centerY() + fontHeight / 2 - fontMetricsInt.bottom;

        // Half the width at the new size is subtracted from the box centre, so the text is centred
        // horizontally.
        canvas.drawText(text, start, end, rectF.centerX() - (paint.measureText(text, start, end) / 2), baseLineY, paint);

        // Restored so later text on the same line draws in the original color and size.
        paint.setColor(originalColor);
        paint.setTextSize(originalTextSize);


    }

}
