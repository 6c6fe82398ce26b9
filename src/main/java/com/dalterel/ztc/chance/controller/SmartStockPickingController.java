/*
 * Shows a stock-picking type as a header: logo, name, right-aligned tags and an explain icon.
 * refreshData stores the description as the icon's tag, and the icon's click handler later reads
 * that tag back to show it in a dialog. The tag is the only link between those two steps. The
 * dialog builder is created once and then reused.
 */
package com.dalterel.ztc.chance.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.PickingType;
import com.dalterel.ztc.controller.BaseController;
import com.dalterel.ztc.widget.TagLinearLayout;

public class SmartStockPickingController extends BaseController<PickingType> {

    @Bind(R.id.tv_picking_type_name)
    TextView tvPickingTypeName;
    @Bind(R.id.iv_picking_type_logo)
    ImageView ivPickingTypeLogo;
    @Bind(R.id.iv_picking_type_explain)
    ImageView ivPickingTypeExplain;
    @Bind(R.id.ll_picking_type_tags)
    TagLinearLayout llPickingTypeTags;

    /**
     * Created lazily on the first click with a non-empty description, and kept for the
     * controller's lifetime.
     */
    private AlertDialog.Builder alertDialog;

    public SmartStockPickingController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.layout_header_smart_stockpicking;
    }

    @Override
    public void refreshData(PickingType pickingType) {
        // A null type leaves every view as it was.
        if (pickingType != null) {
            Glide.with(mActivity).load(pickingType.getLogo()).into(ivPickingTypeLogo);
            tvPickingTypeName.setText(pickingType.getName());
            // Keeps the description on the view so showDialog can read it without holding the
            // PickingType.
            ivPickingTypeExplain.setTag(pickingType.getDescription());
            // With an empty or null description the icon is hidden, so the dialog cannot be
            // reached.
            ivPickingTypeExplain.setVisibility(TextUtils.isEmpty(pickingType.getDescription()) ? View.GONE : View.VISIBLE);
            llPickingTypeTags.setTagList(pickingType.getTags(), TagLinearLayout.GravityParams.RIGHT);
        }
    }

    /**
     * Intentionally empty; all content arrives through refreshData.
     */
    @Override
    public void initData(String... values) {

    }

    @OnClick({R.id.iv_picking_type_explain})
    public void onClick(View view) {
        // Only the explain icon is bound to this handler, so other ids fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_picking_type_explain:
                showDialog();
                break;
        }
    }

    /**
     * 弹窗提示
     */
    private void showDialog() {
        String tag = (String) ivPickingTypeExplain.getTag();
        if (!TextUtils.isEmpty(tag)) {
            // The message is set only when the builder is first created. A later refresh with a
            // different description still shows the first message.
            if (alertDialog == null) {
                alertDialog = new AlertDialog.Builder(mActivity);
                alertDialog.setMessage(tag);
                alertDialog.setNegativeButton(mActivity.getString(R.string.IKnow), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            // Each call to show() on the builder creates and displays a new dialog.
            alertDialog.show();
        }
    }

}
