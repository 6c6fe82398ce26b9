/*
 * Draws a multi-series line chart with a left value scale for the price series and a right
 * percentage scale for every other series, dashed grid rows, up to three date labels along the
 * bottom and a touch highlight. setData copies the series and builds both scales. onSizeChanged
 * lays out the content, line and x-label rectangles and the x position of each point, and onDraw
 * renders everything into an offscreen bitmap that is then copied to the screen. Touch events
 * record the finger's x, switch the highlight on or off and force a repaint, during which getIndex
 * snaps that x to a point for drawCircle and drawLimitLine to mark. All series share the point
 * spacing taken from the first series.
 */
package com.dalterel.ztc.chart.weidgt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.util.WidgetUtil;
import com.dalterel.ztc.chart.entry.GraphEntry;
import com.dalterel.ztc.chart.entry.LineEntry;
import com.dalterel.ztc.chart.linstener.OnTouch;
import com.dalterel.ztc.chart.render.HighlightRenderer;
import com.dalterel.ztc.widget.widgetutil.MyComponentUtil;
import com.dalterel.ztc.widget.widgetutil.MyPoint;

import java.util.ArrayList;
import java.util.List;

public class LineView extends View {
    private Canvas mCanvas;
    private Bitmap mBitmap;
    private MyPoint pointLeft;
    private MyPoint pointRight;
    /**
     * Horizontal distance between neighbouring points: line-area width divided by point count
     * minus one.
     */
    private float mPointPadding;
    private Paint mXyTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mXyAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    private Paint mLineGradient = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Replaced in the constructor by 5 dp in pixels; it spaces the axis labels from the grid lines
     * and pads the measured size.
     */
    private int basePadding = 5;
    /**
     * Point count of the first series; sets the spacing and the number of entries in mPts.
     */
    private int count;
    /**
     * Number of horizontal grid rows, top and bottom included, so values span yPointNumber - 1
     * intervals.
     */
    private int yPointNumber;

    private List<GraphEntry.ListBean> mLineList = new ArrayList<>();

    /**
     * When true, right-axis labels are shown multiplied by 100 with a percent sign.
     */
    boolean isRatio = true;
    /**
     * Point index mapped to its x pixel, rebuilt by calDataPos whenever the spacing changes;
     * getIndex searches it.
     */
    private SparseArray<Float> mPts = new SparseArray<>();
    /**
     * True once the bitmap holds a complete frame, letting onDraw skip repainting.
     */
    private boolean isStopDraw = false;
    private boolean isSetXLabel = false;

    private Path mPath = new Path();

    private Path mPathLine = new Path();

    private float eventX;

    private float radius = 8f;

    private HighlightRenderer highlightRenderer;

    private DashPathEffect dashPathEffect;


    private float[] mIndex = new float[2];

    List<LineEntry> objects = new ArrayList<>();

    /**
     * x of the highlighted point, copied from mPts so drawCircle can match it exactly.
     */
    private float highlightX;

    private OnTouch mOnTouch; // 设置监听

    /**
     * True between a down event and the matching up or cancel.
     */
    private boolean mHighlightEnabled;


    private RectF mContentArea;                 // 表格值区域和大小区域之外的最里面的区域。

    private RectF mXArea;                       // x 轴所在的区域。

    private RectF mLineArea;                    // 画线的区域

    private int mXHeight;                       // X 轴区域的高度。
    private int mOffset;                        // 曲线区域 距离 contentRect内容区域轴 偏移值。


    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WidgetUtil.init(context);

        mXArea = new RectF();
        mContentArea = new RectF();
        mLineArea = new RectF();

        mXyTextPaint.setColor(Color.parseColor("#a0a0a0"));
        mXyTextPaint.setTextSize(WidgetUtil.size2sp(12, getContext()));

        mXyAxisPaint.setColor(ContextCompat.getColor(context, R.color.underline_color));
        // This dimension-based stroke width is overwritten by drawAxis on every draw.
        int strokeWidth = (int)getResources().getDimension(R.dimen.underline_height);
        mXyAxisPaint.setStrokeWidth(strokeWidth);
        mXyAxisPaint.setStyle(Paint.Style.STROKE);

        mLineGradient.setStyle(Paint.Style.STROKE);
        // 设置曲线的宽度
        mLineGradient.setStrokeWidth(2);

        mCirclePaint.setStyle(Paint.Style.FILL);

        basePadding = WidgetUtil.dip2px_115(5f);
        mXHeight = WidgetUtil.dip2px_115(20f);
        mOffset = WidgetUtil.dip2px_115(20f);

