/*
 * Line chart for minute data that swaps in the AJ axes, axis renderers, a MinutesLineChartRenderer
 * and an AJChartTouchListener during init, then adds touch highlighting, marker views and child
 * views on top of the base chart. getHighlightByTouchPoint turns a touch into a Highlight by
 * snapping the touched x value to the nearest index. drawMarkers then places the left, right and
 * x-axis markers and the circle view around each highlighted entry. onDraw puts optional shine
 * views on the last and first entries of data set 0 and pins an optional button view near the
 * bottom-right of the content area.
 */
package com.torvirio.mp.chart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.torvirio.mp.chart.components.AJXAxis;
import com.torvirio.mp.chart.components.AJYAxis;
import com.torvirio.mp.chart.components.MarkerView;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.data.LineDataSet;
import com.torvirio.mp.chart.formatter.FillFormatter;
import com.torvirio.mp.chart.interfaces.AJProvider;
import com.torvirio.mp.chart.interfaces.LineDataProvider;
import com.torvirio.mp.chart.listener.AJChartTouchListener;
import com.torvirio.mp.chart.listener.OnScrollDataListener;
import com.torvirio.mp.chart.listener.OnSyncChartListener;
import com.torvirio.mp.chart.markerview.HightCircleMarkerView;
import com.torvirio.mp.chart.renderer.AJXAxisRenderer;
import com.torvirio.mp.chart.renderer.AJYAxisRenderer;
import com.torvirio.mp.chart.renderer.MinutesLineChartRenderer;
import com.torvirio.mp.chart.utils.Highlight;
import com.torvirio.mp.chart.utils.SelectionDetail;
import com.torvirio.mp.chart.utils.Utils;
import com.torvirio.mp.chart.view.ShinePointView;
import com.dalterel.ztc.R;

import java.util.List;

/**
 * Chart that draws lines, surfaces, circles, ...
 */
