/*
 * Shows a searchable list of area codes grouped into sections, and returns the one the user taps.
 * initData sets up the RecyclerView with a SectionedRecyclerViewAdapter and asks
 * SelectorAreaCodePresenter to load. The presenter answers through the ICommonView callbacks here,
 * and success keeps the full grouped list in sourceDateList. Each edit of the filter field runs
 * filterData, which builds a filtered copy from sourceDateList and hands it to refreshData.
 * Because of that copy, the unfiltered data is never overwritten. Tapping a row ends the activity
 * with RESULT_OK and the chosen code as extras.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.AreaCode;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemSelectareacodeHeaderHolder;
import com.dalterel.ztc.holder.ItemSelectareacodeItemHolder;
import com.dalterel.ztc.presenter.SelectorAreaCodePresenter;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.filter.ClearEditText;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;
import com.dalterel.ztc.widget.section.StatelessSection;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaCodeListActivity extends BaseLayoutActivity implements TextWatcher, ICommonView<AreaCode> {

    @Bind(R.id.filter_edit)
    ClearEditText mClearEditText;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    private SectionedRecyclerViewAdapter sectionAdapter;

    /**
     * Holds the unfiltered groups from the last success. It starts empty, so filtering before data
     * arrives shows nothing.
     */
    private List<AreaCode.ListBeanX> sourceDateList;

    @Override
    protected int setLayout() {
        return R.layout.activity_selectareacodelist;
    }

    @Override
    protected void initData() {
        myToolBar
                .setTitleName(getString(R.string.selectAreaCode_title))
                .setNavigationIcon(R.mipmap.ic_add_no);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        sourceDateList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        sectionAdapter = new SectionedRecyclerViewAdapter();
        mRecyclerView.setAdapter(sectionAdapter);
        // The presenter gets this activity as its view, so its results come back through
        // showProgressBar, success and the other callbacks below.
        basePresenter = new SelectorAreaCodePresenter(this);
        basePresenter.loadData();

        // The listener is attached after loading starts, so typing before data arrives filters the
        // still-empty sourceDateList.
        mClearEditText.addTextChangedListener(this);
        mClearEditText.clearFocus();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All spaces are removed, not just the outer ones, so "8 6" is searched as "86".
        filterData(s.toString().trim().replace(" ", ""));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void showProgressBar() {
        // Posting defers setRefreshing to the view's message queue, so it runs after initData
        // returns and after work already queued for the view.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);//show the refresh widget
            }
        });
    }

    @Override
    public void hideProgressBar() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this,msg);
    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void success(AreaCode areaCode) {
        // A null result or null list leaves the current sections and the refresh state unchanged.
        if (areaCode == null || areaCode.getList() == null) {
            return;
        }
        sourceDateList = areaCode.getList();
        refreshData(sourceDateList);
        // After the first usable result, the swipe gesture is disabled, so the list is not
        // reloaded by pulling.
        swipeRefreshLayout.setEnabled(false);
    }


    /**
     * Sections are keyed by list_key, and an existing section is reused with its data replaced.
     * Filtering therefore never removes or reorders sections; a group with no matches just becomes
     * an empty section whose header label is hidden. notifyDataSetChanged then rebinds everything
     * once after all sections are updated.
     */
    private void refreshData(List<AreaCode.ListBeanX> list){
        for (int i = 0;i<list.size();i++) {
            AreaCode.ListBeanX listBeanX = list.get(i);
            SelectAreaCodeSection section = (SelectAreaCodeSection) sectionAdapter.getSection(listBeanX.getList_key());
            if (section == null){
                section = new SelectAreaCodeSection();
                section.setData(listBeanX, listBeanX.getList());
                sectionAdapter.addSection(listBeanX.getList_key(), section);
            }else {
                section.setData(listBeanX, listBeanX.getList());
            }
        }
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * With an empty filter, the full source list is passed through unchanged. Otherwise each
     * source group yields a new group with the same key and type but only the matching items.
     * Empty groups are kept too, so every existing section gets updated. For example, "chi" keeps
     * an item named "China" and empties groups with no such name.
     */
    private void filterData(String filterStr){
        List<AreaCode.ListBeanX> filterDateList = new ArrayList<>();
        filterDateList.addAll(sourceDateList);
        if (!TextUtils.isEmpty(filterStr)) {
            filterDateList.clear();
            // names and codes are compared in lower case
            String lowerFilterStr = filterStr.toLowerCase();

            for (int i = 0;i < sourceDateList.size();i++){
                // New group objects are built so the groups in sourceDateList keep their full item
                // lists.
                AreaCode.ListBeanX listBeanX = new AreaCode.ListBeanX();
                List<AreaCode.ListBeanX.ListBean> inList = new ArrayList<>();
                listBeanX.setList_key(sourceDateList.get(i).getList_key());
                listBeanX.setList_type(sourceDateList.get(i).getList_type());
                for (int j=0;j<sourceDateList.get(i).getList().size();j++){
                    AreaCode.ListBeanX.ListBean listBean = sourceDateList.get(i).getList().get(j);
                    // The country name is tested first and the area code only if the name fails,
                    // so an item matching both is added once.
                    if(listBean.getCountry_name().toLowerCase().contains(lowerFilterStr)){
                        inList.add(listBean);
                    }else if(listBean.getArea_code().toLowerCase().contains(lowerFilterStr)){
                        inList.add(listBean);
                    }
                }
                listBeanX.setList(inList);
                filterDateList.add(listBeanX);
            }
        }
        refreshData(filterDateList);
    }

    /**
     * The click listener captures this item, so a recycled holder gets a new listener on each
     * bind. The result carries the area code under "AreaCode" and the country short code under
     * "AreaShortCode".
     */
    private void setItem(ItemSelectareacodeItemHolder holder, final AreaCode.ListBeanX.ListBean listBean) {
        holder.getTvAreaName().setText(listBean.getCountry_name());
        holder.getTvAreaCode().setText(listBean.getArea_code());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("AreaCode",listBean.getArea_code());
                intent.putExtra("AreaShortCode",listBean.getCountry_shortcode());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
    /**
     * One section per group: dataBean supplies the header text and list supplies the rows.
     * contentItemTotal stores the count from the latest getContentItemsTotal call, and header
     * binding reads it to decide visibility.
     */
    private class SelectAreaCodeSection extends StatelessSection {
        private AreaCode.ListBeanX dataBean;
        private List<AreaCode.ListBeanX.ListBean> list;
        private int contentItemTotal;

        SelectAreaCodeSection() {
            super(R.layout.item_selectareacode_header, R.layout.item_selectareacode_item);
        }

        public void setData(AreaCode.ListBeanX dataBean, List<AreaCode.ListBeanX.ListBean> list) {
            this.dataBean = dataBean;
            this.list = list;
        }

        @Override
        public int getContentItemsTotal() {
            // A null list counts as zero rows, so an empty section shows only its header view.
            contentItemTotal = list != null ? list.size() : 0 ;
            return contentItemTotal;
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new ItemSelectareacodeHeaderHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            // The category label is hidden when the section has no rows, so groups emptied by the
            // filter show no visible title.
            if (holder instanceof ItemSelectareacodeHeaderHolder) {
                ((ItemSelectareacodeHeaderHolder) holder).getTvCategoryName().setText(this.dataBean.getList_type());
                ((ItemSelectareacodeHeaderHolder) holder).getTvCategoryName().setVisibility( contentItemTotal == 0 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemSelectareacodeItemHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position is the row index within this section's list, not the adapter position.
            final AreaCode.ListBeanX.ListBean listBean = list.get(position);
            if (holder instanceof ItemSelectareacodeItemHolder) {
                setItem((ItemSelectareacodeItemHolder) holder, listBean);
            }
        }
    }

}
