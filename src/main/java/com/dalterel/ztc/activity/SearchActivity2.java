/*
 * Searches securities as the user types and, while the query is empty, shows a history list of
 * earlier picks. Text and editor-action listeners send the trimmed query to SearchStockPresenter,
 * which reports back through searchStockView. History codes are kept as a JSON list of strings
 * under Constant.SEARCHSTOCK_CACHE. On every resume they are reloaded into codeList, then fetched
 * as beans into cacheList through cacheCallBack. Picking a row opens KChartActivity and records
 * the code. Tapping the collect button on a row toggles the stock through StockProcess and posts
 * an OptionStockDataChange, which change() also receives to update the list.
 */
package com.dalterel.ztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.SearchStockAdapter;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.IsCollectionBean;
import com.dalterel.ztc.bean.StockSearchBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.event.OptionStockDataChange;
import com.dalterel.ztc.holder.ItemSearchStockHolder;
import com.dalterel.ztc.inter.SearchListener;
import com.dalterel.ztc.presenter.SearchStockPresenter;
import com.dalterel.ztc.process.StockProcess;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.KeyboardUtils;
import com.dalterel.ztc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity2 extends BaseFontActivity {
    /**
     * Set to this in onCreate and used as the Context inside the anonymous callbacks.
     */
    private Activity mActivity;
    @Bind(R.id.search_content)
    EditText searchContent;
    @Bind(R.id.result_listView)
    RecyclerView resultListView;
    private SearchStockAdapter adapter;
    private SearchStockPresenter presenter;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.tv_noData)
    TextView mNoDataPrompt;
    /**
     * History entries shown while the query is empty; filled by cacheCallBack and reordered or
     * extended by saveCacheCode.
     */
    private List<StockSearchBean.ListBean> cacheList = new ArrayList<>();
    @Bind(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    /**
     * Group id from the launching intent, handed to stockProcess before each collect toggle.
     */
    private String cate_id;
    private Gson mGSon;
    /**
     * Row whose collect button was tapped most recently; editSuccess updates whichever holder is
     * stored when the response arrives.
     */
    private ItemSearchStockHolder mCurrentHolder;
    private StockProcess stockProcess;
    @Bind(R.id.img_edit)
    ImageView imgEdit;
    /**
     * Ordered history codes, assigned by refreshCache on each onResume; clearCache and
     * saveCacheCode read it and depend on that having run.
     */
    private List<String> codeList;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Asks the presenter to cancel any pending request for the old text before the text
            // changes.
            if (presenter != null) {
                presenter.cancelRequest();
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The query is trimmed, so text made only of spaces also brings the history back.
            if (TextUtils.isEmpty(getSearchContent())) {
                showCache();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Uses the raw length, so the clear icon shows for spaces-only text even though no
            // search starts.
            imgEdit.setVisibility(editable.length() == 0?View.GONE:View.VISIBLE);
            if (!TextUtils.isEmpty(getSearchContent())) {
                presenter.loadData(getSearchContent());
            }
        }
    };
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Accepts either the keyboard's search action or a hardware search key; event is null
            // for plain IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
                if (!TextUtils.isEmpty(getSearchContent())) {
                    presenter.loadData(getSearchContent());
                    return true;
                }
            }
            // Returning false on an empty query leaves the action to the default handling.
            return false;
        }
    };
    private ICommonView<StockSearchBean> searchStockView = new ICommonView<StockSearchBean>() {

        @Override
        public void showProgressBar() {

        }

        @Override
        public void hideProgressBar() {
            progressBar.setVisibility(View.GONE);

        }

        @Override
        public void moreEnd() {

        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void noData() {
            // Empties the list so results for an earlier query do not stay on screen under the
            // prompt.
            adapter.clear();
            mNoDataPrompt.setVisibility(View.VISIBLE);
        }

        @Override
        public void success(StockSearchBean stockSearchBean) {
            mNoDataPrompt.setVisibility(View.GONE);
            // Results replace the history, so the clear-history bar is hidden.
            llClearCache.setVisibility(View.GONE);
            adapter.refreshData(stockSearchBean.getList());
        }
    };
    private JsonListCallBack cacheCallBack = new JsonListCallBack<StockSearchBean.ListBean>(true) {
        @Override
        public void onError(String msg) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onResponse(List<StockSearchBean.ListBean> response) {
            // The bar shown in onCreate is hidden on success and on error alike.
            progressBar.setVisibility(View.GONE);
            if (response != null) {
                cacheList.clear();
                cacheList.addAll(response);
            }
            // History is redrawn only if the query is still empty, so a late response does not
            // overwrite search results the user has already started.
            if (TextUtils.isEmpty(getSearchContent())) {
                showCache();
            }
        }
    };
    private SearchListener<StockSearchBean.ListBean, ItemSearchStockHolder> searchListener = new SearchListener<StockSearchBean.ListBean, ItemSearchStockHolder>() {
        @Override
        public void onCollect(ItemSearchStockHolder holder, StockSearchBean.ListBean listBean) {
            // Stored before the asynchronous edit so editSuccess knows which row's icon to change.
            mCurrentHolder = holder;
            editOption(listBean);
        }

        @Override
        public void onClick(StockSearchBean.ListBean listBean) {
            callBackData(listBean);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search2);
        mActivity = this;
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        APPUtil.setStatus(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        resultListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resultListView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new SearchStockAdapter();
        adapter.setListener(searchListener);
        resultListView.setAdapter(adapter);
        searchContent.addTextChangedListener(textWatcher);
        searchContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchContent.setOnEditorActionListener(editorActionListener);
        Intent intent = getIntent();
        // Null if the intent carries no GROUP_ID extra.
        cate_id = intent.getStringExtra(Constant.GROUP_ID);
        mGSon = new Gson();
        stockProcess = new StockProcess(mActivity);
        // Stays visible until refreshCache finds no history or cacheCallBack returns.
        progressBar.setVisibility(View.VISIBLE);
        presenter = new SearchStockPresenter(searchStockView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so codes recorded before opening the chart screen are shown when
        // the user comes back.
        refreshCache();

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so change() receives no events after this point.
        EventBus.getDefault().unregister(this);
        stockProcess.onDestroy();
        super.onDestroy();
    }

    public void callBackData(StockSearchBean.ListBean listBean) {
        KeyboardUtils.hideSystemKeyBoard(this, searchContent);
        Intent intent = new Intent(this, KChartActivity.class);
        intent.putExtra("SecuType", listBean.getSecuType());
        intent.putExtra("secucode", listBean.getSecuCode());
        startActivity(intent);
        saveCacheCode(listBean);
    }

    @OnClick({R.id.cancel, R.id.ll_clear_cache,R.id.img_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                cancel();
                break;
            case R.id.ll_clear_cache:
                clearCache();
                break;
            case R.id.img_edit:
                // Clearing the text fires textWatcher; the empty query then shows the history.
                searchContent.getText().clear();
                break;
        }
    }

    private void showCache() {
        adapter.refreshData(cacheList);
        mNoDataPrompt.setVisibility(View.GONE);
        // The clear-history bar appears only when there is at least one history row.
        if (adapter.getItemCount() != 0)
            llClearCache.setVisibility(View.VISIBLE);//显示清除缓存

    }

    private void clearCache() {
        cacheList.clear();
        adapter.clear();
        // The saved value below is also set to "", so refreshCache finds no history on the next
        // resume.
        codeList.clear();
        llClearCache.setVisibility(View.GONE);
        CanClearCacheTool.setString(mActivity, Constant.SEARCHSTOCK_CACHE, "");
    }

    private void cancel() {
        APPUtil.hideSoftInput(mActivity, searchContent);
        // finish runs 200 ms after the keyboard is asked to hide.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);
    }

    public String getSearchContent() {
        return searchContent.getText().toString().trim();
    }

    private void editOption(final StockSearchBean.ListBean listBean) {
        final String seCuCode = listBean.getSecuCode();
        // With no code there is nothing to toggle, so no request is made and the keyboard stays
        // up.
        if (TextUtils.isEmpty(seCuCode)) {
            return;
        }
        KeyboardUtils.hideSystemKeyBoard(mActivity, searchContent);
        stockProcess.setGroupId(cate_id);
        stockProcess.editStock(listBean, new JsonCallBack<IsCollectionBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onResponse(IsCollectionBean response) {
                // A response without data changes neither the history, the event stream nor the
                // icon.
                if (response == null || response.getData() == null) {
                    return;
                }
                saveCacheCode(listBean);
                postEvent(seCuCode, response.getData().getIsCollect());
                editSuccess(response);
            }
        });

    }

    private void saveCacheCode(StockSearchBean.ListBean listBean) {
        String secuCode = listBean.getSecuCode();
        // A code already in the list is moved to the front: [A,B] with B picked becomes [B,A]. The
        // return skips the save below, so the stored JSON is only rewritten when a new code is
        // added.
        for (int i = 0; i < codeList.size(); i++) {
            if (secuCode.equals(codeList.get(i))) {
                codeList.remove(i);
                codeList.add(0, secuCode);//置顶
                cacheList.remove(listBean);
                cacheList.add(0, listBean);
                return;
            }
        }
        // A new code goes to the end: [A,B] plus C gives [A,B,C], saved as ["A","B","C"].
        codeList.add(secuCode);
        cacheList.add(listBean);
        String codeJson = mGSon.toJson(codeList);
        CanClearCacheTool.setString(this, Constant.SEARCHSTOCK_CACHE, codeJson);

    }

    private void refreshCache() {
        String cacheJson = CanClearCacheTool.getString(mActivity, Constant.SEARCHSTOCK_CACHE);
        codeList = APPUtil.getList(String.class, cacheJson);
        // With no history there is no request, so the progress bar is hidden here instead of in
        // cacheCallBack.
        if (codeList.isEmpty()) {
            progressBar.setVisibility(View.GONE);
        } else {
            String codes = "";
            // Joins the codes with commas: [A,B,C] gives "A,B,C".
            for (int i = 0; i < codeList.size(); i++) {
                if (TextUtils.isEmpty(codes)) {
                    codes = codeList.get(i);
                } else {
                    codes = String.format("%s%s%s", codes, ",", codeList.get(i));
                }
            }
            presenter.refreshCache(codes, cacheCallBack);
        }
    }

    private void postEvent(String seCuCode, String isCollect) {
        EventBus.getDefault().post(new OptionStockDataChange(seCuCode, isCollect));
    }

    private void editSuccess(IsCollectionBean response) {
        // Only "1" counts as collected; any other value shows the add icon.
        boolean isCollected = "1".equals(response.getData().getIsCollect());
        mCurrentHolder.getTvAdd().setImageResource(isCollected ? R.mipmap.ic_searh_edit
                : R.mipmap.ic_stock_add);
        // The tag records the new collected state as a Boolean on the button.
        mCurrentHolder.getTvAdd().setTag(isCollected);
        ToastUtils.showDialogToast(mActivity
                , getString(R.string.operating_success));
    }

    /**
     * Runs on the main thread and also receives the events this activity posts in editOption, so
     * the adapter row is refreshed by code as well as through editSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(OptionStockDataChange event) {
        if (adapter != null) {
            adapter.refreshItem(event.getSeCode(), event.getIsCollect());
        }
    }

}