public class MinutesLineChart extends BarLineChartBase<LineData>
        implements LineDataProvider, FillFormatter, AJProvider {

    /**
     * Set to this chart in init, whose getFillLinePosition fills down to the left axis minimum;
     * setFillFormatter ignores null, so after init this is never null.
     */
    private FillFormatter mFillFormatter;
    /**
     * Drawn just outside the left edge of the content area, at the height of the highlighted
     * point; null disables it.
     */
    private MarkerView mLeftMarkerView;
    /**
     * Drawn starting at the right edge of the content area, at the height of the highlighted
     * point; null disables it.
     */
    private MarkerView mRightMarkerView;
    /**
     * Drawn on the content bottom at the highlighted x position; null disables it.
     */
    private MarkerView mXAxisMarkerView;
    /**
     * Drawn at the highlighted pixel, shifted left and up by its measured width and height.
     */
    private HightCircleMarkerView hightCircleMarkerView;
    /**
     * The same object as mChartTouchListener, kept with its AJ type so setLongPressEnable can call
     * it without a cast.
     */
    private AJChartTouchListener mMarketTouchListener;
    /**
     * When false, onDraw skips positioning the shine views and hides them with GONE.
     */
    private boolean isDrawShineView = true;
    /**
     * pointView follows the last entry of data set 0 and pointViewTwo the first; both are added as
     * child views.
     */
    private ShinePointView pointView, pointViewTwo;

    public MinutesLineChart(Context context, AttributeSet attrs, int defStyle) {
         super(context, attrs, defStyle);
    }
    public MinutesLineChart(Context context) {
        super(context);
    }

    public MinutesLineChart(Context context, AttributeSet attrs) {
         super(context, attrs);
    }

    /**
     * Runs super.init() first, then replaces the axes, renderers and touch listener with AJ
     * variants built from the base chart's view port handler, transformers and animator. The axes
     * are swapped before their renderers so each renderer receives the AJ instance, which the
     * casts in the axis getters depend on.
     */
    @Override
    protected void init() {
         super.init();
        setDescription("");
        mXAxis = new AJXAxis();
        mAxisLeft = new AJYAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new AJYAxis(YAxis.AxisDependency.RIGHT);
        mXAxisRenderer = new AJXAxisRenderer(this,mViewPortHandler, (AJXAxis) mXAxis, mLeftAxisTransformer);
        mAxisRendererLeft = new AJYAxisRenderer(mViewPortHandler, (AJYAxis) mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new AJYAxisRenderer(mViewPortHandler, (AJYAxis) mAxisRight, mRightAxisTransformer);
        mRenderer = new MinutesLineChartRenderer(this, mAnimator, mViewPortHandler);
        mChartTouchListener = new AJChartTouchListener(this, mViewPortHandler.getMatrixTouch());
        mMarketTouchListener = (AJChartTouchListener) mChartTouchListener;
        mFillFormatter = this;
    }

    /**
     * Works only after init, since mMarketTouchListener is assigned there.
     */
    public void setLongPressEnable(boolean value){
         mMarketTouchListener.setLongPressEnable(value);
    }
    
    // keep a non-zero x range as soon as there is data
    @Override
    protected void calcMinMax() {
		super.calcMinMax() ;
		// With a single x index the base range is 0; raising it to 1 keeps the range test and
		// index clamp in getHighlightByTouchPoint usable, e.g. tolerance 0.025 and every base
		// clamped to 0.
		if (mDeltaX == 0.f && mData.getYValCount() > 0) {
			mDeltaX = 1;
		}
	}

    /**
     * A null formatter is ignored and the current one is kept.
     */
    @Override
    public void setFillFormatter(FillFormatter formatter) {
        if (formatter == null)
            return;
        else
            mFillFormatter = formatter;
    }
    @Override
    public FillFormatter getFillFormatter() {
        return mFillFormatter;
    }
    @Override
    public LineData getLineData() {
        return mData;
    }
    /**
     * The cast relies on init having installed an AJXAxis.
     */
    @Override
    public AJXAxis getXAxis() {
        return  (AJXAxis)super.getXAxis();
    }
    @Override
    public AJYAxis getAxisLeft() {
        return   (AJYAxis)super.getAxisLeft();
    }

    public void setNewline(boolean newline){
         getXAxis().setNewline(newline);
    }

    @Override
    public AJYAxis getAxisRight() {
        return  (AJYAxis)super.getAxisRight();
    }

    /**
     * The fill always reaches down to the left axis minimum; the data set and chart range
     * arguments are not used.
     */
    @Override
    public float getFillLinePosition(LineDataSet dataSet, LineData data, float chartMaxY, float chartMinY) {

     return   mAxisLeft.getAxisMinValue();
    }

    /**
     * Setting a marker to null removes it; drawMarkers checks each marker separately.
     */
    public void  setLeftMarkerView(MarkerView leftMarkerView){
        this.mLeftMarkerView = leftMarkerView;
    }
    public void  setXAxisMarkerView(MarkerView xAxisMarkerView){
        this.mXAxisMarkerView = xAxisMarkerView;
    }
    public void  setRightMarkerView(MarkerView rightMarkerView){
        this.mRightMarkerView = rightMarkerView;
    }
    public void setHighLightCircleView(HightCircleMarkerView highLightCircleView){
        this.  hightCircleMarkerView =highLightCircleView;


    }

    /**
     * The touched x pixel becomes an x value and is rejected if it lies more than 2.5% of mDeltaX
     * outside 0..mDeltaX. It is then clamped to 0..mDeltaX-1 and rounded to the nearest index, and
     * the data set is taken from whichever axis has its closest value nearer to y.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {

        if(mDataNotSet || mData == null) {
            Log.e("MPAndroidChart", "Can't select by touch. No data set.");
            return null;
        }

        // Only pts[0] is read back, so the y slot stays 0.
        float[] pts = new float[2];
        pts[0] = x;
        // convert the touched x position into an x value
        mLeftAxisTransformer.pixelsToValue(pts);
        double xTouchVal = pts[0];
        double base = Math.floor(xTouchVal);
        double touchOffset = mDeltaX * 0.025;

        // touch outside of the chart
        if (xTouchVal < -touchOffset || xTouchVal > mDeltaX + touchOffset)
            return null;

        // Touches inside the tolerance can fall just outside the range, e.g. -0.02 floors to -1
        // and is clamped to 0.
        if (base < 0.0)
            base = 0.0;
        if (base >= mDeltaX)
            base = mDeltaX - 1.0F;

        // Rounding to the nearest index: with xTouchVal 12.7 the base is 12 and the fraction 0.7
        // exceeds 0.5, giving 13; 12.5 stays 12.
        int xIndex = (int) base;
        if (xTouchVal - base > 0.5)
            xIndex = (int) base + 1;

        List<SelectionDetail> valsAtIndex = getSelectionDetailsAtIndex(xIndex);
        float leftdist = Utils.getMinimumDistance(valsAtIndex, y, YAxis.AxisDependency.LEFT);
        float rightdist = Utils.getMinimumDistance(valsAtIndex, y, YAxis.AxisDependency.RIGHT);
        // An axis with no data set gets the maximum distance, so the other axis wins the
        // comparison.
        if (mData.getFirstRight() == null)
            rightdist = Float.MAX_VALUE;
        if (mData.getFirstLeft() == null)
            leftdist = Float.MAX_VALUE;

        int dataSetIndex = Utils.getClosestDataSetIndex(valsAtIndex, y,
                leftdist < rightdist ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT);

        // nothing found: fall back to the last value of the first data set
        if (dataSetIndex == -1) {
            // This fallback also applies the highlight at once, in addition to returning it.
            xIndex = getValueCount() - 1;
            dataSetIndex = 0;
            highlightValues(new Highlight[]{new Highlight(xIndex, dataSetIndex)});
        }
        Log.e("%%%", "xIndex" + xIndex);
        return new Highlight(xIndex, dataSetIndex);
    }

    /**
     * Nothing is drawn unless a left, right or x-axis marker exists, marker drawing is on and
     * something is highlighted. The circle view alone does not start drawing.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        // if there is no marker view or drawing marker is disabled
        if ((mLeftMarkerView == null
                &&mRightMarkerView == null
                &&mXAxisMarkerView == null) || !mDrawMarkerViews || !valuesToHighlight())
            return;

        for (int i = 0; i < mIndicesToHightlight.length; i++) {

            int xIndex = mIndicesToHightlight[i].getXIndex();
            int dataSetIndex = mIndicesToHightlight[i].getDataSetIndex();

            float deltaX = mDeltaX;

            // Skips indices beyond the x range or not yet revealed by the horizontal animation
            // phase.
            if (xIndex <= deltaX && xIndex <= deltaX * mAnimator.getPhaseX()) {

                Entry e = mData.getEntryForHighlight(mIndicesToHightlight[i]);

                // The entry must sit exactly at the highlighted index; otherwise nothing is drawn
                // for this highlight.
                if (e != null && e.getXIndex() == mIndicesToHightlight[i].getXIndex()) {

                    float[] pos = getMarkerPosition(e, dataSetIndex);
                    Log.e("position",pos[0]+","+pos[1]);

                    //左边和右边markView不同时出现的情况
                    if (mLeftMarkerView!=null&&mRightMarkerView==null) {
                        // With only a left marker, it is placed left of the content area and moved
                        // further left by its x offset.
                        measureMarkerView(mLeftMarkerView, dataSetIndex, e);
                        float x ;
                        float y;
                        if (pos[0] > mViewPortHandler.getContentRect().centerX()){
                            x = mViewPortHandler.contentLeft() - mLeftMarkerView.getXOffset() - mLeftMarkerView .getWidth();
                        }else {
                            x = mViewPortHandler.contentLeft() - mLeftMarkerView.getXOffset() - mLeftMarkerView.getWidth();
                        }


                        // Vertical clamp: above contentTop it is pinned at contentTop minus the y
                        // offset, below contentBottom at contentBottom plus the offset, otherwise
                        // centred on the point, e.g. point 100 and height 30 give top 85.
                        if (pos[1] +  mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                            y = mViewPortHandler.contentTop() -mLeftMarkerView.getYOffset();

                        } else if (pos[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {

                            y = mViewPortHandler.contentBottom() +mLeftMarkerView.getYOffset();
                        } else{

                            y = pos[1] - mLeftMarkerView.getHeight() / 2;
                        }

                        mLeftMarkerView.draw(canvas, x, y);


                    }else {//左边或者右边同时出现  或者右边不同时出现

                        // With both markers, or only a right one, the left marker touches
                        // contentLeft with no x offset and the right one starts at contentRight.
                        // Each uses the same vertical clamp.
                        if (mLeftMarkerView != null) {
                            // check bounds
                            measureMarkerView(mLeftMarkerView, dataSetIndex, e);
                            if (pos[1] + mLeftMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(), mViewPortHandler.contentTop() - mLeftMarkerView.getYOffset());

                            } else if (pos[1] - mLeftMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - mLeftMarkerView.getWidth(), mViewPortHandler.contentBottom() + mLeftMarkerView.getYOffset());

                            } else {
                                mLeftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - mLeftMarkerView .getWidth(), pos[1] - mLeftMarkerView.getHeight() / 2);
                            }
                        }

                        if (mRightMarkerView != null) {
                            // check bounds
                            measureMarkerView(mRightMarkerView, dataSetIndex, e);
                            if (pos[1] + mRightMarkerView.getYOffset() < mViewPortHandler.contentTop()) {
                                mRightMarkerView.draw(canvas, mViewPortHandler.contentRight(), mViewPortHandler.contentTop() - mRightMarkerView.getYOffset());

                            } else if (pos[1] - mRightMarkerView.getYOffset() > mViewPortHandler.contentBottom()) {
                                mRightMarkerView.draw(canvas, mViewPortHandler.contentRight(), mViewPortHandler.contentBottom() + mRightMarkerView.getYOffset());

                            } else {
                                mRightMarkerView.draw(canvas, mViewPortHandler.contentRight(), pos[1] - mRightMarkerView.getHeight() / 2);
                            }
                        }
                    }



                // The x-axis marker sits on the content bottom; past either edge its x is pulled
                // back inside by its x offset.
                if (mXAxisMarkerView != null) {
                    // check bounds
                    measureMarkerView(mXAxisMarkerView, dataSetIndex, e);
                    float drawX= pos[0];
                    float drawY = mViewPortHandler.contentBottom();
                    float y1 =mViewPortHandler.contentTop();
                    if (pos[0]+ mXAxisMarkerView.getXOffset()<mViewPortHandler.contentLeft()){
                        drawX = mViewPortHandler.contentLeft() - mXAxisMarkerView.getXOffset();
                    }
                   else if (pos[0]- mXAxisMarkerView.getXOffset()>mViewPortHandler.contentRight()){
                        drawX = mViewPortHandler.contentRight()+ mXAxisMarkerView.getXOffset();
                    }
                   mXAxisMarkerView.draw(canvas, drawX , drawY);

                }if (hightCircleMarkerView!=null){
                    //在十字点绘制一个圆弧
                    hightCircleMarkerView .draw(canvas,pos[0]-hightCircleMarkerView.getMeasuredWidth()  ,pos[1]-hightCircleMarkerView.getMeasuredHeight() );

                }}
            }
        }
    }

    /**
     * Refreshes the content of the given marker view, measures it and
     * lays it out at its measured size.
     */
    private void measureMarkerView(MarkerView markerView, int dataSetIndex, Entry e) {
        markerView.refreshContent(e, dataSetIndex);
        // Unspecified specs let the marker take its natural size, which the placement code reads
        // through getWidth and getHeight after layout.
        markerView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
    }

    @Override
    protected void  calcModulus(){
     // The label modulus is fixed at 1 here instead of being computed.
     mXAxis.mAxisLabelModulus=1;

    }
    /**
     * Sets or clears the highlight directly and returns the matched entry or null. A null
     * highlight, missing data or an entry not at that exact x index clears all highlights.
     * invalidate redraws the markers.
     */
    public Entry highlightTouchWithoutEvent(  Highlight high){
        Entry e=null;
        if (high != null&&mData!=null) {

           e= mData.getEntryForHighlight(high) ;
            if (e == null ||e.getXIndex() != high.getXIndex()){

                mIndicesToHightlight=null;
            }else {

                mIndicesToHightlight=new Highlight[]{high};
            }
        }else {

            mIndicesToHightlight=null;
        }
        invalidate();
        return e;
    }
    public  void setDrawShineView(boolean drawShineView){
            this.isDrawShineView=drawShineView;
    }
    /**
     * Replaces any previous shine view as a child; a null argument leaves the current one in
     * place. refreshView runs before the view is added.
     */
    public void setShinePointView( ShinePointView pointView){
        if (pointView != null) {
            if (this.pointView!=null)
                removeView(this.pointView);
                this.pointView = pointView;
            this.pointView.refreshView();
            addView(this.pointView);
        }

    }
    /**
     * Same replacement rule as setShinePointView, for the view on the first entry.
     */
    public void setShinePointViewTwo( ShinePointView pointView){
        if (pointView != null) {
            if (pointViewTwo!=null)
                removeView(pointViewTwo);
            this.pointViewTwo = pointView;
          this. pointViewTwo.refreshView();
            addView(pointViewTwo);
        }

    }
    @Override
    protected void onDraw(Canvas canvas) {
        // Child views are repositioned on every draw, after the base chart, so the shine views
        // follow the newest data.
        super.onDraw(canvas);
        if (isDrawShineView) {

            drawShinePointView();//绘制最后一个点的闪动点
        }
            if(pointView!=null)
            pointView.setVisibility(isDrawShineView?View.VISIBLE:View.GONE);
        if(pointViewTwo!=null)
            pointViewTwo.setVisibility(isDrawShineView?View.VISIBLE:View.GONE);

        drawButtonView();//将按钮视图置于底部
    }
    /**
     * Null removes the current button. The button is measured at its natural size; if its height
     * exceeds the current extra top offset, the offset is raised to that height converted to dp.
     */
    public void setButtonView(View markerView) {

        if (buttonView != null) {
            this.removeView(buttonView);
        }

        this.buttonView = markerView;

        if (markerView != null) {
            buttonView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            this.addView(buttonView);

            // after the buttonView.measure() call, the height and widh are
            // calculated
            // we can use them to set our offsets
            int top = buttonView.getMeasuredHeight();


            float srcTop = getExtraTopOffset();

            if (top > srcTop) {

                setExtraTopOffset(Utils.convertPixelsToDp(top));
            }

        }
    }
    /**
     * Set only through setButtonView and laid out in drawButtonView.
     */
    private  View buttonView;
    //绘制按钮在底部
    private  void 	drawButtonView(){
        if (buttonView != null) {
            // check bounds
            int width =buttonView.getMeasuredWidth();
            int height = buttonView.getMeasuredHeight();
            float dimen = getResources().getDimension(R.dimen.dip_5dp);
            // Bottom-right corner of the content area, inset by the dip_5dp dimension on both
            // axes, e.g. contentRight 500, width 80 and inset 10 give left 410.
            int startX = (int) (getViewPortHandler().contentRight() - width
                    - dimen);
            int startY = (int) (getViewPortHandler().contentBottom() - height
                    - dimen);
            buttonView.layout(startX, startY, startX + width, startY + height);
        }
    }
    /**
     * Centres pointView on the last entry of data set 0 and pointViewTwo on its first, converting
     * values to pixels with the left axis transformer. Without data each collapses to an empty
     * rect. pointViewTwo is positioned only inside the pointView branch.
     */
    private void drawShinePointView() {
        if (pointView != null) {

            if (mDataNotSet) {
                pointView.layout(0,0,0,0);
            } else {
                List<Entry> yVals = getData().getDataSetByIndex(0).getYVals();
                if (yVals.size()>0) {
                    Entry entry = yVals.get(yVals.size() - 1);
                    float[] pixelPoint = {entry.getXIndex(), entry.getVal()};
                    mLeftAxisTransformer.pointValuesToPixel(pixelPoint);
                    // Integer division halves the measured size, e.g. width 21 gives half 10, so
                    // the view spans 20 px.
                    pointView.layout((int) (pixelPoint[0] - pointView.getMeasuredWidth() / 2), (int) (pixelPoint[1] - pointView.getMeasuredHeight() / 2), (int) (pixelPoint[0] + pointView.getMeasuredWidth() / 2), (int) (pixelPoint[1] + pointView.getMeasuredHeight() / 2));

                }

                if (pointViewTwo != null) {

                    if (mDataNotSet) {
                        pointViewTwo.layout(0,0,0,0);
                    } else {
                        if (yVals.size()>0) {
                            Entry entry = yVals.get(0);
                            float[] pixelPoint = {entry.getXIndex(), entry.getVal()};
                            mLeftAxisTransformer.pointValuesToPixel(pixelPoint);
                            pointViewTwo.layout((int) (pixelPoint[0] - pointViewTwo.getMeasuredWidth() / 2), (int) (pixelPoint[1] - pointViewTwo.getMeasuredHeight() / 2), (int) (pixelPoint[0] + pointViewTwo.getMeasuredWidth() / 2), (int) (pixelPoint[1] + pointViewTwo.getMeasuredHeight() / 2));

                        }
                    }
                }
            }
        }
    }

    /**
     * The AJProvider scroll, sync, loading and matrix hooks are no-ops here, and the highlight
     * style and bar flags report false.
     */
    @Override
    public OnScrollDataListener getOnScrollDataListener() {
        return null;
    }

    @Override
    public void setOnScrollDataListener(OnScrollDataListener mOnScrollDataListener) {

    }

    @Override
    public void setOnSyncChartListener(OnSyncChartListener l) {

    }

    @Override
    public boolean getHighLightStyle() {
        return false;
    }

    @Override
    public void setOnLoadingViewListener(AJChartTouchListener.OnLoadingViewListener mOnLoadingViewListener) {

    }

    @Override
    public boolean getDrawbarEnable() {
        return false;
    }

    @Override
    public void syncMatrix(float transx, float scalex,boolean islimit) {

    }
}
