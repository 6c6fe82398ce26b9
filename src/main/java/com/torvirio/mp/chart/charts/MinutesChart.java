/*
 * Stacks a minute-by-minute line chart above a bar chart in one vertical layout and keeps the two
 * in step. The constructors run init, which puts the line chart in a tagged FrameLayout taking
 * four fifths of the height and gives the bar chart the remaining fifth, then applies the shared
 * axis and touch settings. setData turns one list of MinutesData into a line series and a bar
 * series on the same x indices, and setMaxMin fixes the line chart's two y ranges. A selection on
 * either chart comes back to onValueSelected, which highlights the same index on both charts and
 * passes both entries to an optional OnMarketSelectValueListener.
 */
package com.torvirio.mp.chart.charts;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvirio.mp.chart.components.AJXAxis;
import com.torvirio.mp.chart.components.AJYAxis;
import com.torvirio.mp.chart.components.Legend;
import com.torvirio.mp.chart.components.LimitLine;
import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.components.XAxis;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.data.BarData;
import com.torvirio.mp.chart.data.BarDataSet;
import com.torvirio.mp.chart.data.BarEntry;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.data.LineDataSet;
import com.torvirio.mp.chart.data.MinutesData;
import com.torvirio.mp.chart.formatter.ValueFormatter;
import com.torvirio.mp.chart.formatter.XValueFormatter;
import com.torvirio.mp.chart.listener.OnChartGestureListener;
import com.torvirio.mp.chart.listener.OnChartValueSelectedListener;
import com.torvirio.mp.chart.listener.OnMarketSelectValueListener;
import com.torvirio.mp.chart.markerview.HightCircleMarkerView;
import com.torvirio.mp.chart.utils.ColorTemplate;
import com.torvirio.mp.chart.utils.Highlight;
import com.torvirio.mp.chart.utils.Utils;
import com.torvirio.mp.chart.view.ShinePointView;
import com.dalterel.ztc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Both inner charts get this object as their value-selected listener, so it is the one place where
 * their highlights are joined.
 */
public class MinutesChart extends LinearLayout implements OnChartValueSelectedListener {
    /**
     * Side margins in pixels that setOffset uses when an axis needs no room for its own labels;
     * they are zero until setLeftRightOffset sets them.
     */
    private float leftOffset,rightOffset;
    private MinutesLineChart mLineChart;
    private MinutesBarChart mBarChart;
    private AJYAxis mlineChartAxisLeft;
    private AJYAxis mlineChartAxisRight;
    private AJXAxis mlineChartXAxis;
    private AJYAxis mbarChartAxisLeft;
    private AJXAxis mBarChartXAxis;
    /**
     * May stay null, in which case selections are still synced between the two charts but reported
     * to no one.
     */
    private OnMarketSelectValueListener mOnMarketSelectValueListener;
    /**
     * Read only when setData builds the line data set, so a change shows after the next setData
     * call.
     */
    private boolean mDrawLinePathFillEnabled = true;
    /**
     * The last value given to setXLabelPosition; setXAxisLabelColor reads it to choose which axis
     * gets the colour.
     */
    private int mXLabelPosition;
    /**
     * Applied to the bar data set in setData; it is 0 until setHighLightColor is called.
     */
    private int mHighLightColor;
    private int minuteAverageLineColor = 0xFFF9AE57;
    private int minuteLinePathFillColor = 0x6571A3C8;
    /**
     * Picks between fixed viewport offsets and offsets measured from the y-axis labels.
     */
    private boolean isFullScreen;
    /**
     * When true, setViewPortOffsets uses the narrower right offset.
     */
    private boolean isMore;
    // The axis ends that setMaxMin last computed itself, NaN before it has computed one.
    private float mComputedLeftMax = Float.NaN, mComputedLeftMin = Float.NaN, mComputedRightMax = Float.NaN, mComputedRightMin = Float.NaN;

    public MinutesLineChart getLineChart() {
        return mLineChart;
    }

    public MinutesBarChart getBarChart() {
        return mBarChart;
    }

    public AJYAxis getLineChartAxisLeft() {
        return mlineChartAxisLeft;
    }

    public AJYAxis getLineChartAxisRight() {
        return mlineChartAxisRight;
    }

    public MinutesChart(Context context) {
        super(context);
        init(context);
    }

