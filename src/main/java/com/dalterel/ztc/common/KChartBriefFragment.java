/*
 * Shows a company's brief for one security as a list of sections that loads once. initData reads
 * the belong code and security code that newInstance stored, sets up the list and adapter on the
 * first call, then calls startLazyLoad. startLazyLoad asks the presenter for data only while
 * nothing has loaded yet and the list is both prepared and visible. The presenter answers through
 * success, which closes paging and hands the sections to BriefItemAdapter. The adapter picks a
 * price-range holder or a generic holder for each section, and taps on a section open a detail
 * screen chosen by its list key.
 */
package com.dalterel.ztc.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BriefInCompanyExecutiveDetailActivity;
import com.dalterel.ztc.activity.BriefInCompanyProfileDetailActivity;
import com.dalterel.ztc.activity.BriefInDetailActivity;
import com.dalterel.ztc.activity.BriefInMajorShareholdersDetailActivity;
import com.dalterel.ztc.activity.MainIndicatorActivity;
import com.dalterel.ztc.bean.CompanyBean;
import com.dalterel.ztc.holder.BriefItemHolder;
import com.dalterel.ztc.holder.BriefItemUpzoneHolder;

import java.util.List;

/**
 * CommonListFragment的子类
 */

public class KChartBriefFragment extends CommonListFragment<CompanyBean> {
    /**
     * Security code sent to the presenter and passed to every detail screen opened from a section.
     */
    private String seCuCode;
    private int belong;
    private BriefItemAdapter briefItemAdapter;
    /**
     * Set at the end of every success call, even one with a null bean, so startLazyLoad sends no
     * further requests afterwards.
     */
    private boolean isLoaded = false;

    /**
     * Both values go into the argument bundle, so initData can read them back even after the
     * fragment is recreated.
     */
    public static KChartBriefFragment newInstance(int belong, String secuCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("belong", belong);
        bundle.putString("secucode", secuCode);
        KChartBriefFragment KChartBriefFragment = new KChartBriefFragment();
        KChartBriefFragment.setArguments(bundle);
        return KChartBriefFragment;

    }


    @Override
    protected BasePresenter getPresenter() {
        return new KChatBriefPresenter(this);
    }

    @Override
    protected void initData() {
        //加载第一页数据
        seCuCode = getArguments().getString("secucode");
        belong = getArguments().getInt("belong");
        // The adapter check makes the list setup run only on the first initData call; later calls
        // just reset the prompt and retry the lazy load.
        if(briefItemAdapter==null){
            briefItemAdapter = new BriefItemAdapter();
            mRecyclerView.setEndTextColor(ContextCompat.getColor(mContext,R.color.colorWhite));
            // The whole brief arrives in one response, so pull-up paging is turned off.
            mRecyclerView.setCanloadMore(false);//设置不能上拉加载
            mRecyclerView.setAdapter(briefItemAdapter);
            mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Marks the list ready; without this flag startLazyLoad never reaches the presenter.
            isPrepared = true;
        }
        setNoDataPrompt();
        startLazyLoad();
    }

