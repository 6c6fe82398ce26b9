/*
 * Shows stock search results for the keyword held by SearchActivity and lets the user add a stock
 * to or remove it from the watch list. Lists load through StockPresenter, by loadData from
 * lazyLoad and onRefresh or by search from searchReal; success hands rows to the adapter and shows
 * the header. A collect tap on a row goes through searchListener to addOption, which calls
 * StockProcess.editStock, updates that row's icon and posts OptionStockDataChange. The fragment is
 * registered on EventBus from onCreate to onDestroy, and change applies each posted change to the
 * matching adapter item.
 */
package com.dalterel.ztc.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.SearchActivity;
import com.dalterel.ztc.adapter.SearchStockAdapter;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.InterfaceAPI;
import com.dalterel.ztc.bean.IsCollectionBean;
import com.dalterel.ztc.bean.StockSearchBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.event.OptionStockDataChange;
import com.dalterel.ztc.fragment.quotation.ListFragment;
import com.dalterel.ztc.holder.ItemSearchStockHolder;
import com.dalterel.ztc.inter.SearchListener;
import com.dalterel.ztc.presenter.StockPresenter;
import com.dalterel.ztc.process.StockProcess;
import com.dalterel.ztc.util.KeyboardUtils;
import com.dalterel.ztc.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：搜索股票Fragment
 */

public class SearchStockFragment extends ListFragment<StockSearchBean> {
    /**
     * Together with mSubmitBean, remembers the last row whose collect button was tapped, so
     * addOption can run again from onRestart.
     */
    private ItemSearchStockHolder holder;
    private SearchStockAdapter stockAdapter;
    private StockSearchBean.ListBean mSubmitBean;
    private StockProcess stockProcess;
    private Drawable mNoDataDrawable;
    /**
     * False from a collect tap until editStock answers; addOption returns early while true, so
     * onRestart does not resend a finished edit.
     */
    private boolean isUpdate;
    /**
     * Stays hidden until success receives a non-empty list.
     */
    private View headerView;

    public static SearchStockFragment newInstance() {
        return new SearchStockFragment();
    }

    public static SearchStockFragment newInstance(int orderId) {
        Bundle bundle = new Bundle();
        SearchStockFragment searchStockFragment = new SearchStockFragment();
        bundle.putInt("orderId", orderId);
        searchStockFragment.setArguments(bundle);
        return searchStockFragment;
    }

    @Override
    public View getExtraView() {
        // The header is inflated again on each call; the field keeps the newest one, and that is
        // the one success shows.
        headerView = View.inflate(mContext, R.layout.header_stock, null);
        View underline = headerView.findViewById(R.id.underline);
        Bundle mBundle = getArguments();
        // Only an orderId of InterfaceAPI.Search.Stock gets the white background and a visible
        // underline. Missing arguments or any other id hide the underline.
        if (mBundle != null && InterfaceAPI.Search.Stock == mBundle.getInt("orderId")) {
            headerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            underline.setVisibility(View.VISIBLE);
        } else
            underline.setVisibility(View.GONE);
        // Hidden here and made visible only by success.
        headerView.setVisibility(View.GONE);
        return headerView;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new StockPresenter(this);
    }

