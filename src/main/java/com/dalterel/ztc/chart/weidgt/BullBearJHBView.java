/*
 * Custom Android view that draws a two-sided horizontal bar chart: bear entries in a top band, a
 * blue row with a close price, bull entries in a bottom band, and a row of x-axis labels. setData
 * splits the incoming bean by list key, rounds a shared maximum, then rebuilds the layout
 * rectangles and the row centres in mPts and asks for a new layout, because the height depends on
 * the row counts. Drawing goes into an offscreen bitmap that is repainted only while isComplete is
 * false, which new data, a new size or a long-press touch cause. A GestureDetector detects the
 * long press, after which touch moves pick a highlighted row and a marker view for that entry.
 */
package com.dalterel.ztc.chart.weidgt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.BullBearBean;
import com.dalterel.ztc.chance.util.WidgetUtil;
import com.dalterel.ztc.chart.linstener.OnTouch;
import com.dalterel.ztc.chart.render.BullBearJHBHighlightRenderer;
import com.dalterel.ztc.widget.widgetutil.MyComponentUtil;

import java.util.ArrayList;
import java.util.List;

public class BullBearJHBView extends View {
    public static final String TAG = BullBearJHBView.class.getSimpleName();
    /**
     * List keys matched in setData: entries under BEAR go to the top band, entries under BULL to
     * the bottom band.
     */
    public static final String BEAR = "bear";
    public static final String BULL = "bull";

    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mXyAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mColumnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //y轴item高度
    private float mItemHeight;
    private Canvas mCanvas;
    private Bitmap mBitmap;

    private float mAxisPadding;
    //需要显示的条目数
    private int mItemTopCount;
    private int mItemBottomCount;
    private float mColumnWidth;
    /**
     * The initial 5 is replaced in init by the dp-converted value.
     */
    private int basePadding = 5;
    private RectF mXArea;
    private RectF mContentAreaTop;
    private RectF mCenterLineArea;
    private RectF mContentAreaBottom;
    /**
     * setData assigns the bean's own lists here rather than building new ones, and drawMakeView
     * later writes a list type into their entries.
     */
    private List<BullBearBean.ListBean.ListDataBean> mListTop = new ArrayList<>();
    private List<BullBearBean.ListBean.ListDataBean> mListBottom = new ArrayList<>();
    //最大值
    private float mMax;
    private RectF mRectFData = new RectF();
    private RectF mClipRectF = new RectF();
    private float mRadius;
    /**
     * Maps row index to row centre y: bear rows use keys 0 to mItemTopCount-1 and bull rows follow
     * on from mItemTopCount, so the close-price row has no entry.
     */
    private SparseArray<Float> mPts = new SparseArray<>();
    private boolean mHighlightEnabled;
    private float eventY;
    /**
     * Scratch bounds, top and bottom, of the row band being tested in getIndex.
     */
    private float[] mIndex = new float[2];
    private float highlightY;
    /**
     * Reused holder for the entry shown in the marker view; cleared on every highlighted draw.
     */
    List<BullBearBean.ListBean.ListDataBean> objects = new ArrayList<>();
    /**
     * Row chosen by the last successful getIndex; it keeps its old value when a touch matches no
     * row.
     */
    private int index = 0;
    private Rect getLocalRect = new Rect();
    private OnTouch mOnTouch;
    private String HzClosePrice;

    private BullBearJHBHighlightRenderer highlightRenderer;
    //控制长按事件的识别
    private boolean isLongPress;
    private GestureDetector gestureDetector;

    public BullBearJHBView(Context context) {
        this(context, null);
    }

    public BullBearJHBView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BullBearJHBView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WidgetUtil.init(context);
        mXArea = new RectF();
        mContentAreaTop = new RectF();
        mContentAreaBottom = new RectF();
        mCenterLineArea = new RectF();

        mTextPaint.setColor(Color.parseColor("#a0a0a0"));
        mTextPaint.setTextSize(WidgetUtil.size2sp(12, getContext()));

