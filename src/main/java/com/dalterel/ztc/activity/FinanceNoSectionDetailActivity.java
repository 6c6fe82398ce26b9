/*
 * Shows a finance table for one security: a header row of years, a left list of row names, a right
 * list of per-year values and a bottom row of period tabs. onCreate reads the order, security code
 * and title from the intent, then asks the presenter to load data; the presenter answers through
 * success or the progress and message callbacks. success rebuilds the year header and period tabs,
 * turns the raw list into one row per name, and fills or clears the two list adapters. A tab click
 * stores the chosen key in currentPeriodMarkData, disables all tabs and reloads; tabs are
 * re-enabled by the next success.
 */
package com.dalterel.ztc.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.ALeftAdapter;
import com.dalterel.ztc.adapter.ARightAdapter;
import com.dalterel.ztc.bean.FianceDetailBean;
import com.dalterel.ztc.bean.FinanceDetailNoSectionBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.presenter.FinanceNoSectionPresenter;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.view.IFinanceNoSectionView;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.WrapContentListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both view interfaces so the presenter can call back into the same screen for data,
 * progress and messages.
 */
public class FinanceNoSectionDetailActivity extends StatusActivity implements IFinanceNoSectionView, ICommonView<FinanceDetailNoSectionBean> {
    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind and nulled on
     * unbind.
     */
    @Bind(R.id.pinnedhscrollview)
    MyHorizontalScrollView mPinnedHorizontalScrollView;
    @Bind(R.id.left_lv)
    WrapContentListView mLeftListView;
    @Bind(R.id.right_lv)
    WrapContentListView mRightListView;
    @Bind(R.id.hscrollview)
    MyHorizontalScrollView mContentHorizontalScrollView;
    @Bind(R.id.year_data_container)
    LinearLayout yearDataContainer;
    @Bind(R.id.ll_bottom)
    LinearLayout periodMarkDataContainer;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_add_stock)
    ImageView ivAddStock;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.tv_left_title)
    TextView mLeftTitle;
    @Bind(R.id.tv_noData)
    TextView mNoData;
    /**
     * Left adapter is created on the first non-empty result and reused with replace afterwards.
     */
    private ALeftAdapter adapter;
    /**
     * Right adapter is rebuilt on every non-empty result.
     */
    private ARightAdapter myRightAdapter;
    /**
     * Scratch reference reassigned for every label created in setBottom and setYearDataContainer;
     * after a rebuild it points only at the last one.
     */
    private TextView textView;
    /**
     * Key of the selected period tab; it stays empty until the first setBottom picks the first
     * tab's key, and then it is kept across reloads.
     */
    private String currentPeriodMarkData;
    private FinanceNoSectionPresenter presenter;
    private String order;
    private String seCuCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_detail);
        // Must run before any bound field is used below, or the toolbar and title views would
        // still be null.
        ButterKnife.bind(this);

        //沉浸式状态栏
        StatusBarUtils.StatusBarMode(this);

        //设置ToolBar
        toolbar.setTitle("");
        // The toolbar's own title is blanked before it becomes the action bar; the name is shown
        // in tvTitleName instead.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取secucode order和股票名称
        order = getIntent().getStringExtra("order");
        // Extras not passed by the caller come back as null and are handed to the presenter
        // unchanged.
        seCuCode = getIntent().getStringExtra("secucode");

        tvTitleName.setText(getIntent().getStringExtra("title"));

        ivAddStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //获取初始化数据
        presenter = new FinanceNoSectionPresenter(this);
        // The first load sends no period key. Tab clicks reload through the three-argument
        // loadData with the selected key.
        presenter.loadData(order,seCuCode);
    }

    @Override
    protected int setStatusColor() {
        return R.color.bgColor_black_tooBar;
    }

    /**
     * Links the pinned and content scroll views to each other, then re-enables the tabs before any
     * checks, so a failed or partial reload never leaves them disabled.
     */
    @Override
    public void success(FinanceDetailNoSectionBean financeNoSectionBean) {
        mPinnedHorizontalScrollView.setScrollView(mContentHorizontalScrollView);
        mContentHorizontalScrollView.setScrollView(mPinnedHorizontalScrollView);
        //启用点击事件
        setChlickable(true);
        // If any of the four parts is missing, the screen keeps whatever the previous result drew.
        if (financeNoSectionBean == null || financeNoSectionBean.getYear_data() == null || financeNoSectionBean.getPeriodmark_data() == null || financeNoSectionBean.getList() == null) {
            return;
        }

        if (financeNoSectionBean.getYear_data() != null) {
            // The year header and tabs are rebuilt before the rows are built.
            setYearDataContainer(financeNoSectionBean);
            setBottom(financeNoSectionBean);
        }

        List<FianceDetailBean> mBeanList = getAnalysisList(financeNoSectionBean);



        // Only the first row's values are checked: no rows, or a first row with no values, counts
        // as no data, which clears the header and both adapters and shows the empty text.
        if (mBeanList == null || mBeanList.isEmpty() || mBeanList.get(0).getValuesParams() == null || mBeanList.get(0).getValuesParams().isEmpty()) {
            //清空年份数据
            yearDataContainer.removeAllViews();
            mNoData.setVisibility(View.VISIBLE);
            mLeftTitle.setVisibility(View.GONE);
            if (adapter != null){
                adapter.clear();
            }
            if (myRightAdapter != null){
                myRightAdapter.clear();
            }
        }else {
            mNoData.setVisibility(View.GONE);
            mLeftTitle.setVisibility(View.VISIBLE);

            if (adapter == null) {
                adapter = new ALeftAdapter(this, mBeanList);
                mLeftListView.setAdapter(adapter);
            } else {
                adapter.replace(mBeanList);
            }

            // A new right adapter is given the year header container along with the rows.
            myRightAdapter = null;
            myRightAdapter = new ARightAdapter(this, mBeanList,yearDataContainer);
            mRightListView.setAdapter(myRightAdapter);
            mRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The toast shows the row name followed by its position; a row named X at
                    // position 3 shows X3.
                    FianceDetailBean fianceDetailBean = (FianceDetailBean) parent.getAdapter().getItem(position);
                    Toast.makeText(FinanceNoSectionDetailActivity.this, fianceDetailBean.getName()+position, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Builds one tab per period entry, tagged with its key; width 0 with weight 1 shares the row
     * equally, so four entries each get a quarter of the width.
     */
    private void setBottom(FinanceDetailNoSectionBean financeDetailBean) {
        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomParams.width = 0;
        bottomParams.weight = 1;
        bottomParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomParams.gravity = Gravity.CENTER;
        // Old tabs are removed first so a reload does not add a second set.
        periodMarkDataContainer.removeAllViews();
        for (FinanceDetailNoSectionBean.PeriodmarkDataBean periodmarkDataBean : financeDetailBean.getPeriodmark_data()) {
            textView = new TextView(this);
            textView.setText(periodmarkDataBean.getValue());
            textView.setGravity(Gravity.CENTER);
            // All tabs share one LayoutParams object, which works because every tab uses identical
            // values.
            textView.setLayoutParams(bottomParams);
            textView.setTextColor(ContextCompat.getColorStateList(FinanceNoSectionDetailActivity.this, R.color.finance_detail_bottom_color_selector));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setClickable(true);
            textView.setBackgroundResource(R.drawable.yellow_bg_no_corner_selector);
            textView.setTag(periodmarkDataBean.getKey());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the tab that is already selected does nothing; otherwise only the
                    // child whose tag matches is selected, its key is stored, and the tabs stay
                    // disabled until success runs again.
                    if(!currentPeriodMarkData.equals(view.getTag())){
                        for(int i=0; i<periodMarkDataContainer.getChildCount(); i++){
                            if (periodMarkDataContainer.getChildAt(i).getTag().equals(view.getTag())){
                                periodMarkDataContainer.getChildAt(i).setSelected(true);
                                currentPeriodMarkData = (String) view.getTag();
                            }else{
                                periodMarkDataContainer.getChildAt(i).setSelected(false);
                            }
                        }
                        //禁用点击事件
                        setChlickable(false);
                        presenter.loadData(order, seCuCode, currentPeriodMarkData);
                    }
                }
            });
            periodMarkDataContainer.addView(textView);
            // Runs after the first tab is added, so the first entry's key becomes the default only
            // when none is stored yet.
            if (TextUtils.isEmpty(currentPeriodMarkData)){
                currentPeriodMarkData = (String) periodMarkDataContainer.getChildAt(0).getTag();
            }
            // Selects the tab whose key matches the stored one; if the new entries lack that key,
            // no tab is selected.
            for (int i=0; i<periodMarkDataContainer.getChildCount(); i++){
                if (periodMarkDataContainer.getChildAt(i).getTag().equals(currentPeriodMarkData)){
                    periodMarkDataContainer.getChildAt(i).setSelected(true);
                }
            }
        }
    }

    /**
     * Sets clickable on every current tab; called with false while a reload is pending and with
     * true when success arrives.
     */
    private void setChlickable(boolean chlickable) {
        for (int i=0; i<periodMarkDataContainer.getChildCount(); i++){
                periodMarkDataContainer.getChildAt(i).setClickable(chlickable);
        }
    }

    /**
     * Adds one centred white label per year string, each with the fixed pixel size read from the
     * dip_90dp and dip_30dp dimensions.
     */
    private void setYearDataContainer(FinanceDetailNoSectionBean financeDetailBean) {
        //清空年份数据
        yearDataContainer.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = getInFromDimens(R.dimen.dip_90dp);
        params.height = getInFromDimens(R.dimen.dip_30dp);
        params.gravity = Gravity.CENTER;
        for (String s : financeDetailBean.getYear_data()) {
            textView = new TextView(this);
            textView.setText(s);
            textView.setTextColor(ContextCompat.getColorStateList(FinanceNoSectionDetailActivity.this, R.color.colorWhite));
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.6f);
            yearDataContainer.addView(textView);
        }
    }

    /**
     * Row names come only from the first inner list, one type 2 bean per entry; values for each
     * name are then gathered across all inner lists. For [[A:1, B:2], [A:3, B:4]] the rows are A
     * with [1, 3] and B with [2, 4]. An empty outer list gives an empty result.
     */
    private List<FianceDetailBean> getAnalysisList(FinanceDetailNoSectionBean financeDetailBean) {
        List<FianceDetailBean> mBeanList = new ArrayList<>();

        if (financeDetailBean.getList().size() > 0) {
            for (FinanceDetailNoSectionBean.ListBean listBean : financeDetailBean.getList().get(0)) {
                FianceDetailBean bean = new FianceDetailBean(2, listBean.getName());
                mBeanList.add(bean);
            }
        }

        for (int i=0; i<mBeanList.size(); i++) {
            // Every bean here was built with type 2, so each row gets its values.
            if (mBeanList.get(i).type == 2) {
                ArrayList<String> list = getValues(financeDetailBean, mBeanList.get(i).getName());
                mBeanList.get(i).setValuesParams(list);
            }
        }

        return mBeanList;
    }

    /**
     * Takes the value of the first entry named item from each inner list, in order; an inner list
     * with no match adds nothing, so later values move one place earlier.
     */
    private ArrayList<String> getValues(FinanceDetailNoSectionBean financeDetailBean, String item) {
        ArrayList<String> values = new ArrayList<>();
        for (List<FinanceDetailNoSectionBean.ListBean> listBeen : financeDetailBean.getList()) {
            for (FinanceDetailNoSectionBean.ListBean dataBean : listBeen) {
                if (item.equals(dataBean.getName())) {
                    values.add(dataBean.getValue());
                    Logger.t("tang").d("item:"+item+"bname:"+dataBean.getName()+"value:"+dataBean.getValue());
                    break;
                }
            }
        }
        return values;
    }

    /**
     * Turns a dimension resource into whole pixels for the current screen density.
     */
    private int getInFromDimens(int index) {
        return getResources().getDimensionPixelSize(index);
    }

    /**
     * Called by the presenter while a load is running.
     */
    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the presenter's message as a toast.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void noData() {
    }

    @Override
    public void moreEnd() {
    }
}
