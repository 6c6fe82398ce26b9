/*
 * Shows the search suggestion page: recent searches in a pinned-section list, followed by popular
 * keywords. Recent searches are kept as a JSON array of strings under the ACache key searchCache.
 * setCacheData only adds popular rows to memory, so they appear at the next showCacheData, which
 * rebuilds the adapter from the cache and those rows. Tapping a row saves its keyword as the most
 * recent search and passes it to the SearchActivity.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;

import butterknife.Bind;

import com.example.refreshlib.pin.PinnedSectionListView;
import com.google.gson.Gson;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.SearchActivity;
import com.dalterel.ztc.adapter.SearchCacheAdapter;
import com.dalterel.ztc.bean.PopularSearchBean;
import com.dalterel.ztc.bean.SearchBean;
import com.dalterel.ztc.fragment.quotation.controller.BaseController;
import com.dalterel.ztc.inter.SearchClickListener;
import com.dalterel.ztc.util.ACache;

import java.util.ArrayList;
import java.util.List;

public class SearchPopularController extends BaseController {

    @Bind(R.id.pin_section_listView)
    PinnedSectionListView mPinSectionListView;
    private SearchCacheAdapter cacheAdapter;
    /**
     * Popular rows in display form. Each setCacheData call appends another header and its
     * keywords, and nothing in this class clears the list.
     */
    private List<SearchBean> popularList = new ArrayList<>();
    /**
     * saveCache sets this when the keyword is already stored. Being a field, it keeps its value
     * between calls.
     */
    private boolean isSort = false;

    public SearchPopularController(Activity context) {
        super(context);
    }

    @Override
    public void initData(String... param) {
        super.initData(param);
        showCacheData();
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_search_popular;
    }

    /**
     * Turns off pull-to-refresh and the shadow, and creates and attaches the adapter only once. A
     * new click listener is set on every call.
     */
    private void setCacheAdapter() {
        mPinSectionListView.setPullRefreshEnable(false);
        mPinSectionListView.setShadowVisible(false);
        if (cacheAdapter == null) {
            cacheAdapter = new SearchCacheAdapter(mActivity.getLayoutInflater());
            mPinSectionListView.setAdapter(cacheAdapter);
        }
        cacheAdapter.setOnclickListener(new SearchClickListener() {
            @Override
            public void onclick(String searchName) {
                saveCache(searchName);
                if (mActivity instanceof SearchActivity) {
                    ((SearchActivity) mActivity).setSearchContentText(searchName);
                }
            }

            @Override
            public void del(int postion) {
                // Deleting removes the entire searchCache entry, then redraws so only the popular
                // rows remain.
                ACache.get(mActivity).remove("searchCache");
                showCacheData();
            }
        });
    }


    /**
     * Recent searches come first, then popular rows. The adapter's contents are replaced, not
     * added to.
     */
    public void showCacheData() {
        setCacheAdapter();
        List<SearchBean> list = new ArrayList<SearchBean>();
        List<SearchBean> cacheData = getCacheData();
        List<SearchBean> hotData = getPopularData();
        list.addAll(cacheData);
        list.addAll(hotData);
        cacheAdapter.replace(list);
    }

    public void setCacheData(PopularSearchBean hotSearchEntity) {
        // A null entity or a null list adds nothing, not even the section header.
        if (null != hotSearchEntity && null != hotSearchEntity.getList()) {
            SearchBean bean = new SearchBean();
            bean.setType(SearchBean.Section);
            bean.setSectionName(mActivity.getString(R.string.search_popular));
            popularList.add(bean);
            List<PopularSearchBean.ListBean> list = hotSearchEntity.getList();
            for (PopularSearchBean.ListBean datasBean : list) {
                SearchBean datasBean1 = new SearchBean();
                datasBean1.setType(SearchBean.Item);
                datasBean1.setItemName(datasBean.getKeywords());
                popularList.add(datasBean1);
            }
        }
    }

    private List<SearchBean> getPopularData() {
        return popularList;
    }

    /**
     * Returns an empty list when nothing is cached. Otherwise it returns a header with section id
     * Recent, then one row per stored keyword in stored order, most recent first.
     */
    private List<SearchBean> getCacheData() {
        List<SearchBean> cacheData = new ArrayList<SearchBean>();
        String cacheJson = ACache.get(mActivity).getAsString("searchCache");
        // Gson returns null for a null string, so with no cache entry the method returns an empty
        // list. Parsing to a raw List yields String elements for a JSON array of strings.
        List<String> cacheList = new Gson().fromJson(cacheJson, List.class);
        if (cacheList != null) {
            cacheData = new ArrayList<SearchBean>();
            SearchBean bean = new SearchBean();
            bean.setType(SearchBean.Section);
            bean.setSectionId(SearchBean.Recent);
            bean.setSectionName(mActivity.getString(R.string.search_recent));
            cacheData.add(bean);
            for (String mBean : cacheList) {
                SearchBean dataBean = new SearchBean();
                dataBean.setType(SearchBean.Item);
                dataBean.setItemName(mBean);
                cacheData.add(dataBean);
            }

        }
        return cacheData;
    }

    /**
     * Moves the keyword to the front of the stored list, or inserts it there if it is new, then
     * writes the list back. For example, stored [a, b, c] with keyword b becomes [b, a, c], and
     * with keyword d it becomes [d, a, b, c].
     */
    public void saveCache(String keyword) {
        String cacheJson = ACache.get(mActivity).getAsString("searchCache");
        List<String> cacheList = new Gson().fromJson(cacheJson, List.class);
        if (null == cacheList) {
            cacheList = new ArrayList<String>();
        }
        // This loop only sets the flag. The reordering happens below.
        for (int i = 0; i < cacheList.size(); i++) {
            if (keyword.equals(cacheList.get(i))) {
                isSort = true;
                break;
            }
        }
        if (isSort) {//如果重复 排序
            List<String> change = new ArrayList<String>();
            change.add(keyword);
            // Rebuilding the list drops every copy of the keyword, so it ends up stored once, at
            // the front.
            for (String key : cacheList) {
                if (!key.equals(keyword)) {
                    change.add(key);
                }
            }
            cacheList.clear();
            cacheList.addAll(change);
        } else {//不重复
            cacheList.add(0, keyword);
        }

        if (cacheList.isEmpty()) {
            cacheList.add(keyword);
        }
        // Saved as JSON under the same key that getCacheData reads.
        ACache.get(mActivity).put("searchCache", new Gson().toJson(cacheList));

    }


}
