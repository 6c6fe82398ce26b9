/*
 * Shows a full-screen chart for one security, with a header of price statistics and a row of tabs
 * that swaps one chart controller at a time into a container. onCreate binds the views and creates
 * the presenter, then initData reads the intent extras and tabTopData builds the tabs. Each tab
 * click rebuilds the controller from the shared mBundle, which carries the chart type, adjustment
 * type and tab index. The public onValueSelected methods show the values of a chosen chart point,
 * and onValueNothing restores the security's own values. EventBus events trigger refreshes and
 * store the id used by the last tab's controller.
 */
package com.dalterel.ztc.activity.chart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvirio.mp.chart.data.KLineData;
import com.torvirio.mp.chart.data.MinutesData;
import com.torvirio.mp.chart.formatter.DataFormatter;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseFontActivity;
import com.dalterel.ztc.bean.StockInfoBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.common.KChartBigPresenter;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.magicindicator.buildins.UIUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ICommonView so the presenter can deliver a StockInfoBean through success; the other
 * view callbacks do nothing.
 */
public class KChartBigActivity extends BaseFontActivity implements ICommonView<StockInfoBean> {

    @Bind(R.id.change_l)
    TextView changeL;
    @Bind(R.id.bigchart_header)
    RelativeLayout mBigChartHeader;
    @Bind(R.id.chartContainer)
    FrameLayout mChartViewContainer;
    @Bind(R.id.k_tab_top)
    TabScrollButton mScrollButton;
    @Bind(R.id.rg_fq)
    RadioGroup rgFq;
    @Bind(R.id.rl_close)
    RelativeLayout rlClose;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.tv_close)
    TextView tvClose;
    @Bind(R.id.tv_high)
    TextView tvHigh;
    @Bind(R.id.tv_low)
    TextView tvLow;
    @Bind(R.id.tv_open)
    TextView tvOpen;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_secucodeName)
    TextView tvSecucodeName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_value)
    TextView tvValue;
    @Bind(R.id.tv_volume)
    TextView tvVolume;
    /**
     * Set only by ReceiveLast events and passed as "gettime" to the MinutesTwoController tab; it
     * is null until such an event arrives.
     */
    private String receiveLastId;
    /**
     * Holds the intent extras and is mutated on every tab switch before being handed to the new
     * controller.
     */
    private Bundle mBundle;
    private Activity mActivity;
    /**
     * Null until the "bean" extra or a presenter success supplies it, and setBigChartHeaderValue
     * reads it without a null check.
     */
    private StockInfoBean stockInfoBean;
    private boolean isIndex;//是否是港股指数

    public static class ReceiveLast {
        String receiveLastId;
    }

    public static class StartRefresh {
    }

    /**
     * Starts from the extras (default 0), updates on every tab click, and is the tab re-clicked on
     * resume and refresh.
     */
    private int tabPos;//标签位置
    /**
     * Parallel to tabStr, one chart type per tab; the "More" tab has an empty type.
     */
    private String[] typeStr;
    private String[] tabStr;
    /**
     * At most one controller exists at a time; its root view is the only chart inside
     * mChartViewContainer.
     */
    private ChartController chartController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flags are set before setContentView, so the layout is sized without a
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_big_chart);
        EventBus.getDefault().register(this);
        mActivity = this;
        // Views must be bound before initData, which reads and writes them.
        ButterKnife.bind(mActivity);
        presenter = new KChartBigPresenter(this);

        // initData must come first because getTabStr, called from tabTopData, reads the isIndex
        // flag that initData sets.
        initData();
        tabTopData();
    }

    private KChartBigPresenter presenter;

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in onCreate, so no events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        stockInfoBean = null;
        mActivity = null;
        ColorUtil.onDestroy();
        super.onDestroy();
    }


    private void initData() {
        mBundle = getIntent().getExtras();
        tabPos = mBundle.getInt(Constant.tabIndex_K, 0);
        Serializable object = mBundle.getSerializable("bean");
        // The header is hidden when there is no "bean" extra, and it is filled only when that
        // extra is a StockInfoBean.
        mBigChartHeader.setVisibility(object == null ? View.GONE : View.VISIBLE);
        if (object instanceof StockInfoBean) {
            stockInfoBean = (StockInfoBean) object;
            setBigChartHeaderValue();
        }
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        isIndex = "hkindex".equals(mBundle.getString("SecuType"));
        initFq();
        // At start the volume is hidden for Hong Kong indexes; a selected chart point shows it
        // again.
        isHideVolume(true);
    }

    /**
     * Re-derives the index flag from the bundle and uses INVISIBLE, which keeps the view's space.
     * Only an index with isHide true hides the volume; every other case shows it.
     */
    private void isHideVolume(boolean isHide) {
        Boolean isIndex = "hkindex".equals(mBundle.getString("SecuType")) ;
        tvVolume.setVisibility(isIndex && isHide ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The adjustment type defaults to "bfq" and is replaced by a non-empty "reha_type" extra or by
     * a radio change.
     */
    private String fqType = "bfq";

    private void initFq() {
        String type = getIntent().getStringExtra("reha_type");
        if (!TextUtils.isEmpty(type)) {
            fqType = type;
        }
        // The initial check happens before the listener is attached, so setting it does not
        // trigger a refresh.
        rgFq.check(getId(fqType));
        rgFq.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_bfq:
                        fqType = "bfq";
                        break;
                    case R.id.rb_qfq:
                        fqType = "qfq";
                        break;
                    case R.id.rb_hfq:
                        fqType = "hfq";
                        break;
                }
                // If the last tab is open and holds a MinutesTwoController, it refreshes in place
                // with the new type; otherwise the current tab is clicked again so a new
                // controller is built. Example: a non-index has six types, so tab 5 refreshes in
                // place, while for an index the last tab (4) is a KLineController and gets clicked
                // again.
                if (tabPos == typeStr.length - 1 && chartController instanceof MinutesTwoController) {
                    ((MinutesTwoController) chartController).onRefresh(fqType);
                } else {
                    mScrollButton.perFormClick(tabPos);
                }
            }
        });
        if ("hkindex".equals(mBundle.getString("SecuType"))) {
            rgFq.setVisibility(View.GONE);//如果是大盘 就 隐藏
        }

        // The cast assumes rgFq sits in a RelativeLayout, and the margin of 15 is in raw pixels;
        // setLayoutParams applies the change.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rgFq.getLayoutParams();
        params.topMargin = 15;
        rgFq.setLayoutParams(params);
    }


    /**
     * Maps an adjustment type to its radio button id; any unknown string falls back to the "bfq"
     * button.
     */
    private int getId(String fqType) {
        int type;
        switch (fqType) {
            case "bfq":
                type = R.id.rb_bfq;
                break;
            case "qfq":
                type = R.id.rb_qfq;
                break;
            case "hfq":
                type = R.id.rb_hfq;
                break;
            default:
                type = R.id.rb_bfq;
        }
        return type;
    }

    /**
     * Indexes get five tabs; other securities get a sixth "More" tab whose type is empty.
     */
    private void getTabStr() {
        if (isIndex) {
            tabStr = new String[]{getString(R.string.TimeSharing), getString(R.string.FiveDays), getString(R.string.DayK),
                    getString(R.string.weekK), getString(R.string.monthK)};
            typeStr = new String[]{"time", "fiveDay", "rik", "zhouk", "yuek"};
        } else {
            tabStr = new String[]{getString(R.string.TimeSharing), getString(R.string.FiveDays), getString(R.string.DayK),
                    getString(R.string.weekK), getString(R.string.monthK), getString(R.string.More)};
            typeStr = new String[]{"time", "fiveDay", "rik", "zhouk", "yuek", ""};
        }
    }

    /**
     * 时间显示视图的选择
     */
    public void tabTopData() {
        getTabStr();
        mScrollButton.maxButtonCount = tabStr.length;//设置数量
        // The 1dp stroke width is converted to pixels for the current screen density.
        mScrollButton.setStrokeWidth(UIUtil.dip2px(this, 1.0));
        mScrollButton.setStrokeColor(ContextCompat.getColor(this, R.color.toolbar_color));
        mScrollButton.setContentStr(tabStr, !isIndex);
        mScrollButton.setButtonWidth(getResources().getDimension(R.dimen.dip_60dp));
        mScrollButton.refresh(true, true);
        mScrollButton.setOnCheckedChangeListener(new TabScrollButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int position, RelativeLayout layout) {
                // The old controller's pending request is cancelled and its view removed before
                // the replacement is built.
                if (chartController != null) {
                    chartController.getPresenter().cancelRequest();
                    mChartViewContainer.removeView(chartController.getRootView());
                    chartController = null;
                }

                // These keys are written before the constructor runs, because each controller
                // receives this same bundle.
                mBundle.putString("type", typeStr[position]);
                mBundle.putString("reha_type", fqType);
                mBundle.putInt("tabIndex", position);
                mBundle.putBoolean("fullScreen", true);
                tabPos = position;
                // Tab 0 is minutes, tab 1 is five days, tabs 2–4 are K-line charts, and tabs 5–7
                // use MinutesTwoController.
                switch (position) {
                    case 0:
                        chartController = new MinutesController(mActivity, null, mBundle);
                        break;
                    case 1:
                        chartController = new FiveDayController(mActivity, null, mBundle);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        chartController = new KLineController(mActivity, null, mBundle);
                        break;
                    case 5:
                    case 6:
                    case 7:
                        // "gettime" is set only for this controller and carries the id from the
                        // most recent ReceiveLast event.
                        mBundle.putString("gettime", receiveLastId);
                        chartController = new MinutesTwoController(mActivity, null, mBundle);
                        break;
                    default:
                        break;
                }
                // For non-index securities the adjustment selector is visible only on K-line tabs
                // (position 2 and above).
                if (!"hkindex".equals(mBundle.getString("SecuType"))) {
                    rgFq.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
                }
                mChartViewContainer.addView(chartController.getRootView());
                // The view is added to the container before initData, so the controller loads data
                // into a view that is already attached.
                chartController.initData();
            }
        });
    }

    public String getFqType() {
        return fqType;
    }

    /**
     * Calls the event handler directly, so it behaves the same as a posted StartRefresh.
     */
    public void clickRefresh() {
        refreshEvent(new StartRefresh());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(StartRefresh event) {
        // Uses the same in-place refresh rule as the radio listener; the other branch also reloads
        // the header via the presenter using the bundle's "code" and "SecuType".
        if (tabPos == typeStr.length - 1 && chartController instanceof MinutesTwoController) {
            ((MinutesTwoController) chartController).onRefresh(fqType);
        } else {
            mScrollButton.perFormClick(tabPos);
            if (presenter != null) {
                presenter.loadData(mBundle.getString("code"), mBundle.getString("SecuType"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume clicks the saved tab again, which tears down any existing controller and
        // builds a fresh one.
        mScrollButton.perFormClick(tabPos);
    }

    /**
     * k线
     */
    @SuppressLint("SetTextI18n")
    public void onValueSelected(KLineData info) {
        tvTime.setText(info.date);
        String volume = DataFormatter.getVolFormat(info.getVolume());
        // Volume and turnover strings longer than 10 characters are drawn at 80% size so they fit.
        tvVolume.setText(getFormat(getString(R.string.Volume), volume,volume.length()>10));
        String value = DataFormatter.getValueFormat(info.getValue());
        tvValue.setText(getFormat(getString(R.string.Turnover), value,value.length()>10));

        //还原颜色
        int grayColor = ContextCompat.getColor(mActivity, R.color.color383838);
        // Passing gray explicitly resets any color a previous selection left on these fields.
        tvLow.setText(getFormat(getString(R.string.lowest), String.valueOf(info.getLowPrice()),grayColor));
        tvHigh.setText(getFormat(getString(R.string.highest), String.valueOf(info.getHighPrice()),grayColor));
        tvOpen.setText(getFormat(getString(R.string.ThisOpen), String.valueOf(info.getOpenPrice()),grayColor));
        tvClose.setText(getFormat(getString(R.string.YesterdayClose), String.valueOf(info.getPrevcloseprice()),grayColor));

        tvPrice.setText(String.valueOf(info.getClosePrice()));
        changeL.setText(String.valueOf(info.getChangeL()));
        tvChange.setText(String.valueOf(info.getChange()));
        // Price, change and change percent are colored together by ColorUtil from the
        // change-percent value.
        ColorUtil.with(mActivity).load(info.getChangeL(), tvPrice, changeL, tvChange);
        isHideVolume(false);
    }

    /**
     * 分时
     */
    public void onValueSelected(MinutesData info) {
        // Unlike the K-line overload, this one leaves low, high, open and previous close untouched
        // and never shrinks the volume or turnover text.
        tvTime.setText(getFormat(getString(R.string.time), info.time));
        tvPrice.setText(String.valueOf(info.getPriceString()));
        tvChange.setText(String.valueOf(info.getChange()));
        changeL.setText(String.valueOf(info.getChangeL()));
        ColorUtil.with(mActivity).load(info.getChangeL(), tvPrice, changeL, tvChange);
        tvVolume.setText(getFormat(getString(R.string.Volume), DataFormatter.getVolFormat(info.getVolume())));
        tvValue.setText(getFormat(getString(R.string.Turnover), DataFormatter.getValueFormat(info.getValue())));
        isHideVolume(false);
    }


    /**
     * 分时
     */
    @SuppressLint("SetTextI18n")
    public void onValueSelected_(MinutesData info) {
        tvTime.setText(getFormat(getString(R.string.time), info.time));

        // This variant also fills low, high, open and the YesterdayClose slot in gray, taking the
        // last of these from getPrice.
        int grayColor = ContextCompat.getColor(mActivity, R.color.color383838);
        tvLow.setText(getFormat(getString(R.string.lowest), String.valueOf(info.getLow()),grayColor));
        tvHigh.setText(getFormat(getString(R.string.highest), String.valueOf(info.getHigh()),grayColor));
        tvOpen.setText(getFormat(getString(R.string.ThisOpen), String.valueOf(info.getOpen()),grayColor));
        tvClose.setText(getFormat(getString(R.string.YesterdayClose), String.valueOf(info.getPrice()),grayColor));

        tvPrice.setText(String.valueOf(info.getPriceString()));
        tvChange.setText(String.valueOf(info.getChange()));
        changeL.setText(String.valueOf(info.getChangeL()));
        ColorUtil.with(mActivity).load(info.getChangeL(), tvPrice, changeL, tvChange);
        tvVolume.setText(getFormat(getString(R.string.Volume), DataFormatter.getVolFormat(info.getVolume())));
        tvValue.setText(getFormat(getString(R.string.Turnover), DataFormatter.getValueFormat(info.getValue())));
        isHideVolume(false);
    }


    /**
     * Restores the header from the stored bean and hides the volume again for indexes.
     */
    public void onValueNothing() {
        setBigChartHeaderValue();
        isHideVolume(true);
    }

    /**
     * 设置详情页面的标题
     */
    @SuppressLint("SetTextI18n")
    private void setBigChartHeaderValue() {
        // The time field shows the device's current clock in HH:mm, not a data timestamp.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String todayTime = df.format(new Date());
        tvTime.setText(getFormat(getString(R.string.time), todayTime));
        tvSecucodeName.setText(getFormat(stockInfoBean.getSecuAbbr(), stockInfoBean.getSecuCode()));
        // Names of 10 or more characters get 10dip text and names of 6–9 characters get 11dip; a
        // 7-character name becomes 11dip, and shorter names keep the layout's size.
        if (stockInfoBean.getSecuAbbr().length() >= 10) {
            tvSecucodeName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        } else if (stockInfoBean.getSecuAbbr().length() >= 6) {
            tvSecucodeName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        }
        tvPrice.setText(stockInfoBean.getPrice());
        tvHigh.setText(getFormat(getString(R.string.highest), stockInfoBean.getHigh()));
        tvOpen.setText(getFormat(getString(R.string.ThisOpen), stockInfoBean.getOpen()));
        tvVolume.setText(getFormat(getString(R.string.Volume), stockInfoBean.getVolume(),stockInfoBean.getVolume().length()>10));
        changeL.setText(stockInfoBean.getChange_l());
        tvChange.setText(stockInfoBean.getChange());
        ColorUtil.with(mActivity).load(stockInfoBean.getChange_l(), tvPrice, changeL, tvChange);
        tvLow.setText(getFormat(getString(R.string.lowest), stockInfoBean.getLow()));
        tvClose.setText(getFormat(getString(R.string.YesterdayClose), stockInfoBean.getPrev()));
        tvValue.setText(getFormat(getString(R.string.Turnover), stockInfoBean.getValue()));
    }

    private SpannableStringBuilder getFormat(String text, String text2) {
        return getFormat(text, text2, false);
    }

    /**
     * Fills the TwoPlaceholders template with text and text2. The first text.length() characters
     * get the gray label color and the rest the dark value color. isChangeSize shrinks that
     * remainder to 80%; for example, with the label "High" the first 4 characters are gray.
     */
    private SpannableStringBuilder getFormat(String text, String text2, boolean isChangeSize) {
        String formatString = getString(R.string.TwoPlaceholders, text, text2);
        SpannableStringBuilder textRes = new SpannableStringBuilder(formatString);
        textRes.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorGray)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        if (isChangeSize)
            textRes.setSpan(new RelativeSizeSpan(0.8f), text.length(), formatString.length(), 0);
        textRes.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color383838)), text.length(),
                formatString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return textRes;
    }

    /**
     * Same label styling as the overload above, but the caller chooses the value color and no size
     * change is applied.
     */
    private SpannableStringBuilder getFormat(String text, String text2, int color) {
        String formatString = getString(R.string.TwoPlaceholders, text, text2);
        SpannableStringBuilder textRes = new SpannableStringBuilder(formatString);
        textRes.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorGray)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textRes.setSpan(new ForegroundColorSpan(color), text.length(), formatString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return textRes;
    }

    /**
     * The progress, message, paging and empty-data callbacks of ICommonView are left as no-ops
     * here.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void success(StockInfoBean stockInfoBean) {
        // A null result is ignored, so the previous header values stay on screen.
        if (stockInfoBean != null) {
            this.stockInfoBean = stockInfoBean;
            setBigChartHeaderValue();
        }

    }

    /**
     * Runs on the main thread and only stores the id; it takes effect the next time a
     * MinutesTwoController is built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveLastEvent(ReceiveLast event) {
        receiveLastId = event.receiveLastId;
    }

}
