/*
 * Shows the confirmation step of a forced account binding, in one of two directions chosen by
 * intent extras: binding a phone number to a third-party account, or the reverse. initData picks
 * the direction, and msg_type decides whether the existing account can be taken over. The helper
 * for each case fills the prompt text, and the two available cases also set url, the endpoint
 * continueBind posts to. In the unavailable cases the confirm button is rewired to just close the
 * screen. A successful bind posts change events through EventBus and finishes the activity.
 */
package com.dalterel.ztc.activity;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.event.InfoChangeEvent;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.fragment.quotation.TabFragment_Optional;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.CircleImageView;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

public class BindContinueActivity extends BaseLayoutActivity {

    @Bind(R.id.iv_avatar)
    CircleImageView mAvatar;
    @Bind(R.id.tv_bound_continue_prompt)
    TextView tvBoundContinuePrompt;
    @Bind(R.id.btn_completeBind)
    Button btnCompleteBind;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.tv_prompt)
    TextView tvBottomPrompt;

    /**
     * Created on the first bind attempt and reused after that; dismissing it cancels requests
     * tagged with this activity.
     */
    private LoadingDialog loadingDialog;
    /**
     * Endpoint path that continueBind posts to; initData sets a default and
     * mobileBindThird_available overrides it.
     */
    private String url;
    private String avatarURL;
    private String firstText;
    private String secondText;

    @Override
    protected int setLayout() {
        return R.layout.activity_bind_continue;
    }

    @Override
    protected void initData() {
        // Default endpoint, kept unless a helper below changes it.
        url = "/user/forcebindmobile.html";
        String titileName;
        String msg_type = getIntent().getStringExtra("msg_type");
        // A missing extra reads as false, so without it the screen takes the
        // phone-binds-third-party branch.
        boolean IsThirdBindMobile = getIntent().getBooleanExtra("isThirdBindMobile", false);
        avatarURL = getIntent().getStringExtra("avatarUrl");
        //第三方绑定手机
        if (IsThirdBindMobile) {
            titileName = getString(R.string.bound_phone);
            if (!TextUtils.isEmpty(avatarURL)) {
                Glide.with(mActivity)
                        .load(avatarURL)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_mine_avatar_default)
                        .into(mAvatar);
                mAvatar.setVisibility(View.VISIBLE);
            }
            tvBottomPrompt.setVisibility(View.VISIBLE);
            // Any msg_type other than exactly exist_available, including null, takes the
            // unavailable path; equals is called on the literal, so a null extra cannot throw.
            if ("exist_available".equals(msg_type)) {
                thirdBindMobile_available();
            } else {
                thirdBindMobile_unavailable();
            }
        }
        //手机绑定第三方
        else {
            titileName = getString(R.string.other_bind);
            if (!TextUtils.isEmpty(avatarURL)) {
                Glide.with(mActivity)
                        .load(avatarURL)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_mine_avatar_default)
                        .into(mAvatar);
                mAvatar.setVisibility(View.VISIBLE);
            }
            tvBottomPrompt.setVisibility(View.GONE);
            if ("exist_available".equals(msg_type)) {
                mobileBindThird_available();
            } else {
                mobileBindThird_unavailable();
            }
        }
        myToolBar.setTitleName(titileName).setUnderLineVisibility(View.GONE);
    }

    /***
     * 手机绑定第三方-账号不可用
     */
    private void mobileBindThird_unavailable() {
        firstText = getString(R.string.other_account);
        secondText = getString(R.string.mobile);
        tvBoundContinuePrompt.setText(getString(R.string.bound_continue_prompt_removeBind, firstText, secondText));
        btnCancel.setVisibility(View.GONE);
        btnCompleteBind.setText(getString(R.string.comeBack));
        // A view keeps only one click listener, so this replaces the onClick listener from binding
        // if it is already set; the button then closes the screen instead of calling continueBind.
        btnCompleteBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /***
     * 手机绑定第三方-账号可用
     */
    private void mobileBindThird_available() {
        // Only this case switches to the mobile-binds-third-party endpoint.
        url = "/user/mobileforcebindthird.html";
        firstText = getString(R.string.bound_continue_prompt, getString(R.string.other_account));
        secondText = getString(R.string.bound_continue_prompt_);
        SpannableStringBuilder builder = getBuilder(firstText, secondText);
        tvBoundContinuePrompt.setText(builder);
    }

    /***
     * 第三方绑定手机-账号可用
     */
    private void thirdBindMobile_available() {
        url = "/user/forcebindmobile.html";
        firstText = getString(R.string.bound_continue_prompt, getString(R.string.mobile));
        secondText = getString(R.string.bound_continue_prompt_);
        SpannableStringBuilder builder = getBuilder(firstText, secondText);
        tvBoundContinuePrompt.setText(builder);
    }

    /***
     * 第三方绑定手机-账号不可用
     */
    private void thirdBindMobile_unavailable() {
        tvBoundContinuePrompt.setText("手机号不可用");
        btnCancel.setVisibility(View.GONE);
        btnCompleteBind.setText(getString(R.string.comeBack));
        // Same rewiring as in mobileBindThird_unavailable: the button only finishes the activity.
        btnCompleteBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /***
     * @param firstText 第一段文字
     * @param secondText 第二段文字
     * @return 两段文字颜色不同的拼接文本
     */
    private SpannableStringBuilder getBuilder(String firstText, String secondText) {
        // Example: a firstText of length 4 and a secondText of length 6 give a 10-char string; the
        // first color covers 0 to 4 and the second 4 to 10, with the end index exclusive.
        String str = String.format("%s%s", firstText, secondText);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color383838));
        // SPAN_EXCLUSIVE_INCLUSIVE means text later inserted at the span's end takes its color,
        // while text inserted at its start does not.
        spannableStringBuilder.setSpan(colorSpan1,
                0, firstText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.toolbar_color));
        spannableStringBuilder.setSpan(colorSpan2, firstText.length(),
                str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableStringBuilder;
    }

    @OnClick({R.id.btn_completeBind, R.id.btn_cancel})
    public void onClick(View view) {
        // Ids other than these two buttons fall through the switch and do nothing.
        switch (view.getId()) {
            //完成绑定
            case R.id.btn_completeBind:
                continueBind();
                break;
            //取消
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    /***
     * 绑定请求，成功之后退出该界面
     */
    private void continueBind() {
        // The request is tagged with this activity, the same tag the dismiss listener passes to
        // cancelTag, so closing the dialog cancels it. The token is read from ACache under
        // access_token_New.
        Api.post(url).tag(this)
                .addParams("access_token", ACache.get(this).getAsString("access_token_New"));
        // The dialog and its dismiss listener are made once; later taps reuse them.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    OkHttpUtils.getInstance().cancelTag(BindContinueActivity.this);
                }
            });
        }
        loadingDialog.show();
        Api.getInstance().executePost(new NoResultCallBack() {
            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                // Errors are shown as a toast, and the screen stays open so the user can tap
                // again.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onResponse(Boolean response) {
                loadingDialog.dismiss();
                // A false response closes the dialog but leaves the screen open with no message.
                if (response) {
                    ToastUtils.showToast(mActivity, getString(R.string.bound_success));
                    // Posted so subscribers of these event types can refresh. The phone event
                    // carries the Mobile extra, which is null if the intent lacks it.
                    EventBus.getDefault().post(new TabFragment_Optional.InformationOptionEvent());
                    EventBus.getDefault().post(new MineFragment.DataChange());
                    EventBus.getDefault().post(new InfoChangeEvent(
                            getIntent().getStringExtra("Mobile"), InfoChangeEvent.PHONE));
                    // The OTHER change is posted only when an avatar URL came with the intent.
                    if (!TextUtils.isEmpty(avatarURL)) {
                        EventBus.getDefault().post(new InfoChangeEvent(InfoChangeEvent.OTHER));
                    }
                    finish();
                }
            }
        });
    }
}
