/*
 * Draws a span's text on a rounded filled box in the toolbar color, with text in a fixed light
 * color at 10sp. getSize reserves the text width plus 5dp. draw fills a rounded rect from the line
 * top plus descent to 5 px below the baseline, then centres the text in it at the span's size.
 * Afterwards the paint's color and text size are put back.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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
 * <li>圆角实心背景</li>
 * </ul>
 */

public class RoundSolidBgSpan extends ReplacementSpan {
    private int rx;
    private int textPaddingTotal;
    /**
     * Reused on every draw, so after a draw it holds the last box drawn.
     */
    public RectF rectF;

    private int bgColor;
    private int textColor;
    private float textSize;
    private int addWidth;


    public RoundSolidBgSpan(Context context) {
        initDefaultValue(context);
    }

    private void initDefaultValue(Context context) {
        bgColor = ContextCompat.getColor(context, R.color.toolbar_color);
        // A fixed color parsed from hex, not taken from a resource like bgColor.
        textColor = Color.parseColor("#fffefe");

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, dm);

        int textVerticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        textPaddingTotal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);

        rx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);

        // 1dp box margin plus 4dp, so the reserved advance is 4dp wider than the drawn box.
        addWidth = textPaddingTotal + textVerticalPadding;

        rectF = new RectF();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end) + addWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        int originalColor = paint.getColor();
        float originalTextSize = paint.getTextSize();

        // The paint's style is left as it is, so the box is filled only while the incoming paint
        // uses FILL.
        paint.setColor(bgColor);

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        rectF.left = x;
        // The width comes from text measured at the original paint size, before textSize is
        // applied.
        rectF.right = rectF.left + paint.measureText(text, start, end) + textPaddingTotal;
        rectF.top = fontMetricsInt.descent + top;
        rectF.bottom = y + 5;
        canvas.drawRoundRect(rectF, rx, rx, paint);

        paint.setColor(textColor);

        paint.setTextSize(textSize);

        fontMetricsInt = paint.getFontMetricsInt();

        float fontHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        // Puts the glyph box's middle on the rect's middle. Example: centerY 30, top -10, bottom 2
        // gives 30 + 6 - 2 = 34.
        float baseLineY = rectF.centerY() + fontHeight / 2 - fontMetricsInt.bottom;

        // The text is measured again at the new size so the horizontal centring matches what is
        // drawn.
        canvas.drawText(text, start, end, rectF.centerX() - (paint.measureText(text, start, end) / 2), baseLineY, paint);

        // Put back so later text on the line keeps its own color and size.
        paint.setColor(originalColor);
        paint.setTextSize(originalTextSize);
    }
}
