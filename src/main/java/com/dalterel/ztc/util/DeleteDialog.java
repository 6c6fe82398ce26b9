/*
 * A confirmation dialog for deletes with two text buttons, cancel and continue. The constructor
 * inflates dialog_delete, binds the views, wires both buttons to onClick, makes the dialog
 * cancelable and sizes it to 80% of the display width. operation() fills in a standard title and
 * prompt from string resources. deleting() instead turns the same dialog into a small fixed-size
 * box around a caller's view. Cancel runs the left listener and continue runs the right one, each
 * followed by dismiss.
 */
package com.dalterel.ztc.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;

public class DeleteDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private LeftClickListener leftListener;
    private RightClickListener rightListener;
    private View underlineContentTop;
    private LinearLayout ll_button_area;
    private RelativeLayout viewContainer;
    private View underlineContentBottom;
    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvContinue;
    private TextView tvContent;

    public DeleteDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        View inflate = View.inflate(context, R.layout.dialog_delete, null);
        setContentView(inflate);
        tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        underlineContentTop = inflate.findViewById(R.id.underline_content_top);
        tvContent = (TextView) inflate.findViewById(R.id.tv_content);
        viewContainer = (RelativeLayout) inflate.findViewById(R.id.view_container);
        underlineContentBottom = inflate.findViewById(R.id.underline_content_bottom);
        ll_button_area = (LinearLayout) inflate.findViewById(R.id.ll_button_area);
        tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tvContinue = (TextView) inflate.findViewById(R.id.tv_continue);
        tvCancel.setOnClickListener(this);
        tvContinue.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Runs last in init(). A later setWidth call, such as the one deleting() makes, overrides
        // this size.
        setWidth(0.8);
    }

    /**
     * 设置内容
     */
    public void setView(View view) {
        // Unlike DefaultDialog.setView, this does not make the container visible, and views
        // accumulate on repeated calls.
        viewContainer.addView(view);
    }

    /**
     * 设置宽度（默认全屏的0.8）
     */
    public void setWidth(double width) {
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // For example, 0.8 on a 1080-pixel display yields 864 pixels.
            lp.width = (int) (dm.widthPixels * width);
            win.setAttributes(lp);
        }
    }

    /**
     * 设置宽高
     */
    public void setWidth(int width, int hight) {
        // Takes absolute pixel sizes for both axes, replacing the fractional width that init()
        // set.
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = width;
            lp.height = hight;
            win.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        // tv_cancel maps to the left listener and tv_continue to the right. Each dismisses after
        // its optional listener runs.
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (leftListener != null) {
                    leftListener.left();
                }
                dismiss();
                break;
            case R.id.tv_continue:
                if (rightListener != null) {
                    rightListener.right();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 操作确认
     */
    public void operation() {
        // Goes through setText and setContent, so both dividers appear too. The button area is
        // shown even if no listener was set.
        setText(getContext().getString(R.string.operation_confirmation));
        setContent(getContext().getString(R.string.delete_content_prompt));
        ll_button_area.setVisibility(View.VISIBLE);
    }

    /**
     * 删除中dialog
     */
    public void deleting(View view) {
        // Adds to the same container setView uses, so calling both stacks the two views.
        viewContainer.addView(view);
        // getDimension returns pixels as a float, which is truncated here; for example, 262.5 px
        // becomes 262.
        int width = (int) getContext().getResources().getDimension(R.dimen.dip_100dp);
        int height = (int) getContext().getResources().getDimension(R.dimen.dip_100dp);
        setWidth(width, height);
        // Only outside touches stop cancelling. setCancelable(true) from init() is still in force,
        // so the back key can still close the dialog.
        setCanceledOnTouchOutside(false);
    }

    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(text);
            setContentTopUnderline(true);
        }
    }

    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
            setContentBottomUnderline(true);
        }
    }

    public void setContentTopUnderline(boolean isVisible) {
        underlineContentTop.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setContentBottomUnderline(boolean isVisible) {
        underlineContentBottom.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置左按钮
     *
     * @param callBack 回调
     */
    public void setLeftClickListener(LeftClickListener callBack) {
        // Unlike DefaultDialog, there is no label argument. The button area is shown whenever a
        // listener is set, even a null one.
        ll_button_area.setVisibility(View.VISIBLE);
        leftListener = callBack;
    }

    /**
     * 设置右按钮，回调
     *
     * @param callBack 回调
     */
    public void setRightClickListener(RightClickListener callBack) {
        ll_button_area.setVisibility(View.VISIBLE);
        rightListener = callBack;
    }

    /**
     * 左按钮监听器
     */
    public interface LeftClickListener {
        void left();
    }

    /**
     * 右按钮监听器
     */
    public interface RightClickListener {
        void right();
    }
}
