/*
 * Hong Kong quotation tab that asks an HKPassPresenter to load data for its orderId once it is
 * prepared and visible. The presenter reports back through the ICommonView callbacks:
 * showProgressBar, hideProgressBar, showMessage and success. success fills three lists that do not
 * scroll themselves: an index grid, an industry plate grid, and a sectioned stock list with one
 * section per list key. Pull-to-refresh goes back to the presenter. An outside call to
 * setColorChange makes the index adapter rebuild its arrow drawables the next time it binds a row.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.RiseDownListPlateActivity;
import com.dalterel.ztc.adapter.HKContactsSection;
import com.dalterel.ztc.bean.HKBean;
import com.dalterel.ztc.bean.HKListBean;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.event.PlateMoreEvent;
import com.dalterel.ztc.fragment.LazyFragment;
import com.dalterel.ztc.fragment.quotation.presenter.HKPassPresenter;
import com.dalterel.ztc.holder.HkHeaderIndexItemHolder;
import com.dalterel.ztc.holder.ItemQuotationPlateHolder;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;
import com.dalterel.ztc.widget.section.Section;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 港股tab页
 */

public class TabFragment_HK extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, ICommonView<HKBean> {

    /**
     * The bound view fields are set by the ViewBinder's bind and nulled by its unbind, so they are
     * usable only between those calls.
     */
    @Bind(R.id.recyclerView_index)
    RecyclerView mRecyclerViewIndex;
    @Bind(R.id.recyclerView_plate)
    RecyclerView mRecyclerViewPlate;
    @Bind(R.id.stockRecyclerView)
    RecyclerView mRecyclerViewStock;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.hot_industry)
    GrainHeaderLinearLayout mHotIndustry;
    /**
     * The adapters are created on the first successful load and then reused, so later loads
     * refresh rows in place.
     */
    private PlateAdapter plateAdapter;
    private IndexAdapter indexAdapter;
    private SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * The inflater is cached in initData, and both inner adapters use it in onCreateViewHolder. It
     * must be set before any adapter creates holders.
     */
    private LayoutInflater inflater;

    /**
     * orderId is passed to the presenter as a string and to every HKContactsSection this fragment
     * creates.
     */
    private int orderId = StockAPI.HK;
    /**
     * colorChange is set through setColorChange and is consumed and reset inside
     * IndexAdapter.onBindViewHolder.
     */
    private boolean colorChange = false;

    /**
     * newInstance stores the id under the key "orderId", which is the key initData reads back.
     */
    public static TabFragment_HK newInstance(int orderId) {
        Bundle args = new Bundle();
        args.putInt("orderId", orderId);
        TabFragment_HK tabFragment = new TabFragment_HK();
        tabFragment.setArguments(args);
        return tabFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.quotation_tab_hk;
    }

    public int getOrderId() {
        return orderId;
    }


    @Override
    protected void initData() {

        Log.d("TaskFragment", "initData ...... tabFragmentHk");

        // This replaces the StockAPI.HK default, so the fragment must be built through newInstance
        // or getArguments() is null here.
        orderId = getArguments().getInt("orderId");

        // The hot industry header stays hidden until success receives a non-null plate.
        mHotIndustry.setVisibility(View.GONE);

        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(this);

        // A three-column grid that refuses scrolling in both directions, so it never scrolls its
        // own rows. For example, six indices lay out as two rows of three.
        mRecyclerViewIndex.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        mRecyclerViewPlate.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // The "more" button only posts a PlateMoreEvent on the default EventBus; this fragment
        // does not handle that event.
        mHotIndustry.setOnMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new PlateMoreEvent());
            }
        });

        mRecyclerViewStock.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // These guards keep the same inflater and presenter when initData runs again for a
        // recreated view.
        if (inflater == null) {
            inflater = getActivity().getLayoutInflater();
        }
        if (presenter == null) {
            presenter = new HKPassPresenter(this);
        }
        // lazyLoad runs last because it needs the presenter created just above.
        lazyLoad();
    }


    @Override
    public void lazyLoad() {

        // Data loads only when the fragment is prepared and visible and not yet loaded. success
        // sets the loaded flag, so later calls return here.
        if (!isPrepared || !isVisible || isLoaded()) {
            return;
        }

        Log.d("TaskFragment", "lazyLoad ...... tabFragmentHk");

        presenter.loadData(String.valueOf(orderId));
    }

    /**
     * Auto-refresh on becoming visible happens only during the period that
     * TimeUtil.isSpecifyPeriod reports.
     */
    @Override
    public boolean isVisibleAutoRefresh() {
        return TimeUtil.isSpecifyPeriod();
    }

    @Override
    public boolean startTimer() {
        return true;
    }

    /**
     * The spinner this starts is stopped later through hideProgressBar or showMessage.
     */
    @Override
    public void onRefresh() {
        Log.d("TaskFragment", "onRefresh ...... tabFragmentHk");

        presenter.onRefresh();
    }

    @Override
    public void showProgressBar() {
        // The call is deferred with post, so setRefreshing runs on the UI thread after the work
        // already queued on the view.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });

    }

    @Override
    public void hideProgressBar() {
        // mSwipeRefresh can be null after unbind, for example when a callback arrives after the
        // view is gone.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void showMessage(String msg) {
        // The toast is shown only while the fragment is attached; the spinner is hidden in either
        // case.
        if (getActivity() != null) {
            ToastUtils.showToast(activity, msg);
        }
        hideProgressBar();

    }

    @Override
    public void noData() {

    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void success(HKBean hkBean) {

        Log.d("TaskFragment", "success ...... tabFragmentHk");

        // The fragment is marked loaded before the null check, so even a null result stops
        // lazyLoad from requesting again.
        setLoaded(true);

        if (hkBean != null) {
            if (indexAdapter == null) {
                indexAdapter = new IndexAdapter();
                mRecyclerViewIndex.setAdapter(indexAdapter);
            }
            // IndexAdapter.refreshData notifies itself, but PlateAdapter.refreshData does not,
            // which is why the explicit notify follows for plates.
            indexAdapter.refreshData(hkBean.getIndexBean());

            if (plateAdapter == null) {
                plateAdapter = new PlateAdapter();
                mRecyclerViewPlate.setAdapter(plateAdapter);
            }
            plateAdapter.refreshData(hkBean.getPlate());
            plateAdapter.notifyDataSetChanged();
            // Once the header has been shown, a later load with no plate leaves it visible.
            if (hkBean.getPlate() != null && mHotIndustry != null) {
                mHotIndustry.setVisibility(View.VISIBLE);
            }

            if (sectionAdapter == null) {
                sectionAdapter = new SectionedRecyclerViewAdapter();
                mRecyclerViewStock.setAdapter(sectionAdapter);
            }

            // Each entry with status "success" updates or adds its section. Any other entry shows
            // a toast built from its type and message, so type "X" with message "Y" shows "X:Y".
            for (HKListBean.DataBean listBeanX : hkBean.getHkListBean().getData()) {
                if (listBeanX.getStatus().equals("success")) {
                    setData(listBeanX);
                } else {
                    ToastUtils.showToast(activity, String.format("%s%s%s", listBeanX.getList_type(), ":", listBeanX.getMsg()));
                }
            }
            // A single notify covers all sections updated in the loop.
            sectionAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void quotationColorChangeNotify() {
        // Nothing is repainted until all three adapters exist, which means after the first
        // success. Colors are recomputed from ColorUtil when rows rebind.
        if (indexAdapter != null && plateAdapter != null && sectionAdapter != null) {
            indexAdapter.notifyDataSetChanged();
            plateAdapter.notifyDataSetChanged();
            sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the plate list. Tapping a row opens RiseDownListPlateActivity with that row's industry
     * number and name.
     */
    private class PlateAdapter extends RecyclerView.Adapter<ItemQuotationPlateHolder> {

        private List<Plate.ListBean> mLists;

        @Override
        public int getItemCount() {
            // The grid has zero rows until a non-null Plate has arrived.
            return mLists != null ? mLists.size() : 0;
        }

        @Override
        public ItemQuotationPlateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemQuotationPlateHolder(inflater.inflate(R.layout.item_quotation_plate, parent, false));

        }

        @Override
        public void onBindViewHolder(ItemQuotationPlateHolder holder, int position) {
            final Plate.ListBean bean = mLists.get(position);
            holder.getTvType().setText(bean.getIndustryName());
            holder.getTvTotalChange().setText(String.valueOf(bean.getAvgChange()));
            holder.getTvSecuAbbr().setText(bean.getSecuInfo().getSecuAbbr());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, RiseDownListPlateActivity.class)
                            .putExtra("industry", bean.getIndustryNum())
                            .putExtra("title", bean.getIndustryName()));
                }
            });
            // ColorUtil picks the color of the change text from getAvgChangeVal.
            ColorUtil.with(getActivity()).load(mLists.get(position).getAvgChangeVal(), holder.getTvTotalChange());
        }

        /**
         * A null plate keeps the previous list.
         */
        public void refreshData(Plate plate) {
            if (plate != null) {
                mLists = plate.getList();
            }
        }
    }

    /**
     * Index grid that adds an up or down arrow to each price. The arrows are shared Drawables held
     * in the fields below.
     */
    private class IndexAdapter extends RecyclerView.Adapter<HkHeaderIndexItemHolder> {

        private List<IndexBean.DataBean.ListBean> mList;
        private Drawable nav_up;
        private Drawable nav_down;

        IndexAdapter() {//初始化上下箭头Drawable
            createNav();
        }

        @Override
        public HkHeaderIndexItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HkHeaderIndexItemHolder(inflater.inflate(R.layout.hk_header_index_item, parent, false));
        }


        @Override
        public void onBindViewHolder(final HkHeaderIndexItemHolder holder, int position) {

            holder.getTvIndex().setText(mList.get(position).getSecuAbbr());
            holder.getTvIndexValue().setText(mList.get(position).getPrice());
            holder.getTvIndexGrain1().setText(mList.get(position).getChange_l());
            holder.getTvIndexGrain2().setText(mList.get(position).getChange());

            // The arrows are rebuilt once, from the current color preference, and the flag is
            // cleared on the first row bound. Because the drawables are shared fields, all later
            // rows get the new arrows.
            if (colorChange) {
                nav_up = null;
                nav_down = null;
                createNav();
                colorChange = false;
            }
            // A value that cannot be parsed leaves change at 0 and shows no arrow. For example,
            // "1.25" gives the up arrow, "-0.3" the down arrow, and "0" or "--" no arrow.
            double change = 0.00;
            try {
                change = Double.parseDouble(mList.get(position).getChange_l());
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
            if (change > 0.00) {
                holder.getTvIndexValue().setCompoundDrawables(null, null, nav_up, null);
            } else if (change < 0.00) {
                holder.getTvIndexValue().setCompoundDrawables(null, null, nav_down, null);
            } else {
                holder.getTvIndexValue().setCompoundDrawables(null, null, null, null);
            }

            ColorUtil.with(getActivity()).load(mList.get(position).getChange_l(), holder.getTvIndexValue());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than bind time, and clicks on rows
                    // that no longer have a position are ignored.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    getActivity().startActivity(
                            new Intent(getActivity(), KChartActivity.class)
                                    .putExtra("SecuType", mList.get(holder.getAdapterPosition()).getSecuType())
                                    .putExtra("secucode", mList.get(holder.getAdapterPosition()).getSecuCode())
                    );

                }
            });

        }

        /**
         * When the QuotationColor preference is true, rises use the green icon and falls the red
         * one; otherwise the colors swap. Bounds are set to each icon's minimum size because
         * setCompoundDrawables draws only within the bounds already set.
         */
        private void createNav() {
            nav_up = ContextCompat.getDrawable(getActivity(), CacheTool.getBoolean(getActivity(), Constant.QuotationColor, false) ? R.mipmap.ic_green_big_rise : R.mipmap.ic_red_big_rise);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            nav_down = ContextCompat.getDrawable(getActivity(), CacheTool.getBoolean(getActivity(), Constant.QuotationColor, false) ? R.mipmap.ic_red_big_fall : R.mipmap.ic_green_big_fall);
            nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        /**
         * The list is replaced, and rows refreshed, only when both the bean and its data are
         * present; otherwise the old rows stay.
         */
        public void refreshData(IndexBean indexBean) {
            if (indexBean != null) {
                if (indexBean.getData() != null) {
                    mList = indexBean.getData().getList();
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A null or empty list leaves any existing section for that key untouched. Sections are keyed
     * by list_key, so repeated loads update the existing section instead of adding another. The
     * casts hold because this fragment only ever adds HKContactsSection instances.
     */
    private void setData(HKListBean.DataBean data) {
        if (data.getList() == null || data.getList().isEmpty()) {
            return;
        }

        Section section = sectionAdapter.getSection(data.getList_key());
        if (section == null) {
            section = new HKContactsSection(getActivity(), orderId);
            ((HKContactsSection) section).setData(data, data.getList());
            sectionAdapter.addSection(data.getList_key(), section);
        } else {
            ((HKContactsSection) section).setData(data, data.getList());
        }
    }

    /**
     * The new value takes effect when the index adapter next binds a row, for example after
     * quotationColorChangeNotify.
     */
    public void setColorChange(boolean colorChange) {
        this.colorChange = colorChange;
    }
}
