/*
 * Loads and draws an intraday minute chart of price and volume, and shows the values under the
 * user's finger in an overlay row. initData must run first: it reads the bundle flags, configures
 * the chart, inflates the overlay and asks the presenter to load data for the bundle's code and
 * SecuType. success parses the response string into MinutesData entries, computes a price range
 * symmetric around the previous close and a volume unit, then hands both to the chart.
 * onValueSelected fills the overlay from the selected entry and shows it in the highlight
 * container, or passes the data to KChartBigActivity.
 */
package com.dalterel.ztc.activity.chart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvirio.mp.chart.markerview.RightMarkerView;
import com.torvirio.mp.chart.markerview.XAxisMarkerView;
import com.torvirio.mp.chart.utils.MyFormatUtils;
import com.torvirio.mp.chart.view.ShinePointView;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.FsBean;
import com.dalterel.ztc.contract.HqFsPresenter;
import com.dalterel.ztc.contract.MinutesType;
import com.dalterel.ztc.contract.MinutesTypeFactory;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MinutesController extends ChartController<String> {

    private static final String TAG = MinutesController.class.getSimpleName();
    private MinutesChart mMinutesChart;

    private TextView tvTimeFs;
    private TextView tvPriceFs;
    private TextView tvChangeFs;
    private TextView tvVolumeFs;

    private TextView tvVolumeTitle;

    /**
     * Largest non-NaN volume among the loaded points; it picks the volume unit and bar formatter
     * divisor in success.
     */
    private float volmax;
    /**
     * Largest absolute distance of any price from the previous close; it sets a y range symmetric
     * around that close.
     */
    private float maxmin;
    private boolean isFullScreen;//小屏是否全屏
    /**
     * Overlay row inflated once and re-added to the highlight container on every selection.
     */
    private View view;
    private boolean isIndex;//是否是指数

    public MinutesController(Activity activity, RelativeLayout rootView,Bundle bundle){
        super(activity,bundle,rootView);
    }


    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_minutes;
    }


    @Override
    public void initData(String... strings) {
        mProgressBar= (ProgressBar) mRootView.findViewById(R.id.progressBar);
        mMinutesChart = (MinutesChart) mRootView.findViewById(R.id.minutesChart);
        // Both flags must be read before initChart and initTabHighLightView, which branch on them.
        isFullScreen = mBundle.getBoolean("fullScreen",false);
        isIndex = "hkindex".equals(mBundle.getString("SecuType"));
        initChart();

        //添加顶部透明框
        initTabHighLightView();

        presenter=new HqFsPresenter(this);
        presenter.loadData(mBundle.getString("code"), mBundle.getString("SecuType"));


    }

    /**
     * 初始化 分时曲线图
     */
    private void initChart() {
        Log.d(TAG, "initChart");
        mMinutesChart.setXAxisLabelColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        mMinutesChart.setGridLineColor(ContextCompat.getColor(getContext(), R.color.underline_color));
        mMinutesChart.setHighLightColor(ContextCompat.getColor(getContext(), R.color.colorGray));
        if(!isFullScreen)
            mMinutesChart.setYLabelColors(ContextCompat.getColor(getContext(), R.color.colorGray));
        else {
            // Full screen gets five label colours to match setLabelCount(5): the false quotation
            // colour twice, gray in the middle, then the true quotation colour twice.
            mMinutesChart.setYLabelColors(BaseApplication.getInstance().getQuotationColor(false), BaseApplication.getInstance().getQuotationColor(false) , ContextCompat.getColor(getContext(), R.color.colorGray), BaseApplication.getInstance().getQuotationColor(true), BaseApplication.getInstance().getQuotationColor(true));
        }
        // The left axis shows prices with two decimals and the right axis shows the same scale as
        // a percentage.
        mMinutesChart.setAxisLeftValueFormatter(new YValueFormatter("#0.00"));
        mMinutesChart.setAxisRightValueFormatter(new YValueFormatter("#0.00%"));
        mMinutesChart.setDrawBorder(ContextCompat.getColor(getContext(), R.color.underline_color) , 0.5f);
        mMinutesChart.setLabelCount(5);
        mMinutesChart.setYAxisOffset(2.5f);
        // With no top spacing, the tallest volume bar reaches the top of the bar area.
        mMinutesChart.getBarChart().getAxisLeft().setSpaceTop(0f);
        mMinutesChart.setYLabelStatic(true);
        mMinutesChart.setLRMarkerView(new LeftMarkerView("timeline", getContext(), R.layout.share_marker_view , isFullScreen, "#0.00"), new RightMarkerView("timeline", getContext(), R.layout.share_marker_view ,isFullScreen, "#0.00") , new XAxisMarkerView(getContext() , R.layout.share_marker_view,  "minutes"));
        mMinutesChart.setHighLightCircle(new HightCircleMarkerView(getContext() ,ContextCompat.getColor(getContext(), R.color.highlight)));
        mMinutesChart.setShinePointView(new ShinePointView(getContext() , ContextCompat.getColor(getContext(), R.color.color339dff)));

        mMinutesChart.setDrawLinePathFillEnabled(true);
        mMinutesChart.setOnChartGestureListener(this);
        mMinutesChart.setOnMarketSelectValueListener(this);
        // Larger axes and volume-axis labels appear only in full screen; the small chart instead
        // caps its line chart at 2 left and 3 right custom labels.
        mMinutesChart.getLineChart().getAxisLeft().setBig(isFullScreen);
        mMinutesChart.getLineChart().getAxisRight().setBig(isFullScreen);
        mMinutesChart.getBarChart().getAxisLeft().setDrawLabels(isFullScreen);
        if(!isFullScreen){
            mMinutesChart.getLineChartAxisLeft().setCustomLabelCount(2);
            mMinutesChart.getLineChartAxisRight().setCustomLabelCount(3);
        }
        mMinutesChart.getBarChart().getAxisLeft().setBig(isFullScreen);
        mMinutesChart.setFullScreen(isFullScreen);
        // The refresh button exists only in full screen; success makes it visible once a chart has
        // been drawn.
        if(isFullScreen) {
            initRefreshButton();
            mMinutesChart.getLineChart().setButtonView(refreshView);
            mMinutesChart.setYAxixPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        }
    }

    /**
     * 添加高亮时显示的透明View
     */
    private void initTabHighLightView(){
        view = View.inflate(mActivity, R.layout.layout_kchart_indicator_fs, null);
        tvTimeFs = (TextView) view.findViewById(R.id.tv_time_fs);
        tvPriceFs = (TextView) view.findViewById(R.id.tv_price_fs);
        //小屏，指数需要调整价格的weight
        if (!isFullScreen && isIndex) {

            // In the small index layout the last column shows turnover instead of volume, so the
            // price column is widened to weight 1.75.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvPriceFs.getLayoutParams();
            lp.weight = 1.75f;
            tvPriceFs.setLayoutParams(lp);
        }
        tvChangeFs = (TextView) view.findViewById(R.id.tv_change_fs);
        tvVolumeFs = (TextView) view.findViewById(R.id.tv_volume_fs);
        tvVolumeTitle= (TextView) view.findViewById(R.id.tv_volume_title);
        // Match-parent params let the row fill whichever highlight container it is added to.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onValueSelected(int xIndex , Entry klineEntry, Entry affilateEntry) {
        super.onValueSelected(xIndex , klineEntry, affilateEntry);
        // Nothing is shown unless the entry exists and carries a MinutesData payload built in
        // success.
        if(klineEntry != null) {
            MinutesData info = (MinutesData) klineEntry.getData();
            if (info != null) {
                tvTimeFs.setText(info.time);
                tvPriceFs.setText(info.getPriceString());
                Log.d("TAG", info.getChange());
                tvChangeFs.setText(info.getChange());
                // The change string without its percent sign decides the colour of both the price
                // and change texts.
                ColorUtil.with(mActivity).load(info.getChange().replace("%",""), tvPriceFs, tvChangeFs);
                // A NaN volume is shown as the literal "0股" instead of being formatted.
                boolean isNaN = Double.valueOf(info.getVolume()).isNaN();
                tvVolumeFs.setText(isNaN ? String.valueOf("0股") : DataFormatter.getVolFormat(info.getVolume()));
                // For an index on the small screen, the volume slot is relabelled and filled with
                // turnover, replacing the volume text just set.
                if(isIndex && !isFullScreen) {
                    tvVolumeTitle.setText(mActivity.getString(R.string.Turnover));
                    isNaN = Double.valueOf(info.getValue()).isNaN();
                    tvVolumeFs.setText(isNaN ? String.valueOf("0") : DataFormatter.getValueFormat(info.getValue()));
                }

                // When this controller has no highlight container, the full-screen activity
                // receives the data and shows it itself.
                if(mHighLightContainer != null) {
                    mHighLightContainer.removeAllViews();
                    mHighLightContainer.addView(view);
                }else if (mActivity instanceof KChartBigActivity){
                    ((KChartBigActivity)mActivity).onValueSelected(info);
                }
            }
        }
    }

    @Override
    public void success(String result) {
        Log.d(TAG, "success ........ TimerFragment");
        mMinutesChart.setVisibility(View.VISIBLE);
        List<MinutesData> entries = new ArrayList<>();
        // The fixed "SH" session type supplies both the x-axis time labels and the minute count
        // passed to setData.
        MinutesType minutesType = MinutesTypeFactory.getType("SH");
        //传入分时图的X轴上要显示的时间
        mMinutesChart.setShowLabels(minutesType.getShowTimeLabels());

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result)).getJSONObject("data");
            // A response flagged nodata "1" leaves the chart visible with the no-data text and
            // stops before any parsing.
            if (jsonObject == null || "1".equals(jsonObject.optString("nodata"))) {
                mMinutesChart.setVisibility(View.VISIBLE);
                mMinutesChart.setNoDataText(mActivity.getString(R.string.noData));
                return;
            }
            //最大值
            float max = (float) jsonObject.getDouble("max");
            //最小值
            float min = (float) jsonObject.getDouble("min");
            //前一天收盘价
            float prev = (float) jsonObject.getDouble("prev");

            // The point list is parsed again from the same raw string, separately from the max,
            // min and prev fields read above.
            List<FsBean> fs = HqFsPresenter.requestSuccessFinished(result);

            if (fs == null || fs.isEmpty()) {
                mMinutesChart.setVisibility(View.VISIBLE);
                mMinutesChart.setNoDataText(mActivity.getString(R.string.noData));
                return;
            }

            maxmin = 0;
            volmax = 0;
            int size = fs.size();
            for (int i = 0; i < size; i++) {
                MinutesData data = new MinutesData();
                // A price that cannot be parsed throws here, and the outer catch turns the whole
                // load into the no-data state.
                float price = Float.parseFloat(fs.get(i).getPrice());
                //分时时间
                data.setMinute(fs.get(i).getMinute());
                //分时价格
                data.setPrice(price);

                //分时价格字符串
                data.setPriceString(fs.get(i).getPrice());

                //分时涨幅
                data.setChange(MyFormatUtils.getConvertChange(2, fs.get(i).getChange()));
                data.setChangeL(DataFormatter.convertChangeLTitle(mActivity , fs.get(i).getChangeL()));
                //分时成交量
                data.setVolume((float) fs.get(i).getVolume());
                //分时成交额
                data.setValue((float) fs.get(i).getValue());

                String color = fs.get(i).getColor_flag();
                int color1 = BaseApplication.getInstance().getQuotationColor(true);
                int color2 = BaseApplication.getInstance().getQuotationColor(false);
                // Only the flag "up" gets the true quotation colour; every other value, including
                // null, gets the false one.
                data.color = "up".equals(color) ? color1 : color2;

                //分时成交价
                data.chengjiaojia = price;
                //分时成交量
                data.chengjiaoliang = (float) fs.get(i).getVolume();

                //分时涨幅
                data.percentage = (price - prev) / prev;

                //时间截取
                data.time = fs.get(i).getAxisData().substring(10).trim();

                //求最高价和最低价
                if (price > max) {
                    max = price;
                }

                if (price < min) {
                    min = price;
                }
                //计算与昨收价的最大差值
                double distance = price - prev;
                // maxmin and volmax are fields and are reset before this loop, so each load
                // keeps only the largest value from its own data.
                if (Math.abs(distance) > maxmin) {
                    // E.g. prev 10 with prices 9.8 and 10.3 leaves maxmin at 0.3, since 0.3 beats
                    // 0.2.
                    maxmin = (float) Math.abs(distance);
                }
                // A NaN volume is only logged and left out of volmax; the point is still added to
                // the entries.
                if (Double.isNaN(data.chengjiaoliang)) {
                    Log.e("TangZongCai", "NAN的位置" + i);
                } else {
                    volmax = Math.max(data.chengjiaoliang, volmax);
                }
                entries.add(data);

            }

            // A day where every price equals the previous close would give a zero range, so a 2%
            // band is used instead: prev 10 gives 0.2, i.e. 9.8 to 10.2.
            if (maxmin == 0) {
                maxmin = prev * 0.02f;
            }


            // The unit from volmax sets the divisor: 10^4 for 万股, 10^8 for 亿股, otherwise 1, so the
            // bar labels match the unit text.
            String volUnit = DataFormatter.getVolJishu(volmax);
            int decimal = 0;
            if (volUnit.equals("万股")) {
                decimal = 4;
            } else if (volUnit.equals("亿股")) {
                decimal = 8;
            }
            mMinutesChart.setBarValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10.0, decimal)));
            mMinutesChart.setBarMaxText(volUnit);
            // The price range is prev ± maxmin and the percent range ± maxmin / prev; prev 10 and
            // maxmin 0.3 give 10.3 to 9.7 and +3% to −3%.
            mMinutesChart.setMaxMin(maxmin + prev, prev - maxmin, maxmin / prev, -maxmin / prev, 5f);
            // The previous close is the baseline the price line is drawn against.
            mMinutesChart.setBaseLine(prev);
            // The minute count is the full session length from the session type, not the number of
            // entries loaded so far.
            mMinutesChart.setData(minutesType.getMinutesCount(), entries);
            mMinutesChart.invalidate();

            if(refreshView != null)
                refreshView.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            Log.d("tang", "解析错误");
            mMinutesChart.setVisibility(View.VISIBLE);
            mMinutesChart.setNoDataText(mActivity.getString(R.string.noData));
        }
    }
}
