/*
 * Shows one security's by-date price line and volume bars in a MinutesChart, plus a header row
 * that echoes the point under the crosshair. initData must run first: it styles the chart, builds
 * the header row and creates the presenter that starts the load. The presenter then hands the raw
 * JSON to success, which turns it into MinutesData points, a volume unit and time labels.
 * onRefresh repeats the load with another type code while the progress bar shows. Chart selection
 * callbacks fill the header row and either place it in the highlight container or pass the point
 * to KChartBigActivity.
 */
package com.dalterel.ztc.activity.chart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvirio.mp.chart.charts.MinutesChart;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.MinutesData;
import com.torvirio.mp.chart.formatter.ChengJiaoLiangFormatter;
import com.torvirio.mp.chart.formatter.DataFormatter;
import com.torvirio.mp.chart.formatter.YValueFormatter;
import com.torvirio.mp.chart.markerview.HightCircleMarkerView;
import com.torvirio.mp.chart.markerview.LeftMarkerView;
import com.torvirio.mp.chart.markerview.XAxisMarkerView;
import com.torvirio.mp.chart.utils.MyFormatUtils;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ByDateKBean;
import com.dalterel.ztc.contract.HqByDatePresenter;
import com.dalterel.ztc.util.color.ColorUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

class MinutesTwoController extends ChartController<String> {
    private static final String TAG = MinutesTwoController.class.getSimpleName();
    private MinutesChart mMinutesChart;
    /**
     * Read from the bundle in initData; it decides axis sizes, label counts, the refresh button
     * and the header layout.
     */
    private boolean isFullScreen;
    /**
     * True only when the bundle's SecuType is hkindex; a non-full-screen index header then shows
     * turnover instead of volume.
     */
    private boolean isIndex;
    /**
     * Largest absolute gap between any loaded price and the previous close; success does not reset
     * it between loads.
     */
    private float maxmin;
    /**
     * Below this point count only one time label is shown and the x axis gets a fixed ten slots.
     */
    private int leastNumber = 3;
    /**
     * Largest non-NaN volume of the current load, reset at the start of success; it picks the
     * volume unit.
     */
    private float volmax;
    private TextView tvTimeFs, tvPriceFs, tvChangeFs, tvVolumeFs, tvVolumeTitle;
    /**
     * Header row inflated once and re-attached to the highlight container on each selection.
     */
    private View view;