    @Override
    protected void initData() {
        if (stockAdapter == null) {
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
            stockAdapter = new SearchStockAdapter();
            // Sends each row's collect and click taps to searchListener below.
            stockAdapter.setListener(searchListener);
            mRecyclerView.setAdapter(stockAdapter);
            Drawable mPromptDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_search_prompt);
            mPromptDrawable.setBounds(0, 0, mPromptDrawable.getMinimumWidth(), mPromptDrawable.getMinimumHeight());
            mNoDataDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nodata);
            mNoDataDrawable.setBounds(0, 0, mNoDataDrawable.getMinimumWidth(), mNoDataDrawable.getMinimumHeight());
            mNoDataPrompt.setCompoundDrawables(null, mPromptDrawable, null, null);
            mNoDataPrompt.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            mNoDataPrompt.setText(getString(R.string.search_stock_prompt));
            mRecyclerView.setCanloadMore(false);
            mNoDataPrompt.setVisibility(View.VISIBLE);
            // Created with the rest of the setup and released in onDestroyView.
            stockProcess = new StockProcess(mContext);
            isPrepared = true;
        }
    }

    @Override
    public void onRefresh() {
        // Starting from an empty string means a host other than SearchActivity falls into the
        // toast branch instead of failing on a cast.
        String content = "";
        if (mContext instanceof SearchActivity)
            content = ((SearchActivity) mContext).getSearchContent();
        if (!TextUtils.isEmpty(content)) {
            isRefresh = true;
            presenter.loadData(content);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            ToastUtils.showToast(mContext, getString(R.string.search_nokey_prompt));
        }
    }

    @Override
    public void lazyLoad() {
        // Loads only when visible and prepared and the keyword is non-empty; otherwise nothing
        // happens and no toast is shown.
        if (isVisible && isPrepared) {
            String content = "";
            if (mContext instanceof SearchActivity)
                content = ((SearchActivity) mContext).getSearchContent();
            if (!TextUtils.isEmpty(content)) {
                mRecyclerView.scrollToPosition(0);
                isRefresh = true;
                presenter.loadData(content);
            }
        }
    }


    /**
     * Reads the keyword like lazyLoad but calls StockPresenter.search instead of loadData and
     * skips the visibility and prepared checks; an empty keyword or a presenter of another type
     * does nothing.
     */
    public void searchReal() {
        String content = "";
        if (mContext instanceof SearchActivity)
            content = ((SearchActivity) mContext).getSearchContent();
        if (!TextUtils.isEmpty(content)) {
            mRecyclerView.scrollToPosition(0);
            isRefresh = true;
            if (presenter instanceof StockPresenter)
                ((StockPresenter) presenter).search(content);
        }
    }

    @Override
    public void noData() {
        mRecyclerView.hideEnd();
        // Load-more is switched off so an empty result does not try to fetch further pages.
        mRecyclerView.setCanloadMore(false);
        stockAdapter.clear();
        mNoDataPrompt.setText(getString(R.string.search_nodata_stock));
        mNoDataPrompt.setCompoundDrawables(null, mNoDataDrawable, null, null);
        mNoDataPrompt.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(StockSearchBean stockSearchBean) {
        // Null or empty results return early, keeping the header and rows as they were.
        if (stockSearchBean == null || stockSearchBean.getList() == null || stockSearchBean.getList().isEmpty())
            return;
        setLoaded(true);
        headerView.setVisibility(View.VISIBLE);
        mNoDataPrompt.setVisibility(View.GONE);
        // The list goes to refreshData whatever isRefresh is set to.
        stockAdapter.refreshData(stockSearchBean.getList());
    }

    /**
     * Only a logged-in user retries, and addOption itself does nothing unless a tapped row is
     * still waiting for its edit to finish.
     */
    public void onRestart() {
        if (BaseApplication.getInstance().isLogin())
            addOption();
    }

    private SearchListener<StockSearchBean.ListBean, ItemSearchStockHolder> searchListener = new SearchListener<StockSearchBean.ListBean, ItemSearchStockHolder>() {
        @Override
        public void onCollect(ItemSearchStockHolder mHolder, final StockSearchBean.ListBean listBean) {
            // Records the tapped row and item and clears isUpdate, so this edit, and a retry from
            // onRestart, can pass the guard in addOption.
            holder = mHolder;
            mSubmitBean = listBean;
            isUpdate = false;
            addOption();
        }

        @Override
        public void onClick(StockSearchBean.ListBean listBean) {
            // A null item is ignored; otherwise its type and code go to KChartActivity under the
            // keys "SecuType" and "secucode".
            if (listBean == null) return;
            Intent intent = new Intent(mContext, KChartActivity.class);
            intent.putExtra("SecuType", listBean.getSecuType());
            intent.putExtra("secucode", listBean.getSecuCode());
            startActivity(intent);
        }
    };

    private void addOption() {
        // Stops when an edit has already finished, or when no row has been tapped yet.
        if (isUpdate || holder == null || mSubmitBean == null) return;
        final String secucode = mSubmitBean.getSecuCode();
        // A row with an empty security code is not sent.
        if (TextUtils.isEmpty(secucode)) return;
        // The final copy lets the callback update the row tapped when the request began, even if
        // another tap changes the holder field first.
        final ItemSearchStockHolder targetHolder = holder;
        // This call casts the context directly, so this path needs a SearchActivity host.
        KeyboardUtils.hideSystemKeyBoard(mContext, ((SearchActivity) mContext).getSearchContentEditText());
        stockProcess.editStock(mSubmitBean, new JsonCallBack<IsCollectionBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mContext, msg);
                // A failure also sets isUpdate, so onRestart does not send the same edit again.
                isUpdate = true;
            }

            @Override
            public void onResponse(IsCollectionBean response) {
                // The row and the event are updated only when the response has data; isUpdate is
                // set in both cases.
                if (response != null && response.getData() != null) {
                    editSuccess(targetHolder, response);
                    // Other subscribers learn of the change, and this fragment's own change method
                    // also gets it and refreshes the item with the same code.
                    EventBus.getDefault().post(new OptionStockDataChange(secucode, response.getData().getIsCollect()));
                }
                isUpdate = true;
            }
        });
    }

    private void editSuccess(ItemSearchStockHolder holder, IsCollectionBean response) {
        // Only the string "1" counts as collected: "1" gives the edit icon and tag true, while "0"
        // or null gives the add icon and tag false.
        boolean isCollect = "1".equals(response.getData().getIsCollect());
        holder.getTvAdd().setImageResource(isCollect ? R.mipmap.ic_searh_edit : R.mipmap.ic_stock_add);
        holder.getTvAdd().setTag(isCollect);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the StockProcess built in initData when the view goes.
        stockProcess.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscription through
        // view rebuilds; change guards against a null adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the adapter may be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(OptionStockDataChange event) {
        // Events that arrive before initData has created the adapter are dropped.
        if (stockAdapter == null) return;
        stockAdapter.refreshItem(event.getSeCode(), event.getIsCollect());
    }
}
