/*
 * Shows a pinned-section list of recent search keywords, then popular keywords. Recent keywords
 * are kept as a JSON string list under the "searchCache" key in ACache, and popular ones are
 * fetched by a SearchCachePresenter. initData builds the adapter and click handlers, then calls
 * lazyLoad, which asks for data only while the fragment is prepared, visible and not yet loaded.
 * success marks the fragment loaded, appends the popular section and rebuilds the whole list
 * through showCacheData. Tapping a keyword moves it to the front of the stored history and, inside
 * SearchActivity, fills the search box; delete clears the whole history.
 */
package com.dalterel.ztc.fragment;

import butterknife.Bind;

import com.example.refreshlib.pin.PinnedSectionListView;
import com.google.gson.Gson;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.SearchActivity;
import com.dalterel.ztc.adapter.SearchCacheAdapter;
import com.dalterel.ztc.bean.PopularSearchBean;
import com.dalterel.ztc.bean.SearchBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.inter.SearchClickListener;
import com.dalterel.ztc.presenter.SearchCachePresenter;
import com.dalterel.ztc.util.ACache;

import java.util.ArrayList;
import java.util.List;

public class SearchCacheFragment extends LazyFragment implements ICommonView<PopularSearchBean> {

    //搜索缓存历史列表
    @Bind(R.id.pin_section_listView)
    PinnedSectionListView mPinSectionListView;

