/*
 * Shows a two-part financial table. The presenter loads data for the order and secucode values
 * from the intent. Each success turns the response into a pinned left column of row names, a right
 * table of values, a header of year labels and a bottom row of period tabs. Tapping a different
 * period tab selects it, disables all tabs and reloads for that period; the next success enables
 * them again and rebuilds everything. The two horizontal scroll views are linked to each other so
 * the header and the table scroll together.
 */
package com.dalterel.ztc.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.ALeftAdapter;
import com.dalterel.ztc.adapter.ARightAdapter;
import com.dalterel.ztc.bean.FianceDetailBean;
import com.dalterel.ztc.bean.FinanceDetailBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.presenter.FinancePresenter;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.view.IFinanceView;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.WrapContentListView;

import java.util.ArrayList;
import java.util.List;

public class FinanceDetailActivity extends StatusActivity implements IFinanceView, ICommonView<FinanceDetailBean> {

    @Bind(R.id.pinnedhscrollview)
    MyHorizontalScrollView mPinnedHorizontalScrollView;

    @Bind(R.id.left_lv)
    WrapContentListView mLeftListView;

    @Bind(R.id.right_lv)
    WrapContentListView mRightListView;

    @Bind(R.id.hscrollview)
    MyHorizontalScrollView mContentHorizontalScrollView;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    @Bind(R.id.iv_add_stock)
    ImageView ivAddStock;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @Bind(R.id.year_data_container)
    LinearLayout yearDataContainer;

    @Bind(R.id.ll_bottom)
    LinearLayout periodMarkDataContainer;

    @Bind(R.id.tv_left_title)
    TextView mLeftTitle;

    @Bind(R.id.tv_noData)
    TextView mNoData;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The left adapter is kept and refilled on each load, while the right adapter is rebuilt on
     * every load together with the current year header container.
     */
    private ARightAdapter myRightAdapter;
    private ALeftAdapter adapter;
    private String order;
    private String seCuCode;
    /**
     * Key of the selected period tab. It is empty until the first tabs are built, then kept across
     * reloads so the same tab stays selected after a rebuild.
     */
    private String currentPeriodMarkData;