    MinutesTwoController(Activity activity, RelativeLayout v, Bundle bundle) {
        super(activity, bundle, v);
    }


    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_minutes;
    }

    /**
     * Order matters: the views are looked up before initChart styles them, and the presenter is
     * created last, so success finds the chart already set up.
     */
    @Override
    public void initData(String... param) {
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.progressBar);
        mMinutesChart = (MinutesChart) mRootView.findViewById(R.id.minutesChart);
        isFullScreen = mBundle.getBoolean("fullScreen", false);
        String SecuType = mBundle.getString("SecuType");
        isIndex = "hkindex".equals(SecuType);
        initChart();
        initTabHighLightView();
        presenter=new HqByDatePresenter(this);
        // The first load passes the bundle's reha_type; onRefresh passes its own type code in that
        // position instead.
        presenter.loadData(mBundle.getString("code"),mBundle.getString("gettime"),mBundle.getString("reha_type"));

    }

    /**
     * 设置 图表样式 与 焦点markerview
     */
    private void initChart() {
        Log.d(TAG, "initChart");
        //初始化x轴 Y轴颜色 和 边框 格网 焦点 颜色
        mMinutesChart.setXAxisLabelColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setGridLineColor(ContextCompat.getColor(getContext(), R.color.underline_color));
        mMinutesChart.setHighLightColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setYLabelColors(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setAxisLeftValueFormatter(new YValueFormatter("#0.00"));
        mMinutesChart.setAxisRightValueFormatter(new YValueFormatter("#0.00%"));
        mMinutesChart.setDrawBorder(ContextCompat.getColor(getContext(), R.color.underline_color), 0.5f);

        //每个单位图表中 Y轴 平分的份数
        mMinutesChart.setLabelCount(5);
        //数值偏移量
        mMinutesChart.setYAxisOffset(2.5f);
        //柱状图Y轴顶部留白
        mMinutesChart.getBarChart().getAxisLeft().setSpaceTop(0f);

        //固定 Y 轴标签
        mMinutesChart.setYLabelStatic(true);

        //设置 焦点MarkerView
        mMinutesChart.setMarkerView(new LeftMarkerView("timeline", getContext(), R.layout.share_marker_view, false, "#0.00"), new XAxisMarkerView(getContext(), R.layout.share_marker_view, "byDateK"));
        mMinutesChart.setHighLightCircle(new HightCircleMarkerView(getContext(), ContextCompat.getColor(getContext(), R.color.highlight)));

        //设置是否填充 线性的背景填充
        mMinutesChart.setDrawLinePathFillEnabled(false);

        //添加手势滑动事件  支持 手势监听  值监听
        mMinutesChart.setOnChartGestureListener(this);
        mMinutesChart.setOnMarketSelectValueListener(this);

        //设置Y轴 坐标 数据线 添加
        mMinutesChart.getLineChart().getAxisLeft().setBig(isFullScreen);
        mMinutesChart.getLineChart().getAxisRight().setBig(isFullScreen);
        mMinutesChart.getBarChart().getAxisLeft().setDrawLabels(isFullScreen);
        mMinutesChart.getLineChart().getAxisRight().setEnabled(false);
        mMinutesChart.getBarChart().getAxisRight().setEnabled(false);
        // Outside full screen the price axes carry fewer labels: two on the left, three on the
        // right.
        if (!isFullScreen) {
            mMinutesChart.getLineChartAxisLeft().setCustomLabelCount(2);
            mMinutesChart.getLineChartAxisRight().setCustomLabelCount(3);
        }
        mMinutesChart.getBarChart().getAxisLeft().setBig(isFullScreen);
        //放大画图
        mMinutesChart.setFullScreen(isFullScreen, true);

        // Only full screen gets a refresh button inside the line chart and axis labels outside the
        // plot; success later makes that button visible.
        if (isFullScreen) {
            initRefreshButton();
            mMinutesChart.getLineChart().setButtonView(refreshView);
            mMinutesChart.setYAxixPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        }
    }

    /**
     * 初始化十字线 顶部tab布局
     */
    private void initTabHighLightView() {
        view = View.inflate(mActivity, R.layout.layout_kchart_indicator_fs, null);
        tvTimeFs = (TextView) view.findViewById(R.id.tv_time_fs);
        tvPriceFs = (TextView) view.findViewById(R.id.tv_price_fs);
        LinearLayout.LayoutParams layoutParams;
        // A non-full-screen index gives the price column a layout weight of 1.75; other cases keep
        // the layout's own weight.
        if (!isFullScreen && isIndex) {
            layoutParams = (LinearLayout.LayoutParams) tvPriceFs.getLayoutParams();
            layoutParams.weight = 1.75f;
            tvPriceFs.setLayoutParams(layoutParams);
        }
        tvChangeFs = (TextView) view.findViewById(R.id.tv_change_fs);
        tvVolumeFs = (TextView) view.findViewById(R.id.tv_volume_fs);
        tvVolumeTitle = (TextView) view.findViewById(R.id.tv_volume_title);
        layoutParams = new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Fills the header row from the MinutesData attached to the selected line entry; a null entry
     * or null attached data leaves the row unchanged.
     */
    @Override
    public void onValueSelected(int xIndex, Entry klineEntry, Entry affilateEntry) {
        super.onValueSelected(xIndex, klineEntry, affilateEntry);
        if (klineEntry != null) {
            MinutesData info = (MinutesData) klineEntry.getData();
            if (info != null) {
                //时间t
                tvTimeFs.setText(info.time);
                //价格n
                tvPriceFs.setText(info.getPriceString());
                //涨跌幅p
                Log.d("TAG", info.getChange());
                tvChangeFs.setText(info.getChange());
                // The colour helper gets the change without its percent sign, e.g. "1.25%" becomes
                // "1.25", and colours both the price and change text.
                ColorUtil.with(mActivity).load(info.getChange().replace("%", ""), tvPriceFs, tvChangeFs);

                // A NaN volume shows 0股 instead of going through the volume formatter.
                boolean isNaN = Double.valueOf(info.getVolume()).isNaN();
                //成交量v
                tvVolumeFs.setText(isNaN ? String.valueOf("0股") : DataFormatter.getVolFormat(info.getVolume()));
                //如果是指数 则显示成交额
                if (isIndex && !isFullScreen) {
                    // For a non-full-screen index the volume column is reused for turnover: both
                    // title and value are replaced, and a NaN turnover shows 0.
                    tvVolumeTitle.setText(mActivity.getString(R.string.Turnover));
                    isNaN = Double.valueOf(info.getValue()).isNaN();
                    tvVolumeFs.setText(isNaN ? String.valueOf("0") : DataFormatter.getValueFormat(info.getValue()));
                }

                // With a highlight container the shared header view is moved into it; without one,
                // only a KChartBigActivity host hears of the selection.
                if (mHighLightContainer != null) {
                    mHighLightContainer.removeAllViews();
                    mHighLightContainer.addView(view);
                } else {
                    if (mActivity instanceof KChartBigActivity) {
                        ((KChartBigActivity) mActivity).onValueSelected_(info);
                    }
                }
            }
        }
    }

    /**
     * 刷新视图
     */
    public void onRefresh(String FSType) {
        // The chart stays hidden behind the progress bar until the new result arrives; success
        // makes it visible again.
        mMinutesChart.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        presenter.loadData(mBundle.getString("code"), mBundle.getString("gettime"),FSType);
    }

    /**
     * 加载成功视图
     *
     * @param result
     */
    @Override
    public void success(String result) {
        // A nodata flag of "1", an empty item list or any exception while parsing each leave the
        // chart visible with the no-data text.
        Log.d(TAG,"success ........ TimerFragment");
        mMinutesChart.setVisibility(View.VISIBLE);

        List<MinutesData> minutesDatas = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result)).getJSONObject("data");
            if (jsonObject == null || "1".equals(jsonObject.optString("nodata"))) {
                mMinutesChart.setVisibility(View.VISIBLE);
                mMinutesChart.setNoDataText(mActivity.getString(R.string.noData));
                return;
            }

            // A missing max, min or prev key throws here and lands in the catch block; prev is the
            // previous close against which every percentage and maxmin are measured.
            float max = (float) jsonObject.getDouble("max");
            float min = (float) jsonObject.getDouble("min");
            float lastClose = (float) jsonObject.getDouble("prev");

            // The items come from the presenter's parser run on the same raw string, not from the
            // data object read above.
            List<ByDateKBean> itemList = HqByDatePresenter.requestSuccessFinished(result);
            if (itemList == null || itemList.isEmpty()) {
                mMinutesChart.setVisibility(View.VISIBLE);
                mMinutesChart.setNoDataText(mActivity.getString(R.string.noData));
                return;
            }
            int count = itemList.size();
            volmax = 0f;
            for (int i = 0; i < count; i++) {

                MinutesData minutesData = new MinutesData();
                // A non-numeric price makes parseFloat throw, which abandons the whole load.
                float currentPrice = Float.parseFloat(itemList.get(i).getPrice());

                minutesData.setPrice(currentPrice);
                minutesData.setPriceString(itemList.get(i).getPrice());
                minutesData.setChange(MyFormatUtils.getConvertChange(2, itemList.get(i).getChange()));
                minutesData.setChangeL(DataFormatter.convertChangeLTitle(mActivity, itemList.get(i).getChange_l()));
                minutesData.setVolume((float) itemList.get(i).getVolume());
                minutesData.setValue((float) itemList.get(i).getValue());
                ByDateKBean byDateKBean = itemList.get(i);
                minutesData.setOpen(byDateKBean.getOpen());
                minutesData.setHigh(byDateKBean.getHigh());
                minutesData.setLow(byDateKBean.getLow());
                String colorFlag = itemList.get(i).getColor_flag();
                // The up colour is used only when color_flag is exactly "up"; anything else, null
                // included, gets the down colour.
                int up = BaseApplication.getInstance().getQuotationColor(true);
                int down = BaseApplication.getInstance().getQuotationColor(false);
                minutesData.color = "up".equals(colorFlag) ? up : down;

                minutesData.chengjiaojia = currentPrice;
                minutesData.chengjiaoliang = (float) itemList.get(i).getVolume();
                // Fractional change from the previous close, e.g. price 10.5 against lastClose 10
                // gives 0.05; a lastClose of 0 makes it infinite or NaN.
                minutesData.percentage = (currentPrice - lastClose) / lastClose;
                minutesData.time = getTime(itemList.get(i).getAxisData().trim());
                if (currentPrice > max) {
                    max = currentPrice;
                }
                if (currentPrice < min) {
                    min = currentPrice;
                }
                double cha = currentPrice - lastClose;
                if (Math.abs(cha) > maxmin) {
                    maxmin = (float) Math.abs(cha);
                }
                // NaN volumes are only logged: the point is still added but left out of volmax, so
                // the unit choice ignores it.
                if (Double.isNaN(minutesData.chengjiaoliang)) {
                    Log.e("ChartDebug", "NAN的位置" + i);
                } else {
                    volmax = Math.max(minutesData.chengjiaoliang, volmax);
                }
                minutesDatas.add(minutesData);
            }

            // While maxmin is still zero it falls back to 2% of the previous close, e.g. lastClose
            // 50 gives 1.0.
            if (maxmin == 0f) {
                maxmin = 0.02f * lastClose;
            }
            // The volume unit sets the power of ten the bar formatter divides by: 万股 gives 10^4,
            // 亿股 gives 10^8, and any other unit gives 10^0.
            String jishu = DataFormatter.getVolJishu(volmax);
            int js = 0;
            if (jishu.equals("万股")) {
                js = 4;
            } else if (jishu.equals("亿股")) {
                js = 8;
            }
            mMinutesChart.setShowLabels(getShowTimeLabels(minutesDatas));
            // For example, a volmax that yields 万股 makes the formatter divide by 10000.
            mMinutesChart.setBarValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10, js)));
            mMinutesChart.setBarMaxText(jishu);
            // The time labels, bar formatter and unit text are set before setData hands over the
            // points and invalidate redraws.
            mMinutesChart.setData(getXValue(minutesDatas.size()), minutesDatas);
            mMinutesChart.invalidate();
            if(refreshView!=null) {
                refreshView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.d("chart", "解析错误");
            mMinutesChart.setVisibility(View.VISIBLE);
            mMinutesChart.setNoDataText(mActivity.getString(R.string.noData));
        }

    }

    /**
     * Labels at most three x positions: fewer than leastNumber points label only index 0,
     * otherwise the first, middle and last, e.g. 7 points give 0, 3 and 6; success never calls it
     * with an empty list.
     */
    private SparseArray<String> getShowTimeLabels(List<MinutesData> list) {
        SparseArray<String> times = new SparseArray<>();
        if (list.size() < leastNumber) {
            times.put(0, getTime(list.get(0).time));
        } else {
            times.put(0, getTime(list.get(0).time));
            int centerNumber = list.size() / 2;
            times.put(centerNumber, getTime(list.get(centerNumber).time));
            times.put(list.size() - 1, getTime(list.get(list.size() - 1).time));
        }
        return times;
    }

    /**
     * Any exception from the yyyy-MM-dd formatter returns the input unchanged, so a non-null time
     * always yields a string.
     */
    private String getTime(String time) {
        String realTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            realTime = sdf.format(time);
        } catch (Exception e) {
            realTime = time;
        }
        return realTime;
    }

    /**
     * Returns an array of null x labels: ten slots for fewer than leastNumber points, otherwise
     * one more than the count, e.g. 60 points give 61.
     */
    private String[] getXValue(int size) {
        return size < leastNumber ? new String[10] : new String[size + 1];
    }

}
