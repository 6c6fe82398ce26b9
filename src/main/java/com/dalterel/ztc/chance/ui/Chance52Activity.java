/*
 * Lists securities for a 52-week ranking as two lists: a left list of names and codes, and a right
 * list of price columns. Two pieces of state drive each request. mType is chosen by the switch in
 * the toolbar's centre view, and order is chosen by the sortable header. Changing either one
 * reloads through Chance52Presenter with both values. successResult hands the same list to both
 * adapters so their rows line up by index, and updates the header with the data's last date.
 */
package com.dalterel.ztc.chance.ui;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.Chance52Bean;
import com.dalterel.ztc.chance.contact.Chance52Presenter;
import com.dalterel.ztc.chance.controller.Chance52CenterViewController;
import com.dalterel.ztc.chance.controller.Chance52HeaderController;
import com.dalterel.ztc.chance.holder.ItemLeftandrightLeftXgbxHolder;
import com.dalterel.ztc.chance.holder.ItemRight52Holder;
import com.dalterel.ztc.chance.listener.SortingListener;
import com.dalterel.ztc.chance.listener.SwitchListener;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.MyHorizontalScrollView;

public class Chance52Activity extends DoubleNoSlideListActivity<Chance52Bean> {

    /**
     * The starting switch key, used for the first load and the first header state.
     */
    private String mType = "52wkhigh";
    private String order;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    private Chance52HeaderController headerController;

    @Override
    protected BasePresenter getPresenter() {
        return new Chance52Presenter(this);
    }

    @Override
    protected View setLayoutView() {
        // The format simply joins the two parts, so the starting sort is "rate desc".
        order = String.format("%s%s", "rate", " desc");
        headerController = new Chance52HeaderController(this);
        headerController.initData(order);
        headerController.setOnSortingListener(new SortingListener() {
            @Override
            public void order(String sortingConditions) {
                // Choosing the sort already in use is ignored. A new sort is stored before
                // loadData, so the request carries it together with the current mType.
                if(!Chance52Activity.this.order.equals(sortingConditions)){
                    Chance52Activity.this.order = sortingConditions;
                    stickTop();
                    basePresenter.loadData(mType, order);
                }
            }
        });
        // The header controller's view becomes the activity's layout view.
        return headerController.getRootView();
    }

    @Override
    protected MyHorizontalScrollView getHorizontalScrollViewTitle() {
        // The base class gets the column-title scroll view from the header controller.
        return headerController.getScrollViewTitle();
    }

    @Override
    protected void initData() {
        tvViewStock.setVisibility(View.GONE);

        Chance52CenterViewController viewController = new Chance52CenterViewController(this);
        viewController.initData(mType);
        viewController.setOnSwitchListener(new SwitchListener() {
            @Override
            public void onSwitchClick(String switchKey) {
                // Picking the current key does nothing. Otherwise stickTop is called, data is
                // reloaded with the new type and the existing order, and the header is switched to
                // match that type.
                if(!Chance52Activity.this.mType.equals(switchKey)){
                    Chance52Activity.this.mType = switchKey;
                    stickTop();
                    basePresenter.loadData(mType, order);
                    headerController.change(mType);
                }
            }
        });
        // Puts the header into the state for the default type before any data arrives.
        headerController.change(mType);
        myToolBar.setCenterView(viewController.getRootView());

        leftAdapter = new LeftAdapter();
        mRecyclerViewLeft.setAdapter(leftAdapter);
        rightAdapter = new RightAdapter();
        mRecyclerViewRight.setAdapter(rightAdapter);

        // The first request, using the defaults "52wkhigh" and "rate desc".
        basePresenter.loadData(mType, order);

    }

    @Override
    public void successResult(Chance52Bean chance52Bean) {
        // A null result leaves both lists and the header as they were. Both adapters get the same
        // isRefresh flag, kept by the base class, so the two lists handle a page the same way.
        if(chance52Bean!=null){
            leftAdapter.setData(isRefresh,chance52Bean.getList());
            rightAdapter.setData(isRefresh, chance52Bean.getList());
            headerController.refreshData(chance52Bean.getLast_date());
        }

    }

    /**
     * Binds the price, change, rate, high and low columns for each row.
     */
    private class RightAdapter extends MyBaseAdapter<Chance52Bean.ListBean, ItemRight52Holder>{
        @Override
        public ItemRight52Holder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemRight52Holder(LayoutInflater.from(parent.getContext()),parent);
        }

        @Override
        public void onBindMyViewHolder(ItemRight52Holder holder, int position) {
            Chance52Bean.ListBean listBean = mList.get(position);
            holder.getTvPrice().setText(listBean.getPrice());
            holder.getTvChange().setText(listBean.getChange());
            holder.getTvRate().setText(listBean.getRate());
            holder.getTvHigh().setText(listBean.getHigh());
            holder.getTvLow().setText(listBean.getLow());
            // The colour of the change text is chosen by ColorUtil from the row's change_l value.
            ColorUtil.with(mContext).load(listBean.getChange_l(), holder.getTvChange());

            // Rows alternate background by index: row 0 gets colorf6f6f6, row 1 gets colorWhite,
            // and so on. The left adapter uses the same rule so the two halves of a row match.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,(position%2)!=0?R.color.colorWhite:R.color.colorf6f6f6));

        }
    }


    private class LeftAdapter extends MyBaseAdapter<Chance52Bean.ListBean, ItemLeftandrightLeftXgbxHolder>{
        @Override
        public ItemLeftandrightLeftXgbxHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemLeftandrightLeftXgbxHolder(LayoutInflater.from(parent.getContext()),parent);
        }

        @Override
        public void onBindMyViewHolder(ItemLeftandrightLeftXgbxHolder holder, int position) {
            // Shows only the name and code. The other columns of the same index come from
            // RightAdapter.
            holder.getTvSecuAbbr().setText(mList.get(position).getSecuAbbr());
            holder.getTvSeCuCode().setText(mList.get(position).getSecuCode());

            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,(position%2)!=0?R.color.colorWhite:R.color.colorf6f6f6));

        }
    }
}
