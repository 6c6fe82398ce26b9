/*
 * Shows a list of stocks with two prices side by side and a price-rate column, under a header
 * whose ordering choice reloads the list. The presenter loads data through lazyLoad() and through
 * reordering. success() then either replaces the rows or appends to them, depending on isRefresh.
 * Separately, each time scrolling stops, the codes of the visible rows are joined into seCuCodes,
 * and dataFetchRefresh() fetches fresh quotes for just those rows, which
 * AHItemAdapter.dataRefresh() merges into the existing beans. onRefreshAH() chooses between that
 * partial refresh and a full onRefresh(), and viewItem() picks the detail screen by security type.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KDerivativeActivity;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.DataFetchRefreshBean;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.controller.AHController;
import com.dalterel.ztc.holder.ItemQuotationAhHolder;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.TabAHPresenter;
import com.dalterel.ztc.util.TimeUtil;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class TabFragment_AH extends ListFragment<QuotationTabBean> implements QuotationOnClickListener.ViewItem<StockListBean> {


    /**
     * params and seCuCodes hold the visible rows' codes from the most recent idle scroll.
     * seCuCodes stays null until that first scroll, and TextUtils.isEmpty treats null as empty,
     * which makes onRefreshAH() fall back to a full refresh.
     */
    private List<String> params =new ArrayList<>();
    private String seCuCodes;
    private AHItemAdapter adapter;

    public static TabFragment_AH newInstance(int orderId) {

        Bundle args = new Bundle();
        args.putInt("orderId", orderId);
        TabFragment_AH fragment = new TabFragment_AH();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getExtraView() {
        AHController controller = new AHController(getActivity());
        controller.setOrderListener(new AHController.AHListener() {
            @Override
            public void order(String sId) {
                // Only a TabAHPresenter can be reordered; with any other presenter the choice is
                // ignored.
                if (presenter instanceof TabAHPresenter) {
                    // Refresh mode and load-more are reset before the reorder request, ahead of
                    // the result that success() handles according to isRefresh.
                    setRefresh(true);
                    mRecyclerView.setCanloadMore(true);
                    ((TabAHPresenter) presenter).order(sId);
                }
            }
        });
        return controller.getRootView();
    }

    @Override
    protected BasePresenter getPresenter() {

        return new TabAHPresenter(this);
    }

    @Override
    protected void initData() {
        adapter = new AHItemAdapter(getActivity());
        adapter.setOnclickListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("AH","onScrolled");

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work happens only when scrolling comes to rest, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() < layoutManager.getItemCount()) {

                    int FirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int LastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    // Rebuilt from empty each time, so it holds only the rows on screen at this
                    // stop.
                    params.clear();
                    // The start is clamped at 0 to guard against a negative position, and the end
                    // is capped at the adapter's size. For example, visible positions 3 to 5
                    // collect three codes.
                    for (int i = Math.max(FirstVisibleItemPosition, 0); i <= LastVisibleItemPosition && i < adapter.getmLists().size(); i++) {

                        params.add(adapter.getmLists().get(i).getSecuCode());
                    }
                    // Joins the codes with commas, with no comma before the first one. For
                    // example, "0001", "0002" and "0003" become "0001,0002,0003". An empty params
                    // list leaves seCuCodes as "".
                    seCuCodes = "";
                    for (String param : params) {
                        if (TextUtils.isEmpty(seCuCodes)) {
                            seCuCodes = String.format("%s",param);
                        } else {
                            seCuCodes = String.format("%s%s%s", seCuCodes, ",", param);
                        }
                    }

                    // Skipped while the list is already loading data, so a quote refresh does not
                    // overlap a list load.
                    if(!mRecyclerView.isLoadingData()){
                        dataFetchRefresh(seCuCodes);
                    }
                }
            }

        });

        // Prepared is set only after the adapter and scroll listener are attached; lazyLoad() then
        // starts the first load if the tab is visible.
        isPrepared = true;
        lazyLoad();
    }

    private void  dataFetchRefresh(String seCuCodes){
         // Nothing is requested unless TimeUtil.isSpecifyPeriod() returns true. Outside that
         // period, a scroll stop, or an onRefreshAH() call made when codes are known, leaves the
         // quotes as they are.
         if(TimeUtil.isSpecifyPeriod()){
            Log.d("TaskFragment","dataFetchRefresh");
             // The comma-joined codes go into the secucode parameter.
             Api.get("/hqsecumain/getsecussdata.html"). addParams("secucode", seCuCodes);
            Api.getInstance().execute(new JsonCallBack<DataFetchRefreshBean>(true) {
                @Override
                public void onError(String msg) {
                    // A failure shows its message as a short toast.
                    Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onResponse(DataFetchRefreshBean response) {
                    // A null response or null list leaves the rows unchanged.
                    if (response != null && response.getList() != null) {
                        adapter.dataRefresh(response.getList());
                    }
                }
            });

        }
    }

    @Override
    protected void onRefreshAH() {
        super.onRefreshAH();
        if(TextUtils.isEmpty(seCuCodes)){
            onRefresh();
        }else{
            dataFetchRefresh(seCuCodes);
        }
    }

    @Override
    public boolean isVisibleAutoRefresh() {
        return isLoaded();
    }

    @Override
    protected boolean isAHandADR() {
        return true;
    }

    @Override
    public void lazyLoad() {

        // Fetches only when not yet loaded, prepared and visible. Once success() sets loaded,
        // later calls do nothing.
        if (!isLoaded() && isPrepared && isVisible) {
            presenter.loadData();
        }

    }

    @Override
    public void success(QuotationTabBean quotationTabBean) {
        Log.d("TaskFragment", "success 。。。。。。。 TabFragment_AH");
        // Set first, so even a null or empty response marks the tab loaded and stops lazyLoad()
        // from fetching again.
        setLoaded(true);
        if (quotationTabBean != null && quotationTabBean.getList() != null) {
            // isRefresh selects the mode: when it is set, all rows are replaced; otherwise the new
            // rows are appended after the existing ones.
            if (isRefresh)
                adapter.replace(quotationTabBean.getList());
            else
                adapter.add(quotationTabBean.getList());
        }

    }

    @Override
    public void viewItem(StockListBean bean) {
        
        if(bean != null){
            // Switching on a String throws if getSecuType() returns null. The two listed
            // derivative types open KDerivativeActivity and pass the type as warrant_type.
            // "mainsecu" and every other type open KChartActivity with only the code.
            switch (bean.getSecuType()){
                case "rengourengu":
                case "niuxiong":
                    getActivity().startActivity(new Intent(getActivity(), KDerivativeActivity.class).putExtra("secucode", bean.getSecuCode()).putExtra("warrant_type",bean.getSecuType()));
                    break;
                case "mainsecu":
                    getActivity().startActivity(new Intent(getActivity(), KChartActivity.class).putExtra("secucode", bean.getSecuCode()));
                    break;
                    default:
                        startActivity(new Intent(getActivity(), KChartActivity.class).putExtra("secucode", bean.getSecuCode()));
                        break;
            }

        }

    }


    private class AHItemAdapter extends RecyclerView.Adapter<ItemQuotationAhHolder> implements IAdapter<StockListBean> {
        private List<StockListBean> mLists = new ArrayList<>();
        private LayoutInflater inflater;
        private QuotationOnClickListener.ViewItem<StockListBean> listener;

        AHItemAdapter(FragmentActivity context) {
            inflater = context.getLayoutInflater();

        }

        /**
         * Returns the live list rather than a copy, so the scroll listener reads codes from
         * exactly the rows being displayed.
         */
        List<StockListBean> getmLists() {
            return mLists;
        }

        @Override
        public int getItemCount() {
            return mLists.size();
        }

        @Override
        public ItemQuotationAhHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemQuotationAhHolder(inflater.inflate(R.layout.item_quotation_ah, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemQuotationAhHolder holder, int position) {
            final StockListBean bean = mLists.get(position);
            holder.getTvName().setText(bean.getSecuAbbr());
            holder.getTvCode().setText(bean.getSecuCode());
            value(holder, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.viewItem(bean);
                }
            });
        }

        public void setOnclickListener(QuotationOnClickListener.ViewItem<StockListBean> listener) {
            this.listener = listener;
        }


        /**
         * Merges fresh quotes into existing rows by matching secuCode, comparing every row with
         * every returned item. Only the fields set below are overwritten; the rest of each bean
         * keeps what the last full load gave it. Returned items with no matching row are ignored.
         * If two returned items share a code, the later one wins.
         */
        private void dataRefresh(List<StockListBean> list){

             Log.d("TaskFragment","dataRefresh");
              for(int i =0;i<mLists.size();i++)
                  for(int j =0;j<list.size();j++)
                      if(mLists.get(i).getSecuCode().equals(list.get(j).getSecuCode())){
                          StockListBean itemBean = list.get(j);
                          mLists.get(i).setSecuCode(itemBean.getSecuCode());
                          mLists.get(i).setSecuCodeAbbr(itemBean.getSecuCodeAbbr());
                          mLists.get(i).setOpen(itemBean.getOpen());
                          mLists.get(i).setPrev(itemBean.getPrev());
                          mLists.get(i).setLow(itemBean.getLow());
                          mLists.get(i).setHigh(itemBean.getHigh());
                          mLists.get(i).setPrice(itemBean.getPrice());
                          mLists.get(i).setChange(itemBean.getChange());
                          mLists.get(i).setChange_l(itemBean.getChange_l());
                          mLists.get(i).setVolume(itemBean.getVolume());
                          mLists.get(i).setValue(itemBean.getValue());
                          mLists.get(i).setMarket_value(itemBean.getMarket_value());

                  }
            // One full redraw after all merges, instead of a notification for each row.
            notifyDataSetChanged();

        }

        @Override
        public void replace(List<StockListBean> list) {
            mLists.clear();
            mLists.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void add(List<StockListBean> list) {

            // The insert notification starts at the old size. For example, 30 rows plus 10 new
            // ones notify positions 30 to 39.
            int start = mLists.size();
            mLists.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }

        private void value(ItemQuotationAhHolder holder, int position) {
            StockListBean bean = mLists.get(position);

            holder.getTvValue1().setText(bean.getAprice());
            holder.getTvValue3().setText(bean.getAchange());

            holder.getTvValue2().setText(bean.getPrice());
            holder.getTvValue4().setText(bean.getChange());
            holder.getTvValue5().setText(bean.getAhpricerate());

            // The "%" is removed before the rate goes to ColorUtil, so "-3.10%" becomes "-3.10".
            // The two price-and-change pairs are passed to ColorUtil with their own change values.
            ColorUtil.with(getActivity()).load(bean.getAhpricerate().replace("%", ""), holder.getTvValue5());
            ColorUtil.with(getActivity()).load(mLists.get(position).getAchange_l(), holder.getTvValue1(), holder.getTvValue3());
            ColorUtil.with(getActivity()).load(mLists.get(position).getChange_l(), holder.getTvValue2(), holder.getTvValue4());

        }

    }

}