    private FinancePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_detail);
        ButterKnife.bind(this);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 种类
        order = getIntent().getStringExtra("order");
        seCuCode = getIntent().getStringExtra("secucode");
        String titleName = getIntent().getStringExtra("title");

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_nodata_warrant);
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // to its minimum size first; without this the image would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mNoData.setCompoundDrawables(null, drawable, null, null);
        mNoData.setText(getString(R.string.noData_placeholder, titleName));

        tvTitleName.setText(titleName);

        ivAddStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        presenter = new FinancePresenter(this);
        // The first load passes no period key; later loads from the period tabs add the selected
        // key.
        presenter.loadData(order, seCuCode);
    }

    @Override
    protected int setStatusColor() {
        return R.color.bgColor_black_tooBar;
    }

    @Override
    public void success(FinanceDetailBean financeDetailBean) {
        // 设置headerView和listView的HorizontalScrollView相互关联
        mPinnedHorizontalScrollView.setScrollView(mContentHorizontalScrollView);
        mContentHorizontalScrollView.setScrollView(mPinnedHorizontalScrollView);
        // Tabs are disabled when a period is tapped, and every success makes them clickable again,
        // even when the data below turns out incomplete.
        setChlickable(true);
        // If year_data, periodmark_data or list is null, nothing after this check runs and the
        // previous table stays on screen.
        if (financeDetailBean != null && financeDetailBean.getYear_data() != null && financeDetailBean.getPeriodmark_data() != null
                && financeDetailBean.getList() != null) {
            if (financeDetailBean.getYear_data() != null) {
                setYearDataContainer(financeDetailBean);
                setBottom(financeDetailBean);
            }
            // An empty row list, for example when list holds no groups, takes the else branch and
            // shows the no-data text.
            List<FianceDetailBean> mBeanList = getAnalysisList(financeDetailBean);
            if (mBeanList != null && !mBeanList.isEmpty()) {
                mNoData.setVisibility(View.GONE);
                mLeftTitle.setVisibility(View.VISIBLE);
                if (adapter == null) {
                    adapter = new ALeftAdapter(this, mBeanList);
                    mLeftListView.setAdapter(adapter);
                } else {
                    adapter.replace(mBeanList);
                }
                myRightAdapter = null;
                myRightAdapter = new ARightAdapter(this, mBeanList, yearDataContainer);
                mRightListView.setAdapter(myRightAdapter);
                mRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    }
                });
            } else {
                // With no rows, the year header and both adapters are emptied, but the period tabs
                // rebuilt above stay, so another period can still be chosen.
                yearDataContainer.removeAllViews();
                mNoData.setVisibility(View.VISIBLE);
                mLeftTitle.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.clear();
                }
                if (myRightAdapter != null) {
                    myRightAdapter.clear();
                }
            }
        }
    }

    /**
     * Sets clickability on the current tabs only; tabs that setBottom creates later are clickable
     * on their own.
     */
    private void setChlickable(boolean clickable) {
        for (int i = 0; i < periodMarkDataContainer.getChildCount(); i++) {
            periodMarkDataContainer.getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * Scratch reference shared by setBottom and setYearDataContainer. Each new label is assigned
     * here and added to its container straight away.
     */
    private TextView textView;

    private void setBottom(FinanceDetailBean mFinaceBean) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Width 0 with weight 1 gives each tab an equal share of the row, so four periods take a
        // quarter each. All tabs share this same params object.
        params.width = 0;
        params.weight = 1;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;

        // The tabs are rebuilt from scratch on every success, so their listeners and selection
        // come only from this pass.
        periodMarkDataContainer.removeAllViews();
        for (FinanceDetailBean.PeriodmarkDataBean periodmarkDataBean : mFinaceBean.getPeriodmark_data()) {
            textView = new TextView(this);
            textView.setText(periodmarkDataBean.getValue());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setTextColor(ContextCompat.getColorStateList(this, R.color.finance_detail_bottom_color_selector));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setClickable(true);
            textView.setBackgroundResource(R.drawable.yellow_bg_no_corner_selector);
            // The tag holds the period key. Clicks and the selection loops compare tags, so two
            // tabs with the same key are selected together.
            textView.setTag(periodmarkDataBean.getKey());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the tab that is already selected does nothing. Any other tab becomes
                    // the only selected one, all tabs are disabled until the next success, and the
                    // data is reloaded for that period key.
                    if (!currentPeriodMarkData.equals(view.getTag())) {
                        for (int j = 0; j < periodMarkDataContainer.getChildCount(); j++) {
                            if (periodMarkDataContainer.getChildAt(j).getTag().equals(view.getTag())) {
                                periodMarkDataContainer.getChildAt(j).setSelected(true);
                                currentPeriodMarkData = (String) view.getTag();
                            } else {
                                periodMarkDataContainer.getChildAt(j).setSelected(false);
                            }
                        }
                        setChlickable(false);
                        presenter.loadData(order, seCuCode, currentPeriodMarkData);
                    }
                }
            });
            periodMarkDataContainer.addView(textView);
            // The first time tabs exist, the first tab's key becomes the selection. Later rebuilds
            // keep the earlier key, and if no new tab carries it, no tab is selected.
            if (TextUtils.isEmpty(currentPeriodMarkData)) {
                currentPeriodMarkData = (String) periodMarkDataContainer.getChildAt(0).getTag();
            }
            // This check runs after each tab is added, so a matching tab is marked as soon as it
            // joins the row.
            for (int i = 0; i < periodMarkDataContainer.getChildCount(); i++) {
                if (periodMarkDataContainer.getChildAt(i).getTag().equals(currentPeriodMarkData)) {
                    periodMarkDataContainer.getChildAt(i).setSelected(true);
                }
            }
        }
    }

    private void setYearDataContainer(FinanceDetailBean fianceDetailBean) {
        // A null or empty year list leaves the previous year labels in place.
        if (fianceDetailBean.getYear_data() != null && !fianceDetailBean.getYear_data().isEmpty()) {
            yearDataContainer.removeAllViews();
            LinearLayout.LayoutParams params;
            // Several year labels get 90dp each and a single one gets 180dp, so three years take
            // 270dp and one year takes 180dp. These dimensions overwrite the sizes given to the
            // constructor.
            if (fianceDetailBean.getYear_data().size() > 1) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.width = getInFromDimens(R.dimen.dip_90dp);
                params.height = getInFromDimens(R.dimen.dip_30dp);
                params.gravity = Gravity.CENTER;
            } else {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                params.width = getInFromDimens(R.dimen.dip_180dp);
                params.height = getInFromDimens(R.dimen.dip_30dp);
                params.gravity = Gravity.CENTER;
            }
            for (String value : fianceDetailBean.getYear_data()) {
                textView = new TextView(this);
                textView.setText(value);
                textView.setTextColor(ContextCompat.getColorStateList(this, R.color.colorWhite));
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(params);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.6f);
                yearDataContainer.addView(textView);
            }
        }
    }

    /**
     * The row layout comes from the first group only. Each of its entries gives a type 1 heading
     * row named by list_type, followed by one type 2 row per list_data name; for example, entries
     * with 2 and 3 names give 7 rows.
     */
    private List<FianceDetailBean> getAnalysisList(FinanceDetailBean financeDetailBean) {

        List<FianceDetailBean> mBeanList = new ArrayList<>();
        if (financeDetailBean.getList().size() > 0) {
            for (FinanceDetailBean.ListBean listBean : financeDetailBean.getList().get(0)) {
                FianceDetailBean fianceDetailBean = new FianceDetailBean(1, listBean.getList_type());
                mBeanList.add(fianceDetailBean);
                if (listBean.getList_data() != null) {
                    for (FinanceDetailBean.ListBean.ListDataBean listDataBean : listBean.getList_data()) {
                        FianceDetailBean fianceDetailBean1 = new FianceDetailBean(2, listDataBean.getName());
                        mBeanList.add(fianceDetailBean1);
                    }
                }
            }
        }
        // Each type-2 row then gets one value per group, looked up by name, so three groups give
        // three values.
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).type == 2) {
                ArrayList<String> list = getValues(financeDetailBean, mBeanList.get(i).getName());
                mBeanList.get(i).setValuesParams(list);
            }
        }
        return mBeanList;
    }

    /**
     * 获取左侧title下面的文字，装载一组，一组会多次展示
     */
    private ArrayList<String> getValues(FinanceDetailBean fianceDetailBean, String item) {
        // Returns one value per group, in group order. For example, with two groups where only the
        // first has this name, with value 10, the result is 10 then --.
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i < fianceDetailBean.getList().size(); i++) {
            String value = "--";
            // only the first match within each group is taken
            group:
            for (int j = 0; j < fianceDetailBean.getList().get(i).size(); j++) {
                // Entries without list_data are skipped, and the search goes on through the rest
                // of this group.
                if (fianceDetailBean.getList().get(i).get(j).getList_data() == null) {
                    continue;
                }
                for (FinanceDetailBean.ListBean.ListDataBean listDataBean : fianceDetailBean.getList().get(i).get(j).getList_data()) {
                    // A group without this name adds "--", so each group keeps its column.
                    if (item.equals(listDataBean.getName())) {
                        value = listDataBean.getValue();
                        break group;
                    }
                }
            }
            values.add(value);
        }
        return values;
    }

    private int getInFromDimens(int id) {
        // Converts a dimension resource to whole pixels for the current screen density.
        return getResources().getDimensionPixelSize(id);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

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