    public MinutesChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MinutesChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * isMore is stored before delegating, because the one-argument overload reads it through
     * setViewPortOffsets.
     */
    public void setFullScreen(boolean full, boolean isMore)
    {
        this.isMore = isMore;
        setFullScreen(full);
    }

    /**
     * Full screen gives both charts fixed pixel viewport offsets; otherwise setOffset sizes only
     * the line chart's side margins from its y-axis labels. The offsets are worked out at this
     * call, from the axis settings in place at that moment.
     */
    public void setFullScreen(boolean full)
    {
        isFullScreen = full;
        if (isFullScreen)
        {
            setViewPortOffsets();
        }
        else
        {
            setOffset();
        }
    }

    /**
     * The line container is added before the bar chart, which puts it on top. initChartSetting has
     * to run after both charts exist, because it reads and caches axes from each of them.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        addLine(context);

        mBarChart = new MinutesBarChart(context);
        // A height of 0 with weight 1, set against the line container's weight 4, splits the
        // height 4:1.
        this.addView(mBarChart,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        initChartSetting();
    }

    private void addLine(Context context) {
        FrameLayout flContain = new FrameLayout(context);
        mLineChart = new MinutesLineChart(context);
        flContain.addView(mLineChart,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // setExtraView uses this tag to find the container again among the children.
        flContain.setTag("mLineChart");
        this.addView(flContain,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 4));
    }

    /**
     * Adds the view as a later child of the tagged FrameLayout, so it is drawn over the line
     * chart.
     */
    public void setExtraView(View view) {
        for (int i=0; i<this.getChildCount(); i++){
            if( "mLineChart".equals(this.getChildAt(i).getTag())){
                FrameLayout frameLayout = ((FrameLayout)this.getChildAt(i));
                frameLayout.addView(view);
            }
        }
    }

    /**
     * Caches the axis objects of both charts in fields, and the setters further down work on these
     * cached references. The closing calls put y labels inside the chart and x labels on the line
     * chart only, then dash the grid lines.
     */
    private void initChartSetting() {
        mLineChart.setNoDataText("");
        mBarChart.setNoDataText("");
        mLineChart.setHighlightEnabled(true);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setHighlightPerDragEnabled(true);
        Legend l = mLineChart.getLegend();
        l.setEnabled(false);
        mlineChartAxisRight = mLineChart.getAxisRight();
        mlineChartAxisLeft = mLineChart.getAxisLeft();
        mlineChartXAxis = mLineChart.getXAxis();
        // Both line y axes fit their range to the data instead of to zero; setMaxMin checks this
        // flag when it measures spans.
        mlineChartAxisLeft.setStartAtZero(false);
        mlineChartAxisLeft.setDrawAxisLine(false);
        mlineChartAxisLeft.setDrawGridLines(true);
        mlineChartAxisRight.setStartAtZero(false);
        mlineChartAxisRight.setDrawGridLines(false);
        mlineChartAxisRight.setDrawAxisLine(false);
        mlineChartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mLineChart.setOnChartValueSelectedListener(this);

        mBarChart.setScaleEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChartXAxis = mBarChart.getXAxis();
        mBarChartXAxis.setDrawGridLines(true);
        mBarChart.getLegend().setEnabled(false);
        // The bar chart shows only its left y axis, so formatting and colour calls for the bar
        // chart go to that axis.
        mBarChart.getAxisRight().setEnabled(false);
        mBarChart.getAxisLeft().setDrawGridLines(false);
        mBarChart.setDoubleTapToZoomEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setTouchEnabled(true);
        mbarChartAxisLeft = mBarChart.getAxisLeft();
        mbarChartAxisLeft.setTextColor(ContextCompat.getColor(getContext(),R.color.colorWhite));
        mBarChart.setOnChartValueSelectedListener(this);
        setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        setXLabelPosition(AJXAxis.XAXISPOSITION_MIDDLE);
        addConfig();
    }

    private void addConfig() {
        // Grid dashes and gaps of 5 each, phase 0, on the x axis and left y axis of both charts.
        mLineChart.getXAxis().enableGridDashedLine(5f,5f,0);
        mLineChart.getAxisLeft().enableGridDashedLine(5f,5f,0);
        mBarChart.getXAxis().enableGridDashedLine(5f,5f,0);
        mBarChart.getAxisLeft().enableGridDashedLine(5f,5f,0);
    }

