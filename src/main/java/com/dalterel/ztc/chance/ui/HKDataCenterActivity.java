/*
 * Shows a searchable data list chosen by the code in the launching intent. Some codes are
 * forwarded at once to a dedicated activity, and this screen then finishes. For any other code, a
 * ProxyAbsType built by ProxyTypeFactory supplies the rows, headers, decorations, hints and click
 * handling. Two presenters feed the screen: realPresenter drives live search results in a
 * ListPopupWindow while the user types, and popularPresenter loads the main paged list, with
 * reloads on a term tab or sort change. Search picks are kept as a per-code JSON cache and shown
 * in the same RecyclerView while the search field has focus. mViewType records which of the two
 * modes is active, and the item decoration reads it.
 */
package com.dalterel.ztc.chance.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseFontActivity;
import com.dalterel.ztc.activity.BrokerListActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.adapter.HkDataCenterSearchCacheAdapter;
import com.dalterel.ztc.chance.adapter.ProxyAdapter;
import com.dalterel.ztc.chance.adapter.RealTimeAdapter;
import com.dalterel.ztc.chance.contact.ChanceSearchPopularPresenter;
import com.dalterel.ztc.chance.contact.ChanceSearchPresenter;
import com.dalterel.ztc.chance.listener.SortingListener;
import com.dalterel.ztc.chance.proxy.ProxyAbsType;
import com.dalterel.ztc.chance.proxy.ProxyAbsTypeCallBack;
import com.dalterel.ztc.chance.proxy.ProxyTypeFactory;
import com.dalterel.ztc.chance.util.FastScrollLinearLayoutManager;
import com.dalterel.ztc.chance.util.FastScrollListener;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.KeyboardUtils;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.MyToolStatusBar;
import com.dalterel.ztc.widget.TabView;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;
import com.dalterel.ztc.widget.haorefresh.LoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 港股资料中心
 */
