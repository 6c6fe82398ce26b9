/*
 * Shows a company's main indicators as a line chart plus a list, switched between three series by
 * radio buttons. initData styles the toolbar and chart, installs the adapter and asks a presenter
 * to load data for the "secucode" intent extra. The presenter answers through the ICommonView
 * methods, and success stores the bean and draws the first series. tabPos is the shared state:
 * canvas picks the unit and chart values from it, and the adapter reads it to choose which fields
 * each row shows. It must therefore be set before canvas runs or rows are rebound.
 */
package com.dalterel.ztc.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.torvirio.mp.chart.charts.MinutesLineChart;
import com.torvirio.mp.chart.components.XAxis;
import com.torvirio.mp.chart.components.YAxis;
import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.LineData;
import com.torvirio.mp.chart.data.LineDataSet;
import com.torvirio.mp.chart.formatter.YValueFormatter;
import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.MainIndicatorBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.common.MainIndicatorPresenter;
import com.dalterel.ztc.holder.ItemMainIndicatorItemHolder;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:主要指标详情页
 */

public class MainIndicatorActivity extends BlackStatusActivity implements ICommonView<MainIndicatorBean> {
    @Bind(R.id.baselayout_tv_title_name)
    TextView mTitle; //头布局
    @Bind(R.id.rb_profit)
    RadioButton rbProfit; //净利润
    @Bind(R.id.rb_income)
    RadioButton rbIncome; //每股收益
    @Bind(R.id.rb_revenue)
    RadioButton rbRevenue; //营业收入
    @Bind(R.id.grain)
    GrainHeaderLinearLayout grain;
    @Bind(R.id.tv_unit)
    TextView mUnit;
    @Bind(R.id.lineChart)
    MinutesLineChart mLineChart;
    @Bind(R.id.recyclerView)
    HaoRecyclerView mRecyclerView;
    @Bind(R.id.progressBar)
    ProgressBar mProgressbar;
    @Bind(R.id.tv_noData)
    TextView mNoData;
    /**
     * Null until success receives data; onClick ignores taps while it is null, and canvas and
     * setListData dereference it without checks.
     */
    private MainIndicatorBean mCompanyBean;
    private MainIndicatorMyAdapter adapter;

    /**
     * 1, 2 or 3, matching the profit, earnings-per-share and revenue buttons. canvas treats any
     * other value like 1, while the adapter then fills only the date.
     */
    private int tabPos = 1;
    /**
     * Set in initLineChart; used for the x and left axis lines and the dashed grid lines.
     */
    public int color ; //灰线颜色
    //走势图变量
    private ArrayList<Entry> lineNodeList = new ArrayList<>();
    /**
     * Maps an x index to the year text drawn there. Only non-empty years get a key, so indexes
     * with an empty year show no label.
     */
    private SparseArray<String> showLabels = new SparseArray<>();
    /**
     * One placeholder per year, giving the chart its x length; rebuilt on every canvas call.
     */
    private List<String> xString = new ArrayList<>();

    @Override
    protected String setTitle() {
        return getString(R.string.mainIndicators);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_main_indicator;
    }

