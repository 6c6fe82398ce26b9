/*
 * Lets the signed-in user bind an email address. It shows the base screen's email section, and any
 * click posts the typed address with the cached access token. A true response opens a confirmation
 * dialog whose left button closes the activity. The dialog is built once and reused on later
 * successes.
 */
package com.dalterel.ztc.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.DefaultDialog;

/**
 * 绑定邮箱
 */

public class BoundMailActivity extends PIUpdateActivity {

    private int viewId;

    private DefaultDialog dialog;

    @Override
    protected String setTitle() {
        return getString(R.string.bound_mail);
    }

    @Override
    protected void initData() {
        llBoundEmail.setVisibility(View.VISIBLE);

        viewId = getIntent().getIntExtra("viewId", 0);
    }

    @Override
    public void onClick(View view) {
        // Every click reaches this handler, since no view id is checked. The address is trimmed
        // before sending, and the token is read from the cache under the key access_token_New.
        Api.post("/user/bindingmail.html").addParams("access_token", ACache.get(BoundMailActivity.this).getAsString("access_token_New"))
                .addParams("mail", tvMail.getText().toString().trim());
        Api.getInstance().executePost(new NoResultCallBack() {
            @Override
            public void onError(String msg) {
                Toast.makeText(BoundMailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Boolean response) {
                // A false response does nothing, and an error only shows its message as a toast,
                // so the screen stays open in both cases.
                if (response) {
                    BoundMailActivity.this.showDialog();
                }
            }
        });
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new DefaultDialog(this);
            dialog.setText(getString(R.string.register_success));
            dialog.setContent(getString(R.string.email_sended));
            dialog.setLeftClickListener(getString(R.string.knowed), new DefaultDialog.LeftClickListener() {

                @Override
                public void left() {
                    BoundMailActivity.this.finish();
                }
            });
            dialog.setLeftBtnBackground(R.drawable.dialog_btn_corners_yellow_bg);
            dialog.setLeftBtnTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            // Back and outside touches cannot dismiss the dialog; the left button, which finishes
            // the activity, is the way out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        dialog.show();
    }
}