public class HKDataCenterActivity extends BaseFontActivity implements TextView.OnEditorActionListener,
        ProxyAbsTypeCallBack<ChanceStockBean.ListBean>, TextWatcher, View.OnFocusChangeListener {
    /**
     * Log tag; onFocusChange and the text callbacks log through it.
     */
    public static final String TAG = HKDataCenterActivity.class.getSimpleName();
    /**
     * These two values are the only ones mViewType takes: cache mode while the search field is
     * focused, popular mode otherwise.
     */
    public static final int TYPE_CACHE = 0x111;
    public static final int TYPE_Popular = 0x112;
    /**
     * Static, so it holds the title of the most recently initialised instance; getTitleName
     * exposes it to the forwarded screens.
     */
    private static String titleName;
    @Bind(R.id.toolbar)
    MyToolStatusBar mToolbar;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    @Bind(R.id.et_search_content)
    AppCompatEditText mEtSearchContent;
    @Bind(R.id.ll_container)
    LinearLayout mLlContainer;
    @Bind(R.id.ll_top)
    LinearLayout mLLTop;
    @Bind(R.id.tv_description)
    TextView mTvDescription;
    @Bind(R.id.recyclerView)
    HRRecyclerView mRecyclerView;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_noData)
    TextView mTvNoData;

    @Bind(R.id.app_bar)
    AppBarLayout mAPPBar;
    @Bind(R.id.scrollContainer)
    LinearLayout mScrollContainer;
    @Bind(R.id.floatingButton)
    public ImageView floatingActionButton;
    /**
     * Taken from each successful popular response and handed to the proxy when it builds the
     * popular header.
     */
    private String list_type;
    private ListPopupWindow mPopup;
    private String code;
    private ProxyAbsType proxyAbsType;
    /**
     * Set only for "data_fhpx", otherwise null; it is passed both to the sort listener and to
     * popularPresenter before the first load.
     */
    private String order;
    /**
     * True makes the next popular success replace the list, false makes it append; term and sort
     * changes set it true, load-more sets it false.
     */
    private boolean isRefresh;
    private ChanceSearchPresenter realPresenter;
    private ChanceSearchPopularPresenter popularPresenter;
    private RealTimeAdapter mRealAdapter;
    private HkDataCenterSearchAdapter mPoplarAdapter;
    private Activity mActivity;
    /**
     * Indexed by the selected term tab, e.g. index 1 sends "today" to termSearch; the tab view
     * must offer at most five tabs.
     */
    private String[] timeTerm = new String[]{"all", "today", "tomorrow", "nextweek", "nextmonth"};
    private HkDataCenterSearchCacheAdapter mCacheAdapter;
    /**
     * Recent search picks, newest first; saveCache and refreshCache change it in place, persist
     * it, then notify mCacheAdapter.
     */
    private List<ChanceStockBean.ListBean> mCacheList;
    private Gson mGSon;
    //保存数据的标识符
    private String HkDataSearchCache = "HkDataSearchCache";
    /**
     * While true, popular results are ignored so they cannot replace the cache view shown during
     * search.
     */
    private boolean isHasFocus = false;//是否获取焦点状态
    /**
     * Once moreEnd sets this, hideCache no longer turns load-more back on.
     */
    private boolean isMoreEnd = false;
    /**
     * Only one of these two decorations is attached at a time; showCache and hideCache swap them.
     */
    private CacheItemDecoration cacheItemDecoration;
    private HkDataCenterItemDecoration hkDataCenterItemDecoration;
    //区分轮廓,来做不同的draw
    private int mViewType = TYPE_Popular;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hkdata_center);
        // Views must be bound before initData, which uses them immediately.
        ButterKnife.bind(this);
        APPUtil.statusBarHandel(this);
        mActivity = this;
        initData();
    }

    public static String getTitleName() {
        return titleName;
    }

    /**
     * Reads title and code, then either forwards to a dedicated screen or wires up the proxy, the
     * popup, the adapters and both presenters, and starts the first popular load.
     */
    private void initData() {
        titleName = getIntent().getStringExtra("titleName");
        code = getIntent().getStringExtra(IntentConstant.CODE);

        // "data_ajb" fills a title placeholder with the incoming title, and "data_fhpx" fixes an
        // ascending sort on ExDate.
        if ("data_ajb".equals(code))
            titleName = getString(R.string.secuInfo_placeholder, titleName, getString(R.string.huili));
        else if ("data_fhpx".equals(code))
            order = "a.ExDate asc";

        mToolbar.whiteTransparent(this, titleName);
        // Keeps the window from resizing or panning when the keyboard opens, so the list layout
        // stays put while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mEtSearchContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEtSearchContent.setOnEditorActionListener(this);
        mEtSearchContent.addTextChangedListener(this);
        mEtSearchContent.setOnFocusChangeListener(this);
        clipBackground();

        Class cls = null;
        // Codes with a dedicated screen pick its class here; any other code leaves cls null and is
        // handled by the proxy path below.
        switch (code) {
            case "data_ggtccph":
                cls = GGTCCPHActivity.class;
                break;
            case "data_ggtccbd":
                cls = GGTCCBDActivity.class;
                break;
            case "data_ggtlhb":
                cls = GGTLHBActivity.class;
                break;
            case "data_xgrl":
                cls = XGRLNewActivity.class;
                break;
            case "data_xgbx":
                cls = XGBXActivity.class;
                break;
            case "data_zjlx":
                cls = ZiJinLiuXiangActivity.class;
                break;
            case "data_yjyl":
                cls = ChanceYJYLActivity.class;
                break;
            case "data_wsezzgzd":
                cls = Chance52Activity.class;
                break;
            case "data_nxjhb":
                cls = ChanceBullBearJHBActivity.class;
                break;
            case "data_tzbw":
                cls = TZBWActivity.class;
                break;
        }
        if (null != cls) {
            //跳转到对应分支下面
            startActivity(new Intent(this, cls).putExtra(IntentConstant.CODE, code).putExtra("titleName", getTitleName()));
            finish();
        } else {
            // Everything below depends on this object, which decides rendering and item behaviour
            // for the code.
            proxyAbsType = ProxyTypeFactory.getType(code);  //根据列表类型，构造不同的业务对象
            proxyAbsType.setListener(this);
            loadingDialog = new LoadingDialog(this);
            proxyAbsType.setTermListener(new TabView.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int index) {
                    // Each term change restarts from the top in replace mode and sends the cached
                    // codes with the request.
                    final String term = timeTerm[index];
                    isRefresh = true;
                    loadingDialog.show();
                    mRecyclerView.scrollToPosition(0);
                    popularPresenter.termSearch(code, getCodes(), term);
                    floatingActionButton.setVisibility(View.GONE);

                }
            });

            proxyAbsType.setSortListener(order, new SortingListener() {
                @Override
                public void order(String order) {
                    isRefresh = true;
                    loadingDialog.show();
                    mRecyclerView.scrollToPosition(0);
                    popularPresenter.sortingSearch(order);
                    floatingActionButton.setVisibility(View.GONE);
                }
            });
            mEtSearchContent.setHint(proxyAbsType.getSearchHint(mActivity));

            // Appends the code to the base key, making the cache per code; this runs once per
            // instance, so the suffix is not repeated.
            HkDataSearchCache = String.format("%s%s", HkDataSearchCache, code);
            mGSon = new Gson();
            // Restores the persisted history; when nothing usable is stored and getList yields
            // null, an empty list is used so later code can assume it is non-null.
            mCacheList = APPUtil.getList(ChanceStockBean.ListBean.class, CanClearCacheTool.getString(this, HkDataSearchCache));
            if (mCacheList == null) {
                mCacheList = new ArrayList<>();
            }

            // The popup must exist before its adapter and anchor are set.
            initPop();
            mRealAdapter = new RealTimeAdapter(this, R.layout.item_hkdata_realtime);
            mPopup.setAdapter(mRealAdapter);
            mPopup.setAnchorView(mLLTop);
            // Converts 10dp to pixels for the current density, e.g. 30px at density 3.0, and
            // shifts the search field right by that amount.
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            mEtSearchContent.setTranslationX(left);


            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            cacheItemDecoration = new CacheItemDecoration(this);
            hkDataCenterItemDecoration = new HkDataCenterItemDecoration();
            // Only the popular decoration is attached at first; cacheItemDecoration is attached by
            // showCache.
            mRecyclerView.addItemDecoration(hkDataCenterItemDecoration);

            // Load-more stays off until the first popular success turns it on.
            mRecyclerView.setCanloadMore(false);
            mRecyclerView.setLoadMoreListener(new PopularLoadMoreListener());


            mPoplarAdapter = new HkDataCenterSearchAdapter();
            mRecyclerView.setAdapter(mPoplarAdapter);

            // Runs the same live search as typing, but only when the field is not empty.
            mIvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(mEtSearchContent.getText().toString())) {
                        realPresenter.loadData(code, mEtSearchContent.getText().toString());
                    }
                }
            });

            mCacheAdapter = new HkDataCenterSearchCacheAdapter();
            // Tapping a history entry is delegated to the proxy, which decides where it leads.
            mCacheAdapter.setListener(new ProxyAbsTypeCallBack<ChanceStockBean.ListBean>() {
                @Override
                public void callback(ChanceStockBean.ListBean listBean) {
                    proxyAbsType.onCacheItemClick(mActivity, listBean);
                }
            });

            // This layout manager replaces the one set above and is the one the list keeps.
            final FastScrollLinearLayoutManager smoothLayoutManager = new FastScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(smoothLayoutManager);
            mRecyclerView.addOnScrollListener(new FastScrollListener(floatingActionButton));

            // Scrolls back to the top, re-expands the app bar and hides the button again.
            floatingActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRecyclerView.scrollToPosition(0);
                    mAPPBar.setExpanded(true);
                    floatingActionButton.setVisibility(View.GONE);
                }
            });

            // Created last: the term, sort and search listeners above only call these presenters
            // when later events arrive.
            realPresenter = new ChanceSearchPresenter(new RealTimeView());
            popularPresenter = new ChanceSearchPopularPresenter(new PopularView());

            // The order must be set before loadData so that the first page already uses it.
            popularPresenter.setOrder(order);
            popularPresenter.loadData(code, getCodes());
        }
    }

    /**
     * Joins the secu codes of the history with commas, e.g. entries A, B, C give "A,B,C"; an empty
     * history gives "".
     */
    private String getCodes() {
        String seCuCodes = "";
        for (ChanceStockBean.ListBean listBean : mCacheList) {
            String s = listBean.getSecuCode();
            if (TextUtils.isEmpty(seCuCodes)) {
                seCuCodes = String.format("%s", s);
            } else {
                seCuCodes = String.format("%s%s%s", seCuCodes, ",", s);
            }
        }
        return seCuCodes;
    }

    /**
     * 都是搜索框减去20dp,图片产生背景灰色
     */
    private void clipBackground() {
        if (!"data_cmfb".equals(code)) {
            mLLTop.measure(0, 0);//获取测量后的结果
            int i = mLLTop.getMeasuredHeight() - (int) getResources().getDimension(R.dimen.dip_20dp);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLLTop.getLayoutParams();
            layoutParams.height = i;
            mLLTop.setLayoutParams(layoutParams);

        }
    }

    /**
     * 初始化popup
     */
    private void initPop() {
        // Builds the live-search popup: full screen width, wrapping its content, and not dismissed
        // by outside touches, so the user can keep typing.
        mPopup = new ListPopupWindow(mActivity);
        mPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopup.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);

        final Drawable popupListSelector = ContextCompat.getDrawable(mActivity, R.drawable.listpop_sector);
        mPopup.setListSelector(popupListSelector);
        mPopup.setAnimationStyle(R.style.myPopWindow_anim_style);
        mPopup.setForceIgnoreOutsideTouch(true);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        mPopup.setWidth(screenWidth);
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped live result is handed to the proxy, and the popup closes.
                final ChanceStockBean.ListBean listBean = mRealAdapter.getItem(position);
                proxyAbsType.onRealTimeItemClick(mActivity, listBean);
                mPopup.dismiss();
            }
        });
    }

    /**
     * Back closes the popup first, then leaves cache mode, and only when neither applies does it
     * leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
            return;
        }

        if (mViewType == TYPE_CACHE) {
            hideCache();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        //清理实时行情请求
        if (realPresenter != null) {
            realPresenter.cancelRequest();
        }

        if (popularPresenter != null) {
            popularPresenter.cancelRequest();
        }
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
            // Whitespace-only input counts as empty here, but the query sent is the untrimmed
            // text.
            final String searchContent = mEtSearchContent.getText().toString().trim();
            if (!TextUtils.isEmpty(searchContent)) {
                KeyboardUtils.hideSystemKeyBoard(mActivity, mEtSearchContent);
                realPresenter.loadData(code, mEtSearchContent.getText().toString());
                handled = true;
            }

        }
        return handled;
    }

    /**
     * Moves the picked entry to the front: the first entry with the same toString is removed
     * before the insert, e.g. [A,B,C] with B saved gives [B,A,C]. The whole list is then persisted
     * as JSON.
     */
    private void saveCache(ChanceStockBean.ListBean stockBean) {
        for (int i = 0; i < mCacheList.size(); i++) {
            if (mCacheList.get(i).toString().equals(stockBean.toString())) {
                mCacheList.remove(i);
                break;
            }
        }
        mCacheList.add(0, stockBean);
        CanClearCacheTool.setString(this, HkDataSearchCache, mGSon.toJson(mCacheList));
        mCacheAdapter.notifyDataSetChanged();
    }

    /**
     * 清空缓存
     */
    public void clearCache() {
        // Clears only the stored string; the in-memory list and the adapter keep their entries.
        CanClearCacheTool.setString(mActivity, HkDataSearchCache, "");
    }

    /**
     * Replaces the history with the server-provided list_cache and persists it; a null list leaves
     * the current history untouched.
     */
    private void refreshCache(List<ChanceStockBean.ListBean> mList) {

        if (mList != null) {
            mCacheList.clear();
            mCacheList.addAll(mList);
            CanClearCacheTool.setString(this, HkDataSearchCache, mGSon.toJson(mCacheList));
            mCacheAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示热门查询的HeaderView
     */
    private void showPoplarHeaderView() {
        if (mLlContainer.getChildCount() == 0) {
            final View listHeaderView = proxyAbsType.getPopularListHeaderView(mActivity, list_type);
            if (listHeaderView != null) {
                mLlContainer.addView(listHeaderView);
            }
        }
        if (mScrollContainer.getChildCount() == 0) {
            View scrollView = proxyAbsType.getScrollView(mActivity);
            if (scrollView != null) {
                mScrollContainer.addView(scrollView);
            }
        }


    }

    @Override
    public void callback(ChanceStockBean.ListBean listBean) {
        saveCache(listBean);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.e(TAG, "beforeTextChanged");
        if (realPresenter != null) {
            realPresenter.cancelRequest();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e(TAG, "onTextChanged");
        final boolean isEmpty = TextUtils.isEmpty(mEtSearchContent.getText().toString());

        if (isEmpty) {
            mPopup.dismiss();
        } else {
            if (!mPopup.isShowing()) {
                mPopup.setAnchorView(mLLTop);
                mPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
                mPopup.show();
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        Log.e(TAG, "onTextChanged");
        if (!TextUtils.isEmpty(s.toString())) {
            realPresenter.loadData(code, mEtSearchContent.getText().toString());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mProgressBar.setVisibility(View.GONE);
        Log.e(TAG, "onFocusChange");
        if ("data_qscg".equals(code) || "data_qscgbd".equals(code)) {
            //券商类型跳转到券商列表页面搜索
            if (hasFocus) {
                mEtSearchContent.clearFocus();
                startActivity(new Intent(mActivity, BrokerListActivity.class).putExtra(IntentConstant.CODE, code).putExtra("titleName", titleName));
            }
        } else {
            mScrollContainer.removeAllViews();
            mLlContainer.removeAllViews();
            final View header = proxyAbsType.getCacheListHeaderView(mActivity);
            if (header != null) {
                mLlContainer.addView(header);
            }

            isHasFocus = hasFocus;
            if (hasFocus) {
                showCache();
            }
        }

    }

    /**
     * Stops live search and load-more, then swaps in the cache decoration and adapter; the
     * recycler view is unregistered from the old adapter before the new one is set.
     */
    private void showCache() {
        //切换为缓存样式,停止实时搜索请求和加载更多
        realPresenter.cancelRequest();
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
        floatingActionButton.setVisibility(View.GONE);


        mViewType = TYPE_CACHE;
        mRecyclerView.removeItemDecoration(hkDataCenterItemDecoration);
        mRecyclerView.addItemDecoration(cacheItemDecoration);
        mCacheAdapter.setData(mCacheList);
        mRecyclerView.unRegisterAdapter();
        mRecyclerView.setAdapter(mCacheAdapter);
    }

    /**
     * Restores popular mode. Load-more is re-enabled unless the list already ended, the popular
     * decoration and adapter come back, and then either the first page is reloaded when the list
     * is empty or the headers are re-added.
     */
    private void hideCache() {
        if (!isMoreEnd) {
            realPresenter.cancelRequest();
            mRecyclerView.loadMoreComplete();
            mRecyclerView.setCanloadMore(true);
        }
        floatingActionButton.setVisibility(View.GONE);
        mEtSearchContent.clearFocus();
        APPUtil.hideSoftInput(mActivity, mEtSearchContent);
        mScrollContainer.removeAllViews();
        mLlContainer.removeAllViews();
        mRecyclerView.removeItemDecoration(cacheItemDecoration);
        mRecyclerView.addItemDecoration(hkDataCenterItemDecoration);
        mViewType = TYPE_Popular;
        mRecyclerView.unRegisterAdapter();
        mRecyclerView.setAdapter(mPoplarAdapter);
        if (mPoplarAdapter.getList().isEmpty()) {
            popularPresenter.loadData(code, getCodes());
        } else {
            showPoplarHeaderView();
        }
    }

    /**
     * 仅在热门列表样式下交给proxyAbsType绘制装饰
     */
    private class HkDataCenterItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mViewType == TYPE_Popular) {
                proxyAbsType.onDraw(c, parent, state);
            }

        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mViewType == TYPE_Popular) {
                proxyAbsType.onDrawOver(c, parent, state);
            }

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (mViewType == TYPE_Popular) {
                proxyAbsType.getItemOffsets(outRect, view, parent, state);
            }

        }
    }

    /**
     * Rows of the popular list are created and bound by whatever proxyAbsType is current.
     */
    private class HkDataCenterSearchAdapter extends ProxyAdapter<ChanceStockBean.ListBean> {

        @Override
        protected ProxyAbsType<ChanceStockBean.ListBean, RecyclerView.ViewHolder> getType() {
            return proxyAbsType;
        }

    }

    /**
     * Receives popularPresenter's results and states for the main list.
     */
    private class PopularView implements ICommonView<ChanceStockBean> {

        @Override
        public void showProgressBar() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideProgressBar() {
            // Also ends any pending load-more and closes the loading dialog opened by a term or
            // sort change.
            mRecyclerView.loadMoreComplete();
            mProgressBar.setVisibility(View.GONE);
            loadingDialog.dismiss();
        }


        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void moreEnd() {
            mRecyclerView.setCanloadMore(false);
            mRecyclerView.loadMoreEnd();
            mRecyclerView.hideEnd();
            isMoreEnd = true;
        }


        @Override
        public void noData() {
            mRecyclerView.setCanloadMore(false);
            mTvNoData.setVisibility(View.VISIBLE);
        }


        @Override
        public void success(ChanceStockBean chanceStockBean) {
            mTvNoData.setVisibility(View.GONE);
            if (!isHasFocus) {
                mRecyclerView.setCanloadMore(true);
            }
            if (null != chanceStockBean && null != chanceStockBean.getList() && !isHasFocus) {
                mTvDescription.setText(chanceStockBean.getDescription());
                list_type = chanceStockBean.getList_type();
                showPoplarHeaderView();
                if (isRefresh) {
                    mPoplarAdapter.replace(chanceStockBean.getList());
                } else {
                    mPoplarAdapter.add(chanceStockBean.getList());
                }
                final List<ChanceStockBean.ListBean> mList = chanceStockBean.getList_cache();
                refreshCache(mList);

            }
        }
    }

    /**
     * Receives live search results and keeps the popup in step with them: an empty result closes
     * it, and a non-empty one opens it if needed.
     */
    private class RealTimeView extends ChanceSearchPresenter.RealTimeView {

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void success(ChanceStockBean chanceStockBean) {
            if (chanceStockBean != null && chanceStockBean.getList() != null) {
                mTvDescription.setText(chanceStockBean.getDescription());
                if (chanceStockBean.getList().isEmpty()) {
                    mPopup.dismiss();
                } else {
                    if (!mPopup.isShowing()) {
                        mPopup.setAnchorView(mLLTop);
                        mPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
                        mPopup.show();
                    }
                }
                // The popup's contents are always replaced, never appended.
                mRealAdapter.replace(chanceStockBean.getList());
            }
        }
    }

    private class PopularLoadMoreListener implements LoadMoreListener {

        @Override
        public void onLoadMore() {
            isRefresh = false;
            popularPresenter.onLoadMore();
        }
    }

}
