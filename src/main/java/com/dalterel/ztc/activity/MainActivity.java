/*
 * Hosts the app's five bottom tabs as fragments in one container and handles app-wide events.
 * onCreate sets up the window, binds the views, and registers with EventBus and a connectivity
 * receiver. It then builds the fragments, either requests permissions or starts the version check,
 * forwards the launch extras and sends two network requests; onDestroy undoes the registrations
 * and cancels requests tagged with this activity. A tab change goes from the RadioGroup to
 * onCheckedChanged, which adds the fragment the first time it is used, and then to SwitchTo, which
 * shows it and hides the others. EventBus subscribers keep the cached access token and login flags
 * in step and add or remove calendar entries.
 */
package com.dalterel.ztc.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AccessTokenInvalid;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.bean.MenuItemBean;
import com.dalterel.ztc.bean.PushTag;
import com.dalterel.ztc.broastcast.NetReceiver;
import com.dalterel.ztc.event.AttentionStatusEvent;
import com.dalterel.ztc.event.LoginEvent;
import com.dalterel.ztc.event.LogoutEvent;
import com.dalterel.ztc.fragment.BaseFragment;
import com.dalterel.ztc.fragment.ChanceFragment;
import com.dalterel.ztc.fragment.InformationFragment;
import com.dalterel.ztc.fragment.LiveNewFragment;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.fragment.QuotationTabFragment;
import com.dalterel.ztc.inter.OnBackListener;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ACacheStock;
import com.dalterel.ztc.util.AndroidWorkaround;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.CalendarEventUtil;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.UpgradeActivityUtil;
import com.dalterel.ztc.util.permission.AndPermission;
import com.dalterel.ztc.util.permission.PermissionListener;
import com.dalterel.ztc.util.permission.Rationale;
import com.dalterel.ztc.util.permission.RationaleListener;
import com.dalterel.ztc.view.IMainView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseFontActivity implements IMainView<MenuItemBean>, PermissionListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Used for the storage, camera and phone request sent by checkPermission; onSucceed and
     * onFailed act only on this code.
     */
    private static final int REQUEST_CODE_PERMISSION_SD = 100; //存储权限请求码
    /**
     * Used for the calendar request; onSucceed and onFailed have no case for it, so a grant under
     * this code triggers nothing further.
     */
    private static final int REQUEST_CODE_PERMISSION_CALENDAR = 17;
    /**
     * Passed to the system settings dialog; when the user comes back, onActivityResult rechecks
     * calendar access.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    @Bind(R.id.rl_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.rb_tab_information)
    RadioButton rbTabInformation;
    @Bind(R.id.rb_tab_live)
    RadioButton rbTabLive;
    @Bind(R.id.rb_tab_quotation)
    RadioButton rbTabQuotation;
    @Bind(R.id.rb_tab_chance)
    RadioButton rbTabChance;
    @Bind(R.id.rb_tab_mine)
    RadioButton rbTabMine;
    @Bind(R.id.rl_tab_mine)
    RelativeLayout rlTabMine;
    @Bind(R.id.tv_information_prompt)
    View tvInformationPrompt;
    /**
     * Index of the visible tab, from 0 (information) to 4 (mine), and the value SwitchTo receives.
     */
    private int currentTabPosition = 0;
    private Activity mActivity;
    /**
     * Created together in initData; onCheckedChanged adds each one to the container only when its
     * tab is first chosen.
     */
    private BaseFragment informationFragment, liveFragment, quotationFragment, chanceFragment, meFragment;
    /**
     * Millisecond timestamps: mExitTime holds the last back press, and mDiffTime the last tab
     * re-tap that was accepted.
     */
    private long mExitTime, mDiffTime;


    private NetReceiver receiver;
    /**
     * Single optional listener that is told about every back press; setBackListener replaces it.
     */
    private OnBackListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mActivity = this;
        // Runs right after setContentView so that the window flags apply to the decor view of the
        // new layout.
        setStatus();
        //初始化ButterKnife
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        registerNetBroadCast();

        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        initData();

        // The check covers storage and phone access only; when any of them is missing, the request
        // runs and the version update is not started here.
        if (!AndPermission.hasPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE)) {
            checkPermission();
        } else {
            versionUpdate();
        }
        // Logs only whether a token is cached, never its value.
        if (!TextUtils.isEmpty(ACache.get(this).getAsString("access_token_New"))) {
            Log.d(TAG, "AccessToken: present");
        }

        push();
        // getInformationPrompt cancels every OkHttp request tagged with this activity before it
        // sends its own.
        getInformationPrompt();
        // After the badge check, which cancels this activity's tagged requests.
        getPushData();
    }

    /**
     * Picks window styling by API level: from M on, dark status icons over a layout drawn under a
     * transparent bar; from Lollipop on, a transparent bar with layout behind both system bars; on
     * KitKat, a translucent status bar; below that, nothing.
     */
    private void setStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //对Status Bar 进行修改
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    //设置窗口延伸到状态栏下
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            //状态栏使用深色图标
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
            //添加flag,使背景去充满所有屏幕
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置背景颜色
            window.setStatusBarColor(
                    ContextCompat.getColor(this, R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            );
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 版本更新
     */
    public void versionUpdate() {
        UpgradeActivityUtil.getInstance().versionUpdate(mActivity);

    }

    /**
     * 有日历权限时发送权限获取成功事件
     */
    private void myStarDownLoadTask() {
        // Posts the event only when both calendar permissions are already held; PermissionSuccess
        // is its only receiver here and just logs.
        if (AndPermission.hasPermission(mActivity, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            Log.d("LogFragment", "有权限");
            EventBus.getDefault().post(new CalendarPermission());
        }
    }

    /**
     * 手动对权限进行请求
     */
    public void checkPermission() {
        // Asks for camera as well as the three permissions that onCreate checks; results come back
        // through onRequestPermissionsResult into onSucceed or onFailed.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_SD)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // 显示权限说明对话框
                        AndPermission.rationaleDialog(mActivity, rationale).show();
                    }
                })
                .send();
    }

    /**
     * 请求成功，获取权限
     *
     * @param requestCode     请求码
     * @param grantPermission 请求成功权限组
     */
    @Override
    public void onSucceed(int requestCode, List<String> grantPermission) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_SD: {
                // After storage access is granted, this reports calendar access only if calendar
                // access is also already held.
                myStarDownLoadTask();
            }
            break;
            default:
                break;
        }
    }

    /**
     * 请求失败
     *
     * @param requestCode      请求码
     * @param deniedPermission 请求失败的权限组
     */
    @Override
    public void onFailed(int requestCode, List<String> deniedPermission) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_SD: {
                // The toast appears only for the storage request, but the settings dialog below
                // can open for any request code.
                Toast.makeText(this, "获取失败", Toast.LENGTH_SHORT).show();
            }
            break;
            default:
                break;
        }
        // 拒绝权限同时，勾选了不再提醒。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermission)) {
            // The settings screen's result comes back to onActivityResult under
            // REQUEST_CODE_SETTING.
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to AndPermission with this activity as the PermissionListener.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending badge or push-settings request, so its callback does not touch the
        // views of a destroyed activity.
        OkHttpUtils.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        // Pairs with registerNetBroadCast in onCreate; the receiver must have been registered, or
        // this call throws.
        unregisterReceiver(receiver);

    }

    /**
     * Creates all five fragments but adds only the information fragment, shows it through
     * SwitchTo(0), and then attaches the click listeners.
     */
    private void initData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        currentTabPosition = 0;
        informationFragment = new InformationFragment();
        liveFragment = new LiveNewFragment();
        quotationFragment = new QuotationTabFragment();
        meFragment = new MineFragment();
        chanceFragment = new ChanceFragment();
        if (!informationFragment.isAdded()) {
            // This transaction is committed before the one in SwitchTo, and commits run in that
            // order, so the fragment is added before it is shown.
            transaction.add(R.id.tab_container, informationFragment);
            transaction.commit();
        }

        SwitchTo(currentTabPosition);
        // Set after SwitchTo, so the first display does not go through onCheckedChanged.
        mRadioGroup.setOnCheckedChangeListener(this);
        rbTabInformation.setOnClickListener(this);
        rbTabLive.setOnClickListener(this);
        rbTabQuotation.setOnClickListener(this);
        rbTabChance.setOnClickListener(this);
        // The mine radio button ignores taps itself; a tap on its surrounding layout checks it
        // instead, which still fires onCheckedChanged.
        rbTabMine.setClickable(false);
        //跳转我的
        rlTabMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRadioGroup.check(R.id.rb_tab_mine);
            }
        });
    }

    /**
     * Returns true when a tab cannot respond to a re-tap: the fragment is null, not added, or
     * hidden.
     */
    private boolean isCutOff(Fragment fragment) {
        if (fragment == null || !fragment.isAdded() || !fragment.isVisible()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onClick(View v) {
        // A single 1500 ms window covers all tabs: a tap 1000 ms after the last accepted one
        // returns early and leaves mDiffTime unchanged, while a tap 1600 ms after it is handled.
        if (System.currentTimeMillis() - mDiffTime < 1500) {
            return;
        }
        mDiffTime = System.currentTimeMillis();
        // Only the first three tabs have a case, so re-tapping chance or mine does nothing here; a
        // visible fragment is sent back to its first page.
        switch (v.getId()) {
            case R.id.rb_tab_information:
                boolean isCut = isCutOff(informationFragment);
                if (!isCut) {
                    informationFragment.returnFirst();
                }
                break;
            case R.id.rb_tab_live:
                isCut = isCutOff(liveFragment);
                if (!isCut) {
                    liveFragment.returnFirst();
                }
                break;
            case R.id.rb_tab_quotation:
                isCut = isCutOff(quotationFragment);
                if (!isCut) {
                    quotationFragment.returnFirst();
                }
                break;
        }
    }

    /**
     * Builds one transaction that shows the chosen fragment and hides the other four; a position
     * outside 0–4 leaves the transaction uncommitted, so nothing changes.
     */
    private void SwitchTo(int position) {
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                mTransaction.show(informationFragment);
                mTransaction.hide(liveFragment);
                mTransaction.hide(quotationFragment);
                mTransaction.hide(chanceFragment);
                mTransaction.hide(meFragment);
                mTransaction.commit();
                break;
            case 1:
                mTransaction.hide(informationFragment);
                mTransaction.show(liveFragment);
                mTransaction.hide(quotationFragment);
                mTransaction.hide(chanceFragment);
                mTransaction.hide(meFragment);
                mTransaction.commit();
                ((LiveNewFragment) liveFragment).onSwipeRefresh();
                break;
            case 2:
                mTransaction.hide(informationFragment);
                mTransaction.hide(liveFragment);
                mTransaction.show(quotationFragment);
                mTransaction.hide(chanceFragment);
                mTransaction.hide(meFragment);
                mTransaction.commit();
                break;
            case 3:
                mTransaction.hide(informationFragment);
                mTransaction.hide(liveFragment);
                mTransaction.hide(quotationFragment);
                mTransaction.show(chanceFragment);
                mTransaction.hide(meFragment);
                mTransaction.commit();
                break;
            case 4:
                mTransaction.hide(informationFragment);
                mTransaction.hide(liveFragment);
                mTransaction.hide(quotationFragment);
                mTransaction.hide(chanceFragment);
                mTransaction.show(meFragment);
                mTransaction.commit();
                break;
        }
    }

    /**
     * Recreates any fragment field that is null, so the isAdded calls in onCheckedChanged cannot
     * hit a null reference.
     */
    private void checkIsNull() {
        if (informationFragment == null) {
            informationFragment = new InformationFragment();
        }
        if (liveFragment == null) {
            liveFragment = new LiveNewFragment();
        }
        if (quotationFragment == null) {
            quotationFragment = new QuotationTabFragment();
        }
        if (chanceFragment == null) {
            chanceFragment = new ChanceFragment();
        }
        if (meFragment == null) {
            meFragment = new MineFragment();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        checkIsNull();
        switch (checkedId) {
            case R.id.rb_tab_information:
                if (!informationFragment.isAdded()) {
                    // A separate transaction from SwitchTo's; it is committed first, so the add
                    // runs before the show.
                    getSupportFragmentManager().beginTransaction().add(R.id.tab_container, informationFragment).commit();
                }
                currentTabPosition = 0;
                break;
            case R.id.rb_tab_live:
                if (!liveFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().add(R.id.tab_container, liveFragment).commit();
                }
                currentTabPosition = 1;
                break;
            case R.id.rb_tab_quotation:
                if (!quotationFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().add(R.id.tab_container, quotationFragment).commit();
                }
                currentTabPosition = 2;
                break;
            case R.id.rb_tab_chance:
                if (!chanceFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().add(R.id.tab_container, chanceFragment).commit();
                }
                currentTabPosition = 3;
                break;
            case R.id.rb_tab_mine:
                if (!meFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().add(R.id.tab_container, meFragment).commit();
                }
                currentTabPosition = 4;
                break;
        }
        SwitchTo(currentTabPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SETTING:
                // Returning from the system settings page rechecks calendar access.
                myStarDownLoadTask();
                break;
        }
        // Every result is also forwarded to the Umeng share SDK so its share and login callbacks
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void loginFail() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Does not call super, so the support fragment manager's state is not written to the bundle,
     * and after recreation initData builds new tabs.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    //两次点击退出
    @Override
    public void onBackPressed() {
        // The listener runs on every press, including the one that finishes the activity.
        if (listener != null) {
            listener.onBackPressed();
        }
        // The first press only records its time, because mExitTime starts at 0. A second press
        // within 1000 ms, for example 800 ms later, finishes the activity; a press at 1200 ms
        // restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 1000) {
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }


    public void setBackListener(OnBackListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the receiver in a field so that onDestroy can unregister this same instance.
     */
    private void registerNetBroadCast() {
        // 实例化IntentFilter对象
        receiver = new NetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        MainActivity.this.registerReceiver(receiver, filter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenEvent(AccessTokenInvalid event) {
        ACache.get(this).remove("access_token_New");
        BaseApplication.getInstance().setLogin(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        // Stored under the key that onCreate and getInformationPrompt read the token from.
        ACache.get(this).put("access_token_New", event.getAccess_Token());
        CacheTool.setBoolean(MainActivity.this, "isLogin", true);
        ((BaseApplication) getApplication()).setLogin(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        CacheTool.setBoolean(MainActivity.this, "isLogin", false);
        ((BaseApplication) getApplication()).setLogin(false);
        CacheTool.setString(MainActivity.this, "username", "");
        ACache.get(this).remove("access_token_New");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpEvent(Jump event) {
        if (event.pos == 3) {
            EventBus.getDefault().post(new ChanceFragment.Jump(event.pos_two));
        } else if (event.pos == 1){
            EventBus.getDefault().post(new LiveNewFragment.Jump(event.pos_two));
        }
        // getChildAt returns null for an index outside the group, so such a pos makes this call
        // throw.
        mRadioGroup.getChildAt(event.pos).performClick();
    }

    /**
     * Event that asks for a tab switch; pos_two is the sub-position inside that tab and stays 0
     * when the one-argument constructor is used.
     */
    public static class Jump {
        private int pos;
        private int pos_two;

        public Jump(int pos) {
            this.pos = pos;
        }

        public Jump(int pos, int pos_two) {
            this.pos = pos;
            this.pos_two = pos_two;
        }
    }

    /**
     * 用推送注册ID获取推送设置项并缓存
     */
    public void getPushData() {
        // Without a JPush registration id, no request is sent and the cached settings stay as they
        // were.
        String mRegistrationId = JPushInterface.getRegistrationID(this);
        if (!TextUtils.isEmpty(mRegistrationId)) {
            // Api.get only prepares the request; the execute call below sends it, so the two must
            // stay in this order.
            Api.get("/msgpush/settags.html")
                    .addParams("registrationId", mRegistrationId)
                    .tag(this);
            Api.getInstance().execute(new JsonCallBack<String>(true) {

                @Override
                public void onError(String msg) {

                }

                @Override
                public void onResponse(String response) {
                    if (!TextUtils.isEmpty(response)) {
                        // The raw JSON is cached before parsing, so it is stored even if parsing
                        // later fails.
                        ACacheStock.get(mActivity).put("pushTag", response);
                        initSound2Vibration(response);
                    }

                }
            });

        }
    }


    /**
     * Copies the open state of the sound and vibration tags from the push settings into CacheTool,
     * then rebuilds the notification builder so that it uses them.
     */
    private void initSound2Vibration(String response) {
        PushTag pushTag = new Gson().fromJson(response, PushTag.class);
        if (pushTag == null || pushTag.getTags() == null) {
            return;
        }

        for (int i = 0; i < pushTag.getTags().size(); i++) {
            PushTag.TagsBean tagsBean = pushTag.getTags().get(i);
            List<PushTag.TagsBean.ListBean> tagsList = tagsBean.getList();
            for (int i1 = 0; i1 < tagsList.size(); i1++) {
                PushTag.TagsBean.ListBean tagsListBean = tagsList.get(i1);
                String tag = tagsListBean.getTag();
                // Only an isOpen of "0" means off; "1", any other value or null stores true. For
                // example, a sound tag with isOpen "0" stores false under its tag name.
                boolean isOff = "0".equals(tagsListBean.getIsOpen());
                if (Constant.SOUND.equals(tag) || Constant.VIBRATION.equals(tag)) {
                    CacheTool.setBoolean(mActivity, tag, !isOff);
                }
            }
        }
        // Runs even when no sound or vibration tag was present, and then reuses the values stored
        // earlier.
        BaseApplication.getInstance().setPushNotificationBuilder(mActivity);
    }

    private void push() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Only a launch intent that carries extras is passed on to the application.
            BaseApplication.getInstance().push(mActivity, extras);
        }
    }

    /**
     * Asks the server whether news has arrived since a stored time and shows or hides the badge.
     * The listener may be null and is called only for a non-empty response.
     */
    public void getInformationPrompt(final HasNewsMsgPromptListener msgPromptListener) {
        // Cancels all of this activity's tagged requests, including an earlier badge check still
        // in flight, so only the latest answer updates the badge.
        OkHttpUtils.getInstance().cancelTag(this);
        String timeJson = CanClearCacheTool.getString(mActivity, Constant.InformationPrompt_TimeJson);

        // On first use, the time is set to now and kept, e.g. {"system_time":"<now in ms>"}, so
        // later checks ask about news since that moment.
        if (TextUtils.isEmpty(timeJson)) {
            HashMap<String, String> timeMap = new HashMap<>();
            timeMap.put("system_time", System.currentTimeMillis() + "");
            timeJson = new Gson().toJson(timeMap);
            CanClearCacheTool.setString(mActivity, Constant.InformationPrompt_TimeJson, timeJson);
        }
        String access_token = ACache.get(mActivity).getAsString("access_token_New");
        Api.get("/msgpush/hasnews.html")
                .addParams("time", timeJson)
                .tag(this);
        if (!TextUtils.isEmpty(access_token)) {
            // Added to the request prepared above, before execute sends it; anonymous users query
            // without a token.
            Api.addGetParams("access_token", access_token);
        }
        Api.getInstance().execute(new JsonCallBack<String>(true) {

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    boolean has = false;
                    try {
                        JSONObject obj = new JSONObject(response);
                        // Only a hasNews of "1" counts as news; a missing field or bad JSON hides
                        // the badge and reports false.
                        has = "1".equals(obj.getString("hasNews"));
                        tvInformationPrompt.setVisibility(has ? View.VISIBLE : View.GONE);
                    } catch (Exception e) {
                        tvInformationPrompt.setVisibility(View.GONE);
                    }
                    if (msgPromptListener != null) {
                        msgPromptListener.isHasNews(has);
                    }
                }
            }

        });
    }

    private void getInformationPrompt() {
        getInformationPrompt(null);
    }

    public interface HasNewsMsgPromptListener {
        void isHasNews(boolean has);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attentionStatusEvent(AttentionStatusEvent event) {
        if (Constant.Calendar.DEL.equals(event.getFollow_type())) {
            deleteEvent(event.getMeetListBean());
        } else if (Constant.Calendar.ADD.equals(event.getFollow_type())) {
            addEvent(event.getMeetListBean());
        }
    }


    /**
     * Side effect: when access is missing, this starts the calendar request and returns false, and
     * the add or delete that asked is not retried after a grant.
     */
    public boolean hasCalendarPermission() {
        boolean hasPermission = true;
        if (!AndPermission.hasPermission(mActivity, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
            checkCalendarPermission();
            hasPermission = false;
        }
        return hasPermission;
    }

    /**
     * 手动对权限进行请求
     */
    public void checkCalendarPermission() {
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_CALENDAR)
                .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                //监听在Activity中进行
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // 显示权限说明对话框
                        AndPermission.rationaleDialog(mActivity, rationale).show();
                    }
                })
                .send();
    }


    private void addEvent(MeetingBean.ListBean listBean) {
        if (hasCalendarPermission()) {
            if (listBean != null) {
                // The title becomes "type-abbr", for example "Meeting-ABC". deleteEvent builds the
                // same string to find the entry, so both formats must stay identical.
                String title = String.format("%s%s%s",
                        listBean.getActivity_type_desc(),
                        "-",
                        listBean.getSecuAbbr());
                String placeString = listBean.getActivity_place();
                String dateString = listBean.getCreate_time_desc();
                String description = MessageFormat.format("地点：{0}\n时间：{1}", placeString, dateString);
                // The begin and end times go to CalendarEventUtil as they are stored on the bean.
                long beginTime = listBean.getActivity_begin_time();
                long endTime = listBean.getActivity_end_time();

                CalendarEventUtil.addCalendarEvent(mActivity, title, description, beginTime, endTime);
            }

        }
    }

    /**
     * Removes the calendar entry by its title, so it finds only entries created by addEvent with
     * the same type and abbreviation.
     */
    private void deleteEvent(MeetingBean.ListBean listBean) {
        if (hasCalendarPermission()) {
            if (listBean != null) {
                String title = String.format("%s%s%s",
                        listBean.getActivity_type_desc(),
                        "-",
                        listBean.getSecuAbbr());
                CalendarEventUtil.deleteCalendarEvent(mActivity, title);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PermissionSuccess(CalendarPermission event) {
        Log.e(TAG, "权限获取成功");
    }


    /**
     * Event without fields that myStarDownLoadTask posts to signal that calendar access is held.
     */
    public static class CalendarPermission {
    }
}
