/*
 * Draws a two-sided bar chart of money flow: three bars on the left and three on the right of a
 * central gap, each with its value above and its name below. Under each side it writes a summary
 * line giving the summed bar values. setChartBean stores the data, tracks the largest bar and
 * invalidates. onDraw paints once into a private bitmap, then on every later pass only copies that
 * bitmap to the screen. An empty list paints a gray placeholder layout with "--" in place of
 * numbers.
 */
package com.dalterel.ztc.widget.funds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChartBean;

import java.math.BigDecimal;
import java.util.List;

public class FundsFlowBarView extends View {
    private Paint mPaint;
    private Paint mPaintFlowType;

    /**
     * Dp defaults only; init replaces each of these eight values with a size read from dimension
     * resources.
     */
    private float barBottomToTop = dp2px(75);
    private float barHeight = dp2px(50);
    private float barWidth = dp2px(35);
    private float margin = dp2px(20);
    private float barSpacePadding = dp2px(10);
    private float marginBefore = dp2px(5);
    private float marginAfter = dp2px(5);
    private float textOffset = dp2px(5);
    /**
     * Vertical band below the name labels reserved for the in/out summary row; it also feeds the
     * measured height.
     */
    private float FlowTypeHeight;

    /**
     * Width of the central gap between the two bar groups; onDraw recomputes it from the view
     * width before any drawing method reads it.
     */
    private float spaceInToOut = dp2px(10);//中间空隙


    /**
     * Largest bar value, used to scale bar heights; setChartBean only ever raises it, and
     * drawNoData sets it to 100.
     */
    private float maxValue = 0;
    private List<ChartBean.ListBean> mItemList;
    private ChartBean chartBean;

    private Rect rect;
    private RectF rectF;

    protected boolean isSetXLabel = false;
    /**
     * Off-screen bitmap holding the rendered chart, sized to the view on the first onDraw.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    /**
     * Once true, onDraw stops repainting the bitmap, so later setChartBean calls do not change
     * what is shown.
     */
    private boolean isStopDraw = false;//数据只刷新一次

    private Rect rectCategory = new Rect();

    public FundsFlowBarView(Context context) {
        this(context, null);
    }

