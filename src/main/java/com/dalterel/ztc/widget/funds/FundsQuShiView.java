/*
 * Draws a fund trend chart, with a value grid, a time axis and a filled curve, into an offscreen
 * bitmap, and shows that bitmap. setData finds the value range and gets axis steps from
 * MyComponentUtil.getQuShiPoint, then calls invalidate. onDraw runs, in a fixed order, the frame,
 * the horizontal grid with value labels, the vertical dividers, the time labels and the curve. The
 * dividers set totalScale, which the curve uses to space its points. They also leave their x
 * position in startX, which the middle time label reads. Drawing into the bitmap happens once;
 * later frames only copy the bitmap to the screen.
 */
package com.dalterel.ztc.widget.funds;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.widgetutil.MyComponentUtil;
import com.dalterel.ztc.widget.widgetutil.MyPoint;

public class FundsQuShiView extends View {
    private Paint mMainPaint, mLinePaint, mContentPaint, mTextPaint, mGradientPaint;
    /**
     * Created on the first onDraw at the view's size at that moment and reused afterwards; every
     * draw helper paints into mCanvas, not the screen canvas.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Path mPath, mLinePath, mGradientPath;

    /**
     * mTabHeight is the plot height from the top down to the baseline, and mLabelHeight is the
     * strip below it that holds the time labels; together they give the default measured height.
     */
    private float mTabHeight, mLabelHeight;
    private float mOffset = dp2px(5f);
    private float mStrokeWidth;

    /**
     * Shared scratch coordinates. drawXLine leaves the divider x in startX, and drawXLabel centres
     * the middle label on it, so drawXLine must run before drawXLabel.
     */
    private float startX, startY, endX, endY;

    protected boolean isSetXLabel = false;

    private MyPoint myPoint;

    private QuShiBean mListBean;

    /**
     * Set only after a full draw done with data from setData; once true, onDraw just copies the
     * cached bitmap.
     */
    private boolean isStopDraw = false; //已经绘制完成停止绘制

    /**
     * Number of equal x steps across the width. drawXLine sets it per chart key before drawContent
     * reads it. Keys with no match keep the previous value, which starts at 341.
     */
    private int totalScale = 341; //均分轴的长度
    private Rect rect = new Rect();

    public FundsQuShiView(Context context) {
        this(context, null);
    }

    public FundsQuShiView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundsQuShiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Half a dp, shared by every stroked paint below and used as the inset that keeps edge
        // lines inside the view.
        mStrokeWidth = dp2px(0.5f);
        //画最外围框线的画笔
        mMainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMainPaint.setColor(Color.parseColor("#dddddd"));
        mMainPaint.setStrokeWidth(mStrokeWidth);
        mMainPaint.setStyle(Paint.Style.STROKE);