    public void setYLabelStatic(boolean isYLableStatic) {
        mlineChartAxisLeft.setYlabelStatic(isYLableStatic);
        mlineChartAxisRight.setYlabelStatic(isYLableStatic);
    }

    /**
     * Middle draws x labels on the line chart and hides them on the bar chart; bottom does the
     * reverse. Any other value only records the position. Both named cases give the line chart a 5
     * dp extra offset on every side.
     */
    public void setXLabelPosition(int position) {
        float padding = Utils.convertDpToPixel(5);
        mXLabelPosition = position;
        if (position == AJXAxis.XAXISPOSITION_MIDDLE) {
            Log.d("setXLabelPosition",
                    "setXLabelPosition.......................");
            mlineChartXAxis.setDrawLabels(true);
            mlineChartXAxis.setDrawAxisLine(false);
            mBarChartXAxis.setDrawLabels(false);
            mLineChart.setExtraOffsets(padding, padding, padding, padding);
        } else if (position == AJXAxis.XAXISPOSITION_BOTTOM) {
            mlineChartXAxis.setDrawLabels(false);
            mBarChartXAxis.setDrawLabels(true);
            mLineChart.setExtraOffsets(padding, padding, padding, padding);
        }
    }

    /**
     * Both charts get borders of the same colour and width. Each axis line stays off, so the
     * border alone frames each chart, and the bar chart's x labels are hidden.
     */
    public void setDrawBorder(@ColorInt int color, float width) {
        mLineChart.setDrawBorders(true);
        mBarChart.setDrawBorders(true);

        mLineChart.setBorderColor(color);
        mBarChart.setBorderColor(color);

        mLineChart.setBorderWidth(width);
        mBarChart.setBorderWidth(width);

        mLineChart.getAxisLeft().setDrawAxisLine(false);
        mLineChart.getAxisLeft().setAxisLineColor(color);
        mLineChart.getXAxis().setDrawAxisLine(false);

        mBarChart.getAxisLeft().setDrawAxisLine(false);
        mBarChart.getAxisLeft().setAxisLineColor(color);
        mBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mBarChart.getXAxis().setDrawLabels(false);
        mBarChart.getXAxis().setDrawAxisLine(false);
        mBarChart.getXAxis().setAxisLineColor(color);
    }

    public void setYAxixPosition(YAxis.YAxisLabelPosition pos) {
        mlineChartAxisLeft.setPosition(pos);
        mlineChartAxisRight.setPosition(pos);
        mbarChartAxisLeft.setPosition(pos);
        mbarChartAxisLeft.setPosition(pos);
    }

    public void setAxisLeftValueFormatter(ValueFormatter format) {
        mlineChartAxisLeft.setValueFormatter(format);
    }

    public void setAxisRightValueFormatter(ValueFormatter format) {
        mlineChartAxisRight.setValueFormatter(format);
    }

    /**
     * Formats the bar chart's left y axis, the only y axis the bar chart shows.
     */
    public void setBarValueFormatter(ValueFormatter format) {
        mbarChartAxisLeft.setValueFormatter(format);
    }


    /**
     * Applies only to the line chart's two y axes; the bar chart's labels do not change.
     */
    public void showDrawYLabels(boolean drawYLabels) {
        showLineDrawYLabels(drawYLabels);
    }

    public void showLineDrawYLabels(boolean drawYLabels) {
        mlineChartAxisRight.setDrawLabels(drawYLabels);
        mlineChartAxisLeft.setDrawLabels(drawYLabels);
    }

    public void showLineMaxMinLabels(boolean showMaxMin){
        mlineChartAxisLeft.setShowBaseValueAndMaxmin(showMaxMin);
        mlineChartAxisRight.setShowBaseValueAndMaxmin(showMaxMin);
    }


    /**
     * Both x axes get the same map from index to label, so both charts put labels at the same
     * indices. A null map throws at the log call before anything is set.
     */
    public void setShowLabels(SparseArray<String> showLabels) {
        Log.e("****", showLabels.size() + "");
        mlineChartXAxis.setShowLabels(showLabels);
        mBarChartXAxis.setShowLabels(showLabels);
    }



