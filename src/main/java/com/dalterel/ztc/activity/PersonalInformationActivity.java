/*
 * Shows and edits the signed-in user's profile. It fetches the profile with the cached access
 * token and fills the avatar, names, phone and three third-party binding toggles. Row clicks lead
 * to edit screens, avatar upload or logout. Each toggle stores its platform in the shared type
 * field before starting a Umeng authorize or de-authorize call. The auth callbacks, the bind and
 * unbind requests and isOpen/isClose then read type to pick the platform's id field, endpoint and
 * toggle. Requests are tagged with the activity, so dismissing the loading dialog or destroying
 * the activity cancels them. Profile changes made on other screens arrive through EventBus in
 * onUserEvent.
 */
package com.dalterel.ztc.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.AvatarBean;
import com.dalterel.ztc.bean.UserBean;
import com.dalterel.ztc.event.InfoChangeEvent;
import com.dalterel.ztc.event.InformationOptionEventLogout;
import com.dalterel.ztc.event.LogoutEvent;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.CameraDialogDialog;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.permission.AndPermission;
import com.dalterel.ztc.util.permission.PermissionListener;
import com.dalterel.ztc.util.permission.Rationale;
import com.dalterel.ztc.util.permission.RationaleListener;
import com.dalterel.ztc.widget.CircleImageView;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.ToggleButton;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.FileInputStream;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PermissionListener so that AndPermission can report the camera request's outcome
 * through onSucceed and onFailed.
 */
