/*
 * Shows a candlestick chart with a volume bar chart below it for one security, whose code,
 * security type, period type and big-mode flag come from the fragment arguments. A load starts in
 * lazyLoad or onRefresh and runs through the delayed onRefreshTask. That task either draws a list
 * cached in mCacheMap under getKey or asks the presenter, whose success callback caches the list
 * and draws it. drawK turns each row into KLineData and MinutesData held in shared fields, then
 * top() draws the candles and bottom() the volume bars from them. Touch callbacks fill a header of
 * value views and toggle the refresh button and the price-adjustment selector.
 */
package com.dalterel.ztc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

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
import com.torvirio.mp.chart.listener.OnChartGestureListener;
import com.torvirio.mp.chart.listener.OnMarketSelectValueListener;
import com.torvirio.mp.chart.markerview.HightCircleMarkerView;
import com.torvirio.mp.chart.markerview.LeftMarkerView;
import com.torvirio.mp.chart.markerview.MAMarkerView;
import com.torvirio.mp.chart.markerview.XAxisMarkerView;
import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.chart.KChartBigActivity;
import com.dalterel.ztc.activity.chart.KLineCombinedChart;
import com.dalterel.ztc.bean.KLineBean;
import com.dalterel.ztc.bean.KListInBean;
import com.dalterel.ztc.bean.PopBean;
import com.dalterel.ztc.bean.StockInfoBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.contract.HqKLinePresenter;
import com.dalterel.ztc.event.StopRefresh;
import com.dalterel.ztc.fragment.constant.ChartType;
import com.dalterel.ztc.inter.RealTimeBasicInformation;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.PopMenu;
import com.dalterel.ztc.util.color.ColorUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChartFragment extends LazyFragment implements OnMarketSelectValueListener, OnChartGestureListener,
		ICommonView<KLineBean> {
	private static final String TAG = ChartFragment.class.getSimpleName() + "tang";
	@Bind(R.id.klineChart)
	KLineCombinedChart mKLineCombinedChart;
	@Bind(R.id.tv_loadmore)
	TextView loadMoreView;
	/**
	 * fqType is never read from the arguments; getFqType copies it from the host activity before
	 * each load and key computation.
	 */
	private String type, fqType, secuType, secucode;
	/**
	 * Big mode adds a refresh button to the chart and hides the adjustment selector; otherwise the
	 * axes get fixed label counts and the selector is set up.
	 */
	private boolean isBig = false;
	private View view;
	@Bind(R.id.progressBar)
	ProgressBar mProgressbar;
	private ImageView refreshImageView;
	/**
	 * These views belong to the layout inflated by initTabHighLightView and are filled only by
	 * onValueSelected.
	 */
	TextView tvOpenK, tvGaoK, tvLiangK, tvShouK, tvDiK, tvZhenfuK, tvEK, tvZhangDieK;//顶部数值
	@Bind(R.id.tv_fq)
	TextView tvFq;//复权
	private PopMenu popMenu;
	private String fuText;
	private ArrayList<PopBean> popList;

	/**
	 * Key is the hash built by getKey from code, adjustment and period. A list is stored only by
	 * success, and no shown code removes entries.
	 */
	private SparseArray<List<KListInBean>> mCacheMap = new SparseArray<>();

	/**
	 * Rows drawn by drawK, set either from a cache hit in onRefreshTask or from a fresh success
	 * response.
	 */
	private List<KListInBean> kCacheList;

	@Override
	protected int setLayout() {
		return R.layout.chart_stock_k_chart;
	}

	/**
	 * Delay in milliseconds before onRefreshTask runs, used by lazyLoad and by onRefresh on a page
	 * not yet loaded.
	 */
	private int delayTime = 300;

	/**
	 * The arguments must be present, since getArguments() is dereferenced directly. type and isBig
	 * are read before initChart because the chart's date formatters and the big-mode branch depend
	 * on them. The presenter is created only once, so repeated calls reuse it.
	 */
	@Override
	protected void initData() {
		secucode = getArguments().getString("code");
		secuType = getArguments().getString("SecuType");
		type = getArguments().getString("type");
		isBig = getArguments().getBoolean("isBig");
		if (presenter == null) {
			presenter = new HqKLinePresenter(this);
		}
		Log.d("TaskFragment","ChartFrment..................initData");
		initChart();
		initTabHighLightView();
		mKLineCombinedChart.setDrawYLabels(true);
		lazyLoad();
	}

	//弹出pop
	private AdapterView.OnItemClickListener popMenuItemClickListener = new AdapterView.OnItemClickListener(){
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			popMenu.dismiss();
		}
	};

	@Override
	public void lazyLoad() {
		Log.d(TAG,"lazyLoad()");
		// After success has marked the page loaded, later calls do nothing, so a repeat visit
		// reuses what is already drawn.
		if (isPrepared && isVisible && !isLoaded()){
			showProgressBarView();
			getFqType();

			// The load runs later in onRefreshTask, which checks the cache before it calls the
			// presenter.
			handler.postDelayed(onRefreshTask, delayTime);
		}
	}

	/**
	 * If the host is neither type, fqType keeps its previous value and may stay null, which getKey
	 * then formats as the text "null".
	 */
	private void getFqType() {
		if (getActivity() instanceof RealTimeBasicInformation) {
			fqType = ((RealTimeBasicInformation) getActivity()).getFqType();
		} else if (getActivity() instanceof KChartBigActivity) {
			fqType = ((KChartBigActivity) getActivity()).getFqType();
		}
	}

	//顶部数值
	private void initTabHighLightView() {
		view = View.inflate(getActivity(), R.layout.layout_kchart_indicator_k, null);
		tvOpenK = (TextView) view.findViewById(R.id.tv_open_k);
		tvGaoK = (TextView) view.findViewById(R.id.tv_gao_k);
		tvZhangDieK = (TextView) view.findViewById(R.id.tv_zhangdie_k);
		tvLiangK = (TextView) view.findViewById(R.id.tv_liang_k);
		tvShouK = (TextView) view.findViewById(R.id.tv_shou_k);
		tvDiK = (TextView) view.findViewById(R.id.tv_di_k);
		tvZhenfuK = (TextView) view.findViewById(R.id.tv_zhenfu_k);
		tvEK = (TextView) view.findViewById(R.id.tv_e_k);
		LinearLayout.LayoutParams layoutParams = new
				LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(layoutParams);
	}

	/**
	 * 初始化图表
	 */
	private void initChart() {
		// Runs first in initData. It configures colors, formatters and marker views, then clears
		// old candles and resets the lower chart before any data arrives.
		mKLineCombinedChart.setDrawYLabels(true);
		//显示X坐标
		mKLineCombinedChart.setDrawXLabels(true);
		//设置上下左右滑动默认
		mKLineCombinedChart.setTouchEnable(true);
		//设置ma线
		mKLineCombinedChart.setMAColor(
				ContextCompat.getColor(getContext(), R.color.ma5),
				ContextCompat.getColor(getContext(), R.color.ma10),
				ContextCompat.getColor(getContext(), R.color.ma20));
		//设置十字线颜色
		mKLineCombinedChart.setHighlightColor(ContextCompat.getColor(getContext(), R.color.colorGray));
		//设置边框
		mKLineCombinedChart.setDrawBorder(ContextCompat.getColor(getContext(), R.color.underline_color), 0.5f);
		mKLineCombinedChart.setGridLineColor(ContextCompat.getColor(getContext(), R.color.underline_color));
		mKLineCombinedChart.setXAxisLabelColor(ContextCompat.getColor(getContext(), R.color.colorGray));
		mKLineCombinedChart.setYAxixLabelColor(ContextCompat.getColor(getContext(), R.color.colorGray));
		mKLineCombinedChart.setYValueFormatter(new YValueFormatter("#0.00"));
		mKLineCombinedChart.setYAxixPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);//纵坐标值位置
		mKLineCombinedChart.setIncreasingPaintStyle(Paint.Style.FILL);
		mKLineCombinedChart.setDecreasingPaintStyle(Paint.Style.FILL);
		//X轴刻度值 日月年显示
		mKLineCombinedChart.setXAxisValueFormat(new DateFormatter(type));
		//自定义marker
		mKLineCombinedChart.setValueMarkerView(new MAMarkerView(getContext(), R.layout.mamarkerview, false));
		mKLineCombinedChart.setLMarkerView(new LeftMarkerView("kline", getContext(), R.layout.share_marker_view, false, "#0.00"));
		mKLineCombinedChart.setHighLightCircle(new HightCircleMarkerView(getContext(), ContextCompat.getColor(getContext(), R.color.highlight)));
		mKLineCombinedChart.setXMarkerView(new XAxisMarkerView(getContext(), R.layout.share_marker_view, type));
		mKLineCombinedChart.setOnChartGestureListener(this);
		mKLineCombinedChart.setOnMarketSelectValueListener(this);
		mKLineCombinedChart.clearKLineData();
		mKLineCombinedChart.restoreAffilateChart();
		mKLineCombinedChart.getKLineChart().getXAxis().setLineChart(true);
		//横屏
		if (isBig) {
			initRefreshButton();
		} else {
			mKLineCombinedChart.getKLineChart().getAxisLeft().setCustomLabelCount(2);
			mKLineCombinedChart.getKLineChart().getAxisRight().setCustomLabelCount(3);

			initFqView();
		}
	}

	//初始化刷新
	private void initRefreshButton() {
		// The null check keeps a repeated initChart from adding a second button.
		if (refreshImageView == null) {
			refreshImageView = new ImageView(getContext());
			refreshImageView.setImageResource(R.mipmap.ic_stock_refresh);
			refreshImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (getActivity() instanceof KChartBigActivity) {
						((KChartBigActivity) getActivity()).clickRefresh();
					}
				}
			});
			mKLineCombinedChart.getKLineChart().setButtonView(refreshImageView);
		}
	}

	private void initFqView() {
		// For "hkindex" and big mode, fuText stays null. fqChang uses that to skip relabelling,
		// and the visibility toggles elsewhere use the same condition.
		if ("hkindex".equals(secuType) || isBig) {
		} else {
			fuText = getString(R.string.bfq);//默认不复权
			initPop();
			setText();//设置复权
		}
	}

	/**
	 * Builds fuText plus a three-character placeholder and covers that placeholder with the ic_fq
	 * drawable. For example, a two-character fuText gives the span range 2 to 5. setBounds is
	 * needed because ImageSpan draws the drawable at its bounds, and empty bounds would draw
	 * nothing.
	 */
	private void setText() {
		Drawable nav = ContextCompat.getDrawable(getContext(), R.mipmap.ic_fq);
		nav.setBounds(0, 0, nav.getIntrinsicWidth(), nav.getIntrinsicHeight());
		ImageSpan span = new ImageSpan(nav, ImageSpan.ALIGN_BASELINE);
		String msg = fuText + "img";
		SpannableString ss = new SpannableString(msg);
		ss.setSpan(span, fuText.length(), msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvFq.setText(ss);
	}

	/**
	 * The menu offers three adjustment codes, qfq, hfq and bfq. On each click it is told the
	 * current fqType so that entry is marked before it opens.
	 */
	private void initPop() {
		popList = new ArrayList<>();
		popList.add(new PopBean(getContext().getString(R.string.qfq), "qfq"));
		popList.add(new PopBean(getContext().getString(R.string.hfq), "hfq"));
		popList.add(new PopBean(getContext().getString(R.string.bfq), "bfq"));
		popMenu = new PopMenu(getContext(), popList);
		tvFq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popMenu.setCurrentId(fqType);
				popMenu.showAsDropDown(tvFq);

			}
		});
		popMenu.setOnItemClickListener(popMenuItemClickListener);
	}

	/**
	 * 数据按点选中时
	 *
	 * @param xIndex          索引
	 * @param klineEntry      KLineEntry
	 * @param affilateEntry   MinutesEntry
	 */
	@Override
	public void onValueSelected(int xIndex, Entry klineEntry, Entry affilateEntry) {
		// The cast needs the selected entry to carry a KLineData built from drawK's rows.
		KLineData info = (KLineData) klineEntry.getData();
		tvOpenK.setText(String.valueOf(info.open));
		tvGaoK.setText(String.valueOf(info.high));
		tvZhangDieK.setText(info.getChange());
		// The change text without its percent sign decides the color ColorUtil applies to the
		// change view.
		ColorUtil.with(getActivity()).load(info.getChange().replace("%", ""), tvZhangDieK);
		// A volume formatting failure is only logged, so the volume view keeps its previous text.
		try {
			tvLiangK.setText(DataFormatter.getVolFormat(info.getVolume()));//成交量单位
		} catch (Exception e) {
			Logger.d("......");
		}
		tvShouK.setText(String.valueOf(info.close));
		tvDiK.setText(String.valueOf(info.low));
		tvZhenfuK.setText(info.getZf());
		tvEK.setText(DataFormatter.getValueFormat(info.getValue()));

		double prevcloseprice = Double.parseDouble(info.getPrevcloseprice());

		try {
			float open = info.open;
			float high = info.high;
			float shou = info.close;
			float di = info.low;
			// Each price is colored by whether it is above the previous close; a price equal to it
			// gets the "not up" color. For example, open 9.9 against a previous close of 10 gets
			// the falling color.
			tvOpenK.setTextColor(BaseApplication.getInstance().getQuotationColor(open > prevcloseprice));
			tvGaoK.setTextColor(BaseApplication.getInstance().getQuotationColor(high > prevcloseprice));
			tvShouK.setTextColor(BaseApplication.getInstance().getQuotationColor(shou > prevcloseprice));
			tvDiK.setTextColor(BaseApplication.getInstance().getQuotationColor(di > prevcloseprice));
		} catch (Exception e) {
			Logger.d(e.getMessage());
		}
		// While a crosshair value is shown, the refresh button and adjustment selector are hidden;
		// onValueNothing shows them again.
		if (refreshImageView != null) {
			refreshImageView.setVisibility(View.GONE);
		}
		if ("hkindex".equals(secuType) || isBig) {//横屏没有复权
		} else {
			tvFq.setVisibility(View.GONE);
		}
	}

	@Override
	public void onValueNothing() {
		if (refreshImageView != null) {
			refreshImageView.setVisibility(View.VISIBLE);
		}
		if ("hkindex".equals(secuType) || isBig) {
		} else {
			tvFq.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onChartLongPressed(MotionEvent me) {
	}

	/**
	 * 在k线图上双击
	 *
	 * @param me
	 */
	@Override
	public void onChartDoubleTapped(MotionEvent me) {
		// Only a KChartActivity host opens the large chart. The cast also requires that host to
		// implement RealTimeBasicInformation, because its real-time data is passed on as the
		// "bean" extra. The tab index comes from ChartType.getIndex(type), so the large view opens
		// on the same period.
		Activity activity = getActivity();
		if (activity != null && activity instanceof KChartActivity) {
			Intent intent = new Intent(getContext(), KChartBigActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("code", secucode);
			int tab = ChartType.getIndex(type);
			bundle.putInt(Constant.tabIndex_K, tab);
			bundle.putSerializable("bean", (StockInfoBean) ((RealTimeBasicInformation) activity).getRealTimeData());
			bundle.putString("SecuType", secuType);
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
	 * 下面柱状图
	 */
	private void bottom() {
		// Must run after drawK has filled minutesDatas; the lower chart is reset first so old bars
		// do not remain.
		mKLineCombinedChart.restoreAffilateChart();
		switch ("VOL") {
			case "VOL":
				buildVol(minutesDatas);//成交量
				break;
		}
	}

	/**
	 * 构造成交量下面的图
	 *
	 * @param minutesDatas MinutesData集合
	 */
	private void buildVol(List<MinutesData> minutesDatas) {
		AJChart affilateChart = mKLineCombinedChart.getAffilateChart();
		affilateChart.getAxisLeft().setStartAtZero(true);
		affilateChart.getAxisLeft().enableGridDashedLine(3, 3, 3);
		affilateChart.getAxisLeft().setDrawGridLines(true);

		int count = minutesDatas.size();
		// A fixed-size list of count null labels, which gives the bar data one x slot per volume
		// bar.
		List<String> xVals = Arrays.asList(new String[count]);
		ArrayList<BarEntry> barEntries = new ArrayList<>();
		float max = 0;
		for (int i = 0; i < count; i++) {
			MinutesData minutesData = minutesDatas.get(i);
			// Each bar keeps its MinutesData, including the color and style drawK chose, as entry
			// data.
			barEntries.add(new BarEntry(minutesData.chengjiaoliang, i, minutesData));
			max = Math.max(max, minutesData.chengjiaoliang);
		}
		// When every volume is zero, or there are no rows, max stays 0 and no unit label or
		// formatter is set. Otherwise the unit string returned by getVolJishu picks the divisor:
		// 10^8, 10^4 or 1. Any other string leaves the formatter unchanged.
		if (max > 0) {
			String volJishu = DataFormatter.getVolJishu(max);
			affilateChart.getAxisLeft().setShowOnlyMax(volJishu);
			switch (volJishu) {
				case "亿股":
					affilateChart.getAxisLeft().setValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10, 8)));
					break;
				case "万股":
					affilateChart.getAxisLeft().setValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10, 4)));
					break;
				case "股":
					affilateChart.getAxisLeft().setValueFormatter(new ChengJiaoLiangFormatter((int) Math.pow(10, 0)));
					break;
			}
		}
		BarDataSet barDataset = new BarDataSet(barEntries, "成交量");
		barDataset.setAxisDependency(YAxis.AxisDependency.LEFT);

		AJData marketData = new AJData(xVals);
		BarData barData = new BarData(xVals, barDataset);
		marketData.setData(barData);
		mKLineCombinedChart.setAffilateChartData(marketData);
		mKLineCombinedChart.syncAffilateChart();
	}

	/**
	 * 上面K线图
	 */
	private void top() {
		// Stopping and clearing the chart first keeps the candles of an earlier key from mixing
		// with the new rows.
		mKLineCombinedChart.stopChart();
		mKLineCombinedChart.clearKLineData();
		buildChart(kLineDatas);
	}

	/**
	 * With no rows, only the no-data text is shown, and the progress bar's visibility is left as
	 * it was. With rows, StopRefresh is posted, the chart is made visible, and the chart gets a
	 * copy of the list. Because of the copy, the next drawK clearing kLineDatas does not empty the
	 * list the chart holds.
	 */
	private void buildChart(List<KLineData> kLineDatas) {
		if (kLineDatas == null) {
			loadMoreView.setVisibility(View.VISIBLE);
			loadMoreView.setText(getString(R.string.noData));
		} else if (kLineDatas.size() == 0) {
			loadMoreView.setVisibility(View.VISIBLE);
			loadMoreView.setText(getString(R.string.noData));
		} else {
			EventBus.getDefault().post(new StopRefresh());
			hideProgressBarView();
			mKLineCombinedChart.setShowXLabels(showXLabels);
			ArrayList<KLineData> temp = new ArrayList<>(kLineDatas);
			mKLineCombinedChart.setData(temp);
			mKLineCombinedChart.syncAffilateChart();
		}
	}

	@Override
	public void noData() {
	}

	@Override
	public void moreEnd() {
	}

	@Override
	public void showProgressBar() {
	}

	@Override
	public void hideProgressBar() {
	}

	/**
	 * On an error from the presenter, the chart and progress bar are hidden and the message is
	 * shown in the load-more view.
	 */
	@Override
	public void showMessage(String msg) {
		mProgressbar.setVisibility(View.GONE);
		mKLineCombinedChart.setVisibility(View.GONE);
		loadMoreView.setVisibility(View.VISIBLE);
		loadMoreView.setText(msg);
	}

	@Override
	public int setAutoRefreshTime() {
		return 10;
	}

	/**
	 * fuText is non-null only when the selector was set up, so only then is the label rewritten.
	 * No load starts here; the new fqType changes the cache key at the next refresh. isFqChang is
	 * reset in success.
	 */
	public void fqChang(PopBean popBean) {
		if (fuText!=null) {
			fuText = popBean.getName();
			setText();
		}
		isFqChang = true;
		getFqType();
	}


	@Override
	public boolean isVisibleAutoRefresh() {
		// Auto refresh applies only after a first successful load.
		return isLoaded();
	}

	/**
	 * fqType is read again first, so the key follows the current adjustment. For example, code A1,
	 * fqType qfq and type T give the hash of "A1qfqT".
	 */
	private int getKey(){
		getFqType();
		return String.format("%s%s%s",secucode,fqType,type).hashCode();
	}

	private boolean isFqChang = false;
	private Handler handler= new Handler();
	private Runnable onRefreshTask = new Runnable() {
		@Override
		public void run() {
			// Running through runOnUiThread keeps the cache lookup, the chart drawing and the
			// presenter call on the UI thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// A cache hit draws from memory with no request; a miss is answered later
					// through success or showMessage.
					kCacheList = mCacheMap.get(getKey());
					if (kCacheList != null) {
						drawK();
					} else {
						presenter.loadData(secucode, secuType, type, fqType);
					}
				}
			});

		}
	};
	@Override
	public void onRefresh() {
		// fqType is read again so that both the direct request and the delayed task use the
		// current adjustment.
		getFqType();
		Log.d(TAG,"onRefresh()"+type);
		Log.d("TaskFragment","onRefresh -- Type:"+type+"--fqType:"+fqType+"isFqChang:"+isFqChang);
		showProgressBarView();
		// On an already loaded page, this skips the cache and the delay and loads directly.
		// Otherwise the delayed task serves the cached list when there is one.
		if (isLoaded()) {
			presenter.loadData(secucode, secuType, type, fqType);
	   }else {
			handler.postDelayed(onRefreshTask,delayTime);
		}
	}

	private void hideProgressBarView() {
		// The null checks skip the change when the views are not bound; tvFq is toggled only where
		// the selector exists.
		if (mProgressbar != null
				&& mKLineCombinedChart != null) {
			mProgressbar.setVisibility(View.GONE);
			loadMoreView.setVisibility(View.GONE);
			mKLineCombinedChart.setVisibility(View.VISIBLE);
			if ("hkindex".equals(secuType) || isBig) {
			} else {
				tvFq.setVisibility(View.VISIBLE);
			}
		}
	}
	private void showProgressBarView() {
		if (mProgressbar != null
				&& mKLineCombinedChart != null) {
			mKLineCombinedChart.setVisibility(View.GONE);
			loadMoreView.setVisibility(View.GONE);
			mProgressbar.setVisibility(View.VISIBLE);
			if ("hkindex".equals(secuType) || isBig) {
			} else {
				tvFq.setVisibility(View.GONE);
			}
		}
	}


	@Override
	public void success(KLineBean kLineBean) {
		Log.d(TAG,"success()"+type);
		// Marking the page loaded stops lazyLoad from loading again and sends later onRefresh
		// calls straight to the presenter.
		setLoaded(true);
		isFqChang = false;
		if (kLineBean != null
				&& kLineBean.getList() != null&&!kLineBean.getList().isEmpty()) {
			List<KListInBean> infos = kLineBean.getList();
			// Stores the rows under the current key, replacing any older list for the same code,
			// adjustment and period.
			mCacheMap.put(getKey(),infos);
			kCacheList = infos;
			drawK();
			mKLineCombinedChart.invalidate();
		}else {
			mKLineCombinedChart.setVisibility(View.GONE);
			mProgressbar.setVisibility(View.GONE);
			loadMoreView.setVisibility(View.VISIBLE);
			loadMoreView.setText(getString(R.string.noData));
		}

	}

	/**
	 * These three are rebuilt together by each drawK. showXLabels maps a position in kLineDatas to
	 * its date label, and minutesDatas holds one volume bar per kept row.
	 */
	private SparseArray<String> showXLabels = new SparseArray<>();
	private List<MinutesData> minutesDatas = new ArrayList<>();
	private ArrayList<KLineData> kLineDatas = new ArrayList<>();

	private void drawK() {
		Log.d(TAG,"drawK()");
		if (mKLineCombinedChart != null) {
			// Zoom is reset before the new rows are drawn, so a previous pinch level does not
			// carry over.
			mKLineCombinedChart.restoreScale();
			kLineDatas.clear();
			minutesDatas.clear();
			showXLabels.clear();
			// kCacheList must be non-null here; both callers set it just before.
			for (int i = 0; i < kCacheList.size(); i++) {
				KLineData kLineData = new KLineData();
				MinutesData minutesData = new MinutesData();
				KListInBean info = kCacheList.get(i);
				try {
					// A missing or unparsable MA value becomes NaN instead of aborting the loop.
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
				// A row with a malformed price or volume field is skipped, so the others are still drawn.
				try {
					kLineData.setChange(getFormatChange(Double.parseDouble(info.getChange())));//涨幅
					kLineData.setZf(getFormatChange(Double.parseDouble(info.getZf())));//振幅
					kLineData.setVolume(Float.parseFloat(info.getVolume()));
					kLineData.setValue(Float.parseFloat(info.getValue()));
					kLineData.setPrevcloseprice(info.getPrevcloseprice());
					kLineData.setChangeL(info.getChange_l());
					kLineData.close = Float.parseFloat(info.getClosePrice());
					kLineData.open = Float.parseFloat(info.getOpenPrice());
					kLineData.high = Float.parseFloat(info.getHighPrice());
					kLineData.low = Float.parseFloat(info.getLowPrice());
					minutesData.chengjiaoliang = Float.parseFloat(info.getVolume());  //成交量
				} catch (Exception e) {
					Log.d(TAG, "drawK: " + e.getMessage());
					continue;
				}
				int increasingColor = BaseApplication.getInstance().getQuotationColor(true);//获取正 负涨幅颜色
				int decreasingColor = BaseApplication.getInstance().getQuotationColor(false);
				// Volume bars use the rising color when close is at or above open and the falling
				// color when close is below open. For example, open 10.0 and close 9.8 give the
				// falling color.
				if (kLineData.close == kLineData.open && kLineData.high == kLineData.low && kLineData.close == kLineData.high) {
					minutesData.barStyle = Paint.Style.FILL;
					minutesData.color = increasingColor;
				} else if (kLineData.close == kLineData.open) {
					minutesData.barStyle = Paint.Style.FILL;
					minutesData.color = increasingColor;
				} else if (kLineData.close < kLineData.open) {
					minutesData.barStyle = Paint.Style.FILL;
					minutesData.color = decreasingColor;
				} else if (kLineData.close > kLineData.open) {
					minutesData.barStyle = Paint.Style.FILL;
					minutesData.color = increasingColor;
				}
				kLineData.date = info.getAxisData();
				// The label index is the list size before the add, so it matches the row's
				// position among kept rows. For example, if row 2 is skipped, row 3 is stored at
				// index 2.
				showXLabels.put(kLineDatas.size(), kLineData.date);
				kLineDatas.add(kLineData);
				minutesDatas.add(minutesData);
			}
			top();
			bottom();
			// With fewer than 30 points, the minimum visible count is 45 minus the count, so 10
			// points give 35. Otherwise the chart shows between 20 and 60 points at a time.
			if (showXLabels.size() < 30) {
				mKLineCombinedChart.setVisiableMin(45 - showXLabels.size()); //保持K线X轴刻度宽度
			} else {
				mKLineCombinedChart.setVisibleXRange(20, 60);
			}
			mKLineCombinedChart.setShowXLabels(showXLabels);
			mKLineCombinedChart.syncAffilateChart();
			mKLineCombinedChart.moveToLast();//显示最新的
		}
	}


	/**
	 * Keeps up to three decimals, drops trailing zeros and appends a percent sign. For example,
	 * 1.5 gives "1.5%", 2.34567 gives "2.346%" and 0 gives "0%".
	 */
	public String getFormatChange(double change) {
		DecimalFormat df = new DecimalFormat("0.###");
		return String.format("%s%s", df.format(change), "%");
	}
}