    /**
     * Records baseValue on the left axis and draws it as that axis's only limit line, clearing
     * earlier ones, so calling this again moves the line instead of adding one. The right axis
     * base is set to 0 whatever value is passed.
     */
    public void setBaseLine(float baseValue, int baseLineColor) {
        mlineChartAxisLeft.setBaseValue(baseValue);
        mlineChartAxisRight.setBaseValue(0f);

        mlineChartAxisLeft.getLimitLines().clear();
        LimitLine ll = new LimitLine(baseValue);
        ll.setLineWidth(1);
        ll.setLineColor(baseLineColor);
        ll.drawGridDashedLine(MinutesLineChart.DEFAULT_DASH_EFFECT);
        ll.setLineWidth(1);
        mlineChartAxisLeft.addLimitLine(ll);
    }

    /**
     * Uses the underline colour resource for the base line.
     */
    public void setBaseLine(float baseValue) {
        setBaseLine(baseValue, ContextCompat.getColor(getContext(),R.color.underline_color));
    }

    public void setMarkerView(MarkerView mvLeft, MarkerView mvInvisable) {
        this.mLineChart.setLeftMarkerView(mvLeft);
        this.mLineChart.setXAxisMarkerView(mvInvisable);
    }

    public void setLRMarkerView(MarkerView mvLeft, MarkerView mvRight, MarkerView mvInvisable) {
        this.mLineChart.setLeftMarkerView(mvLeft);
        this.mLineChart.setRightMarkerView(mvRight);
        this.mLineChart.setXAxisMarkerView(mvInvisable);
    }

    public void setHighLightCircle(HightCircleMarkerView hightCircleMarkerView) {
        mLineChart.setHighLightCircleView(hightCircleMarkerView);
    }

    public void setLeftMarkerView(MarkerView mvLeft) {
        this.mLineChart.setLeftMarkerView(mvLeft);
    }

    public void setRightMarkerView(MarkerView mvRight) {
        this.mLineChart.setRightMarkerView(mvRight);
    }


    /**
     * These are only stored. setOffset reads them, so set them before setFullScreen(false) for
     * them to count.
     */
    public void setLeftRightOffset(float left, float right) {
        leftOffset = left;
        rightOffset = right;
    }



    /**
     * Either chart may call this. The line chart is highlighted at the same x index with data set
     * 0, while the bar chart gets the original highlight, so a touch on one chart moves the
     * highlight on the other too. Both returned entries go to the listener together with the
     * index.
     */
    @Override
    public void onValueSelected(Entry x, int dataSetIndex, Highlight h) {
        Entry lineChartEntry = mLineChart.highlightTouchWithoutEvent(new Highlight(h.getXIndex(), 0));
        Entry barChartEntry = mBarChart.highlightTouchWithoutEvent(h);
        if (mOnMarketSelectValueListener != null)
            mOnMarketSelectValueListener.onValueSelected(h.getXIndex(), lineChartEntry, barChartEntry);
    }

    /**
     * Clears the highlight on both charts before the listener hears of it.
     */
    @Override
    public void onNothingSelected() {
        mLineChart.highlightTouchWithoutEvent(null);
        mBarChart.highlightTouchWithoutEvent(null);
        if (mOnMarketSelectValueListener != null)
            mOnMarketSelectValueListener.onValueNothing();
    }

    public void setOnMarketSelectValueListener(OnMarketSelectValueListener listener) {
        this.mOnMarketSelectValueListener = listener;
    }


