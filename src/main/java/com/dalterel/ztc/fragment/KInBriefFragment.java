/*
 * Shows a vertical list of ten section headers, each followed by five placeholder rows, and opens
 * a detail screen when a header's "more" view is tapped. initData fills mList once, when
 * initData2Presenter first creates the adapter. MyAdapter reads that list directly and picks a
 * holder from each row's type. onCreateView keeps the first inflated root view and binds
 * ButterKnife fields only then, so later calls reuse the same views and list. A header stores its
 * group id as a string; click parses it back and Click maps it to an activity.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.ChangeInShareholdingActivity;
import com.dalterel.ztc.activity.CompanyExecutivesActivity;
import com.dalterel.ztc.activity.CompanyProfileActivity;
import com.dalterel.ztc.activity.DividendsActivity;
import com.dalterel.ztc.activity.InstitutionalRatingActivity;
import com.dalterel.ztc.activity.MainIndicatorActivity;
import com.dalterel.ztc.activity.MajorShareholdersActivity;
import com.dalterel.ztc.activity.ShareRepurchaseActivity;
import com.dalterel.ztc.activity.ShortSellingActivity;
import com.dalterel.ztc.activity.SpecialNoteActivity;
import com.dalterel.ztc.bean.BriefBean;
import com.dalterel.ztc.holder.ItemKFinanceItemHolder;
import com.dalterel.ztc.holder.ItemKFinanceSectionHolder;
import com.dalterel.ztc.widget.scrollable.ScrollableHelper;

import java.util.ArrayList;

public class KInBriefFragment extends KBaseFragment implements ScrollableHelper.ScrollableContainer {

    /**
     * The generated view binder assigns rlv and progressBar directly, so these fields cannot be
     * private.
     */
    @Bind(R.id.rlv)
    RecyclerView rlv;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Rows in display order: a header followed by its five items, repeated for each section. Both
     * initData and MyAdapter use this list.
     */
    private ArrayList<BriefBean> mList = new ArrayList<>();
    private MyAdapter adapter;
    private View rootView;


    @Override
    protected View setLayout() {
        return View.inflate(getActivity(), R.layout.kchat_recycler, null);
    }

    @Override
    protected void initData2Presenter() {

        // The adapter doubles as a done flag. Data is built and attached only on the first call,
        // so a repeated call does not append another 60 rows to mList.
        if (adapter == null) {
            initData();
            adapter = new MyAdapter(getActivity().getLayoutInflater());
            rlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rlv.setAdapter(adapter);
        }
    }

    /**
     * Ten sections of one header plus five items give 60 rows, with headers at positions 0, 6, 12
     * and so on up to 54.
     */
    private void initData() {
        setSection("主要指标",BriefBean.MainIndicatorActivity);
        setBean();
        setSection("公司简介",BriefBean.CompanyProfile);
        setBean();
        setSection("公司高管",BriefBean.CompanyExecutivesActivity);
        setBean();
        setSection("主要股东",BriefBean.MajorShareholdersActivity);
        setBean();
        setSection("持股变动",BriefBean.ChangeInShareholdingActivity);
        setBean();
        setSection("股份回购",BriefBean.ShareRepurchaseActivity);
        setBean();
        setSection("沽空情况",BriefBean.ShortSellingActivity);
        setBean();
        setSection("分红派息",BriefBean.DividendsActivity);
        setBean();
        setSection("机构评级",BriefBean.InstitutionalRatingActivity);
        setBean();
        setSection("特别提示",BriefBean.SpecialNoteActivity);
        setBean();
    }

    private void setSection(String sectionName,int groupId) {
        BriefBean section = new BriefBean();
        // SECTION marks a header row; getItemViewType returns it and onCreateViewHolder maps it to
        // the section holder.
        section.type = BriefBean.SECTION;
        // Stored as a decimal string; click turns it back into an int with Integer.parseInt before
        // Click compares it with the BriefBean constants.
        section.groupId = String.valueOf(groupId);
        section.groupTitle = sectionName;
        mList.add(section);
    }

    /**
     * Adds five placeholder rows. For i from 0 to 4, the names end in 0 to 4 and the numbers run
     * from "110" to "114".
     */
    private void setBean() {
        for (int i = 0; i < 5; i++) {
            BriefBean bean = new BriefBean();
            // ITEM selects the item holder.
            bean.type = BriefBean.ITEM;
            bean.itemName = "每股基本盈利" + i;
            bean.itemNumber = "11" + i;
            mList.add(bean);
        }
    }

    @Override
    public View getScrollableView() {
        // Hands the RecyclerView to ScrollableHelper as this container's scrollable view.
        return rlv;
    }

    /**
     * An inner, non-static class, so it reads the fragment's mList rather than a copy. Row count
     * and view types always reflect that list.
     */
    class MyAdapter extends RecyclerView.Adapter {
        LayoutInflater inflater;

        MyAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the bean's own type field, so it is SECTION for headers and ITEM
            // for data rows.
            return mList.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Only view types SECTION and ITEM are mapped to holders.
            return viewType == BriefBean.SECTION ? new ItemKFinanceSectionHolder(inflater.inflate(R.layout.item_k_finance_section, parent, false))
                    : viewType == BriefBean.ITEM ? new ItemKFinanceItemHolder(inflater.inflate(R.layout.item_k_finance_item, parent, false)) : null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The holder class, not the position, decides how a row is bound. The header click
            // listener is set again on every bind, so a recycled header opens the group of the row
            // now shown in it.
            if (holder instanceof ItemKFinanceSectionHolder) {
                ((ItemKFinanceSectionHolder) holder).getTvCategory().setText(mList.get(position).groupTitle);
                ((ItemKFinanceSectionHolder) holder).getTvTime().setText(mList.get(position).groupTime);
                click(((ItemKFinanceSectionHolder) holder).getTvMore(),mList.get(position).groupId);
            } else if (holder instanceof ItemKFinanceItemHolder) {
                ((ItemKFinanceItemHolder) holder).getTvItemName().setText(mList.get(position).itemName);
                ((ItemKFinanceItemHolder) holder).getTvItemNumber().setText(mList.get(position).itemNumber);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On the first call, super inflates the view and ButterKnife binds the fields. Later calls
        // return the same cached view, which keeps the existing adapter and rows.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            ButterKnife.bind(this, rootView);

        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Bindings are cleared only when the hosting activity is destroyed. On a plain view
        // teardown the fields stay set, because onCreateView will return the same cached rootView.
        if (getActivity().isDestroyed()) {
            ButterKnife.unbind(this);
        }
    }

    /**
     * groupId is the string written by setSection. A value that is not numeric would make parseInt
     * throw inside the click handler.
     */
    private void click(TextView tvMore, final String groupId) {
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click(Integer.parseInt(groupId));
            }
        });
    }
    /**
     * Compares groupId with each BriefBean group constant in turn and starts the matching
     * activity. An id that matches none of them starts nothing.
     */
    public void Click(int groupId){
        if(groupId == BriefBean.MainIndicatorActivity){
            startActivity(new Intent(getActivity(),MainIndicatorActivity.class));  //跳转主要指标
        }else  if(groupId == BriefBean.CompanyProfile){
            startActivity(new Intent(getActivity(),CompanyProfileActivity.class));  //跳转公司简介
        }else  if(groupId == BriefBean.CompanyExecutivesActivity){
            startActivity(new Intent(getActivity(),CompanyExecutivesActivity.class));  //跳转公司高管
        }else  if(groupId == BriefBean.MajorShareholdersActivity){
            startActivity(new Intent(getActivity(),MajorShareholdersActivity.class));  //跳转主要股东
        }else  if(groupId == BriefBean.ChangeInShareholdingActivity){
            startActivity(new Intent(getActivity(),ChangeInShareholdingActivity.class));  //跳转持股变动
        }else  if(groupId == BriefBean.ShareRepurchaseActivity){
            startActivity(new Intent(getActivity(),ShareRepurchaseActivity.class));  //跳转股份回购
        }else  if(groupId == BriefBean.ShortSellingActivity){
            startActivity(new Intent(getActivity(),ShortSellingActivity.class));  //跳转沽空情况
        }else  if(groupId == BriefBean.DividendsActivity){
            startActivity(new Intent(getActivity(),DividendsActivity.class));  //跳转分红派息
        }else  if(groupId == BriefBean.InstitutionalRatingActivity){
            startActivity(new Intent(getActivity(),InstitutionalRatingActivity.class));  //跳转机构评级
        }else  if(groupId == BriefBean.SpecialNoteActivity){
            startActivity(new Intent(getActivity(),SpecialNoteActivity.class));  //跳转特别提示
        }
    }
}
