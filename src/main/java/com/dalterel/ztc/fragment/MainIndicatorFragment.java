/*
 * Lists one financial indicator as rows of period date, value and growth, with the indicator
 * chosen by the rb_index argument. initData reads the argument and attaches an empty adapter.
 * setData then rebuilds the row list from the matching source list and passes that same list to
 * the adapter. While a row is bound, its date string is parsed twice: once to show month-day and
 * once to show the year.
 */
package com.dalterel.ztc.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.bean.MainIndicatorBean;
import com.dalterel.ztc.holder.ItemMainIndicatorItemHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainIndicatorFragment extends LazyFragment{
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 1 selects operating profit data, and 2 and 3 both select basic EPS data. Any other value,
     * including the default 0, leaves the list empty.
     */
    private int rbIndex = 0;
    private MainIndicatorMyAdapter adapter;
    /**
     * Reused across setData calls. It is cleared and refilled, and after replace the adapter holds
     * this same instance.
     */
    private List<ListBean> mList =new ArrayList<>();
    private ListBean bean;

    @Override
    protected int setLayout() {
        return R.layout.fragment_mainindicator;
    }

    @Override
    protected void initData() {
        // getInt returns 0 when the key is absent, and setData has no branch for 0.
        rbIndex = getArguments().getInt("rb_index");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        adapter = new MainIndicatorMyAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Left empty; rows arrive only through setData.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * initData must have run first, because the adapter is used at the end. Example: with rbIndex
     * 2 and three EPS entries, the list ends with three rows of end date, basic EPS and its growth
     * value.
     */
    public void setData(MainIndicatorBean.ListDataBean list_data) {
        mList.clear();
        if (rbIndex==1){

            for (MainIndicatorBean.ListDataBean.ProfitdataListBean listBean : list_data.getProfitdata_list()) {
                bean = new ListBean();
                bean.setTime(listBean.getEndDate());
                bean.setNumber(listBean.getOperatingProfit());
                bean.setZenzhang(listBean.getOperProfitGR1Y());
                mList.add(bean);
            }
        }else if (rbIndex==2){

            for (MainIndicatorBean.ListDataBean.BasicepspdataListBean listBean : list_data.getBasicepspdata_list()) {
                bean = new ListBean();
                bean.setTime(listBean.getEndDate());
                bean.setNumber(listBean.getBasicEPS());
                bean.setZenzhang(listBean.getBasicEPS1Y());
                mList.add(bean);
            }
        }else if (rbIndex==3){
            for (MainIndicatorBean.ListDataBean.BasicepspdataListBean listBean : list_data.getBasicepspdata_list()) {
                bean = new ListBean();
                bean.setTime(listBean.getEndDate());
                bean.setNumber(listBean.getBasicEPS());
                bean.setZenzhang(listBean.getBasicEPS1Y());
                mList.add(bean);
            }
        }
        // Passes mList itself rather than a copy, so the fragment and the adapter share one list;
        // notifyDataSetChanged in replace then redraws it.
        adapter.replace(mList);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * A single view type. Its mList stays null until the first replace, so the list shows no rows
     * before then.
     */
    private class MainIndicatorMyAdapter extends RecyclerView.Adapter implements IAdapter<ListBean>{
        private List<ListBean> mList;
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemMainIndicatorItemHolder(getActivity().getLayoutInflater().inflate(R.layout.item_main_indicator_item,parent,false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemMainIndicatorItemHolder){
                try{
                    // Parsed as year-month-day and shown as month-day. On failure the cell is not
                    // set, so a recycled holder keeps its old text.
                    SimpleDateFormat sdr = new SimpleDateFormat("MM-dd", Locale.CHINESE);
                    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
                    try{
                        Date date = parser.parse(mList.get(position).getTime());
                        ((ItemMainIndicatorItemHolder)holder).getTvTimeDate().setText(sdr.format(date));
                    }catch (Exception e){
                        Log.d("dev","no exit");
                    }
                }catch (Exception e){
                    Log.d("dev","");
                }

                // A "yyyy" parse reads the leading year digits and stops at the first dash, so a
                // year-month-day string yields just its year. On failure the year cell keeps its
                // old text.
                SimpleDateFormat sdr = new SimpleDateFormat("yyyy", Locale.CHINESE);
                try{
                    Date date = sdr.parse(mList.get(position).getTime());
                    String timeFormat = sdr.format(date);
                    ((ItemMainIndicatorItemHolder)holder).getTvTimeYear().setText(timeFormat);
                }catch (Exception e){
                    Logger.d(e.getMessage());
                }
                ((ItemMainIndicatorItemHolder)holder).getTvNumber().setText(mList.get(position).getNumber());
                ((ItemMainIndicatorItemHolder)holder).getTvPercentage().setText(mList.get(position).getZenzhang());
            }
        }

        @Override
        public int getItemCount() {
            return mList!=null? mList.size():0;
        }

        @Override
        public void replace(List<ListBean> list) {
            // Keeps the caller's list by reference; later changes to it show up after the next
            // notify.
            this.mList = list;
            notifyDataSetChanged();
        }

        @Override
        public void add(List<ListBean> list) {

        }
    }


    /**
     * Holds one row's three display strings: period time, value and growth.
     */
    private class ListBean{
        private String time;
        private String number;
        private String zenzhang;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getZenzhang() {
            return zenzhang;
        }

        public void setZenzhang(String zenzhang) {
            this.zenzhang = zenzhang;
        }
    }
}
