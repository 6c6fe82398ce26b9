/*
 * Draws x-axis labels and vertical grid lines from the AJXAxis map of x index to label text, using
 * the chart for the visible index range and view port. With the static label flag set, items are
 * spaced evenly across the content width regardless of where indices fall; otherwise each stored
 * index becomes a pixel x through the transformer and only in-bounds items are drawn. Both methods
 * throw if the label map was never set, and the date formats, calendar and grid path are kept in
 * fields and reused across draws.
 */
package com.torvirio.mp.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;

import com.torvirio.mp.chart.charts.BarLineChartBase;
import com.torvirio.mp.chart.components.AJXAxis;
import com.torvirio.mp.chart.utils.Transformer;
import com.torvirio.mp.chart.utils.Utils;
import com.torvirio.mp.chart.utils.ViewPortHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AJXAxisRenderer extends XAxisRenderer {
    /**
     * Typed as AJXAxis so the label map, text position and static-label getters need no cast.
     */
    protected AJXAxis mXAxis;

    /**
     * Created lazily in the line-chart label path and reused on later draws; format parses
     * yyyy-MM-dd, mMonthFormat writes MM-dd.
     */
    private SimpleDateFormat format;
    private SimpleDateFormat mMonthFormat;
    private Calendar calendar;
    private final BarLineChartBase mChart;
    private static final String TAG = AJXAxisRenderer.class.getSimpleName();

    public AJXAxisRenderer(BarLineChartBase chart,ViewPortHandler viewPortHandler,
                           AJXAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        mXAxis = xAxis;
        mChart = chart;
    }
    /**
     * Reused by renderGridLines, which resets it at the start of each call.
     */
    private Path mRenderGridLinesPath = new Path();

    /**
     * Draws labels with baseline pos; position[0] holds the x value being converted and
     * position[1] stays 0. The layout is chosen in order by the static flag, the CENTER and Middle
     * text positions, the newline flag, and otherwise a single line clamped to the content area.
     */
    @Override
    protected void drawLabels(Canvas c, float pos) {

        final float[] position = new float[2];
        position[0] = 0;
        position[1] = 0;


        if(mXAxis.getShowLabels() == null){
            throw  new RuntimeException( "必须调用XAxis.setShowLabels()方法");
        }


        // Counts stored labels, not data entries; the loops step through map positions, not x
        // indices.
        int count = mXAxis.getShowLabels().size();

        float perWidth = 0;
        // Left-aligned copy of the label paint, used only by StaticLayout, which centers lines
        // within its own width.
        TextPaint tp = new TextPaint(mAxisLabelPaint);
        tp.setTextAlign(Paint.Align.LEFT);

        if(mXAxis.getXlabelStatic()){
            Log.d(TAG,"getXlabelStatic");
            int startXIndex = mChart.getLowestVisibleXIndex();
            int stopXIndex= mChart.getHighestVisibleXIndex();
            // Six labels split the visible index range into five equal integer steps. With indices
            // 0 to 23, avage is 4, so labels come from indices 0, 4, 8, 12, 16 and 20, and the
            // highest visible index may get no label.
            int avage = (stopXIndex - startXIndex)/5;
            for (int i = 0; i <=5; i++){

                // This is a key in showLabels; an index with no stored label is skipped.
                String label = mXAxis.getShowLabels().get(i * avage+startXIndex);
                if(label == null){
                    continue;
                }

                if(mXAxis.getValueFormatter() != null){
                    label =mXAxis.getValueFormatter().getFormattedValue(label);
                }
                // Slot i sits at i fifths of the content width: with content from 40 to 540 px the
                // six slots are 40, 140, 240, 340, 440 and 540.
                position[0] = mViewPortHandler.contentLeft()+i*(mViewPortHandler.contentRight()-mViewPortHandler.contentLeft())/5.f;
                c.drawText(label, position[0], pos, mAxisLabelPaint);


            }

        }else {
            // Year of the last parsed line-chart label; starting at 0 keeps the first parsed label
            // in full.
            int preYear = 0;
            for(int i=0;i<count;i+=mXAxis.mAxisLabelModulus){
                int ix = mXAxis.getShowLabels().keyAt(i);
                position[0] = ix;

                mTrans.pointValuesToPixel(position);


                // Labels whose pixel x falls outside the content bounds are skipped, yet i still
                // counts them, and the slot-based branches below place boxes by i.
                if(mViewPortHandler.isInBoundsX(position[0])){
                    String label = mXAxis.getShowLabels().valueAt(i);
                    Log.d(TAG,"isInBoundsX"+label);
                    if(mXAxis.getValueFormatter() != null){
                        label =mXAxis.getValueFormatter().getFormattedValue(label);
                    }
                    if(mXAxis.getTextPosition() == AJXAxis.TextPosition_CENTER){
                        Log.d(TAG,"isInBoundsX1");
                        // Fixed by the first in-bounds label as its distance from contentLeft: a
                        // label at 160 px with content starting at 40 gives 120 px slots, and box
                        // i starts at 40 plus i times 120.
                        if(perWidth == 0) {
                            perWidth = position[0] - mViewPortHandler.contentLeft();
                        }
                        c.save();


                        StaticLayout staticLayout = new StaticLayout(label, tp, (int) perWidth, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);

                        c.translate(mViewPortHandler.contentLeft()+i*perWidth, pos - staticLayout.getHeight());

                        staticLayout.draw(c);
                        c.restore();
                    }
                    else if(mXAxis.getTextPosition() == AJXAxis.TextPosition_Middle){
                        Log.d(TAG,"isInBoundsX2");

                        // Slots split the content width evenly by label count: 600 px and 4 labels
                        // give 150 px each.
                        perWidth = mViewPortHandler.contentWidth()/count;

                        c.save();
                        StaticLayout staticLayout = new StaticLayout(label, tp, (int) perWidth, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
                        Paint.FontMetricsInt fm = mAxisLabelPaint.getFontMetricsInt();
                        Utils.calcTextHeight(mAxisLabelPaint, label);
                        // Moves the layout up from pos by half its height, corrected by the
                        // descent and half the full font height, so the block sits around pos
                        // rather than above it.
                        final float dy = pos - (staticLayout.getHeight()/2 - fm.descent + (fm.bottom - fm.top)/2);

                        c.translate(mViewPortHandler.contentLeft()+i*perWidth, dy);

                        staticLayout.draw(c);
                        c.restore();
                    }

                    else if(mXAxis.isNewline()) {
                        Log.d(TAG,"isInBoundsX3");
                        // Slots the whole chart width, not the content width: 1000 px and 5 labels
                        // give 200 px slots, wrapped 25 dp narrower, placed 35 dp in (25 dp for
                        // the last label) with their bottom 15 dp below pos.
                        perWidth = mViewPortHandler.getChartWidth()/count;
                        c.save();
                        StaticLayout staticLayout = new StaticLayout(label,tp, (int) perWidth-(int) Utils.convertDpToPixel(25), Layout.Alignment.ALIGN_CENTER,1.0f,0.0F,true);

                        if(i == count -1){
                            c.translate(i * perWidth + (int) Utils.convertDpToPixel(25), pos - staticLayout.getHeight() + (int) Utils.convertDpToPixel(15));
                        }else{
                            c.translate(i*perWidth + (int) Utils.convertDpToPixel(35),pos - staticLayout.getHeight() + (int) Utils.convertDpToPixel(15));
                        }

                        staticLayout.draw(c);
                        c.restore();

                    }else{

                        Log.d(TAG,"isInBoundsX4");

                        // Labels are parsed as yyyy-MM-dd after formatting; one in the same year
                        // as the previous parsed label is shortened to MM-dd, so only a year
                        // change shows the year. Unparseable labels stay unchanged and leave
                        // preYear as it was.
                        if(mXAxis.isLineChart()) {
                            if(format == null) {
                                format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                            }
                            if(calendar == null) {
                                calendar = Calendar.getInstance();
                            }
                            try {
                                Date date=format.parse(label);
                                calendar.setTime(date);
                                int year = calendar.get(Calendar.YEAR);
                                if(year == preYear) {
                                    if (mMonthFormat == null) {
                                        mMonthFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
                                    }
                                    label = mMonthFormat.format(date);
                                }

                                preYear = year;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }



                        int labelWidth = Utils.calcTextWidth(mAxisLabelPaint,label);

                        // These checks treat x as the label's center: with contentRight 500, width
                        // 60 and x 480, 480 + 30 exceeds 500, so x becomes 470; labelWidth/2 is
                        // integer division.
                        if(labelWidth/2+position[0] > mChart.getViewPortHandler().contentRight()){
                            position[0] = mChart.getViewPortHandler().contentRight()-labelWidth/2;
                            c.drawText(label, position[0], pos, mAxisLabelPaint);
                        }else if(position[0]-labelWidth/2 < mChart.getViewPortHandler().contentLeft()){
                            position[0] = mChart.getViewPortHandler().contentLeft()+labelWidth/2;
                            c.drawText(label, position[0], pos, mAxisLabelPaint);
                        }

                        c.drawText(label, position[0], pos, mAxisLabelPaint);
                    }

                }

            }
        }

    }

    /**
     * draws the grid lines belonging to the axis
     *
     * @param c
     */
    @Override
    public void renderGridLines(Canvas c) {

        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled())
            return;

        float[] position = new float[]{
                0,0
        } ;

        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());



        Path gridLinePath = mRenderGridLinesPath;
        gridLinePath.reset();

        if(mXAxis.getShowLabels() == null){
            throw  new RuntimeException( "必须调用XAxis.setShowLabels()方法");
        }

        int count = mXAxis.getShowLabels().size();
        // With x scaling disabled, the last stored label gets no grid line.
        if(!mChart.isScaleXEnabled()){
            count--;
        }
        // Draws five lines at zero to four fifths of the content width, ignoring the label map;
        // content from 40 to 540 px gives 40, 140, 240, 340 and 440, so the right edge gets none.
        if(mXAxis.getXlabelStatic()){

            float startX = mViewPortHandler.contentLeft();
            float stopX= mViewPortHandler.contentRight();
            float avage = (stopX-startX)/5;
            for (int i = 0; i < 5; i++){
                gridLinePath.moveTo(i*avage+startX,mViewPortHandler.contentBottom());
                gridLinePath.lineTo(i*avage+startX,mViewPortHandler.contentTop());

                c.drawPath(gridLinePath, mGridPaint);

            }
            gridLinePath.reset();
        }else{
            for(int i=0;i<count;i+=mXAxis.mAxisLabelModulus){
                int ix = mXAxis.getShowLabels().keyAt(i);
                position[0] = ix;

                // Unlike the labels, the bounds test here runs from offsetLeft to the full chart
                // width, not the content area.
                mTrans.pointValuesToPixel(position);
                //从left开始画每条线
                if (position[0] >= mViewPortHandler.offsetLeft()
                        && position[0] <=  mViewPortHandler.getChartWidth()){

                    gridLinePath.moveTo(position[0],mViewPortHandler.contentBottom());
                    gridLinePath.lineTo(position[0],mViewPortHandler.contentTop());

                    c.drawPath(gridLinePath, mGridPaint);

                }
                gridLinePath.reset();
            }
        }

    }

}
