/*
 * Draws a fixed 60-slot bar chart with a smoothed line and a gradient-filled area over it, plus
 * right-axis percent labels, up to three date labels and a legend. onChildOnDraw first sets the
 * left margin, column width and gap. Every drawing method then reads these to place column i at
 * dimen + i * (mColumnWidth + mSpacePadding), so they rely on it running first. Bar heights scale
 * by mMax and line heights by mPointRight's maximum, which gives the two series separate vertical
 * scales. Paths, paints and the gradient shader are kept in fields and reused from one draw to the
 * next.
 */
package com.dalterel.ztc.widget.funds;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.widgetutil.MyComponentUtil;

import java.util.ArrayList;
import java.util.List;

public class FundsShortComponent extends FundsComponent {
    private Paint mLinePaint;
    private Path mPathLine;
    private RectF mBarRect;
    private Paint mBarPaint;
    private Path mPathShader;
    /**
     * Horizontal margin on the left and right of the plot, reloaded from resources on every draw.
     */
    private float dimen;
    private Path mPathLineGradient;
    private Paint mPaintLine, mPaintLineGradient;
    /**
     * Gap between neighbouring columns, recomputed in onChildOnDraw before anything is drawn.
     */
    private float mSpacePadding = 0;
    private Paint mYRightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect mYRightRect;
    private Paint mLabelPaint;
    /**
     * Gradient for the filled area, built once by whichever of the two line methods runs first and
     * then reused by both.
     */
    private Shader mShader;
    private Paint mPaintShader;
    private String rightLegend;

    public FundsShortComponent(Context context) {
        this(context, null);
    }