public class PersonalInformationActivity extends MenuStatusActivity implements
        PermissionListener {

    @Bind(R.id.avatar_civ)
    CircleImageView avatarCiv;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.wx_tb)
    ToggleButton wxTb;
    @Bind(R.id.qq_tb)
    ToggleButton qqTb;
    @Bind(R.id.sina_tb)
    ToggleButton sinaTb;
    @Bind(R.id.rl_wx)
    RelativeLayout rlWx;
    @Bind(R.id.rl_qq)
    RelativeLayout rlQQ;
    @Bind(R.id.rl_sina)
    RelativeLayout rlSina;
    /**
     * This row is made unclickable once a phone number is known, which keeps the binding flow in
     * boundTel from starting again.
     */
    @Bind(R.id.bound_phone_remove_rl)
    RelativeLayout mRlBoundPhone;

    /**
     * Codes written to type; they are only compared with each other, so their values carry no
     * meaning beyond telling the three platforms apart.
     */
    public final static int QQ = 1;
    public final static int WX = 2;
    public final static int SINA = 3;
    /**
     * Profile image URL from the latest successful platform authorization, handed to
     * BindContinueActivity when the account already exists.
     */
    private String avatarImgUrl;
    /**
     * Bound platform ids: set from the profile or from authorization, cleared to "" by isClose;
     * remove() sends no unbind while the id is empty or null.
     */
    private String qqId;
    private String weixinId;
    private String weiboId;
    /**
     * Holds this activity so the anonymous listeners can pass it to Umeng, Glide and toasts
     * without qualifying this.
     */
    private PersonalInformationActivity mActivity;
    /**
     * Platform of the toggle touched last. Every auth, bind and unbind callback reads it when it
     * runs, not when its request began, so it acts on the most recently toggled platform.
     */
    private int type;
    private Intent intent;
    private CameraDialogDialog dialog;
    /**
     * Assigned in initConfig; openCamera builds from it, so initConfig has to run before any
     * camera request or the build call hits null.
     */
    private FunctionConfig.Builder functionConfig;
    private LoadingDialog loadingDialog;
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 100;
    /**
     * Request code given to the settings dialog shown after a permanent camera denial.
     */
    private static final int REQUEST_CODE_SETTING = 300;

    @Override
    protected int setLayout() {
        return R.layout.activity_personalinformation;
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.personal_information);
    }

    @Override
    protected void initData() {
        // The toggle listeners below are set here, once per initData call, after the profile
        // request has been started.
        getInfo();
        wxAction();
        qqAction();
        sinaAction();
        // Created once. Its dismiss listener cancels every request still tagged with this
        // activity, so any dismissal does this, including the dismissals inside success callbacks.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //如果dialog正在请求，dismiss则取消请求，请求回调不再执行
                    OkHttpUtils.getInstance().cancelTag(PersonalInformationActivity.this);
                }
            });
        }
        // Shown only when a token exists, matching getInfo, which sends no request without one and
        // so would never dismiss it.
        if (!TextUtils.isEmpty(ACache.get(this).getAsString("access_token_New"))) {
            loadingDialog.show();
        }


    }

    private void getInfo() {
        // Without a cached token nothing is sent and every view keeps its layout default.
        String aCache = ACache.get(this).getAsString("access_token_New");
        if (!TextUtils.isEmpty(aCache)) {
            // The request is built here and sent by the executePost call below; tag(this) is what
            // lets cancelTag find it.
            Api.post("/user/getuserinfo.html")
                    .addParams("access_token", aCache)
                    .tag(this);
            // Either outcome dismisses the loading dialog; a null body leaves the views unchanged.
            Api.getInstance().executePost(new JsonCallBack<UserBean>(true) {
                @Override
                public void onError(String msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(PersonalInformationActivity.this, msg);
                }

                @Override
                public void onResponse(UserBean response) {
                    loadingDialog.dismiss();
                    if (response != null) {
                        initLayoutData(response);
                    }
                }
            });
        }
    }

    private void initLayoutData(UserBean dataBean) {
        // The default avatar covers both the load in progress and a failed or missing URL.
        Glide.with(this)
                .load(dataBean.getAvatar())
                .dontAnimate()
                .placeholder(R.mipmap.ic_mine_avatar_default)
                .error(R.mipmap.ic_mine_avatar_default)
                .into(avatarCiv);
        tvUsername.setText(dataBean.getUser_name());
        tvNickname.setText(dataBean.getNickname());
        tvMobile.setText(dataBean.getMobile());
        // A non-empty mobile locks the phone row. It clears the compound drawables, turns clicks
        // off and grays the text, so boundTel cannot be reached for an account that already has a
        // number.
        if (!TextUtils.isEmpty(dataBean.getMobile())) {
            tvMobile.setCompoundDrawables(null, null, null, null);
            mRlBoundPhone.setClickable(false);
            tvMobile.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
        }
        // An empty id only switches the toggle off and keeps any id stored from an earlier fetch;
        // only isClose clears it.
        if (TextUtils.isEmpty(dataBean.getWeixin_id())) {
            wxTb.setToggleOff(false);
        } else {
            weixinId = dataBean.getWeixin_id();
            wxTb.setToggleOn(false);
        }
        if (TextUtils.isEmpty(dataBean.getQq_id())) {
            qqTb.setToggleOff(false);
        } else {
            qqId = dataBean.getQq_id();
            qqTb.setToggleOn(false);
        }
        if (TextUtils.isEmpty(dataBean.getWeibo_id())) {
            sinaTb.setToggleOff(false);
        } else {
            weiboId = dataBean.getWeibo_id();
            sinaTb.setToggleOn(false);
        }
        //如果使用该第三方登录,则不展示绑定
        if ("weixin".equals(dataBean.getLogin_type())) {
            rlWx.setVisibility(View.GONE);
        } else if ("qq".equals(dataBean.getLogin_type())) {
            rlQQ.setVisibility(View.GONE);
        } else if ("weibo".equals(dataBean.getLogin_type())) {
            rlSina.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires onClick through
        // PersonalInformationActivity$$ViewBinder; the views must exist in the layout by this
        // point.
        ButterKnife.bind(this);
        mActivity = this;
        // Toolbar navigation sets RESULT_OK with an empty intent before finishing, the same result
        // onKeyDown sets.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击toolbar处理callback
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops tagged requests that are still pending, so their callbacks do not reach views or
        // dialogs of a finished screen.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(InfoChangeEvent event) {
        switch (event.getViewId()) {
            case InfoChangeEvent.NICKNAME:
                // The shown text is always replaced, but only a non-empty nickname is written to
                // the cache.
                tvNickname.setText(event.getChangeString());
                if (!TextUtils.isEmpty(event.getChangeString())) {
                    CacheTool.setString(this, "nickname", event.getChangeString());
                }
                break;
            case InfoChangeEvent.PHONE:
                // Locks the phone row as initLayoutData does, but keeps the current text color.
                tvMobile.setText(event.getChangeString());
                if (!TextUtils.isEmpty(event.getChangeString())) {
                    tvMobile.setCompoundDrawables(null, null, null, null);
                    mRlBoundPhone.setClickable(false);
                }
                break;
            case InfoChangeEvent.OTHER:
                // Refetches the whole profile without showing the loading dialog; getInfo's
                // callbacks still dismiss it.
                getInfo();
                break;
        }
    }

    @OnClick({R.id.avatar_rl, R.id.nickname_rl, R.id.bound_phone_remove_rl,
            R.id.bound_email_rl, R.id.update_pwd_rl, R.id.more_msg_rl, R.id.login_out_rl})
    public void onClick(View view) {
        // Handles the seven rows wired in the view binder; any other id falls through the switch
        // untouched.
        switch (view.getId()) {
            //点击昵称
            case R.id.nickname_rl:
                updateNickName();
                break;
            //点击绑定手机
            case R.id.bound_phone_remove_rl:
                boundTel();
                break;
            //点击绑定邮箱,暂时不做
            case R.id.bound_email_rl:
                boundMail();
                break;
            //点击修改密码
            case R.id.update_pwd_rl:
                updatePwd();
                break;
            //点击修改个人资料
            case R.id.more_msg_rl:
                morePersonalInformation();
                break;
            //点击登出
            case R.id.login_out_rl:
                loginOut();
                break;
            //点击更新头像
            case R.id.avatar_rl:
                // With camera permission the chooser opens at once. Otherwise AndPermission asks
                // for it and onSucceed opens the chooser.
                if (AndPermission.hasPermission(mActivity, Manifest.permission.CAMERA)) {
                    showAvatar();
                } else {
                    checkPermission();
                }
                break;
        }
    }

    private void morePersonalInformation() {
        intent = new Intent(this, MorePersonalInformationActivity.class);
        startActivity(intent);
    }

    private void checkPermission() {
        // The outcome returns through onRequestPermissionsResult, which hands it to AndPermission;
        // AndPermission then calls onSucceed or onFailed with REQUEST_CODE_PERMISSION_CAMERA.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_CAMERA)
                .permission(Manifest.permission.CAMERA)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(mActivity, rationale).show();
                    }
                })
                .send();
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
        // Only the camera request code opens the chooser; other codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_CAMERA: {
                showAvatar();
                break;
            }
        }
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        // Every camera denial shows a toast. When AndPermission reports a permanent denial, the
        // settings dialog is shown as well, tagged with REQUEST_CODE_SETTING.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_CAMERA: {
                ToastUtils.showToast(this, "获取失败");
                break;
            }
        }
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING)
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result on to AndPermission, with this activity as the listener it
        // reports to.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void showAvatar() {
        // The chooser dialog is built once and reused on later taps. Both choices call initConfig
        // before opening, because openCamera reads functionConfig, which is null until initConfig
        // has run.
        if (dialog == null) {
            dialog = new CameraDialogDialog(this);
            dialog.setCallBack(new CameraDialogDialog.DialogCallBack() {
                @Override
                public void gallery(int requestCode) {
                    PersonalInformationActivity.this.initConfig(true);
                    openGallery();
                }

                @Override
                public void camera(int requestCode) {
                    PersonalInformationActivity.this.initConfig(true);
                    openCamera();
                }
            });
        }
        dialog.show();
    }

    /**
     * 初始化裁剪配置
     */
    public void initConfig(boolean isCut) {

        // A fresh builder on each call. Edit, crop and force-crop follow isCut; the in-gallery
        // camera and the preview are off.
        functionConfig = new FunctionConfig.Builder();
        functionConfig.setEnableEdit(isCut)
                .setEnableCamera(false)
                .setCropWidth(480)
                .setCropHeight(800)
                .setEnableCrop(isCut)
                .setCropSquare(true)
                .setForceCrop(isCut)
                .setEnablePreview(false);

        CoreConfig coreConfig = new CoreConfig.Builder(this, null)
                .setFunctionConfig(functionConfig.build())
                .build();
        // Installs the config globally; openGallery passes no config of its own and so depends on
        // this call.
        GalleryFinal.init(coreConfig);
    }

    /**
     * 打开图库
     */
    private void openGallery() {
        int REQUEST_CODE_GALLERY = 1001;
        // Gallery and camera use codes 1001 and 1000, but the shared result callback does not
        // check which code it receives.
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, mOnHanlderResultCallback);

    }

    /**
     * 打开相机
     */
    private void openCamera() {
        int REQUEST_CODE_CAMERA = 1000;
        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig.build(), mOnHanlderResultCallback);
    }

    /**
     * Shared by the gallery and the camera. Only the first photo's path is uploaded, and a null or
     * empty list does nothing.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null && !resultList.isEmpty()) {
                String path = resultList.get(0).getPhotoPath();
                sendImg(path);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtils.showToast(mActivity, errorMsg);
        }
    };


    /**
     * Reads the whole file into memory and sends it as a data URI. Base64 grows the size by 4/3,
     * so a 300 000 byte photo becomes 400 000 characters plus the line breaks Base64.DEFAULT adds
     * every 76 characters. Any exception is logged and the user is shown a short toast.
     */
    public void sendImg(String path) {
        try {
            FileInputStream in = new FileInputStream(path);
            byte[] data = new byte[in.available()];
            int length = in.read(data);
            Log.d("Tang", "length:" + length);
            in.close();

            String base64Data = Base64.encodeToString(data, Base64.DEFAULT);
            // The prefix always declares PNG, whatever the file's real format.
            String imageData = MessageFormat.format("{0}{1}", "data:image/png;base64,", base64Data);
            // Built here and sent by the following executePost; tag(this) makes it cancellable
            // like the other requests.
            Api.post("/user/uploadavatar.html")
                    .addParams("imagedata", imageData)
                    .tag(this)
                    .addParams("access_token",
                            ACache.get(this).getAsString("access_token_New"));

            Api.getInstance().executePost(new JsonCallBack<AvatarBean>() {
                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(mActivity, msg);
                }

                @Override
                public void onResponse(AvatarBean response) {
                    // The avatar view changes only for a response that carries data. Glide is
                    // skipped for a destroyed activity, since loading into one throws.
                    // MineFragment.DataChange is still posted so the profile page refreshes.
                    if (response != null) {
                        if (response.getData() != null) {
                            if (!mActivity.isDestroyed()) {
                                Glide.with(mActivity)
                                        .load(response.getData().getAvatar())
                                        .into(avatarCiv);
                            }
                            //通知个人主页更新
                            EventBus.getDefault().post(new MineFragment.DataChange());
                        }

                    }
                }
            });
        } catch (Exception e) {
            Logger.d("happen error");
            ToastUtils.showToast(mActivity, "上传失败");
        }
    }

    private void updateNickName() {
        intent = new Intent(this, UpdateNickNameActivity.class);
        // Passes the nickname currently shown, trimmed, so the editor starts from it.
        intent.putExtra("NICKNAME", tvNickname.getText().toString().trim());
        startActivity(intent);
    }

    private void boundTel() {
        // Acts only while no number is shown, a second guard behind the row being made unclickable
        // once a number exists.
        if (TextUtils.isEmpty(tvMobile.getText().toString().trim())) {
            intent = new Intent(this, VerificationMobileActivity.class);
            intent.putExtra("VERIFYTYPE", "bind");
            //第三方绑定手机标志
            intent.putExtra("isThirdBindMobile", true);
            startActivity(intent);
        }
    }

    private void boundMail() {

    }

    private void wxAction() {
        // Turning the toggle on switches it straight back off and asks Umeng for WeChat info; it
        // turns on only when bindResult sees bindnew_success. Turning it off first de-authorizes
        // with Umeng if an authorization exists, and the server unbind then follows in
        // delAuthListener. Without an authorization, remove() unbinds at once.
        wxTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                type = WX;
                if (on) {
                    wxTb.setToggleOff();
                    loadingDialog.show();
                    UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    if (UMShareAPI.get(mActivity).isAuthorize(mActivity, SHARE_MEDIA.WEIXIN)) {
                        UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, delAuthListener);
                    } else {
                        remove();
                    }
                }
            }
        });
    }

    private void qqAction() {
        qqTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Same flow as wxAction, for QQ; type is set first because every later callback
                // reads it.
                type = QQ;
                if (on) {
                    qqTb.setToggleOff();
                    loadingDialog.show();
                    UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.QQ, authListener);
                } else {
                    if (UMShareAPI.get(mActivity).isAuthorize(mActivity, SHARE_MEDIA.QQ)) {
                        UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.QQ, delAuthListener);
                    } else {
                        remove();
                    }
                }
            }
        });
    }

    private void sinaAction() {
        sinaTb.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Same flow again, for Sina Weibo, recorded as SINA.
                type = SINA;
                if (on) {
                    sinaTb.setToggleOff();
                    loadingDialog.show();
                    UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.SINA, authListener);
                } else {
                    if (UMShareAPI.get(mActivity).isAuthorize(mActivity, SHARE_MEDIA.SINA)) {
                        UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.SINA, delAuthListener);
                    } else {
                        remove();
                    }
                }
            }
        });
    }

	/*
	 *获取授权的回调
	 */

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // The id key differs per platform: QQ and Weibo use uid, WeChat uses openid. The id is
        // stored before bound sends it. For example, with type WX and openid "abc", weixinId
        // becomes "abc" and is posted under the weixinId parameter.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            avatarImgUrl = data.get("profile_image_url");
            if (PersonalInformationActivity.this.type == QQ) {
                qqId = data.get("uid");
                bound(qqId);
            } else if (PersonalInformationActivity.this.type == WX) {
                weixinId = data.get("openid");
                bound(weixinId);
            } else if (PersonalInformationActivity.this.type == SINA) {
                weiboId = data.get("uid");
                bound(weiboId);
            }
        }

        // A failed or cancelled authorization clears that platform's id, switches its toggle off
        // and closes the dialog the toggle opened.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            isClose();
            loadingDialog.dismiss();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            isClose();
            loadingDialog.dismiss();

        }
    };

	/*
	 *解除授权的回调
	 */

    UMAuthListener delAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Umeng's authorization is gone, so the server binding is removed next.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            remove();
        }

        // The de-authorization failed, so the toggle the user switched off is turned back on.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            isOpen();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            isOpen();
        }
    };

    /**
     * Sends an unbind only for a known id; with an empty id nothing is sent and the toggle simply
     * stays off.
     */
    private void remove() {
        //解除当前平台的绑定
        if (type == QQ) {
            if (!TextUtils.isEmpty(qqId)) {
                removeBound(qqId);
            }
        } else if (type == WX) {
            if (!TextUtils.isEmpty(weixinId)) {
                removeBound(weixinId);
            }
        } else if (type == SINA) {
            if (!TextUtils.isEmpty(weiboId)) {
                removeBound(weiboId);
            }
        }
    }


    /**
     * id names the request parameter that carries bid; type QQ, for example, posts qqId=bid
     * together with the token. An unknown type or a missing token sends nothing and only closes
     * the loading dialog. A destroyed activity sends nothing and leaves the dialog as it is.
     */
    private void bound(String bid) {
        String path = "";
        String id = "";
        if (type == QQ) {
            path = "/user/bindingqq.html";
            id = "qqId";
        } else if (type == WX) {
            path = "/user/bindingweixin.html";
            id = "weixinId";
        } else if (type == SINA) {
            path = "/user/bindingweibo.html";
            id = "weiboId";
        }

        //activity未被销毁时才请求
        if (!mActivity.isDestroyed()) {
            String aCache = ACache.get(mActivity).getAsString("access_token_New");
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(aCache)) {
                Api.post("/user/mobilebindthirdpart.html")
                        .tag(this)
                        .addParams(id, bid)
                        .addParams("access_token", aCache);
                // An error clears the id and switches the toggle off. A "success" status goes on
                // to bindResult; any other status only closes the dialog, and the toggle stays
                // off.
                Api.getInstance().executePost(new JsonCallBack<VerifyData>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showToast(mActivity, msg);
                        loadingDialog.dismiss();
                        isClose();
                    }

                    @Override
                    public void onResponse(VerifyData response) {
                        loadingDialog.dismiss();
                        if (response != null && "success".equals(response.getStatus())) {
                            bindResult(response);
                        }
                    }
                });
            } else {
                loadingDialog.dismiss();
            }
        }
    }

    private void bindResult(VerifyData response) {
        // Only bindnew_success turns the toggle on. exist_unavailable and exist_available open
        // BindContinueActivity with the authorized avatar URL and the msg_type. Any other value
        // changes nothing, so the toggle stays off.
        if (response != null && response.getData() != null) {
            String msgType = response.getData().msg_type;
            if ("bindnew_success".equals(msgType)) {
                isOpen();
                ToastUtils.showToast(mActivity, getString(R.string.bound_success));
            }
            if ("exist_unavailable".equals(msgType) || "exist_available".equals(msgType)) {
                startActivity(new Intent(mActivity, BindContinueActivity.class).putExtra("avatarUrl", avatarImgUrl).putExtra("isThirdBindMobile", false).putExtra("msg_type", msgType));
            }
        }
    }

    private void removeBound(String bid) {
        // Chooses the platform's unbind path and parameter name; type SINA, for example, posts
        // weiboId to the Weibo unbinding path. Without a token nothing is sent.
        String path = "";
        String id = "";
        if (type == QQ) {
            path = "/user/unbindingqq.html";
            id = "qqId";
        } else if (type == WX) {
            path = "/user/unbindingweixin.html";
            id = "weixinId";
        } else if (type == SINA) {
            path = "/user/unbindingweibo.html";
            id = "weiboId";
        }

        String aCache = ACache.get(mActivity).getAsString("access_token_New");
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(aCache)) {

            Api.post(path)
                    .addParams(id, bid)
                    .addParams("access_token", aCache)
                    .tag(this);
            // An error turns the toggle back on. A true response clears the id and switches the
            // toggle off; false or null changes nothing.
            Api.getInstance().executePost(new NoResultCallBack() {
                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(mActivity, msg);
                    isOpen();
                }

                @Override
                public void onResponse(Boolean response) {
                    if (response != null && response) {
                        isClose();
                        ToastUtils.showToast(mActivity, getString(R.string.bound_remove_success));
                    }
                }
            });
        }
    }

    private void isClose() {
        // Clearing the id as well means a later remove() for this platform sends nothing until a
        // new id is stored.
        if (type == QQ) {
            qqId = "";
            qqTb.setToggleOff();
        } else if (type == WX) {
            weixinId = "";
            wxTb.setToggleOff();
        } else if (type == SINA) {
            weiboId = "";
            sinaTb.setToggleOff();
        }
    }

    private void isOpen() {
        // Turns the toggle on only; the id stays as onComplete or initLayoutData left it.
        if (type == QQ) {
            qqTb.setToggleOn();
        } else if (type == WX) {
            wxTb.setToggleOn();
        } else if (type == SINA) {
            sinaTb.setToggleOn();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs these results to finish platform authorization and to call authListener or
        // delAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    private void updatePwd() {
        intent = new Intent(this, UpdatePwdActivity.class);
        startActivity(intent);
    }

    private void loginOut() {
        // Posts the logout with the push registration id and the source "Android".
        loadingDialog.show();
        String registrationId = JPushInterface.getRegistrationID(mActivity);
        Api.post("/user/logout.html")
                .tag(this)
                .addParams("source", "Android")
                .addParams("registrationId", registrationId)
                .addParams("access_token",
                        ACache.get(this).getAsString("access_token_New"));

        Api.getInstance().executePost(new NoResultCallBack() {
            @Override
            public void onError(String msg) {
                // A failed request still logs out locally: the three logout events are posted and
                // the screen closes, as on a true response.
                loadingDialog.dismiss();
                ToastUtils.showToast(mActivity, msg);
                EventBus.getDefault().post(new LogoutEvent());
                EventBus.getDefault().post(new InformationOptionEventLogout());
                EventBus.getDefault().post(new MineFragment.LogoutEvent());
                finish();
            }

            @Override
            public void onResponse(Boolean response) {
                loadingDialog.dismiss();
                // A false response only closes the dialog and keeps the user on this screen.
                if (response) {
                    EventBus.getDefault().post(new LogoutEvent());
                    EventBus.getDefault().post(new InformationOptionEventLogout());
                    EventBus.getDefault().post(new MineFragment.LogoutEvent());
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //处理返回键，callback
        Intent intent = new Intent();
        // Sets RESULT_OK for any key press, not only back, before the default handling runs.
        setResult(RESULT_OK, intent);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 第三方绑定接口返回数据
     */
    public static class VerifyData {

        /**
         * Compared with "success" in bound before bindResult is called.
         */
        private String status;
        private DataBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public DataBean getData() {
            return data;
        }



        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Read directly by bindResult, which acts only on bindnew_success, exist_unavailable
             * and exist_available.
             */
            String msg_type;


        }
    }
}