    /**
     * Pads each axis range by marginPercent percent of its span. Example: leftMax 10, leftMin 8,
     * marginPercent 10 gives a span of 2, a margin of 0.2 and a range of 7.8 to 10.2. When
     * start-at-zero is on, the span is measured from 0 and the minimum is still leftMin minus the
     * margin.
     */
    public void setMaxMin(float leftMax, float leftMin, float rightMax, float rightMin, float marginPercent) {
        float diffLeft = Math.abs(leftMax - (mlineChartAxisLeft.isStartAtZeroEnabled() ? 0f : leftMin));
        float diffRight = Math.abs(rightMax - (mlineChartAxisRight.isStartAtZeroEnabled() ? 0f : rightMin));
        // A flat range is widened by 1 on each side, or only upward when start-at-zero is on.
        // diffLeft stays 0, so no margin is added. Example: max 5 and min 5 give an axis from 4 to
        // 6.
        if (diffLeft == 0) {
            leftMax += 1f;
            if (!mlineChartAxisLeft.isStartAtZeroEnabled())
                leftMin -= 1f;
        }
        if (diffRight == 0) {
            rightMax += 1f;
            if (!mlineChartAxisRight.isStartAtZeroEnabled())
                rightMin -= 1f;
        }
        // The margin is taken from the span measured before any flat-range widening.
        float leftMarginSpace = diffLeft / 100f * marginPercent;
        float rightMarginSpace = diffRight / 100f * marginPercent;
        // A non-NaN value already returned by getAxisMaxValue/getAxisMinValue wins over the
        // computed one, unless it is the one this method computed last time, so that new data
        // rescales the axes. The result is written back through the setters below.
        mlineChartAxisLeft.mAxisMaximum = !Float.isNaN(mlineChartAxisLeft.getAxisMaxValue()) && mlineChartAxisLeft.getAxisMaxValue() != mComputedLeftMax ? mlineChartAxisLeft.getAxisMaxValue() : (mComputedLeftMax = leftMax + leftMarginSpace);
        mlineChartAxisRight.mAxisMaximum = !Float.isNaN(mlineChartAxisRight.getAxisMaxValue()) && mlineChartAxisRight.getAxisMaxValue() != mComputedRightMax ? mlineChartAxisRight.getAxisMaxValue() : (mComputedRightMax = rightMax + rightMarginSpace);
        mlineChartAxisLeft.mAxisMinimum = !Float.isNaN(mlineChartAxisLeft.getAxisMinValue()) && mlineChartAxisLeft.getAxisMinValue() != mComputedLeftMin ? mlineChartAxisLeft.getAxisMinValue() : (mComputedLeftMin = leftMin - leftMarginSpace);
        mlineChartAxisRight.mAxisMinimum = !Float.isNaN(mlineChartAxisRight.getAxisMinValue()) && mlineChartAxisRight.getAxisMinValue() != mComputedRightMin ? mlineChartAxisRight.getAxisMinValue() : (mComputedRightMin = rightMin - rightMarginSpace);

        // The setters store the chosen values. Example: the first call computes a maximum of 10.2
        // and remembers it in mComputedLeftMax. If the getter then returns 10.2, a later call with
        // leftMax 12 sees the remembered value and replaces it with 12 plus the margin, whereas a
        // maximum of 15 set from outside would be kept.
        mlineChartAxisLeft.setAxisMaxValue(mlineChartAxisLeft.mAxisMaximum);
        mlineChartAxisLeft.setAxisMinValue(mlineChartAxisLeft.mAxisMinimum);
        mlineChartAxisRight.setAxisMaxValue(mlineChartAxisRight.mAxisMaximum);
        mlineChartAxisRight.setAxisMinValue(mlineChartAxisRight.mAxisMinimum);
    }

    public void setLabelCount(int count) {
        mlineChartAxisLeft.setLabelCount(count);
        mlineChartAxisRight.setLabelCount(count);
    }


    /**
     * The left margin is the label width when the left axis needs room for its labels, or
     * leftOffset otherwise, and a negative value is raised to 0. The right margin is worked out
     * the same way but is not raised. Both are measured in pixels and converted to dp before they
     * are passed on; for example, 90 px at density 3 becomes 30 dp.
     */
    private void setOffset() {
        float lineLeft = leftOffset;

        if (mlineChartAxisLeft.needsOffset()) {
            lineLeft = mlineChartAxisLeft.getRequiredWidthSpace(mLineChart.getRendererLeftYAxis().getPaintAxisLabels());
            Log.e("!!!","1"+lineLeft);
        }
        float lineBaseLeft = 0f;
        float lineRight = rightOffset;
        if (mlineChartAxisRight.needsOffset()) {
            lineRight = mlineChartAxisRight.getRequiredWidthSpace(mLineChart
                    .getRendererRightYAxis().getPaintAxisLabels());
            Log.e("!!!","3"+lineRight);
        }
        if (lineLeft < lineBaseLeft) {
            lineLeft = lineBaseLeft;
            Log.e("!!!","4");
        }
        lineLeft = Utils.convertPixelsToDp(lineLeft);
        lineRight = Utils.convertPixelsToDp(lineRight);
        mLineChart.setExtraLeftOffset(lineLeft);
        mLineChart.setExtraRightOffset(lineRight);
        mLineChart.setExtraTopOffset(2f);
    }

