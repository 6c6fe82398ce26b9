/*
 * Shows a security's derivatives list with a filter and sort header. The fragment reads its belong
 * value and security code from its arguments and loads through KChatWarrantPresenter when prepared
 * and visible. Results appear in an adapter whose row 0 is the header controller's view. The
 * header calls back with a new warrant character filter or sort order, which marks a refresh and
 * reloads through the presenter's order call. success replaces the list on a refresh and appends
 * otherwise, and tapping a row opens KChartActivity for that security.
 */
package com.dalterel.ztc.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.bean.WarrantBean;
import com.dalterel.ztc.controller.WarrantHeaderController;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemKWarrantsHeaderHolder;
import com.dalterel.ztc.holder.ItemKWarrantsHolder;
import com.dalterel.ztc.inter.ListenerCallbackData;
import com.dalterel.ztc.util.DefaultDialog;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * K线  衍生品
 */
public class KChartWarrantFragment extends CommonListFragment<WarrantBean>
        implements WarrantHeaderController.WarrantHeaderCallBack,
        ListenerCallbackData<WarrantBean.ListBean>, WarrantHeaderController.RiseDownListListener {
    private DefaultDialog loadingDialog;
    WarrantHeaderController controller;
    private String seCuCode;
    private int belong;
    /**
     * Set after the first non-empty or refreshed result. While it is false, an empty list shows
     * the no-data prompt and startLazyLoad may request.
     */
    private boolean isLoaded = false;


    private KWarrantsAdapter warrantAdapter;

    /**
     * Both start empty, so the first load sends an empty filter and callBack treats any non-empty
     * character as a change.
     */
    private String mWarrant_character = "";
    private String order = ""; //排序字段


    public static KChartWarrantFragment newInstance(int belong, String seCuCode) {
        Bundle args = new Bundle();
        args.putInt("belong", belong);
        args.putString("secucode", seCuCode);
        KChartWarrantFragment fragment = new KChartWarrantFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BasePresenter getPresenter() {
        return new KChatWarrantPresenter(this);
    }



    @Override
    protected void initData() {
        mRecyclerView.setEndText(BaseApplication.getInstance().getMemberLevel() != 69905 ? getString(R.string.refreshlib_in_the_end) : getString(R.string.HKExTips));
        // Arguments are re-read on every initData, while the adapter, divider and header
        // controller below are created only once, guarded by the adapter being null.
        seCuCode = getArguments().getString("secucode");
        belong = getArguments().getInt("belong");


        if (warrantAdapter == null) {
            warrantAdapter = new KWarrantsAdapter();
            warrantAdapter.setOnItemListener(this);
            mRecyclerView.setEndTextColor(ContextCompat.getColor(mContext, R.color.colorGray));

            // isPrepared is set here so that the startLazyLoad at the end of this method can issue
            // the first request.
            isPrepared = true;
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
            mRecyclerView.setAdapter(warrantAdapter);
            controller = new WarrantHeaderController(getActivity());
            controller.setOnclick(this);
            controller.setOrderListener(this);
            // The header starts with the current order, which is empty on first creation.
            controller.initData(order);

        }
        //没数据的时候显示的图片
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nodata_warrant);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mNoDataPrompt.setCompoundDrawables(null, drawable, null, null);
        mNoDataPrompt.setText(mContext.getString(R.string.noData_warrant));
        //设置位置
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mNoDataPrompt.getLayoutParams();
        // The no-data prompt and the progress bar both get the same top margin, applied again on
        // every initData.
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dip_110dp);
        mNoDataPrompt.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) mProgressBar.getLayoutParams();
        layoutParams2.topMargin = (int) getResources().getDimension(R.dimen.dip_110dp);
        mProgressBar.setLayoutParams(layoutParams2);

        startLazyLoad();
    }

    @Override
    protected void startLazyLoad() {
        if (!isLoaded && isPrepared && isVisible) {
            // The first load passes belong as a string, the code and the filter but no sort order;
            // sorted reloads go through the presenter's order call instead.
            presenter.loadData(String.valueOf(belong), seCuCode, mWarrant_character);
        }
    }


    @Override
    public void callBack(String warrant_character) { //筛选用于判断权证和牛熊证进行刷新
        // Choosing the filter already in use does nothing. A new one shows the loading dialog,
        // marks a refresh and re-enables load-more before reloading with the current order.
        if (!mWarrant_character.equals(warrant_character)) {
            loadingDialog();
            setRefresh(true);
            mRecyclerView.setCanloadMore(true);
            mWarrant_character = warrant_character;
            if (presenter instanceof KChatWarrantPresenter){
                ((KChatWarrantPresenter) presenter).order(String.valueOf(belong), seCuCode, mWarrant_character, order);
            }
        }

    }

    @Override
    public void order(String itemOrder) {
        // Unlike callBack, a sort change always reloads, even when the order is unchanged, and it
        // shows no loading dialog.
        order = itemOrder;
        setRefresh(true);
        mRecyclerView.setCanloadMore(true);
        if (presenter instanceof KChatWarrantPresenter){
            ((KChatWarrantPresenter) presenter).order(String.valueOf(belong), seCuCode, mWarrant_character, order);
        }
    }


    public void loadingDialog() {
        // The dialog is built once and reused; later calls only show it again, and success
        // dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new DefaultDialog(getActivity(), R.style.dialog_style_transparent);
            View view = View.inflate(getActivity(), R.layout.dialog_loading, null);
            loadingDialog.setView(view);
            loadingDialog.setWidth(0.4);

        }
        loadingDialog.show();
    }

    @Override
    public void success(WarrantBean warrantBean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();

        }
        if (warrantBean == null) {
            return;
        }
        if (warrantBean.getList() == null) {
            return;
        }

        // Example: an empty first result shows the prompt and stops load-more. Once isLoaded is
        // true, an empty refreshed result instead clears the list down to just the header row.
        if (!isLoaded && warrantBean.getList().isEmpty()) {
            mNoDataPrompt.setVisibility(View.VISIBLE);
            mRecyclerView.setCanloadMore(false);

        } else {
            if (isRefresh()) {
                isLoaded = true;
                controller.change();
                warrantAdapter.replace(warrantBean.getList());

            } else {
                isLoaded = true;
                warrantAdapter.add(warrantBean.getList());
            }

        }
    }

    @Override
    public void moreEnd() {
        // No more pages: load-more stays off until a filter or order change turns it back on.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();

    }

    @Override
    public void callBackData(WarrantBean.ListBean listBean) {
        if (listBean != null) {
            startActivity(new Intent(getActivity(), KChartActivity.class).putExtra("SecuType", listBean.getSecuType()).putExtra("secucode", listBean.getSecuCode()));

        }
    }


    private class KWarrantsAdapter extends RecyclerView.Adapter implements IAdapter<WarrantBean.ListBean> {
        private List<WarrantBean.ListBean> mList = new ArrayList<>();
        private static final int WarrantsHeader = 0;
        private static final int WarrantsItem = 1;
        private ListenerCallbackData<WarrantBean.ListBean> listener;

        @Override
        public int getItemViewType(int position) {

            // Position 0 is always the header, so the list's item i is shown at position i + 1.
            return position == 0 ? WarrantsHeader : WarrantsItem;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The header holder wraps the single controller's root view rather than inflating a
            // new one.
            return viewType == WarrantsHeader ? new ItemKWarrantsHeaderHolder(controller.getRootView()) : new ItemKWarrantsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_k_warrants, parent, false));


        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // pos is -1 for the header, but it is only used for ItemKWarrantsHolder rows, so list
            // lookups stay in range.
            final int pos = position - 1;
            if (holder instanceof ItemKWarrantsHolder) {
                ((ItemKWarrantsHolder) holder).getTvCompanyName().setText(mList.get(pos).getSecuAbbr());
                ((ItemKWarrantsHolder) holder).getTvNumberCode().setText(mList.get(pos).getSecuCode());
                ((ItemKWarrantsHolder) holder).getTvCurrentPrice().setText(mList.get(pos).getPrice());
                ((ItemKWarrantsHolder) holder).getTvChangeInTheAmount().setText(mList.get(pos).getChange());
                ((ItemKWarrantsHolder) holder).getTvTurnover().setText(mList.get(pos).getValue());
                ColorUtil.with(getActivity()).load(
                        mList.get(pos).getChange_l(),
                        ((ItemKWarrantsHolder) holder).getTvCurrentPrice(),
                        ((ItemKWarrantsHolder) holder).getTvChangeInTheAmount()
                );

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The click reads the list at tap time, using the index captured
                            // during binding.
                            listener.callBackData(mList.get(pos));

                        }
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // The extra count is the header row, so an empty list still shows one row.
            return mList.size() + 1;
        }

        void setOnItemListener(ListenerCallbackData<WarrantBean.ListBean> listener) {
            this.listener = listener;
        }

        @Override
        public void replace(List<WarrantBean.ListBean> list) {
            // replace clears before adding, while add appends; both redraw the whole list.
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();

        }

        @Override
        public void add(List<WarrantBean.ListBean> list) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

}
