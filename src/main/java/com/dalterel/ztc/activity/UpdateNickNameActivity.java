/*
 * Prefills the field with the nickname from the intent. On save it trims the text, rejects an
 * empty value and posts the rest with the stored access token. A true response drops the cached
 * user info, posts an InfoChangeEvent and a MineFragment.DataChange on EventBus, and then calls
 * onSaved, which finishes the screen unless a subclass overrides it.
 */
package com.dalterel.ztc.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.event.InfoChangeEvent;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ACacheConstant;
import com.dalterel.ztc.util.ACacheStock;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称：extra NICKNAME 是现在的昵称；保存后个人信息页和“我的”页跟着更新。
 */
public class UpdateNickNameActivity extends BaseLayoutActivity {

    /**
     * Protected so that a subclass can reach the field.
     */
    protected EditText etNickname;

    @Override
    protected int setLayout() {
        return R.layout.activity_nickname;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(getString(R.string.nickname));
        etNickname = (EditText) findViewById(R.id.et_nickname);
        String nickname = getIntent().getStringExtra(IntentConstant.NICKNAME);
        if (!TextUtils.isEmpty(nickname)) {
            etNickname.setText(nickname);
            // Puts the cursor after the prefilled text.
            etNickname.setSelection(etNickname.getText().length());
        }
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Leading and trailing spaces are removed; the value is final because the callback uses
        // it.
        final String nickname = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            // A blank or whitespace-only entry shows the not-empty message and sends nothing.
            ToastUtils.showToast(mActivity, getString(R.string.Placeholders_NotIsEmpty, getString(R.string.nickname)));
            return;
        }
        Api.post("/user/edituser.html").tag(this)
                .addParams("access_token", ACache.get(this).getAsString(ACacheConstant.Access_token))
                .addParams("nickname", nickname);
        Api.getInstance().executePost(new NoResultCallBack() {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onResponse(Boolean response) {
                // A false response shows nothing and keeps the screen open.
                if (response) {
                    ToastUtils.showToast(mActivity, getString(R.string.update_success));
                    // The cache entry is removed so the old nickname is not read from it again.
                    ACacheStock.get(mActivity).remove("userInfo");
                    EventBus.getDefault().post(new InfoChangeEvent(nickname, InfoChangeEvent.NICKNAME));
                    EventBus.getDefault().post(new MineFragment.DataChange());
                    onSaved();
                }
            }
        });
    }

    /**
     * Hook run after a successful save; a subclass may override it to do something other than
     * close the screen.
     */
    protected void onSaved() {
        finish();
    }
}