    /**
     * setBounds is needed because setCompoundDrawables draws with the drawable's own bounds; the
     * text fills the placeholder with the Brief label.
     */
    private void setNoDataPrompt() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nodata_warrant);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mNoDataPrompt.setCompoundDrawables(null, drawable, null, null);
        mNoDataPrompt.setText(mContext.getString(R.string.noData_placeholder, getString(R.string.Brief)));
    }

    @Override
    protected void startLazyLoad() {
        // All three conditions must hold, so a fragment created off screen skips the request until
        // a later call finds it visible.
        if (!isLoaded && isPrepared && isVisible) {
            // belong goes out as its decimal string, so 3 is sent as "3".
            presenter.loadData(String.valueOf(belong), seCuCode);
        }
    }

    @Override
    public void success(CompanyBean companyBean) {
        if (companyBean != null && companyBean.getList() != null) {
            // The prompt shows only for the first response, and the empty list is still passed on
            // below, so the adapter ends up with zero rows.
            if (!isLoaded && companyBean.getList().isEmpty()) {
                mNoDataPrompt.setVisibility(View.VISIBLE);
            }
            // Paging is closed after any non-null list, whether it is empty or not.
            mRecyclerView.loadMoreEnd();
            mRecyclerView.hideEnd();
            mRecyclerView.setCanloadMore(false);
            briefItemAdapter.setData(companyBean.getList());
        }
        isLoaded = true;
    }

    private class BriefItemAdapter extends RecyclerView.Adapter {
        /**
         * Type for price-range sections; every other section gets the base adapter's default type.
         */
        private static final int PRICEUPZONE = 0x111;
        private List<CompanyBean.ListBeanX> list;

        public void setData(List<CompanyBean.ListBeanX> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // A section with null data falls back to the default type, so it gets a generic holder
            // that onBindViewHolder then hides.
            return list != null && list.get(position).getData() != null && "priceupzone".equals(list.get(position).getData().getList_key())?PRICEUPZONE:super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return PRICEUPZONE == viewType ? new BriefItemUpzoneHolder(LayoutInflater.from(parent.getContext()), parent) : new BriefItemHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final CompanyBean.ListBeanX.DataBean dataBean = list.get(position).getData();
            // Sections without data are hidden rather than bound; both setters below set
            // visibility again, so a recycled holder shows once it binds a section that has data.
            if (dataBean == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
                if (holder instanceof BriefItemHolder) {
                    setData((BriefItemHolder) holder, dataBean);
                }else if(holder instanceof BriefItemUpzoneHolder){
                    setUpZoneData((BriefItemUpzoneHolder)holder, dataBean);
                }
        }

        private void setData(final BriefItemHolder holder, final CompanyBean.ListBeanX.DataBean dataBean) {
            holder.getTvFlag().setText(dataBean.getList_type());
            holder.getIvMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickMore(dataBean.getList_key());
                }

            });
            // The arrow is hidden for keys that clickMore does not handle; a tap on the row still
            // calls clickMore, which then does nothing.
            if("priceupzone".equals(dataBean.getList_key())){
                holder.getIvMore().setVisibility(View.GONE);
            }else if("suoshubankuai".equals(dataBean.getList_key())){                          //所属板块不跳转
                holder.getIvMore().setVisibility(View.GONE);
            }else{
                holder.getIvMore().setVisibility(View.VISIBLE);
            }

            // A section with an empty entry list collapses its row.
            holder.itemView.setVisibility(dataBean.getList().isEmpty()?View.GONE:View.VISIBLE);
            holder.setOnClickListener(new BriefItemHolder.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickMore(dataBean.getList_key());
                }
            });
            holder.bindData(mContext, dataBean.getList_key(), dataBean.getList());

        }

        private void setUpZoneData(BriefItemUpzoneHolder holder, CompanyBean.ListBeanX.DataBean dataBean){
            holder.getTvFlag().setText(dataBean.getList_type());
            holder.itemView.setVisibility(dataBean.getList().isEmpty()?View.GONE:View.VISIBLE);
            holder.bindData(dataBean);
        }

        /**
         * Each handled key opens its screen with the security code and the key as "order";
         * dividend, goalpricerate and specialtip share one detail screen, told apart by that order
         * value. Any other key does nothing, and a null key throws NullPointerException from the
         * string switch.
         */
        private void clickMore(String list_key) {
            switch (list_key) {
                case "mainindex":
                    startActivity(new Intent(getActivity(), MainIndicatorActivity.class).putExtra("secucode", seCuCode).putExtra("order", "mainindex"));
                    break;
                case "company_introduce":
                    startActivity(new Intent(getActivity(), BriefInCompanyProfileDetailActivity.class).putExtra("secucode", seCuCode).putExtra("order", "company_introduce"));
                    break;
                case "leaderposition"://高管信息
                    startActivity(new Intent(getActivity(), BriefInCompanyExecutiveDetailActivity.class).putExtra("secucode", seCuCode).putExtra("order", "leaderposition"));
                    break;
                case "shequity":
                    startActivity(new Intent(getActivity(), BriefInMajorShareholdersDetailActivity.class).putExtra("secucode", seCuCode).putExtra("order", "shequity"));
                    break;
                case "dividend":
                    startActivity(new Intent(getActivity(), BriefInDetailActivity.class).putExtra("secucode", seCuCode).putExtra("order", "dividend"));
                    break;
                case "goalpricerate":
                    startActivity(new Intent(getActivity(), BriefInDetailActivity.class).putExtra("secucode", seCuCode).putExtra("order", "goalpricerate"));
                    break;
                case "specialtip":
                    startActivity(new Intent(getActivity(), BriefInDetailActivity.class).putExtra("secucode", seCuCode).putExtra("order", "specialtip"));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows until setData has been called.
            return list != null ? list.size() : 0;
        }
    }
}
