/*
 * Shows one security's broker-holding breakdown, as header text, a pie chart of holding ratios and
 * a four-column agency grid, and manages a two-column sort order. initData must run before
 * refreshData and before any header click, since it creates the adapter, the sort icons and the
 * initial sort state. refreshData fills the text views, builds the pie chart only once, and then
 * replaces the grid items every time. Tapping a slice fills the centre label from the slice's bean
 * and notifies the registered listener. Tapping a sort header flips that column's direction,
 * updates the arrow icons and passes an "<column> asc|desc" string to the callback.
 */
package com.dalterel.ztc.chance.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.adapter.WXCXAgencyAdapter;
import com.dalterel.ztc.chance.bean.XWCXDetailBean;
import com.dalterel.ztc.chance.bean.XWCXPieBean;
import com.dalterel.ztc.chance.util.ListenerCallBack;
import com.dalterel.ztc.controller.BaseController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XWCXController extends BaseController<XWCXDetailBean> implements OnChartValueSelectedListener {
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_analysis_cycle)
    TextView tvAnalysisCycle;
    @Bind(R.id.tv_listType)
    TextView tvListType;
    @Bind(R.id.tv_broker_PartiAmount)
    TextView tvBrokerPartiAmount;
    @Bind(R.id.tv_broker_ShareholdingRatio)
    TextView tvBrokerShareHoldingRatio;
    @Bind(R.id.pieChart)
    PieChart mChart;
    @Bind(R.id.recyclerView_agency)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_centerText)
    TextView tvCenterText;
    @Bind(R.id.tv_Shareholding)
    TextView tvShareholding;
    @Bind(R.id.tv_ShareholdingRatio)
    TextView tvShareholdingRatio;
    private WXCXAgencyAdapter agencyAdapter;
    private Drawable drawableTop;
    private Drawable drawableBottom;
    private Drawable drawableNormal;
    /**
     * Maps each sort-column tag to its ascending flag (true means ascending). Every clickable
     * header's tag must be one of the keys seeded in initParas, because onClick unboxes the stored
     * flag.
     */
    private HashMap<String, Boolean> paras = new HashMap<>();
    private ListenerCallBack<String> callBack;
    /**
     * Current sort clause, such as "Shareholding desc", as last set by initParas or onClick.
     */
    private String order;
    private OnChartValueListener chartValueListener;

    public XWCXController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_xwcx;
    }

    /**
     * Sets up the four-column agency grid, its adapter and the sort state.
     */
    @Override
    public void initData(String... param) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        agencyAdapter = new WXCXAgencyAdapter();
        mRecyclerView.setAdapter(agencyAdapter);
        initParas();
    }


    /**
     * A null bean or a null pie leaves every view unchanged. Only the pie section drives the chart
     * and the grid.
     */
    @Override
    public void refreshData(XWCXDetailBean xwcxDetailBean) {
        if (xwcxDetailBean != null) {
            tvSecuAbbr.setText(xwcxDetailBean.getSecuAbbr());
            tvSeCuCode.setText(xwcxDetailBean.getSecuCode());
            tvAnalysisCycle.setText(xwcxDetailBean.getAnalysis_cycle());
            XWCXPieBean pieBean = xwcxDetailBean.getPie();
            if (pieBean != null) {
                tvListType.setText(pieBean.getList_type());
                // Pairs a grey label with a dark value in one span-coloured string.
                SpannableString spannable = getText(mActivity.getString(R.string.broker_PartiAmount), pieBean.getPartiAmount());
                tvBrokerPartiAmount.setText(spannable);
                spannable = getText(mActivity.getString(R.string.broker_ShareholdingRatio), pieBean.getShareholdingRatio());
                tvBrokerShareHoldingRatio.setText(spannable);
                setPieChartData(pieBean.getList_data());
                agencyAdapter.replace(pieBean.getList_data());
            }
        }
    }

    /**
     * Joins the label and the amount with two spaces, then colours the label grey and the rest,
     * spaces included, dark. For example, "A" and "12" give "A  12", with characters 0 to 1 grey
     * and 1 to 5 dark. A null amount shows as "null".
     */
    public SpannableString getText(String value, String amount) {
        String desc = String.format("%s%s%s", value, "  ", amount);
        SpannableString amountText = new SpannableString(desc);
        amountText.setSpan(new ForegroundColorSpan(Color.parseColor("#a0a0a0")), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountText.setSpan(new ForegroundColorSpan(Color.parseColor("#383838")), value.length(), desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return amountText;
    }


    /**
     * Slice entries and their colours, kept in the same order. setData appends to them, and it
     * only runs while the chart has no data.
     */
    private ArrayList<PieEntry> entries = new ArrayList<>();
    private ArrayList<Integer> colors = new ArrayList<>();

    /**
     * Configures and fills the chart only when the list is non-null and the chart has no data yet.
     * Later refreshes leave the chart as it is, while refreshData still replaces the grid items.
     */
    private void setPieChartData(List<XWCXPieBean.ListBean> list_data) {
        if (list_data != null && mChart.getData() == null) {
            mChart.getLegend().setEnabled(false);
            mChart.getDescription().setEnabled(false);
            mChart.setUsePercentValues(true);
            mChart.setExtraOffsets(0, 5, 0, 5);
            mChart.setDragDecelerationFrictionCoef(0.95f);
            mChart.setCenterText("");
            mChart.setDrawHoleEnabled(true);
            mChart.setHoleColor(Color.WHITE);
            mChart.setTransparentCircleColor(Color.WHITE);
            mChart.setTransparentCircleAlpha(110);
            // The translucent ring matches the hole radius, so it does not show as a separate
            // band.
            mChart.setHoleRadius(63f);
            mChart.setTransparentCircleRadius(63f);
            mChart.setDrawCenterText(false);
            // An angle of 270 degrees starts the first slice at the top of the circle.
            mChart.setRotationAngle(270);
            mChart.setRotationEnabled(true);
            mChart.setHighlightPerTapEnabled(true);
            mChart.setOnChartValueSelectedListener(this);
            mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
            setData(list_data);
        }
    }

    /**
     * Each slice's value is the item's shareholding ratio. The bean itself is attached to the
     * entry so onValueSelected can recover it. The slice colour comes from the bean, and an
     * unparsable colour string makes Color.parseColor throw.
     */
    private void setData(List<XWCXPieBean.ListBean> list_data) {
        for (XWCXPieBean.ListBean listBean : list_data) {
            PieEntry pieEntry = new PieEntry(listBean.getShareholdingRatio(), "");
            pieEntry.setData(listBean);
            entries.add(pieEntry);
            colors.add(Color.parseColor(listBean.getColor()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(3f);
        dataSet.setColors(colors);
        dataSet.setValueLineColor(ContextCompat.getColor(mActivity, R.color.toolbar_color));
        // Value lines start at the slice edge and run outward, so the labels sit outside the ring
        // that the hole leaves.
        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // Because setUsePercentValues is on, each label shows the slice's share of the total with
        // a "%" sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);
        mChart.invalidate();
    }

    /**
     * Every entry is a PieEntry built in setData, so the cast holds. The centre label shows the
     * abbreviation above the bean's percent; for example, "X" and "12.5" give "X\n12.5%". The
     * label's background must be a GradientDrawable so it can be tinted with the slice colour.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.d("", "onValueSelected");
        PieEntry pieEntry = (PieEntry) e;
        XWCXPieBean.ListBean listBean = (XWCXPieBean.ListBean) pieEntry.getData();
        if (listBean != null) {
            String content = String.format("%s%s%s%s", listBean.getSecuAbbr(), "\n", listBean.getPercent(), "%");
            tvCenterText.setText(content);
            tvCenterText.setVisibility(View.VISIBLE);
            GradientDrawable backgroundGradient = (GradientDrawable) tvCenterText.getBackground();
            backgroundGradient.setColor(Color.parseColor(listBean.getColor()));
            if (chartValueListener != null) {
                chartValueListener.onValueSelected(listBean);
            }
        }
    }

    public void setValueSelectedListener(OnChartValueListener chartValueListener) {
        this.chartValueListener = chartValueListener;
    }

    /**
     * Only logs, so the centre label keeps showing the last selected slice.
     */
    @Override
    public void onNothingSelected() {
        Log.d("", "onNothingSelected");
    }

    public interface OnChartValueListener {
        public void onValueSelected(XWCXPieBean.ListBean bean);
    }

    /**
     * Gives the sort clause that callers use to request sorted data.
     */
    public String getOrder() {
        return order;
    }

    /**
     * setCompoundDrawables draws using the drawable's bounds, so each icon's bounds are set to its
     * natural size first. At the start only tvShareholding shows an arrow, pointing down because
     * its flag is false.
     */
    private void initParas() {
        drawableTop = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        drawableBottom = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
        drawableNormal = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_normal);
        drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());
        paras.put("Shareholding", false);
        // Seeding the ratio column as true makes its first click flip to false, which gives
        // "ShareholdingRatio desc".
        paras.put("ShareholdingRatio", true);
        order = "Shareholding desc";
        tvShareholding.setCompoundDrawables(null, null, paras.get("Shareholding") == true ? drawableTop : drawableBottom, null);
    }


    /**
     * Views without a tag are ignored, and the tag must be a String. For example, the first click
     * on tvShareholding flips false to true, shows the up arrow and sets the order to
     * "Shareholding asc".
     */
    @OnClick({R.id.tv_Shareholding, R.id.tv_ShareholdingRatio})
    public void onClick(View view) {
        if (view.getTag() != null) {
            String tag = ((String) view.getTag()).trim();
            paras.put(tag, !paras.get(tag));
            boolean top = paras.get(tag);
            // Both headers are cleared to the neutral icon first, so only the header just clicked
            // shows a direction arrow.
            resetDrawable();
            switch (view.getId()) {
                case R.id.tv_Shareholding:
                    tvShareholding.setCompoundDrawables(null, null, top ? drawableTop : drawableBottom, null);
                    break;
                case R.id.tv_ShareholdingRatio:
                    tvShareholdingRatio.setCompoundDrawables(null, null, top ? drawableTop : drawableBottom, null);
                    break;
            }
            order = String.format("%s%s%s", tag, " ", paras.get(tag) ? "asc" : "desc");
            if (callBack != null) {
                callBack.callback(order);
            }
        }
    }


    /**
     * Sets both sort headers to the neutral icon.
     */
    private void resetDrawable() {
        tvShareholding.setCompoundDrawables(null, null, drawableNormal, null);
        tvShareholdingRatio.setCompoundDrawables(null, null, drawableNormal, null);
    }

    /**
     * The callback receives the new order after each header click, but not the initial order set
     * in initParas.
     */
    public void setCallBack(ListenerCallBack<String> callBack) {
        this.callBack = callBack;
    }
}