    /**
     * The chart is configured before any data can arrive. loadData is the last step so the views
     * and the adapter exist before the presenter calls back.
     */
    @Override
    protected void initData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        toolbar.setNavigationIcon(R.mipmap.ic_return_black);
        mTitleName.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        //设置表格
        initLineChart();
        mRecyclerView.setCanloadMore(false);//不支持上拉加载
        mRecyclerView.setEndTextColor(ContextCompat.getColor(mActivity, R.color.colorGray));
        // Both scroll directions are disabled, so the list never scrolls by itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new MainIndicatorMyAdapter();
        mRecyclerView.setAdapter(adapter);
        MainIndicatorPresenter presenter = new MainIndicatorPresenter(this);
        // If the extra is missing, null is passed on to the presenter as is.
        String seCuCode = getIntent().getStringExtra("secucode");
        presenter.loadData(seCuCode);
    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgressBar() {
        mProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressbar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void success(MainIndicatorBean companyBean) {
        hideProgressBar();
        // A null bean only hides the progress bar and leaves the current chart and list as they
        // were.
        if (companyBean != null) {
            mRecyclerView.loadMoreEnd();
            // 填充数据
            mCompanyBean = companyBean;
            // Resets to the first series before canvas and setListData run, since both read tabPos
            // or its data.
            tabPos = 1;
            //填充走势图
            canvas();
            setListData(companyBean.getList_data().getProfitdata_list());
            grain.setIndicatorNameTextView(getString(R.string.NetProfit));
        }

    }

    /**
     * 根据选项填充列表页数据
     */
    private void setListData(List<MainIndicatorBean.ListDataBean.ListBean> profitdata_list) {
        // The list must be non-null, since isEmpty is called on it. An empty list shows the
        // no-data text and hides the end footer, and is still handed to the adapter, so old rows
        // are cleared.
        if (profitdata_list.isEmpty()) {
            mNoData.setVisibility(View.VISIBLE);
            mRecyclerView.hideEnd();//上拉加载不显示
        } else {
            mNoData.setVisibility(View.GONE);
            mRecyclerView.loadMoreEnd();
        }
        // The adapter keeps this same list reference and rebinds all rows using the current
        // tabPos.
        adapter.replace(profitdata_list);
    }

    /**
     * 初始化线图
     */
    private void initLineChart() {
        color = ContextCompat.getColor(this, R.color.borderLineColor);
        // The grid background and the view background use the same color, so the plot area blends
        // into the chart.
        mLineChart.setDrawGridBackground(true);
        mLineChart.setBackgroundColor(ContextCompat.getColor(this, R.color.bgColor_black));
        mLineChart.setGridBackgroundColor(ContextCompat.getColor(this, R.color.bgColor_black));
        mLineChart.getLegend().setEnabled(false);
        //设置默认文案
        mLineChart.setNoDataText("");
        //支持高亮显示
        mLineChart.setHighlightEnabled(true);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        // Dragging is allowed but scaling is off, so the user can move the highlight along the
        // line without zooming.
        mLineChart.setScaleEnabled(false);
        //***画边框--顶部--右侧--y轴右侧--x轴底部***
        mLineChart.setDrawBorders(true);
        mLineChart.setBorderColor(ContextCompat.getColor(this, R.color.borderLineColor));
        mLineChart.setBorderWidth(1f);//设置边框宽度
        //****X轴****
        mLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mLineChart.getXAxis().setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mLineChart.getXAxis().setTextSize(9);
        mLineChart.getXAxis().setDrawAxisLine(true);
        mLineChart.getXAxis().setAxisLineColor(color);
        mLineChart.getXAxis().setAxisLineWidth(1);
        mLineChart.getXAxis().setDrawGridLines(true);//画X轴竖线
        mLineChart.getXAxis().enableGridDashedLine(5f, 5f, 0);
        mLineChart.getXAxis().setGridColor(color);//竖线颜色
        mLineChart.getXAxis().setNewline(true);
        //*****左边Y刻度值****
        mLineChart.getAxisLeft().setStartAtZero(false);
        mLineChart.getAxisLeft().setDrawAxisLine(true);
        mLineChart.getAxisLeft().setAxisLineColor(color);
        mLineChart.getAxisLeft().setAxisLineWidth(1);
        mLineChart.getAxisLeft().setDrawGridLines(true);
        mLineChart.getAxisLeft().enableGridDashedLine(5f, 5f, 0);
        mLineChart.getAxisLeft().setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mLineChart.getAxisLeft().setTextSize(9);
        mLineChart.getAxisLeft().setGridColor(color);
        // Seven labels on the left axis, each formatted by "#0.00"; for example 3.5 shows as 3.50.
        mLineChart.getAxisLeft().setLabelCount(7);
        mLineChart.getAxisLeft().setYlabelStatic(true);
        mLineChart.getAxisLeft().setDrawTopYLabelEntry(true);
        mLineChart.getAxisLeft().setValueFormatter(new YValueFormatter("#0.00"));
        mLineChart.getAxisLeft().setXOffset(getResources().getDimension(R.dimen.dip_3dp));
        //*****右边Y刻度值****
        mLineChart.getAxisRight().setDrawLabels(false);
        mLineChart.getAxisRight().setDrawAxisLine(false);
        mLineChart.getAxisRight().setDrawGridLines(false);
        //拖拽时高亮
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setViewPortOffsets(getResources().getDimension(R.dimen.dip_50dp), 0, getResources().getDimension(R.dimen.dip_10dp), getResources().getDimension(R.dimen.dip_25dp));
    }

    /**
     * 画走势图
     */
    private void canvas() {
        // Two switches on tabPos pick the unit text and the value list from the picture data; any
        // value outside 1 to 3 falls back to profit.
        String unit;
        switch (tabPos) {
            case 1:
                unit = mCompanyBean.getPic_data().getProfit_yscalelist().getUnit();
                break;
            case 2:
                unit = mCompanyBean.getPic_data().getBasicepsp_yscalelist().getUnit();
                break;
            case 3:
                unit = mCompanyBean.getPic_data().getIncome_yscalelist().getUnit();
                break;
            default:
                unit = mCompanyBean.getPic_data().getProfit_yscalelist().getUnit();
                break;
        }
        mUnit.setText(unit);
        mUnit.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        List<Float> list;
        switch (tabPos) {
            case 1:
                list = mCompanyBean.getPic_data().getProfit_list();
                break;
            case 2:
                list = mCompanyBean.getPic_data().getBasicepsp_list();
                break;
            case 3:
                list = mCompanyBean.getPic_data().getIncome_list();
                break;
            default:
                list = mCompanyBean.getPic_data().getProfit_list();
                break;
        }
        // Each value's position in the list becomes its x index: values [1.2, 3.4] give points 1.2
        // at x 0 and 3.4 at x 1.
        int xSize = list.size(); //数据长度.
        //1.准备数据
        lineNodeList.clear();
        showLabels.clear();
        xString.clear();
        //1.1准备折线图坐标Y点数据
        for (int i = 0; i < xSize; i++) {
            Entry entry = new Entry(list.get(i), i);
            lineNodeList.add(entry);
        }

        //1.2准备X坐标刻度值
        for (int i = 0; i < mCompanyBean.getPic_data().getYear_list().size(); i++) {
            // The placeholder is never shown as a year; the visible text comes from showLabels.
            xString.add("i" + i);//占位符
            if (!TextUtils.isEmpty(mCompanyBean.getPic_data().getYear_list().get(i)))
                showLabels.put(i, mCompanyBean.getPic_data().getYear_list().get(i));
            //添加显刻度值,key :刻度位置i ,value: 刻度值
        }

        //2.数据集
        LineDataSet set1 = new LineDataSet(lineNodeList, "均价");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置高亮显示
        set1.setHighLightColor(ContextCompat.getColor(this, R.color.highlight));
        // The chart has highlighting enabled, but this set turns it off, so no cross lines are
        // drawn for it.
        set1.setHighlightEnabled(false);//不显示十字线
        set1.setColor(ContextCompat.getColor(this, R.color.yellow));
        set1.setLineWidth(1.5f);
        set1.setDrawCircles(true);
        set1.setCircleSize(getResources().getDimension(R.dimen.dip_1dp));
        set1.setCircleColor(ContextCompat.getColor(this, R.color.yellow));
        set1.setDrawCircleHole(true);
        set1.setCircleColorHole(Color.WHITE);
        set1.setDrawValues(false);
        set1.setDrawCubic(false);

        //构建数据集
        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        // The labels are set on the axis before setData, so the first draw of the new data already
        // uses them.
        mLineChart.getXAxis().setShowLabels(showLabels);//:设置显示的刻度值
        //图表数据
        LineData data = new LineData(xString, dataSets);
        mLineChart.setData(data);
        //更新表格
        mLineChart.animateX(1200);
        mLineChart.invalidate();
    }

    @Override
    public void moreEnd() {

    }


    /**
     * ButterKnife attaches this handler to the three radio buttons through the generated binder.
     */
    @OnClick({R.id.rb_profit, R.id.rb_income, R.id.rb_revenue})
    public void onClick(View view) {
        //数据未加载前不切换
        if (mCompanyBean == null) {
            return;
        }
        // tabPos is set before setListData, so the rows rebound after notifyDataSetChanged read
        // the new series' fields. An id outside the three cases leaves tabPos unchanged but still
        // redraws.
        switch (view.getId()) {
            case R.id.rb_profit://营业利润
                tabPos = 1;
                setListData(mCompanyBean.getList_data().getProfitdata_list());
                grain.setIndicatorNameTextView(getString(R.string.NetProfit));
                break;
            case R.id.rb_income://每股盈利
                tabPos = 2;
                setListData(mCompanyBean.getList_data().getBasicepspdata_list());
                grain.setIndicatorNameTextView(getString(R.string.EarningsPerShare));
                break;
            case R.id.rb_revenue://营业收入
                tabPos = 3;
                setListData(mCompanyBean.getList_data().getIncomedata_list());
                grain.setIndicatorNameTextView(getString(R.string.OperatingIncome));
                break;
        }
        //根据选项重画走势图
        canvas();
    }

    /**
     * This is an inner class, so it reads the activity's tabPos and mActivity directly.
     */
    private class MainIndicatorMyAdapter extends RecyclerView.Adapter<ItemMainIndicatorItemHolder> {
        private List<MainIndicatorBean.ListDataBean.ListBean> mList;

        @Override
        public ItemMainIndicatorItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemMainIndicatorItemHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_main_indicator_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemMainIndicatorItemHolder holder, int position) {
            // Binding only happens after replace, because getItemCount is 0 while mList is null.
            MainIndicatorBean.ListDataBean.ListBean listBean = mList.get(position);
            holder.getTvTimeDate().setText(listBean.getEndDate());
            // The date is always set, while the number and growth text depend on the selected
            // series. For any other tabPos, those views keep whatever they showed before.
            switch (tabPos) {
                case 1:
                    holder.getTvNumber().setText(listBean.getOperatingProfit());
                    holder.getTvPercentage().setText(String.format("%s%s", getString(R.string.YearOnYearGrowth), listBean.getOperProfitGR1Y()));
                    break;
                case 2:
                    holder.getTvNumber().setText(listBean.getBasicEPS());
                    holder.getTvPercentage().setText(String.format("%s%s", getString(R.string.YearOnYearGrowth), listBean.getBasicEPS1Y()));
                    break;
                case 3:
                    holder.getTvNumber().setText(listBean.getOperatingIncome());
                    holder.getTvPercentage().setText(String.format("%s%s", getString(R.string.YearOnYearGrowth), listBean.getNetProfitGR1Y()));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 before the first replace call, so an empty list shows no rows.
            return mList != null ? mList.size() : 0;
        }

        /**
         * Stores the caller's list as is and rebinds every row.
         */
        public void replace(List<MainIndicatorBean.ListDataBean.ListBean> list) {
            this.mList = list;
            notifyDataSetChanged();
        }
    }
}
