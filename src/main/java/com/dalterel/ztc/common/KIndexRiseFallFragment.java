/*
 * Shows the constituent securities of one index as a list whose columns depend on a tab key: the
 * rise and fall keys show the price change, and any other key shows a value field. initData reads
 * the tab key and security code stored by newInstance, builds the adapter once and calls
 * startLazyLoad. startLazyLoad asks KIndexPresenter for data only when the fragment is prepared,
 * visible and not yet loaded. Each success replaces the rows on refresh and appends them
 * otherwise, and tapping a row opens KChartActivity for that security.
 */
package com.dalterel.ztc.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.bean.KIndexBean;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemKindexValueHolder;
import com.dalterel.ztc.holder.ItemQuotationNewHolder;
import com.dalterel.ztc.inter.ListenerCallbackData;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class KIndexRiseFallFragment extends CommonListFragment<KIndexBean> {
    /**
     * initData overwrites this with the tabkey argument, which is null when the argument is
     * absent, so the default only applies before initData runs.
     */
    private String tabkey = "hkindex_secuup";
    private String seCuCode;
    private KIndexAdapter adapter;
    /**
     * Set after the first success and never cleared here; it stops startLazyLoad from reloading
     * and limits the no-data prompt to the first response.
     */
    private boolean isLoaded = false;
    public static KIndexRiseFallFragment newInstance(String tabkey,String seCuCode) {
        Bundle bundle = new Bundle();
        bundle.putString("tabkey", tabkey);
        bundle.putString("secucode", seCuCode);
        KIndexRiseFallFragment fragment = new KIndexRiseFallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (presenter != null)
            presenter.onRefresh();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new KIndexPresenter(this);
    }

    @Override
    protected void initData() {
        // member level 69905 shows the HKEx notice instead of the usual end text
        mRecyclerView.setEndText(BaseApplication.getInstance().getMemberLevel()!=69905?getString(R.string.refreshlib_in_the_end):getString(R.string.HKExTips));
        // getArguments is assumed non-null here, which holds for fragments made through
        // newInstance.
        seCuCode = getArguments().getString("secucode");
        tabkey = getArguments().getString("tabkey");
        // Built only on the first initData call, so repeated calls do not stack extra divider
        // decorations or replace the click listener.
        if(adapter==null){
            adapter = new KIndexAdapter();
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setEndTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray));
            // Marked prepared only once the adapter is attached, so startLazyLoad cannot request
            // data before rows can be shown.
            isPrepared = true;
            adapter.setOnItemListener(new ListenerCallbackData<KIndexBean.IndexComponentBean.SecuListBean>() {
                @Override
                public void callBackData(KIndexBean.IndexComponentBean.SecuListBean secuListBean) {
                    // Passes the tapped row's security type and code to the chart screen.
                    startActivity(new Intent(getActivity(), KChartActivity.class)
                            .putExtra("SecuType",secuListBean.getSecuType())
                            .putExtra("secucode", secuListBean.getSecuCode()));
                }
            });
        }
        mNoDataPrompt.setText(getString(R.string.noData));
        mNoDataPrompt.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGray));
        startLazyLoad();
    }

    @Override
    protected void startLazyLoad() {
        // All three conditions must hold; a call while hidden or after the first success does
        // nothing.
        if (!isLoaded && isPrepared && isVisible) {
            presenter.loadData(tabkey,seCuCode);
        }
    }

    @Override
    public void success(KIndexBean indexBean) {
        // The external callback receives the bean before any checks, even when it is null.
        if (callBack != null) callBack.callBackData(indexBean);
        if (indexBean!=null){
            KIndexBean.IndexComponentBean component = indexBean.getIndex_component();
            List<KIndexBean.IndexComponentBean.SecuListBean> secuList = component != null ? component.getSecu_list() : null;
            // Only a first response with a missing or empty list shows the no-data prompt and
            // turns off load-more; a later empty list falls through to add, leaving the rows
            // unchanged.
            if(!isLoaded&&(secuList==null||secuList.isEmpty())){
                mNoDataPrompt.setVisibility(View.VISIBLE);
                mRecyclerView.setCanloadMore(false);
            }else if (secuList != null) {
                // A refresh swaps the whole list, while any other response is appended after the
                // current rows.
                if (isRefresh()){
                    adapter.replace(indexBean.getIndex_component().getSecu_list());
                }else {
                    adapter.add(indexBean.getIndex_component().getSecu_list());
                }
            }
        }
        // Set even when the bean is null, so a null first response still counts as loaded.
        isLoaded = true;
    }

    @Override
    public void moreEnd() {
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_up_down;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tv_up_down = (TextView) itemView.findViewById(R.id.tv_up_down);
        }

        public TextView getTv_up_down() {
            return tv_up_down;
        }
    }


    /**
     * Adapter position 0 is the header row and position p greater than 0 shows mList entry p - 1;
     * the header appears only when the list has entries.
     */
    private class KIndexAdapter extends RecyclerView.Adapter implements IAdapter<KIndexBean.IndexComponentBean.SecuListBean> {
        private Context mContext;
        private ListenerCallbackData<KIndexBean.IndexComponentBean.SecuListBean> listener;
        private final static int Item_Header = 0;
        private final static int Item_Grain = 1;
        private final static int Item_Value = 2;
        private List<KIndexBean.IndexComponentBean.SecuListBean> mList = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // Row types come from tabkey: header at position 0, Item_Grain for the rise and fall
            // tabs, Item_Value for every other tab.
            if(position==0){
                return Item_Header;
            }else if("hkindex_secuup".equals(tabkey)||"hkindex_secudown".equals(tabkey)){
                return Item_Grain;
            }else{
                return Item_Value;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context is taken from the first parent and reused for later inflation and colour
            // lookups in setItem.
            if (mContext==null)
                mContext = parent.getContext();
            // Item_Grain and Item_Value rows inflate the same layout into ItemQuotationNewHolder;
            // setItem then chooses their contents from tabkey.
            return viewType == Item_Header ? new HeaderViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.quotation_header_hk, parent, false)) :
                    viewType == Item_Grain?new ItemQuotationNewHolder(
                            LayoutInflater.from(mContext).inflate(R.layout.item_quotation_new, parent, false)):new ItemQuotationNewHolder(
                            LayoutInflater.from(mContext).inflate(R.layout.item_quotation_new, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Shifts past the header: adapter position 3 maps to mList index 2; for the header
            // itself pos is -1 and unused.
            final int pos = position - 1;
            if (holder instanceof HeaderViewHolder) {
                // Header label: grain text for the rise tab, fall text for the fall tab, turnover
                // text otherwise.
                if("hkindex_secuup".equals(tabkey)){
                    ((HeaderViewHolder)holder).getTv_up_down().setText(getString(R.string.grain));
                }else if("hkindex_secudown".equals(tabkey)){
                    ((HeaderViewHolder)holder).getTv_up_down().setText(getString(R.string.fall_));
                }else{
                    ((HeaderViewHolder)holder).getTv_up_down().setText(getString(R.string.Turnover));
                }
            } else if (holder instanceof ItemQuotationNewHolder) {
                setItem((ItemQuotationNewHolder) holder,pos);
            }else if(holder instanceof ItemKindexValueHolder){
                ((ItemKindexValueHolder)holder).getTvNumberName().setText(mList.get(pos).getSecuAbbr().trim());
                ((ItemKindexValueHolder)holder).getTvNumberCode().setText(mList.get(pos).getSecuCode());
                ((ItemKindexValueHolder)holder).getTvGain().setText(mList.get(pos).getValue());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.callBackData(mList.get(pos));
                        }
                    }
                });
            }
        }

        private void setItem(ItemQuotationNewHolder holder, int pos) {
            final KIndexBean.IndexComponentBean.SecuListBean listBean = mList.get(pos);
            holder.getTvNumberName().setText(listBean.getSecuAbbr());
            holder.getTvNumberCode().setText(listBean.getSecuCode());
            holder.getTvPrice().setText(listBean.getPrice());
            // Rise and fall tabs show the change and let ColorUtil colour it from getChange_l;
            // other tabs show the value in a fixed dark colour.
            if("hkindex_secuup".equals(tabkey)||"hkindex_secudown".equals(tabkey)){
                holder.getTvGain().setText(listBean.getChange());
                ColorUtil.with(mContext).load(listBean.getChange_l(),holder.getTvGain());
            }else{
                holder.getTvGain().setText(listBean.getValue());
                holder.getTvGain().setTextColor(ContextCompat.getColor(mContext,R.color.color383838));
            }
            // The listener is set anew on each bind, so a recycled row view reports the bean it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.callBackData(listBean);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // One extra slot for the header when there are items, none when the list is empty: 5
            // securities give 6 rows, 0 give 0.
            return !mList.isEmpty() ? mList.size() + 1 : mList.size();
        }

        void setOnItemListener(ListenerCallbackData<KIndexBean.IndexComponentBean.SecuListBean> listener) {
            this.listener = listener;
        }

        @Override
        public void replace(List<KIndexBean.IndexComponentBean.SecuListBean> list) {
            // The list argument must be non-null, as addAll would throw; success only passes a
            // non-null list.
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void add(List<KIndexBean.IndexComponentBean.SecuListBean> list) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

}
