/*
 * Shows sector plates in a three-column grid, with a header that toggles the sort direction.
 * Tapping the header flips isDesc, sets isRefresh and asks the presenter to sort again; success
 * then loads the list and redraws the arrow and label from isDesc. Tapping a plate opens
 * RiseDownListPlateActivity for that industry. Load-more is off, data loads once through lazyLoad,
 * and auto refresh runs only after that load and during the period TimeUtil allows.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.RiseDownListPlateActivity;
import com.dalterel.ztc.adapter.ItemPlateAdapter;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.DividerGridItemDecoration;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.presenter.TabPlatePresenter;
import com.dalterel.ztc.util.TimeUtil;

public class TabQuotationFragment_Plate extends ListQuotationFragment<Plate> implements QuotationOnClickListener.ViewItem<Plate.ListBean> {
    private ItemPlateAdapter adapterPlate;
    /**
     * Sort direction, true for descending. It is flipped before the presenter sorts again and read
     * in success to draw the header.
     */
    private boolean isDesc = true;
    /**
     * Header views assigned in getExtraView. initData and success both use them, so getExtraView
     * must run before either of them.
     */
    private TextView sortText;
    private ImageView sortArrow;

    public static TabQuotationFragment_Plate newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg", id);
        TabQuotationFragment_Plate fragment = new TabQuotationFragment_Plate();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View getExtraView() {
        View view = View.inflate(mContext, R.layout.hk_header_plate_header, null);
        sortText = (TextView) view.findViewById(R.id.tv_sort_flag);
        sortArrow = (ImageView) view.findViewById(R.id.iv_sort);
        view.findViewById(R.id.ll_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefresh = true;
                // isDesc flips before the sort request, so the header drawn in success matches the
                // new direction. The request is sent only when the presenter is a
                // TabPlatePresenter.
                isDesc = !isDesc;
                if (presenter instanceof TabPlatePresenter) {
                    ((TabPlatePresenter) presenter).sortPlate();
                }
            }
        });
        return view;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new TabPlatePresenter(this);
    }

    @Override
    protected void initData() {
        adapterPlate = new ItemPlateAdapter(getActivity().getLayoutInflater());
        // A grid of three columns with grid dividers, and load-more turned off.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext));

        mRecyclerView.setAdapter(adapterPlate);
        mRecyclerView.setCanloadMore(false);
        adapterPlate.setOnclickListener(this);
        // Label shown before any data arrives. success replaces it according to isDesc.
        sortText.setText(getString(R.string.grain));
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public boolean isVisibleAutoRefresh() {
        return isLoaded() && TimeUtil.isSpecifyPeriod();
    }

    @Override
    public boolean startTimer() {
        return true;
    }

    @Override
    public void lazyLoad() {
        if (isVisible && isPrepared && !isLoaded()) {
            presenter.loadData();
        }
    }

    @Override
    public void success(Plate plate) {
        Log.d("TaskFragment", "success:tabFragment_Plate");
        setLoaded(true);
        adapterPlate.setData(plate.getList());
        // With isDesc true, the first success shows ic_sort_bottom and fall_. One tap flips isDesc
        // to false, and the next success shows ic_sort_top and grain.
        sortArrow.setImageResource(isDesc ? R.mipmap.ic_sort_bottom : R.mipmap.ic_sort_top);
        sortText.setText(isDesc ? getString(R.string.fall_): getString(R.string.grain));
    }

    @Override
    protected void quotationColorChangeNotify() {
        if (adapterPlate != null) {
            adapterPlate.notifyDataSetChanged();
        }
    }

    @Override
    public void viewItem(Plate.ListBean bean) {
        if (bean != null) {
            getActivity().startActivity(new Intent(getActivity(), RiseDownListPlateActivity.class)
                    .putExtra("industry", bean.getIndustryNum())
                    .putExtra("title", bean.getIndustryName()));
        }
    }
}