    private SearchCacheAdapter cacheAdapter;
    private boolean isReplace = false;
    /**
     * Holds the popular section; each setCacheData call appends another header and its items to it
     * rather than replacing it.
     */
    private List<SearchBean> popularList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.controller_search_popular;
    }

    @Override
    protected void initData() {
        if (presenter == null){
            presenter = new SearchCachePresenter(this);
        }
        mPinSectionListView.setPullRefreshEnable(false);
        mPinSectionListView.setShadowVisible(false);

        if(cacheAdapter == null){
          // At first the adapter holds only the stored history; popular keywords are added later
          // by success.
          cacheAdapter  =  new SearchCacheAdapter(getActivity().getLayoutInflater(),getCacheData());
            mPinSectionListView.setAdapter(cacheAdapter);
        }
        cacheAdapter.setOnclickListener(new SearchClickListener() {
            @Override
            public void del(int position) {
                //清除缓存
                ACache.get(getActivity()).remove("searchCache");
                // Removing the key drops every recent keyword, then the list is rebuilt with only
                // the popular section left.
                showCacheData();
            }

            @Override
            public void onclick(String keyWord) {
                // Updates the stored history only; the visible list is not rebuilt here.
                saveCache(keyWord);
                //仅在SearchActivity中填入搜索框
                if (getActivity() instanceof SearchActivity) {
                    ((SearchActivity) getActivity()).setSearchContentText(keyWord);
                }
            }
        });
        lazyLoad();
    }

    /**
     * Repeats the list setup from initData using the activity field. It runs on every
     * showCacheData, so the click listener is installed again each time, and it creates an adapter
     * only if none exists yet.
     */
    private void setCacheAdapter() {
        mPinSectionListView.setPullRefreshEnable(false);
        mPinSectionListView.setShadowVisible(false);
        if(cacheAdapter == null){
            cacheAdapter  =  new SearchCacheAdapter(activity.getLayoutInflater());
            mPinSectionListView.setAdapter(cacheAdapter);
        }
        cacheAdapter.setOnclickListener(new SearchClickListener() {
            @Override
            public void del(int position) {
                //清除缓存
                ACache.get(activity).remove("searchCache");
                showCacheData();
            }

            @Override
            public void onclick(String keyWord) {
                saveCache(keyWord);
                //仅在SearchActivity中填入搜索框
                if (activity instanceof SearchActivity) {
                    ((SearchActivity) activity).setSearchContentText(keyWord);
                }
            }
        });
    }
    /**
     * 设置热门搜索数据
     *
     * @param popularSearchBean
     */
    public void setCacheData(PopularSearchBean popularSearchBean) {
        // A null bean or a null list adds nothing, so no popular header appears.
        if (popularSearchBean != null && popularSearchBean.getList() != null) {
            SearchBean section = new SearchBean();
            section.setType(SearchBean.Section);
            section.setSectionName(getActivity().getString(R.string.search_popular));
            popularList.add(section);
            for (PopularSearchBean.ListBean bean : popularSearchBean.getList()) {
                SearchBean searchBean = new SearchBean();
                searchBean.setType(SearchBean.Item);
                searchBean.setItemName(bean.getKeywords());
                popularList.add(searchBean);
            }

        }
    }

    private List<SearchBean> getPopularData() {
        return popularList;
    }

    @Override
    public void lazyLoad() {
         // loadData runs once the view is prepared and visible, until the keywords have loaded.
         if(!isLoaded() && isVisible && isPrepared){
            presenter.loadData();
        }
    }

    @Override
    public void success(PopularSearchBean popularSearchBean) {
        // Marked loaded before the list is rebuilt, so a later lazyLoad does not fetch again.
        setLoaded(true);
        setCacheData(popularSearchBean);
        showCacheData();
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void noData() {

    }



    //搜索的数据转换成搜索关键词历史缓存集合
    private List<SearchBean> getCacheData() {
        List<SearchBean> cacheList = new ArrayList<>();
        // With no stored key, Gson returns null for the null string, so the method returns an
        // empty list with no recent header.
        String cacheJson = ACache.get(activity).getAsString("searchCache");
        // Parsed as a raw List, whose entries are read as the strings saveCache wrote.
        List<String> mCacheList = new Gson().fromJson(cacheJson, List.class);
        //说明缓存关键字存在，存在区第一个分区的数据，进行渲染
        if (null != mCacheList) {
            cacheList = new ArrayList<>();
            //缓存搜索Section标题
            SearchBean section = new SearchBean();
            section.setType(SearchBean.Section);
            section.setSectionId(SearchBean.Recent);
            section.setSectionName(activity.getString(R.string.search_recent));
            cacheList.add(section);
            //添加缓存搜索具体数据
            for (String s : mCacheList) {
                SearchBean searchBean = new SearchBean();
                searchBean.setType(SearchBean.Item);
                searchBean.setItemName(s);
                cacheList.add(searchBean);
            }
        }
        return cacheList;
    }

    /**
     * 展示缓存数据
     */
    public void showCacheData() {
        setCacheAdapter();

        // This local list shadows the field; history comes first, then popular, and the adapter's
        // contents are replaced in full.
        List<SearchBean> popularList = new ArrayList<>();
        popularList.addAll(getCacheData());
        popularList.addAll(getPopularData());
        cacheAdapter.replace(popularList);
    }

    /**
     * Kept as a field, so after one repeated keyword every later call takes the reorder branch.
     * That branch still puts the new keyword first, because it adds keyWord before copying the
     * others.
     */
    private boolean isSort = false;

    /**
     * 缓存关键字
     *
     * @param keyWord 关键字
     */
    public void saveCache(String keyWord) {
        String cacheJson = ACache.get(activity).getAsString("searchCache");
        List<String> mCacheList = new Gson().fromJson(cacheJson, List.class);
        if (mCacheList == null) {
            mCacheList = new ArrayList<>();
        }

        for (int i = 0; i < mCacheList.size(); i++) {
            if (keyWord.equals(mCacheList.get(i))) {
                isSort = true;
                break;
            }
        }

        // Example: history [b, a, c] with keyword a gives [a, b, c], and keyword d gives [d, b, a,
        // c]. The list has no size cap.
        if (isSort) {
            List<String> list = new ArrayList<>();
            list.add(keyWord);
            for (String s : mCacheList) {
                if (!s.equals(keyWord)) {
                    list.add(s);
                }
            }
            mCacheList.clear();
            mCacheList.addAll(list);
        } else {
            mCacheList.add(0, keyWord);
        }
        if (mCacheList.isEmpty()) {
            mCacheList.add(keyWord);
        }
        // Written back as JSON so that getCacheData reads the new order on the next rebuild.
        ACache.get(getActivity()).put("searchCache", new Gson().toJson(mCacheList));
    }
}
