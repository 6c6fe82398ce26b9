/*
 * Draws a horizontal track with one circle per label and a text label under each circle, so the
 * user can pick one of several font sizes by tapping or dragging. The constructor reads labels,
 * colours and radius from attributes, and then init() creates the paints and the slot array. After
 * that, onSizeChanged lays out the slot x positions. onTouchEvent moves currentSlidingX and snaps
 * it to a slot on UP or CANCEL, and only then does it report the index to OnSlideListener. onDraw
 * paints the track, all circles, the selected circle and the labels, in that order, and the label
 * pass re-derives currentIndex from currentSlidingX.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.util.WidgetUtil;

/**
 * 自定义调节字体的view
 */
public class FontSizeView extends View {

    private int pointCount = 4;

    /**
     * Centre x of each slot, left to right, one per label; allocated in init() and filled by
     * preComputeDrawingPosition(), so all values are zero until the first size change.
     */
    private float[] mSlotPositions;

    private int lineColor;

    private int desHeight; // 默认滑动条高度，如果wrap_content，决定view的高度

    private float currentSlidingY;// 滑动条所在的纵坐标

    /**
     * Circle radius in pixels; it also insets the first and last slot from the padding edges and
     * puts the track at paddingTop + radius.
     */
    private int radius;

    private static final int DEFAULT_RADIUS = 16;

    private static final int DEFAULT_RANGE_COUNT = 4;

    @ColorInt
    private static final int DEFAULT_SELECT_COLOR = Color.parseColor("#cc2929");

    @ColorInt
    private static final int DEFAULT_NORMAL_COLOR = Color.parseColor("#dddddd");

    @ColorInt
    private int normalColor;

    @ColorInt
    private int selectColor;

    private Context mContext;

    //下划线粗细 画笔
    private Paint mPaintLine;

    //圆圈划线粗细 画笔
    private Paint mPaint;

    private GestureDetector gestureDetector;

    private OnSlideListener listener;