        mXyAxisPaint.setColor(ContextCompat.getColor(context, R.color.underline_color));
        int paintR = (int) getResources().getDimension(R.dimen.underline_height);
        mXyAxisPaint.setStrokeWidth(paintR);
        mXyAxisPaint.setStyle(Paint.Style.STROKE);


        mColumnPaint.setStyle(Paint.Style.FILL);
        mColumnWidth = WidgetUtil.dip2px_115(4);
        mColumnPaint.setStrokeWidth(mColumnWidth);

        highlightRenderer = new BullBearJHBHighlightRenderer(context);
        init(context);
    }

    /**
     * Converts all dp sizes once; the bars use a 15dp row, labels are 50dp apart and the corner
     * radius is 2.5dp.
     */
    private void init(Context context) {
        mItemHeight = WidgetUtil.dip2px_115(15);
        basePadding = WidgetUtil.dip2px_115(5);
        mAxisPadding = WidgetUtil.dip2px_115(50);
        mRadius = WidgetUtil.dip2px_115(2.5f);
        gestureDetector = new GestureDetector(context, new MyOnGestureListener());
    }

    public void setData(BullBearBean temp) {
        /**
         * 如果传入的数据为空，则不处理
         */
        if (temp == null || temp.getList() == null) {
            // A null bean or list keeps the previously shown data untouched.
            return;
        }

        HzClosePrice = temp.getHzClosePrice();

        // Reset so that the maximum covers only the new data from both lists.
        mMax = 0;
        for (BullBearBean.ListBean bean : temp.getList()) {
            if (BEAR.equals(bean.getList_key())) {
                mListTop = bean.getList_data();
                mItemTopCount = mListTop.size();
                getMax(bean.getList_data());
            } else if (BULL.equals(bean.getList_key())) {
                mListBottom = bean.getList_data();
                mItemBottomCount = mListBottom.size();
                getMax(bean.getList_data());
            }
        }

        getMostAppropriateMax();
        // Forces onDraw to repaint the cached bitmap with the new data.
        isComplete = false;
        calcAreas();
        calDataPos();
        requestLayout();
    }

    private void getMax(List<BullBearBean.ListBean.ListDataBean> list_data) {
        if (null == list_data)
            return;

        for (BullBearBean.ListBean.ListDataBean listDataBean : list_data) {
            mMax = Math.max(mMax, listDataBean.getQizhizhangshu_float());
        }
    }

    private void getMostAppropriateMax() {
        //x轴显示最接近的值
        mMax = MyComponentUtil.getMax(mMax * 2, 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the measurement done by super; only the height is computed here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * +2 的目的是加上中间收盘价行的高度和x轴的高度
         */
        int height = (int) ((mItemTopCount + mItemBottomCount + 2) * mItemHeight)
                + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(getMeasuredWidth(), widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(height, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Rows are laid out from the measured size, so rectangles and row centres must be
        // recomputed in this order whenever the size changes.
        super.onSizeChanged(w, h, oldw, oldh);
        //计算视图中的各个矩形
        calcAreas();
        calDataPos();
    }

    /**
     * Stacks four full-width rectangles top to bottom: the bear band, one close-price row, the
     * bull band, and one x-axis label row.
     */
    private void calcAreas() {
        mContentAreaTop.left = getPaddingStart();
        mContentAreaTop.right = getMeasuredWidth() - getPaddingRight();
        mContentAreaTop.top = getPaddingTop();
        mContentAreaTop.bottom = mContentAreaTop.top + mItemHeight * mItemTopCount;

        mCenterLineArea.left = mContentAreaTop.left;
        mCenterLineArea.right = mContentAreaTop.right;
        mCenterLineArea.top = mContentAreaTop.bottom;
        mCenterLineArea.bottom = mCenterLineArea.top + mItemHeight;

        mContentAreaBottom.left = mCenterLineArea.left;
        mContentAreaBottom.right = mCenterLineArea.right;
        mContentAreaBottom.top = mCenterLineArea.bottom;
        mContentAreaBottom.bottom = mContentAreaBottom.top + mItemHeight * mItemBottomCount;

        mXArea.left = mContentAreaTop.left;
        mXArea.right = mContentAreaTop.right;
        mXArea.top = mContentAreaBottom.bottom;
        mXArea.bottom = mXArea.top + mItemHeight;
        //设置高亮渲染器的显示区域
        highlightRenderer.setAreaRectF(mXArea.left, mContentAreaTop.top, mXArea.right, mContentAreaBottom.bottom);
    }


    /**
     * When false, the next onDraw clears and repaints the whole offscreen bitmap.
     */
    private boolean isComplete; //是否更新了画面

    @Override
    protected void onDraw(Canvas canvas) {
        // mTextPaint is shared by every draw step, so each one sets its own colour first; here it
        // fills the background above the label row.
        mTextPaint.setColor(Color.parseColor("#f6f6f6"));
        canvas.drawRect(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(),
                getMeasuredHeight() - getPaddingBottom() - mXArea.height(), mTextPaint);

        // With no rows on either side, only a centred no-data message is drawn.
        if (mItemBottomCount + mItemTopCount == 0) {
            //画一个文字“暂无数据”
            String noDataText = getContext().getString(R.string.noData);
            mTextPaint.setColor(Color.parseColor("#a0a0a0"));
            float width = mTextPaint.measureText(noDataText);
            canvas.drawText(noDataText, getMeasuredWidth() / 2 - width / 2f, getMeasuredHeight() / 2, mTextPaint);
        } else {


            // A new bitmap is made on first draw and on any size change, and must then be painted
            // from scratch.
            if (mBitmap == null || mBitmap.getWidth() != getWidth() || mBitmap.getHeight() != getHeight()) {
                //生成bitmap
                mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                mCanvas = new Canvas(mBitmap);
                isComplete = false;
            }

            canvas.save();

            // Order matters: the highlight band is painted first so bars draw over it, and
            // drawLimitLine sets index through getIndex before drawMakeView reads it.
            if (!isComplete) {
                //清除画布
                mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                drawLimitLine(mCanvas);
                drawRecoveryPrice(mCanvas);
                drawHzClosePrice(mCanvas);
                drawAxis(mCanvas);
                drawAxisLabel(mCanvas);
                drawAxisData(mCanvas);
                drawMakeView(mCanvas);
                isComplete = true;
            }
            canvas.restore();
            //画bitmap
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }

    }

    /**
     * Draws each entry's shouhui price at the left edge of its row, in both bands.
     */
    private void drawRecoveryPrice(Canvas canvas) {
        mTextPaint.setTextSize(WidgetUtil.size2sp(9.2f, getContext()));
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorb2b2b2));
        for (int i = 0; i < mItemTopCount; i++) {
            //画收回价
            String recoveryPrice = mListTop.get(i).getShouhui_price();
            float textHegeit = WidgetUtil.getTextHeight(mTextPaint);
            float x = mContentAreaTop.left + basePadding;
            // Baseline is the row centre plus half the text height so the text sits vertically
            // centred; for i = 2 and a 15dp row that is top + 37.5dp + half the text height.
            float y = mContentAreaTop.top + mItemHeight * i + (mItemHeight / 2) + (textHegeit / 2);
            canvas.drawText(recoveryPrice, x, y, mTextPaint);
        }

        for (int i = 0; i < mItemBottomCount; i++) {
            //画收回价
            String recoveryPrice = mListBottom.get(i).getShouhui_price();
            float textHegeit = WidgetUtil.getTextHeight(mTextPaint);
            float x = mContentAreaBottom.left + basePadding;
            float y = mContentAreaBottom.top + mItemHeight * i + (mItemHeight / 2) + (textHegeit / 2);
            canvas.drawText(recoveryPrice, x, y, mTextPaint);
        }
    }

    /**
     * Fills the middle row blue and writes the label, a colon and the stored close price in white.
     */
    private void drawHzClosePrice(Canvas canvas) {
        mTextPaint.setColor(Color.parseColor("#448aca"));
        canvas.drawRect(mCenterLineArea, mTextPaint);

        mTextPaint.setTextSize(WidgetUtil.size2sp(9.2f, getContext()));
        mTextPaint.setColor(Color.WHITE);
        float x = mCenterLineArea.left + basePadding;
        float y = mCenterLineArea.centerY() + (WidgetUtil.getTextHeight(mTextPaint) / 2);
        String hzClosePrice = getContext().getString(R.string.HzClosePrice);
        hzClosePrice = String.format("%s%s%s", hzClosePrice, ": ", HzClosePrice);
        canvas.drawText(hzClosePrice, x, y, mTextPaint);
    }


    /**
     * Right-most grid line, 15dp in from the content's right edge.
     */
    private float getEndLineX() {
        return mContentAreaTop.right - WidgetUtil.dip2px_115(15);
    }

    /**
     * Zero line two label gaps left of the end line; it is the middle of the five grid lines, so
     * both bar directions have 2 * mAxisPadding of room.
     */
    private float getBaseLineX() {
        return getEndLineX() - mAxisPadding * 2f;
    }

    /**
     * Five vertical grid lines spaced mAxisPadding apart leftward from the end line, drawn in both
     * bands but not across the close-price row.
     */
    private void drawAxis(Canvas canvas) {
        for (int i = 0; i < 5; i++) {
            float x = getEndLineX() - mAxisPadding * i;
            canvas.drawLine(x, mContentAreaTop.top, x, mContentAreaTop.bottom, mXyAxisPaint);
            canvas.drawLine(x, mContentAreaBottom.top, x, mContentAreaBottom.bottom, mXyAxisPaint);
        }
    }

    /**
     * Labels mirror around the middle line: with mMax 10, space is 5 and the labels from right to
     * left read 10, 5, 0, 5, 10.
     */
    private void drawAxisLabel(Canvas canvas) {
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorb2b2b2));
        for (int i = 0; i < 5; i++) {
            int space = (int) (mMax / 2f);
            int axisLab = 0;
            if (i >= 2) {
                axisLab = (int) (mMax - space * (4 - i));
            } else {
                axisLab = (int) (mMax - space * i);
            }

            String axisValue = String.valueOf(axisLab);
            // Centres each label horizontally under its grid line; it is drawn with its baseline
            // at the bottom of the label row.
            float x = getEndLineX() - mAxisPadding * i - mTextPaint.measureText(axisValue) / 2f;
            canvas.drawText(axisValue, x, mXArea.bottom, mTextPaint);
        }
    }

    /**
     * Bear bars grow rightward from the zero line and bull bars grow leftward, both scaled by
     * value over mMax.
     */
    private void drawAxisData(Canvas canvas) {
        //1.绘制熊证--->top
        mColumnPaint.setColor(Color.parseColor("#ace673"));
        float baseLineX = getBaseLineX();
        for (int i = 0; i < mItemTopCount; i++) {
            BullBearBean.ListBean.ListDataBean mListDataBean = mListTop.get(i);

            float position = mContentAreaTop.top + (i * mItemHeight + mItemHeight / 2f);
            // The rounded rectangle starts mRadius behind the zero line, and the clip below cuts
            // that part off, so only the outer end shows rounded corners.
            mRectFData.left = baseLineX - mRadius;
            mRectFData.top = position - mColumnWidth / 2;
            mRectFData.bottom = position + mColumnWidth / 2;
            // Example: with mMax 10 and a value of 5, the bar covers half the 2 * mAxisPadding
            // span, ending on the first grid line right of the zero line.
            float length = (getEndLineX() - baseLineX) * mListDataBean.getQizhizhangshu_float() / mMax;
            mRectFData.right = baseLineX + length;
            canvas.save();
            //裁剪一个矩形，设置左边距为半径
            mClipRectF.set(mRectFData.left + mRadius, mRectFData.top, mRectFData.right, mRectFData.bottom);
            canvas.clipRect(mClipRectF);
            canvas.drawRoundRect(mRectFData, mRadius, mRadius, mColumnPaint);
            canvas.restore();

            mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));
            //画右边数据
            String text = getZS(mListDataBean);
            float y = mRectFData.centerY() + WidgetUtil.getTextHeight(mTextPaint) / 2;
            // The value text sits basePadding to the right of the bar's end.
            canvas.drawText(text, mRectFData.right + basePadding, y, mTextPaint);
        }

        //2.绘制牛证--->bottom
        mColumnPaint.setColor(Color.parseColor("#e67373"));
        for (int i = 0; i < mItemBottomCount; i++) {
            BullBearBean.ListBean.ListDataBean mListDataBean = mListBottom.get(i);
            float position = mContentAreaBottom.top + (i * mItemHeight + mItemHeight / 2f);
            // Mirror of the bear case: the right edge overshoots the zero line by mRadius and is
            // clipped back to it.
            mRectFData.right = baseLineX + mRadius;
            mRectFData.top = position - mColumnWidth / 2;
            mRectFData.bottom = position + mColumnWidth / 2;

            float length = (getEndLineX() - baseLineX) * mListDataBean.getQizhizhangshu_float() / mMax;
            mRectFData.left = baseLineX - length;
            canvas.save();
            //裁剪一个矩形，设置右边距为半径
            mClipRectF.set(mRectFData.left, mRectFData.top, mRectFData.right - mRadius, mRectFData.bottom);
            canvas.clipRect(mClipRectF);
            canvas.drawRoundRect(mRectFData, mRadius, mRadius, mColumnPaint);
            canvas.restore();

            mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));
            //画左边数据
            String text = getZS(mListDataBean);
            float y = mRectFData.centerY() + WidgetUtil.getTextHeight(mTextPaint) / 2;
            float fontWidth = mTextPaint.measureText(text);
            // The text's measured width is subtracted so its right end lands basePadding left of
            // the bar.
            canvas.drawText(text, mRectFData.left - basePadding - fontWidth, y, mTextPaint);
        }

        // Leaves the shared text paint in the label grey for whatever draws next.
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorb2b2b2));
    }


    /**
     * Builds "count(arrow change)": "ping" gives no arrow, "up" gives an up arrow, and any other
     * value, null included, gives a down arrow.
     */
    private String getZS(BullBearBean.ListBean.ListDataBean mListDataBean) {
        int zhangshu = mListDataBean.getQizhizhangshu_float();
        String zhangdiefu = mListDataBean.getChange_l();//涨跌幅
        String shangXia = "";//↑ ↓
        if ("ping".equals(mListDataBean.getUpdown())) {
            shangXia = "";
        } else if ("up".equals(mListDataBean.getUpdown())) {
            shangXia = "↑";
        } else {
            shangXia = "↓";
        }
        return String.format("%s%s%s%s%s", zhangshu, "(", shangXia, zhangdiefu, ")");
    }

    /**
     * bear的item从0开始，因为熊证画在上面
     * bull的item从mItemTopCount开始
     */
    public void calDataPos() {
        // Needs the rectangles from calcAreas; cleared first so row keys from an earlier, larger
        // data set do not linger.
        mPts.clear();
        for (int i = 0; i < mItemTopCount; i++) {
            float y = mContentAreaTop.top + i * mItemHeight + mItemHeight / 2.0f;
            mPts.put(i, y);
        }

        for (int i = 0; i < mItemBottomCount; i++) {
            float y = mContentAreaBottom.top + i * mItemHeight + mItemHeight / 2.0f;
            mPts.put(mItemTopCount + i, y);
        }
    }


    public void setOnTouch(OnTouch oTouch) {
        mOnTouch = oTouch;
    }

    /**
     * Passes the long-press flag on every event, so once a long press is seen the parent stops
     * intercepting this gesture until up or cancel clears it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //长按时禁止父布局拦截事件
        getParent().requestDisallowInterceptTouchEvent(isLongPress);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Before a long press, events only feed the gesture detector; after it, down and move events
     * set the highlight row and up or cancel end it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isLongPress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    Log.e(TAG, "ACTION_MOVE");
                    eventY = event.getY();
                    mHighlightEnabled = true;

                    if (mOnTouch != null) {
                        mOnTouch.onTouchEvent(false);
                    }

                    break;


                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mHighlightEnabled = false;
                    isLongPress = false;
                    if (mOnTouch != null) {
                        mOnTouch.onTouchEvent(true);
                    }
                    break;
            }
            // The bitmap is marked stale on every long-press event, but redrawn only for touches
            // inside the chart bands or once the press has ended so the highlight is removed.
            isComplete = false;
            if (isEffectiveRange() || !isLongPress) {
                invalidate();
            }
        } else {
            gestureDetector.onTouchEvent(event);
        }

        // Always consumes the event so the rest of the gesture keeps arriving here.
        return true;
    }

    //判断是否在有效点击区间
    private boolean isEffectiveRange() {
        return eventY > mContentAreaTop.top && eventY <= mContentAreaBottom.bottom;
    }

    /**
     * Snaps the touch to the row whose band strictly contains it; on a miss, such as the
     * close-price row or an exact row edge, highlightY stays at the raw touch y and index keeps
     * its last value.
     */
    private void getIndex() {
        highlightY = eventY;
        Log.e(TAG + "index", "eventY:" + eventY + "getY:" + getY() + "getTop" + getTop() + "getMeasuredHeight" + getMeasuredHeight());
        // The visible part of the view matters when it is partly scrolled off screen.
        getLocalVisibleRect(getLocalRect);
        //设置半格item的偏移量，使eventY在item的中间位置
        if (eventY < getLocalRect.top) {
            eventY = getLocalRect.top + mItemHeight / 2f;
        } else if (eventY > getLocalRect.bottom) {
            eventY = getLocalRect.bottom - mItemHeight / 2f;
        }
        Log.e(TAG + "Rect", "bottom:" + getLocalRect.bottom + "eventY:" + eventY + "getTop" + getTop());

        for (int i = 0; i < mPts.size(); i++) {
            float linePos = mPts.get(i);//每一个item的中间位置
            mIndex[0] = linePos - mItemHeight / 2f;
            mIndex[1] = linePos + mItemHeight / 2f;
            if (eventY > mIndex[0] && eventY < mIndex[1]) {
                highlightY = linePos;
                index = i;
                break;
            }
        }
    }

    /**
     * Draws the highlight band one row high, centred on the row found by getIndex.
     */
    private void drawLimitLine(Canvas canvas) {
        if (mHighlightEnabled) {
            getIndex();
            float highLightAreaTop = highlightY - mItemHeight / 2f;
            float highLightAreaBottom = highlightY + mItemHeight / 2f;
            highlightRenderer.drawHighLight(canvas, highLightAreaTop, highLightAreaBottom);
        }
    }

    /**
     * Hands the highlighted entry to the renderer's marker, tagged with the bear or bull label
     * string.
     */
    private void drawMakeView(Canvas canvas) {
        if (mHighlightEnabled) {
            objects.clear();

            // Indices below mItemTopCount belong to the bear list; the rest are offset by
            // mItemTopCount into the bull list.
            if (index < mItemTopCount) {
                for (int i = 0; i < mItemTopCount; i++) {
                    if (i == index) {
                        BullBearBean.ListBean.ListDataBean listDataBean = mListTop.get(index);
                        // Writes the type into the shared list entry itself, not into a copy.
                        listDataBean.setList_type(getContext().getString(R.string.BearCard));
                        objects.add(listDataBean);
                        break;
                    }
                }
            }

            if (index >= mItemTopCount) {
                for (int i = 0; i < mItemBottomCount; i++) {
                    if (i == index - mItemTopCount) {
                        BullBearBean.ListBean.ListDataBean listDataBean = mListBottom.get(i);
                        listDataBean.setList_type(getContext().getString(R.string.BullContract));
                        objects.add(listDataBean);
                    }
                }
            }

            getLocalVisibleRect(getLocalRect);
            // The marker is limited to the visible area above the label row.
            getLocalRect.bottom = (int) (getLocalRect.bottom - mXArea.height());
            highlightRenderer.drawHighLightMarkerView(canvas, getLocalRect, objects.toArray());
        }
    }

    //设置高亮的view
    public void setHighlightView(HighlightView highlightView) {
        if (null != highlightRenderer) {
            highlightRenderer.setHighlightView(highlightView);
        }
    }

    /**
     * Only the long press is overridden; it just sets the flag that later events in onTouchEvent
     * act on.
     */
    private class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent e) {
            Log.e(TAG, "onLongPress");
            isLongPress = true;
        }
    }
}
