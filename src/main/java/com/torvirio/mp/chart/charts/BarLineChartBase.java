/*
 * Turns a ChartData into a zoomable, touchable chart view. setData stores the data, and
 * notifyDataSetChanged recomputes the x and y ranges, the axis labels and the content rectangle,
 * which in turn rebuild each transformer's value-to-pixel matrix. Every renderer shares the one
 * ViewPortHandler and the two transformers made in init. onSizeChanged supplies the view size,
 * runs the jobs queued before it and recomputes. onDraw paints the clipped grid, limit lines and
 * data first, and the unclipped labels, values and markers last. Touches go to the
 * ChartTouchListener, which calls back into getHighlightByTouchPoint and highlightTouch to select
 * values.
 */
package com.torvirio.mp.chart.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.torvirio.mp.chart.animation.ChartAnimator;
import com.torvirio.mp.chart.components.AJYAxis;
import com.torvirio.mp.chart.components.Legend;
import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.components.XAxis;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.data.ChartData;
import com.torvirio.mp.chart.data.DataSet;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.data.LineDataSet;
import com.torvirio.mp.chart.formatter.FillFormatter;
import com.torvirio.mp.chart.interfaces.BarLineScatterCandleDataProvider;
import com.torvirio.mp.chart.jobs.MoveViewJob;
import com.torvirio.mp.chart.listener.AJChartTouchListener;
import com.torvirio.mp.chart.listener.ChartTouchListener;
import com.torvirio.mp.chart.listener.OnChartGestureListener;
import com.torvirio.mp.chart.listener.OnChartValueSelectedListener;
import com.torvirio.mp.chart.renderer.AJYAxisRenderer;
import com.torvirio.mp.chart.renderer.DataRenderer;
import com.torvirio.mp.chart.renderer.XAxisRenderer;
import com.torvirio.mp.chart.utils.Highlight;
import com.torvirio.mp.chart.utils.SelectionDetail;
import com.torvirio.mp.chart.utils.Transformer;
import com.torvirio.mp.chart.utils.Utils;
import com.torvirio.mp.chart.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the charts with x and y axes: holds the data, axes, view port, transformers, renderers
 * and touch listener; computes the value ranges (calcMinMax), the offsets of the content, which x
 * indices are visible and what a touch selects; draws axes, data, highlights and markers.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup
    implements BarLineScatterCandleDataProvider {

  /** dash of the base (previous close) line */
  public static final DashPathEffect DEFAULT_DASH_EFFECT = new DashPathEffect(new float[] {5f, 5f}, 0);

  protected boolean mLogEnabled = false;
  protected T mData;
  /**
   * Stays true until setData gets non-null data, and becomes true again after clear. Drawing,
   * highlighting by touch and touch handling are skipped while it is set.
   */
  protected boolean mDataNotSet = true;
  protected ViewPortHandler mViewPortHandler;
  protected ChartAnimator mAnimator;
  protected XAxis mXAxis;
  protected YAxis mAxisLeft;
  protected YAxis mAxisRight;
  protected XAxisRenderer mXAxisRenderer;
  protected AJYAxisRenderer mAxisRendererLeft;
  protected AJYAxisRenderer mAxisRendererRight;
  protected Transformer mLeftAxisTransformer;
  protected Transformer mRightAxisTransformer;
  protected DataRenderer mRenderer;
  protected ChartTouchListener mChartTouchListener;
  /**
   * Null, or an array whose first element is null, means nothing is highlighted; see
   * valuesToHighlight.
   */
  protected Highlight[] mIndicesToHightlight;
  protected MarkerView mMarkerView;
  protected boolean mDrawMarkerViews = true;
  protected Legend mLegend;
  protected OnChartValueSelectedListener mSelectionListener;
  protected OnChartGestureListener mGestureListener;
  /** x range of the chart: from mXChartMin to mXChartMax, mDeltaX wide */
  protected float mDeltaX = 1f;
  protected float mXChartMin = 0f;
  protected float mXChartMax = 0f;

  private String mDescription = "";
  private String mNoDataText = "No chart data available.";
  private boolean mHighlightEnabled = true;
  private boolean mTouchEnabled = true;
  private boolean mDragEnabled = true;
  private boolean mScaleXEnabled = true;
  private boolean mPinchZoomEnabled = false;
  private boolean mDoubleTapToZoomEnabled = true;
  private boolean mHighlightPerDragEnabled = true;
  private boolean mDrawGridBackground = false;
  private boolean mDrawBorders = false;
  private boolean mAutoScaleMinMaxEnabled = false;
  private int mMaxVisibleCount = 100;
  private Paint mGridBackgroundPaint;
  private Paint mBorderPaint;
  private Paint mInfoPaint;
  private float mExtraLeftOffset = 0f;
  private float mExtraTopOffset = 0f;
  private float mExtraRightOffset = 0f;
  private float mExtraBottomOffset = 0f;
  private boolean mCustomViewPortEnabled = false;
  /**
   * Left, top, right and bottom in pixels, used instead of the computed offsets while
   * mCustomViewPortEnabled is set.
   */
  private final float[] mCustomViewPort = new float[4];
  /**
   * Jobs that need the chart size, such as moveViewToX before the first layout; onSizeChanged
   * posts them and clears the list.
   */
  private final List<Runnable> mJobs = new ArrayList<>();

  public BarLineChartBase(Context context) {
    super(context);
    init();
  }

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  protected void init() {
    // A ViewGroup skips onDraw by default; without this call the chart would draw nothing.
    setWillNotDraw(false);
    // Each animation frame only requests a redraw. The drawing code reads the new phase from
    // mAnimator, as getMarkerPosition does.
    mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        postInvalidate();
      }
    });
    // The handler is created first, because both transformers, all three axis renderers and the
    // touch listener's matrix are taken from it.
    mViewPortHandler = new ViewPortHandler();
    mLegend = new Legend();
    mXAxis = new XAxis();
    // Both Y axes are AJYAxis, which the casts for the axis renderers and in getAxisRight rely on.
    mAxisLeft = new AJYAxis(YAxis.AxisDependency.LEFT);
    mAxisRight = new AJYAxis(YAxis.AxisDependency.RIGHT);
    mLeftAxisTransformer = new Transformer(mViewPortHandler);
    mRightAxisTransformer = new Transformer(mViewPortHandler);
    mAxisRendererLeft = new AJYAxisRenderer(mViewPortHandler, (AJYAxis) mAxisLeft, mLeftAxisTransformer);
    mAxisRendererRight = new AJYAxisRenderer(mViewPortHandler, (AJYAxis) mAxisRight, mRightAxisTransformer);
    // The x axis renderer maps through the left transformer. prepareValuePxMatrix gives both
    // transformers the same x range.
    mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    mChartTouchListener = new AJChartTouchListener(this, mViewPortHandler.getMatrixTouch());

    mGridBackgroundPaint = new Paint();
    mGridBackgroundPaint.setStyle(Paint.Style.FILL);
    mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    mBorderPaint = new Paint();
    mBorderPaint.setStyle(Paint.Style.STROKE);
    mBorderPaint.setColor(Color.BLACK);
    mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mInfoPaint.setColor(Color.rgb(247, 189, 51));
    mInfoPaint.setTextAlign(Paint.Align.CENTER);
    mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
  }

  // ---------------------------------------------------------------- data and ranges

  public void setData(T data) {
    // Null is ignored, and the current data stays.
    if (data == null) {
      return;
    }
    mDataNotSet = false;
    mData = data;
    notifyDataSetChanged();
  }

  public T getData() {
    return mData;
  }

  /** Drops the data and the highlight; the chart shows its no-data text. */
  public void clear() {
    mData = null;
    mDataNotSet = true;
    mIndicesToHightlight = null;
    invalidate();
  }

  /** Recomputes ranges, axes and offsets after the data changed. */
  public void notifyDataSetChanged() {
    // A no-op until setData has been called.
    if (mDataNotSet || mData == null) {
      return;
    }
    if (mRenderer != null) {
      mRenderer.initBuffers();
    }
    // calcMinMax runs first, because it passes the new y extremes to each axis and sets mDeltaX,
    // which computeAxis and the value matrices then use.
    calcMinMax();
    mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
    mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    mXAxisRenderer.computeAxis(mData.getXVals());
    // Runs last, because prepareValuePxMatrix inside it uses mXChartMin, mDeltaX and the axis
    // ranges set above.
    calculateOffsets();
  }

  /**
   * The x range (0 to the last x value) and the y range of each axis, over all values or, with
   * auto scaling, over the visible ones.
   */
  protected void calcMinMax() {
    // Auto scaling needs the size to find the visible x indices, so before the first size the full
    // range is used.
    if (mAutoScaleMinMaxEnabled && mViewPortHandler.hasChartDimens()) {
      mData.calcMinMax(getLowestVisibleXIndex(), getHighestVisibleXIndex());
    } else {
      mData.calcMinMax(0, 0);
    }
    mXChartMin = 0f;
    // With 5 x values the range is 0 to 4 and mDeltaX is 4. With no x values, mXChartMax becomes
    // -1 and mDeltaX becomes 1.
    mXChartMax = mData.getXVals().size() - 1;
    mDeltaX = Math.abs(mXChartMax - mXChartMin);
    mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
    mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
  }

  /** The step between drawn x labels, from the label width and the zoom. */
  protected void calcModulus() {
    if (mXAxis == null || !mXAxis.isEnabled()) {
      return;
    }
    if (!mXAxis.isAxisModulusCustom()) {
      float[] values = new float[9];
      mViewPortHandler.getMatrixTouch().getValues(values);
      // Counts the labels needed per content width at the current zoom. For example, 100 x values
      // with 30 px labels on 600 px of content at scale 1 give ceil(3000 / 600) = 5, so a label is
      // drawn at every 5th index. Zoomed to 2, the same values give ceil(2.5) = 3.
      mXAxis.mAxisLabelModulus = (int) Math.ceil((mData.getXValCount() * mXAxis.mLabelWidth)
          / (mViewPortHandler.contentWidth() * values[android.graphics.Matrix.MSCALE_X]));
    }
    // No x values or a zero label width gives 0, so the step is raised to at least 1.
    if (mXAxis.mAxisLabelModulus < 1) {
      mXAxis.mAxisLabelModulus = 1;
    }
  }

  /** The content rectangle from the axis labels and extra offsets, or the fixed view port. */
  public void calculateOffsets() {
    // Fixed offsets are used as given; the extra offsets are not added to them.
    if (mCustomViewPortEnabled) {
      mViewPortHandler.restrainViewPort(mCustomViewPort[0], mCustomViewPort[1], mCustomViewPort[2],
          mCustomViewPort[3]);
    } else {
      float offsetLeft = 0f, offsetRight = 0f, offsetTop = 0f, offsetBottom = 0f;
      if (mAxisLeft.needsOffset()) {
        offsetLeft += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
      }
      if (mAxisRight.needsOffset()) {
        offsetRight += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
      }
      if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
        // Reserves room for one row of x labels: 1.5 label heights plus the axis y offset. For
        // example, 20 px labels with a 5 px offset reserve 35 px, at the top, the bottom or both.
        float labelHeight = mXAxis.mLabelHeight * 1.5f + mXAxis.getYOffset();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
          offsetBottom += labelHeight;
        }
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
          offsetTop += labelHeight;
        }
      }
      // The extra offsets, already converted to pixels by their setters, are added on top of the
      // label space.
      mViewPortHandler.restrainViewPort(offsetLeft + mExtraLeftOffset, offsetTop + mExtraTopOffset,
          offsetRight + mExtraRightOffset, offsetBottom + mExtraBottomOffset);
    }
    prepareOffsetMatrix();
    prepareValuePxMatrix();
  }

  protected void prepareValuePxMatrix() {
    // Both transformers get the same x start and width, so the two axes share x positions and
    // differ only in their y range.
    mRightAxisTransformer.prepareMatrixValuePx(mXChartMin, mDeltaX, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    mLeftAxisTransformer.prepareMatrixValuePx(mXChartMin, mDeltaX, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
  }

  protected void prepareOffsetMatrix() {
    mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
    mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Zero or negative sizes are not stored, and queued jobs keep waiting for a real size. Each
    // job is posted rather than run, so it runs after this size change completes.
    if (w > 0 && h > 0) {
      mViewPortHandler.setChartDimens(w, h);
      for (Runnable job : mJobs) {
        post(job);
      }
      mJobs.clear();
    }
    notifyDataSetChanged();
    // Without data, notifyDataSetChanged did nothing, so the offsets are computed here all the
    // same.
    if (mDataNotSet) {
      calculateOffsets();
    }
    // the scroll limits depend on the content width
    mViewPortHandler.refresh(mViewPortHandler.getMatrixTouch(), this, false);
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // child views (markers, buttons, shine points) are placed while drawing
  }

  // ---------------------------------------------------------------- drawing

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The no-data text is centred horizontally with its baseline at half height; an empty or null
    // text draws nothing.
    if (mDataNotSet || mData == null) {
      if (mNoDataText != null && mNoDataText.length() > 0) {
        canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
      }
      return;
    }
    // With auto scaling the y range follows the current scroll, so ranges and offsets are
    // recomputed on every frame.
    if (mAutoScaleMinMaxEnabled) {
      calcMinMax();
      calculateOffsets();
    }
    // Recomputed on every draw because it depends on the current zoom.
    calcModulus();
    drawGridBackground(canvas);

    // Axis values are recomputed here for enabled axes, because the range may have changed since
    // notifyDataSetChanged, for instance under auto scaling.
    if (mAxisLeft.isEnabled()) {
      mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
    }
    if (mAxisRight.isEnabled()) {
      mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    }
    mXAxisRenderer.renderAxisLine(canvas);
    mAxisRendererLeft.renderAxisLine(canvas);
    mAxisRendererRight.renderAxisLine(canvas);

    // Grid lines, limit lines, data and highlights are clipped to the content rectangle. Extras,
    // labels, values and markers come after the restore, so they may extend outside it and are
    // drawn on top.
    int clipRestoreCount = canvas.save();
    canvas.clipRect(mViewPortHandler.getContentRect());
    mXAxisRenderer.renderGridLines(canvas);
    mAxisRendererLeft.renderGridLines(canvas);
    mAxisRendererRight.renderGridLines(canvas);
    mAxisRendererLeft.renderLimitLines(canvas);
    mAxisRendererRight.renderLimitLines(canvas);
    if (mRenderer != null) {
      mRenderer.drawData(canvas);
      if (valuesToHighlight()) {
        mRenderer.drawHighlighted(canvas, mIndicesToHightlight);
      }
    }
    canvas.restoreToCount(clipRestoreCount);

    if (mRenderer != null) {
      mRenderer.drawExtras(canvas);
    }
    mXAxisRenderer.renderAxisLabels(canvas);
    mAxisRendererLeft.renderAxisLabels(canvas);
    mAxisRendererRight.renderAxisLabels(canvas);
    if (mRenderer != null) {
      mRenderer.drawValues(canvas);
    }
    drawMarkers(canvas);
  }

  protected void drawGridBackground(Canvas c) {
    if (mDrawGridBackground) {
      c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
    }
    // The border is drawn after the fill, over the same rectangle.
    if (mDrawBorders) {
      c.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
    }
  }

  /** Draws the marker view at each highlighted value. */
  protected void drawMarkers(Canvas canvas) {
    if (mMarkerView == null || !mDrawMarkerViews || !valuesToHighlight()) {
      return;
    }
    for (Highlight h : mIndicesToHightlight) {
      Entry e = mData.getEntryForHighlight(h);
      // A highlight whose entry is missing, or sits at a different x index, draws no marker.
      if (e == null || e.getXIndex() != h.getXIndex()) {
        continue;
      }
      float[] pos = getMarkerPosition(e, h.getDataSetIndex());
      // Markers whose anchor lies outside the content are skipped.
      if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
        continue;
      }
      mMarkerView.refreshContent(e, h.getDataSetIndex());
      // Measured unconstrained, so the marker takes its own size after refreshContent has filled
      // it.
      mMarkerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      mMarkerView.layout(0, 0, mMarkerView.getMeasuredWidth(), mMarkerView.getMeasuredHeight());
      mMarkerView.draw(canvas, pos[0], pos[1]);
    }
  }

  /** The pixel position of the entry of the given data set. */
  protected float[] getMarkerPosition(Entry e, int dataSetIndex) {
    // The value is scaled by the y phase, so the marker follows an animated value.
    float[] pts = new float[] {e.getXIndex(), e.getVal() * mAnimator.getPhaseY()};
    DataSet<?> set = mData.getDataSetByIndex(dataSetIndex);
    // A missing data set falls back to the left axis.
    YAxis.AxisDependency axis = set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency();
    getTransformer(axis).pointValuesToPixel(pts);
    return pts;
  }

  // ---------------------------------------------------------------- highlight

  public boolean valuesToHighlight() {
    // Only the first element decides.
    return mIndicesToHightlight != null && mIndicesToHightlight.length > 0 && mIndicesToHightlight[0] != null;
  }

  /** Highlights the values without telling the selection listener. */
  public void highlightValues(Highlight[] highs) {
    mIndicesToHightlight = highs;
    // Clearing the highlight also resets the touch listener's last highlight.
    if (highs == null || highs.length == 0 || highs[0] == null) {
      mChartTouchListener.setLastHighlighted(null);
    }
    invalidate();
  }

  /**
   * Highlights the value (null clears) and tells the selection listener what is selected.
   */
  public void highlightTouch(Highlight high) {
    Entry e = null;
    if (high == null || mData == null) {
      mIndicesToHightlight = null;
    } else {
      e = mData.getEntryForHighlight(high);
      // An entry at a different x index from the one requested counts as no selection, and high is
      // cleared so nothing stale is reported.
      if (e == null || e.getXIndex() != high.getXIndex()) {
        mIndicesToHightlight = null;
        high = null;
      } else {
        mIndicesToHightlight = new Highlight[] {high};
      }
    }
    invalidate();
    if (mSelectionListener != null) {
      if (!valuesToHighlight()) {
        mSelectionListener.onNothingSelected();
      } else {
        // high is non-null here: valuesToHighlight is only true after the branch that stored it.
        mSelectionListener.onValueSelected(e, high.getDataSetIndex(), high);
      }
    }
  }

  /**
   * The highlight for a touch at pixel (x, y): the nearest x index and, of the data sets there,
   * the one whose value is closest to y. Null outside the data.
   */
  public Highlight getHighlightByTouchPoint(float x, float y) {
    if (mDataNotSet || mData == null) {
      return null;
    }
    float[] pts = new float[] {x, 0f};
    // Only x is needed, and both transformers share the x range, so the left one is used.
    mLeftAxisTransformer.pixelsToValue(pts);
    // Touches up to half an index outside the data still count: with 5 values, x may run from -0.5
    // to 4.5.
    if (pts[0] < mXChartMin - 0.5f || pts[0] > mXChartMax + 0.5f) {
      return null;
    }
    // Takes the nearest index, so 2.4 becomes 2 and 2.6 becomes 3, then clamps it into the range
    // of x values.
    int xIndex = Math.round(pts[0]);
    xIndex = Math.max(0, Math.min(xIndex, mData.getXValCount() - 1));
    List<SelectionDetail> valsAtIndex = getSelectionDetailsAtIndex(xIndex);
    float leftdist = Utils.getMinimumDistance(valsAtIndex, y, YAxis.AxisDependency.LEFT);
    float rightdist = Utils.getMinimumDistance(valsAtIndex, y, YAxis.AxisDependency.RIGHT);
    // The axis whose nearest value is closer to the touch wins; on a tie the right axis is
    // searched.
    int dataSetIndex = Utils.getClosestDataSetIndex(valsAtIndex, y,
        leftdist < rightdist ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT);
    if (dataSetIndex == -1) {
      return null;
    }
    return new Highlight(xIndex, dataSetIndex);
  }

  /** The pixel y of each highlightable data set's value at the x index. */
  public List<SelectionDetail> getSelectionDetailsAtIndex(int xIndex) {
    List<SelectionDetail> vals = new ArrayList<>();
    float[] pts = new float[2];
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      DataSet<?> dataSet = mData.getDataSetByIndex(i);
      // Data sets with highlighting switched off, and those without a value at the index (NaN),
      // are left out.
      if (!dataSet.isHighlightEnabled()) {
        continue;
      }
      float yVal = dataSet.getYValForXIndex(xIndex);
      if (Float.isNaN(yVal)) {
        continue;
      }
      pts[0] = xIndex;
      pts[1] = yVal;
      getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(pts);
      if (!Float.isNaN(pts[1])) {
        // Each detail keeps the pixel y, the data set index and the set itself, for the distance
        // search in getHighlightByTouchPoint.
        vals.add(new SelectionDetail(pts[1], i, dataSet));
      }
    }
    return vals;
  }

  // ---------------------------------------------------------------- view port

  /** Shows at least minXRange and at most maxXRange x values at a time. */
  public void setVisibleXRange(float minXRange, float maxXRange) {
    setVisibleXRangeMinimum(minXRange);
    setVisibleXRangeMaximum(maxXRange);
  }

  public void setVisibleXRangeMaximum(float maxXRange) {
    // A visible range of at most maxXRange means zooming out no further than mDeltaX / maxXRange.
    // With 99 x units and a maximum of 33, the scale stays at 3 or more. Both range setters use
    // the current mDeltaX, so they only take effect correctly after setData.
    mViewPortHandler.setMinimumScaleX(mDeltaX / maxXRange);
  }

  public void setVisibleXRangeMinimum(float minXRange) {
    // In the same way, the minimum range caps the zoom: 99 / 10 allows at most 9.9 times.
    mViewPortHandler.setMaximumScaleX(mDeltaX / minXRange);
  }

  /** Scrolls so that the x index is in the middle; waits for the size if there is none yet. */
  public void moveViewToX(float xIndex) {
    // The job is built now, with the left transformer. Without a size it is queued, and
    // onSizeChanged posts it later.
    Runnable job = new MoveViewJob(mViewPortHandler, xIndex, 0f, getTransformer(YAxis.AxisDependency.LEFT), this);
    if (mViewPortHandler.hasChartDimens()) {
      post(job);
    } else {
      mJobs.add(job);
    }
  }

  public int getLowestVisibleXIndex() {
    float[] pts = new float[] {mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
    getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
    // The content's left edge in x units is rounded up, so a partly visible index counts only
    // within 0.01. For example, 3.4 gives 4 and 3.005 gives 3; anything at or below 0 gives 0.
    return pts[0] <= 0 ? 0 : (int) Math.ceil(pts[0] - 0.01f);
  }

  public int getHighestVisibleXIndex() {
    float[] pts = new float[] {mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
    getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
    int last = mData == null ? 0 : mData.getXValCount() - 1;
    // Rounded down with the same 0.01 allowance, so 7.6 gives 7 and 7.995 gives 8. The result is
    // capped at the last index; with no data the cap is 0.
    return pts[0] >= last ? last : Math.max(0, (int) Math.floor(pts[0] + 0.01f));
  }

  public void animateX(int durationMillis) {
    mAnimator.animateX(durationMillis);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The view's own handling runs first. The chart consumes nothing while it has no data or touch
    // is switched off.
    super.onTouchEvent(event);
    if (mChartTouchListener == null || mDataNotSet || !mTouchEnabled) {
      return false;
    }
    return mChartTouchListener.onTouch(this, event);
  }

  @Override
  public void computeScroll() {
    // Forwards the view's per-frame scroll update to the touch listener.
    if (mChartTouchListener != null) {
      mChartTouchListener.computeScroll();
    }
  }

  public void setOnTouchListener(ChartTouchListener listener) {
    // Replaces the listener created in init, for both onTouchEvent and computeScroll.
    mChartTouchListener = listener;
  }

  // ---------------------------------------------------------------- provider queries

  @Override
  public Transformer getTransformer(YAxis.AxisDependency which) {
    // Any value other than RIGHT, null included, gives the left transformer.
    return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
  }

  @Override
  public boolean isInverted(YAxis.AxisDependency axis) {
    return getAxis(axis).isInverted();
  }

  @Override
  public int getMaxVisibleCount() {
    return mMaxVisibleCount;
  }

  @Override
  public float getXChartMin() {
    return mXChartMin;
  }

  @Override
  public float getXChartMax() {
    return mXChartMax;
  }

  @Override
  public float getYChartMin() {
    // The lower of the two axis minimums, whichever axis it belongs to.
    return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
  }

  @Override
  public float getYChartMax() {
    return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
  }

  @Override
  public int getXValCount() {
    return mData == null ? 0 : mData.getXValCount();
  }

  @Override
  public RectF getContentRect() {
    return mViewPortHandler.getContentRect();
  }

  public int getValueCount() {
    return mData == null ? 0 : mData.getYValCount();
  }

  public YAxis getAxis(YAxis.AxisDependency axis) {
    // Unlike getTransformer, anything but LEFT, null included, gives the right axis.
    return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  public YAxis getAxisLeft() {
    return mAxisLeft;
  }

  public AJYAxis getAxisRight() {
    // The cast holds because init creates the right axis as AJYAxis.
    return (AJYAxis) mAxisRight;
  }

  public AJYAxisRenderer getRendererLeftYAxis() {
    return mAxisRendererLeft;
  }

  public AJYAxisRenderer getRendererRightYAxis() {
    return mAxisRendererRight;
  }

  public ViewPortHandler getViewPortHandler() {
    return mViewPortHandler;
  }

  public Legend getLegend() {
    return mLegend;
  }

  // ---------------------------------------------------------------- settings

  public void setDescription(String desc) {
    // Null becomes an empty description.
    mDescription = desc == null ? "" : desc;
  }

  public void setNoDataText(String text) {
    mNoDataText = text;
  }

  public void setHighlightEnabled(boolean enabled) {
    mHighlightEnabled = enabled;
  }

  public boolean isHighlightEnabled() {
    return mHighlightEnabled;
  }

  public void setTouchEnabled(boolean enabled) {
    mTouchEnabled = enabled;
  }

  public void setDragEnabled(boolean enabled) {
    mDragEnabled = enabled;
  }

  public boolean isDragEnabled() {
    return mDragEnabled;
  }

  public void setScaleEnabled(boolean enabled) {
    // Only x scaling is switched.
    mScaleXEnabled = enabled;
  }

  public boolean isScaleXEnabled() {
    return mScaleXEnabled;
  }

  public void setPinchZoom(boolean enabled) {
    mPinchZoomEnabled = enabled;
  }

  public boolean isPinchZoomEnabled() {
    return mPinchZoomEnabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    mDoubleTapToZoomEnabled = enabled;
  }

  public boolean isDoubleTapToZoomEnabled() {
    return mDoubleTapToZoomEnabled;
  }

  public void setHighlightPerDragEnabled(boolean enabled) {
    mHighlightPerDragEnabled = enabled;
  }

  public boolean isHighlightPerDragEnabled() {
    return mHighlightPerDragEnabled;
  }

  /** With auto scaling the y range follows the visible values while scrolling. */
  public void setAutoScaleMinMaxEnabled(boolean enabled) {
    mAutoScaleMinMaxEnabled = enabled;
  }

  public void setDrawGridBackground(boolean enabled) {
    mDrawGridBackground = enabled;
  }

  public void setGridBackgroundColor(int color) {
    mGridBackgroundPaint.setColor(color);
  }

  public void setDrawBorders(boolean enabled) {
    mDrawBorders = enabled;
  }

  public void setBorderColor(int color) {
    mBorderPaint.setColor(color);
  }

  /** @param width in dp */
  public void setBorderWidth(float width) {
    mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
    mSelectionListener = l;
  }

  public void setOnChartGestureListener(OnChartGestureListener l) {
    mGestureListener = l;
  }

  public OnChartGestureListener getOnChartGestureListener() {
    return mGestureListener;
  }

  /** Extra space around the content, in dp. */
  public void setExtraOffsets(float left, float top, float right, float bottom) {
    // Each setter recomputes the offsets on its own once the chart has a size.
    setExtraLeftOffset(left);
    setExtraTopOffset(top);
    setExtraRightOffset(right);
    setExtraBottomOffset(bottom);
  }

  public void setExtraLeftOffset(float offset) {
    // The setter takes dp and stores the value in pixels.
    mExtraLeftOffset = Utils.convertDpToPixel(offset);
    calculateOffsetsIfSized();
  }

  public void setExtraTopOffset(float offset) {
    mExtraTopOffset = Utils.convertDpToPixel(offset);
    calculateOffsetsIfSized();
  }

  /** The extra top offset in pixels. */
  public float getExtraTopOffset() {
    return mExtraTopOffset;
  }

  public void setExtraRightOffset(float offset) {
    mExtraRightOffset = Utils.convertDpToPixel(offset);
    calculateOffsetsIfSized();
  }

  public void setExtraBottomOffset(float offset) {
    mExtraBottomOffset = Utils.convertDpToPixel(offset);
    calculateOffsetsIfSized();
  }

  /** Fixed offsets of the content in pixels, instead of offsets computed from the labels. */
  public void setViewPortOffsets(float left, float top, float right, float bottom) {
    // Taken in pixels as given, unlike the extra offsets, which are converted from dp.
    mCustomViewPortEnabled = true;
    mCustomViewPort[0] = left;
    mCustomViewPort[1] = top;
    mCustomViewPort[2] = right;
    mCustomViewPort[3] = bottom;
    calculateOffsetsIfSized();
  }

  /** Back to offsets computed from the labels. */
  public void resetViewPortOffsets() {
    mCustomViewPortEnabled = false;
    calculateOffsetsIfSized();
  }

  private void calculateOffsetsIfSized() {
    // Before the first size, the values are only stored. onSizeChanged computes the offsets later,
    // either through notifyDataSetChanged or directly.
    if (mViewPortHandler.hasChartDimens()) {
      calculateOffsets();
      invalidate();
    }
  }

  /**
   * Fills a line down to 0 when its values cross 0, else to the chart's bottom (values at or
   * above 0) or top (values below 0).
   */
  protected class DefaultFillFormatter implements FillFormatter {

    @Override
    public float getFillLinePosition(LineDataSet dataSet, LineData data, float chartMaxY, float chartMinY) {
      // When both signs are present, for example -5 to 10, the line fills to 0. Otherwise 2 to 10
      // fills to chartMinY, and -8 to -1 fills to chartMaxY. A set whose minimum is exactly 0
      // fills to chartMinY.
      if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
        return 0f;
      }
      return dataSet.getYMin() >= 0 ? chartMinY : chartMaxY;
    }
  }
}
