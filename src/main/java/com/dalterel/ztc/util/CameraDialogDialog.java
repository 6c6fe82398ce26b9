/*
 * Shows a bottom-anchored picture-source dialog with gallery, camera and cancel buttons. The
 * constructor inflates the layout and wires every listener, yet a DialogCallBack set later through
 * setCallBack is still used, because each click reads the field at click time. Gallery and camera
 * clicks pass request codes 1001 and 1000 to the callback if one is set, and every button
 * dismisses the dialog.
 */
package com.dalterel.ztc.util;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dalterel.ztc.R;

public class CameraDialogDialog extends Dialog {

    private Activity mContext;
    private Button mGallery;
    private Button mCamera;

    public CameraDialogDialog(Activity context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
        initView();
    }

    /**
     * May be null; gallery and camera clicks then only dismiss.
     */
    private DialogCallBack dialogCallBack;

    public interface DialogCallBack {
        void camera(int REQUEST_CODE_CAMERA);

        void gallery(int REQUEST_CODE_GALLERY);
    }

    /**
     * Fixed codes handed to the callback: camera always receives 1000 and gallery 1001.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;

    public void setCallBack(DialogCallBack callBack) {
        this.dialogCallBack = callBack;
    }

    private void initView() {
        View inflate = View.inflate(mContext, R.layout.pic_choose_dialog, null);
        mGallery = (Button) inflate.findViewById(R.id.btn_gallery);
        mCamera = (Button) inflate.findViewById(R.id.btn_camera);
        Button mCancel = (Button) inflate.findViewById(R.id.btn_cancel);
        setContentView(inflate);

        Window window = getWindow();
        getWindow().setWindowAnimations(R.style.dialog_anim_style);
        //根据屏幕尺寸设置dialog的宽，高和显示位置
        //获取对话框当前的参数值dialog.getWindow().getAttributes();或 mContext.getWindow().getAttributes();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;//设置x坐标
        // The window sits on the bottom edge, as DefaultDialog's full-screen dialogs do.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.y = 0;//设置y坐标
        DisplayMetrics m = mContext.getResources().getDisplayMetrics();
        // Width is 90% of the screen width, e.g. 1080 px gives 972 px; height follows the content.
        int width = (int) (m.widthPixels * 0.9);
        layoutParams.width = width;//设置宽度

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        //dialog布局位置更新
        onWindowAttributesChanged(layoutParams);
        //设置点击对话框外部可取消对话框，默认为true
        setCanceledOnTouchOutside(true);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogCallBack != null) {
                    // The callback runs before dismiss, so it is called while the dialog is still
                    // showing.
                    dialogCallBack.gallery(REQUEST_CODE_GALLERY);
                }
                dismiss();
            }
        });
        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogCallBack != null) {
                    dialogCallBack.camera(REQUEST_CODE_CAMERA);
                }
                dismiss();
            }
        });

    }
}
