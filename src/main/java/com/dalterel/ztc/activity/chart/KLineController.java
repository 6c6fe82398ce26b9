/*
 * Drives a candlestick price chart with a volume bar sub-chart for one security. initData reads
 * the bundle arguments, configures the combined chart, inflates the indicator view and asks a
 * presenter to load rows, which come back through success and are cached in kCacheList. drawK
 * turns each row into a KLineData for the price chart and a MinutesData for the volume bars,
 * keeping both lists and showXLabels index-aligned, then buildKLineChart and buildVol hand them to
 * the chart. onValueSelected fills the indicator text views from the touched candle, so
 * initTabHighLightView must have run before any selection arrives.
 */
package com.dalterel.ztc.activity.chart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvirio.mp.chart.charts.AJChart;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.data.AJData;
import com.torvirio.mp.chart.data.BarData;
import com.torvirio.mp.chart.data.BarDataSet;
import com.torvirio.mp.chart.data.BarEntry;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.KLineData;
import com.torvirio.mp.chart.data.MinutesData;
import com.torvirio.mp.chart.formatter.ChengJiaoLiangFormatter;
import com.torvirio.mp.chart.formatter.DataFormatter;
import com.torvirio.mp.chart.formatter.DateFormatter;
import com.torvirio.mp.chart.formatter.YValueFormatter;
import com.torvirio.mp.chart.markerview.HighValueMarkerView;
import com.torvirio.mp.chart.markerview.HightCircleMarkerView;
import com.torvirio.mp.chart.markerview.LeftMarkerView;
import com.torvirio.mp.chart.markerview.LowValueMarkerView;
import com.torvirio.mp.chart.markerview.MAMarkerView;
import com.torvirio.mp.chart.markerview.XAxisMarkerView;
import com.torvirio.mp.chart.utils.MyFormatUtils;
import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.KLineBean;
import com.dalterel.ztc.bean.KListInBean;
import com.dalterel.ztc.contract.HqKLinePresenter;
import com.dalterel.ztc.event.StopRefresh;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KLineController extends ChartController<KLineBean> {
    private static final String TAG = KLineController.class.getSimpleName();
    private View view;
    private String type;

    /**
     * minutesDatas and kLineDatas are rebuilt together by drawK, and position i in both always
     * comes from the same accepted row.
     */
    private List<MinutesData> minutesDatas = new ArrayList<>();
    private ArrayList<KLineData> kLineDatas = new ArrayList<>();
    private KLineCombinedChart mKLineCombinedChart;
    private TextView tvZhenfuK, tvEK, tvLiangK, tvZhangDieK;
    private boolean isFullScreen;
    private TextView tvOpenK;
    private TextView tvGaoK;
    private TextView tvShouK;
    private TextView tvDiK;
    /**
     * Keyed by position in kLineDatas rather than by row index in kCacheList, so skipped rows
     * leave no gaps in the keys.
     */
    private SparseArray<String> showXLabels = new SparseArray<>();
    private String secuType;
    /**
     * Holds the last non-empty row list delivered to success; drawK reads it.
     */
    private List<KListInBean> kCacheList;

    public KLineController(Activity activity, RelativeLayout highLightTabLayout, Bundle bundle) {
        super(activity, bundle, highLightTabLayout);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_kline;
    }

    @Override
    public void initData(String... params) {
        // The bundle values read here (type, secuType, isFullScreen) are used by initChart and
        // addView, so they must be set before initChart runs.
        mKLineCombinedChart = (KLineCombinedChart) mRootView.findViewById(R.id.klineChart);
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.progressBar);
        type = mBundle.getString("type");
        secuType = mBundle.getString("SecuType");
        isFullScreen = mBundle.getBoolean("fullScreen", false);

        initChart();

        initTabHighLightView();

        // The load is started only after the chart and indicator views exist, because its success
        // callback draws into them.
        presenter = new HqKLinePresenter(this);
        presenter.loadData(mBundle.getString("code"), mBundle.getString("SecuType"), mBundle.getString("type"), mBundle.getString("reha_type"));
    }

    private void initChart() {
        mKLineCombinedChart.setDrawYLabels(true);
        mKLineCombinedChart.setDrawXLabels(true);
        mKLineCombinedChart.setTouchEnable(true);
        mKLineCombinedChart.setMAColor(ContextCompat.getColor(getContext(), R.color.ma5),
                ContextCompat.getColor(getContext(), R.color.ma10),
                ContextCompat.getColor(getContext(), R.color.ma20));
        mKLineCombinedChart.setHighlightColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mKLineCombinedChart.setDrawBorder(ContextCompat.getColor(getContext(), R.color.underline_color), 0.5f);
        mKLineCombinedChart.setGridLineColor(ContextCompat.getColor(getContext(), R.color.underline_color));
        mKLineCombinedChart.setXAxisLabelColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mKLineCombinedChart.setYAxixLabelColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mKLineCombinedChart.setYValueFormatter(new YValueFormatter("#0.00"));
        // Inside placement is the default; the full-screen branch at the end of initChart
        // overrides it with OUTSIDE_CHART.
        mKLineCombinedChart.setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        mKLineCombinedChart.setYAxisOffset(2.5f);
        mKLineCombinedChart.setIncreasingPaintStyle(Paint.Style.FILL);
        mKLineCombinedChart.setDecreasingPaintStyle(Paint.Style.FILL);
        // DateFormatter and XAxisMarkerView both take type, which is why type is read before
        // initChart is called.
        mKLineCombinedChart.setXAxisValueFormat(new DateFormatter(type));

        // High and low value markers are attached only in full-screen mode.
        if (isFullScreen) {
            mKLineCombinedChart.setHighLowValueMarkerView(new HighValueMarkerView(getContext(), R.layout.share_marker_view_highlow),
                    new LowValueMarkerView(getContext(), R.layout.share_marker_view_highlow));
        }

        mKLineCombinedChart.setValueMarkerView(new MAMarkerView(getContext(), R.layout.mamarkerview, isFullScreen));
        mKLineCombinedChart.setLMarkerView(new LeftMarkerView("kline", getContext(), R.layout.share_marker_view, isFullScreen, "#0.00"));
        mKLineCombinedChart.setHighLightCircle(new HightCircleMarkerView(getContext(), ContextCompat.getColor(getContext(), R.color.highlight)));

        mKLineCombinedChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, type));
        mKLineCombinedChart.setOnChartGestureListener(this);
        mKLineCombinedChart.setOnMarketSelectValueListener(this);

        // The chart and the affiliate chart are reset before any axis is configured, so the
        // settings below apply to the cleared charts.
        mKLineCombinedChart.clearKLineData();

        mKLineCombinedChart.restoreAffilateChart();
        mKLineCombinedChart.getKLineChart().getAxisLeft().setBig(isFullScreen);
        mKLineCombinedChart.getKLineChart().getXAxis().setLineChart(true);

        // addView depends on isFullScreen and secuType; the affiliate axis size is set after it.
        addView();

        mKLineCombinedChart.getAffilateChart().getAxisLeft().setBig(isFullScreen);
        mKLineCombinedChart.setFullScreen(isFullScreen);

        if (isFullScreen) {
            mKLineCombinedChart.setYAxixPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        }
    }

    /**
     * In full screen a refresh button is attached. Otherwise the left and right axes get 2 and 3
     * custom labels, and the fq button is attached unless secuType is "hkindex". Both buttons stay
     * hidden until drawK reveals them.
     */
    private void addView() {
        if (isFullScreen) {
            initRefreshButton();
            mKLineCombinedChart.getKLineChart().setButtonView(refreshView);
        } else {
            mKLineCombinedChart.getKLineChart().getAxisLeft().setCustomLabelCount(2);
            mKLineCombinedChart.getKLineChart().getAxisRight().setCustomLabelCount(3);

            if (!"hkindex".equals(secuType) && !isFullScreen) {
                initFqView();
                mKLineCombinedChart.getKLineChart().setButtonView(tvFqView);
            }
        }
    }

    /**
     * Inflated once and reused for every selection; onValueSelected only updates its text views.
     */
    private void initTabHighLightView() {
        view = View.inflate(mActivity, R.layout.layout_kchart_indicator_k, null);
        tvOpenK = (TextView) view.findViewById(R.id.tv_open_k);
        tvGaoK = (TextView) view.findViewById(R.id.tv_gao_k);
        tvZhangDieK = (TextView) view.findViewById(R.id.tv_zhangdie_k);
        tvLiangK = (TextView) view.findViewById(R.id.tv_liang_k);
        tvShouK = (TextView) view.findViewById(R.id.tv_shou_k);
        tvDiK = (TextView) view.findViewById(R.id.tv_di_k);
        tvZhenfuK = (TextView) view.findViewById(R.id.tv_zhenfu_k);
        tvEK = (TextView) view.findViewById(R.id.tv_e_k);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Casts the entry's attached data to KLineData and shows its prices, change, amplitude, volume
     * and value. The change string has its "%" stripped before ColorUtil colours the change field.
     */
    @Override
    public void onValueSelected(int index, Entry klineEntry, Entry affilateEntry) {
        super.onValueSelected(index, klineEntry, affilateEntry);
        KLineData info = (KLineData) klineEntry.getData();
        tvOpenK.setText(info.getOpenPrice());
        tvGaoK.setText(info.getHighPrice());
        tvShouK.setText(info.getClosePrice());
        tvDiK.setText(info.getLowPrice());
        tvZhangDieK.setText(info.getChange());
        ColorUtil.with(mActivity).load(info.getChange().replace("%", ""),tvZhangDieK);

        tvZhenfuK.setText(info.getZf());
        tvLiangK.setText(DataFormatter.getVolFormat(info.getVolume()));
        tvEK.setText(DataFormatter.getValueFormat(info.getValue()));

        // If the previous close cannot be parsed, the price colours are left unchanged and the
        // indicator is neither attached nor forwarded, although the texts above are already set.
        try {
            double prevcloseprice = Double.parseDouble(info.getPrevcloseprice());

            float open = info.open;
            float high = info.high;
            float shou = info.close;
            float di = info.low;

            // The up colour is used only when a price is strictly above the previous close; for
            // example, with a previous close of 10.00 and an open of 10.00,
            // getQuotationColor(false) is used.
            tvOpenK.setTextColor(BaseApplication.getInstance().getQuotationColor(open > prevcloseprice));
            tvGaoK.setTextColor(BaseApplication.getInstance().getQuotationColor(high > prevcloseprice));
            tvShouK.setTextColor(BaseApplication.getInstance().getQuotationColor(shou > prevcloseprice));
            tvDiK.setTextColor(BaseApplication.getInstance().getQuotationColor(di > prevcloseprice));

            // Removing all views first leaves the indicator as the container's only child. Without
            // a container, a KChartBigActivity receives the data instead.
            if (mHighLightContainer != null) {
                mHighLightContainer.removeAllViews();
                mHighLightContainer.addView(view);
            } else if (mActivity instanceof KChartBigActivity) {
                ((KChartBigActivity) mActivity).onValueSelected(info);
            }

        } catch (Exception e) {

            Logger.d(e.getMessage());
        }

    }

    /**
     * A null bean, a null list or an empty list shows the no-data text and returns, leaving
     * kCacheList and the current drawing unchanged.
     */
    @Override
    public void success(KLineBean kLineBean) {
        Log.d(TAG, "success()" + type);
        if (kLineBean == null || kLineBean.getList() == null || kLineBean.getList().isEmpty()) {
            mKLineCombinedChart.setNoDataText(mActivity.getString(R.string.noData));
            return;
        }
        kCacheList = kLineBean.getList();

        drawK();
    }

    /**
     * Rebuilds every derived list from kCacheList, so it can be called again on the same cache;
     * the scale is restored first.
     */
    private void drawK() {
        Log.d(TAG, "drawK()");
        mKLineCombinedChart.restoreScale();
        kLineDatas.clear();
        minutesDatas.clear();
        showXLabels.clear();
        long startTime = System.currentTimeMillis();
        for (int i = 0; i < kCacheList.size(); i++) {
            KLineData kLineData = new KLineData();
            MinutesData minutesData = new MinutesData();
            KListInBean info = kCacheList.get(i);
            try {
                // A moving average that fails to parse becomes NaN, and the row is still kept.
                kLineData.ma5 = Float.parseFloat(info.getM5());
            } catch (Exception e) {
                kLineData.ma5 = Float.NaN;
            }

            try {
                kLineData.ma10 = Float.parseFloat(info.getM10());
            } catch (Exception e) {
                kLineData.ma10 = Float.NaN;
            }

            try {
                kLineData.ma20 = Float.parseFloat(info.getM20());
            } catch (Exception e) {
                kLineData.ma20 = Float.NaN;
            }
            // A row with a malformed field is skipped, so the remaining bars are still drawn.
            try {
                // Change and amplitude are converted with 2 decimal places. A parse failure in any
                // field here skips the row through continue before anything is added, which keeps
                // both lists and the label keys aligned.
                kLineData.setChange(MyFormatUtils.getConvertChange(2, Double.parseDouble(info.getChange())));
                kLineData.setZf(MyFormatUtils.getConvertChange(2, Double.parseDouble(info.getZf())));
                kLineData.setVolume(Float.parseFloat(info.getVolume()));
                kLineData.setValue(Float.parseFloat(info.getValue()));
                kLineData.setPrevcloseprice(info.getPrevcloseprice());
                kLineData.setChangeL(info.getChange_l());
                kLineData.setClosePrice(info.getClosePrice());
                kLineData.setOpenPrice(info.getOpenPrice());
                kLineData.setHighPrice(info.getHighPrice());
                kLineData.setLowPrice(info.getLowPrice());
                kLineData.close = Float.parseFloat(info.getClosePrice());
                kLineData.open = Float.parseFloat(info.getOpenPrice());
                kLineData.high = Float.parseFloat(info.getHighPrice());
                kLineData.low = Float.parseFloat(info.getLowPrice());

                minutesData.chengjiaoliang = Float.parseFloat(info.getVolume());
            } catch (Exception e) {
                Logger.d(e.getMessage());
                continue;
            }

            // The up and down colours are fetched again for every row.
            int zhangColor = BaseApplication.getInstance().getQuotationColor(true);
            int fuColor = BaseApplication.getInstance().getQuotationColor(false);

            // A flat bar (close equals open, including a single-price bar where high equals low)
            // uses the up colour, close below open uses the down colour, and close above open uses
            // the up colour. For example, open 10.5 and close 10.2 gives fuColor. Every branch
            // uses FILL.
            if (kLineData.close == kLineData.open && kLineData.high == kLineData.low && kLineData.close == kLineData.high) {
                minutesData.color = zhangColor;
                minutesData.barStyle = Paint.Style.FILL;
            } else if (kLineData.close == kLineData.open) {
                minutesData.color = zhangColor;
                minutesData.barStyle = Paint.Style.FILL;
            } else if (kLineData.close < kLineData.open) {
                minutesData.color = fuColor;
                minutesData.barStyle = Paint.Style.FILL;
            } else if (kLineData.close > kLineData.open) {
                minutesData.color = zhangColor;
                minutesData.barStyle = Paint.Style.FILL;
            }

            kLineData.date = info.getAxisData();
            // The key is the list size before the add. If row 3 was skipped, row 4 is stored under
            // key 3, matching its index in kLineDatas.
            showXLabels.put(kLineDatas.size(), kLineData.date);
            kLineDatas.add(kLineData);
            minutesDatas.add(minutesData);
        }
        long endTime = System.currentTimeMillis();
        Log.d("Time", "时间差：" + (endTime - startTime) / 60);

        buildKLineChart();

        buildVol();

        // With fewer than 30 bars, the minimum visible count is 45 minus the bar count (10 bars
        // give 35). Otherwise the visible range is 20 to 100 bars.
        if (showXLabels.size() < 30) {
            mKLineCombinedChart.setVisiableMin(45 - showXLabels.size());
        } else {
            mKLineCombinedChart.setVisibleXRange(20, 100);
        }

        mKLineCombinedChart.setShowXLabels(showXLabels);

        mKLineCombinedChart.setFullScreenView(isFullScreen);

        // Syncing happens only after both charts have data; moveToLast then scrolls to the newest
        // bar.
        mKLineCombinedChart.syncAffilateChart();
        mKLineCombinedChart.moveToLast();
        // These buttons exist only for the mode addView set up, so each may be null; they become
        // visible only once data has been drawn.
        if (tvFqView != null)
            tvFqView.setVisibility(View.VISIBLE);
        if (refreshView != null)
            refreshView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops and clears the price chart first. If every row was skipped, it shows "no data" without
     * posting StopRefresh.
     */
    private void buildKLineChart() {
        mKLineCombinedChart.stopChart();
        mKLineCombinedChart.clearKLineData();

        if (kLineDatas == null || kLineDatas.size() == 0) {
            mKLineCombinedChart.setNoDataText("no data");
            return;
        }

        EventBus.getDefault().post(new StopRefresh());
        mKLineCombinedChart.setShowXLabels(showXLabels);

        // The chart receives a copy, so the kLineDatas.clear() at the start of the next drawK does
        // not empty the list the chart holds.
        ArrayList<KLineData> temp = new ArrayList<KLineData>(kLineDatas);
        mKLineCombinedChart.setData(temp);
    }

    /**
     * Resets the affiliate chart and configures its left axis to start at zero with no top space
     * and dashed grid lines before building the volume bars.
     */
    private void buildVol() {
        mKLineCombinedChart.restoreAffilateChart();
        AJChart chart = mKLineCombinedChart.getAffilateChart();
        chart.getAxisLeft().setSpaceTop(0f);
        chart.getAxisLeft().setStartAtZero(true);
        chart.getAxisLeft().enableGridDashedLine(3, 3, 3);
        chart.getAxisLeft().setDrawGridLines(true);

        int count = minutesDatas.size();
        // A fixed-size list of count null entries, so the x-value count matches the bar count.
        List<String> xVals = Arrays.asList(new String[count]);
        ArrayList<BarEntry> barEntries = new ArrayList<>();

        float volmax = 0;
        for (int i = 0; i < count; i++) {
            MinutesData minuteData = minutesDatas.get(i);
            // Bar i uses x index i, which lines it up with candle i in kLineDatas; the MinutesData
            // rides along as the entry data.
            barEntries.add(new BarEntry(minuteData.chengjiaoliang, i, minuteData));
            volmax = Math.max(volmax, minuteData.chengjiaoliang);
        }

        // The unit is chosen from the largest volume, and the formatter divides by 1, 10^4 or 10^8
        // to match. If every volume is zero, or the unit string matches no case, the axis
        // formatter is left as it was.
        if (volmax > 0) {
            String str = DataFormatter.getVolJishu(volmax);
            chart.getAxisLeft().setShowOnlyMax(str);

            switch (str) {
                case "股":
                    chart.getAxisLeft().setValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10, 0)));
                    break;
                case "万股":
                    chart.getAxisLeft().setValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10, 4)));
                    break;
                case "亿股":
                    chart.getAxisLeft().setValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10, 8)));
                    break;
            }
        }

        BarDataSet barDataset = new BarDataSet(barEntries, "成交量");
        // Bound to the left axis, so the bars are scaled by the axis configured above.
        barDataset.setAxisDependency(YAxis.AxisDependency.LEFT);

        AJData marketData = new AJData(xVals);
        BarData barData = new BarData(xVals, barDataset);
        marketData.setData(barData);
        mKLineCombinedChart.setAffilateChartData(marketData);
    }
}
