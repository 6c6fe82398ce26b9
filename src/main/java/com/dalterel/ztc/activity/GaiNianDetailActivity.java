/*
 * Shows one concept category: a collapsing header with its name, change, rise/flat/fall counts and
 * description, above a paged list of the category's stocks. onCreate binds the views with
 * ButterKnife and then calls initData, which wires the title bar, the sort toggle, the header
 * scroll effects and the list, and then calls request. request fetches one page and passes the
 * response to setData. Paging state lives in page, order and isRefresh: a refresh or a sort change
 * resets page to 1 and replaces the list, while load-more increments page and appends. Depending
 * on the member level, refreshing comes either from the title-bar button or through
 * DataFetchGaiNianDetail, which is handed the adapter and its DataFetchRefreshGaiNianDetail
 * callbacks.
 */
package com.dalterel.ztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.GaiNianDetailBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.holder.ItemGainianDetailHolder;
import com.dalterel.ztc.inter.DataFetchRefreshGaiNianDetail;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.DataFetchGaiNianDetail;
import com.dalterel.ztc.util.DataFetchRefreshTool;
import com.dalterel.ztc.util.StatusBarUtil;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.ExpandableTextView;
import com.dalterel.ztc.widget.HeaderScrollHelper;
import com.dalterel.ztc.widget.HeaderViewPager;
import com.dalterel.ztc.widget.TitleBar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ScrollableContainer so the HeaderViewPager can ask which view scrolls inside it;
 * getScrollableView answers with the stock list.
 */