    /**
     * Label texts; their count becomes pointCount, and label i is drawn under slot i.
     */
    private CharSequence[] charSequences;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontSizeView);
        // Without a label array, the four built-in labels are used.
        charSequences = typedArray.getTextArray(R.styleable.FontSizeView_fsvLabels);
        if (null == charSequences) {
            charSequences = new CharSequence[]{"小", "中", "大", "超大"};
        }

        // Must be set before init(), because init() sizes mSlotPositions from pointCount.
        pointCount = charSequences.length;

        selectColor = typedArray.getColor(R.styleable.FontSizeView_fsvSelectColor, DEFAULT_SELECT_COLOR);

        normalColor = typedArray.getColor(R.styleable.FontSizeView_fsvNormalColor, DEFAULT_NORMAL_COLOR);

        // Read as a plain integer and used as pixels with no density scaling; it defaults to 16.
        radius = typedArray.getInt(R.styleable.FontSizeView_fsvRadius,DEFAULT_RADIUS);

        // The track is drawn in the same colour as unselected circles.
        lineColor = normalColor;

        typedArray.recycle();

        init();
    }

    private void init() {

        // Truncated dp value, e.g. at density 1.5 this gives 75 px.
        desHeight = dpToPx(mContext, 50);//运行时，onMeasure里方便

        // 抗锯齿
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 画笔样式
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 画笔宽度
        float dipsWidth = dpToPx(mContext, 1f);
        mPaintLine.setStrokeWidth(dipsWidth);
        // 画笔样式
        mPaintLine.setStyle(Paint.Style.FILL_AND_STROKE);

        mSlotPositions = new float[pointCount];

        // Only the long-press callback is overridden. The detector is fed every event except
        // MOVE (see onTouchEvent).
        gestureDetector = new GestureDetector(mContext, new MyOnGestureListener());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 不一定是view的实际宽度

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * Determines the width of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The width of the view, honoring constraints from measureSpec
     */
    private int measureWidth(int measureSpec) {
        // Under EXACTLY the spec size is used as is. Otherwise padding is added and, under
        // AT_MOST, capped back to the spec size. So AT_MOST 400 with 10 px padding per side still
        // yields 400.
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = specSize + getPaddingLeft() + getPaddingRight();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }

        return result;
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // With desHeight 100 and radius 16, wrap_content asks for 132 px plus vertical
            // padding, capped by AT_MOST.
            int desired = desHeight + radius * 2;//不设高度时，控件高度
            result = desired + getPaddingTop() + getPaddingBottom();

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Slot positions depend on the measured width, so they are rebuilt on every size change.
        preComputeDrawingPosition();
    }

    /**
     * 提前计算绘制需要的数值
     */
    private void preComputeDrawingPosition() {

        // 点的位置在onSizeChanged里计算
        int width = getMeasuredWidth() - radius * 2 - getPaddingStart() - getPaddingRight();
        // Integer division before the float conversion: width 368 with four labels gives 122, not
        // 122.67.
        float space = width / (pointCount - 1);

        currentSlidingY = getPaddingTop() + radius;
        int positionX = getPaddingLeft() + radius;
        for (int i = 0; i < pointCount; i++) {
            mSlotPositions[i] = positionX;

            // Keeps the drawn selection on the chosen slot after a resize, including an index set
            // by setCurrentIndex before the first layout.
            if (i == currentIndex) {
                currentSlidingX = positionX;
            }

            // With width 400, radius 16 and no padding, the slots land at 16, 138, 260 and 382.
            positionX += (int) space;
        }
    }

    /**
     * Set by the long-press callback and cleared on UP or CANCEL; while true, the selected circle
     * follows the finger instead of only showing on a slot.
     */
    private boolean isLongPress;

    /**
     * Current x of the selected circle: a slot centre when idle, or the clamped finger x during a
     * MOVE.
     */
    private float currentSlidingX;

    private int currentIndex = 0;

    private final String TAG = FontSizeView.class.getSimpleName();

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Finger lifted or gesture cancelled: the x position is converted to a slot index, the
        // circle is snapped there and the listener is notified.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

            // Lets the detector drop a pending long press once the gesture ends.
            gestureDetector.onTouchEvent(event);

            isLongPress = false;

            float x = event.getX();

            // Touches left of the first slot centre or right of the last one snap to the end
            // slots.
            if (x < getPaddingStart() + radius) {
                currentIndex = 0;
            } else if (x > getMeasuredWidth() - getPaddingRight() - radius) {
                currentIndex = pointCount - 1;
            } else {
                // Finds the slot pair that x lies strictly between. If x equals a slot centre
                // exactly, nothing matches and the previous currentIndex is kept.
                for (int i = 0; i < pointCount - 1; i++) {
                    if (mSlotPositions[i] < x && x < mSlotPositions[i + 1]) {
                        Log.e(TAG, "x: " + x + "\nx1:" + mSlotPositions[i] + "\nx2:" + mSlotPositions[i + 1]);

                        Log.e(TAG, "currentIndex: " + i);

                        currentIndex = i;

                        break;
                    }
                }

                // 整个区间分为pointCount-1份，超过区间一半则取右边的点
                int width = getMeasuredWidth() - radius * 2 - getPaddingStart() - getPaddingRight();
                float space = width / (pointCount - 1);

                // Rounds to the nearer slot: with slots at 138 and 260 and space 122, x = 210
                // passes 138 + 61 = 199 and so selects index 2.
                if (mSlotPositions[currentIndex] + space / 2 < x) {
                    currentIndex++;
                }

                Log.e(TAG, "currentIndex: " + currentIndex);
            }

            currentSlidingX = mSlotPositions[currentIndex];

            invalidate();

            // The listener fires only here, so dragging and setCurrentIndex never report.
            if (listener != null) {
                listener.onSlide(currentIndex);
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Log.e(TAG, "ACTION_MOVE");

            // During a drag the circle follows the finger, clamped between the first and last slot
            // centres.
            float x = event.getX();
            if (x < getPaddingStart() + radius) {
                currentSlidingX = getPaddingStart() + radius;
            } else if (x > getMeasuredWidth() - getPaddingRight() - radius) {
                currentSlidingX = getMeasuredWidth() - getPaddingRight() - radius;
            } else {
                currentSlidingX = x;
            }

            invalidate();
        } else {
            // The detector receives the DOWN that starts a long press, but never MOVE. UP and
            // CANCEL are passed to it in the branch above.
            gestureDetector.onTouchEvent(event);
        }

        // Consuming every event keeps MOVE and UP coming to this view.
        return true;
    }

    /**
     * Applies the same nearest-slot rule as the UP branch, but to currentSlidingX, and stores the
     * result in currentIndex as a side effect.
     */
    private int getCurrentIndex() {
        for (int i = 0; i < pointCount - 1; i++) {
            if (mSlotPositions[i] < currentSlidingX && mSlotPositions[i + 1] > currentSlidingX) {
                currentIndex = i;

                break;
            }
        }

        // 整个区间分为pointCount-1份，超过区间一半则取右边的点
        int width = getMeasuredWidth() - radius * 2 - getPaddingStart() - getPaddingRight();
        float space = width / (pointCount - 1);

        if (mSlotPositions[currentIndex] + space / 2 < currentSlidingX) {
            currentIndex++;
        }

        return currentIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 下划线
        drawLine(canvas);

        // 圆点
        drawNormalSlots(canvas);

        // 选中的点
        drawSelectSlots(canvas);

        // 文本
        drawText(canvas);
    }

    /**
     * 画原始线条
     *
     * @param canvas
     */
    private void drawLine(Canvas canvas) {
        mPaintLine.setColor(lineColor);
        canvas.drawLine(getPaddingStart(), currentSlidingY, getMeasuredWidth() - getPaddingRight(), currentSlidingY, mPaintLine);
    }

    private void drawSelectSlots(Canvas canvas) {
        mPaint.setColor(selectColor);

        // Without a long press, the selected circle appears only when currentSlidingX matches a
        // slot exactly, so it disappears during a plain drag and reappears after UP.
        if (!isLongPress) {
            for (int i = 0; i < pointCount; i++) {
                if (mSlotPositions[i] == currentSlidingX) {
                    canvas.drawCircle(mSlotPositions[i], currentSlidingY, radius, mPaint);
                    break;
                }
            }
        } else {
            canvas.drawCircle(currentSlidingX, currentSlidingY, radius, mPaint);
        }

    }

    private void drawNormalSlots(Canvas canvas) {
        mPaint.setColor(normalColor);

        for (int i = 0; i < pointCount; i++) {
            canvas.drawCircle(mSlotPositions[i], currentSlidingY, radius, mPaint);
        }
    }

    private void drawText(Canvas canvas) {

        // Recomputed on every draw, so the highlighted label tracks the dragged position before
        // the finger is lifted.
        currentIndex = getCurrentIndex();

        for (int i = 0; i < pointCount; i++) {

            // Labels grow by 4 sp per slot: 14, 18, 22 and 26 sp for four labels.
            float textSize = 14 + 4 * i;

            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    textSize, getResources().getDisplayMetrics()));

            // Called after the text size is set, so each label's baseline uses that label's own
            // text height.
            float y = getDrawTextY();

            String text = (String) charSequences[i];
            float measureWidth = mPaint.measureText(text);
            // Each label is centred under its slot: x is the slot centre minus half the measured
            // text width.
            if (i == currentIndex) {
                float x = mSlotPositions[currentIndex] - measureWidth / 2;


                mPaint.setColor(selectColor);
                canvas.drawText(text, x, y, mPaint);
            } else {
                float textLength = mPaint.measureText((String) charSequences[i]);
                float x = mSlotPositions[i] - textLength / 2;

                mPaint.setColor(Color.parseColor("#383838"));
                canvas.drawText((String) charSequences[i], x, y, mPaint);
            }
        }

    }

    private float getDrawTextY() {

        // With a measured height of 132 and radius 16, the content height is 100, the header is 50
        // and the base y is 82, plus half the text height reported by WidgetUtil.
        int contentSpaceHeight = getMeasuredHeight() - radius * 2;

        float headerHeight = contentSpaceHeight / 2;

        float result = radius * 2 + headerHeight;

        return result + WidgetUtil.getTextHeight(mPaint) / 2;
    }

    static int dpToPx(Context context, float dips) {
        // Truncates toward zero rather than rounding.
        return (int) (dips * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 设置选中点的位置
     * @param index 从左到右的点的序号，从0开始
     */
    public void setCurrentIndex(int index) {
        // The index must be within 0 to pointCount - 1, or the array access throws. Before layout
        // this sets x to 0, but onSizeChanged later moves it onto the slot.
        currentIndex = index;

        currentSlidingX = mSlotPositions[currentIndex];

        invalidate();
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.listener = listener;
    }

    public interface OnSlideListener {
        void onSlide(int index);
    }

    /**
     * Overrides only onLongPress; the other gesture callbacks keep their default behaviour.
     */
    private class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final String TAG = MyOnGestureListener.class.getSimpleName();

        public void onLongPress(MotionEvent e) {
            Log.e(TAG, "onLongPress");
            isLongPress = true;
        }
    }
}