        //画横向竖向线的画笔
        mLinePath = new Path();
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.parseColor("#dddddd"));
        mLinePaint.setStrokeWidth(mStrokeWidth);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // Dashes are 3dp on and 2dp off for the grid and the dividers.
        mLinePaint.setPathEffect(new DashPathEffect(new float[]{dp2px(3f), dp2px(2f)}, 0));

        //画好折线的画笔
        mPath = new Path();
        mContentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContentPaint.setColor(Color.parseColor("#ffbe33"));
        mContentPaint.setStrokeWidth(mStrokeWidth);
        mContentPaint.setStyle(Paint.Style.STROKE);

        //画渐变背景
        mGradientPath = new Path();
        mGradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGradientPaint.setStrokeWidth(mStrokeWidth);
        mGradientPaint.setStyle(Paint.Style.FILL);

        //画字体
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#888888"));
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(sp2px(10));

        mTabHeight = getResources().getDimension(R.dimen.dip_180dp);
        mLabelHeight = getResources().getDimension(R.dimen.dip_20dp);
    }

    private float dp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp2px(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * listBean must be non-null, since getKey is called on it at once. The five-day key has nested
     * per-day lists, so its range is found by maxMinValue.
     */
    public void setData(QuShiBean listBean) {
        mListBean = listBean;
        if ("fivedatedata".equals(listBean.getKey())) {
            maxMinValue();
        } else {
            // Both bounds start at zero, so the range always includes zero. For example, values
            // 2..8 give max 8 and min 0, and values -3..-1 give max 0 and min -3.
            float maxValue = 0f;
            float minValue = 0;
            for (int i = 0; i < mListBean.getList().size(); i++) {
                float value = mListBean.getList().get(i).getValue();
                if (maxValue < value)
                    maxValue = value;
                if (value < minValue)
                    minValue = value;
            }
            // 3.5 is the same number of steps that drawLine divides the plot height into.
            myPoint = MyComponentUtil.getQuShiPoint(maxValue, minValue, 3.5f);
            isSetXLabel = true;
            invalidate();
        }
    }

    /**
     * Same zero-anchored max/min scan as setData, but over every point of every day in the
     * five-day lists.
     */
    private void maxMinValue() {
        float maxValue = 0f;
        float minValue = 0;
        for (int i = 0; i < mListBean.getList().size(); i++) {
            for (int i1 = 0; i1 < mListBean.getList().get(i).getList().size(); i1++) {
                float value = mListBean.getList().get(i).getList().get(i1).getValue();
                if (maxValue < value)
                    maxValue = value;
                if (value < minValue)
                    minValue = value;
            }
        }
        myPoint = MyComponentUtil.getQuShiPoint(maxValue, minValue, 3.5f);
        isSetXLabel = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With wrap_content the width becomes the screen width minus this view's own start and end
        // padding, capped at the parent's allowed size.
        if (MeasureSpec.AT_MOST == mode) {
            //宽度取屏幕宽度减去左右内边距
            width = Math.min(width, getResources().getDisplayMetrics().widthPixels - getPaddingStart() - getPaddingEnd());
        }


        // An exact height is used as given; otherwise the plot height plus the label strip height
        // is used.
        int mode_Height = MeasureSpec.getMode(heightMeasureSpec);
        int height;
        if (MeasureSpec.EXACTLY == mode_Height) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = (int) (mTabHeight + mLabelHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bitmap size is fixed at the first draw, so getWidth and getHeight must already be
        // laid out.
        if (mBitmap == null) {
            mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }

        if (!isStopDraw && mListBean != null) {

            Log.d("FundsQuShiView","onDraw()");
            drawOutLine(mCanvas);

            drawLine(mCanvas);

            drawXLine(mCanvas);

            drawXLabel(mCanvas);

            drawContent(mCanvas);

            // isSetXLabel is set by setData, so after one drawn pass with data the bitmap is kept
            // as is.
            if (isSetXLabel)
                isStopDraw = true;
        }
        // Runs on every frame, drawing the bitmap even when it is still empty because no data has
        // been set.
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    //画外部的3条线
    private void drawOutLine(Canvas canvas) {
        // Draws the left, right and bottom edges only, leaving the top open. The vertical edges
        // stop at the top of the label strip, and the left and right edges are inset by the stroke
        // width so they are not clipped.
        startX = getPaddingStart() + mStrokeWidth;
        startY = 0;
        endX = startX;
        endY = getHeight() - mLabelHeight;
        canvas.drawLine(startX, startY, endX, endY, mMainPaint);

        startX = getWidth() - mStrokeWidth;
        startY = 0;
        endX = startX;
        endY = getHeight() - mLabelHeight;
        canvas.drawLine(startX, startY, endX, endY, mMainPaint);

        startX = getPaddingStart() + mStrokeWidth;
        startY = getHeight() - mLabelHeight;
        endX = getWidth() - mStrokeWidth - getPaddingEnd();
        endY = startY;
        canvas.drawLine(startX, startY, endX, endY, mMainPaint);
    }

    //画横向的线
    private void drawLine(Canvas canvas) {
        // Draws four dashed rows at heights mTabHeight/3.5 × i. With mTabHeight 180 the rows sit
        // at 0, 51.4, 102.9 and 154.3, leaving half a step above the baseline. Each row has a
        // value label.
        startX = getPaddingStart();
        for (int i = 0; i < 4; i++) {
            startY = (float) (mTabHeight / 3.5 * i);
            if (i == 0) {
                // The stroke is centred on its path, so the top row at y=0 would lose half its
                // width outside the view; moving it down half a stroke keeps it whole.
                startY += mStrokeWidth / 2.0f;
            }
            endX = getWidth() - getPaddingEnd();
            endY = startY;
            mLinePath.moveTo(startX, startY);
            mLinePath.lineTo(endX, endY);
            canvas.drawPath(mLinePath, mLinePaint);

            // The row value is min + space × (3 - i + 0.5). With min 0 and space 10 this gives 35,
            // 25, 15 and 5 from top to bottom. The top row also carries the unit in parentheses.
            String text = MyComponentUtil.getFormat(myPoint.getMin() + myPoint.getSpace() * (3 - i) + myPoint.getSpace() * 0.5f);
            if (i == 0) {
                text = String.format("%s%s%s%s", text, "(", mListBean.getLegend_unit(), ")");
            }
            mTextPaint.getTextBounds(text, 0, text.length(), rect);
            // Moving the baseline down by the text height, plus mOffset, puts each label just
            // under its row and indented from the left edge.
            startY += rect.height();
            canvas.drawText(text, startX + mOffset, startY + mOffset, mTextPaint);
        }
    }

    //画竖向的线
    private void drawXLine(Canvas canvas) {
        // Picks the divider layout by chart key. Each branch also sets totalScale, which
        // drawContent uses for point spacing.
        if ("fsdata".equals(mListBean.getKey())) {
            drawRecentXLine(canvas);
        } else if ("fivedatedata".equals(mListBean.getKey())) {
            drawFiveDayXLine(canvas);
        } else if ("monthdata".equals(mListBean.getKey())) {
            //月分时图竖线
            drawYueXLine(canvas);
        } else if ("threemonthdata".equals(mListBean.getKey())) {
            //3个月分时图竖线
            drawSanYueXLine(canvas);
        }
    }

    //绘制近日分时图竖线
    private void drawRecentXLine(Canvas canvas) {
        totalScale = 341;
        // The intraday chart has 341 steps with the divider at step 150. For example, a width of
        // 682 gives a divider at 300 px plus the start padding, where point 150 of drawContent
        // falls.
        startX = (float) getWidth() / totalScale * 150 + getPaddingStart();
        endY = getHeight() - mLabelHeight;
        mLinePath.moveTo(startX, 0);
        mLinePath.lineTo(startX, endY);
        canvas.drawPath(mLinePath, mLinePaint);
    }

    //绘制五日分时图竖线
    private void drawFiveDayXLine(Canvas canvas) {
        // Five days of 341 steps each gives 1705 steps, so each day spans one fifth of the width.
        totalScale = 1705;
        for (int i = 1; i <= mListBean.getList().size(); i++) {
            // Day boundaries fall at 341, 682 and so on. With five days the last one lands on the
            // full width plus the start padding.
            startX = getPaddingStart() + (float) getWidth() / totalScale * (i * 341);
            endY = getHeight() - mLabelHeight;
            mLinePath.moveTo(startX, 0);
            mLinePath.lineTo(startX, endY);
            canvas.drawPath(mLinePath, mLinePaint);
        }
    }

    //绘制月分时图竖线
    private void drawYueXLine(Canvas canvas) {
        totalScale = 31;
        // The month chart has 31 steps. The mid divider at step 15 is drawn only when there are
        // more than 15 points.
        if (mListBean.getList().size() > 15) {
            startX = getPaddingStart() + getWidth() / 31f * 15;
            endY = getHeight() - mLabelHeight;
            mLinePath.moveTo(startX, 0);
            mLinePath.lineTo(startX, endY);
            canvas.drawPath(mLinePath, mLinePaint);
        }
    }

    //绘制3个月分时图竖线
    private void drawSanYueXLine(Canvas canvas) {
        totalScale = 93;
        // The three-month chart has 93 steps. The divider at step 47 is drawn only when there are
        // more than 47 points.
        if (mListBean.getList().size() > 47) {
            startX = getPaddingStart() + (float) getWidth() / totalScale * 47;
            endY = getHeight() - mLabelHeight;
            mLinePath.moveTo(startX, 0);
            mLinePath.lineTo(startX, endY);
            canvas.drawPath(mLinePath, mLinePaint);
        }
    }


    //画横轴的时间注释
    private void drawXLabel(Canvas canvas) {
        if ("fsdata".equals(mListBean.getKey())) {
            drawRecentXLabel(canvas);
        } else if ("fivedatedata".equals(mListBean.getKey())) {
            drawFiveDayLabel(canvas);
        } else if ("monthdata".equals(mListBean.getKey())) {
            //月分时图的时间注释
            drawYueLabel(canvas);
        } else if ("threemonthdata".equals(mListBean.getKey())) {
            drawSanYueLabel(canvas);
        }
    }

    //画近日分时图的时间注释
    private void drawRecentXLabel(Canvas canvas) {
        String text = "9:30";
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        // The baseline is the middle of the label strip plus half the text height, which centres
        // the text vertically in the strip.
        canvas.drawText(text, 0f, mTabHeight + mLabelHeight / 2.0f + rect.height() / 2, mTextPaint);


        text = "12:00/13:00";
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        // Centred on the divider x that drawRecentXLine left in startX.
        startX = startX - rect.width() / 2;
        canvas.drawText(text, startX, mTabHeight + mLabelHeight / 2.0f + rect.height() / 2, mTextPaint);

        text = "16:00";
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        // Right-aligned against the end padding with an mOffset gap.
        startX = getWidth() - getPaddingEnd() - rect.width() - mOffset;
        canvas.drawText(text, startX, mTabHeight + mLabelHeight / 2.0f + rect.height() / 2, mTextPaint);
    }

    //画五日分时图的时间注释
    private void drawFiveDayLabel(Canvas canvas) {
        // Each day's date is centred in its own fifth of the width.
        float everySpace = getWidth() / 5.0f;
        for (int i = 0; i < mListBean.getList().size(); i++) {
            String text = mListBean.getList().get(i).getDateMd();
            mTextPaint.getTextBounds(text, 0, text.length(), rect);
            // With width 500, day 2 (i=2) centres at 250 plus the start padding, less half the
            // text width.
            startX = getPaddingStart() + i * everySpace + everySpace / 2 - rect.width() / 2;
            canvas.drawText(text, startX, mTabHeight + mLabelHeight / 2.0f + rect.height() / 2, mTextPaint);
        }
    }

    //画月分时图的时间注释
    private void drawYueLabel(Canvas canvas) {
        for (int i = 0; i < mListBean.getList().size(); i++) {
            String text = mListBean.getList().get(i).getDatetime();
            if (i == 0) {
                mTextPaint.getTextBounds(text, 0, text.length(), rect);
                canvas.drawText(text, 0f, mTabHeight + mLabelHeight / 2.0f + rect.height() / 2, mTextPaint);
            } else if (i == 15) {
                mTextPaint.getTextBounds(text, 0, text.length(), rect);
                startX = startX - rect.width() / 2;
                canvas.drawText(text, startX, mTabHeight + mLabelHeight / 2.0f + rect.height() / 2, mTextPaint);
            } else if (i > 28 && i == mListBean.getList().size() - 1) {
                mTextPaint.getTextBounds(text, 0, text.length(), rect);
                startX = getWidth() - getPaddingEnd() - rect.width() - mOffset;
                canvas.drawText(text, startX, mTabHeight + mLabelHeight / 2.0f + rect.height() / 2, mTextPaint);
            }
        }
    }

    //画3个月分时图的时间注释
    private void drawSanYueLabel(Canvas canvas) {
        for (int i = 0; i < mListBean.getList().size(); i++) {
            String text = mListBean.getList().get(i).getDatetime();
            if (i == 0) {
                mTextPaint.getTextBounds(text, 0, text.length(), rect);
                canvas.drawText(text, 0f, mTabHeight + mLabelHeight / 2.0f + rect.height() / 2, mTextPaint);
            } else if (i == 47) {
                mTextPaint.getTextBounds(text, 0, text.length(), rect);
                startX = startX - rect.width() / 2;
                canvas.drawText(text, startX, mTabHeight + mLabelHeight / 2.0f + rect.height() / 2, mTextPaint);
            } else if (i > 84 && i == mListBean.getList().size() - 1) {
                mTextPaint.getTextBounds(text, 0, text.length(), rect);
                startX = getWidth() - getPaddingEnd() - rect.width() - mOffset;
                canvas.drawText(text, startX, mTabHeight + mLabelHeight / 2.0f + rect.height() / 2, mTextPaint);
            }
        }
    }

    //绘制折线
    private void drawContent(Canvas canvas) {
        // Point i sits at the start padding plus i × width/totalScale. The five-day key is drawn
        // per day by drawRecentContent; every other key is drawn as one curve over consecutive
        // pairs.
        float padding = (float) getWidth() / totalScale;
        if ("fivedatedata".equals(mListBean.getKey())) {
            drawRecentContent(canvas);
        } else {
            for (int i = 0; i < mListBean.getList().size() - 1; i++) {
                QuShiBean.ListBean listBean = mListBean.getList().get(i);
                startX = getPaddingStart() + i * padding;
                float value = listBean.getValue();
                // Maps a value into the plot: mTabHeight minus the value's share of the range.
                // With height 180, min 0, max 35 and value 7, this gives 180 - 180/35×7 = 144.
                startY = mTabHeight - (mTabHeight / Math.abs(myPoint.getMax() - myPoint.getMin())) * Math.abs(value - myPoint.getMin());

                endX = getPaddingStart() + (i + 1) * padding;

                QuShiBean.ListBean listBean1 = mListBean.getList().get(i + 1);
                value = listBean1.getValue();
                endY = mTabHeight - (mTabHeight / Math.abs(myPoint.getMax() - myPoint.getMin())) * Math.abs(value - myPoint.getMin());

                // The first segment moves the pen to the first point; later segments continue from
                // the last end point.
                if (mPath.isEmpty()) {
                    mPath.moveTo(startX, startY);
                }
                //画折线
                mPath.cubicTo(startX, startY, (endX + startX) / 2, (endY + startY) / 2, endX, endY);

                //折线下面渐变色的区域
                if (mGradientPath.isEmpty()) {
                    // The fill outline follows the same points with straight lines under the
                    // curve.
                    mGradientPath.moveTo(startX, startY);
                    mGradientPath.lineTo(endX, endY);
                } else {
                    mGradientPath.lineTo(startX, startY);
                    mGradientPath.lineTo(endX, endY);
                }
                // After the last pair, the outline drops to the baseline and runs back to the left
                // edge, so closing it encloses the area under the curve.
                if (i == mListBean.getList().size() - 2) {
                    mGradientPath.lineTo(endX, mTabHeight);
                    mGradientPath.lineTo(getPaddingStart(), mTabHeight);
                }
            }
            //画折线
            canvas.drawPath(mPath, mContentPaint);
            //填充渐变色
            mGradientPath.close();
            // A vertical fade from the line colour at partial alpha to transparent, between 20%
            // and 90% of the view height, clamped outside that span.
            mGradientPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), new int[]{Color.parseColor("#B3ffbe33"), Color.parseColor("#00ffbe33")}, new float[]{0.2f, 0.9f}, Shader.TileMode.CLAMP));
            canvas.drawPath(mGradientPath, mGradientPaint);
        }
    }


    //画五日分时图
    private void drawRecentContent(Canvas canvas) {
        // One curve and fill per day, each offset by its day index.
        for (int i = 0; i < mListBean.getList().size(); i++) {
            everyDay(canvas, mListBean.getList().get(i), i);
        }
    }

    //画一天的折线
    private void everyDay(Canvas canvas, QuShiBean.ListBean mListBean, int indexDay) {
        float padding = (float) getWidth() / totalScale;
        // Clearing both paths per day keeps each day's curve and fill separate, so no line joins
        // the days.
        mPath.reset();
        mGradientPath.reset();
        canvas.save();
        for (int i = 0; i < mListBean.getList().size() - 1; i++) {
            QuShiBean.ListBean.ListBeanFiveDay fiveListBean = mListBean.getList().get(i);

            // Day d starts at d × 341 steps. With a step of 0.5 px, day 2, point 10 sits at the
            // start padding plus 341 + 5 px.
            startX = getPaddingStart() + indexDay * padding * 341 + i * padding;
            float value = fiveListBean.getValue();
            startY = mTabHeight - (mTabHeight / Math.abs(myPoint.getMax() - myPoint.getMin())) * Math.abs(value - myPoint.getMin());

            endX = getPaddingStart() + indexDay * padding * 341 + (i + 1) * padding;

            QuShiBean.ListBean.ListBeanFiveDay fiveListBean1 = mListBean.getList().get(i + 1);
            value = fiveListBean1.getValue();
            endY = mTabHeight - (mTabHeight / Math.abs(myPoint.getMax() - myPoint.getMin())) * Math.abs(value - myPoint.getMin());

            if (mPath.isEmpty()) {
                mPath.moveTo(startX, startY);
            }
            mPath.cubicTo(startX, startY, (endX + startX) / 2, (endY + startY) / 2, endX, endY);

            if (mGradientPath.isEmpty()) {
                mGradientPath.moveTo(startX, startY);
                mGradientPath.lineTo(endX, endY);
            } else {
                mGradientPath.lineTo(startX, startY);
                mGradientPath.lineTo(endX, endY);
            }
            if (i == mListBean.getList().size() - 2) {
                mGradientPath.lineTo(endX, mTabHeight);
                // Closes the day's fill back at that day's left boundary, not at the chart's left
                // edge.
                mGradientPath.lineTo(getPaddingStart() + indexDay * padding * 341, mTabHeight);
            }
        }
        canvas.drawPath(mPath, mContentPaint);
        mGradientPath.close();
        mGradientPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), new int[]{Color.parseColor("#B3ffbe33"), Color.parseColor("#00ffbe33")}, new float[]{0.2f, 0.9f}, Shader.TileMode.CLAMP));
        canvas.drawPath(mGradientPath, mGradientPaint);
        //canvas.restore()用来恢复画布位置
        canvas.restore();
    }
}
