/*
 * A stock chart view for intraday ("timeline") and candlestick ("kline") use, drawing line, bar,
 * scatter, candle, bubble, SAR and Bollinger data held in one AJData. init swaps the base axis,
 * left axis renderer and touch listener for AJ variants, and each setData builds a fresh
 * AJChartRenderer. After the base draw, onDraw adds a loading view, visible high/low markers, a
 * value marker and a button view. Highlights come from touch via getHighlightByTouchPoint or from
 * code via highlightTouchWithoutEvent, and drawMarkers places the left, right, x-axis and circle
 * markers around the content area according to marketChartType. Scrolling, loading and chart
 * syncing go through the AJChartTouchListener kept in mKLineTouchListener.
 */
package com.torvirio.mp.chart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.torvirio.mp.chart.components.AJXAxis;
import com.torvirio.mp.chart.components.AJYAxis;
import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.data.AJData;
import com.torvirio.mp.chart.data.BarData;
import com.torvirio.mp.chart.data.BollData;
import com.torvirio.mp.chart.data.BubbleData;
import com.torvirio.mp.chart.data.BubbleDataSet;
import com.torvirio.mp.chart.data.CandleData;
import com.torvirio.mp.chart.data.CandleEntry;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.data.LineDataSet;
import com.torvirio.mp.chart.data.SarData;
import com.torvirio.mp.chart.data.ScatterData;
import com.torvirio.mp.chart.formatter.FillFormatter;
import com.torvirio.mp.chart.interfaces.AJProvider;
import com.torvirio.mp.chart.interfaces.BarDataProvider;
import com.torvirio.mp.chart.interfaces.BollDataProvider;
import com.torvirio.mp.chart.interfaces.BubbleDataProvider;
import com.torvirio.mp.chart.interfaces.CandleDataProvider;
import com.torvirio.mp.chart.interfaces.LineDataProvider;
import com.torvirio.mp.chart.interfaces.SarDataProvider;
import com.torvirio.mp.chart.interfaces.ScatterDataProvider;
import com.torvirio.mp.chart.listener.AJChartTouchListener;
import com.torvirio.mp.chart.listener.ChartTouchListener;
import com.torvirio.mp.chart.listener.OnScrollDataListener;
import com.torvirio.mp.chart.listener.OnSyncChartListener;
import com.torvirio.mp.chart.markerview.HightCircleMarkerView;
import com.torvirio.mp.chart.markerview.LoadingMarkerView;
import com.torvirio.mp.chart.markerview.ValueMarkerView;
import com.torvirio.mp.chart.renderer.AJChartRenderer;
import com.torvirio.mp.chart.renderer.AJXAxisRenderer;
import com.torvirio.mp.chart.renderer.AJYAxisRenderer;
import com.torvirio.mp.chart.utils.Highlight;
import com.torvirio.mp.chart.utils.SelectionDetail;
import com.torvirio.mp.chart.utils.Utils;
import com.dalterel.ztc.R;

import java.util.List;

/**
 * 股票图表类(分时和kline)
 */
