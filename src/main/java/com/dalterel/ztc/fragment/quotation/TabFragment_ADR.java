/*
 * Shows a list of stocks that each carry both a price and an ADR price, under a header whose
 * ordering choice reloads the list. The presenter from getPresenter() fetches data in lazyLoad()
 * and on reorder, and reports back through success(), which replaces all rows in ADRItemAdapter.
 * The adapter binds each StockListBean to a row and sends taps back to viewItem(), which opens
 * KChartActivity for that security. Loading starts only after initData() has attached the adapter
 * and marked the fragment prepared.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.bean.QuotationTabBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.controller.ADRController;
import com.dalterel.ztc.holder.ItemQuotationADRHolder;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.TabADRPresenter;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class TabFragment_ADR extends ListFragment<QuotationTabBean> implements QuotationOnClickListener.ViewItem<StockListBean> {


    private ADRItemAdapter adapter;

    /**
     * Stores orderId in the arguments under the key "orderId"; no code in this class reads it
     * back.
     */
    public static TabFragment_ADR newInstance(int orderId) {

        Bundle args = new Bundle();
        args.putInt("orderId", orderId);
        TabFragment_ADR fragment = new TabFragment_ADR();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getExtraView() {
        ADRController controller = new ADRController(getActivity());
        controller.setBottom(controller.tvPermiumRate);
        controller.setOrderListener(new ADRController.ADRListener() {
            @Override
            public void order(String sId) {
                // The cast is tried only when the presenter is a TabADRPresenter; with any other
                // presenter, picking an order option does nothing.
                if (presenter instanceof TabADRPresenter) {
                    // Refresh mode and load-more are switched on before the reorder request goes
                    // out, so they are in place before its result reaches success().
                    setRefresh(true);
                    mRecyclerView.setCanloadMore(true);
                    ((TabADRPresenter) presenter).order(sId);
                }
            }
        });

        return controller.getRootView();
    }

    @Override
    protected BasePresenter getPresenter() {


        return new TabADRPresenter(this);
    }

    @Override
    protected void initData() {
        adapter = new ADRItemAdapter(getActivity());
        adapter.setOnclickListener(this);
        mRecyclerView.setAdapter(adapter);
        isPrepared = true;
        // Setting prepared first lets a tab that is already visible start its first load now; a
        // hidden tab waits for a later lazyLoad() call.
        lazyLoad();
    }

    @Override
    public boolean startTimer() {
        // Returns true only after success() has run once, because setLoaded(true) is the first
        // thing success() does.
        return isLoaded();
    }


    @Override
    public boolean isVisibleAutoRefresh() {
        return isLoaded();
    }

    @Override
    public void lazyLoad() {

        // All three conditions must hold: not yet loaded, views ready, and visible. Because
        // success() sets loaded, this fetches once and not again while that flag stays set.
        if (!isLoaded() && isPrepared && isVisible) {
            presenter.loadData();
        }

    }

    @Override
    public void success(QuotationTabBean quotationTabBean) {
        Log.d("TaskFragment", "success 。。。。。。。 TabFragment_ADR");
        // Set before the null checks, so even a null or empty response counts as loaded and stops
        // lazyLoad() from fetching again.
        setLoaded(true);
        if(quotationTabBean != null && quotationTabBean.getList() != null){
            // Rows are always replaced here, never appended.
            adapter.replace(quotationTabBean.getList());
        }
    }

    @Override
    public void viewItem(StockListBean bean) {

        if (bean != null) {
            startActivity(new Intent(getActivity(), KChartActivity.class).putExtra("secucode", bean.getSecuCode()));
         }

    }

    private class ADRItemAdapter extends RecyclerView.Adapter<ItemQuotationADRHolder> implements IAdapter<StockListBean> {
        private List<StockListBean> mLists = new ArrayList<>();
        private LayoutInflater inflater;
        private QuotationOnClickListener.ViewItem<StockListBean> listener;

        ADRItemAdapter(FragmentActivity context) {
            inflater = context.getLayoutInflater();

        }

        @Override
        public int getItemCount() {
            return mLists.size();
        }

        @Override
        public ItemQuotationADRHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemQuotationADRHolder(inflater.inflate(R.layout.item_quotation_adr, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemQuotationADRHolder holder, int position) {
            final StockListBean bean = mLists.get(position);
            holder.getTvName().setText(bean.getSecuAbbr());
            // Builds "code(adr code)". For example, security code X and ADR code Y give "X(Y)".
            holder.getTvCode().setText(String.format("%s%s%s%s", bean.getSecuCode(), "(", bean.getAdr_code(), ")"));
            value(holder, position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is captured at bind time, so a recycled row reports the item it
                    // last showed.
                    if (listener != null)
                        listener.viewItem(bean);
                }
            });
        }

        public void setOnclickListener(QuotationOnClickListener.ViewItem<StockListBean> listener) {
            this.listener = listener;
        }

        @Override
        public void replace(List<StockListBean> list) {
            // Callers pass a non-null list. Clearing and then calling addAll makes the adapter
            // hold its own list, separate from the list object it was given.
            mLists.clear();
            mLists.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void add(List<StockListBean> list) {
            // The insert notification starts at the old size. For example, 20 rows plus 5 new ones
            // notify positions 20 to 24.
            int start = mLists.size();
            mLists.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }

        private void value(ItemQuotationADRHolder holder, int position) {
            StockListBean bean = mLists.get(position);

            holder.getTvValue1().setText(bean.getAdr_hk_price());  //港股adr价格
            holder.getTvValue3().setText(bean.getAdr_change());    //港股adr涨跌幅

            holder.getTvValue2().setText(bean.getPrice());          //美股价格
            holder.getTvValue4().setText(bean.getChange());         //美股涨跌幅
            holder.getTvValue5().setText(bean.getCompare_hk_change());   //差价
            // The "%" is stripped before the difference goes to ColorUtil, so "1.25%" becomes
            // "1.25". The other two pairs of cells are passed to ColorUtil with their own change
            // values.
            ColorUtil.with(getActivity()).load(bean.getCompare_hk_change().replace("%", ""), holder.getTvValue5());
            ColorUtil.with(getActivity()).load(mLists.get(position).getAdr_change_l(), holder.getTvValue1(), holder.getTvValue3());
            ColorUtil.with(getActivity()).load(mLists.get(position).getChange_l(), holder.getTvValue2(), holder.getTvValue4());

        }


    }

}
