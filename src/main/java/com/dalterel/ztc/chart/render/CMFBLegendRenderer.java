/*
 * Draws a one-row legend strip: a light gray background, then two colored rounded blocks, each
 * followed by its label, and an update text aligned to the right. The labels come from string
 * resources in the constructor, and the update text joins the updated-date label with a
 * description set from outside. Every position is derived from mLegendArea, so setLegendRectF must
 * run before drawing. The three text colors default to 0, which is fully transparent, until their
 * setters are called. Because all steps share legendPaint, each draw step sets its own color
 * before painting.
 */
package com.dalterel.ztc.chart.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.util.WidgetUtil;

/**
 * 描述        筹码分布的说明
 */

public class CMFBLegendRenderer {

    /**
     * Empty by default, so the update text is just the updated-date label.
     */
    private String  update_description = "";
    //图例区域
    private RectF   mLegendArea        = new RectF();
    //方块区域
    private RectF   blockArea          = new RectF();
    //图例的高度
    private float   legendHeight       = WidgetUtil.dip2px(30);
    /**
     * Shared by the background, blocks and text; its text size of 10 is set in the constructor.
     */
    private Paint   legendPaint        = new Paint(Paint.ANTI_ALIAS_FLAG);
    //方块的宽度
    private float   blockWidth;
    //方块的高度
    private float   blockHeight;
    //方块与文字间距
    private float   blockPadding;
    //均价成本
    private String  avg_price;
    //最新收盘价格
    private String  close_price;
    //更新时间
    private String  updated_date;
    //更新时间的颜色
    private int     updated_dateXyColor;
    //均价成本的颜色
    private int     avgColor;
    //最新收盘价格的颜色
    private int     closePriceColor;

    public CMFBLegendRenderer(Context context) {
        legendPaint.setTextSize(WidgetUtil.size2sp(10, context));
        blockWidth = WidgetUtil.dip2px(10);
        blockHeight = WidgetUtil.dip2px(2);
        blockPadding = WidgetUtil.dip2px(5);

        avg_price = context.getString(R.string.average_cost);
        close_price = context.getString(R.string.close_price_latest);
        updated_date = context.getString(R.string.updated_date);

    }

    /**
     * 绘制图例背景色
     *
     * @param canvas
     */
    public void drawLegendBackground(Canvas canvas) {
        // This overwrites the shared paint's color; drawLegend sets a fresh color before each of
        // its parts.
        legendPaint.setColor(Color.LTGRAY);
        /*绘制图例背景*/
        canvas.drawRect(mLegendArea.left, mLegendArea.top, mLegendArea.right, mLegendArea.bottom, legendPaint);
    }


    public void drawLegend(Canvas canvas) {
        //均价成本
        legendPaint.setColor(avgColor);
        blockArea.left = mLegendArea.left;
        // The block is centred vertically in mLegendArea. The second block reuses this top and bottom.
        blockArea.top = mLegendArea.centerY() - blockHeight / 2;
        blockArea.right = mLegendArea.left + blockWidth;
        blockArea.bottom = mLegendArea.centerY() + blockHeight / 2;
        // The corner radius of 5 is in raw pixels, not converted from dp.
        canvas.drawRoundRect(blockArea, 5, 5, legendPaint);

        // The width of the first label sets where the second block starts.
        float avgWidth = legendPaint.measureText(avg_price);
        float x = blockArea.right + blockPadding;
        float y = WidgetUtil.calcTextSuitBaseY(mLegendArea, legendPaint);
        canvas.drawText(avg_price, x, y, legendPaint);

        //最新收盘价格
        legendPaint.setColor(closePriceColor);
        // x is counted from mLegendArea.left. At density 1, with a 60px label: 10 + 5
        // + 60 + 25 = 100 past that edge.
        blockArea.left = mLegendArea.left + blockWidth + blockPadding + avgWidth + WidgetUtil.dip2px(25);
        blockArea.right = blockArea.left + blockWidth;
        canvas.drawRoundRect(blockArea, 5, 5, legendPaint);
        legendPaint.measureText(close_price);
        x = blockArea.right + blockPadding;
        y = WidgetUtil.calcTextSuitBaseY(mLegendArea, legendPaint);
        canvas.drawText(close_price, x, y, legendPaint);

        //更新时间
        legendPaint.setColor(this.updated_dateXyColor);
        // The label and the description are joined with no separator.
        String content = String.format("%s%s",updated_date,update_description);
        float updated_dateWidth = legendPaint.measureText(content);

        // The text ends at the right edge: right 1080 and a 200 px text give x 880.
        x = mLegendArea.right - updated_dateWidth;
        y = WidgetUtil.calcTextSuitBaseY(mLegendArea, legendPaint);
        canvas.drawText(content, x, y, legendPaint);

    }

    public void setUpdate_description(String update_description) {
        this.update_description = update_description;
    }

    public void setUpdated_dateXyColor(int updated_dateXyColor) {
        this.updated_dateXyColor = updated_dateXyColor;
    }

    public void setAvgColor(int avgColor) {
        this.avgColor = avgColor;
    }

    public void setClosePriceColor(int closePriceColor) {
        this.closePriceColor = closePriceColor;
    }

    /**
     * The live rectangle is returned, so a caller changing it moves the legend.
     */
    public RectF getLegendRectF() {
        return this.mLegendArea;
    }

    public void setLegendRectF(float left, float top, float right, float bottom) {
        this.mLegendArea.left = left;
        this.mLegendArea.top = top;
        this.mLegendArea.right = right;
        // The strip ends legendHeight below the given bottom: bottom 400 and a height of 30 px
        // give 430. Passing the top as the bottom therefore yields a strip legendHeight tall.
        this.mLegendArea.bottom = legendHeight + bottom;
    }
}
