/*
 * Builds the chance home screen as a pull-to-refresh, four-column grid of sections whose content
 * comes from a ChanceHomePresenter, and turns taps into activity starts or tab-jump events.
 * initData sets up the refresh control, the grid and the shared SectionedRecyclerViewAdapter
 * before it creates the presenter, which reports back through the ICommonView methods implemented
 * here. success walks the returned list and, for each list_key, either adds a new section or
 * updates the existing one in place, then redraws once. Top advert sections are also kept in a map
 * so that onResume and onPause can start and stop their carousels. An inner decoration reserves
 * and paints bands above some headers and dividers below some items, and EventBus events for
 * colour, login and logout redraw or reload the page.
 */
package com.dalterel.ztc.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.AdvertisingWebActivity;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.activity.TopicActivity;
import com.dalterel.ztc.activity.TopicChanceDetailActivity;
import com.dalterel.ztc.adapter.ChanceHomeBannerSection;
import com.dalterel.ztc.adapter.ChanceHomeItemSection;
import com.dalterel.ztc.adapter.ChanceHomeStockPickingSection;
import com.dalterel.ztc.bean.ChanceHomeBean;
import com.dalterel.ztc.bigdata.BigDataActivity;
import com.dalterel.ztc.chance.listener.ItemListener;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.chance.ui.SmartStockPickingActivity;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.contract.ChanceHomePresenter;
import com.dalterel.ztc.event.ColorChangeEvent;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.section.Section;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机会类别---首页
 */
