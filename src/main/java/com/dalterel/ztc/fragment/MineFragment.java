/*
 * Shows the "mine" tab: a profile header that switches between a logged-in view (nickname, avatar,
 * edit button, pull-to-refresh) and a login prompt, plus menu entries that open other screens.
 * Login state comes from BaseApplication. updateLoginState reapplies it on resume, when the tab is
 * shown, and on login and logout events received through EventBus. When the user is logged in,
 * MinePresenter fetches the profile, and its results come back through the inner MyMineView, which
 * caches the user and name and redraws the header. The presenter is created in initData2Presenter,
 * which must run before updateLoginState is reached while logged in.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.AttentionActivity;
import com.dalterel.ztc.activity.CollectionActivity;
import com.dalterel.ztc.activity.FeedBackActivity;
import com.dalterel.ztc.activity.FootPrintsActivity;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.MyScheduleActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.activity.PersonalInformationActivity;
import com.dalterel.ztc.activity.SettingItemActivity;
import com.dalterel.ztc.activity.SettingsActivity;
import com.dalterel.ztc.activity.VerificationMobileActivity;
import com.dalterel.ztc.bean.MenuItemBean;
import com.dalterel.ztc.bean.Recommend;
import com.dalterel.ztc.bean.UserBean;
import com.dalterel.ztc.common.IMineView;
import com.dalterel.ztc.presenter.MinePresenter;
import com.dalterel.ztc.util.ACacheStock;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = MineFragment.class.getSimpleName();

    /**
     * The ViewBinder fills these fields during ButterKnife.bind in onCreateView; they are null
     * before that.
     */
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.tv_information_prompt)
    View tvInformationPrompt;
    @Bind(R.id.rl_set_feedback)
    LinearLayout mSetFeedBack;
    @Bind(R.id.iv_avatar_login)
    ImageView ivAvatarLogin;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.iv_edit)
    ImageView ivEdit;
    @Bind(R.id.tv_noLoginPrompt)
    TextView tvNoLoginPrompt;
    @Bind(R.id.tv_personalCenter)
    TextView tvPersonalCenter;

    private MinePresenter presenter;
    /**
     * True once a profile load has succeeded; while it is true, updateLoginState does not reload.
     * logoutEvent resets it so the next login fetches the profile again.
     */
    private boolean isSuccess = false;
    /**
     * Holds the last onHiddenChanged value so that showMessage can suppress toasts while the tab
     * is hidden.
     */
    private boolean isHidden = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class. Binding must follow this call so the annotated
        // fields point into that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so the subscriber methods below fire
        // only while the view and its bound fields exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancels outstanding presenter requests before the view goes away, so no further
        // presenter callback is requested for the destroyed view.
        if (presenter != null) {
            presenter.cancelRequest();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected View setLayout() {
        View view = View.inflate(activity, R.layout.tab_me, null);
        return view;
    }

    @Override
    protected void initData2Presenter() {
        // The top padding equals the status bar height, because onHiddenChanged lays the window
        // out fullscreen under a transparent status bar.
        mSetFeedBack.setPadding(0, APPUtil.getStatusBarHeight(activity), 0, 0);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(this);
        // Must come before updateLoginState, which calls presenter.loadData when the user is
        // logged in and no load has yet succeeded.
        presenter = new MinePresenter(new MyMineView());
        updateLoginState();
    }

    /**
     * 更新登录状态
     */
    private void updateLoginState() {
        if (BaseApplication.getInstance().isLogin()) {
            // Reads the name that MyMineView.success caches under the same key.
            String nickName = CacheTool.getString(activity, "username");
            tvNickname.setText(nickName);
            tvNickname.setVisibility(View.VISIBLE);
            tvNoLoginPrompt.setVisibility(View.GONE);
            ivEdit.setVisibility(View.VISIBLE);
            mSwipeRefresh.setEnabled(true);
            // Loads the profile only until one load succeeds; after that, refreshes come from
            // pull-to-refresh or the DataChange event.
            if (!isSuccess) {
                presenter.loadData();
            }
        } else {
            tvNickname.setVisibility(View.GONE);
            tvNoLoginPrompt.setVisibility(View.VISIBLE);
            ivEdit.setVisibility(View.GONE);
            // Pull-to-refresh is turned off while logged out, and the avatar is reset to the
            // default image.
            mSwipeRefresh.setEnabled(false);
            ivAvatarLogin.setImageResource(R.mipmap.ic_mine_avatar_default);
        }
    }

    @OnClick({R.id.iv_feedback, R.id.iv_avatar_login, R.id.iv_edit, R.id.tv_noLoginPrompt, R.id.tv_personalCenter, R.id.tv_meeting
            , R.id.tv_collection, R.id.tv_attention, R.id.tv_footprints, R.id.rl_information_set, R.id.tv_push_set, R.id.tv_recommend, R.id.iv_set})
    public void onClick(View view) {
        // Every id listed in the annotation reaches this switch. The three header views share
        // personCenter, and any other id falls to the empty default.
        switch (view.getId()) {
            //反馈
            case R.id.iv_feedback:
                feedBack();
                break;

            //个人中心
            case R.id.iv_avatar_login:
            case R.id.iv_edit:
            case R.id.tv_personalCenter:
                personCenter();
                break;

            //登录
            case R.id.tv_noLoginPrompt:
                login();
                break;

            //我的日程
            case R.id.tv_meeting:
                meeting();
                break;

            //我的收藏
            case R.id.tv_collection:
                collection();
                break;

            //我的关注
            case R.id.tv_attention:
                attention();
                break;

            //我的足迹
            case R.id.tv_footprints:
                footprints();
                break;


            //行情提示设置
            case R.id.rl_information_set:
                informationPrompt();
                break;

            //推送设置
            case R.id.tv_push_set:
                pushSet();
                break;

            //推荐好友
            case R.id.tv_recommend:
                shareAPK();
                break;

            //设置
            case R.id.iv_set:
                set();
                break;

            default:
        }
    }

    /**
     * 会议日程
     */
    public void meeting() {
        // When logged out, the intent opens OtherLoginActivity instead and still carries the same
        // id extra. collection, attention, footprints and personCenter follow the same pattern.
        Intent schedule = new Intent(activity, BaseApplication.getInstance().isLogin() ? MyScheduleActivity.class : OtherLoginActivity.class);
        schedule.putExtra("id", MenuItemBean.SCHEDULE);
        startActivity(schedule);
    }

    /**
     * 我的收藏
     */
    public void collection() {
        Intent collect = new Intent(activity, BaseApplication.getInstance().isLogin() ? CollectionActivity.class : OtherLoginActivity.class);
        collect.putExtra("id", MenuItemBean.COllECTION);
        startActivity(collect);
    }

    /**
     * 我的关注
     */
    public void attention() {
        Intent attention = new Intent(activity, BaseApplication.getInstance().isLogin() ? AttentionActivity.class : OtherLoginActivity.class);
        attention.putExtra("id", MenuItemBean.ATTENTION);
        startActivity(attention);
    }

    /**
     * 我的足迹
     */
    public void footprints() {
        Intent footprints = new Intent(activity, BaseApplication.getInstance().isLogin() ? FootPrintsActivity.class : OtherLoginActivity.class);
        footprints.putExtra("id", MenuItemBean.FOOTPRINT);
        startActivity(footprints);
    }

    /**
     * 用户登录
     */
    public void login() {
        Intent login = new Intent(activity, OtherLoginActivity.class);
        startActivity(login);
    }

    /**
     * 注册
     */
    public void register() {
        startActivity(new Intent(activity, VerificationMobileActivity.class)
                .putExtra("VERIFYTYPE", "register_verify"));
    }

    /**
     * 个人中心
     */
    public void personCenter() {
        Intent personCenter = new Intent(activity, BaseApplication.getInstance().isLogin() ? PersonalInformationActivity.class : OtherLoginActivity.class);
        personCenter.putExtra("id", MenuItemBean.PersonCenter);
        startActivity(personCenter);
    }

    /**
     * 行情提示设置
     */
    public void informationPrompt() {
        // Both settings entries open the same activity and are told apart by the setType extra.
        Intent informationPrompt = new Intent(activity, SettingItemActivity.class);
        informationPrompt.putExtra("setType", "informationSet");
        startActivity(informationPrompt);
    }

    /**
     * 推送设置
     */
    public void pushSet() {
        Intent push = new Intent(activity, SettingItemActivity.class);
        push.putExtra("setType", "pushSet");
        startActivity(push);
    }

    /**
     * 推荐好友
     */
    public void shareAPK() {
        // Starts no screen here; the share screen opens in MyMineView.getRecommendResult when the
        // presenter delivers a non-null result.
        presenter.getRecommend();
    }

    /**
     * 设置
     */
    public void set() {
        Intent intent = new Intent(activity, SettingsActivity.class);
        startActivity(intent);
    }

    /**
     * 反馈
     */
    public void feedBack() {
        Intent feedBack = new Intent(activity, FeedBackActivity.class);
        startActivity(feedBack);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before the visibility check, so showMessage also sees the hidden state.
        isHidden = hidden;
        if (!hidden) {
            // On API 23 and above, lets content draw behind a transparent status bar and applies
            // StatusBarUtils.StatusBarLightMode; this matches the padding set in
            // initData2Presenter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
                StatusBarUtils.StatusBarLightMode(activity);
            }
            // Reapplied each time the tab is shown, because login or logout may have happened
            // while it was hidden.
            updateLoginState();
            getInformationPrompt();
        }
    }

    /**
     * 显示右上角小红点
     */
    private void getInformationPrompt() {
        ((MainActivity) activity).getInformationPrompt(new MainActivity.HasNewsMsgPromptListener() {
            // MainActivity calls this back with whether there are new messages, and the red dot is
            // shown or hidden to match. The cast above requires the host activity to be a
            // MainActivity.
            @Override
            public void isHasNews(boolean isHasNews) {
                tvInformationPrompt.setVisibility(isHasNews ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Hands pull-to-refresh to the presenter. This is reachable only while logged in, because
        // updateLoginState disables the layout otherwise.
        presenter.onRefresh();
    }

    /**
     * Receives the presenter's results for the fragment; its methods update the fragment's views
     * and read or write its isSuccess and isHidden fields.
     */
    private class MyMineView implements IMineView<UserBean> {
        @Override
        public void getRecommendResult(Recommend recommend) {
            // A null result opens nothing. Otherwise the title, digest and url are passed as share
            // extras to the recommended_friend screen.
            if (recommend != null) {
                Intent recommended = new Intent(activity, SettingItemActivity.class);
                recommended.putExtra("setType", "recommended_friend");
                //分享实体类
                recommended.putExtra("shareTitle", recommend.getTitle());
                recommended.putExtra("shareDigest", recommend.getDigest());
                recommended.putExtra("shareUrl", recommend.getUrl());
                startActivity(recommended);
            }
        }

        @Override
        public void showProgressBar() {
            // Posted to the layout's message queue rather than set directly, so the spinner is
            // switched on in a later UI-thread pass.
            mSwipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(true);
                }
            });
        }

        @Override
        public void hideProgressBar() {
            mSwipeRefresh.setRefreshing(false);
        }

        @Override
        public void showMessage(String msg) {
            // Toasts are dropped while the tab is hidden.
            if (!isHidden) {
                ToastUtils.showToast(activity, msg);
            }
        }

        @Override
        public void success(UserBean userBean) {
            // Set even when userBean is null, so a null result still stops updateLoginState from
            // reloading.
            isSuccess = true;
            if (userBean != null) {
                ACacheStock.get(activity).put("userInfo", userBean);
                // Falls back to the user name when the nickname is empty; for example, nickname ""
                // with user_name "abc" gives "abc". The name is stored under username, and
                // updateLoginState reads it back into tvNickname.
                String nickName = TextUtils.isEmpty(userBean.getNickname()) ? userBean.getUser_name() : userBean.getNickname();
                CacheTool.setString(activity, "username", nickName);
                updateLoginState();
                if (!TextUtils.isEmpty(userBean.getAvatar())) {
                    // Glide loads the avatar into a SimpleTarget that sets the drawable directly
                    // on the image view. With an empty avatar URL the current image is kept.
                    Glide.with(activity)
                            .load(userBean.getAvatar())
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    ivAvatarLogin.setImageDrawable(glideDrawable);
                                }
                            });
                }
            }
        }

        @Override
        public void noData() {

        }

        @Override
        public void moreEnd() {

        }

    }

    /**
     * Empty marker events posted through EventBus; only their type matters to the subscribers
     * below.
     */
    public static class LogoutEvent {
    }

    public static class loginEvent {
    }

    public static class DataChange {
    }

    /**
     * Delivered on the main thread because the handlers update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(loginEvent loginEvent) {
        updateLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent logoutEvent) {
        // updateLoginState shows the logged-out header without loading anything; isSuccess is then
        // cleared so the next login fetches the profile again.
        updateLoginState();
        isSuccess = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataEvent(DataChange dataChange) {
        // Reloads the profile regardless of isSuccess.
        presenter.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state and the red dot are refreshed every time the fragment resumes, such as after
        // coming back from the login or profile screen.
        Log.e(TAG, "onResume");
        updateLoginState();
        getInformationPrompt();
    }
}
