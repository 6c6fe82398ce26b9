/*
 * Modal spinner dialog with a bare ProgressBar as content, styled by R.style.runningman_dialog.
 */
package com.dalterel.ztc.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.dalterel.ztc.R;

/**
 * 加载中的转圈对话框.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.runningman_dialog);
        setContentView(new ProgressBar(context));
        // Taps outside the dialog leave it open.
        setCanceledOnTouchOutside(false);
    }
}