public class GaiNianDetailActivity extends BaseFontActivity implements HeaderScrollHelper.ScrollableContainer {
    public static final String TAG = GaiNianDetailActivity.class.getSimpleName();
    @Bind(R.id.ll_section1)
    LinearLayout llSection1;
    @Bind(R.id.rl_area)
    RelativeLayout mArea;
    @Bind(R.id.detail_bar_image)
    ImageView detailBarImage;
    @Bind(R.id.tv_gainian_name)
    TextView tvGainianName;
    @Bind(R.id.tv_gainian_change)
    TextView tvGainianChange;
    @Bind(R.id.rise_fall_layout)
    LinearLayout riseFallLayout;
    @Bind(R.id.tv_rise)
    TextView tvRise;
    @Bind(R.id.tv_flat)
    TextView tvFlat;
    @Bind(R.id.tv_fall)
    TextView tvFall;
    @Bind(R.id.tv_category_name)
    TextView tvCategoryName;
    @Bind(R.id.tv_category_intr)
    TextView tvCategoryIntr;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.recyclerView)
    HaoRecyclerView mRecyclerView;
    @Bind(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Copied from each response in setPara1 and pushed to the title on every scroll event; it is
     * null until the first response arrives.
     */
    private String categoryName;
    /**
     * Records whether light status-bar mode is on, so setStatus calls StatusBarUtils only when the
     * wanted state differs from this one.
     */
    private boolean currentShow = false;
    private MyAdapter adapter;
    private String concept_cate_id;
    /**
     * One-based page index. onLoadMore increments it before requesting, and onError undoes that
     * for load-more only, so a failed page can be fetched again.
     */
    int page = 1;
    private String order = "a.change desc";//a.change desc->降序 a.change asc->升序
    /**
     * True means the next response replaces the list and clears the expand states; false means it
     * is appended.
     */
    private boolean isRefresh = true;
    private Drawable nav_up, nav_down;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gainiandetail);
        // Binding must follow setContentView so the views exist, and must precede initData, which
        // reads the bound fields.
        ButterKnife.bind(this);
        mActivity = this;
        statusBarHandel();
        initData();
    }


    /**
     * Lets the layout extend under a transparent status bar so the header image shows behind it.
     * From M on and on Lollipop the bar background is drawn transparent; on KitKat only the
     * translucent-status flag is set. setStatus re-applies this whenever it turns light mode off.
     */
    private void statusBarHandel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 必须设置FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS 才能改变状态栏颜色
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The title bar's height is 0 until layout has run, so the pager's top offset is set when
        // the window gains focus; it is set again on each later focus change.
        scrollableLayout.setTopOffset(titleBar.getHeight());
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    protected void initData() {
        // Starts with a fully transparent title bar; the scroll listener raises its alpha as the
        // header collapses.
        titleBar.setTitleBarAlpha(0, false);
        titleBar.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        concept_cate_id = getIntent().getStringExtra(Constant.CONCEPT_CATE_ID);
        // Order matters: initNav must prepare the arrows before any response reaches setNav, and
        // setRecyclerView must create the adapter before request runs and before the adapter is
        // handed to DataFetchGaiNianDetail below.
        initNav();
        initEvent();
        setScrollableLayout();
        setRecyclerView();
        request();

        //刷新用这个
        if (BaseApplication.getInstance().getMemberLevel() == 69905) {
            // When the member level equals 69905, a visible refresh button reloads page 1. For any
            // other level, the concept id, the list and the adapter go to DataFetchGaiNianDetail
            // instead.
            titleBar.getRefresh().setVisibility(View.VISIBLE);
            titleBar.getRefresh().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resetting both values makes the response replace the list rather than append
                    // to it.
                    isRefresh = true;
                    page = 1;
                    request();

                }
            });
        } else {
            //刷新用这个
            DataFetchGaiNianDetail.getInstance().setConcept_cate_id(concept_cate_id).setRefreshListenr(mRecyclerView, adapter);
        }
    }


    /**
     * Acts only on M and later. It switches to light mode once the header has scrolled past the
     * limit and switches back when it returns; currentShow turns repeated events that carry the
     * same state into no-ops.
     */
    private void setStatus(boolean status) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (status) {
                if (!currentShow) {
                    currentShow = true;
                    StatusBarUtils.StatusBarLightMode(mActivity, true);
                }
            } else {
                if (currentShow) {
                    currentShow = false;
                    StatusBarUtils.StatusBarLightMode(mActivity, false);
                    statusBarHandel();
                }
            }
        }
    }

    /**
     * 让刷新图标旋转
     */
    public void startAnimation() {
        // request starts this spin and hideBar clears it when the call finishes. While the
        // animation runs, the icon is not clickable; onAnimationEnd makes it clickable again.
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.ratate_anim);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d(TAG, "onAnimationStart");
                titleBar.getRefresh().setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d(TAG, "onAnimationEnd--------------");
                titleBar.getRefresh().setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.d(TAG, "onAnimationRepeat");
            }
        });
        titleBar.getRefresh().startAnimation(rotate);
    }


    private void setScrollableLayout() {
        scrollableLayout.setCurrentScrollableContainer(this);
        scrollableLayout.setOnScrollListener(new HeaderViewPager.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // Translates the header by half of the scrolled distance; for example, 200 px
                // scrolled gives a translationY of 100.
                findViewById(R.id.header).setTranslationY(currentY / 2.0f);

                int bottom = titleBar.getBottom();
                Log.d(TAG, "bottom:" + bottom);

                Log.d(TAG, "llSection1_bottom:" + llSection1.getY());
                Log.d(TAG, "tvGainianName:" + (llSection1.getY() + tvGainianName.getY()));
                Log.d(TAG, "tvGainianChange:" + (llSection1.getY() + tvGainianChange.getY()));
                Log.d(TAG, "riseFallLayout:" + (llSection1.getY() + riseFallLayout.getY()));

                int Y = (int) tvGainianName.getY();
                Log.d(TAG, "");
                Log.d(TAG, "tvGainianNameY:" + Y + "currentY:" + currentY + "maxY: " + maxY);

                // v is the collapse fraction; for example, currentY 300 of maxY 600 gives 0.5.
                // Above 0.5 the title-bar alpha is boosted by 1.3, so 0.6 becomes 0.78.
                float v = 1f * currentY / maxY;
                // limit is the header area's height plus the status bar height; once currentY
                // passes it, true goes to both setTitleBarAlpha and setStatus.
                int limit = mArea.getHeight() + StatusBarUtil.getStatusHeight(mActivity);
                titleBar.setTitleBarAlpha(v > 0.5 ? v * 1.3f : v, currentY > limit);
                setStatus(currentY > limit);
                // The header texts fade with 1 - v but vanish at different points: the name at v =
                // 0.5, the change at v = 0.75, and the rise/fall row only at v = 1.
                tvGainianName.setAlpha(1 - v > 0.5 ? 1 - v : 0f);
                tvGainianChange.setAlpha(1 - v > 0.25 ? 1 - v : 0f);
                riseFallLayout.setAlpha(1 - v);
                // Re-applied on every scroll event because categoryName is only known after a
                // response has arrived.
                titleBar.setTitleText(categoryName);
            }
        });
    }


    private void setRecyclerView() {
        // The end-of-list text depends on the same member-level check as the refresh button.
        mRecyclerView.setEndText(BaseApplication.getInstance().getMemberLevel() != 69905 ? getString(R.string.refreshlib_in_the_end) : getString(R.string.HKExTips));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEndTextColor(R.color.color555);
        mRecyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Switches to append mode; page is advanced before the request and rolled back in
                // onError if the request fails.
                isRefresh = false;
                page++;
                request();
            }
        });
        // Load-more stays off until the first response; onResponse turns it on and turns it off
        // again once the last page has arrived.
        mRecyclerView.setCanloadMore(false);
    }

    private void request() {

        startAnimation();

        // Builds the GET with the concept id, current page, page size and sort order. tag(this) is
        // the same tag that onDestroy passes to cancelTag.
        Api.get("/hqggstock/getconceptstocklist.html")
                .addParams("concept_cate_id", concept_cate_id)
                .addParams("page", String.valueOf(page))
                .addParams("page_size", String.valueOf(ApiConfig.page_size))
                .addParams("order", order)
                .tag(this);
        // Logged-in users also send the cached access token, added through Api.addGetParams after
        // the builder above is set up.
        if (BaseApplication.getInstance().isLogin()) {
            String tokenString = ACache.get(BaseApplication.getInstance().getApplicationContext()).getAsString("access_token_New");
            Api.addGetParams("access_token", tokenString);
        }
        Api.getInstance().execute(new JsonCallBack<GaiNianDetailBean>(true) {
            @Override
            public void onError(String msg) {
                hideBar();
                // Only a failed load-more undoes its page++; a failed refresh leaves page at 1.
                if (!isRefresh) {
                    page--;
                }
            }

            @Override
            public void onResponse(GaiNianDetailBean response) {
                hideBar();
                if (response != null) {
                    setData(response);

                    //第一页count为0，或已加载到count条时，不再加载更多
                    mRecyclerView.setCanloadMore(true);
                    // For a page size of 20 and a count of 45, pages 1 and 2 keep load-more on (20
                    // and 40 are below 45), and page 3 gives 60 >= 45, which ends it. A count of 0
                    // on page 1 ends it at once.
                    if (page == 1 && response.getCount() == 0) {
                        mRecyclerView.setCanloadMore(false);
                        mRecyclerView.loadMoreEnd();
                    } else if (page * ApiConfig.page_size >= response.getCount()) {
                        mRecyclerView.loadMoreEnd();

                        mRecyclerView.setCanloadMore(false);
                        mRecyclerView.hideEnd();
                    }
                }
            }
        });
    }

    /**
     * Ends both the load-more and the pull-refresh indicators, whichever one started the request,
     * and then stops the icon's spin.
     */
    private void hideBar() {
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        //停止刷新图标的动画
        titleBar.getRefresh().clearAnimation();
    }

    /**
     * The header fields and the sort arrow are refreshed with every page; then the list is
     * replaced or appended according to isRefresh.
     */
    private void setData(GaiNianDetailBean response) {
        setPara1(response);
        setNav();
        if (isRefresh) {
            adapter.refreshData(response.getList());
        } else {
            adapter.addData(response.getList());
        }
    }


    /**
     * Fills the header from a response and is shared by setData and the adapter's dataRefresh.
     * getChange() must be non-null because its '%' is stripped before ColorUtil gets it; for
     * example, "2.5%" becomes "2.5" and is passed with tvGainianChange.
     */
    private void setPara1(GaiNianDetailBean response) {
        categoryName = response.getCategory_name();
        tvGainianName.setText(response.getCategory_name());
        tvGainianChange.setText(response.getChange());
        // The rise and fall counts are built by getBuilder with the quote color for true and false
        // respectively; flat is plain white text.
        tvRise.setText(getBuilder(getString(R.string.rise), response.getRise(), BaseApplication.getInstance().getQuotationColor(true)));
        tvFall.setText(getBuilder(getString(R.string.fall), response.getFall(), BaseApplication.getInstance().getQuotationColor(false)));
        tvFlat.setText(String.format("%s%s%s", getString(R.string.level), ": ", response.getFlat()));
        tvFlat.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
        tvCategoryIntr.setText(TextUtils.isEmpty(response.getCategory_intr()) ? getString(R.string.no_desc) : response.getCategory_intr());

        ColorUtil.with(mActivity)
                .load(response.getChange().replace("%", ""), tvGainianChange);

        String back_image_url = response.getBack_image_url();
        // The background image loads only when picture loading is on and a URL is present;
        // otherwise the layout's default stays.
        if (BaseApplication.getInstance().isLoadPic() && !TextUtils.isEmpty(back_image_url))
            Glide.with(this).load(back_image_url).into(detailBarImage);
        // White from M on and gray below, matching setStatus, which only acts on M and later.
        titleBar.getStatus_bg_2().setBackgroundColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ContextCompat.getColor(this, R.color.colorWhite) : ContextCompat.getColor(this, R.color.colorGray));
        titleBar.getTitleBg().setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
    }


    /**
     * Example: type "Rise" and value "12" give "Rise: 12", with "Rise" in white and ": 12" in the
     * given color.
     */
    private SpannableStringBuilder getBuilder(String type, String value, int color) {
        String text = String.format("%s%s%s", type, ": ", value);
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        // text starts with type, so type.length() is in range. The label is white and the rest,
        // from ": " on, takes the quote color.
        span.setSpan(new ForegroundColorSpan(Color.WHITE), 0, type.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        span.setSpan(new ForegroundColorSpan(color), type.length(), text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return span;
    }


    /**
     * Holds the stock rows. request feeds it through refreshData or addData. dataRefresh updates
     * prices in place by matching stock codes. onExpand and onShrink record each row's expand
     * state so that a recycled holder restores it.
     */
    public class MyAdapter extends RecyclerView.Adapter implements ExpandableTextView.OnExpandListener, DataFetchRefreshGaiNianDetail {
        private List<StockListBean> mItemList = new ArrayList<>();
        /**
         * Expand states are keyed by adapter position, not by stock; refreshData clears them.
         */
        private SparseIntArray mPositionsAndStates = new SparseIntArray();
        /**
         * Width of the expandable text, measured once after the first bound row is laid out; rows
         * bound before it is known get 0.
         */
        private int etvWidth;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemGainianDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gainian_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ItemGainianDetailHolder) {
                bindGainian((ItemGainianDetailHolder) holder, position);
            }
        }

        private void bindGainian(final ItemGainianDetailHolder holder, int position) {
            final StockListBean listBean = mItemList.get(position);
            holder.getTvNumberName().setText(listBean.getSecuAbbr());
            holder.getTvNumberCode().setText(listBean.getSecuCode());
            holder.getTvPrice().setText(listBean.getPrice());
            holder.getTvTurnover().setText(listBean.getChange());
            // The change with '%' stripped is passed to ColorUtil along with both the price and
            // change views.
            ColorUtil.with(mActivity).load(listBean.getChange().replace("%", ""), holder.getTvPrice(), holder.getTvTurnover());
            // Tapping the chart area opens KChartActivity with this stock's type and code.
            holder.getLlViewK().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.startActivity(new Intent(mActivity, KChartActivity.class).putExtra("SecuType", listBean.getSecuType()).putExtra("secucode", listBean.getSecuCode()));
                }
            });
            holder.getTvExpand().setVisibility(TextUtils.isEmpty(listBean.getExplain()) ? View.GONE : View.VISIBLE);
            if (etvWidth == 0) {
                // Posting defers the read until after layout, when getWidth is meaningful; later
                // binds reuse the stored width.
                holder.getTvExpand().post(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.getTvExpand() != null) {
                            etvWidth = holder.getTvExpand().getWidth();
                        }
                    }
                });
            }
            holder.getTvExpand().setTag(position);//必须先设置tag，再刷新
            holder.getTvExpand().setExpandListener(this);
            Integer state = mPositionsAndStates.get(position);//未记录过的position返回0
            holder.getTvExpand().updateForRecyclerView(listBean.getExplain(), etvWidth, state);
        }

        /**
         * Appends without clearing expand states; existing rows keep their positions, so their
         * recorded states stay valid.
         */
        void addData(List<StockListBean> list) {
            mItemList.addAll(list);
            notifyDataSetChanged();
        }

        void refreshData(List<StockListBean> list) {
            mPositionsAndStates.clear();
            mItemList.clear();
            mItemList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }

        @Override
        public void onExpand(ExpandableTextView view) {
            // The position tag set in bindGainian identifies the row; any view without an Integer
            // tag is ignored.
            Object obj = view.getTag();
            if (obj != null && obj instanceof Integer) {
                mPositionsAndStates.put((Integer) obj, view.getExpandState());
            }
        }

        @Override
        public void onShrink(ExpandableTextView view) {
            Object obj = view.getTag();
            if (obj != null && obj instanceof Integer) {
                mPositionsAndStates.put((Integer) obj, view.getExpandState());
            }
        }

        @Override
        public String getSecuCode(int position) {
            return mItemList.get(position).getSecuCode();
        }

        @Override
        public void dataRefresh(GaiNianDetailBean gaiNianDetailBean) {
            // An update with no list is dropped, and the header is left untouched too.
            if (gaiNianDetailBean == null || gaiNianDetailBean.getList() == null) {
                return;
            }
            setPara1(gaiNianDetailBean);
            List<StockListBean> endBeans = gaiNianDetailBean.getList();
            dataRefresh(endBeans);
        }

        private void dataRefresh(List<StockListBean> list) {
            // Updates price, change, change_l and value for each row whose code matches an entry
            // in the update. Rows absent from the update keep their old values, and no row is
            // added or removed. The nested loops compare every row with every update entry.
            for (int i = 0; i < mItemList.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (mItemList.get(i).getSecuCode().equals(list.get(j).getSecuCode())) {
                        StockListBean itemBean = list.get(j);
                        mItemList.get(i).setPrice(itemBean.getPrice());
                        mItemList.get(i).setChange(itemBean.getChange());
                        mItemList.get(i).setChange_l(itemBean.getChange_l());
                        mItemList.get(i).setValue(itemBean.getValue());
                    }
                }
            }
            Log.d("RiseDownListAdapter", "dataRefresh....");
            notifyDataSetChanged();
        }
    }

    private void initEvent() {
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the two known orders and leaves any other value as it is; then
                // it reloads page 1 in replace mode, and setNav updates the arrow when the
                // response arrives.
                if (order.equals("a.change asc")) {
                    order = "a.change desc";
                } else if (order.equals("a.change desc")) {
                    order = "a.change asc";
                }
                isRefresh = true;
                page = 1;
                request();
            }
        });
    }

    private void initNav() {
        nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_ah_top);
        // Bounds are set to the drawable's minimum size because setCompoundDrawables draws a
        // drawable only within its bounds.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = ContextCompat.getDrawable(mActivity, R.mipmap.ic_ah_bottom);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
    }

    private void setNav() {
        // Descending shows the down arrow with one label and ascending shows the up arrow with
        // another; any other order clears the icon.
        switch (order) {
            case "a.change desc":
                tvChange.setCompoundDrawables(null, null, nav_down, null);
                tvChange.setText(getString(R.string.grain));
                break;
            case "a.change asc":
                tvChange.setCompoundDrawables(null, null, nav_up, null);
                tvChange.setText(getString(R.string.fall_));
                break;
            default:
                tvChange.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity so their callbacks don't reach destroyed
        // views, then cancels DataFetchRefreshTool.
        OkHttpUtils.getInstance().cancelTag(this);
        //刷新
        DataFetchRefreshTool.getInstance().cancel();
    }
}
