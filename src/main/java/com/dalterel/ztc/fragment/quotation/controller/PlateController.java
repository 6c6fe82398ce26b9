/*
 * Shows a grid of hot-industry plates under a header whose more listener posts a PlateMoreEvent on
 * the default EventBus. initData wires the header, builds the private adapter and installs a
 * three-column grid. It must run before refreshData, which fills the adapter from a Plate and
 * reattaches it. A tapped cell goes from the adapter's click listener to starting
 * RiseDownListPlateActivity with that industry's number and name.
 */
package com.dalterel.ztc.fragment.quotation.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.RiseDownListPlateActivity;
import com.dalterel.ztc.bean.Plate;
import com.dalterel.ztc.event.PlateMoreEvent;
import com.dalterel.ztc.holder.ItemQuotationPlateHolder;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlateController extends BaseController<Plate> {
    @Bind(R.id.hot_industry)
    GrainHeaderLinearLayout mHotIndustry;
    @Bind(R.id.recyclerView_plate)
    RecyclerView mRecyclerViewPlate;
    /**
     * Created in initData and reused by every refreshData; it is null until initData runs.
     */
    private PlateAdapter adapterPlate;

    public PlateController(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_plate;
    }

    @Override
    public void initData(String... params) {
        super.initData(params);
        mHotIndustry.setOnMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PlateMoreEvent());
            }
        });
        adapterPlate = new PlateAdapter(mActivity.getLayoutInflater());
        // With vertical scrolling off, the grid never scrolls on its own and lays cells out in
        // rows of three; for example, six plates make two rows.
        mRecyclerViewPlate.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapterPlate.setOnclickListener(new QuotationOnClickListener.ViewItem<Plate.ListBean>() {
            @Override
            public void viewItem(Plate.ListBean item) {
                // The started activity receives the industry number under "industry" and the
                // display name under "title".
                mActivity.startActivity(new Intent(mActivity, RiseDownListPlateActivity.class).putExtra("industry", item.getIndustryNum()).putExtra("title", item.getIndustryName()));
            }
        });
    }

    @Override
    public void refreshData(Plate plate) {
        super.refreshData(plate);
        // A null Plate, or a missing or empty list, returns before any change, so the header keeps
        // its visibility and the grid keeps its old items.
        if (plate == null) {
            return;
        }
        if (plate.getList() == null || plate.getList().isEmpty()) {
            return;
        }
        // The header is shown only once a non-empty list arrives, and nothing here hides it again.
        mHotIndustry.setVisibility(View.VISIBLE);
        adapterPlate.replace(plate.getList());
        // replace sends no change notification, so setting the adapter again is what makes the
        // RecyclerView drop its old cells and bind the new list. On the first refresh it also
        // attaches the adapter.
        mRecyclerViewPlate.setAdapter(adapterPlate);
    }

    private class PlateAdapter extends RecyclerView.Adapter<ItemQuotationPlateHolder> {
        private LayoutInflater inflater;
        private List<Plate.ListBean> mLists = new ArrayList<>();
        private QuotationOnClickListener.ViewItem<Plate.ListBean> listener;

        PlateAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getItemCount() {
            return mLists.size();
        }

        @Override
        public ItemQuotationPlateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemQuotationPlateHolder(inflater.inflate(R.layout.item_quotation_plate, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemQuotationPlateHolder holder, int position) {
            final Plate.ListBean listBean = mLists.get(position);
            holder.getTvType().setText(listBean.getIndustryName());
            // The average change is shown as String.valueOf prints it, with no rounding or sign
            // formatting.
            holder.getTvTotalChange().setText(String.valueOf(listBean.getAvgChange()));
            holder.getTvSecuAbbr().setText(listBean.getSecuInfo().getSecuAbbr());
            // Each binding installs a listener that captures this position's item, so a recycled
            // view opens the item it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before setOnclickListener is called are ignored.
                    if (listener != null) {
                        listener.viewItem(listBean);
                    }
                }
            });
        }

        /**
         * Copies the elements, so later changes to the caller's list do not reach the grid. The
         * caller must pass a non-null list and then reattach or notify, as refreshData does.
         */
        public void replace(List<Plate.ListBean> list) {
            mLists.clear();
            mLists.addAll(list);
        }

        public void setOnclickListener(QuotationOnClickListener.ViewItem<Plate.ListBean> listener) {
            this.listener = listener;
        }
    }

}
