/*
 * Shows a company profile as a fixed ten-row list in the rlv RecyclerView of the kchat_recycler
 * layout. The adapter gives position 0 a section header, positions 1 to 7 label-and-value rows,
 * and positions 8 and 9 expandable text rows. initData runs the base list setup before giving rlv
 * its own layout manager and adapter. No data comes from success, so every text is a fixed string
 * or a string resource.
 */
package com.dalterel.ztc.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.CompanyBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.XRecyclerListBlackGroundActivity;
import com.dalterel.ztc.holder.ItemCompanyProfileItem1Holder;
import com.dalterel.ztc.holder.ItemCompanyProfileItem2Holder;
import com.dalterel.ztc.holder.ItemKFinanceSectionHolder;

/**
 * 公司简介
 */

public class CompanyProfileActivity extends XRecyclerListBlackGroundActivity<CompanyBean> {

    @Bind(R.id.rlv)
    RecyclerView rlv;

    @Override
    protected String setTitle() {
        return getString(R.string.CompanyProfile);
    }

    @Override
    protected void initData() {
        super.initData();
        setRecyclerViewPadding10();
        // A vertical, non-reversed LinearLayoutManager stacks the ten rows from top to bottom.
        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MyAdapter adapter = new MyAdapter(getLayoutInflater());
        rlv.setAdapter(adapter);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.kchat_recycler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields, among them rlv and progressBar, after the base onCreate has
        // returned.
        ButterKnife.bind(this);

    }

    @Override
    public void success(CompanyBean companyBean) {

    }

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @SuppressWarnings("unused")
    class MyAdapter extends RecyclerView.Adapter {
        private LayoutInflater inflater;

        public MyAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getItemViewType(int position) {
            // Maps position 0 to type 2, positions above 7 to type 1 and the rest to type 0; with
            // ten items that gives one header, seven type-0 rows (1 to 7) and two type-1 rows (8
            // and 9).
            return position == 0 ? 2 : position > 7 ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 builds ItemCompanyProfileItem1Holder and type 2 the section holder; any other
            // type, here only 1, builds ItemCompanyProfileItem2Holder.
            return viewType == 0 ? new ItemCompanyProfileItem1Holder(inflater.inflate(R.layout.item_company_profile_item1, parent, false)) : viewType == 2 ?
                    new ItemKFinanceSectionHolder(inflater.inflate(R.layout.item_k_finance_section, parent, false)) :
                    new ItemCompanyProfileItem2Holder(inflater.inflate(R.layout.item_company_profile_item2, parent, false));

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's class, not on the position, so all seven Item1 rows show
            // the same label and address.
            if (holder instanceof ItemCompanyProfileItem1Holder) {
                ((ItemCompanyProfileItem1Holder) holder).getItem().setText("注册办事处");
                ((ItemCompanyProfileItem1Holder) holder).getItemName().setText("香港皇后大道中1号某某大厦中心1楼");
            } else if (holder instanceof ItemCompanyProfileItem2Holder) {
                ((ItemCompanyProfileItem2Holder) holder).getItem().setText("公司简介");
                // The example string is joined three times, and rows 8 and 9 both receive this
                // same content.
                String content = getString(R.string.example_post_content) + getString(R.string.example_post_content) +
                        getString(R.string.example_post_content);
                ((ItemCompanyProfileItem2Holder) holder).getExpandableTextView3().setText(content);
            } else if (holder instanceof ItemKFinanceSectionHolder) {
                ((ItemKFinanceSectionHolder) holder).getLl_more().setVisibility(View.GONE);
                ((ItemKFinanceSectionHolder) holder).getTvCategory().setText("公司简介—详细");
            }
        }


        @Override
        public int getItemCount() {
            // Any position added above 7 by raising this count becomes another type-1 expandable
            // row.
            return 10;
        }
    }
}