public class AJChart extends BarLineChartBase<AJData> implements LineDataProvider, BarDataProvider,
    ScatterDataProvider, CandleDataProvider, BubbleDataProvider, SarDataProvider, AJProvider, BollDataProvider {

  private static final String TAG = AJChart.class.getSimpleName();
  /**
   * flag that indicates whether the highlight should be full-bar oriented, or single-value?
   */
  private boolean mHighlightStyle;
  /**
   * if set to true, all values are drawn above their bars, instead of below their top
   */
  private boolean mDrawValueAboveBar = true;
  /**
   * if set to true, a value is drawn for each bar of a stack-bar chart
   */
  private boolean mDrawValuesForWholeStack = true;
  /**
   * if set to true, a grey area is drawn behind each bar that indicates the maximum value
   */
  private boolean mDrawBarShadow = false;
  /**
   * if set to true, the value at the top the highlighted bar is drawn differently
   */
  private boolean mDrawHighlightArrow = false;
  /**
   * the fill-formatter used for determining the position of the fill-line
   */
  protected FillFormatter mFillFormatter;
  /**
   * draw order - default: bar - bubble - line - candle - point - boll - sar
   */
  protected DrawOrder[] mDrawOrder = new DrawOrder[] {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE,
      DrawOrder.CANDLE, DrawOrder.POINT, DrawOrder.BOLL, DrawOrder.SAR};
  /**
   * Child view added by setLoadingMarkerView and laid out again on every draw by
   * drawLoadingMarker; it is collapsed to a zero-size layout whenever there is no data or no drag
   * offset.
   */
  private LoadingMarkerView loadingMarkView;
  private ValueMarkerView valueMarkerView;
  /**
   * Compared with ValueMarkerViewPosition_Left in drawValueMarker: when it equals 1 the value
   * marker is measured but not drawn; the default 0 and any other value draw it at the top right
   * of the content area.
   */
  private int valueMarkerViewPosition;
  /**
   * Length in pixels of the leader line between a high/low point and its marker, set to 10dp in
   * init and also used as spacing when placing the marker.
   */
  private float mIndicateLength;
  private Paint mIndicatePaint;
  /**
   * Holds the same object as mChartTouchListener, cast to AJChartTouchListener; init and
   * setOnTouchListener both assign it, so scroll, loading and sync calls reach the listener that
   * handles touches.
   */
  private AJChartTouchListener mKLineTouchListener;
  private OnScrollDataListener mOnScrollDataListener;
  /**
   * -1 means no limit has been set; notifyDataSetChanged reapplies only the limits that differ
   * from -1.
   */
  private float minXRange = -1;
  private float maxXRange = -1;
  private MarkerView mLeftMarkerView;
  private MarkerView mRightMarkerView;
  private MarkerView mXAxisMarkerView;
  /**
   * Child view kept at the bottom right of the content area by drawButtonView; setButtonView
   * removes the previous one before adding a new one.
   */
  private View buttonView;
  private HightCircleMarkerView hightCircleMarkerView;
  private final int ValueMarkerViewPosition_Left = 1;
  private final int ValueMarkerViewPosition_Right = 2;

  /**
   * drawMarkers compares this with "kline" and "timeline"; any other value skips every
   * type-specific marker branch, including the highlight circle.
   */
  private String marketChartType;
  /**
   * 用于k线时候，可见区间的高低点提示
   */
  private MarkerView mHighValueMarkerView;
  /**
   * drawHighLowMarkerView draws neither marker unless both this and mHighValueMarkerView are set.
   */
  private MarkerView mLowValueMarkerView;

  /**
   * The chart type is stored only after the base constructor has run; init does not read it, and
   * drawMarkers reads it on each draw.
   */
  public AJChart(Context context, AttributeSet attrs, int defStyle, String marketChartType) {
    super(context, attrs, defStyle);
    this.marketChartType = marketChartType;
  }

  public AJChart(Context context, AttributeSet attrs, String marketChartType) {
    super(context, attrs);
    this.marketChartType = marketChartType;
  }

  public AJChart(Context context, String marketChartType) {
    super(context);
    this.marketChartType = marketChartType;
  }

  @Override
  public SarData getSarData() {
    // This and the other data getters return null when no AJData has been set, so callers such as
    // calcMinMax can test each data kind without a separate check.
    return mData == null ? null : mData.getSarData();
  }

  @Override
  public BollData getBollData() {
    return mData == null ? null : mData.getBollData();
  }

  @Override
  protected void init() {
    // The base init must run first because the view port handler and left transformer it creates
    // are passed to the AJ axis renderer and touch listener below.
    super.init();

    mFillFormatter = new AJChart.DefaultFillFormatter();

    mIndicateLength = Utils.convertDpToPixel(10);
    mIndicatePaint = new Paint();
    mIndicatePaint.setAntiAlias(true);
    mIndicatePaint.setColor(0xff82b6d1);
    mIndicatePaint.setStyle(Paint.Style.STROKE);
    mIndicatePaint.setStrokeWidth(2);

    setDescription("");
    // The axis is replaced before its renderer is built, since the renderer is given this instance
    // and casts it to AJXAxis.
    mXAxis = new AJXAxis();
    // Replaces the base touch listener; it is bound to the view port's touch matrix, which it
    // changes while scrolling and zooming.
    mChartTouchListener = new AJChartTouchListener(this, mViewPortHandler.getMatrixTouch());
    mXAxisRenderer = new AJXAxisRenderer(this, mViewPortHandler, (AJXAxis) mXAxis, mLeftAxisTransformer);
    mAxisLeft = new AJYAxis(YAxis.AxisDependency.LEFT);

    mAxisRendererLeft = new AJYAxisRenderer(mViewPortHandler, (AJYAxis) mAxisLeft, mLeftAxisTransformer);

    // Caches the cast listener so later calls reach the AJ-specific methods without casting again.
    mKLineTouchListener = (AJChartTouchListener) mChartTouchListener;

  }


  /**
   * 恢复设置
   */
  public void restoreSetting() {
    // Creates a new left axis and renderer, discarding every setting made on the previous left
    // axis; the right axis and x axis are left as they are.
    mAxisLeft = new AJYAxis(YAxis.AxisDependency.LEFT);
    mAxisRendererLeft = new AJYAxisRenderer(mViewPortHandler, (AJYAxis) mAxisLeft, mLeftAxisTransformer);
  }

  /**
   * @param formatter 为 null 时使用默认的 formatter
   */
  @Override
  public void setFillFormatter(FillFormatter formatter) {
    // A null formatter falls back to a new DefaultFillFormatter, so getFillFormatter never returns
    // null after init.
    if (formatter == null) {
      mFillFormatter = new AJChart.DefaultFillFormatter();
    } else {
      mFillFormatter = formatter;
    }
  }

  @Override
  public FillFormatter getFillFormatter() {
    return mFillFormatter;
  }

  @Override
  public LineData getLineData() {
    return mData == null ? null : mData.getLineData();
  }

  @Override
  public BarData getBarData() {
    return mData == null ? null : mData.getBarData();
  }

  @Override
  public ScatterData getScatterData() {
    return mData == null ? null : mData.getScatterData();
  }

  @Override
  public CandleData getCandleData() {
    return mData == null ? null : mData.getCandleData();
  }

  @Override
  public BubbleData getBubbleData() {
    return mData == null ? null : mData.getBubbleData();
  }

  @Override
  public boolean isDrawBarShadowEnabled() {
    return mDrawBarShadow;
  }

  @Override
  public boolean isDrawValueAboveBarEnabled() {
    return mDrawValueAboveBar;
  }

  @Override
  public boolean isDrawHighlightArrowEnabled() {
    return mDrawHighlightArrow;
  }

  @Override
  public boolean isDrawValuesForWholeStackEnabled() {
    return mDrawValuesForWholeStack;
  }

  public void setDrawBarShadow(boolean enabled) {
    mDrawBarShadow = enabled;
  }

  public DrawOrder[] getDrawOrder() {
    return mDrawOrder;
  }

  /**
   * Sets the order in which the provided data objects should be drawn. The
   * earlier you place them in the provided array, the further they will be in
   * the background. e.g. if you provide new DrawOrer[] { DrawOrder.LINE,
   * DrawOrder.BAR }, the lines will be drawn behind the bars.
   *
   * @param order
   */
  public void setDrawOrder(DrawOrder[] order) {
    // A null or empty array is ignored and the previous order is kept.
    if (order == null || order.length <= 0) {
      return;
    }

    // The caller's array is stored by reference, so changing it later also changes the stored
    // order.
    mDrawOrder = order;
  }

  @Override
  public AJXAxis getXAxis() {
    // The cast relies on init having assigned an AJXAxis to mXAxis; any other axis type would
    // raise ClassCastException here.
    return (AJXAxis) super.getXAxis();
  }

  @Override
  public AJYAxis getAxisLeft() {
    return (AJYAxis) super.getAxisLeft();
  }

  @Override
  protected void calcModulus() {
    Log.d(TAG, "calcModulus...........进来了");
    // Nothing is computed while the x axis is missing or disabled, and the modulus keeps its
    // previous value.
    if (mXAxis == null || !mXAxis.isEnabled()) {
      return;
    }

    if (!mXAxis.isAxisModulusCustom()) {
      Log.d(TAG, "mXAxis.isAxisModulusCustom()进来了");
      // Reads the touch matrix so its horizontal scale can be used: zooming in leaves room for
      // more labels.
      float[] values = new float[9];
      mViewPortHandler.getMatrixTouch().getValues(values);

      float size = getXAxis().getShowLabels().size();
      // count is how many label widths share one content width across all x values. Example: 200
      // values, label width 60, scale 1, content width 1000 gives ceil(12000 / 1000) = 12; with 40
      // labels to show, the modulus is ceil(40 * 12 / 200) = ceil(2.4) = 3.
      int count = (int) Math.ceil((mData.getXValCount() * mXAxis.mLabelWidth) / (values[Matrix.MSCALE_X] * mViewPortHandler
          .contentWidth()));
      mXAxis.mAxisLabelModulus = (int) Math.ceil(size * count / mData.getXValCount());
      Log.d(TAG, "count：" + count + "size" + mXAxis.mAxisLabelModulus);
    }

    if (mLogEnabled) {
      Log.i("MPAndroidChart", "X-Axis modulus: " + mXAxis.mAxisLabelModulus + ", x-axis label width: "
          + mXAxis.mLabelWidth + ", content width: " + mViewPortHandler.contentWidth());
    }

    // Clamps the modulus to at least 1, for example when heavy zoom or an empty label list drives
    // the result to 0, so labels are still stepped one by one.
    if (mXAxis.mAxisLabelModulus < 1) {
      mXAxis.mAxisLabelModulus = 1;
    }
  }

  @Override
  public void setData(AJData data) {
    // The old renderer is dropped before the base stores the new data and rebuilt afterwards, so
    // the AJChartRenderer and its buffers are always created for the current data.
    mRenderer = null;
    super.setData(data);
    mRenderer = new AJChartRenderer(this, mAnimator, mViewPortHandler);
    mRenderer.initBuffers();

  }

  @Override
  public void onDraw(Canvas canvas) {
    // Overlays run after the base drawing so they appear on top of it; drawLoadingMarker and
    // drawButtonView only lay out child views, while the high/low and value markers paint directly
    // on the canvas.
    super.onDraw(canvas);
    drawLoadingMarker();
    drawHighLowMarkerView(canvas);
    drawValueMarker(canvas);
    drawButtonView();
  }

  /**
   * 获取候选的high low
   */
  private CandleEntry[] getCandleDataHighLow() {
    // 当前屏幕范围内的最高价和最低价
    // 1.确定x显示范围 计算出x轴的索引范围
    List<CandleEntry> yValsAJChart;
    // result[0] becomes the entry with the lowest low and result[1] the entry with the highest
    // high among visible candles; both stay null when there is no candle data or no valid values.
    CandleEntry[] result = new CandleEntry[2];
    if (getData() != null) {
      // 得到candleData 里面第一个set里面的渲染前的数据
      CandleData candleData = getData().getCandleData();
      if (candleData == null || candleData.getDataSets() == null || candleData.getDataSets().size() == 0) {
        return result;
      }
      // 2.确定y轴显示范围 循环遍历x对应数据中最大y和最小y
      int firstVisiblePos = getLowestVisibleXIndex();
      int lastVisiblePos = getHighestVisibleXIndex();
      // Only the first candle dataset is searched.
      yValsAJChart = candleData.getDataSets().get(0).getYVals();
      int yValsSize = yValsAJChart.size();
      // lastVisiblePos 为 0 时遍历到最后一个数据
      lastVisiblePos = lastVisiblePos == 0 ? yValsSize - 1 : lastVisiblePos;
      float minValue = Float.MAX_VALUE;
      float maxValue = -Float.MAX_VALUE;
      // The loop also stops at the list size, so a visible index beyond the data cannot read past
      // the end. Example: visible indices 10 to 12 with lows 5, 4 and 6 make result[0] the entry
      // at index 11; NaN values are skipped, and on ties the earlier entry is kept because the
      // comparisons are strict.
      for (int i = firstVisiblePos; i <= lastVisiblePos && i < yValsSize; i++) {
        CandleEntry entry = yValsAJChart.get(i);
        if (entry != null) {
          float low = entry.getLow();
          if (low < minValue && !Float.isNaN(low)) {
            // 得到最小的low
            minValue = low;
            result[0] = entry;

          }

          // 得到最大的high
          float high = entry.getHigh();
          if (high > maxValue && !Float.isNaN(high)) {
            maxValue = high;
            result[1] = entry;
          }
        }
      }
    }
    return result;
  }

  public void setLeftMarkerView(MarkerView leftMarkerView) {
    this.mLeftMarkerView = leftMarkerView;
  }

  public void setRightMarkerView(MarkerView rightMarkerView) {
    this.mRightMarkerView = rightMarkerView;
  }

  public void setHighLightCircleView(HightCircleMarkerView highLightCircleView) {
    this.hightCircleMarkerView = highLightCircleView;
  }

  public void setXAxisMarkerView(MarkerView xAxisMarkerView) {
    this.mXAxisMarkerView = xAxisMarkerView;
  }

  private void drawHighLowMarkerView(Canvas canvas) {
    // 前提写了高低点的布局才显示
    if (mHighValueMarkerView != null && mLowValueMarkerView != null) {
      // 3.得到最小值和最大值的entry对象
      CandleEntry[] highLowItem = getCandleDataHighLow();
      // Each marker is measured with its own entry just before rendering, because its width
      // depends on the value shown and renderMarkView uses that width to place it.
      CandleEntry highItem = highLowItem[1];
      CandleEntry lowItem = highLowItem[0];
      if (mHighValueMarkerView != null) {
        if (highItem != null) {
          measureMarkerView(mHighValueMarkerView, 0, highItem);
          renderMarkView(canvas, mHighValueMarkerView, highItem, true);
        }
      }
      if (mLowValueMarkerView != null) {
        if (lowItem != null) {
          measureMarkerView(mLowValueMarkerView, 0, lowItem);
          renderMarkView(canvas, mLowValueMarkerView, lowItem, false);
        }
      }
    }
  }

  private void renderMarkView(Canvas canvas, MarkerView markerView, CandleEntry highLowItem, boolean isHigh) {
    // Converts the candle's x index and its high or low to pixels with the left transformer, so
    // the marker follows scrolling and zoom.
    float[] markerPos = new float[2];
    markerPos[0] = highLowItem.getXIndex();
    markerPos[1] = isHigh ? highLowItem.getHigh() : highLowItem.getLow();
    mLeftAxisTransformer.pointValuesToPixel(markerPos);
    float posX;
    float posY;
    // If a marker to the left of the point, plus its leader line, would cross contentLeft, the
    // line and marker go to the right. Example: point at x 50, marker width 80, leader 30,
    // contentLeft 20: 50 - 80 - 30 = -60 < 20, so it is drawn on the right.
    if (markerPos[0] - markerView.getWidth() - mIndicateLength < mViewPortHandler.contentLeft()) {
      canvas.drawLine(markerPos[0], markerPos[1], markerPos[0] + mIndicateLength, markerPos[1], mIndicatePaint);
      // When the point is near the top edge, the marker's y is pinned just below contentTop; the
      // marker's x offset sets that gap in this case and the horizontal spacing in both cases.
      if (markerPos[1] + markerView.getXOffset() < mViewPortHandler.contentTop()) {
        posX = markerPos[0] + mIndicateLength - markerView.getXOffset();
        posY = mViewPortHandler.contentTop() + markerView.getXOffset();
      } else {
        posX = markerPos[0] + mIndicateLength - markerView.getXOffset();
        posY = markerPos[1];
      }
    } else {
      canvas.drawLine(markerPos[0] - mIndicateLength, markerPos[1], markerPos[0], markerPos[1],
          mIndicatePaint);
      if (markerPos[1] + markerView.getXOffset() < mViewPortHandler.contentTop()) {
        posX = markerPos[0] - mIndicateLength - markerView.getWidth() - markerView.getXOffset();
        posY = mViewPortHandler.contentTop() + markerView.getXOffset();
      } else {
        posX = markerPos[0] - mIndicateLength - markerView.getWidth() - markerView.getXOffset();
        posY = markerPos[1];
      }
    }
    markerView.draw(canvas, posX, posY);
  }

  // 每开始绘制之前都要measure并且绘制因为marker显示的内容是根据高低点的值
  private void measureMarkerView(MarkerView markerView, int index, Entry highLowItem) {
    // Content is refreshed first, then the view is measured with UNSPECIFIED specs and laid out at
    // the origin, so getWidth and getHeight match the new text before the caller computes
    // positions; skipping this would place markers using the previous value's size.
    markerView.refreshContent(highLowItem, index);
    // 更新marker显示内容之后需要进行测量。测量之后本身的宽高就更新了。提供后面的移动计算
    markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    markerView.layout(0, 0, markerView.getMeasuredWidth(),
        markerView.getMeasuredHeight());
  }

  protected void drawLoadingMarker() {

    // K线加载图的绘制中  通过offsetX来得到损失moveX

    if (loadingMarkView != null) {

      // With no data, or with a drag offset of zero, the view is given an empty layout so nothing
      // is shown.
      if (getData() == null) {
        loadingMarkView.layout(0, 0, 0, 0);
      } else {

        float spaceX = getViewPortHandler().getDragOffsetX();
        Matrix matrix = getViewPortHandler().getMatrixTouch();
        float matrixX = getMatrixValues(matrix)[Matrix.MTRANS_X];

        if (spaceX == 0) {
          loadingMarkView.layout(0, 0, 0, 0);
        } else {

          // Centered vertically in the content rectangle, shifted down by the top offset.
          int top = (int) (((getViewPortHandler().getContentRect().height()
              - loadingMarkView.getMeasuredHeight()) / 2F) + getViewPortHandler().offsetTop());
          // Horizontally centered in the dragged gap starting at contentLeft. Example: gap 200,
          // view width 100, contentLeft 0 gives left 50.
          int left = (int) (getViewPortHandler().contentLeft() + (
              (spaceX - loadingMarkView.getMeasuredWidth()) / 2F));
          // The visible width follows the matrix translation, clamped between 0 and the full
          // width. Example: translation 120 with left margin 50 gives min(max(70, 0), 100) = 70,
          // so the view is revealed gradually as the drag grows.
          int right = (int) Math.min(Math.max(
              matrixX - (spaceX - loadingMarkView.getMeasuredWidth()) / 2, 0f),
              loadingMarkView.getMeasuredWidth());
          int bottom = loadingMarkView.getMeasuredHeight();

          loadingMarkView.layout(left, top, left + right, top + bottom);
        }
      }
    }
  }

  @Override
  public void computeScroll() {

    // Hands scroll computation to the AJ listener, which drives fling scrolling of the touch
    // matrix.
    mKLineTouchListener.computeScroll();
  }

  public void closeLoadingView() {
    mKLineTouchListener.closeLoading();
  }

  @Override
  public boolean getDrawbarEnable() {
    // Always reports true, whatever data is set.
    return true;
  }

  @Override
  public boolean getHighLightStyle() {
    return mHighlightStyle;
  }

  @Override
  public void setOnLoadingViewListener(AJChartTouchListener.OnLoadingViewListener l) {
    mKLineTouchListener.setOnLoadingViewListener(l);
  }

  public void setLoadingViewOpen(boolean isOpen) {
    mKLineTouchListener.setLoadingViewOpen(isOpen);
  }

  public Entry highlightTouchWithoutEvent(Highlight high) {

    // Sets a highlight from code: the highlight is kept only when the entry found has the same x
    // index; otherwise all highlights are cleared. The chart is invalidated in every case, and the
    // entry found is returned even when its x index differed and the highlight was cleared.
    Entry entry = null;
    if (high != null && mData != null) {

      if (mLogEnabled) {
        Log.i("MPAndroidChart", "Highlighted: " + high.toString());
      }

      entry = mData.getEntryForHighlight(high);
      if (entry == null || entry.getXIndex() != high.getXIndex()) {
        mIndicesToHightlight = null;
      } else {
        mIndicesToHightlight = new Highlight[] {high};
      }

    } else {
      mIndicesToHightlight = null;
    }

    invalidate();

    return entry;
  }

  public void setHighValueMarkerView(MarkerView v) {
    this.mHighValueMarkerView = v;
  }

  public void setLowValueMarkerView(MarkerView v) {
    this.mLowValueMarkerView = v;
  }

  @Override
  public OnScrollDataListener getOnScrollDataListener() {
    return mOnScrollDataListener;
  }

  @Override
  public void setOnScrollDataListener(OnScrollDataListener l) {
    mOnScrollDataListener = l;
  }

  @Override
  public void setOnSyncChartListener(OnSyncChartListener l) {
    mKLineTouchListener.setOnSyncChartListener(l);
  }

  private float[] getMatrixValues(Matrix matrix) {
    // Returns a new nine-value copy of the matrix, so changes to the array affect the matrix only
    // through setValues.
    float[] val = new float[9];
    matrix.getValues(val);
    return val;
  }

  @Override
  public void syncMatrix(float transX, float scaleX, boolean isLimit) {
    // The listener runs its scroll-data and sync preparation before the matrix changes; then only
    // the x translation and x scale are overwritten, keeping the vertical values.
    mKLineTouchListener.performScrollData();
    mKLineTouchListener.prepareSync();
    Matrix matrix = getViewPortHandler().getMatrixTouch();
    float[] values = getMatrixValues(matrix);
    values[Matrix.MTRANS_X] = transX;
    values[Matrix.MSCALE_X] = scaleX;
    matrix.setValues(values);
    // Without the limit flag the new matrix is used as is and the view simply redraws; with it,
    // the matrix goes through mViewPortHandler.refresh instead.
    if (!isLimit) {
      invalidate();
    } else {
      mViewPortHandler.refresh(matrix, this, true);
    }
  }

  /**
   * 有 boll、bar、candle 或 bubble 数据时，x 轴范围两端各留出 0.5
   */
  @Override
  protected void calcMinMax() {
    super.calcMinMax();

    if (getBollData() != null
        || getBarData() != null
        || getCandleData() != null
        || getBubbleData() != null) {
      // Bars, candles, Bollinger data and bubbles get half a slot on each side. Example: 100 x
      // values give -0.5 to 99.5, so mDeltaX is 100 and the first and last items are not cut in
      // half.
      mXChartMin = -0.5f;

      mXChartMax = mData.getXVals().size() - 0.5f;

      if (getBubbleData() != null) {
        // Bubble datasets can widen the range beyond the half-slot margins but never narrow it.
        for (BubbleDataSet set : getBubbleData().getDataSets()) {
          float xMin = set.getXMin();
          float xMax = set.getXMax();
          if (xMin < mXChartMin) {
            mXChartMin = xMin;
          }
          if (xMax > mXChartMax) {
            mXChartMax = xMax;
          }
        }
      }
      mDeltaX = Math.abs(mXChartMax - mXChartMin);
    }

    // Makes the left axis symmetric around a base of 0. Example: maximum 3 and minimum -5 become
    // +5 and -5, with a range of 10; the right axis range is only recomputed from its own
    // extremes.
    if (getAxisLeft().isShowBaseValueAndMaxmin()) {
      getAxisLeft().setBaseValue(0);
      float max = Math.max(Math.abs(mAxisLeft.mAxisMaximum), Math.abs(mAxisLeft.mAxisMinimum));
      mAxisLeft.mAxisMaximum = max;
      mAxisLeft.mAxisMinimum = -max;
      mAxisLeft.mAxisRange = Math.abs(mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
      mAxisRight.mAxisRange = Math.abs(mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum);

    }
  }

  public void setLoadingMarkerView(LoadingMarkerView loadingMarkView) {
    // A null argument is ignored and the current view kept; an existing view is removed first so
    // only one loading view is ever a child.
    if (loadingMarkView != null) {
      if (this.loadingMarkView != null) {
        removeView(this.loadingMarkView);
      }
      this.loadingMarkView = loadingMarkView;
      this.loadingMarkView.refreshView();

      addView(this.loadingMarkView);
    }
  }

  @Override
  public void setVisibleXRange(float minXRange, float maxXRange) {
    //保存下来，当调用setData的时候需要恢复一次
    this.minXRange = minXRange;
    this.maxXRange = maxXRange;
    super.setVisibleXRange(minXRange, maxXRange);
  }

  @Override
  public void setVisibleXRangeMinimum(float minXRange) {
    //保存下来，当调用setData的时候需要恢复一次
    this.minXRange = minXRange;
    super.setVisibleXRangeMinimum(minXRange);
  }

  @Override
  public void setVisibleXRangeMaximum(float maxXRange) {
    //保存下来，当调用setData的时候需要恢复一次
    this.maxXRange = maxXRange;
    super.setVisibleXRangeMaximum(maxXRange);
  }

  @Override
  public void notifyDataSetChanged() {
    // After the base recalculates scaling for the new data, the remembered limits are applied
    // again through the base methods, so the zoom limits last across data updates.
    super.notifyDataSetChanged();

    //重新调整一次 k线的缩放
    if (minXRange != -1) {
      super.setVisibleXRangeMinimum(minXRange);
    }
    if (maxXRange != -1) {
      super.setVisibleXRangeMaximum(maxXRange);
    }
  }

  @Override
  public void setOnTouchListener(ChartTouchListener mAJChartTouchListener) {
    super.setOnTouchListener(mAJChartTouchListener);
    this.mKLineTouchListener = (AJChartTouchListener) mAJChartTouchListener;
  }

  public void setValueMarkerView(ValueMarkerView markerview) {
    // The marker is measured once here; if its pixel height is greater than the current extra top
    // offset, the offset is set from that height converted to dp, leaving room above the content
    // for the marker.
    valueMarkerView = markerview;
    valueMarkerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    int markerHeight = valueMarkerView.getMeasuredHeight();
    float offsetTop = getExtraTopOffset();
    if (markerHeight > offsetTop) {
      setExtraTopOffset(Utils.convertPixelsToDp(markerHeight));
    }
  }

  public void setButtonView(View markerView) {
    // Passing null removes the existing button and clears the field; a non-null view is measured,
    // added as a child and may enlarge the extra top offset in the same way as setValueMarkerView.
    if (this.buttonView != null) {
      removeView(buttonView);
    }
    buttonView = markerView;

    if (markerView != null) {
      buttonView = markerView;
      buttonView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      addView(buttonView);

      int markerHeight = buttonView.getMeasuredHeight();
      float offsetTop = getExtraTopOffset();
      if (markerHeight > offsetTop) {
        setExtraTopOffset(Utils.convertPixelsToDp(markerHeight));
      }
    }
  }

  /**
   * 绘制buttonViw
   */
  private void drawButtonView() {
    // The button keeps the size measured in setButtonView and sits at the bottom right of the
    // content area, inset by the dip_5dp dimension on both axes.
    if (buttonView != null) {
      int width = buttonView.getMeasuredWidth();
      int height = buttonView.getMeasuredHeight();

      // 绘制的位置是内容区右下角
      float offsetX = getResources().getDimension(R.dimen.dip_5dp);

      int left = (int) (getViewPortHandler().contentRight() - width - offsetX);
      int top = (int) (getViewPortHandler().contentBottom() - height - offsetX);
      buttonView.layout(left, top, left + width, top + height);
    }
  }

  /**
   * 高亮点的数值标记绘制逻辑
   */
  private void drawValueMarker(Canvas canvas) {
    // 设置了数值标记、有高亮且有数据的时候绘制
    if (valueMarkerView != null && valuesToHighlight() && mData != null) {
      // Highlights whose x index is beyond mDeltaX, or beyond the part already revealed by the x
      // animation phase, are skipped.
      for (int i = 0; i < mIndicesToHightlight.length; i++) {
        int xIndex = mIndicesToHightlight[i].getXIndex(); // get the
        // x-position
        int dataSetIndex = mIndicesToHightlight[i].getDataSetIndex();

        if (xIndex <= mDeltaX && xIndex <= mDeltaX * mAnimator.getPhaseX()) {
          Entry e = mData.getEntryForHighlight(mIndicesToHightlight[i]);
          if (e != null && e.getXIndex() == mIndicesToHightlight[i].getXIndex()) {
            float[] pos = getMarkerPosition(e, dataSetIndex);
            // 范围判断要在坐标换算之后
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
              continue;
            }
            valueMarkerView.setMarkViewPosition(valueMarkerViewPosition);
            measureMarkerView(valueMarkerView, dataSetIndex, e);
            // With the left position the marker is still refreshed and measured but is never
            // drawn.
            if (valueMarkerViewPosition == ValueMarkerViewPosition_Left) {
              continue;
            }
            // Drawn at a fixed spot: 2 pixels inside the content's right edge and 3 pixels from
            // the top of the view.
            valueMarkerView.draw(canvas, mViewPortHandler.contentRight() - valueMarkerView.getWidth() - 2, 3);
          }
        }
      }
    }
  }

  @Override
  public Highlight getHighlightByTouchPoint(float x, float y) {

    Highlight high;

    // Returns null when no data is set, so touches on an empty chart highlight nothing.
    if (mDataNotSet || mData == null) {
      Log.e("MPAndroidChart", "Can't select by touch. No data set.");
      return null;
    } else {
      float[] pts = new float[2];
      pts[0] = x;

      // Only the x pixel is converted to a value; y stays in pixels for the distance checks below.
      mLeftAxisTransformer.pixelsToValue(pts);
      double xTouchVal = pts[0];
      double baseNoTranslate = Math.floor(xTouchVal);
      //x轴有效范围再放大个2.5%
      double DrawOffset = mDeltaX * 0.025;
      // Touches up to 2.5% of mDeltaX outside the x range are still accepted. Example: mDeltaX 100
      // allows values from -2.5 to 102.5, and -2 is clamped to index 0.
      if (xTouchVal < -DrawOffset || xTouchVal > mDeltaX + DrawOffset) {
        return null;
      }
      if (baseNoTranslate < 0) {
        baseNoTranslate = 0;
      }

      // Keeps the base index at most mDeltaX - 1, which is the last index when calcMinMax has set
      // mDeltaX to the number of x values.
      if (baseNoTranslate >= mDeltaX) {
        baseNoTranslate = mDeltaX - 1;
      }

      int xIndex = (int) baseNoTranslate;

      // Rounds to the nearest index: 4.6 selects 5, while 4.5 stays at 4 because the test is
      // strictly greater than 0.5.
      if ((xTouchVal - baseNoTranslate) > 0.5) {
        xIndex = (int) baseNoTranslate + 1;
      }

      List<SelectionDetail> valsAtIndex = getSelectionDetailsAtIndex(xIndex);
      //有可能同时存在两个y轴，同一时间可能有最小值在左y轴，也有可能在右y轴
      //需要都计算，取最小值
      float leftdist = Utils.getMinimumDistance(valsAtIndex, y, YAxis.AxisDependency.LEFT);
      float rightdist = Utils.getMinimumDistance(valsAtIndex, y, YAxis.AxisDependency.RIGHT);

      // 左右y轴都存在的时候，这两个值都计算，没有存在的时候，让dist取最大值
      if (mData.getFirstRight() == null) {
        rightdist = Float.MAX_VALUE;
      }

      if (mData.getFirstLeft() == null) {
        leftdist = Float.MAX_VALUE;
      }

      // On equal distances the right axis is chosen.
      YAxis.AxisDependency axis = leftdist < rightdist ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;

      int dataSetIndex = Utils.getClosestDataSetIndex(valsAtIndex, y, axis);
      Log.e("torvirio", dataSetIndex + "###");
      // When no dataset is close enough, the highlight falls back to dataset 0 at the same x index
      // instead of being dropped.
      if (dataSetIndex == -1) {
        high = new Highlight(xIndex, 0);
      } else {
        high = new Highlight(xIndex, dataSetIndex);
      }
    }

    return high;
  }

  public void setValueMarkerViewPosition(int valueMarkerViewPosition) {
    this.valueMarkerViewPosition = valueMarkerViewPosition;
  }

  /**
   * reset the scale….
   */
  public void restoreScale() {
    // setScale replaces the whole touch matrix, so the translation is cleared along with the zoom
    // before the view port is refreshed.
    Matrix matrix = getViewPortHandler().getMatrixTouch();
    matrix.setScale(1, 1);
    getViewPortHandler().refresh(matrix, this, false);
  }

  @Override
  protected void drawMarkers(Canvas canvas) {

    // Nothing is drawn unless at least one marker is set, marker drawing is enabled and highlights
    // exist.
    if ((mLeftMarkerView != null || mRightMarkerView != null || mMarkerView != null || mXAxisMarkerView != null)
        && mDrawMarkerViews && valuesToHighlight()) {
      for (int i = 0; i < mIndicesToHightlight.length; i++) {

        /////////////////////////非高亮情况过滤;////////////////////////
        int xIndex = mIndicesToHightlight[i].getXIndex(); // get the
        // x-position
        int dataSetIndex = mIndicesToHightlight[i].getDataSetIndex();
        // Entries past the x range or not yet revealed by the animation are skipped, as are
        // highlights whose entry has a different x index.
        if (xIndex <= mDeltaX && xIndex <= mDeltaX * mAnimator.getPhaseX()) {
          Entry e = mData.getEntryForHighlight(mIndicesToHightlight[i]);
          if (e == null || e.getXIndex() != mIndicesToHightlight[i].getXIndex()) {
            continue;
          }

          float[] pos = getMarkerPosition(e, dataSetIndex);
          // k线收盘价对应的像素点
          float[] positionX = new float[] {};

          // 范围判断要在坐标换算之后
          if (!mViewPortHandler.isInBoundsX(pos[0])) {
            continue;
          }
          // For kline the close price at the highlighted index is converted to pixels; for other
          // types positionX stays empty and is read only in kline branches.
          if ("kline".equals(marketChartType)) {
            // The highlighted entry is cast to CandleEntry, so kline charts are expected to
            // highlight candle data.
            CandleEntry entry = (CandleEntry) mData.getEntryForHighlight(mIndicesToHightlight[i]);
            float yValue = entry.getClose();
            // x 取高亮的索引，y 取收盘价
            positionX = new float[] {xIndex, yValue};
            mLeftAxisTransformer.pointValuesToPixel(positionX);
          }

          // With only a left marker on a timeline chart, the marker goes to the side opposite the
          // point: left of contentLeft when the point is right of center, otherwise right of
          // contentRight; y is clamped to the content top and bottom.
          if (mLeftMarkerView != null && mRightMarkerView == null) {//如果只有左标要求
            measureMarkerView(mLeftMarkerView, dataSetIndex, e);
            //分时图  如果点在中心线右边就绘制在左侧   否则绘制在右侧
            if ("timeline".equals(marketChartType)) {//分时图
              float posX;
              if (pos[0] > mViewPortHandler.getContentRect().centerX()) {
                posX = mViewPortHandler.contentLeft() - mLeftMarkerView.getXOffset() - mLeftMarkerView
                    .getWidth();
              } else {
                posX = mViewPortHandler.contentRight() + mLeftMarkerView.getXOffset();
              }
              float posY;
              if (pos[1] + mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                posY = mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset();
              } else if (pos[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                posY = mViewPortHandler.contentBottom() + mLeftMarkerView.getYOffset();
              } else {
                posY = pos[1];
              }
              mLeftMarkerView.draw(canvas, posX, posY);
            } else if ("kline".equals(marketChartType)) {//K线
              // On kline charts the left marker sits just outside contentLeft, vertically centered
              // on the close price, and is pinned to the top or bottom when the price lies beyond
              // them.
              if (positionX[1] + mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft()
                    - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(),
                    mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset());
              } else if (positionX[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft()
                    - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(),
                    mViewPortHandler.contentBottom() + mLeftMarkerView.getYOffset());
              } else {
                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                    positionX[1] - mLeftMarkerView.getHeight() / 2);
              }
            }
          } else if (mLeftMarkerView != null) {
            measureMarkerView(mLeftMarkerView, dataSetIndex, e);
            if ("timeline".equals(marketChartType)) {//分时图
              if (pos[1] + mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft()
                    - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(),
                    mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset());
              } else if (pos[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft()
                    - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(),
                    mViewPortHandler.contentBottom() + mLeftMarkerView.getYOffset());
              } else {
                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                    pos[1] - mLeftMarkerView.getHeight() / 2);
              }
            } else if ("kline".equals(marketChartType)) {//K线
              if (positionX[1] + mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft()
                    - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(),
                    mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset());
              } else if (positionX[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft()
                    - mViewPortHandler.offsetLeft() - mLeftMarkerView.getWidth(),
                    mViewPortHandler.contentBottom() + mLeftMarkerView.getYOffset());
              } else {
                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(),
                    positionX[1] - mLeftMarkerView.getHeight() / 2);
              }
            }
          }
          // The right marker starts at contentRight and is centered on the same y; when clamped to
          // the top or bottom its x is shifted by its own width minus the left offset.
          if (mRightMarkerView != null) {
            measureMarkerView(mRightMarkerView, dataSetIndex, e);
            if ("timeline".equals(marketChartType)) {//分时图
              if (pos[1] + mRightMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                mRightMarkerView.draw(canvas, mViewPortHandler.contentRight()
                    - mViewPortHandler.offsetLeft() + mRightMarkerView.getWidth(),
                    mViewPortHandler.contentTop() - mRightMarkerView.getYOffset());
              } else if (pos[1] - mRightMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                mRightMarkerView.draw(canvas, mViewPortHandler.contentRight()
                    - mViewPortHandler.offsetLeft() + mRightMarkerView.getWidth(),
                    mViewPortHandler.contentBottom() + mRightMarkerView.getYOffset());
              } else {
                mRightMarkerView.draw(canvas, mViewPortHandler.contentRight(),
                    pos[1] - mRightMarkerView.getHeight() / 2);
              }
            } else if ("kline".equals(marketChartType)) {//K线
              if (positionX[1] + mRightMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                mRightMarkerView.draw(canvas, mViewPortHandler.contentRight()
                    - mViewPortHandler.offsetLeft() + mRightMarkerView.getWidth(),
                    mViewPortHandler.contentTop() - mRightMarkerView.getYOffset());
              } else if (positionX[1] - mRightMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                mRightMarkerView.draw(canvas, mViewPortHandler.contentRight()
                    - mViewPortHandler.offsetLeft() + mRightMarkerView.getWidth(),
                    mViewPortHandler.contentBottom() + mRightMarkerView.getYOffset());
              } else {
                mRightMarkerView.draw(canvas, mViewPortHandler.contentRight(),
                    positionX[1] - mRightMarkerView.getHeight() / 2);
              }
            }
          }
          // The general marker is drawn in the half opposite the point, so it does not cover the
          // highlighted value.
          if (mMarkerView != null) {
            measureMarkerView(mMarkerView, dataSetIndex, e);

            float posX;
            if (pos[0] > mViewPortHandler.getContentRect().centerX()) {
              posX = mViewPortHandler.contentLeft() - mMarkerView.getXOffset();
            } else {
              posX = mViewPortHandler.contentRight() + mMarkerView.getXOffset() - mMarkerView.getWidth();
            }
            float posY;
            if (pos[1] + mMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
              posY = mViewPortHandler.contentTop() - mMarkerView.getYOffset();
            } else if (pos[1] - mMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
              posY = mViewPortHandler.contentBottom() + mMarkerView.getYOffset();
            } else {
              posY = pos[1];
            }
            mMarkerView.draw(canvas, posX, posY);

          }
          // Drawn along the content bottom at the point's x, which is clamped to the content's
          // left and right edges.
          if (mXAxisMarkerView != null) {//添加一个底部X轴的标线 只会添加一个
            measureMarkerView(mXAxisMarkerView, dataSetIndex, e);
            float posX = pos[0];
            float posY = mViewPortHandler.contentBottom();
            if (pos[0] + mXAxisMarkerView.getXOffset() < mViewPortHandler.contentLeft()) {
              posX = mViewPortHandler.contentLeft() - mXAxisMarkerView.getXOffset();
            } else if (pos[0] - mXAxisMarkerView.getXOffset() > mViewPortHandler.contentRight()) {
              posX = mViewPortHandler.contentRight() + mXAxisMarkerView.getXOffset();
            } else {
              posX = pos[0];
            }
            mXAxisMarkerView.draw(canvas, posX, posY);

          }

          // On kline charts the circle is drawn with its bottom-right corner at the close-price
          // pixel, because its measured width and height are subtracted from that point.
          if (hightCircleMarkerView != null && "kline".equals(marketChartType)) {

            // 绘制位置减去了自身的width和height
            Log.e("#######", positionX[0] - hightCircleMarkerView.getMeasuredWidth() + ","
                + (positionX[1] - hightCircleMarkerView.getMeasuredHeight()));
            hightCircleMarkerView.draw(canvas, positionX[0] - hightCircleMarkerView.getMeasuredWidth(),
                positionX[1] - hightCircleMarkerView.getMeasuredHeight());
            hightCircleMarkerView.draw(canvas, positionX[0] - hightCircleMarkerView.getMeasuredWidth(),
                positionX[1] - hightCircleMarkerView.getMeasuredHeight());
          }
        }
      }
    }
  }

  /**
   * 设置高亮类型
   *
   * @param b true高亮是全bar类型
   */
  public void setHighlightStyle(boolean b) {
    // Returned by getHighLightStyle; per the existing note, true asks for a highlight covering the
    // whole bar.
    this.mHighlightStyle = b;
  }

  /**
   * 脚标正中央位置
   */
  @Override
  public void moveViewToX(float xIndex) {
    // The y value has no effect; only the pixel x of the given index is used to center the view
    // port on it.
    float yVal = 0f;
    float[] pts = new float[] {xIndex, yVal};
    getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
    getViewPortHandler().centerViewPort(pts, this);
  }

  /**
   * enum that allows to specify the order in which the different data objects
   * for the chart are drawn
   *
   */
  public enum DrawOrder {
    /**
     * The default mDrawOrder lists seven of these constants and leaves out SCATTER.
     */
    BAR, BUBBLE, LINE, CANDLE, SCATTER, SAR, POINT, BOLL
  }

  /**
   * An inner class so it can read the chart's axes through getAxis when deciding where the fill
   * line goes.
   */
  protected class DefaultFillFormatter implements FillFormatter {
    /**
     * 数据集正负都有时 fill line 在 0
     *
     * @param dataSet the LineDataSet to fill
     * @param data the LineData object the dataset is part of
     * @param chartMaxY the max y-value the chart can display
     * @param chartMinY the min y-value the chart can display
     */
    @Override
    public float getFillLinePosition(LineDataSet dataSet, LineData data, float chartMaxY, float chartMinY) {

      float fillMin = 0f;

      // A dataset with both positive and negative values fills to 0.
      if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
        fillMin = 0f;
      } else if (!getAxis(dataSet.getAxisDependency()).isStartAtZeroEnabled()) {

        float max, min;

        // When the axis does not start at zero: a dataset with no negative values fills down to
        // min, which is 0 if the whole data goes below zero or chartMinY otherwise; any other
        // dataset fills up to max, which is 0 if the data has positives or chartMaxY otherwise.
        // Example: dataset and data both 2 to 8 with chartMinY 1.5 fill down to 1.5.
        if (data.getYMax() > 0) {
          max = 0f;
        } else {
          max = chartMaxY;
        }
        if (data.getYMin() < 0) {
          min = 0f;
        } else {
          min = chartMinY;
        }
        fillMin = dataSet.getYMin() >= 0 ? min : max;
      } else {

        // With start-at-zero enabled on the axis, the fill line is always at 0.
        fillMin = 0f;
      }

      return fillMin;
    }
  }
}