    /**
     * Builds one line entry and one bar entry for each MinutesData item, both at the same index k,
     * so position i lines up across the line series, the bar series and xValues. Setters such as
     * setHighLightColor and setDrawLinePathFillEnabled must be called before this, because their
     * values are read here.
     */
    public void setData(String[] xValues, List<MinutesData> listEntry) {
        long start1 = System.currentTimeMillis();
        List<Entry> lineCYList = new ArrayList<>();
        List<BarEntry> barEntryList = new ArrayList<>();
        int count = listEntry.size();
        mlineChartXAxis.getShowLabels();
        int insertNu = 0;
        int k = 0;
        for (int i = 0; i < count + insertNu; i++) {
            if (i < insertNu) {
                k++;
                continue;
            }

            MinutesData t = listEntry.get(i - insertNu);
            // missing points are kept as NaN so the x positions stay aligned
            if (t == null) {
                lineCYList.add(new Entry(Float.NaN, k, t));
                barEntryList.add(new BarEntry(Float.NaN, k, t));
            } else {
                // The MinutesData object is kept as each entry's data, so a selection listener can
                // read the whole record from an entry it receives.
                lineCYList.add(new Entry(t.chengjiaojia, k, t));
                barEntryList.add(new BarEntry(t.chengjiaoliang, k, t));
            }
            k++;
        }

        // The line values go on the left y axis through setLineDateSetStyle, so the left range
        // from setMaxMin applies to them.
        LineDataSet lineCodeDataSet1 = new LineDataSet(lineCYList, "成交价");
        setLineDateSetStyle(lineCodeDataSet1);
        lineCodeDataSet1.setColor(ContextCompat.getColor(getContext(), R.color.color339dff80));
        lineCodeDataSet1.setLineWidth(1f);
        lineCodeDataSet1.setDrawFilled(mDrawLinePathFillEnabled);
        lineCodeDataSet1.setFillColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        lineCodeDataSet1.setFillAlpha(75);

        BarDataSet barDataSet = new BarDataSet(barEntryList, "成交量");
        // 2 percent of each bar's slot is left empty as the gap between bars.
        barDataSet.setBarSpacePercent(2f);
        barDataSet.setHighLightColor(mHighLightColor);
        barDataSet.setColor(ContextCompat.getColor(getContext(), R.color.color339dff));
        // Highlighted bars are drawn fully opaque.
        barDataSet.setHighLightAlpha(255);
        barDataSet.setDrawValues(false);

        List<BarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        long end1 = System.currentTimeMillis();
        Log.e("FiveDayChartFragment", "时间差2：" + (end1 - start1));

        List<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineCodeDataSet1);
        // Both data objects are given the same xValues, so the two charts share their x labels.
        LineData lineData = new LineData(xValues, dataSets);
        mLineChart.setData(lineData);
        BarData barData = new BarData(xValues, barDataSets);
        mBarChart.setData(barData);
    }

    private void setMyOffset() {
        float offset = 0;
        float left = 38;
        float right = 46;

        mLineChart.setExtraOffsets(offset, offset, offset, offset);
        mBarChart.setExtraOffsets(offset, offset, offset, offset);

        mLineChart.setExtraLeftOffset(left);
        mLineChart.setExtraRightOffset(right);
        mLineChart.setExtraTopOffset(10f);

        mBarChart.setExtraLeftOffset(left);
        mBarChart.setExtraRightOffset(right);
        mBarChart.setExtraBottomOffset(10f);
    }

    public void setBarMaxText(String barMaxText) {
        mBarChart.getAxisLeft().setShowOnlyMax(barMaxText);
    }

    /**
     * Ties the line to the left y axis and turns off point circles and value text, so only the
     * line path and its fill are drawn.
     */
    private void setLineDateSetStyle(LineDataSet colorLineData) {
        colorLineData.setAxisDependency(YAxis.AxisDependency.LEFT);
        colorLineData.setDrawCircles(false);
        colorLineData.setDrawValues(false);
        colorLineData.setHighLightColor(ContextCompat.getColor(getContext(), R.color.highlight));
    }

    /**
     * Takes effect at the next setData, where the bar data set reads it.
     */
    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void setXAxisTextPosition(int position) {
        mlineChartXAxis.setTextPosition(position);
    }

    public void setXAxisValueFormatter(XValueFormatter xValueFormatter) {
        mlineChartXAxis.setValueFormatter(xValueFormatter);
    }

    public void showXAxisLabels(boolean flag) {
        mlineChartXAxis.setDrawLabels(flag);
    }

    public void setYAxisOffset(float offset) {
        mLineChart.getAxisLeft().setXOffset(offset);
        mLineChart.getAxisRight().setXOffset(offset);
        mBarChart.getAxisLeft().setXOffset(offset);
        mBarChart.getAxisRight().setXOffset(offset);
    }

    /**
     * Passes the invalidation on to both child charts, so redrawing this layout also redraws them.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        mLineChart.invalidate();
        mBarChart.invalidate();
    }

    /**
     * Only the line chart gets this text; the bar chart keeps the empty text set in
     * initChartSetting.
     */
    public void setNoDataText(String noDataText) {
        mLineChart.setNoDataText(noDataText);
        mLineChart.invalidate();
    }

    /**
     * Gestures are reported only for the line chart.
     */
    public void setOnChartGestureListener(OnChartGestureListener onChartGestureListener) {
        mLineChart.setOnChartGestureListener(onChartGestureListener);
    }

    public void setYLabelColors(@ColorInt int... yLinbelColors) {
        mlineChartAxisLeft.setTextColors(yLinbelColors);
        mlineChartAxisRight.setTextColors(yLinbelColors);
    }

    public void setShinePointView(ShinePointView shinePointView) {
        mLineChart.setShinePointView(shinePointView);
    }

    public void setExtraTopOffset(float offset) {
        mLineChart.setExtraTopOffset(offset);
    }

    /**
     * Read in setData, so the change shows only after another setData call.
     */
    public void setDrawLinePathFillEnabled(boolean drawLinePathFillEnabled) {
        mDrawLinePathFillEnabled = drawLinePathFillEnabled;
    }

    public void setGridLineColor(@ColorInt int girdColor) {
        mlineChartAxisLeft.setGridColor(girdColor);
        mlineChartAxisRight.setGridColor(girdColor);
        mlineChartXAxis.setGridColor(girdColor);
        mlineChartXAxis.setAxisLineColor(girdColor);
        mbarChartAxisLeft.setGridColor(girdColor);
        mBarChartXAxis.setGridColor(girdColor);
        mBarChartXAxis.setAxisLineColor(girdColor);
    }

    public void setSpaceTopAndBottom(float spaceTopAndBottom) {
        mlineChartAxisLeft.setSpaceTop(spaceTopAndBottom);
        mlineChartAxisLeft.setSpaceBottom(spaceTopAndBottom);
        mlineChartAxisRight.setSpaceTop(spaceTopAndBottom);
        mlineChartAxisRight.setSpaceBottom(spaceTopAndBottom);
    }

    /**
     * Uses the position recorded by setXLabelPosition. Middle colours the line chart's x labels
     * and the bar chart's left y labels, bottom colours the bar chart's x labels, and any other
     * value changes nothing, so set the position first.
     */
    public void setXAxisLabelColor(@ColorInt int textColor) {
        if (mXLabelPosition == AJXAxis.XAXISPOSITION_MIDDLE) {
            mlineChartXAxis.setTextColor(textColor);
            mBarChart.getAxisLeft().setTextColor(textColor);
        } else if (mXLabelPosition == AJXAxis.XAXISPOSITION_BOTTOM) {
            mBarChartXAxis.setTextColor(textColor);
        }
    }

    /**
     * Fixed pixel offsets in the order left, top, right, bottom. Both charts share the same left
     * and right edges, so their x indices line up vertically. isMore shrinks the right offset from
     * 120 to 15.
     */
    public void setViewPortOffsets() {
        float offsetLeft = 105;
        float offsetRight;
        if (isMore) {
            offsetRight = 15;
        }else{
            offsetRight = 120;
        }
        mLineChart.setViewPortOffsets(offsetLeft, 5 + 10, offsetRight, 15 + 30);
        mBarChart.setViewPortOffsets(offsetLeft, 0, offsetRight, 15);
    }
}
