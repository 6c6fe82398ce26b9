/*
 * Draws a vertical highlight line at a given x across a display area. When a HighlightView and
 * content are supplied, it also draws a popup at the top of the area. The popup goes to the side
 * away from the touch: it sits at the left edge by default and is aligned to the right edge when x
 * falls in the left half. setAreaRectF must set the area before drawing. The line is a thin gray
 * stroke, dashed unless the two-argument constructor turns that off.
 */
package com.dalterel.ztc.chart.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.util.WidgetUtil;
import com.dalterel.ztc.chart.weidgt.HighlightView;

public class HighlightRenderer {

    private RectF mArea               = new RectF();//展示区域
    private Path highlightPath       = new Path();//轨迹绘制路径
    private Paint mHighlightLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);//高亮线画笔
    //点击弹窗
    private HighlightView highlightView;

    /**
     * Delegates with dashing on.
     */
    public HighlightRenderer(Context context) {
        this(context, true);

    }

    public void setHighlightView(HighlightView highlightView) {
        this.highlightView = highlightView;
    }

    public HighlightRenderer(Context context, boolean isDashPath) {
        //高亮线画笔属性设置
        DashPathEffect pathEffectCenter = new DashPathEffect(new float[]{WidgetUtil.dip2px(2), WidgetUtil.dip2px(4)}, 0);
        mHighlightLinePaint.setStyle(Paint.Style.STROKE);
        if (isDashPath) {
            //虚线
            mHighlightLinePaint.setPathEffect(pathEffectCenter);
        }
        //线宽
        mHighlightLinePaint.setStrokeWidth(WidgetUtil.dip2px(0.5f));
        int color = ContextCompat.getColor(context, R.color.colorGray);

        mHighlightLinePaint.setColor(color);
    }

    /**
     * 弹出窗,指定内容
     *
     * @param objects 内容对象
     */
    private void measureMarkerView(Object... objects) {
        //刷新内容
        this.highlightView.refreshContent(objects);
        //测量内容
        this.highlightView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //布局内容
        this.highlightView.layout(0, 0, this.highlightView.getMeasuredWidth(), this.highlightView.getMeasuredHeight());
    }

    public void drawHighLight(Canvas canvas, Float highlightX, Object... objects) {

        // Midpoint of the area: left 0 and right 1000 give 500. x 300 puts the popup at 1000 minus
        // its width, so 750 for a 250 px popup. x 700 leaves it at 0.
        float baseLine = this.mArea.left + (this.mArea.width() / 2);
        //默认
        float statX = this.mArea.left;

        // Without a view or content, only the line is drawn.
        if (highlightView != null && objects != null) {
            //弹窗布局
            measureMarkerView(objects);
            if (highlightX < baseLine) {
                statX = this.mArea.right - this.highlightView.getMeasuredWidth();
            }
            //绘制弹窗
            highlightView.draw(canvas, statX, this.mArea.top);
        }

        // The line is drawn after the popup, so it lies on top where the two overlap.
        drawHighLightLine(canvas, highlightX);

    }

    /**
     * 画高亮线
     *
     * @param canvas
     * @param highlightX
     */
    private void drawHighLightLine(Canvas canvas, Float highlightX) {

        // Cleared so segments from earlier calls are not drawn again.
        this.highlightPath.reset();
        this.highlightPath.moveTo(highlightX, this.mArea.top);
        this.highlightPath.lineTo(highlightX, this.mArea.top);
        highlightPath.lineTo(highlightX, this.mArea.bottom);
        canvas.drawPath(this.highlightPath, this.mHighlightLinePaint);
    }
    /**
     * 设置高亮线展示区域
     *
     */
    public void setAreaRectF(float left, float top, float right, float bottom) {
        this.mArea.left = left;
        this.mArea.top = top;
        this.mArea.right = right;
        this.mArea.bottom = bottom;
    }
}