        highlightRenderer = new HighlightRenderer(context, false);
        // Dashes and gaps are both 2 dp long for the grid rows.
        dashPathEffect = new DashPathEffect(new float[]{getDashGap(), getDashGap()}, 0f);

        yPointNumber = 6;
        isRatio = true;
    }

    private float getDashGap() {
        return getResources().getDimension(R.dimen.dip_2dp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The same size is requested for width and height: twice the padding, the x-axis strip and
        // 260 dp, subject to the parent's spec.
        int finalSize = basePadding * 2 + mXHeight + WidgetUtil.dip2px_115(260);

        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(finalSize, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(finalSize, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // calPadding reads the line area, so the areas must be computed first.
        calcAreas();

        calPadding();

    }

    /**
     * Splits the view into three boxes: the content box inside the padding and above the x strip;
     * the line box, inset by mOffset on the left and 1.2 times mOffset on the right; and the
     * x-label strip below. For example, with mOffset 40 px the line box sits 40 px in from the
     * left and 48 px in from the right.
     */
    private void calcAreas() {

        // 内容区域
        mContentArea.left = getPaddingStart();
        mContentArea.top = getPaddingTop();
        mContentArea.right = getMeasuredWidth() - getPaddingRight();
        mContentArea.bottom = getMeasuredHeight() - mXHeight - getPaddingBottom();

        // 曲线区域
        mLineArea.left = mContentArea.left + mOffset;
        mLineArea.top = mContentArea.top;
        mLineArea.right = mContentArea.right - mOffset * 1.2f;
        mLineArea.bottom = mContentArea.bottom;

        // x坐标区域
        mXArea.left = mContentArea.left;
        mXArea.top = mContentArea.bottom;
        mXArea.right = mContentArea.right;
        mXArea.bottom = getMeasuredHeight() - getPaddingBottom();

        highlightRenderer.setAreaRectF(mContentArea.left, mContentArea.top, mContentArea.right, mContentArea.bottom);
    }


    public void setData(GraphEntry dataBean) {
        // Null or empty data returns without touching the current series, so the previous chart
        // stays.
        if (dataBean == null) {
            return;
        }
        if (dataBean.getList() == null || dataBean.getList().isEmpty()) {
            return;
        }

        mLineList.clear();
        mLineList.addAll(dataBean.getList());

        // Left scale over yPointNumber - 1 = 5 intervals; its max, min and step drive both the
        // labels and the line positions.
        pointLeft = MyComponentUtil.getPoint(dataBean.getMax_left(), dataBean.getMin_left(), yPointNumber - 1);
        // The right range is scaled by 100 before its scale is built, and max, min and step are
        // divided back afterwards. For example, 0.05..0.25 goes in as 5..25, so the scale is
        // worked out on percent-sized numbers while the stored values stay ratios.
        float max = dataBean.getMax_right() * 100;
        float min = dataBean.getMin_right() * 100;
        pointRight = MyComponentUtil.getPoint(max,
                min, yPointNumber - 1);
        pointRight.setMax(pointRight.getMax() / 100);
        pointRight.setMin(pointRight.getMin() / 100);
        pointRight.setSpace(pointRight.getSpace() / 100);

        // Before the first layout the line area is empty, so the spacing is zero until
        // onSizeChanged runs calPadding again.
        calPadding();

        isSetXLabel = true;
        isStopDraw = false;
        invalidate();

    }

    /**
     * Derives the point spacing from the first series' length, e.g. a 600 px line area and 7
     * points give 100 px, then refreshes the x positions. Every series is drawn with this spacing,
     * so a series of another length is not stretched to the width.
     */
    private void calPadding() {
        if (mLineList.isEmpty()) {
            return;
        }

        count = mLineList.get(0).getList().size();

        mPointPadding = mLineArea.width() / (count - 1);
        calDataPos();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without data only the no-data message is drawn, centred, using the axis-text paint as
        // last configured.
        if (mLineList.isEmpty()){
            String noDataStr = getContext().getString(R.string.noData);
            float textWidth = mXyTextPaint.measureText(noDataStr);
            canvas.drawText(noDataStr, getMeasuredWidth()/2 - textWidth/2f, getMeasuredHeight()/2, mXyTextPaint);
            return;
        }

        // The bitmap is sized from the view size, and recreated when that size changes.
        if (mBitmap == null || mBitmap.getWidth() != getWidth() || mBitmap.getHeight() != getHeight()){
            mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
            isStopDraw = false;
        }

        canvas.save();

        // After the first full draw with data, the cached bitmap is reused on later invalidates.
        // A touch event, new data or a new bitmap clears isStopDraw and forces a repaint into it.
        if (!isStopDraw) {
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); // 用来清理画布。

            // Grid and labels go first so the series lines paint over them.
            drawYLabel(mCanvas);
            drawAxis(mCanvas);

            // getIndex must run before drawCircle, which only marks a point whose x equals the
            // highlightX set here.
            if (mHighlightEnabled) {
                getIndex();
            }

            for (int i = 0; i < mLineList.size(); i++) {
                GraphEntry.ListBean lineEntry = mLineList.get(i);
                drawXLabel(mCanvas, lineEntry);
                drawLine(mCanvas, lineEntry);
                drawCircle(mCanvas, lineEntry);
            }

            drawLimitLine(mCanvas);

            if (isSetXLabel) {
                isStopDraw = true;
            }
        }

        canvas.restore();
        // Copies the cached frame to the screen on every call, whether or not it was just
        // repainted.
        canvas.drawBitmap(mBitmap, 0, 0, null);
    }


    /**
     * Labels only the first point (flush left), the last (flush right) and index count / 2
     * (centred on the line area, not on the point). For example, 5 points get labels at 0, 2 and
     * 4, and with 2 points index 1 counts as the last. It runs once per series, so later series
     * draw their dates over earlier ones.
     */
    private void drawXLabel(Canvas canvas, GraphEntry.ListBean lineEntry) {
        mXyTextPaint.setTextSize(WidgetUtil.size2sp(10f, getContext()));
        mXyTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.color383838));

        List<LineEntry> lineEntryList = lineEntry.getList();
        int count = lineEntryList.size();

        for (int i = 0; i < count; i++) {
            LineEntry line = lineEntryList.get(i);
            LineEntry.ListBen listBen = line.getListBen();
            if (listBen == null) {
                continue;
            }

            // Entries without date text get an empty label.
            String xText = TextUtils.isEmpty(listBen.getDate()) ? "" : listBen.getDate();

            float xWidth = mXyTextPaint.measureText(xText);
            float textY = WidgetUtil.calcTextSuitBaseY(mXArea, mXyTextPaint);

            if (i == 0) {
                float startX = mLineArea.left;
                canvas.drawText(xText, startX, textY, mXyTextPaint);
            } else if (i == count - 1) {
                float startX = mLineArea.right - xWidth;
                canvas.drawText(xText, startX, textY, mXyTextPaint);
            } else if(i == count/2){
                float startX = mLineArea.centerX() - xWidth/2f;
                canvas.drawText(xText, startX, textY, mXyTextPaint);
            }
        }
    }


    /**
     * Left column shows pointLeft values left-aligned; right column shows pointRight values
     * right-aligned. Row i sits i / (yPointNumber - 1) of the way down the content box, with the
     * text just below its grid line; the bottom row gets no label.
     */
    private void drawYLabel(Canvas canvas) {
        mXyTextPaint.setTextSize(WidgetUtil.size2sp(9.2f, getContext()));
        mXyTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorGray));

        for (int i = 0; i < yPointNumber; i++) {
            float yPoint = pointLeft.getSpace();
            // Example: max 50 and space 10 give 50, 40, 30, 20 and 10 for rows 0 to 4; row 5's
            // value is computed but not drawn.
            String yText = MyComponentUtil.convertTitle(yPoint, pointLeft.getMax() - yPoint * i);

            float yHeight = WidgetUtil.getTextHeight(mXyTextPaint);

            float startValue = (mContentArea.height() / (yPointNumber - 1)) * i;

            float startX = mContentArea.left + basePadding / 2;
            // Baseline = row line + text height + basePadding, so the label sits below the line
            // rather than on it.
            float startY = mContentArea.top + startValue + yHeight + basePadding;
            if (i != yPointNumber -1) {
                canvas.drawText(yText, startX, startY, mXyTextPaint);
            }
        }

        for (int i = 0; i < yPointNumber; i++) {
            // With isRatio the ratio scale is shown in percent: max 0.3 and space 0.05 give 30,
            // 25, 20, 15 and 10 before convertTitle formats them, each with % appended.
            float yPoint = pointRight.getSpace() * (isRatio ? 100 : 1);
            float max = pointRight.getMax() * (isRatio ? 100 : 1);
            String yText = MyComponentUtil.convertTitle(yPoint, max - yPoint * i);
            yText = String.format("%s%s", yText, isRatio ? "%" : "");

            float yWidth = mXyTextPaint.measureText(yText);
            float yHeight = WidgetUtil.getTextHeight(mXyTextPaint);

            float startValue = (mContentArea.height() / (yPointNumber - 1)) * i;

            // Right-aligned: the text ends basePadding / 2 (integer division) left of the content
            // box's right edge.
            float startX = mContentArea.right - yWidth - basePadding / 2;
            float startY = mContentArea.top + startValue + yHeight + basePadding;
            if(i != yPointNumber - 1) {
                canvas.drawText(yText, startX, startY, mXyTextPaint);
            }
        }
    }


    private void drawAxis(Canvas canvas) {
        // 绘制虚线
        mXyAxisPaint.setPathEffect(dashPathEffect);
        // Dashed 1 px rows at the label positions, skipping the bottom one, which the solid bottom
        // border covers.
        mXyAxisPaint.setStrokeWidth(1f);
        for (int i = 0; i < yPointNumber; i++) {
            float startValue = (mContentArea.height() / (yPointNumber - 1)) * i;
            float startY = mContentArea.top + startValue;

            mPath.reset();
            mPath.moveTo(mContentArea.left, startY);
            mPath.lineTo(mContentArea.right, startY);
            mPath.close();
            if(i != yPointNumber -1) {
                canvas.drawPath(mPath, mXyAxisPaint);
            }
        }

        mXyAxisPaint.setPathEffect(null);
        // Solid 2 px left, right and bottom borders. The effect and width are reset on each pass
        // because both passes share this paint.
        mXyAxisPaint.setStrokeWidth(2f);
        // 绘制左侧，右侧，和 底边 直线
        canvas.drawLine(mContentArea.left, mContentArea.top, mContentArea.left, mContentArea.bottom, mXyAxisPaint);
        canvas.drawLine(mContentArea.right, mContentArea.top, mContentArea.right, mContentArea.bottom, mXyAxisPaint);
        canvas.drawLine(mContentArea.left, mContentArea.bottom, mContentArea.right, mContentArea.bottom, mXyAxisPaint);
    }


    public void drawLine(Canvas canvas, GraphEntry.ListBean listBean) {

        float max;
        float min;

        // The three price keys use the left scale; any other key, null included, uses the right
        // scale.
        if ("ClosePrice".equals(listBean.getKey())) {
            max = pointLeft.getMax();
            min = pointLeft.getMin();
        } else if ("AClosePrice".equals(listBean.getKey())) {
            max = pointLeft.getMax();
            min = pointLeft.getMin();
        } else if ("HkClosePrice".equals(listBean.getKey())) {
            max = pointLeft.getMax();
            min = pointLeft.getMin();
        } else {
            max = pointRight.getMax();
            min = pointRight.getMin();
        }

        mPathLine.reset();

        List<LineEntry> lineEntryList = listBean.getList();

        for (int j = 0; j < lineEntryList.size() - 1; j++) {
            LineEntry lineEntry = lineEntryList.get(j);

            float x1 = mLineArea.left + mPointPadding * j;
            float x2 = mLineArea.left + mPointPadding * j + mPointPadding;

            // Value to pixel: y = top + (max - value) * height / (max - min), so max lands on the
            // top edge and min on the bottom. For example, top 0, height 400 and range 10..20 give
            // 40 px per unit, putting a value of 15 at y 200.
            float h = mLineArea.height() / (max - min);
            float y1 = mLineArea.top + (max - lineEntry.getY()) * h;
            float y2 = mLineArea.top + (max - lineEntryList.get(j + 1).getY()) * h;
            // Starts the polyline at the first point; each step adds the segment to the next
            // point, so n points make n - 1 segments.
            if (mPathLine.isEmpty()) {
                mPathLine.moveTo(x1, y1);
            }


            mPathLine.lineTo(x1, y1);
            mPathLine.lineTo(x2, y2);
        }

        // getColor must be a string Color.parseColor accepts, such as #RRGGBB, or parsing throws.
        mLineGradient.setColor(Color.parseColor(listBean.getColor()));

        canvas.drawPath(mPathLine, mLineGradient);

        // 只有一个点时画出圆点
        if(mPathLine.isEmpty() && !lineEntryList.isEmpty()){
            float h = mLineArea.height() / (max - min);
            float y1 = mLineArea.top + (max - lineEntryList.get(0).getY()) * h;
            mCirclePaint.setColor(Color.parseColor(listBean.getColor()));
            canvas.drawCircle(mLineArea.left, y1, radius, mCirclePaint);
        }

    }


    public void drawCircle(Canvas canvas, GraphEntry.ListBean listBean) {
        if(!mHighlightEnabled){
            return;
        }

        float max;
        float min;

        if ("ClosePrice".equals(listBean.getKey())) {
            max = pointLeft.getMax();
            min = pointLeft.getMin();
        } else if ("AClosePrice".equals(listBean.getKey())) {
            max = pointLeft.getMax();
            min = pointLeft.getMin();
        } else if ("HkClosePrice".equals(listBean.getKey())) {
            max = pointLeft.getMax();
            min = pointLeft.getMin();
        } else {
            max = pointRight.getMax();
            min = pointRight.getMin();
        }

        List<LineEntry> lineEntryList = listBean.getList();

        // Stops at the first point whose x equals highlightX. Exact float comparison matches
        // because both values come from left + mPointPadding * j.
        for (int j = 0; j < lineEntryList.size(); j++) {
            LineEntry lineEntry = lineEntryList.get(j);

            float x1 = mLineArea.left + mPointPadding * j;

            // 绘制高亮当前点
            if (x1 == highlightX) {
                float h = mLineArea.height() / (max - min);
                float y1 = mLineArea.top + (max - lineEntry.getY()) * h;

                mCirclePaint.setColor(Color.parseColor(listBean.getColor()));
                canvas.drawCircle(x1, y1, radius, mCirclePaint);
                return;
            }
        }
    }

    /**
     * Caches each point's x for getIndex; calPadding reruns it whenever the line area or the count
     * changes.
     */
    public void calDataPos() {
        mPts.clear();
        for (int i = 0; i < count; i++) {
            float indexX = mLineArea.left + mPointPadding * i;
            mPts.put(i, indexX);
        }
    }

    /**
     * 当前手指点击事件落入到的柱形的位置。
     */
    private int getIndex() {
        // A touch right of the line area picks the last point, and one left of it picks the first.
        // Inside, a point wins when the touch lies strictly within half a spacing either side of
        // it: with left 20 and spacing 100, x 160 falls in 70..170 and selects index 1. A touch
        // exactly on a band edge matches nothing, so 0 is returned and highlightX keeps its value.
        int i = 0;
        if (eventX > mLineArea.right) {
            i = mPts.size() - 1;
            highlightX = mPts.get(i);
        } else if (eventX < mLineArea.left) {
            i = 0;
            highlightX = mPts.get(i);
        } else {
            for (int j = 0; j < mPts.size(); j++) {
                float barX = mPts.get(j);

                mIndex[0] = barX - mPointPadding / 2;
                mIndex[1] = barX + mPointPadding / 2;

                if (eventX > mIndex[0] && eventX < mIndex[1]) {
                    i = j;
                    highlightX = barX;
                    break;
                }
            }
        }

        return i;
    }


    public void setOnTouch(OnTouch touch){
        this.mOnTouch = touch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener gets false while the finger is down or moving, and true when it lifts or
        // the gesture is cancelled.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                eventX = event.getX();
                mHighlightEnabled = true;
                if(mOnTouch != null)
                    mOnTouch.onTouchEvent(false);

				break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 离开时取消高亮
                mHighlightEnabled = false;
                if(mOnTouch != null)
                    mOnTouch.onTouchEvent(true);
                break;

            default:
                break;
        }

        // Every event, including unhandled actions, clears the cached frame and repaints;
        // returning true keeps the gesture's later events coming here.
        isStopDraw = false;
        invalidate();
        return true;
    }

    private void drawLimitLine(Canvas canvas) {
        if(!mHighlightEnabled){
            return;
        }

        if(mLineList.isEmpty()){
            return;
        }

        // Takes each series' entry at the highlighted index and hands them, with highlightX, to
        // the renderer, whose area calcAreas set to the content box. Each series needs at least
        // index + 1 entries.
        int index = getIndex();

        objects.clear();
        for(int i = 0; i < mLineList.size(); i++){
            GraphEntry.ListBean listBean = mLineList.get(i);
            objects.add(listBean.getList().get(index));
        }

        highlightRenderer.drawHighLight(canvas, highlightX, objects.toArray());
    }

    public void setHighlightView(HighlightView highlightView){
        if(highlightRenderer != null){
            highlightRenderer.setHighlightView(highlightView);
        }
    }
}
