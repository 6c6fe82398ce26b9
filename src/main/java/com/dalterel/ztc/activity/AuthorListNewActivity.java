/*
 * Shows one author's page: a collapsing header with avatar, name, introduction, background image
 * and follow button, above a pull-to-refresh list of that author's articles. onCreate reads the
 * create_user extra, binds views, adjusts the status bar per API level and calls initData, which
 * builds the list and asks an AuthorPresenter to load. The presenter reports back through the
 * inner CallBack, which fills the header and hands list items to the adapter. The follow state is
 * kept in mCurrentFollow, set from load results and ColumnRefresh events, and is sent with
 * create_user to AttentionUtils on a tap or on an AutoSubmitEvent carrying this screen's id.
 */
package com.dalterel.ztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.AuthorListBean;
import com.dalterel.ztc.common.AuthorPresenter;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.event.AutoSubmitEvent;
import com.dalterel.ztc.event.ColumnRefresh;
import com.dalterel.ztc.itemlist.MultiTypeAdapter;
import com.dalterel.ztc.itemlist.factory.TypeFactoryList;
import com.dalterel.ztc.itemlist.holder.BaseViewHolder;
import com.dalterel.ztc.itemlist.holder.InformationTabItemHolder;
import com.dalterel.ztc.itemlist.lister.ListTypeClickListener;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import com.dalterel.ztc.manager.AttentionUtils;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.StatusBarUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.CircleImageView;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;
import com.dalterel.ztc.widget.haorefresh.LoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorListNewActivity extends BaseFontActivity implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    private BasePresenter presenter;
    private Activity mActivity;
    private RequestManager manager;
    /**
     * Tells the adapter whether a success batch came from a refresh (true) or a load-more (false).
     * It starts true, so the first load counts as a refresh.
     */
    private boolean isRefresh = true;

    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.iv_author_avatar)
    CircleImageView ivAuthorAvatar;
    @Bind(R.id.tv_authorName)
    TextView tvAuthorName;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_followState)
    TextView tvFollowState;
    @Bind(R.id.tv_author_introduce)
    TextView tvAuthorIntroduce;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.recyclerView)
    HRRecyclerView recyclerView;
    @Bind(R.id.coordinator)
    CoordinatorLayout coordinator;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    private MultiTypeAdapter<InformationListTypeBean> tabAdapter;
    /**
     * Author id taken from the launching intent. It is passed to the initial load and to every
     * follow request, and it is null if the extra is missing.
     */
    private String create_user;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate; otherwise EventBus would keep this destroyed
        // activity and keep delivering events to its views.
        EventBus.getDefault().unregister(this);
        // Cancels a follow request still running in the AttentionUtils instance shared through
        // getInstance.
        AttentionUtils.getInstance().executeCancel();
        // Presenter requests and OkHttp calls tagged with this activity are cancelled only once a
        // presenter exists, which is from initData on.
        if (presenter != null) {
            presenter.cancelRequest();
            OkHttpUtils.getInstance().cancelTag(this);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorlist);
        // Binding has to follow setContentView so that the ids resolve, since the binder fails on
        // any missing id.
        ButterKnife.bind(this);
        mActivity = this;
        EventBus.getDefault().register(this);
        create_user = getIntent().getStringExtra("create_user");
        toolbar.setNavigationIcon(R.mipmap.ic_white_return);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(this);
        //兼容沉浸式处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Marshmallow and later, the layout extends under the status bar, which is drawn
            // transparent so the header image shows through.
            Window window = getWindow();
            View decorView = window.getDecorView();
            //让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop up to before M, the translucent flags are cleared because a status bar
            // color has no effect while they are set. Content is also laid out behind the status
            // and navigation bars.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //状态栏为透明颜色
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= 19) {
            // 4.4 ~ 5.0 全透明状态栏
            coordinator.setFitsSystemWindows(false);
            // On KitKat, fitsSystemWindows is turned off on the three containers so none of them
            // pads for the status bar. Instead, the toolbar gets a top margin equal to the status
            // bar height (a 72 px bar moves it 72 px down), which keeps it clear of the
            // translucent bar.
            appBar.setFitsSystemWindows(false);
            toolbarLayout.setFitsSystemWindows(false);
            CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            params.topMargin = StatusBarUtil.getStatusHeight(this);
            toolbar.setLayoutParams(params);
            toolbar.setCollapsible(true);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Runs last, so views are bound and the window is configured before loading starts.
        initData();
    }

    protected void initData() {
        presenter = new AuthorPresenter(new CallBack());

        // Adds the dip_5dp gap above the first item only. A view whose adapter position is unknown
        // reports -1 and gets no offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0)
                    outRect.top = (int) getResources().getDimension(R.dimen.dip_5dp);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Load-more stays off until the first response. hideProgressBar turns it on after each
        // request, and noData or moreEnd turn it off.
        recyclerView.setCanloadMore(false);
        recyclerView.setLoadMoreListener(this);

        // Every view type gets the same holder class, tagged with the authorList key.
        tabAdapter = new MultiTypeAdapter<>(new TypeFactoryList() {
            @Override
            public BaseViewHolder createViewHolder(int viewType, View itemView) {
                InformationTabItemHolder typeItemHolder = new InformationTabItemHolder(itemView);
                typeItemHolder.setListKey("authorList");
                return typeItemHolder;
            }
        });
        tabAdapter.setOnClickListener(new ListTypeClickListener<InformationListTypeBean>() {
            @Override
            public void onclick(InformationListTypeBean listBean, BaseViewHolder holder) {
                // A null bean is ignored; otherwise the article opens in InformationDetailActivity
                // with its app content URL.
                if (null != listBean) {
                    startActivity(new Intent(mActivity, InformationDetailActivity.class).putExtra("article_url", listBean.getAppcontent_url()));
                }
            }
        });
        recyclerView.setAdapter(tabAdapter);
        // Glide requests made through this manager follow this activity's lifecycle; it is reused
        // for the avatar and background loads.
        manager = Glide.with(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the header is fully expanded and negative while it
                // collapses. Pull-to-refresh is allowed only when expanded, except that a refresh
                // already running keeps it enabled.
                if (verticalOffset >= 0) {
                    //完全展开状态
                    mSwipeRefresh.setEnabled(true);
                } else {
                    mSwipeRefresh.setEnabled(mSwipeRefresh.isRefreshing());
                }
                // Collapsed means the offset has reached the full scroll range. With a range of
                // 300, an offset of -300 shows the title at alpha 1, while -299 hides it at alpha
                // 0.
                boolean isCollapse = Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange() ? false : true;
                tvTitle.setAlpha(isCollapse ? 1 : 0);
            }
        });
        // First load. isRefresh is still true here, so its items reach the adapter as a refresh
        // batch.
        presenter.loadData(create_user);
    }

    @Override
    public void onRefresh() {
        // Re-enables load-more in case an earlier moreEnd or noData switched it off, then asks the
        // presenter to refresh.
        isRefresh = true;
        recyclerView.setCanloadMore(true);
        presenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        presenter.onLoadMore();
    }

    /**
     * Presenter callbacks that drive the spinner and the list's load-more state, and fill the
     * header and list on success.
     */
    private class CallBack implements ICommonView<AuthorListBean> {

        @Override
        public void showProgressBar() {
            // Posted to the layout's queue so the spinner shows even when this is called before
            // the view has been laid out.
            mSwipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(true);
                }
            });
        }

        @Override
        public void hideProgressBar() {
            // Ends both indicators after a request and reopens load-more; noData and moreEnd close
            // it again when the presenter calls them.
            recyclerView.loadMoreComplete();
            mSwipeRefresh.setRefreshing(false);
            recyclerView.setCanloadMore(true);
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void noData() {
            recyclerView.setCanloadMore(false);
        }

        @Override
        public void moreEnd() {
            // No further pages: load-more is disabled, and the list's end footer is finished and
            // hidden.
            recyclerView.setCanloadMore(false);
            recyclerView.loadMoreEnd();
            recyclerView.hideEnd();
        }

        @Override
        public void success(AuthorListBean authorListBean) {
            // Header and list are filled independently: missing author info leaves the header
            // unchanged, and a missing list leaves the adapter untouched. Images load through
            // Glide only when the app's picture setting allows it and the activity is not
            // destroyed; otherwise the default avatar is set.
            if (authorListBean != null && authorListBean.getAuthor_info() != null) {
                //头像
                if (BaseApplication.getInstance().isLoadPic() && !isDestroyed())
                    manager.load(authorListBean.getAuthor_info().getAvatar()).dontAnimate().placeholder(R.mipmap.ic_mine_avatar_default).error(R.mipmap.ic_mine_avatar_default).into(ivAuthorAvatar);
                else
                    ivAuthorAvatar.setImageResource(R.mipmap.ic_mine_avatar_default);

                AuthorListBean.AuthorInfoBean authorInfoBean = authorListBean.getAuthor_info();
                // The author name fills both the collapsed title and the header name.
                tvTitle.setText(authorInfoBean.getAuthor());
                tvAuthorName.setText(authorInfoBean.getAuthor());
                tvAuthorIntroduce.setText(authorInfoBean.getIntroduce());
                chaneFollowState(authorInfoBean.getFollow());

                // Same rule for the background image, with its own default picture.
                if (BaseApplication.getInstance().isLoadPic() && !isDestroyed())
                    manager.load(authorInfoBean.getBack_image()).placeholder(R.mipmap.ic_authorlist_bg).error(R.mipmap.ic_authorlist_bg).into(ivImg);
                else
                    ivImg.setImageResource(R.mipmap.ic_authorlist_bg);
            }
            if (authorListBean != null && authorListBean.getList() != null) {
                Log.d("JsonCallBack", "success");
                // isRefresh tells the adapter whether this batch came from a refresh or a
                // load-more.
                tabAdapter.setData(isRefresh, authorListBean.getList());
            }
        }
    }

    /**
     * Last known follow value, read when a follow request is sent. It is null until the first load
     * or ColumnRefresh event.
     */
    private String mCurrentFollow;

    private void chaneFollowState(String follow) {
        mCurrentFollow = follow;
        // The constant is on the left of equals, so a null follow counts as not followed and gets
        // the unfollowed text, background and black text.
        boolean isFollow = Constant.Attention.atten.equals(follow);
        tvFollowState.setText(isFollow ? getString(R.string.attentioned) : getString(R.string.attention));
        tvFollowState.setBackgroundResource(isFollow ? R.drawable.bg_atten : R.drawable.bg_disatten);
        tvFollowState.setTextColor(ContextCompat.getColor(mActivity, isFollow ? R.color.colorGray : R.color.colorBlack));
    }

    /**
     * Reached through the follow button's debounced listener set in the binder. It hands
     * create_user and the current follow value to AttentionUtils, tagged with the AuthorList id.
     */
    @OnClick(R.id.tv_followState)
    public void onClick() {
        // AutoSubmitEvent.AuthorList is also matched in authSubmitEvent, so both must stay equal.
        AttentionUtils.getInstance().onRestart(AutoSubmitEvent.AuthorList).execute(mActivity, create_user, mCurrentFollow);
    }

    /**
     * Runs on the main thread because it updates the follow button from a follow value posted on
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void columnEvent(ColumnRefresh event) {
        chaneFollowState(event.getFollow());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSubmitEvent(AutoSubmitEvent event) {
        // Only events carrying the AuthorList id repeat the follow request, using the follow value
        // current when the event arrives.
        if (AutoSubmitEvent.AuthorList == event.getInterfaceId()) {
            AttentionUtils.getInstance().execute(mActivity, create_user, mCurrentFollow);
        }
    }
}
