/*
 * Draws a filled band across the full width of a display area and a popup HighlightView beside it.
 * setAreaRectF must set the area first. drawHighLight shifts the band back inside the area, draws
 * it and stores its top in highlightYTop. drawHighLightMarkerView reads that stored top, so it
 * belongs after drawHighLight in the same pass; otherwise it uses the previous value, or 0 before
 * any band is drawn. The popup is refreshed with content, measured unbounded and laid out at its
 * own size before it is drawn.
 */
package com.dalterel.ztc.chart.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chart.weidgt.HighlightView;

public class BullBearJHBHighlightRenderer {

    //最上部的line
    private float     highlightYTop;
    //展示区域
    private RectF mArea          = new RectF();
    //高亮色块画笔
    private Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mHighlightRectF = new RectF();
    //点击弹窗
    private HighlightView highlightView;


    public BullBearJHBHighlightRenderer(Context context) {
        // The fill color comes from the bgColor resource.
        int color = ContextCompat.getColor(context, R.color.bgColor);
        mHighlightPaint.setColor(color);
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    public void setHighlightView(HighlightView highlightView) {
        this.highlightView = highlightView;
    }

    /**
     * 设置展示区域
     *
     */
    public void setAreaRectF(float left, float top, float right, float bottom) {
        mArea.left = left;
        mArea.top = top;
        mArea.right = right;
        mArea.bottom = bottom;
    }

    /**
     * 弹出窗,指定内容
     *
     * @param objects 内容对象
     */
    private void measureMarkerView(Object... objects) {
        //刷新内容
        highlightView.refreshContent(objects);
        //测量内容
        highlightView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //布局内容
        highlightView.layout(0, 0, highlightView.getMeasuredWidth(), highlightView.getMeasuredHeight());
    }

    /**
     * 画高亮色块
     *
     * @param canvas
     * @param highlightYTop
     * @param highlightYBottom
     */
    public void drawHighLight(Canvas canvas, Float highlightYTop, Float highlightYBottom) {

        //超出展示区域时平移色块, 保持高度不变
        if (highlightYTop < this.mArea.top) {
            // Moved down to the area top with its height kept: area top 100, band 80 to 120 gives
            // 100 to 140. Both values are boxed Float, so a null one throws a NullPointerException
            // on unboxing at the first comparison.
            float height = highlightYBottom - highlightYTop;
            highlightYTop = this.mArea.top;
            highlightYBottom = this.mArea.top + height;
        } else if (highlightYBottom > this.mArea.bottom) {
            // Moved up to the area bottom with its height kept: bottom 500, band 480 to 520 gives
            // 460 to 500.
            float height = highlightYBottom - highlightYTop;
            highlightYBottom = this.mArea.bottom;
            highlightYTop = this.mArea.bottom - height;
        }

        // Kept for drawHighLightMarkerView, which places the popup at this y.
        this.highlightYTop = highlightYTop;


        this.mHighlightRectF.set(this.mArea.left, highlightYTop, this.mArea.right, highlightYBottom);
        canvas.drawRect(this.mHighlightRectF, mHighlightPaint);
    }

    /**
     * 点击弹窗
     *
     * @param canvas
     * @param bounds
     * @param objects
     */
    public void drawHighLightMarkerView(Canvas canvas, Rect bounds, Object... objects) {
        // No view or no content means no popup; the band is unaffected.
        if (highlightView == null || objects == null) {
            return;
        }
        //弹窗布局
        measureMarkerView(objects);
        // The popup is lifted so its bottom meets bounds.bottom: top 450, measured height 80 and
        // bottom 500 give 420. The field itself is overwritten, and the value holds until the next
        // drawHighLight.
        if (highlightYTop + highlightView.getMeasuredHeight() > bounds.bottom) {
            highlightYTop = bounds.bottom - highlightView.getMeasuredHeight();
        }

        //绘制弹窗
        highlightView.draw(canvas, mArea.left, highlightYTop);

    }

}
