/*
 * Runs the settings screen: it restores and saves the WiFi, font and quotation-colour toggles,
 * clears caches, opens feedback and web pages, shares a recommendation link, logs out and checks
 * for app updates. Saved choices go through CacheTool and are announced to the rest of the app as
 * EventBus events. Updates follow a chain of calls: update() stores the update info and manager, a
 * storage permission request through AndPermission reports back to onSucceed or onFailed, and a
 * grant or a return from the settings screen reaches myStarDownLoadTask, which downloads only once
 * that info is stored. Network calls are set up through Api and run through Api.getInstance().
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.elritia.updateapp.UpdateAppBean;
import com.elritia.updateapp.UpdateAppManager;
import com.elritia.updateapp.service.DownloadService;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.BrowsingHistory;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.event.ColorChangeEvent;
import com.dalterel.ztc.event.InformationOptionEventLogout;
import com.dalterel.ztc.event.LogoutEvent;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.gen.CommonUtils;
import com.dalterel.ztc.update.http.MyUpdateManager;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ACacheStock;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.DefaultDialog;
import com.dalterel.ztc.util.FontManager;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.permission.AndPermission;
import com.dalterel.ztc.util.permission.PermissionListener;
import com.dalterel.ztc.util.permission.Rationale;
import com.dalterel.ztc.util.permission.RationaleListener;
import com.dalterel.ztc.widget.ToggleButton;
import com.dalterel.ztc.widget.UpdateDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends MenuStatusActivity implements PermissionListener {
    public static final String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Request code for the storage permission request; onSucceed and onFailed act only on this
     * code.
     */
    private static final int REQUEST_CODE_PERMISSION_SD = 100;
    /**
     * Request code for the system settings screen opened after a permanent denial;
     * onActivityResult retries the download when this code comes back, whatever the result code.
     */
    private static final int REQUEST_CODE_SETTING = 300;

    @Bind(R.id.wifi)
    ToggleButton mWiFiToggle;
    @Bind(R.id.tb_changFont)
    ToggleButton mFontToggle;
    @Bind(R.id.tv_font)
    TextView mFontText;
    @Bind(R.id.tv_versionCode)
    TextView tvVersionCode;
    @Bind(R.id.quotationColor)
    ToggleButton mQuotationColor;
    @Bind(R.id.tv_quotationColor)
    TextView mQuotationColorText;

    @Bind(R.id.tv_removeAccount)
    TextView tvRemoveAccount;
    @Bind(R.id.tv_versionUpdatePrompt)
    TextView tvVersionUpdatePrompt;
    @Bind(R.id.login_out)
    View mLoginOut;

    /**
     * Confirmation dialog for clearing the cache, built on first use and reused afterwards.
     */
    private DefaultDialog dialog;
    /**
     * Set by the update listener in update(); download does nothing while it is null.
     */
    private UpdateAppManager mUpdateManager;
    private MyUpdateManager myUpdateManager;
    /**
     * Progress dialog for a download, created lazily and set back to null after a finished
     * download so the next one gets a new dialog.
     */
    private UpdateDialog updateDialog;
    /**
     * Update info stored by update(); myStarDownLoadTask starts a download only when it is set.
     */
    private UpdateAppBean mAppBean;
    private ShareController controller;
    /**
     * Share text and link filled by getRecommend; they stay null if that request fails or returns
     * nothing, and shareAPK then does nothing.
     */
    private String title, digest, url;


    @Override
    protected int setLayout() {
        return R.layout.activity_set;
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.set);
    }

    @Override
    protected void initData() {
        // Each toggle method shows the saved state first and only then registers its change
        // listener, so applying the saved state does not run that listener.
        WiFIToggleChange();
        FontToggleChange();
        quotationColorChange();
        APPUtil.setVersionName(this, tvVersionCode);
        init();
        isHasUpdate();
    }

    /**
     * Checks for a newer version only to show or hide the prompt next to the version row;
     * automatic prompting is turned off, and nothing is downloaded from here.
     */
    private void isHasUpdate() {
        myUpdateManager = new MyUpdateManager();
        myUpdateManager.setActivity(this)
                .setAutoPromptUpdate(false)
                .register(new MyUpdateManager.UpdateManagerListener() {
                    @Override
                    public void onUpdateAvailable(UpdateAppBean info, UpdateAppManager manager) {
                        // Compares the server's version code with the installed one: 12 against 11
                        // shows the prompt, while 11 against 11 or 12 hides it; INVISIBLE keeps
                        // the prompt's space in the layout.
                        boolean isHasUpdate = (info.getVersionCode() > APPUtil.getVersionCode(mActivity)) ? true : false;
                        tvVersionUpdatePrompt.setVisibility(isHasUpdate ? View.VISIBLE : View.INVISIBLE);
                    }

                    @Override
                    public void noPermission() {
                        // Missing storage permission starts the request whose result arrives in
                        // onSucceed or onFailed.
                        checkPermission();
                    }

                }, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after the base onCreate, and the recommendation request starts on
        // each creation.
        ButterKnife.bind(this);
        getRecommend();
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged with this activity, such as the logout post, so they stop once
        // the screen is gone.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void getRecommend() {
        // Api.get sets up the request that the following execute call sends, so the two calls must
        // stay in this order.
        Api.get("/systemconfig/referrals.html");

        Api.getInstance().execute(new JsonCallBack<Recommend>(true) {
            @Override
            public void onError(final String msg) {

            }

            @Override
            public void onResponse(final Recommend response) {
                // A null response leaves the previous values in place.
                if (response != null) {
                    title = response.getTitle();
                    digest = response.getDigest();
                    url = response.getUrl();
                }
            }
        });
    }

    @OnClick({R.id.recommend_friend, R.id.feedback, R.id.statement_term, R.id.contact_us, R.id.clearCache, R.id.login_out, R.id.versionCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recommend_friend:
                shareAPK();
                break;
            case R.id.clearCache:
                clearCache();
                break;
            case R.id.feedback:
                Intent intent = new Intent(this, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.statement_term:
                // usWeb passes this string as the id extra to UsWebActivity: "term" here and
                // "contactUs" for the contact row.
                usWeb("term");
                break;
            case R.id.contact_us:
                usWeb("contactUs");
                break;
            case R.id.versionCode:
                update();
                break;
            case R.id.login_out://退出登陆
                loginOut();
                break;
        }
    }

    public void shareAPK() {
        // Without a link from getRecommend a tap does nothing; an empty string counts the same as
        // null.
        if (TextUtils.isEmpty(url))
            return;
        // The share controller is created once and reused for later taps.
        if (controller == null)
            controller = new ShareController(this);
        controller.initData(title, digest, url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings screen triggers a download retry; every result is also
        // passed to UMShareAPI so share flows started here receive their outcome.
        switch (requestCode) {
            case REQUEST_CODE_SETTING:
                myStarDownLoadTask();
                break;
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        // The dialog and its listeners are built once; later calls only show it again.
        if (dialog == null) {
            //选择框
            dialog = new DefaultDialog(this);
            //把内容设置进去
            dialog.setText(getString(R.string.is_clear_cache));
            //按钮的点击事件，有参数，方便使用
            //左边
            dialog.setLeftClickListener(getString(R.string.cancel), new DefaultDialog.LeftClickListener() {
                @Override
                public void left() {

                }
            });
            dialog.setLeftBtnBackground(R.drawable.dialog_btn_corners_gray_box);
            dialog.setLeftBtnTextColor(ContextCompat.getColor(this, R.color.colorGray));
            //右边
            dialog.setRightClickListener(getString(R.string.certain), new DefaultDialog.RightClickListener() {
                        @Override
                        public void right() {
                            //清空缓存
                            CommonUtils.delAll();
                            //清除足迹
                            //缓存路径中所有数据缓存
                            EventBus.getDefault().post(new BrowsingHistory());
                            ACache.get(mActivity).remove("feedBackCache");
                            ACacheStock.get(mActivity).remove("StockSearchBean1");
                            APPUtil.deleteDir(APPUtil.getPostPath());
                            CanClearCacheTool.clearCache(mActivity);
                            ToastUtils.showToast(mActivity, getString(R.string.clear_success));
                        }
                    }
            );
            dialog.setRightBtnBackground(R.drawable.dialog_btn_corners_red_bg);
            dialog.setRightBtnTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }
        dialog.show();
    }

    /**
     * 行情颜色变换
     */
    private void quotationColorChange() {
        // A saved true means the green-rise scheme and switches the toggle on; the default false
        // gives the red-rise label with the toggle off.
        if (CacheTool.getBoolean(this, Constant.QuotationColor, false)) {
            mQuotationColorText.setText(getString(R.string.quotation_GreenRise));
            mQuotationColor.setToggleOn();
        } else {
            mQuotationColorText.setText(getString(R.string.quotation_RedRise));
            mQuotationColor.setToggleOff();
        }
        mQuotationColor.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    mQuotationColorText.setText(getString(R.string.quotation_GreenRise));
                } else {
                    mQuotationColorText.setText(getString(R.string.quotation_RedRise));
                }
                // Saves the new value and posts ColorChangeEvent so subscribed screens can redraw
                // quotes in the new colours.
                CacheTool.setBoolean(mActivity, Constant.QuotationColor, on);
                EventBus.getDefault().post(new ColorChangeEvent());
            }
        });
    }


    private void FontToggleChange() {
        // The label shows the other script's string: when the app is traditional, the toggle is on
        // and the label is set to SimplifiedChinese, otherwise to TraditionalChinese.
        boolean isTraditional = BaseApplication.getInstance().isTraditional();
        if (isTraditional) {
            mFontText.setText(getString(R.string.SimplifiedChinese));
            mFontToggle.setToggleOn();
        } else {
            mFontText.setText(getString(R.string.TraditionalChinese));
            mFontToggle.setToggleOff();
        }
        mFontToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // The on argument is not read; the stored isTraditional_ flag is read and flipped,
                // e.g. false becomes true, and written before BaseApplication.reboot is called.
                FontManager.changFont();
                if (CacheTool.getBoolean(mActivity, "isTraditional_", false)) {
                    CacheTool.setBoolean(mActivity, "isTraditional_", false);
                } else {
                    CacheTool.setBoolean(mActivity, "isTraditional_", true);
                }
                BaseApplication.getInstance().reboot(mActivity);
            }
        });
    }


    private void WiFIToggleChange() {
        // Only a saved true switches the toggle on; otherwise it keeps whatever state the widget
        // starts with.
        if (CacheTool.getBoolean(this, "isWifiEnable", false))
            mWiFiToggle.setToggleOn();
        mWiFiToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                ((BaseApplication) getApplication()).setWifiEnable(on);
                // Each change updates both the application object and the stored isWifiEnable flag
                // that this method reads on the next visit.
                CacheTool.setBoolean(mActivity, "isWifiEnable", on);
            }
        });
    }


    /**
     * 网页
     *
     * @param interfaceId 接口id
     */
    private void usWeb(String interfaceId) {
        startActivity(new Intent(mActivity, UsWebActivity.class).putExtra("id", interfaceId));
    }

    /**
     * 退出登陆
     */
    private void loginOut() {
        //如果是游客身份登陆，那么退出登陆直接关闭界面
        if (!((BaseApplication) getApplication()).isLogin()) {
            finish();
            return;
        }

        //取推送的registrationId
        String registrationId = JPushInterface.getRegistrationID(mActivity);
        // Tagged with this activity so onDestroy can cancel it; the push registration id and the
        // access token stored in ACache are sent along.
        Api.post("/user/logout.html").tag(this)
                .addParams("source", "Android")
                .addParams("registrationId", registrationId)
                .addParams("access_token", ACache.get(this).getAsString("access_token_New"));

        Api.getInstance().executePost(new NoResultCallBack() {
            @Override
            public void onError(final String msg) {
                // A failed request still logs out locally: the same three events are posted and
                // the screen closes, then the error message is shown.
                EventBus.getDefault().post(new LogoutEvent());
                EventBus.getDefault().post(new InformationOptionEventLogout());
                EventBus.getDefault().post(new MineFragment.LogoutEvent());
                finish();
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onResponse(final Boolean response) {
                // A false response leaves the user logged in and the screen open; only true posts
                // the logout events.
                if (response) {
                    EventBus.getDefault().post(new LogoutEvent());
                    EventBus.getDefault().post(new InformationOptionEventLogout());
                    EventBus.getDefault().post(new MineFragment.LogoutEvent());
                    finish();
                }
            }
        });
    }

    /**
     * 检测更新
     */
    public void update() {
        // Reuses the manager made by isHasUpdate when there is one; unlike that call, register is
        // used here without the extra true argument.
        if (myUpdateManager == null)
            myUpdateManager = new MyUpdateManager();
        myUpdateManager.setActivity(this)
                .setAutoPromptUpdate(false)
                .register(new MyUpdateManager.UpdateManagerListener() {
                    @Override
                    public void onUpdateAvailable(UpdateAppBean info, UpdateAppManager manager) {
                        // Kept for myStarDownLoadTask and download, which run only after a
                        // permission result or the return from settings.
                        mAppBean = info;
                        mUpdateManager = manager;
                    }

                    @Override
                    public void noPermission() {
                        checkPermission();
                    }

                });
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // Asks for both storage permissions under REQUEST_CODE_PERMISSION_SD; the outcome comes
        // back through onRequestPermissionsResult, which hands it to AndPermission and on to
        // onSucceed or onFailed.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_SD)
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // Shows AndPermission's rationale dialog for this request when the system
                        // reports that a rationale is due.
                        AndPermission.rationaleDialog(mActivity, rationale).show();
                    }
                })
                .send();
    }

    /**
     * 开始下载
     */
    private void myStarDownLoadTask() {
        // Without update info from update(), a permission grant or a settings return starts
        // nothing.
        if (mAppBean != null)
            download();
    }

    /**
     * 下载
     */
    private void download() {
        // The dialog survives failed downloads and is recreated only after onFinish cleared it.
        if (updateDialog == null)
            updateDialog = new UpdateDialog(this);
        // A missing manager means no update was reported, so no download starts and no dialog is
        // shown.
        if (mUpdateManager != null)
            mUpdateManager.download(new DownloadService.DownloadCallback() {
                @Override
                public void onStart() {
                    Logger.t(TAG).e("onStart");
                    // Progress starts at 0, and the dialog is shown only if it is not visible yet,
                    // e.g. when an earlier failed attempt left it created but dismissed.
                    updateDialog.onDownLoad(Math.round(0.0f));
                    if (!updateDialog.isShowing())
                        updateDialog.show();
                }

                @Override
                public void onProgress(float progress, long totalSize) {
                    Logger.t(TAG).e("onProgress" + Math.round(progress * 100));
                    // progress is a fraction scaled to a whole percent: 0.456 becomes 45.6 and
                    // rounds to 46.
                    updateDialog.onDownLoad(Math.round(progress * 100));
                }

                @Override
                public void setMax(long totalSize) {

                }

                @Override
                public boolean onFinish(File file) {
                    Logger.t(TAG).e("onFinish" + file.getPath());
                    updateDialog.dismiss();
                    // Clearing the field lets the next download build a fresh dialog.
                    updateDialog = null;
                    return true;
                }

                @Override
                public void onError(String msg) {
                    Logger.t(TAG).e("onError" + msg);
                    // The dialog is dismissed but kept, so a retry reuses it.
                    updateDialog.dismiss();
                    ToastUtils.showToast(mActivity, msg);
                }
            });
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        // Only the storage request leads to a download attempt; other codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_SD:
                myStarDownLoadTask();
                break;
        }
    }


    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_SD:
                // A denial of the storage request shows a short toast.
                Toast.makeText(this, "获取失败", Toast.LENGTH_SHORT).show();
                break;
        }
        // When any denied permission can no longer be requested, the settings dialog opens with
        // REQUEST_CODE_SETTING, and its return reaches onActivityResult, which retries the
        // download.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to AndPermission with this activity as listener, which then calls
        // onSucceed or onFailed.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void init() {
        // The title becomes a tap counter: on the third tap it is made unclickable and
        // initRemoveAccount is called.
        mTitleName.setClickable(true);
        mTitleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickNumber++;
                if (clickNumber >= 3) {
                    mTitleName.setClickable(false);
                    initRemoveAccount();
                }
            }
        });
        // The logout row is shown only for a logged-in user; GONE also removes its space from the
        // layout.
        mLoginOut.setVisibility(BaseApplication.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    /**
     * 删除用户
     */
    private void initRemoveAccount() {
    }

    private void removeAccount() {
        // Asks the server to delete the user with the stored access token; as in getRecommend,
        // Api.get sets up the request that execute then sends.
        Api.get("/user/deleteuser.html").addParams("access_token", ACache.get(this).getAsString("access_token_New"));

        Api.getInstance().execute(new NoResultCallBack() {
            @Override
            public void onError(final String msg) {
                // On error the user stays logged in and only the message is shown.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onResponse(final Boolean response) {
                // Success posts the same three logout events as loginOut and closes the screen.
                if (response) {
                    EventBus.getDefault().post(new LogoutEvent());
                    EventBus.getDefault().post(new InformationOptionEventLogout());
                    EventBus.getDefault().post(new MineFragment.LogoutEvent());
                    finish();
                }
            }
        });
    }

    /**
     * Counts taps on the title in init; it starts at 0 and is not reset anywhere in this class.
     */
    private int clickNumber = 0;

    /**
     * Holds the title, digest and url that getRecommend copies into the activity's fields for
     * sharing.
     */
    private class Recommend {
        private String title,//标题
                digest,//摘要
                url; //url

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
