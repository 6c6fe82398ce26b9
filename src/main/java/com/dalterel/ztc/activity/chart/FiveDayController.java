/*
 * Draws a five-day intraday price and volume chart. `initData` reads the bundle options,
 * configures the chart, builds the highlight row, then creates `HqFiveDayPresenter` and asks it to
 * load the security's data. The presenter reports back through `success`, which flattens the days
 * into one `MinutesData` series and sets a price range symmetric about the previous close. It also
 * picks a volume unit for the bars, then hands everything to the chart. Selecting a point fills
 * the highlight row, which goes into the container or, without one, is forwarded to
 * `KChartBigActivity`.
 */
package com.dalterel.ztc.activity.chart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvirio.mp.chart.charts.MinutesChart;
import com.torvirio.mp.chart.components.AJXAxis;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.MinutesData;
import com.torvirio.mp.chart.formatter.ChengJiaoLiangFormatter;
import com.torvirio.mp.chart.formatter.DataFormatter;
import com.torvirio.mp.chart.formatter.YValueFormatter;
import com.torvirio.mp.chart.markerview.HightCircleMarkerView;
import com.torvirio.mp.chart.markerview.LeftMarkerView;
import com.torvirio.mp.chart.markerview.RightMarkerView;
import com.torvirio.mp.chart.markerview.XAxisMarkerView;
import com.torvirio.mp.chart.utils.MyFormatUtils;
import com.torvirio.mp.chart.view.ShinePointView;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.FsBean;
import com.dalterel.ztc.contract.HqFiveDayPresenter;
import com.dalterel.ztc.contract.MinutesType;
import com.dalterel.ztc.contract.MinutesTypeFactory;
import com.dalterel.ztc.event.StopRefresh;
import com.dalterel.ztc.retrofit.FiveDayEntity;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FiveDayController extends ChartController<FiveDayEntity> {

    private final static String TAG = FiveDayController.class.getSimpleName();

    private MinutesChart mMinutesChart;
    private boolean isIndex;
    //high light view
    private TextView tvTimeFs;
    private TextView tvPriceFs;
    private TextView tvVolumeFs;
    private TextView tvChangeFs;
    private TextView tvVolumeTitle;
    /**
     * Maps the x index where each day's data starts to that day's date label; it is rebuilt on
     * each `success`.
     */
    private SparseArray<String> dayLabels = new SparseArray<>();
    /**
     * The largest absolute distance of any price from the previous close; it makes the price axis
     * symmetric about that close.
     */
    private float maxmin;
    /**
     * The largest single-minute volume; it chooses the unit for the volume bars.
     */
    private float volmax;

    /**
     * 是否全屏
     */
    private boolean isFullScreen;
    private View view;

    public FiveDayController(Activity activity, RelativeLayout v, Bundle bundle) {
        super(activity, bundle, v);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_minutes;
    }

    /**
     * The chart and the highlight row are set up before the presenter is created and told to load,
     * since `success` and `onValueSelected` write into them.
     */
    @Override
    public void initData(String... param) {
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.progressBar);
        mMinutesChart = (MinutesChart) mRootView.findViewById(R.id.minutesChart);
        isFullScreen = mBundle.getBoolean("fullScreen", false);
        // Only the exact SecuType "hkindex" counts as an index.
        isIndex = "hkindex".equals(mBundle.getString("SecuType"));
        initChart();
        initTabHighLightView();
        presenter = new HqFiveDayPresenter(FiveDayController.this);
        presenter.loadData(mBundle.getString("code"),mBundle.getString("SecuType"));
    }

    private void initChart() {
        Log.d("TaskFragment","initChart");
        mMinutesChart.setXAxisLabelColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setGridLineColor(ContextCompat.getColor(getContext(), R.color.underline_color));
        mMinutesChart.setHighLightColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        if (!isFullScreen) {
            mMinutesChart.setYLabelColors(ContextCompat.getColor(getContext(), R.color.colorGray));
        } else {
            // Each of the five Y labels gets its own color. The first two use
            // `getQuotationColor(false)`, the middle one the neutral color, and the last two
            // `getQuotationColor(true)`.
            mMinutesChart.setYLabelColors(BaseApplication.getInstance().getQuotationColor(false),
                    BaseApplication.getInstance().getQuotationColor(false),
                    ContextCompat.getColor(getContext(), R.color.nomorColor),
                    BaseApplication.getInstance().getQuotationColor(true),
                    BaseApplication.getInstance().getQuotationColor(true)
            );
        }
        // Left axis values are prices with two decimals; right axis values are percentages with
        // two decimals.
        mMinutesChart.setAxisLeftValueFormatter(new YValueFormatter("#0.00"));
        mMinutesChart.setAxisRightValueFormatter(new YValueFormatter("#0.00%"));
        mMinutesChart.setDrawBorder(ContextCompat.getColor(getContext(), R.color.underline_color), 0.5f);
        mMinutesChart.setLabelCount(5);
        mMinutesChart.setYAxisOffset(2.5f);
        mMinutesChart.setYLabelStatic(true);

        LeftMarkerView leftMarkerView = new LeftMarkerView("timeline", getContext(), R.layout.share_marker_view, isFullScreen, "#0.00");
        RightMarkerView rightMarkerView = new RightMarkerView("timeline", getContext(), R.layout.share_marker_view, isFullScreen, "#0.00");
        XAxisMarkerView xAxisMarkerView = new XAxisMarkerView(getContext(), R.layout.share_marker_view, "minutes");
        mMinutesChart.setLRMarkerView(leftMarkerView, rightMarkerView, xAxisMarkerView);
        mMinutesChart.setHighLightCircle(new HightCircleMarkerView(getContext(), ContextCompat.getColor(getContext(), R.color.highlight)));
        mMinutesChart.setShinePointView(new ShinePointView(getContext(), ContextCompat.getColor(getContext(), R.color.color339dff)));
        mMinutesChart.setXLabelPosition(AJXAxis.XAXISPOSITION_MIDDLE);
        mMinutesChart.setXAxisTextPosition(AJXAxis.TextPosition_Middle);
        mMinutesChart.setDrawLinePathFillEnabled(true);
        mMinutesChart.setOnChartGestureListener(FiveDayController.this);
        mMinutesChart.setOnMarketSelectValueListener(FiveDayController.this);
        mMinutesChart.getBarChart().getAxisLeft().setSpaceTop(0f);
        mMinutesChart.getLineChart().getAxisLeft().setBig(isFullScreen);
        mMinutesChart.getLineChart().getAxisRight().setBig(isFullScreen);
        mMinutesChart.getBarChart().getAxisLeft().setDrawLabels(isFullScreen);
        // The compact chart uses fewer custom labels: two on the left axis and three on the right.
        if (!isFullScreen) {
            mMinutesChart.getLineChartAxisLeft().setCustomLabelCount(2);
            mMinutesChart.getLineChartAxisRight().setCustomLabelCount(3);
        }
        mMinutesChart.getBarChart().getAxisLeft().setBig(isFullScreen);
        mMinutesChart.setFullScreen(isFullScreen);
        // The refresh button exists only in full-screen mode. It starts hidden and is made visible
        // in `success`.
        if (isFullScreen) {
            initRefreshButton();
            mMinutesChart.getLineChart().setButtonView(refreshView);

            mMinutesChart.setYAxixPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        }
    }

    private void initTabHighLightView() {
        view = View.inflate(mActivity, R.layout.layout_kchart_indicator_fs, null);
        tvTimeFs = (TextView) view.findViewById(R.id.tv_time_fs);
        tvPriceFs = (TextView) view.findViewById(R.id.tv_price_fs);
        //非全屏且为指数
        if (!isFullScreen && isIndex) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvPriceFs.getLayoutParams();
            params.weight = 1.75f;
            tvPriceFs.setLayoutParams(params);
        }
        tvChangeFs = (TextView) view.findViewById(R.id.tv_change_fs);
        tvVolumeFs = (TextView) view.findViewById(R.id.tv_volume_fs);
        tvVolumeTitle = (TextView) view.findViewById(R.id.tv_volume_title);
        // The row fills whatever container it is added to.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
    }

    @Override
    public void onValueSelected(int xIndex, Entry klineEntry, Entry affilateEntry) {
        // The base call hides the adjustment label and refresh button first.
        super.onValueSelected(xIndex, klineEntry, affilateEntry);
        if (klineEntry != null) {
            final MinutesData info = (MinutesData) klineEntry.getData();
            if (info != null) {
                tvTimeFs.setText(info.time);
                tvPriceFs.setText(info.getPriceString());
                Log.d("TAG",info.getChange());
                tvChangeFs.setText(info.getChange());
                ColorUtil.with(mActivity).load(info.getChange().replace("%", ""), tvPriceFs, tvChangeFs);
                // A NaN volume is shown as a literal zero in 股, not passed to the formatter.
                boolean isNaN = Double.valueOf(info.getVolume()).isNaN();
                if (isNaN){
                    tvVolumeFs.setText(String.valueOf("0"+"股"));
                }else{
                    tvVolumeFs.setText(DataFormatter.getVolFormat(info.getVolume()));
                }

                // For an index in compact mode, the volume cell is overwritten with turnover and
                // its title changed. A NaN turnover shows as "0".
                if (isIndex && !isFullScreen) {
                    tvVolumeTitle.setText(mActivity.getString(R.string.Turnover));
                    boolean nan = Double.valueOf(info.getValue()).isNaN();
                    if (nan){
                        tvVolumeFs.setText(String.valueOf("0"));
                    }else{
                        tvVolumeFs.setText(DataFormatter.getValueFormat(info.getValue()));
                    }
                }

                // A single row view is reused: it is detached from the container's children and
                // added again on every selection.
                if (mHighLightContainer != null) {
                    mHighLightContainer.removeAllViews();
                    mHighLightContainer.addView(view);
                } else {
                    if (mActivity instanceof KChartBigActivity) {
                        ((KChartBigActivity) mActivity).onValueSelected(info);
                    }
                }
            }
        }
    }

    @Override
    public void success(FiveDayEntity fiveDayEntity) {
        Log.d(TAG, "success ........ FiveDayFragment");
        //停止刷新
        EventBus.getDefault().post(new StopRefresh());
        List<MinutesData> minutesDatas = new ArrayList<>();
        // Point counts always come from the "SH" type, whatever the security.
        MinutesType minutesType = MinutesTypeFactory.getType("SH");
        // With a null entity or null data, nothing more happens and the chart keeps its previous
        // state.
        if (fiveDayEntity != null && fiveDayEntity.getData() != null) {
            try {
                //获取五日集合
                List<FiveDayEntity.DataBean.ListBeanX> fiveDayList = fiveDayEntity.getData().getList();
                long startTime = System.currentTimeMillis();
                Log.d(TAG, "startTime:" + startTime);
                // An empty day list shows the no-data text and returns without touching the chart
                // data.
                if (fiveDayList == null || fiveDayList.isEmpty()) {
                    mMinutesChart.setVisibility(View.VISIBLE);
                    mMinutesChart.setNoDataText(mActivity.getString(R.string.noData));
                    return;
                }
                float max = fiveDayList.get(0).getMax();
                float min = fiveDayList.get(0).getMin();
                //获取正确的baseLine
                float lastClose =(float) fiveDayList.get(fiveDayList.size() - 1).getPrev();
                int total = fiveDayList.size();
                dayLabels.clear();
                maxmin = 0f;
                volmax = 0f;
                // Days are walked from the last entry to the first. With n points per day and
                // total 5, entry 4 starts at x 0, entry 3 at n, and entry 0 at 4n.
                for (int j = total - 1; j >= 0; j--) {
                    dayLabels.put(minutesType.getOneDayCounts() * (total-j-1), fiveDayList.get(j).getAxisMD());
                    List<FsBean> minuteList = fiveDayList.get(j).getList();
                    int count = minuteList.size();
                    for (int i = 0; i < count; i++) {
                        MinutesData minutesData = new MinutesData();
                        FsBean fsBean = minuteList.get(i);
                        minutesData.setChange(MyFormatUtils.getConvertChange(2, fsBean.getChange()));
                        minutesData.setChangeL(DataFormatter.convertChangeLTitle(mActivity, minuteList.get(i).getChangeL()));
                        minutesData.setVolume((float) fsBean.getVolume());
                        minutesData.setValue((float) fsBean.getValue());
                        minutesData.setPrice(Float.parseFloat(fsBean.getPrice()));
                        minutesData.setPriceString(fsBean.getPrice());
                        String colorFlag = minuteList.get(i).getColor_flag();
                        int colorRed = BaseApplication.getInstance().getQuotationColor(true);
                        int colorGreen = BaseApplication.getInstance().getQuotationColor(false);
                        // Only the flag "up" uses the rising color; any other value, including
                        // null, uses the falling color.
                        int color = "up".equals(colorFlag) ? colorRed : colorGreen;
                        minutesData.color = color;
                        float currentPrice = Float.parseFloat(minuteList.get(i).getPrice());
                        minutesData.chengjiaojia = Float.parseFloat(fsBean.getPrice());
                        minutesData.chengjiaoliang = (float) fsBean.getVolume();
                        // Change is relative to the baseline, e.g. price 10.2 against a close of
                        // 10 gives 0.02.
                        minutesData.percentage = (currentPrice - lastClose) / lastClose;
                        // Drops the first ten characters of the axis string and trims the rest. A
                        // shorter string throws, which the catch below turns into the no-data
                        // state.
                        minutesData.time = minuteList.get(i).getAxisData().substring(10).trim();
                        max = currentPrice > max ? currentPrice : max;
                        min = currentPrice < min ? currentPrice : min;
                        double cha = currentPrice - lastClose;
                        maxmin = Math.abs(cha) > maxmin ? (float)Math.abs(cha) : maxmin;
                        volmax = Math.max(minutesData.chengjiaoliang, volmax);
                        minutesDatas.add(minutesData);
                    }
                }
                // When every price equals the close, the range falls back to 2% of it, e.g. close
                // 10 gives 0.2, so the axis runs from 9.8 to 10.2.
                maxmin = maxmin == 0F ? 0.02f * lastClose :maxmin;
                String jiShu = DataFormatter.getVolJishu(volmax);
                int js = 0;
                // The volume unit sets the bar divisor: "万股" gives 10^4, "亿股" gives 10^8, and
                // anything else gives 1.
                if (jiShu.equals("万股")) {
                    js = 4;
                } else if (jiShu.equals("亿股")) {
                    js = 8;
                }

                long endTime = System.currentTimeMillis();
                Log.e(TAG, "时间差：" + (endTime - startTime));
                mMinutesChart.setShowLabels(dayLabels);
                // The bar divisor is 10^js: 10000 for "万股", 100000000 for "亿股", 1 otherwise.
                mMinutesChart.setBarValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10, js)));
                mMinutesChart.setBarMaxText(jiShu);
                // The price bounds are close ± `maxmin` and the percent bounds ±`maxmin`/close.
                // For example, close 10 and `maxmin` 0.5 give 10.5 to 9.5 and ±5%.
                mMinutesChart.setMaxMin(maxmin + lastClose, lastClose - maxmin, maxmin / lastClose, -maxmin / lastClose, total);
                mMinutesChart.setBaseLine(lastClose);
                // The x capacity comes from the day count, so days with fewer points leave the
                // rest of their slot empty.
                mMinutesChart.setData(minutesType.getDayCount(total), minutesDatas);
                mMinutesChart.invalidate();
                // The refresh button appears only after data has been set successfully.
                if (refreshView != null) {
                    refreshView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Log.d("tang","解析错误");
                mMinutesChart.setVisibility(View.VISIBLE);
                mMinutesChart.setNoDataText(mActivity.getString(R.string.noData));
            }
        }
    }
}
