/*
 * Shows a security's intraday minute chart. initData reads the code, SecuType and isBig arguments,
 * creates an HqFsPresenter, styles the chart and inflates the indicator views; then lazyLoad asks
 * the presenter for data. The presenter answers through success with a JSON string, which is
 * turned into MinutesData points, a price range set evenly around the previous close and a volume
 * unit, all handed to the chart. Chart callbacks copy the selected minute into the indicator
 * views, hide or show the refresh button, and on double tap open KChartBigActivity. The loaded
 * flag set in success decides whether lazyLoad fetches and whether auto refresh and the timer run.
 */
package com.dalterel.ztc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.torvirio.mp.chart.charts.MinutesChart;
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
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.chart.KChartBigActivity;
import com.dalterel.ztc.bean.FsBean;
import com.dalterel.ztc.bean.StockInfoBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.contract.HqFsPresenter;
import com.dalterel.ztc.contract.MinutesType;
import com.dalterel.ztc.contract.MinutesTypeFactory;
import com.dalterel.ztc.inter.RealTimeBasicInformation;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.magicindicator.buildins.UIUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 分时图
 */
public class TimerChartFragment extends LazyFragment implements ICommonView<String>, OnMarketSelectValueListener, OnChartGestureListener {
    private static final String LOG = TimerChartFragment.class.getSimpleName();
    /**
     * Filled in by the view binder and set back to null when unbinding.
     */
    @Bind(R.id.minutesChart)
    MinutesChart mMinutesChart;
    @Bind(R.id.tv_loadmore)
    TextView loadMoreView;

    /**
     * Created once in initData and reused by lazyLoad and onRefresh.
     */
    private HqFsPresenter presenter;
    private String secuType;
    private String secucode;
    /**
     * Read from the isBig argument; when true, initChart adds the refresh button to the chart.
     */
    private boolean isBig = false;
    /**
     * Inflated in initTabHighLightView; the four TextViews below come from it and receive the
     * values of the minute the user selects.
     */
    private View view;
    private TextView tvTimeFs;
    private TextView tvPriceFs;
    private TextView tvChangeFs;
    private TextView tvVolumeFs;
    /**
     * Largest volume among the parsed minutes; it is reset to 0 at the start of each parse in
     * success and picks the bar unit.
     */
    private float volmax;
    /**
     * Largest absolute distance of any minute's price from the previous close; it is reset to 0 in
     * each parse and sets the half-width of the price range.
     */
    private float maxmin;
    /**
     * Only created when isBig is true and null otherwise, so every use checks for null first.
     */
    private ImageView refreshImageView;

    @Override
    protected int setLayout() {
        return R.layout.chartlib_time;
    }

    /**
     * The order matters: the presenter and chart must exist before lazyLoad, which may call
     * presenter.loadData at once. The fragment needs arguments, because a missing bundle makes
     * getArguments return null and the first read throws.
     */
    @Override
    protected void initData() {
        Log.d(LOG, "initData");
        secucode = getArguments().getString("code");
        secuType = getArguments().getString("SecuType");
        isBig = getArguments().getBoolean("isBig");
        if (presenter == null) {
            presenter = new HqFsPresenter(this);
        }
        initChart();
        initTabHighLightView();
        lazyLoad();
    }

    /**
     * The layout is inflated with no parent, so layout params are set by hand to fill both
     * dimensions.
     */
    private void initTabHighLightView() {
        view = View.inflate(getActivity(), R.layout.layout_kchart_indicator_fs, null);
        tvTimeFs = (TextView) view.findViewById(R.id.tv_time_fs);
        tvPriceFs = (TextView) view.findViewById(R.id.tv_price_fs);
        tvChangeFs = (TextView) view.findViewById(R.id.tv_change_fs);
        tvVolumeFs = (TextView) view.findViewById(R.id.tv_volume_fs);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
    }