    public FundsFlowBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundsFlowBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {

        barBottomToTop = context.getResources().getDimension(R.dimen.dip_75dp);
        barHeight = getResources().getDimension(R.dimen.dip_50dp);
        barWidth = getResources().getDimension(R.dimen.dip_30dp);
        margin = getResources().getDimension(R.dimen.dip_20dp);
        barSpacePadding = getResources().getDimension(R.dimen.dip_10dp);
        marginBefore = getResources().getDimension(R.dimen.dip_10dp);
        marginAfter = marginBefore;
        textOffset = getResources().getDimension(R.dimen.dip_5dp);
        FlowTypeHeight = getResources().getDimension(R.dimen.dip_30dp);

        rect = new Rect();
        rectF = new RectF();

        // mPaint is shared by bars, value labels, name labels and baselines, so each drawing step
        // sets its color before drawing.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()));
        mPaint.setTextSize(getResources().getDimension(R.dimen.text_12sp));  //设置柱状图内的字体大小

        mPaintFlowType = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintFlowType.setTypeface(Typeface.DEFAULT_BOLD); //text加粗
        mPaintFlowType.setStyle(Paint.Style.FILL);
        mPaintFlowType.setFakeBoldText(true);
        mPaintFlowType.setAntiAlias(true);
        mPaintFlowType.setTextSize(getResources().getDimension(R.dimen.text_12sp));  //设置底部的字体大小
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float extra_length = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics());
        // Height is fixed: bar area down to the baseline, the summary band and 20dp extra, e.g. at
        // density 3 with 75dp and 30dp resources 225 + 90 + 60 = 375 px. Width stays as
        // super.onMeasure measured it.
        int measureHeight = (int) (barBottomToTop + FlowTypeHeight + extra_length);
        setMeasuredDimension(getMeasuredWidth(), measureHeight);
    }

    private float dp2px(float px) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, getResources().getDisplayMetrics());
    }


    /**
     * getList() must not return null, since the loop calls size() on it.
     */
    public void setChartBean(ChartBean chartBean) {
        this.chartBean = chartBean;
        mItemList = chartBean.getList();
        // Running maximum of getBar over the list, starting from the kept maxValue; an empty or
        // all-negative list leaves it unchanged (0 on the first call).
        for (int i = 0; i < chartBean.getList().size(); i++) {
            if (maxValue < chartBean.getList().get(i).getBar()) {
                maxValue = chartBean.getList().get(i).getBar();
            }
        }
        // Marks data as set, so the draw caused by this invalidate is the last one that repaints
        // the bitmap.
        isSetXLabel = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Created here because getWidth and getHeight are only known after layout; the bitmap
        // keeps this first size.
        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }

        // Width left after both side margins, six bars, four inner gaps and the before/after
        // padding on each side. At density 3 with width 1080: margin 60, barWidth 90,
        // barSpacePadding 30, marginBefore and marginAfter 30 give 1080 - 120 - 540 - 120 - 60 -
        // 60 = 180 px.
        spaceInToOut = getWidth() - margin * 2 - barWidth * 6 - barSpacePadding * 4 - marginBefore * 2 - marginAfter * 2;

        // Before setChartBean nothing is painted, but the blank bitmap is still copied to the
        // screen below.
        if (!isStopDraw && chartBean != null && mItemList != null) {

            Log.d("FundsFlowBarView", "onDraw()");

            // A non-null but empty list draws the placeholder chart instead of bars.
            if (mItemList.isEmpty()) {
                drawNoData(mCanvas);
            } else {
                drawFlowBar(mCanvas);
                drawCategory(mCanvas);
            }
            // isSetXLabel is always true once chartBean is set, so the first data draw is the only
            // one.
            if (isSetXLabel) {
                isStopDraw = true;
            }

        }

        canvas.drawBitmap(mBitmap, 0, 0, null);

    }


    /**
     * Draws each item as a bar scaled to maxValue with its value above and name below, then a
     * light baseline under each group.
     */
    private void drawFlowBar(Canvas canvas) {

        for (int i = 0; i < mItemList.size(); i++) {
            String type = mItemList.get(i).getName();
            float FlowValue = mItemList.get(i).getBar();
            // Colors go by list position, not by order type: positions 0-2 get the red shades, 3-5
            // the blue shades, and any index past 5 reuses the last blue.
            if (i == 0) {
                mPaint.setColor(Color.parseColor("#f5d2d2")); //小单
            } else if (i == 1) {
                mPaint.setColor(Color.parseColor("#e79494")); //中单
            } else if (i == 2) {
                mPaint.setColor(Color.parseColor("#de6a6a")); //大单
            } else if (i == 3) {
                mPaint.setColor(Color.parseColor("#d3f1f5")); //小单
            } else if (i == 4) {
                mPaint.setColor(Color.parseColor("#a7e3ec")); //中单
            } else {
                mPaint.setColor(Color.parseColor("#6ad0df")); //大单
            }

            //画bar的矩形
            if (i >= 3) {
                // Equals i - 3, the column within the right group. With the numbers above, i = 3
                // starts at 540 + 90 + 30 = 660 and i = 5 at 660 + 240 = 900, ending at 990; the
                // left group starts at 60 + 30 = 90 for i = 0.
                int columnIndex = 3 - (6 - i);
                rectF.left = getWidth() / 2 + spaceInToOut / 2 + marginAfter + (barWidth * columnIndex) + (barSpacePadding * columnIndex);
            } else {
                rectF.left = margin + marginAfter + (barWidth * i) + (barSpacePadding * i);
            }
            rectF.right = rectF.left + barWidth;
            // The largest bar is barHeight tall; e.g. maxValue 200, value 50, barHeight 150 px
            // gives a 37.5 px bar. maxValue 0 gives zero height instead of dividing by zero.
            rectF.top = barBottomToTop - (maxValue == 0 ? 0 : barHeight * FlowValue / maxValue);
            rectF.bottom = barBottomToTop;

            //画一个bar
            canvas.drawRect(rectF, mPaint);

            //画柱上方的文字，开始画之前，要将颜色设置成深灰色
            mPaint.setColor(Color.parseColor("#383838"));

            // String.valueOf on a float, so whole values show with ".0", e.g. "50.0".
            String text = String.valueOf(FlowValue);
            // Centers the value on the bar, with its baseline textOffset above the bar top.
            float x = rectF.left + barWidth / 2 - mPaint.measureText(text) / 2;
            float y = rectF.top - textOffset;
            canvas.drawText(text, x, y, mPaint);

            // The name's measured height places its baseline so its top sits about textOffset
            // under the bars.
            mPaint.getTextBounds(type, 0, type.length(), rect);
            x = rectF.left + barWidth / 2 - mPaint.measureText(type) / 2;
            y = barBottomToTop + textOffset + rect.height();
            canvas.drawText(type, x, y, mPaint);

        }

        mPaint.setColor(Color.parseColor("#dddddd"));
        // Left baseline runs from margin past the three left bars: 60 + 30 + 30 + 270 + 60 = 450
        // with the numbers above.
        float endX = margin + marginAfter + marginBefore + (3 * barWidth) + (2 * barSpacePadding);
        canvas.drawLine(margin, barBottomToTop, endX, barBottomToTop, mPaint);

        mPaint.setColor(Color.parseColor("#dddddd"));
        // Right baseline starts at the gap's right edge (630 above) and ends margin before the
        // view's edge (1020). getWidth() / 2 is integer division, so odd widths lose half a pixel
        // here and in the other center sums.
        float starX = getWidth() / 2 + spaceInToOut / 2;
        canvas.drawLine(starX, barBottomToTop, getWidth() - margin, barBottomToTop, mPaint);

    }


    /**
     * Sums bars per direction and draws a centered label plus total under each group, label in
     * dark gray and total in the group's color.
     */
    private void drawCategory(Canvas mCanvas) {

        double in_number = 0.f;
        double out_number = 0.f;

        for (int i = 0; i < mItemList.size(); i++) {
            String order_type = mItemList.get(i).getOrder_type();
            float bar = mItemList.get(i).getBar();

            // Adding through decimal strings and BigDecimal keeps totals to the printed digits, so
            // 0.1 + 0.2 gives 0.3 rather than a binary rounding remainder.
            BigDecimal bdBar = new BigDecimal(String.valueOf(bar));


            // Direction comes from order_type containing "in", checked first, or "out"; a type
            // with neither is left out of both totals.
            if (order_type.contains("in")) {
                BigDecimal bd = new BigDecimal(String.valueOf(in_number));
                in_number = bd.add(bdBar).doubleValue();
            } else if (order_type.contains("out")) {
                BigDecimal bd = new BigDecimal(String.valueOf(out_number));
                out_number = bd.add(bdBar).doubleValue();
            }

        }

        //流入从柱状图左边到中间距离
        String category = getResources().getString(R.string.FlowIn);
        // The joined string is measured only to center label and total together; they are then
        // drawn as two pieces. Totals print as doubles, e.g. "30.0".
        String text = String.format("%s%s", category, in_number);
        mPaintFlowType.getTextBounds(text, 0, text.length(), rectCategory);
        // Centers the text in the left span from margin to the gap's left edge: with the numbers
        // above the center is 60 + (540 - 90 - 60) / 2 = 255.
        float startX = margin + ((getWidth() / 2 - spaceInToOut / 2 - margin) / 2) - rectCategory.width() / 2;
        //流入从柱状图到最底部距离
        mPaintFlowType.setColor(Color.parseColor("#383838"));
        // Baseline sits under the name labels: textOffset plus one text height, then half of
        // FlowTypeHeight plus half a text height.
        float startY = barBottomToTop + textOffset + rectCategory.height() + FlowTypeHeight / 2 + rectCategory.height() / 2;
        mCanvas.drawText(category, startX, startY, mPaintFlowType);
        startX += mPaintFlowType.measureText(category);
        mPaintFlowType.setColor(Color.parseColor("#de6a6a"));
        mCanvas.drawText(String.valueOf(in_number), startX, startY, mPaintFlowType);

        //流出 柱状图左边到中间距离
        category = getResources().getString(R.string.FlowOut);
        text = String.format("%s%s", category, out_number);
        mPaintFlowType.getTextBounds(text, 0, text.length(), rectCategory);
        // Same centering in the right span from the gap's right edge to width minus margin: 630 +
        // 195 = 825 with the numbers above.
        startX = getWidth() / 2 + spaceInToOut / 2 + ((getWidth() / 2 - spaceInToOut / 2 - margin) / 2) - rectCategory.width() / 2;
        //流出从柱状图到最底部距离
        mPaintFlowType.setColor(Color.parseColor("#383838"));
        startY = barBottomToTop + textOffset + rectCategory.height() + FlowTypeHeight / 2 + rectCategory.height() / 2;
        mCanvas.drawText(category, startX, startY, mPaintFlowType);
        startX += mPaintFlowType.measureText(category);
        mPaintFlowType.setColor(Color.parseColor("#6cd0df"));
        mCanvas.drawText(String.valueOf(out_number), startX, startY, mPaintFlowType);
    }

    private void drawNoData(Canvas mCanvas) {
        // maxValue 100 makes every placeholder bar full height; the field keeps this value
        // afterwards.
        maxValue = 100;
        drawNoDataFlowBar(mCanvas);
        drawNoDataCategory(mCanvas);

    }


    /**
     * Six gray full-height bars at drawFlowBar's positions, "--" above each and fixed names below,
     * then the same two baselines.
     */
    private void drawNoDataFlowBar(Canvas canvas) {
        for (int i = 0; i < 6; i++) {
            float FlowValue = maxValue;

            mPaint.setColor(Color.parseColor("#dddddd")); //没有数据的bar颜色

            //画bar的矩形
            if (i >= 3) {
                int columnIndex = 3 - (6 - i);
                rectF.left = getWidth() / 2 + spaceInToOut / 2 + marginAfter + (barWidth * columnIndex) + (barSpacePadding * columnIndex);
            } else {
                rectF.left = margin + marginAfter + (barWidth * i) + (barSpacePadding * i);

            }
            rectF.right = rectF.left + barWidth;
            // FlowValue equals maxValue, so each top is exactly barHeight above the baseline.
            rectF.top = barBottomToTop - barHeight * FlowValue / maxValue;
            rectF.bottom = barBottomToTop;

            //画一个bar
            canvas.drawRect(rectF, mPaint);
            String type = "";

            switch (i) {
                case 0:
                    type = "小单";
                    break;
                case 1:
                    type = "中单";
                    break;
                case 2:
                    type = "大单";
                    break;
                case 3:
                    type = "小单";
                    break;
                case 4:
                    type = "中单";
                    break;
                case 5:
                    type = "大单";
                    break;
            }

            mPaint.setColor(Color.parseColor("#383838"));
            String text = "--";
            float x = rectF.left + barWidth / 2 - mPaint.measureText(text) / 2;
            float y = rectF.top - textOffset;
            canvas.drawText(text, x, y, mPaint);

            mPaint.getTextBounds(type, 0, type.length(), rect);
            x = rectF.left + barWidth / 2 - mPaint.measureText(type) / 2;
            y = barBottomToTop + textOffset + rect.height();
            canvas.drawText(type, x, y, mPaint);
        }
        mPaint.setColor(Color.parseColor("#dddddd"));
        float endX = margin + marginAfter + marginBefore + (3 * barWidth) + (2 * barSpacePadding);
        canvas.drawLine(margin, barBottomToTop, endX, barBottomToTop, mPaint);

        mPaint.setColor(Color.parseColor("#dddddd"));
        float starX = getWidth() / 2 + spaceInToOut / 2;
        canvas.drawLine(starX, barBottomToTop, getWidth() - margin, barBottomToTop, mPaint);
    }


    /**
     * Same layout as drawCategory but with "--" for both totals, drawn in gray.
     */
    private void drawNoDataCategory(Canvas mCanvas) {

        String in_number = "--";
        //流入从柱状图左边到中间距离
        String category = getResources().getString(R.string.FlowIn);
        String text = String.format("%s%s", category, in_number);
        mPaintFlowType.getTextBounds(text, 0, text.length(), rectCategory);
        float startX = margin + ((getWidth() / 2 - spaceInToOut / 2 - margin) / 2) - rectCategory.width() / 2;
        //流入从柱状图到最底部距离
        mPaintFlowType.setColor(Color.parseColor("#383838"));
        float startY = barBottomToTop + textOffset + rectCategory.height() + FlowTypeHeight / 2 + rectCategory.height() / 2;
        mCanvas.drawText(category, startX, startY, mPaintFlowType);
        startX += mPaintFlowType.measureText(category);
        mPaintFlowType.setColor(Color.parseColor("#a0a0a0"));  //没有数据的颜色
        mCanvas.drawText(in_number, startX, startY, mPaintFlowType);

        //流出 柱状图左边到中间距离
        category = getResources().getString(R.string.FlowOut);
        text = String.format("%s%s", category, in_number);
        mPaintFlowType.getTextBounds(text, 0, text.length(), rectCategory);
        startX = getWidth() / 2 + spaceInToOut / 2 + ((getWidth() / 2 - spaceInToOut / 2 - margin) / 2) - rectCategory.width() / 2;
        //流出从柱状图到最底部距离
        mPaintFlowType.setColor(Color.parseColor("#383838"));
        startY = barBottomToTop + textOffset + rectCategory.height() + FlowTypeHeight / 2 + rectCategory.height() / 2;
        mCanvas.drawText(category, startX, startY, mPaintFlowType);
        startX += mPaintFlowType.measureText(category);
        mPaintFlowType.setColor(Color.parseColor("#a0a0a0"));  //没有数据的颜色
        mCanvas.drawText(in_number, startX, startY, mPaintFlowType);

    }


}
