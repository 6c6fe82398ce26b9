/*
 * Runs a presenter-driven quotation tab. Once the fragment is prepared and visible, lazyLoad asks
 * HKPassPresenter to load data, and the presenter answers through the ICommonView callbacks.
 * success fills two progress rings and their labels from the HuShenBean, then rebuilds a sectioned
 * list with one HKContactsSection per list key. Pull-to-refresh and stickTop both go through
 * presenter.onRefresh, and hiding the tab cancels the pending request. The two container taps open
 * SgtDetailActivity with a different isSgt flag.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.SgtDetailActivity;
import com.dalterel.ztc.adapter.HKContactsSection;
import com.dalterel.ztc.bean.HKBean;
import com.dalterel.ztc.bean.HKListBean;
import com.dalterel.ztc.bean.HuShenBean;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.fragment.LazyFragment;
import com.dalterel.ztc.fragment.quotation.presenter.HKPassPresenter;
import com.dalterel.ztc.holder.HkHeaderIndexItemHolder;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.MyRoundProgressBar;
import com.dalterel.ztc.widget.section.Section;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;

import java.util.List;

public class TabFragment_HKPass extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener,ICommonView<HKBean> {
    @Bind(R.id.stockRecyclerView)
    RecyclerView mRecyclerViewStock;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.ll_section1)
    LinearLayout mllSection;
    @Bind(R.id.nestScrollView)
    NestedScrollView nestedScrollView;

    @Bind(R.id.myPb)
    MyRoundProgressBar myRoundProgressBar;
    @Bind(R.id.tv_used)
    TextView tvUsed;
    @Bind(R.id.tv_remainder)
    TextView tvRemainder;

    @Bind(R.id.myPb_shen)
    MyRoundProgressBar myRoundProgressBarShen;
    @Bind(R.id.tv_used_shen)
    TextView tvUsedShen;
    @Bind(R.id.tv_remainder_shen)
    TextView tvRemainderShen;

    /**
     * Replaced in initData by the "orderId" argument. Bundle.getInt gives 0, not StockAPI.HK, when
     * the key is absent.
     */
    private int orderId = StockAPI.HK;
    /**
     * Created on the first successful load and reused afterwards. It is null until then, which is
     * why quotationColorChangeNotify checks for null.
     */
    private SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * Set from outside through setColorChange. IndexAdapter.onBindViewHolder reads it, rebuilds
     * its arrow drawables once, and clears it.
     */
    private boolean colorChange = false;


    /**
     * Puts id under "orderId" in the arguments, and initData reads it back through getArguments().
     * A fragment used this way therefore needs its arguments set before initData runs.
     */
    public static TabFragment_HKPass newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId",id);
        TabFragment_HKPass fragment = new TabFragment_HKPass();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int setLayout() {
        return R.layout.quotation_tab_hkpass;
    }

    @Override
    protected void initData() {
        orderId = getArguments().getInt("orderId");
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(this);
        // With both scroll directions disabled, the RecyclerView never scrolls itself; stickTop
        // moves the NestedScrollView instead.
        mRecyclerViewStock.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // An existing presenter is kept, so a repeated initData call reuses it rather than
        // replacing it.
        if(presenter==null){
            presenter = new HKPassPresenter(this);
        }
        // lazyLoad returns at once unless the fragment is prepared, visible and not yet loaded.
        lazyLoad();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Guards against onInvisible firing before initData has created the presenter.
        if(presenter!=null){
            presenter.cancelRequest();
        }
    }

    @Override
    public void lazyLoad() {
        // All three gates must pass. success sets loaded, so after the first response only the
        // refresh paths fetch again.
        if (!isPrepared || !isVisible || isLoaded()) {
            return;
        }
        presenter.loadData();

    }

    @Override
    public boolean startTimer() {
        return true;
    }

    /**
     * Auto-refresh while the tab is visible follows whatever TimeUtil.isSpecifyPeriod reports at
     * the time of the call.
     */
    @Override
    public boolean isVisibleAutoRefresh() {
        return TimeUtil.isSpecifyPeriod();
    }

    @Override
    public void onRefresh() {
        Log.d("TaskFragment","onRefresh ...... tabFragmentHkPass");
        presenter.onRefresh();
    }

    @Override
    public void showProgressBar() {
        // Posting defers setRefreshing(true) until the view's message queue runs, after any
        // pending layout. This lets stickTop show the spinner even right after a scroll.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void success(HKBean hkBean) {
        Log.d("TaskFragment","success ...... tabFragmentHkPass");
        // The tab is marked loaded before hkBean is checked, so even a null response stops
        // lazyLoad from fetching again.
        setLoaded(true);
        if (hkBean != null) {
            setHSData(hkBean.getHuShenBean());
            if(sectionAdapter == null){
                sectionAdapter = new SectionedRecyclerViewAdapter();
                // set up the RecyclerView
                mRecyclerViewStock.setAdapter(sectionAdapter);
            }
            // All sections are removed before the loop, so the list shows only this response. An
            // entry whose status is not "success" adds no section and is shown as a toast in the
            // form list_type:msg.
            sectionAdapter.removeAllSections();
            for(HKListBean.DataBean dataBean : hkBean.getHkListBean().getData()){
                if(dataBean.getStatus().equals("success")){
                    setData(dataBean);
                }else{
                    Toast.makeText(getActivity(),dataBean.getList_type()+":"+dataBean.getMsg(),Toast.LENGTH_SHORT).show();
                }

            }

            // A single notify runs after every section has been added, rather than one per
            // section.
            sectionAdapter.notifyDataSetChanged();

        }

    }
    @Override
    protected void quotationColorChangeNotify() {
        // Rebinds every row of the sectioned list. It is skipped before the first success because
        // no adapter exists yet.
        if(sectionAdapter!=null)
            sectionAdapter.notifyDataSetChanged();
    }
    @Override
    public void stickTop() {
        // Scrolls to the top, shows the spinner, then takes the same refresh path as a pull
        // gesture.
        nestedScrollView.scrollTo(0, 0);
        showProgressBar();
        onRefresh();
    }


    /**
     * Each label is an amount followed by its unit with no separator; for example, amount "12.5"
     * with unit "x" gives "12.5x". The first pair uses the UsedPosAmt and PosAmt getters, the
     * second the SgtSouth getters, and each ring takes the matching percentage.
     */
    private void setHSData(HuShenBean response) {
        mllSection.setVisibility(View.VISIBLE);
        tvUsed.setText(String.format("%s%s",response.getUsedPosAmt(),response.getUsedPosAmtUnit()));
        tvRemainder.setText(String.format("%s%s",response.getPosAmt(),response.getPosAmtUnit()));
        myRoundProgressBar.setProgress(response.getUsedPostAmtPct());

        tvUsedShen.setText(String.format("%s%s",response.getSgtSouthUsedAmt(),response.getSgtSouthUsedAmtUnit()));
        tvRemainderShen.setText(String.format("%s%s",response.getSgtSouthPosAmt(),response.getSgtSouthPosAmtUnit()));
        myRoundProgressBarShen.setProgress(response.getSgtSouthUsedAmtPct());
    }

    @OnClick({R.id.hugangtongContainer,R.id.shengangtongContainer})
    public void onClick(View view) {
        // Both containers open SgtDetailActivity and differ only in the isSgt extra: false for
        // hugangtongContainer, true for shengangtongContainer. Any other id does nothing.
        switch (view.getId()) {
            case R.id.hugangtongContainer://沪股通
                startActivity(new Intent(activity, SgtDetailActivity.class).putExtra("isSgt", false));
                break;
            case R.id.shengangtongContainer://深股通
                startActivity(new Intent(activity, SgtDetailActivity.class).putExtra("isSgt", true));
                break;
        }
    }

    /**
     * A null or empty list adds nothing. Otherwise the section stored under list_key is reused, or
     * a new HKContactsSection built with orderId is registered under that key. The casts hold
     * because this method is the only one shown that adds sections.
     */
    private void setData(HKListBean.DataBean listBeanX) {
        if(listBeanX.getList()!=null&&!listBeanX.getList().isEmpty()){
            Section section = sectionAdapter.getSection(listBeanX.getList_key());
            if(section ==null){
                section = new HKContactsSection(getActivity(),orderId);
                ((HKContactsSection) section).setData(listBeanX,listBeanX.getList());
                sectionAdapter.addSection(listBeanX.getList_key(), section);
            }else{
                ((HKContactsSection) section).setData(listBeanX, listBeanX.getList());
            }
        }

    }




    /**
     * Binds index rows from mList, which stays null until refreshData receives a bean with data;
     * getItemCount reports zero in that case.
     */
    private class IndexAdapter extends RecyclerView.Adapter<HkHeaderIndexItemHolder> {
        private Drawable nav_up;
        private Drawable nav_down;
        private List<IndexBean.DataBean.ListBean> mList;
        IndexAdapter() {
            createNav();
        }

        /**
         * The QuotationColor preference swaps the palettes: false gives a red rise arrow and a
         * green fall arrow, true the reverse. Bounds must be set here because setCompoundDrawables
         * draws with whatever bounds the drawable already has.
         */
        private void createNav() {
            nav_up = ContextCompat.getDrawable(getActivity(), CacheTool.getBoolean(getActivity(), Constant.QuotationColor, false) ? R.mipmap.ic_green_big_rise : R.mipmap.ic_red_big_rise);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            nav_down = ContextCompat.getDrawable(getActivity(), CacheTool.getBoolean(getActivity(), Constant.QuotationColor, false) ? R.mipmap.ic_red_big_fall : R.mipmap.ic_green_big_fall);
            nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        }

        @Override
        public HkHeaderIndexItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HkHeaderIndexItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hk_header_index_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final HkHeaderIndexItemHolder holder, final int position) {
            holder.getTvIndex().setText(mList.get(position).getSecuAbbr());
            holder.getTvIndexValue().setText(mList.get(position).getPrice());
            holder.getTvIndexGrain1().setText(mList.get(position).getChange_l());
            holder.getTvIndexGrain2().setText(mList.get(position).getChange());
            // The first row bound after the flag is set rebuilds both drawables from the current
            // preference and clears the flag, so later rows reuse the new drawables.
            if (colorChange) {
                nav_down = null;
                nav_up = null;
                createNav();
                colorChange = false;
            }
            // rise stays 0 when Change_l does not parse. For example, "1.25" gets the up arrow,
            // "-0.3" the down arrow, and "0" or "--" no arrow.
            double rise = 0;
            try {
                rise = Double.parseDouble(mList.get(position).getChange_l());
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }

            if (rise > 0) {
                holder.getTvIndexValue().setCompoundDrawables(null, null, nav_up, null);
            } else if (rise < 0) {
                holder.getTvIndexValue().setCompoundDrawables(null, null, nav_down, null);
            } else {
                holder.getTvIndexValue().setCompoundDrawables(null, null, null, null);
            }
            ColorUtil.with(getActivity()).load(mList.get(position).getChange_l(), holder.getTvIndexValue());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because the row may have moved since
                    // binding. NO_POSITION means it has left the adapter, so the click is ignored.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    getActivity().startActivity(new Intent(activity, KChartActivity.class)
                            .putExtra("SecuType", mList.get(holder.getAdapterPosition()).getSecuType())
                            .putExtra("secucode", mList.get(holder.getAdapterPosition()).getSecuCode()));
                }
            });
        }


        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        /**
         * A null bean, or one without data, is ignored and the previous rows stay on screen.
         */
        public void refreshData(IndexBean indexBean) {
            if (indexBean != null && indexBean.getData() != null) {
                mList = indexBean.getData().getList();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Only IndexAdapter reads this flag; the sections refreshed by quotationColorChangeNotify do
     * not use it.
     */
    public void setColorChange(boolean colorChange) {
        this.colorChange = colorChange;
    }


}
