/*
 * Draws one dashed line through the middle of the view, horizontal or vertical, with a stroke as
 * thick as the view's cross dimension. The constructor reads the dash length, orientation and
 * color from attributes. onMeasure records the content size and derives the stroke width from it,
 * and onDraw uses that state to pick the horizontal or vertical path. The gap between dashes comes
 * from a dimension resource that is read on each draw.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.dalterel.ztc.R;

public class DashView extends View {



    public static final int DEFAULT_LINE_COLOR = 0xFF9E9E9E;
    /**
     * Fallback dash length in raw pixels, with no density conversion applied.
     */
    public static final int DEFAULT_DASH_WIDTH = 7;
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int DEFAULT_DASH_ORIENTATION = ORIENTATION_VERTICAL;
    private Paint mPaint;
    private int dashWidth;
    private int strokeWidth;
    private int widthSize;
    private int heightSize;
    private int dashOrientation;//线的方向 0-水平方向 1-垂直方向
    private Path path;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        // getDimension returns pixels for an attribute that is set, while the default 7 is taken
        // unchanged.
        dashWidth = (int) ta.getDimension(R.styleable.DashView_dashWidth, DEFAULT_DASH_WIDTH);
        dashOrientation = ta.getInteger(R.styleable.DashView_dashOrientation, DEFAULT_DASH_ORIENTATION);
        int dashColor = ta.getColor(R.styleable.DashView_dashLineColor, DEFAULT_LINE_COLOR);
        ta.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dashColor);
        path = new Path();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        heightSize = MeasureSpec.getSize(heightMeasureSpec - getPaddingTop() - getPaddingBottom());
        // Stroke thickness equals the span across the line, height for a horizontal line and width
        // for a vertical one, so the dash fills the view crosswise.
        strokeWidth = dashOrientation == ORIENTATION_HORIZONTAL ? heightSize : widthSize;

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any value other than vertical, including an unknown one, falls through to the horizontal
        // line.
        switch (dashOrientation){
            case ORIENTATION_VERTICAL:
            drawVerticalLine(canvas);
                break;
            case ORIENTATION_HORIZONTAL:
            default:
                drawHorizontalLine(canvas);
        }

    }

    public void drawHorizontalLine(Canvas canvas) {
        canvas.save();
        path.reset();
        mPaint.setStyle(Paint.Style.STROKE);
        // The intervals alternate dash length and gap, and phase 0 makes the path start with a
        // dash; a 7px dash with a 6px gap repeats every 13px.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, getDashGap()}, 0));
        mPaint.setStrokeWidth(strokeWidth);

        // The line runs along the vertical middle so the thick stroke covers the height evenly; a
        // 10px-high view puts it at y 5.
        path.moveTo(0, heightSize / 2);
        path.lineTo(widthSize, heightSize / 2);
        path.close();
        canvas.drawPath(path, mPaint);

        canvas.restore();
    }

    /**
     * Reads the gap in pixels from resources on every call, so each draw builds a new
     * DashPathEffect.
     */
    private float getDashGap() {
        return getResources().getDimension(R.dimen.dip_2dp);
    }

    public void drawVerticalLine(Canvas canvas) {
        canvas.save();
        path.reset();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, getDashGap()}, 0));
        mPaint.setStrokeWidth(strokeWidth);
        // Mirrors the horizontal case, with the line running down the horizontal middle of the
        // view.
        path.moveTo(widthSize / 2, 0);
        path.lineTo(widthSize / 2, heightSize);
        path.close();
        canvas.drawPath(path, mPaint);
        canvas.restore();

    }

}