    public FundsShortComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundsShortComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mYRightPaint.setStyle(Paint.Style.FILL);
        mYRightPaint.setAntiAlias(true);
        mYRightPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mYRightPaint.setTextSize(textSize);
        mYRightRect = new Rect();
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLabelPaint.setStyle(Paint.Style.FILL);
        mLabelPaint.setAntiAlias(true);
        mLabelPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));
        mLabelPaint.setTextSize(textSize);
        mBarRect = new RectF();
        mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPaint.setStyle(Paint.Style.FILL);
        mBarPaint.setAntiAlias(true);
        mBarPaint.setColor(ContextCompat.getColor(getContext(), R.color.color6ca2df));
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp2px(context));
        mLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.color6cd0df));
        mPathLine = new Path();
        mPaintShader = new Paint();
        mPaintShader.setAntiAlias(true);
        mPathShader = new Path();
        // Default legend text; setRightLegend replaces it.
        rightLegend = getResources().getString(R.string.ShortSellingAccountingFor);
    }


    @Override
    protected void onChildOnDraw(Canvas canvas) {
        dimen = getResources().getDimension(R.dimen.dip_25dp);
        // Spreads the space left after 60 columns and both margins evenly as gaps, e.g. width
        // 1000, margin 50, column 12 gives (1000 - 100 - 720) / 60 = 3 px per gap.
        float diff = (getWidth() - dimen * 2 - mColumnWidth * 60) / 60f;
        if (diff < 0) {//超出了
            // Shrinks the columns so that 60 of them plus 59 gaps of 1.5 px fit
            // between the margins.
            mSpacePadding = 1.5f;
            // mColumnWidth is overwritten in place, so later draws start from the shrunk width;
            // e.g. width 800, margin 50, column 12 gives (800 - 100 - 88.5) / 60 ≈ 10.19 px.
            mColumnWidth = (getWidth() - dimen * 2 - 59 * mSpacePadding) / 60;
        } else {
            mSpacePadding = diff;
        }
        // Bars are painted before the line and its translucent fill, so both sit on top of the
        // bars.
        drawRightYLabels(canvas);
        drawAxisLabels(canvas);
        drawBar(canvas);
        drawLineGradient_QuadTo(canvas);
        drawRightDescription(canvas);
    }

    //画右侧 y轴 5 个刻度数值
    private void drawRightYLabels(Canvas canvas) {
        // Label i is i/5 of the right-axis maximum, e.g. a maximum of 50 gives 10, 20, 30, 40 and
        // 50, each followed by %.
        for (int i = 1; i <= 5; i++) {
            float average = mPointRight.getMax() / 5f;
            String text = MyComponentUtil.convertTitle(average, i * average) + "%";
            mYRightPaint.getTextBounds(text, 0, text.length(), mYRightRect);
            // Places the text just below the i-th fifth of the table height, one text height plus
            // 10 px down, so the top label stays inside the table.
            float y = mOffsetTop + mTitleHeight + mTableHeight - i * mTableHeight / 5f + mYRightRect.height() + 10;
            float x = getResources().getDimension(R.dimen.dip_2dp);
            // Right-aligned with a 2dp inset from the view's right edge.
            canvas.drawText(text, getWidth() - mYRightRect.width() - x, y, mYRightPaint);
        }
    }

    /**
     * x 轴日期: 头部、中间、尾部
     *
     * @param canvas
     */
    private void drawAxisLabels_Old(Canvas canvas) {
        if (mXLabelList.size() > 3) {
            mXLabelList = mXLabelList.subList(mXLabelList.size() - 3, mXLabelList.size() - 1);
        }

        for (int i = 0; i < mXLabelList.size(); i++) {
            String date = mXLabelList.get(i).getDate();

            float width = mLabelPaint.measureText(date);
            Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
            float baseline = mLabelHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
            float starY = mOffsetTop + mTitleHeight + mTableHeight + baseline;
            float startX = 0;
            if (i == 0) {
                startX = dimen;
            } else if (i == 1) {
                startX = getWidth() / 2 - (width / 2);
            } else {
                startX = getWidth() - dimen - width;
            }
            canvas.drawText(date, startX, starY, mLabelPaint);
        }
    }

    /**
     * x 轴日期: 第 1、30、60 条数据
     *
     * @param canvas
     */
    private void drawAxisLabels(Canvas canvas) {
        List<String> dateList = new ArrayList<>();

        // Takes entries 1, 30 and 60 only when they exist, so with 30 to 59 entries just two
        // labels are drawn; the slot index, not the date, decides placement.
        if (!mList.isEmpty()) {
            dateList.add(mList.get(0).getDate());
        }
        if (mList.size() >= 30) {
            dateList.add(mList.get(30 - 1).getDate());
        }
        if (mList.size() >= 60) {
            dateList.add(mList.get(60 - 1).getDate());
        }

        for (int i = 0; i < dateList.size(); i++) {
            String date = dateList.get(i);

            float width = mLabelPaint.measureText(date);
            Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
            // Baseline that centres the text vertically within the label band of height
            // mLabelHeight under the table.
            float baseline = mLabelHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
            float starY = mOffsetTop + mTitleHeight + mTableHeight + baseline;
            float startX = 0;
            // First label starts at the left margin, second is centred on the view, third ends at
            // the right margin.
            if (i == 0) {
                startX = dimen;
            } else if (i == 1) {
                startX = getWidth() / 2 - (width / 2);
            } else {
                startX = getWidth() - dimen - width;
            }
            canvas.drawText(date, startX, starY, mLabelPaint);
        }
    }


    //画上面的柱子
    private void drawBar(Canvas canvas) {
        for (int i = 0; i < mList.size(); i++) {
            float left = dimen + mColumnWidth * i + mSpacePadding * i;
            mBarRect.left = left;
            mBarRect.right = mBarRect.left + mColumnWidth;
            // Height is the bar value in mMax units of mTableHeight, e.g. value 25, mMax 100,
            // table 200 px gives a 50 px bar rising from the table bottom.
            mBarRect.top = mOffsetTop + mTitleHeight + mTableHeight - mList.get(i).getBar() * (mTableHeight / mMax);
            mBarRect.bottom = mOffsetTop + mTitleHeight + mTableHeight;
            canvas.drawRect(mBarRect, mBarPaint);
        }
    }

    /**
     * Curves each segment with both control points at the segment's middle x, which gives flat
     * tangents at every data point; onChildOnDraw calls drawLineGradient_QuadTo instead.
     */
    public void drawLineGradient(Canvas canvas) {


        for (int i = 0; i < mList.size() - 1; i++) {
            int x1 = (int) (dimen + mColumnWidth * i + mSpacePadding * i + mColumnWidth / 2f);
            int x2 = (int) (dimen + mColumnWidth * (i + 1) + mSpacePadding * (i + 1) + mColumnWidth / 2f);
            if (i == mList.size() - 2) {
                // Pushes the last point half a column plus one gap to the right.
                x2 = (int) (x2 + mColumnWidth / 2f + mSpacePadding);
            }
            int x = (x1 + x2) / 2;
            int y1 = (int) (mOffsetTop + mTitleHeight + mTableHeight - mList.get(i).getLine() * mTableHeight / mPointRight.getMax());
            int y2 = (int) (mOffsetTop + mTitleHeight + mTableHeight - mList.get(i + 1).getLine() * mTableHeight / mPointRight.getMax());
            if (mPathLine.isEmpty()) {
                mPathLine.moveTo(x1, y1);
                mPathShader.moveTo(x1, y1);
            }
            mPathLine.moveTo(x1, y1);
            mPathLine.cubicTo(x, y1, x, y2, x2, y2);

            mPathShader.lineTo(x1, y1);
            mPathShader.lineTo(x2, y2);
            if (i == mList.size() - 2) {
                //沿底部闭合填充区域
                mPathShader.lineTo(getWidth() - dimen, mOffsetTop + mTableHeight + (mTableHeight));
                mPathShader.lineTo(dimen, mOffsetTop + mTableHeight + mTableHeight);
                mPathShader.close();
            }
        }
        canvas.drawPath(mPathLine, mLinePaint);

        if (mShader == null)
            mShader = new LinearGradient(0, 0, 0, getHeight(), new int[]{Color.parseColor("#806cd0df"), Color.parseColor("#006cd0df")}, null, Shader.TileMode.CLAMP);
        mPaintShader.setShader(mShader);
        canvas.drawPath(mPathShader, mPaintShader);
    }

    public void drawLineGradient_QuadTo(Canvas canvas) {
        // Paint and path are created on the first draw only; the null check on the paint guards
        // both.
        if (mPaintLineGradient == null) {
            mPathLineGradient = new Path();
            mPaintLineGradient = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaintLineGradient.setStyle(Paint.Style.STROKE);
            mPaintLineGradient.setStrokeWidth(dp2px(getContext()));
            mPaintLineGradient.setColor(ContextCompat.getColor(getContext(), R.color.color6cd0df));
        }
        // Cleared on every draw so segments from earlier frames don't pile up in the same paths.
        mPathLineGradient.reset();
        mPathShader.reset();

        // With fewer than two entries the loop is skipped and both paths stay empty, so nothing is
        // drawn.
        for (int i = 0; i < mList.size() - 1; i++) {
            int x1 = (int) (dimen + mColumnWidth * i + mSpacePadding * i + mColumnWidth / 2f);
            int x2 = (int) (dimen + mColumnWidth * (i + 1) + mSpacePadding * (i + 1) + mColumnWidth / 2f);
            if (i == mList.size() - 2) {
                x2 = (int) (x2 + mSpacePadding);
            }
            // Line values use the right-axis scale, e.g. value 20 with maximum 50 puts the point
            // 40% of the table height above its bottom; coordinates are truncated to whole pixels.
            int y1 = (int) (mOffsetTop + mTitleHeight + mTableHeight - mList.get(i).getLine() * mTableHeight / mPointRight.getMax());
            int y2 = (int) (mOffsetTop + mTitleHeight + mTableHeight - mList.get(i + 1).getLine() * mTableHeight / mPointRight.getMax());
            if (mPathLineGradient.isEmpty()) {
                mPathLineGradient.moveTo(x1, y1);
                mPathShader.moveTo(x1, y1);
            }
            // Each segment opens its own contour at its start point, so the stroked line is a
            // chain of separate curves meeting end to end.
            mPathLineGradient.moveTo(x1, y1);
            // Control points at the start and at the straight-line midpoint make the curve ease
            // out of each point and run close to the straight chord into the next.
            mPathLineGradient.cubicTo(x1, y1, (x1 + x2) / 2, (y1 + y2) / 2, x2, y2);

            // The fill follows straight chords between the points rather than the curves.
            mPathShader.lineTo(x1, y1);
            mPathShader.lineTo(x2, y2);
            if (i == mList.size() - 2) {
                //沿底部闭合填充区域
                //~ 最后一个点给一段距离
                mPathShader.lineTo(x2 + mColumnWidth, mOffsetTop + mTitleHeight + mTableHeight);
                mPathShader.lineTo(dimen, mOffsetTop + mTitleHeight + mTableHeight);
                mPathShader.close();
            }
        }
        canvas.drawPath(mPathLineGradient, mPaintLineGradient);

        if (mShader == null)
            mShader = new LinearGradient(0, 0, 0, getHeight() - mLabelHeight, new int[]{Color.parseColor("#B36cd0df"), Color.parseColor("#006cd0df")}, null, Shader.TileMode.CLAMP);
        mPaintShader.setShader(mShader);
        mPaintShader.setStrokeWidth(dp2px(getContext()));

        canvas.drawPath(mPathShader, mPaintShader);
    }

    public void setRightLegend(String rightLegend) {
        // Takes effect on the next draw.
        this.rightLegend = rightLegend;
    }

    public void drawRightDescription(Canvas canvas) {

        if (mPaintLine == null) {
            mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaintLine.setStyle(Paint.Style.STROKE);
            mPaintLine.setAntiAlias(true);
            mPaintLine.setColor(ContextCompat.getColor(getContext(), R.color.color6cd0df));
            // Stroke width here is 4 raw pixels, unlike the dp-based line paints.
            mPaintLine.setStrokeWidth(4);
        }

        String text = rightLegend;
        Paint.FontMetricsInt fm = mLabelPaint.getFontMetricsInt();
        // Centres the legend text vertically in the title band above the table and right-aligns it
        // at the view edge.
        float y = mOffsetTop + mTitleHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        canvas.drawText(text, getWidth() - mLabelPaint.measureText(text), y, mLabelPaint);

        float rightLegendWidth = getResources().getDimension(R.dimen.dip_24dp);
        float rightLegendSpace = getResources().getDimension(R.dimen.dip_5dp);

        y = (mOffsetTop + mTitleHeight / 2f);
        // Adds a 24dp sample of the line colour that ends 5dp left of the text, on the title
        // band's centre line; it goes into mPathLine, the same path drawLineGradient builds.
        mPathLine.moveTo(getWidth() - mLabelPaint.measureText(text) - rightLegendWidth - rightLegendSpace, y);
        mPathLine.lineTo(getWidth() - mLabelPaint.measureText(text) - rightLegendSpace, y);

        canvas.drawPath(mPathLine, mPaintLine);
    }
}
