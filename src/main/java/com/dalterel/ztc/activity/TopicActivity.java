/*
 * Shows one special topic: a header image and title, a list of columns with their content, a share
 * button and a collect toggle. onCreate binds the views, styles the toolbar and status bar for the
 * running Android version, and then hands off to initData. initData wires the listeners and
 * requests the topic detail. Its response fills the header, builds one section per column in the
 * sectioned adapter and sets the collect state from collect_id, which the collect button later
 * reads and updates. Share and collect depend on state (mResponse, collect_id, special_id) that
 * only these requests set.
 */
package com.dalterel.ztc.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.TopicContactsSection;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.IsCollectionBean;
import com.dalterel.ztc.bean.TopicsBean;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.StatusBarUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.section.Section;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

public class TopicActivity extends BaseFontActivity {

    @Bind(R.id.iv_img)
    ImageView mIvImg;

    @Bind(R.id.iv_img_bg)
    View mIvImgBg;
    @Bind(R.id.ll_topic_collect)
    LinearLayout mLLTopicsCollect;

    /**
     * Set to this in onCreate. setData1 uses it to check whether the activity is destroyed before
     * loading an image.
     */
    private Activity mActivity;

    @Bind(R.id.tv_topics_collect)
    TextView mTvTopicsCollect;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title)
    TextView mTvTitle;//专题标题
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.coordinator)
    CoordinatorLayout coordinator;

    private SectionedRecyclerViewAdapter sectionAdapter;
    private ShareController shareController;
    /**
     * Detail response, stored only after the whole response has been applied. While it is null the
     * share button does nothing.
     */
    private TopicsBean mResponse;
    /**
     * Topic id taken from the "topics" intent extra. It is sent with the detail request and with
     * addCollection.
     */
    private String special_id;
    /**
     * Null, empty or "0" means not collected; any other value is the id that removeCollection
     * sends to cancel. It is set from the detail response, replaced by addCollection and nulled
     * after a successful remove.
     */
    private String collect_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        // Fields annotated with @Bind stay null until this call, so it has to follow
        // setContentView and precede any use of them.
        ButterKnife.bind(this);

        mActivity = this;

        toolbar.setNavigationIcon(R.mipmap.ic_white_return);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // There are three ways to place the header under the status bar. M and above, and Lollipop
        // up to M, make the bar transparent. KitKat has no setStatusBarColor, so it uses the
        // translucent status flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //将状态栏设置成透明色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let the content extend beneath the status and navigation bars,
            // and the transparent color set below keeps the image visible there.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // With fitsSystemWindows off, nothing is padded for the translucent bar, so the
            // toolbar and share icon are pushed down by hand further on.
            coordinator.setFitsSystemWindows(false);
            appBar.setFitsSystemWindows(false);
            toolbarLayout.setFitsSystemWindows(false);
            mIvImg.setFitsSystemWindows(false);
            mIvImgBg.setFitsSystemWindows(false);
            CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            params.topMargin = StatusBarUtil.getStatusHeight(this);
            toolbar.setLayoutParams(params);
            // The title reuses the very same params object as the toolbar, so it gets the same top
            // margin.
            mTvTitle.setLayoutParams(params);
            toolbar.setCollapsible(true);
            CollapsingToolbarLayout.LayoutParams mIvShareLayoutParams = (CollapsingToolbarLayout.LayoutParams) mIvShare.getLayoutParams();//获取CollapsingToolbarLayout布局下的参数
            // Gravity END pins the share icon to the trailing edge. Its top margin matches the
            // toolbar's, so both sit below the status bar.
            mIvShareLayoutParams.gravity = Gravity.END;
            mIvShareLayoutParams.topMargin = StatusBarUtil.getStatusHeight(this);
            mIvShare.setLayoutParams(mIvShareLayoutParams);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        initData();
    }

    private void initData() {
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a detail response has been stored. The controller is
                // created on first use and then kept.
                if (mResponse != null && mResponse.getData() != null) {
                    if (shareController == null) {
                        shareController = new ShareController(TopicActivity.this);
                    }
                    String imgUrl = mResponse.getData().getImage();
                    // TextUtils.isEmpty treats null and an empty URL alike; either one makes the
                    // share fall back to the bundled drawable.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        shareController.webText(getString(R.string.information_topic, mResponse.getData().getSpecial_name()),
                                mResponse.getData().getSpecial_describe(), mResponse.getData().getSpecial_url(), imgUrl);
                    } else {
                        shareController.webText(getString(R.string.information_topic, mResponse.getData().getSpecial_name()),
                                mResponse.getData().getSpecial_describe(), mResponse.getData().getSpecial_url(), R.mipmap.ic_topic_share_defalut);
                    }
                }
            }
        });
        special_id = getIntent().getStringExtra("topics");
        sectionAdapter = new SectionedRecyclerViewAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the item at adapter position 0 gets the dip_5dp top gap, so the list starts
                // below the header and the later items keep no extra offset.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = (int) parent.getContext().getResources().getDimension(R.dimen.dip_5dp);
                }

            }
        });
        mRecyclerView.setAdapter(sectionAdapter);

        // The request is tagged with this activity so onDestroy can cancel it. The access token is
        // added only for a logged-in user, after the base request is set up and before execute
        // sends it.
        Api.get("/contentspecial/getcontentspecialdetail.html")
                .addParams("special_id", special_id)
                .tag(this);
        if (BaseApplication.getInstance().isLogin()) {
            Api.addGetParams("access_token", ACache.get(this).getAsString("access_token_New"));
        }

        Api.getInstance().execute(new JsonCallBack<TopicsBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(TopicActivity.this, msg);
            }

            @Override
            public void onResponse(TopicsBean response) {
                // A null response or missing data leaves the screen as it is and mResponse unset.
                if (response != null && response.getData() != null) {
                    //加载图片，标题
                    setData1(response.getData());
                    if (response.getData().getSpecial_column_list() != null && !response.getData().getSpecial_column_list().isEmpty()) {
                        for (TopicsBean.DataBean.SpecialColumnListBean columnListBean : response.getData().getSpecial_column_list()) {
                            setData(columnListBean);
                        }
                    }
                    // The adapter is refreshed once, after all columns have been added, rather
                    // than once per section.
                    sectionAdapter.notifyDataSetChanged();
                    collect_id = response.getData().getCollect_id();
                    // Same test as collectOperation: an empty id or "0" shows the uncollected text
                    // and icon.
                    if (TextUtils.isEmpty(collect_id) || collect_id.equals("0")) {
                        mTvTopicsCollect.setText(getString(R.string.collection));
                        updateImg(false);
                    } else {
                        mTvTopicsCollect.setText(getString(R.string.collectioned));
                        updateImg(true);
                    }
                    // Stored last, so sharing becomes possible only once the response has been
                    // fully applied.
                    mResponse = response;
                }
            }
        });


        mLLTopicsCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectOperation();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity, such as the detail fetch, so their
        // callbacks do not reach the views of a finished screen.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void setData1(TopicsBean.DataBean data) {
        // Glide.with refuses a destroyed activity, hence the check. The image also needs picture
        // loading switched on and a non-empty wap_image; otherwise the background view gets the
        // gray gradient instead.
        if (BaseApplication.getInstance().isLoadPic() && !TextUtils.isEmpty(data.getWap_image()) && !mActivity.isDestroyed()) {
            Glide.with(mActivity)
                    .load(data.getWap_image())
                    .into(mIvImg);
        } else {
            mIvImgBg.setBackgroundResource(R.drawable.gradient_gray);
        }

        mTvTitle.setText(data.getSpecial_name());

    }

    private void setData(TopicsBean.DataBean.SpecialColumnListBean columnListBean) {
        // Null columns and columns with an empty content list add no section.
        if (columnListBean != null) {
            if (!columnListBean.getContent_list().isEmpty()) {
                // Sections are keyed by column id. A known id has its section's data replaced, and
                // a new id gets a fresh TopicContactsSection. Two columns with the same id
                // therefore end up in one section holding the later column's data.
                Section section = sectionAdapter.getSection(columnListBean.getColumn_id());
                if (section == null) {
                    section = new TopicContactsSection(TopicActivity.this);
                    ((TopicContactsSection) section).setData(columnListBean);
                    sectionAdapter.addSection(columnListBean.getColumn_id(), section);
                } else {
                    ((TopicContactsSection) section).setData(columnListBean);
                }
            }
        }
    }

    /**
     * 处理收藏点击事件
     */
    private void collectOperation() {
        //判断用户是否登录
        if (!BaseApplication.getInstance().isLogin()) {
            // Guests are sent to the login screen and no request is made, so the tap has to be
            // repeated after logging in.
            startActivity(new Intent(this, OtherLoginActivity.class));
        } else {
            //判断0和null，非0，非null，已收藏
            if (TextUtils.isEmpty(collect_id) || collect_id.equals("0")) {
                // For example, with collect_id "0" this adds. If the server then returns id 42,
                // the next tap goes to removeCollection with 42.
                addCollection();
            } else {
                removeCollection();
            }
        }
    }

    private void removeCollection() {
        //删除收藏
        if (TextUtils.isEmpty(collect_id)) {
            // Guard for a call without an id: it shows a toast and sends nothing.
            ToastUtils.showToast(this, "collect_id不能为空");
        } else {
            Api.post("/contentspecialcollect/cancelcollect.html")
                    .addParams("access_token", ACache.get(this).getAsString("access_token_New"))
                    .addParams("collect_id", collect_id);
            Api.getInstance().executePost(new NoResultCallBack() {
                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(TopicActivity.this, msg);

                }

                @Override
                public void onResponse(Boolean response) {
                    // Only a true result changes state. Setting collect_id to null makes the next
                    // tap add again, and the posted DataChange event lets EventBus subscribers
                    // refresh.
                    if (response) {
                        mTvTopicsCollect.setText(getString(R.string.collection));
                        collect_id = null;
                        updateImg(false);
                        EventBus.getDefault().post(new MineFragment.DataChange());
                    }
                }
            });
        }

    }


    private void addCollection() {
        //添加收藏
        Api.post("/contentspecialcollect/collectspecial.html")
                .addParams("access_token", ACache.get(this).getAsString("access_token_New"))
                .addParams("special_id", special_id);
        Api.getInstance().executePost(new JsonCallBack<IsCollectionBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(TopicActivity.this, msg);
            }

            @Override
            public void onResponse(IsCollectionBean response) {
                // The returned collect_id is kept so that a later tap can cancel this very
                // collection.
                if (response != null && response.getData() != null) {
                    mTvTopicsCollect.setText(getString(R.string.collectioned));
                    collect_id = response.getData().getCollect_id();
                    updateImg(true);
                    EventBus.getDefault().post(new MineFragment.DataChange());
                }
            }
        });
    }

    private void updateImg(boolean isCollection) {
        if (isCollection) {
            // setCompoundDrawables uses the bounds already on the drawable, so they are set to its
            // minimum size first, or the icon would have zero size. The icon is placed to the left
            // of the text.
            Drawable nav_up = ContextCompat.getDrawable(this, R.mipmap.ic_topic_collectioned);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            mTvTopicsCollect.setCompoundDrawables(nav_up, null, null, null);
        } else {
            Drawable nav_up = ContextCompat.getDrawable(this, R.mipmap.ic_topic_collection);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            mTvTopicsCollect.setCompoundDrawables(nav_up, null, null, null);

        }
    }
}