public class ChanceHomeFragment extends LazyFragment implements ICommonView<ChanceHomeBean>,
        ChanceHomeBannerSection.ItemListener, ItemListener {

    /**
     * Section keys as they appear in list_key; each one is also the key under which its section is
     * registered in the adapter and the value matched by the click handlers below.
     */
    public static final String changyongshuju = "changyongshuju";//常用数据
    public static final String ztread = "ztread";//掌上智投必读
    public static final String ad_middle = "ad_middle";//轮播广告
    public static final String chances = "chances";//机会（资金追击）
    public static final String ad_top = "ad_top";//广告banner
    public static final String stockPicking = "stockpicking";//智能选股

    private static final String TAG = ChanceHomeFragment.class.getSimpleName();
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Output of setLayoutId, read by setData straight after that call when it builds a
     * ChanceHomeItemSection.
     */
    private int itemResId;
    private SectionedRecyclerViewAdapter sectionAdapter;
    private GridLayoutManager manager;
    /**
     * Top advert sections by list_key, kept apart from the adapter so startTurning and stopTurning
     * can reach them; an entry is added only when the ad_top section is first created.
     */
    private HashMap<String, Section> mBannerArray = new HashMap<>();

    @Override
    protected int setLayout() {

        return R.layout.fragment_chance_home;
    }

    /**
     * The refresh listener only touches presenter when the user pulls, so it can be attached
     * before presenter is assigned, but lazyLoad must come last because it calls
     * presenter.loadData.
     */
    @Override
    protected void initData() {
        Log.d(TAG, "initData");
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }
        });
        initRecyclerView();
        presenter = new ChanceHomePresenter(this);
        lazyLoad();
    }

    private void initRecyclerView() {
        //设置布局管理器
        manager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        //设置Adapter
        sectionAdapter = new SectionedRecyclerViewAdapter();
        // Every cell fills all four columns, including headers, positions beyond the adapter's
        // item count and everything while the adapter has no sections; only items of the
        // changyongshuju section are narrower.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (!sectionAdapter.getSectionsMap().isEmpty()) {
                    if (position < sectionAdapter.getItemCount()) {
                        Section section = sectionAdapter.getSectionForPosition(position);
                        if (section instanceof ChanceHomeBannerSection) {
                            return manager.getSpanCount();
                        } else if (section instanceof ChanceHomeStockPickingSection) {
                            return manager.getSpanCount();
                        } else {
                            // VIEW_TYPE_ITEM: item of a section
                            if (sectionAdapter.getSectionItemViewType(position) == SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM && section instanceof ChanceHomeItemSection) {
                                // Only the changyongshuju block is checked through its bean; items
                                // of every other item section fall through to the full-width
                                // return.
                                ChanceHomeBean.ListBeanX listBeanX = ((ChanceHomeItemSection) section).getSectionBean();
                                if (listBeanX != null && changyongshuju.equals(listBeanX.getList_key())) {
                                    // A non-empty list gives each item one of the four columns, so
                                    // eight entries fill two rows of four under a full-width
                                    // header; an empty list falls back to full width.
                                    if (!listBeanX.getList().isEmpty()) {
                                        return 1;
                                    }
                                    return manager.getSpanCount();
                                }
                            }
                        }
                    }
                }
                return manager.getSpanCount();
            }
        });
        mRecyclerView.addItemDecoration(new MyItemDecoration());
        mRecyclerView.setAdapter(sectionAdapter);
    }


    @Override
    public void lazyLoad() {
        // Loads only when isPrepared and isVisible are both true and isLoaded() is false; success
        // sets the loaded flag, so calls after a successful load return here.
        if (!isPrepared || !isVisible || isLoaded()) {
            return;
        }
        presenter.loadData();
    }

    @Override
    public void stickTop() {
        mRecyclerView.scrollToPosition(0);
        // A refresh already in progress is left alone rather than requested twice; otherwise the
        // indicator is shown first and then a refresh is asked of the presenter.
        if (!swipeRefresh.isRefreshing()) {
            showProgressBar();
            presenter.onRefresh();
        }
    }


    @Override
    public void showProgressBar() {
        // setRefreshing is posted to the control's message queue instead of being called during
        // the current call.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void success(ChanceHomeBean chanceHomeBean) {
        // A null bean or null list leaves both the page and the loaded flag unchanged, so a later
        // lazyLoad can still try to load.
        if (chanceHomeBean != null && chanceHomeBean.getList() != null) {
            setLoaded(true);
            for (int i = 0; i < chanceHomeBean.getList().size(); i++) {
                ChanceHomeBean.ListBeanX listBean = chanceHomeBean.getList().get(i);
                setData(listBean);
            }
            // A single full redraw after every block has been added or updated, rather than one
            // per block.
            sectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The result goes into itemResId instead of being returned, so the caller must read that field
     * right after this call.
     */
    private void setLayoutId(ChanceHomeBean.ListBeanX listBeanX) {
        switch (listBeanX.getList_key()) {
            case changyongshuju:
                itemResId = R.layout.item_chancehome_changyongshuju;//一个页面中如果有多个模块使用同一个adapter，注意设置layout不同
                break;
            case ztread:
                itemResId = R.layout.item_chancehome_ztread;
                break;
            case ad_middle:
                itemResId = R.layout.item_chancehome_ad_middle;
                break;
            case chances:
                itemResId = R.layout.item_chancehome_chances;
                break;
            default:
                break;
        }
    }

    /**
     * Sections are keyed by list_key, so a key already in the adapter updates its existing
     * section, while a new key creates and registers one; a null entry is skipped.
     */
    private void setData(ChanceHomeBean.ListBeanX listBeanX) {
        if (listBeanX != null) {
            Section section = sectionAdapter.getSection(listBeanX.getList_key());
            if (section == null) {//没有section，第一次添加部分或全部数据
                switch (listBeanX.getList_key()) {
                    case ad_top:
                        // ad_top is the only key recorded in mBannerArray, so it is the only
                        // section the carousel start and stop loops reach.
                        section = new ChanceHomeBannerSection();
                        mBannerArray.put(listBeanX.getList_key(), section);
                        ((ChanceHomeBannerSection) section).setData(listBeanX);
                        ((ChanceHomeBannerSection) section).setItemListener(this);
                        break;
                    case stockPicking:
                        section = new ChanceHomeStockPickingSection(activity);
                        ((ChanceHomeStockPickingSection) section).setData(listBeanX);
                        ((ChanceHomeStockPickingSection) section).setItemListener(this);
                        break;
                    default:
                        // Every other key, ad_middle included, becomes a ChanceHomeItemSection
                        // whose row layout comes from setLayoutId.
                        setLayoutId(listBeanX);
                        section = new ChanceHomeItemSection(activity, itemResId);
                        ((ChanceHomeItemSection) section).setData(listBeanX);
                        ((ChanceHomeItemSection) section).setItemListener(this);
                        break;
                }
                sectionAdapter.addSection(listBeanX.getList_key(), section);
            } else {//有section，所以数据已经初始化，更新数据
                // An existing section only receives new data here; the redraw is left to the
                // single notifyDataSetChanged call in success.
                if (section instanceof ChanceHomeBannerSection) {
                    ((ChanceHomeBannerSection) section).setData(listBeanX);
                } else if (section instanceof ChanceHomeItemSection) {
                    ((ChanceHomeItemSection) section).setData(listBeanX);
                } else if (section instanceof ChanceHomeStockPickingSection) {
                    ((ChanceHomeStockPickingSection) section).setData(listBeanX);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始轮播
        startTurning();
    }

    /**
     * 开始轮播
     */
    private void startTurning() {
        // Before the first successful load the map is empty and this loop starts nothing.
        for (Map.Entry<String, Section> sectionEntry : mBannerArray.entrySet()) {
            if (sectionEntry == null || sectionEntry.getValue() == null) break;
            if (sectionEntry.getValue() instanceof ChanceHomeBannerSection) {
                ((ChanceHomeBannerSection) sectionEntry.getValue()).startTurning();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 结束轮播
        stopTurning();
    }

    /**
     * 结束轮播
     */
    private void stopTurning() {
        // Counterpart of startTurning, called from onPause so each top-advert carousel stops while
        // the fragment is paused.
        for (Map.Entry<String, Section> sectionEntry : mBannerArray.entrySet()) {
            if (sectionEntry == null || sectionEntry.getValue() == null) break;
            if (sectionEntry.getValue() instanceof ChanceHomeBannerSection) {
                ((ChanceHomeBannerSection) sectionEntry.getValue()).stopTurning();
            }
        }
    }

    @Override
    public void footer() {
        sectionAdapter.notifyDataSetChanged();
    }

    @Override//筛选框tab跳转
    public void navigation(String list_key) {
        // Posts a ChanceFragment.Jump with index 1 for changyongshuju, 2 for stockpicking, 3 for
        // ztread and 4 for chances; any other key, including both advert keys, posts nothing.
        if (changyongshuju.equals(list_key)) {
            EventBus.getDefault().post(new ChanceFragment.Jump(1));
        } else if (stockPicking.equals(list_key)) {//智能选股
            EventBus.getDefault().post(new ChanceFragment.Jump(2));
        } else if (ztread.equals(list_key)) {//掌上智投必读
            EventBus.getDefault().post(new ChanceFragment.Jump(3));
        } else if (chances.equals(list_key)) {//机会（资金追击）
            EventBus.getDefault().post(new ChanceFragment.Jump(4));
        }
    }

    @Override
    public void item(Context context, String listKey, ChanceHomeBean.ListBeanX.ListBean listBean) {
        if (changyongshuju.equals(listKey)) {//常用数据
            // The data_more entry is recognised by its code and switches to the common-data tab
            // instead of opening a detail page.
            if ("data_more".equals(listBean.getCode())) {
                navigation(changyongshuju);
            } else if (!TextUtils.isEmpty(listBean.getUrl())) {//进入大数据
                startActivity(new Intent(activity, BigDataActivity.class).putExtra("big_data_url", listBean.getUrl()));
            } else if (!TextUtils.isEmpty(listBean.getCode())) {//详情（跳转走势图或者大数据连接）
                Intent intent = new Intent(activity, HKDataCenterActivity.class);
                intent.putExtra(IntentConstant.CODE, listBean.getCode());
                intent.putExtra("titleName", listBean.getName());
                startActivity(intent);
            }
        } else if (ztread.equals(listKey)) {//掌上智投必读
            // ztread entries always open the article page, even when appcontent_url is empty.
            Intent intent = new Intent(activity, InformationDetailActivity.class);
            intent.putExtra("article_url", listBean.getAppcontent_url());
            intent.putExtra("moduleTitle", listBean.getName());
            startActivity(intent);
        } else if (ad_middle.equals(listKey)) {//轮播广告
            // ad_middle items share the advert routing in banner, keyed by each entry's ad_type.
            banner(context, listBean);
        } else if (chances.equals(listKey)) {//  机会（资金追击）page
            // Chance entries without a chance id are ignored instead of opening an empty detail
            // page.
            if (!TextUtils.isEmpty(listBean.getChance_id())) {
                Intent intent = new Intent(activity, TopicChanceDetailActivity.class);
                intent.putExtra(IntentConstant.CHANCE_ID, listBean.getChance_id());
                startActivity(intent);
            }
        } else if (stockPicking.equals(listKey)) {//  智能选股page
            startActivity(new Intent(activity, SmartStockPickingActivity.class).putExtra(IntentConstant.PickingType, listBean.getPicking_type()));
        }
    }

    /**
     * Maps an advert type to a destination; a null entry or empty ad_type does nothing, and an
     * unknown type leaves intent null, so nothing is started.
     */
    @Override//广告可以共用
    public void banner(Context context, ChanceHomeBean.ListBeanX.ListBean data) {
        if (data != null && !TextUtils.isEmpty(data.getAd_type())) {
            Intent intent = null;
            switch (data.getAd_type()) {
                case "wenzhang"://资讯详情（文章）
                    intent = new Intent(activity, InformationDetailActivity.class).putExtra("article_url", data.getAppcontent_url());
                    break;
                case "zhuanti"://专题列表page
                    intent = new Intent(activity, TopicActivity.class).putExtra("topics", data.getAd_redirect_id());
                    break;
                // Unlike chances items, which pass chance_id, this advert passes its content_id as
                // the chance id.
                case "zhuti"://主题page(机会)
                    intent = new Intent(activity, TopicChanceDetailActivity.class);
                    intent.putExtra(IntentConstant.CHANCE_ID, data.getContent_id());
                    break;
                // The four advert layouts share one rule: an empty URL ends the method, an outside
                // link goes to whichever app handles ACTION_VIEW for that URL, and an inside link
                // opens AdvertisingWebActivity.
                case "guanggao":
                case "guanggao_short":
                case "guanggao_long":
                case "guanggao_notitle":
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        String linkType = data.getLinkType();
                        if (Constant.LinkType.outside.equals(linkType)) {//外部广告跳转
                            intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(data.getUrl());
                            intent.setData(content_url);
                        } else if (Constant.LinkType.inside.equals(linkType)) {//广告详情H5-page
                            // The in-app advert page is built from the context passed in, not from
                            // activity as the other branches are.
                            intent = new Intent(context, AdvertisingWebActivity.class);
                            intent.putExtra(IntentConstant.AdUrl, data.getUrl());
                        }
                    } else {
                        return;
                    }
                    break;
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than the views bound in initData,
        // which is why colorChange checks the adapter for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; a colour change needs only a rebind of the existing rows, not new
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void colorChange(ColorChangeEvent event) {
        if (sectionAdapter != null)
            sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Login and logout both reload straight through the presenter, skipping the loaded check in
     * lazyLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(MineFragment.LogoutEvent event) {
        presenter.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(MineFragment.loginEvent event) {
        presenter.loadData();
    }

    /**
     * Space is reserved in getItemOffsets and painted in onDraw: a dip10-high band above chosen
     * headers and a divider as tall as the drawable below chosen items.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;
        /**
         * Scratch field overwritten for each child that drawVertical visits.
         */
        private ChanceHomeBean.ListBeanX listBeanX;
        private int dip10;

        MyItemDecoration() {
            mDivider = ContextCompat.getDrawable(activity, R.drawable.divider_bgcolor);
            // Converted to whole pixels once, because both the band height and the top offset use
            // it as an int.
            dip10 = (int) getResources().getDimension(R.dimen.dip_10dp);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            drawVertical(c, parent);
        }

        //绘制列表背景
        private void drawVertical(Canvas c, RecyclerView parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // The banner gets nothing, stock picking gets a band above its header and dividers
                // under its items, and item sections get bands above the ztread, ad_middle and
                // chances headers but dividers only under ad_middle and chances items.
                Section section = sectionAdapter.getSectionForPosition(position);
                if (section instanceof ChanceHomeBannerSection) {//首部 广告
                } else if (section instanceof ChanceHomeStockPickingSection) {//智能选股
                    int viewType = sectionAdapter.getSectionItemViewType(position);
                    if (viewType == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER) {
                        drawHeader(c, child, parent);
                    } else if (viewType == SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM) {
                        draw(c, child, parent);
                    }
                } else if (section instanceof ChanceHomeItemSection) {
                    listBeanX = ((ChanceHomeItemSection) section).getSectionBean();
                    if (listBeanX != null) {
                        int viewType = sectionAdapter.getSectionItemViewType(position);
                        String listKey = listBeanX.getList_key();
                        // VIEW_TYPE_HEADER: section header, VIEW_TYPE_ITEM: section item
                        if ((ztread.equals(listKey) || ad_middle.equals(listKey) || chances.equals(listKey)) && viewType == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER) {
                            drawHeader(c, child, parent);
                        } else if ((chances.equals(listKey) || ad_middle.equals(listKey)) && viewType == SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM) {
                            draw(c, child, parent);
                        }
                    }
                }
            }
        }

        private void drawHeader(Canvas c, View child, RecyclerView parent) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // The band fills the dip10 gap that getItemOffsets leaves above the header; a header
            // whose top is at 230 px, with dip10 at 30 px, gets a band from 200 to 230.
            int top = child.getTop() - dip10;
            int bottom = child.getTop();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

        private void draw(Canvas c, View child, RecyclerView parent) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin; a bottom at 400 px, a zero margin and a 2 px
            // drawable give a divider from 400 to 402, matching the space set by outRect.bottom.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The offsets must match the ranges that onDraw paints, or the bands would overlap the
            // rows instead of filling reserved gaps.
            int position = parent.getChildAdapterPosition(view);
            Section section = sectionAdapter.getSectionForPosition(position);
            if (section instanceof ChanceHomeStockPickingSection) {//智能选股
                int viewType = sectionAdapter.getSectionItemViewType(position);
                if (viewType == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER) {
                    outRect.top = dip10;
                } else if (viewType == SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM) {
                    outRect.bottom = mDivider.getIntrinsicHeight();
                }
            } else if (section instanceof ChanceHomeItemSection) {
                ChanceHomeBean.ListBeanX listBeanX = ((ChanceHomeItemSection) section).getSectionBean();
                // Item sections with a null or empty list get no offsets at all, their header
                // included.
                if (listBeanX != null && listBeanX.getList() != null && !listBeanX.getList().isEmpty()) {
                    String listKey = listBeanX.getList_key();
                    if (ztread.equals(listKey) || ad_middle.equals(listKey) || chances.equals(listKey)) {
                        int viewType = sectionAdapter.getSectionItemViewType(position);
                        if (viewType == SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER) {
                            outRect.top = dip10;
                        }
                    }
                    // ad_middle and chances pass both checks, so their header gets top space and
                    // each item gets bottom space, while ztread gets only the header gap.
                    if (chances.equals(listKey) || ad_middle.equals(listKey)) {
                        int viewType = sectionAdapter.getSectionItemViewType(position);
                        if (viewType == SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM) {
                            outRect.bottom = mDivider.getIntrinsicHeight();
                        }
                    }
                }
            }
        }
    }

}
