/*
 * A bottom action sheet offering four actions plus cancel. Each action button reports to the
 * DialogCallBack set by setCallBack() and closes the sheet. The constructor inflates
 * layout_group_optional_dialog, sets the dialog_anim_style window animation, anchors the window to
 * the bottom at full display width and wires the buttons. The callback is read at click time, so
 * it can be set after construction or stay null, in which case the buttons only close the sheet.
 */
package com.dalterel.ztc.util;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalterel.ztc.R;

public class GroupLongChickDialog extends Dialog {
    private TextView mStickTop;
    private TextView mDelStock;
    /**
     * Typed as Activity, so the sheet can only be built from an activity context.
     */
    private Activity mContext;
    private TextView mCancel;
    private TextView mGroupUpdate;
    private TextView mEditList;
    private DialogCallBack dialogCallBack;

    public void setCallBack(DialogCallBack callBack) {
        dialogCallBack = callBack;
    }

    public GroupLongChickDialog(Activity context) {
        super(context, R.style.dialog);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.layout_group_optional_dialog, null);
        mStickTop = (TextView) view.findViewById(R.id.btn_stickTop);
        mDelStock = (TextView) view.findViewById(R.id.btn_del);
        mGroupUpdate = (TextView) view.findViewById(R.id.btn_group_update);
        mEditList = (TextView) view.findViewById(R.id.btn_edit_list);
        mCancel = (TextView) view.findViewById(R.id.btn_cancel);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            getWindow().setWindowAnimations(R.style.dialog_anim_style);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            // The window sits on the bottom edge, as DefaultDialog's full-screen dialogs do.
            wl.gravity = Gravity.BOTTOM;
            wl.y = 0;
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            // Uses the display width in pixels, for example 1080, rather than MATCH_PARENT, so the
            // width is fixed when the dialog is built.
            wl.width = dm.widthPixels;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);

            onWindowAttributesChanged(wl);
            // Only set when a window exists. Dialog's default cancelable state still lets the back
            // key close the sheet.
            setCanceledOnTouchOutside(true);
        }
        initOnclick();
    }

    private void initOnclick() {
        mStickTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stickTop and delStock run their callback before dismiss. updateGroup and
                // editList dismiss first and call back afterwards.
                if (dialogCallBack != null) {
                    dialogCallBack.stickTop();
                }
                dismiss();
            }
        });
        mDelStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallBack != null) {
                    dialogCallBack.delStock();
                }
                dismiss();
            }
        });
        mGroupUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dialogCallBack != null) {
                    dialogCallBack.updateGroup();
                }
            }
        });
        mEditList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (dialogCallBack != null) {
                    dialogCallBack.editList();
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses and never reaches the callback.
                dismiss();
            }
        });
    }

    public interface DialogCallBack {
        void delStock();

        void stickTop();

        void updateGroup();

        void editList();

    }
}
