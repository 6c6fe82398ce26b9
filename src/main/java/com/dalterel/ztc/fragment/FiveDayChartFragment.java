/*
 * Draws a five-day intraday price and volume chart for one security. initData reads the arguments,
 * creates the presenter, sets up the chart and the highlight indicator, then calls lazyLoad.
 * lazyLoad asks the presenter for data only when the fragment is prepared, visible and not yet
 * loaded. The result arrives through success, which turns every day's minute list into MinutesData
 * points. While doing so it tracks the largest gap from the previous close and the largest volume,
 * and uses them to set a range centred on the previous close and a volume unit. Selection
 * callbacks fill the indicator texts and hide or show the refresh button of the big-chart mode.
 */
package com.dalterel.ztc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvirio.mp.chart.charts.MinutesChart;
import com.torvirio.mp.chart.components.AJXAxis;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.MinutesData;
import com.torvirio.mp.chart.formatter.ChengJiaoLiangFormatter;
import com.torvirio.mp.chart.formatter.DataFormatter;
import com.torvirio.mp.chart.formatter.YValueFormatter;
import com.torvirio.mp.chart.listener.OnChartGestureListener;
import com.torvirio.mp.chart.listener.OnMarketSelectValueListener;
import com.torvirio.mp.chart.markerview.HightCircleMarkerView;
import com.torvirio.mp.chart.markerview.LeftMarkerView;
import com.torvirio.mp.chart.markerview.RightMarkerView;
import com.torvirio.mp.chart.markerview.XAxisMarkerView;
import com.torvirio.mp.chart.view.ShinePointView;
import com.orhanobut.logger.Logger;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.chart.KChartBigActivity;
import com.dalterel.ztc.bean.FsBean;
import com.dalterel.ztc.bean.StockInfoBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.contract.HqFiveDayPresenter;
import com.dalterel.ztc.contract.MinutesType;
import com.dalterel.ztc.contract.MinutesTypeFactory;
import com.dalterel.ztc.event.StopRefresh;
import com.dalterel.ztc.inter.RealTimeBasicInformation;
import com.dalterel.ztc.retrofit.FiveDayEntity;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.magicindicator.buildins.UIUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 五日走势图
 */
@SuppressWarnings("unchecked")
public class FiveDayChartFragment extends LazyFragment implements ICommonView<FiveDayEntity>, OnMarketSelectValueListener, OnChartGestureListener {
    @Bind(R.id.minutesChart)
    MinutesChart mMinutesChart;
    @Bind(R.id.tv_loadmore)
    TextView loadMoreView;
    /**
     * Security code and type come from the "code" and "SecuType" arguments and are passed
     * unchanged to each presenter load and to the big-chart screen.
     */
    private String secucode;
    private String secuType;
    /**
     * When true, initChart adds a refresh button to the chart.
     */
    private boolean isBig = false;

    /**
     * Created only once, on the first initData call, so later initData calls reuse the same
     * presenter.
     */
    private HqFiveDayPresenter presenter;
    private TextView tvTimeFs;
    private ImageView refreshImageView;
    private TextView tvPriceFs;
    private TextView tvChangeFs;
    private TextView tvVolumeFs;
    private View view;

    /**
     * maxmin is the largest absolute gap between any price and the previous close, and volmax is
     * the largest volume. Both are reset at the start of each load.
     */
    private float maxmin;
    private float volmax;
    /**
     * Maps the x index where each day's points begin to that day's axis label. It is cleared on
     * every successful load before being filled again.
     */
    private SparseArray<String> dayLabels = new SparseArray<>();


    @Override
    protected int setLayout() {
        return R.layout.chartlib_time;
    }


    @Override
    protected void initData() {
        Log.d("TaskFragment", "initData");
        // getArguments() must be non-null here. An absent "isBig" reads as false.
        secucode = getArguments().getString("code");
        secuType = getArguments().getString("SecuType");
        isBig = getArguments().getBoolean("isBig");
        if (presenter == null) {
            presenter = new HqFiveDayPresenter(this);
        }
        // The chart is configured before lazyLoad so that a load never draws on an unconfigured
        // chart.
        initChart();
        initTabHighLightView();
        lazyLoad();
    }