    private void initChart() {
        Log.d(LOG, "initChart");
        mMinutesChart.setXAxisLabelColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setGridLineColor(ContextCompat.getColor(getContext(), R.color.underline_color));
        mMinutesChart.setHighLightColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setYLabelColors(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setAxisLeftValueFormatter(new YValueFormatter("#0.00"));
        // The right axis is formatted as a percentage because success gives it the ratio range
        // maxmin / lastClose rather than prices.
        mMinutesChart.setAxisRightValueFormatter(new YValueFormatter("#0.00%"));
        mMinutesChart.setDrawBorder(ContextCompat.getColor(getContext(), R.color.underline_color), 0.5f);
        mMinutesChart.setLabelCount(5);
        mMinutesChart.setYAxisOffset(2f);
        mMinutesChart.setYLabelStatic(true);
        mMinutesChart.setLRMarkerView(new LeftMarkerView("timeline", getContext(), R.layout.share_marker_view, false, "#0.00"),
                new RightMarkerView("timeline", getContext(), R.layout.share_marker_view, false, "#0.00"),
                new XAxisMarkerView(getContext(), R.layout.share_marker_view, "minutes"));
        mMinutesChart.setHighLightCircle(new HightCircleMarkerView(getContext(), ContextCompat.getColor(getContext(), R.color.highlight)));
        mMinutesChart.setShinePointView(new ShinePointView(getContext(), ContextCompat.getColor(getContext(), R.color.color339dff)));
        mMinutesChart.setDrawLinePathFillEnabled(true);
        // This fragment takes both gesture callbacks (double tap) and selection callbacks
        // (onValueSelected and onValueNothing) from the chart.
        mMinutesChart.setOnChartGestureListener(this);
        mMinutesChart.setOnMarketSelectValueListener(this);

        if (isBig) {
            initRefreshButton();
        }
    }

    /**
     * 初始化刷新按钮
     */
    private void initRefreshButton() {
        // The button sits at the bottom end of the chart with a 25 dp bottom margin and an 8 dp
        // end margin.
        refreshImageView = new ImageView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = UIUtil.dip2px(getContext(), 25);
        params.rightMargin = UIUtil.dip2px(getContext(), 8);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        refreshImageView.setImageResource(R.mipmap.ic_stock_refresh);
        refreshImageView.setLayoutParams(params);
        refreshImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh is handed to KChartBigActivity; with any other host a click does
                // nothing.
                if (getActivity() instanceof KChartBigActivity) {
                    ((KChartBigActivity) getActivity()).clickRefresh();
                }
            }
        });
        mMinutesChart.setExtraView(refreshImageView);
    }

    @Override
    public void lazyLoad() {
        // Fetches only when the LazyFragment flags say the view is ready and visible and no load
        // has succeeded yet. Because success sets loaded before parsing, a failed parse still
        // counts as loaded, and only onRefresh fetches again.
        if (isPrepared && isVisible && !isLoaded()) {
            Log.d(LOG, "lazyLoad");
            // The text view doubles as a loading indicator until success hides it.
            loadMoreView.setVisibility(View.VISIBLE);
            presenter.loadData(secucode, secuType);
        }
    }

    @Override
    public boolean isVisibleAutoRefresh() {
        // Auto refresh, like the timer below, only starts after the first successful load.
        return isLoaded();
    }

    @Override
    public boolean startTimer() {
        return isLoaded();
    }

    /**
     * Unlike lazyLoad this skips the loaded check: it hides the chart and shows the text view
     * until success swaps them back.
     */
    @Override
    public void onRefresh() {
        Log.d(LOG, "onRefresh.........TimerFragment");
        loadMoreView.setVisibility(View.VISIBLE);
        mMinutesChart.setVisibility(View.GONE);
        presenter.loadData(secucode, secuType);
    }

    @Override
    public void onValueSelected(int xIndex, Entry klineEntry, Entry affilateEntry) {
        // The entry's data is cast to MinutesData, the type success passes to setData.
        if (klineEntry != null) {
            MinutesData info = (MinutesData) klineEntry.getData();
            if (info != null) {
                tvTimeFs.setText(info.time);
                tvPriceFs.setText(info.getPrice() + "");
                // The change text reaches ColorUtil with its % sign removed, along with the price
                // and change views.
                Log.d("TAG", info.getChange());
                tvChangeFs.setText(info.getChange());
                ColorUtil.with(activity)
                        .load(info.getChange().replace("%", ""), tvPriceFs, tvChangeFs);
                // A NaN volume shows "0股" instead of going through the volume formatter.
                boolean isNaN = Double.valueOf(info.getVolume()).isNaN();
                if (isNaN) {
                    tvVolumeFs.setText("0股");
                } else {
                    tvVolumeFs.setText(DataFormatter.getVolFormat(info.getVolume()));
                }
                // The refresh button is hidden while a point is highlighted; onValueNothing shows
                // it again.
                if (refreshImageView != null) {
                    refreshImageView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Callback that indicates that nothing has been selected
     */
    @Override
    public void onValueNothing() {
        if (refreshImageView != null) {
            refreshImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Long press, single tap, fling, scale and translate are left empty; of the gestures only
     * double tap is acted on.
     */
    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        // Acts only when the host is a KChartActivity. That host must also implement
        // RealTimeBasicInformation and return a StockInfoBean, which is passed on with code,
        // SecuType and tab index 0.
        Activity activity = getActivity();
        if (activity != null && activity instanceof KChartActivity) {
            Intent intent = new Intent(getContext(), KChartBigActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("code", secucode);
            bundle.putString("SecuType", secuType);
            bundle.putInt(Constant.tabIndex_K, 0);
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
     * The progress and no-data callbacks stay empty; success shows the loading and no-data states
     * through loadMoreView.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void success(String result) {
        // setLoaded(true) runs before any parsing, so even a failed parse stops lazyLoad from
        // fetching again.
        Log.d(LOG, "success ........ TimerFragment");
        setLoaded(true);
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.GONE);
            mMinutesChart.setVisibility(View.VISIBLE);
            List<MinutesData> minutesDatas = new ArrayList<>();
            // The type is fixed to "SH", so the time labels and the slot count passed to setData
            // come from it whatever secuType holds.
            MinutesType minutesType = MinutesTypeFactory.getType("SH");
            mMinutesChart.setShowLabels(minutesType.getShowTimeLabels());
            try {
                // A missing "data" object makes getJSONObject throw, which ends in the catch below
                // and shows the no-data text.
                JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                if (jsonObject == null) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    loadMoreView.setText(getString(R.string.noData));
                    return;
                } else if (jsonObject.optString("nodata") != null && jsonObject.optString("nodata").equals("1")) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    loadMoreView.setText(getString(R.string.noData));
                    return;
                }
                float max = (float) jsonObject.getDouble("max");
                float min = (float) jsonObject.getDouble("min");
                // A prev of 0 makes the percentage and ratio divisions below yield infinite or NaN
                // floats rather than throwing.
                float lastClose = (float) jsonObject.getDouble("prev"); //昨收
                // Parses the same response string again, this time into the per-minute list; a
                // null result shows the no-data text.
                List<FsBean> minuteList = HqFsPresenter.requestSuccessFinished(result);
                if (minuteList != null) {
                    int count = minuteList.size();
                    float currentPrice = 0f;
                    maxmin = 0f;
                    volmax = 0f;
                    for (int i = 0; i < count; i++) {
                        MinutesData minutesData = new MinutesData();
                        // A price that does not parse throws NumberFormatException, which the
                        // catch turns into the no-data text for the whole load.
                        currentPrice = Float.parseFloat(minuteList.get(i).getPrice());
                        minutesData.setMinute(minuteList.get(i).getMinute()); //某分钟数
                        minutesData.setPrice(currentPrice);
                        minutesData.setChange(getFormatChange( minuteList.get(i).getChange()));
                        minutesData.setChangeL(minuteList.get(i).getChangeL());
                        minutesData.setVolume((float) minuteList.get(i).getVolume());
                        minutesData.setValue((float) minuteList.get(i).getValue());
                        double changeL = Double.parseDouble(minuteList.get(i).getChangeL());
                        // A changeL of zero or more gets toolbar_color and a negative one gets
                        // colorBlue.
                        minutesData.color = ContextCompat.getColor(getContext(), changeL >= 0 ? R.color.toolbar_color : R.color.colorBlue);
                        minutesData.setChangeL(minuteList.get(i).getChangeL());
                        minutesData.chengjiaojia = currentPrice;
                        minutesData.chengjiaoliang = (float) minuteList.get(i).getVolume();
                        // A fraction, not a percent: a price of 10.5 against a close of 10 gives
                        // 0.05.
                        minutesData.percentage = (currentPrice - lastClose) / lastClose;
                        // Keeps the trimmed text after the first ten characters. A string shorter
                        // than ten characters throws and ends in the catch.
                        minutesData.time = minuteList.get(i).getAxisData().substring(10).trim();
                        if (currentPrice > max) {
                            max = currentPrice;
                        }
                        if (currentPrice < min) {
                            min = currentPrice;
                        }
                        // Example: with a close of 10 and prices 10.3 and 9.6, the distances are
                        // 0.3 and 0.4, so maxmin ends at 0.4.
                        double cha = currentPrice - lastClose;
                        // maxmin and volmax are reset before each load, so the price range and
                        // volume scale follow the current data.
                        if (Math.abs(cha) > maxmin) {
                            maxmin = (float) Math.abs(cha);
                        }
                        volmax = Math.max(minutesData.chengjiaoliang, volmax);
                        minutesDatas.add(minutesData);
                    }
                    // Only reached with a non-null but empty list, which still shows the no-data
                    // text.
                    if (minutesDatas.isEmpty()) {
                        loadMoreView.setVisibility(View.VISIBLE);
                        loadMoreView.setText(getString(R.string.noData));
                    } else {
                        // A flat session keeps maxmin at 0, so 2% of the close is used: a close of
                        // 10 gives 0.2, a range of 9.8 to 10.2 and ±0.02 on the ratio axis.
                        if (maxmin == 0) {
                            maxmin = lastClose * 0.02f;
                        }
                        String jishu = DataFormatter.getVolJishu(volmax);
                        // The bar divisor is 10 to the power js. 万股 gives 10000 and 亿股 gives
                        // 100000000. Any other unit leaves js at 0, so values are shown as they are.
                        int js = 0;
                        if (jishu.equals("万股")) {
                            js = 4;
                        } else if (jishu.equals("亿股")) {
                            js = 8;
                        }
                        loadMoreView.setVisibility(View.GONE);
                        mMinutesChart.setBarValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10, js)));
                        mMinutesChart.setBarMaxText(jishu);
                        // The range is symmetric around the close: a close of 10 and maxmin of 0.4
                        // give 10.4 and 9.6 on the left and 0.04 and -0.04 on the right.
                        mMinutesChart.setMaxMin(maxmin + lastClose, lastClose - maxmin, maxmin / lastClose, -maxmin / lastClose, 5);
                        mMinutesChart.setBaseLine(lastClose);
                        // The chart gets the type's full minute count along with however many
                        // points were parsed.
                        mMinutesChart.setData(minutesType.getMinutesCount(), minutesDatas);
                        mMinutesChart.invalidate();
                    }
                } else {
                    loadMoreView.setVisibility(View.VISIBLE);
                    loadMoreView.setText(getString(R.string.noData));
                }
            } catch (Exception e) {
                // Any parse or conversion failure lands here; loaded stays true and the chart was
                // already made visible above.
                Log.d("tang", "解析错误");
                loadMoreView.setVisibility(View.VISIBLE);
                loadMoreView.setText(getString(R.string.noData));
            }
        }
    }
    /**
     * Formats up to three decimals with trailing zeros dropped and adds %, for example 1.23456
     * gives "1.235%" and 2.0 gives "2%". The decimal separator follows the default locale.
     */
    public String getFormatChange(double change){
        DecimalFormat df = new DecimalFormat("#.###");
        return String.format("%s%s", df.format(change),"%");
    }

    @Override
    public void moreEnd() {

    }
}
