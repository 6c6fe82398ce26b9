/*
 * A dialog used like a toast. showToast shows it with the given text, and a Handler dismisses it
 * after 1500 ms. Touching outside the dialog or pressing back cancels it sooner.
 */
package com.dalterel.ztc.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.dalterel.ztc.R;

public class ToastDialog extends Dialog {
    private TextView tvShowContent;

    public ToastDialog(Context context) {
        super(context, R.style.runningman_dialog);
    }


    private void showContent(String showContent) {
        // show() has to come first, because tvShowContent is only assigned in onCreate, which runs
        // on the first show.
        show();
        tvShowContent.setText(showContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toast_dialog);
        tvShowContent = (TextView) findViewById(R.id.tv_showContent);
        setCanceledOnTouchOutside(true);//可取消
        setCancelable(true);//可取消
    }

    public void showToast(String showContent) {
        showContent(showContent);
        // new Handler() binds to the calling thread's Looper, so showToast must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dismiss();
            }
        }, 1500);
    }
}