    /**
     * Inflates the indicator row whose four text views onValueSelected fills. It must run before
     * any selection reaches those views.
     */
    private void initTabHighLightView() {
        view = View.inflate(getActivity(), R.layout.layout_kchart_indicator_fs, null);
        tvTimeFs = (TextView) view.findViewById(R.id.tv_time_fs);
        tvPriceFs = (TextView) view.findViewById(R.id.tv_price_fs);
        tvChangeFs = (TextView) view.findViewById(R.id.tv_change_fs);
        tvVolumeFs = (TextView) view.findViewById(R.id.tv_volume_fs);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);

    }


    /**
     * The left axis shows prices with two decimals and the right axis uses a percent pattern. The
     * chart reports double taps to onChartDoubleTapped and value selections to onValueSelected and
     * onValueNothing.
     */
    private void initChart() {
        Log.d("TaskFragment", "initChart");
        mMinutesChart.setXAxisLabelColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setGridLineColor(ContextCompat.getColor(getContext(), R.color.underline_color));
        mMinutesChart.setHighLightColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setYLabelColors(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setAxisLeftValueFormatter(new YValueFormatter("#0.00"));
        mMinutesChart.setAxisRightValueFormatter(new YValueFormatter("#0.00%"));
        mMinutesChart.setDrawBorder(ContextCompat.getColor(getContext(), R.color.underline_color), 0.5f);
        mMinutesChart.setLabelCount(5);
        mMinutesChart.setYAxisOffset(2f);
        mMinutesChart.setYLabelStatic(true);
        LeftMarkerView leftmarkerView = new LeftMarkerView("timeline", getContext(), R.layout.share_marker_view, false, "#0.00");
        RightMarkerView rightmarkerView = new RightMarkerView("timeline", getContext(), R.layout.share_marker_view, false, "#0.00");
        XAxisMarkerView xaxismarkerView = new XAxisMarkerView(getContext(), R.layout.share_marker_view, "minutes");
        mMinutesChart.setLRMarkerView(leftmarkerView, rightmarkerView, xaxismarkerView);
        mMinutesChart.setHighLightCircle(new HightCircleMarkerView(getContext(), ContextCompat.getColor(getContext(), R.color.highlight)));
        mMinutesChart.setShinePointView(new ShinePointView(getContext(), ContextCompat.getColor(getContext(), R.color.color339dff)));
        mMinutesChart.setXLabelPosition(AJXAxis.XAXISPOSITION_MIDDLE);
        mMinutesChart.setXAxisTextPosition(AJXAxis.TextPosition_Middle);
        mMinutesChart.setDrawLinePathFillEnabled(true);
        mMinutesChart.setOnChartGestureListener(this);
        mMinutesChart.setOnMarketSelectValueListener(this);
        if (isBig) {
            initRefreshButton();
        }
    }

    /**
     * Places the refresh icon at the bottom-right corner, with margins of 25dp and 8dp.
     */
    private void initRefreshButton() {
        refreshImageView = new ImageView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = UIUtil.dip2px(getContext(), 25.0);
        params.rightMargin = UIUtil.dip2px(getContext(), 8.0);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        refreshImageView.setImageResource(R.mipmap.ic_stock_refresh);
        refreshImageView.setLayoutParams(params);
        refreshImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks only take effect when the host is KChartBigActivity. In any other host
                // they do nothing.
                if (getActivity() instanceof KChartBigActivity) {
                    ((KChartBigActivity) getActivity()).clickRefresh();
                }
            }
        });

        mMinutesChart.setExtraView(refreshImageView);
    }

    @Override
    public void lazyLoad() {
        // isPrepared, isVisible and isLoaded() come from LazyFragment. loadMoreView serves as the
        // loading indicator until success hides it.
        if (isPrepared && isVisible && !isLoaded()) {
            // 如果view没准备好，或者不可见 ；或者已经加载过数据了，则直接不加载
            Log.d("TaskFragment", "lazyLoad");
            loadMoreView.setVisibility(View.VISIBLE);
            presenter.loadData(secucode, secuType);
        }
    }


    /**
     * Auto refresh and the refresh timer are both allowed only after a load has reached success at
     * least once.
     */
    @Override
    public boolean isVisibleAutoRefresh() {
        if (isLoaded()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean startTimer() {
        if (isLoaded()) {//开启定时刷新
            return true;
        }
        return false;
    }

    /**
     * Reloads without checking isLoaded(). The chart stays hidden until success shows it again.
     */
    @Override
    public void onRefresh() {
        Log.d("TaskFragment", "onRefresh.........TimerFragment");
        loadMoreView.setVisibility(View.VISIBLE);
        mMinutesChart.setVisibility(View.GONE);
        presenter.loadData(secucode, secuType);
    }

    /**
     * A null entry, or an entry without MinutesData, is ignored. The "%" is removed before
     * ColorUtil sees the change, so "1.25%" becomes "1.25".
     */
    @Override
    public void onValueSelected(int xIndex, Entry klineEntry, Entry affilateEntry) {
        if (klineEntry != null) {
            MinutesData info = (MinutesData) klineEntry.getData();
            if (info != null) {
                tvTimeFs.setText(info.time);
                tvPriceFs.setText(String.valueOf(info.getPrice()));
                tvChangeFs.setText(info.getChange());
                ColorUtil.with(activity).load(info.getChange().replace("%", ""), tvPriceFs, tvChangeFs);
                // A NaN volume shows as "0股". If the formatter throws, the volume text keeps its
                // earlier value.
                boolean isNaN = Double.valueOf(info.getVolume()).isNaN();
                if (isNaN) {
                    tvVolumeFs.setText("0股");
                } else {
                    try {
                        tvVolumeFs.setText(DataFormatter.getVolFormat(info.getVolume()));
                    } catch (Exception e) {
                        Logger.d("......");
                    }
                }

                // The refresh button is hidden while a point is selected, and onValueNothing shows
                // it again.
                if (refreshImageView != null) {
                    refreshImageView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onValueNothing() {
        if (refreshImageView != null) {
            refreshImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the double tap gesture has behavior; the other gesture callbacks do nothing.
     */
    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    /**
     * Acts only inside KChartActivity. The host must also implement RealTimeBasicInformation and
     * return a StockInfoBean, or the casts throw. Tab index 1 goes to the big screen under
     * Constant.tabIndex_K.
     */
    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        Activity activity = getActivity();
        if (activity != null && activity instanceof KChartActivity) {
            Intent intent = new Intent(getContext(), KChartBigActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("code", secucode);
            bundle.putString("SecuType", secuType);
            bundle.putInt(Constant.tabIndex_K, 1);
            bundle.putSerializable("bean", (StockInfoBean) ((RealTimeBasicInformation) activity).getRealTimeData());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }


    /**
     * Loading state is shown through loadMoreView, so these progress callbacks do nothing.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * StopRefresh is posted first so that any listener can end its refresh indicator before the
     * error toast appears.
     */
    @Override
    public void showMessage(String msg) {
        EventBus.getDefault().post(new StopRefresh());
        ToastUtils.showToast(activity, msg);

    }

    /**
     * The fragment is marked loaded even when the result turns out to be empty or fails to parse,
     * so lazyLoad will not request again. The null check on loadMoreView skips all drawing once
     * the views are unbound.
     */
    @Override
    public void success(FiveDayEntity result) {
        EventBus.getDefault().post(new StopRefresh());
        Log.d("TaskFragment", "success ........ TimerFragment");
        setLoaded(true);
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.GONE);
            mMinutesChart.setVisibility(View.VISIBLE);

            List<MinutesData> minutesDatas = new ArrayList();
            // The per-day point count always comes from the "SH" type, whatever secuType holds.
            MinutesType minutesType = MinutesTypeFactory.getType("SH");
            try {
                if (result == null) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    loadMoreView.setText(getString(R.string.noData));
                } else {
                    if (result.getData() == null) {
                        loadMoreView.setVisibility(View.VISIBLE);
                        loadMoreView.setText(getString(R.string.noData));
                    } else {
                        List<FiveDayEntity.DataBean.ListBeanX> fiveDayList = result.getData().getList();
                        long startTime = System.currentTimeMillis();

                        if (fiveDayList != null) {
                            // lastClose, the previous close of the first list entry, is the
                            // baseline for every percentage and for the range. An empty list makes
                            // get(0) throw, which ends in the noData text.
                            float max = fiveDayList.get(0).getMax();
                            float min = fiveDayList.get(0).getMin();
                            float lastClose = (float) fiveDayList.get(0).getPrev();
                            int total = fiveDayList.size();
                            dayLabels.clear();
                            maxmin = 0f;
                            volmax = 0f;

                            // Days are placed starting from the last list entry. Label positions
                            // assume every day fills exactly getOneDayCounts() slots. For example,
                            // with 240 slots and total 5, the labels land at 0, 240, 480, 720 and
                            // 960. The points themselves are appended one after another with their
                            // real count.
                            for (int j = total - 1; j >= 0; j--) {
                                //每天的数据量根据市场确定
                                dayLabels.put(minutesType.getOneDayCounts() * (total - j - 1), fiveDayList.get(j).getAxisMD());
                                List<FsBean> minuteList = fiveDayList.get(j).getList();
                                int count = minuteList.size();
                                for (int i = 0; i < count; i++) {
                                    MinutesData minutesData = new MinutesData();
                                    FsBean fsBean = minuteList.get(i);
                                    minutesData.setChange(getFormatChange(fsBean.getChange()));
                                    minutesData.setVolume((float) fsBean.getVolume());
                                    minutesData.setValue((float) fsBean.getValue());
                                    minutesData.setPrice(Float.parseFloat(fsBean.getPrice()));
                                    // Points at or above the previous close get toolbar_color and
                                    // points below get colorBlue. An unparsable changeL throws and
                                    // ends in noData.
                                    double changeL = Double.parseDouble(minuteList.get(i).getChangeL());
                                    minutesData.color = ContextCompat.getColor(getContext(), changeL >= 0 ? R.color.toolbar_color : R.color.colorBlue);
                                    minutesData.setChangeL(minuteList.get(i).getChangeL());

                                    float currentPrice = Float.parseFloat(minuteList.get(i).getPrice());
                                    //十字叉配置
                                    minutesData.chengjiaojia = Float.parseFloat(fsBean.getPrice());
                                    minutesData.chengjiaoliang = (float) fsBean.getVolume();
                                    // The ratio to the previous close: a price of 10.2 against a
                                    // close of 10 gives 0.02.
                                    minutesData.percentage = (currentPrice - lastClose) / lastClose;
                                    // Drops the first ten characters of the axis string and keeps
                                    // the rest as the time. A shorter string throws and ends in
                                    // noData.
                                    minutesData.time = minuteList.get(i).getAxisData().substring(10).trim();
                                    //计算最大值 最小值
                                    if (currentPrice > max) {
                                        max = currentPrice;
                                    }
                                    if (currentPrice < min) {
                                        min = currentPrice;
                                    }

                                    // maxmin holds the widest swing in either direction. With a
                                    // close of 10 and prices of 9.7 and 10.2, it ends at 0.3.
                                    double cha = currentPrice - lastClose;
                                    if (Math.abs(cha) > maxmin) {
                                        maxmin = (float) Math.abs(cha);
                                    }

                                    volmax = Math.max(minutesData.chengjiaoliang, volmax);
                                    minutesDatas.add(minutesData);
                                }
                            }

                            //最后统一处理
                            if (minutesDatas.isEmpty()) {
                                loadMoreView.setVisibility(View.VISIBLE);
                                loadMoreView.setText(getString(R.string.noData));
                            } else {

                                // When every price equals the close, maxmin falls back to 2% of
                                // the close so the range is not flat. A close of 10 gives a range
                                // of 9.8 to 10.2.
                                if (maxmin == 0f) {
                                    maxmin = lastClose * 0.02f;
                                }
                                // The unit picks the bar divisor: 万股 gives 10^4, 亿股 gives 10^8,
                                // anything else gives 1.
                                String jishu = DataFormatter.getVolJishu(volmax);
                                // js is the power of ten used by the bar formatter, so 万股 divides
                                // volumes by 10000 and any other unit divides them by 1.
                                int js = 0;
                                if (jishu.equals("万股")) {
                                    js = 4;
                                } else if (jishu.equals("亿股")) {
                                    js = 8;
                                }

                                long endTime = System.currentTimeMillis();
                                Log.e("FiveDayChartFragment", "时间差：" + (endTime - startTime));

                                mMinutesChart.setShowLabels(dayLabels);
                                mMinutesChart.setBarValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10, js)));
                                mMinutesChart.setBarMaxText(jishu);
                                // The range is symmetric around the close. With a close of 10 and
                                // a maxmin of 0.3, the values passed are 10.3, 9.7, 0.03 and
                                // -0.03, along with the day count.
                                mMinutesChart.setMaxMin(maxmin + lastClose, lastClose - maxmin, maxmin / lastClose, -maxmin / lastClose, total);
                                mMinutesChart.setBaseLine(lastClose);
                                // The x-axis size comes from minutesType for the number of days
                                // received.
                                mMinutesChart.setData(minutesType.getDayCount(total), minutesDatas);
                                mMinutesChart.invalidate();
                            }
                        } else {
                            loadMoreView.setVisibility(View.VISIBLE);
                            loadMoreView.setText(getString(R.string.noData));
                        }
                    }
                }
            } catch (Exception e) {
                // Any parsing exception is logged and ends in the noData text.
                Log.d("tang", "解析错误");
                // Any parse failure anywhere above ends in the noData text, with the chart left
                // visible.
                loadMoreView.setVisibility(View.VISIBLE);
                loadMoreView.setText(getString(R.string.noData));
            }

        }
    }

    /**
     * Scales the ratio to percent, rounds it to at most three decimals, then parses it back to a
     * double before appending "%". For example, 0.1 becomes "10", which prints as "10.0%", and
     * -0.005 prints as "-0.5%".
     */
    public String getFormatChange(double change) {
        DecimalFormat df = new DecimalFormat("#.###");
        return String.format("%s%s", Double.parseDouble(df.format(change * 100)), "%");

    }

    /**
     * The presenter's empty-data and end-of-list callbacks do nothing here, because success itself
     * shows the noData text.
     */
    @Override
    public void noData() {

    }

    @Override
    public void moreEnd() {

    }
}
