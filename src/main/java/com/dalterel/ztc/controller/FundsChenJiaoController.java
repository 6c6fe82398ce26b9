/*
 * Shows a fund flow chart item. Tapping the chart pops up a dialog whose message is the text
 * stored as the chart view's tag. The dialog builder is created on the first tap and kept in a
 * field. Each tap sets the message and the button again before showing the dialog.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.FundsBean;
import com.dalterel.ztc.widget.funds.FundsFlowView;

public class FundsChenJiaoController extends BaseController {
    @Bind(R.id.fundsFlowView)
    FundsFlowView fundsFlowView;
    /**
     * Null until the first tap on the chart.
     */
    private AlertDialog.Builder alertDialog;

    public FundsChenJiaoController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.funds_item_chegnjiaot;
    }

    public void setData(FundsBean.ListBeanX dataBean) {
        fundsFlowView.setData(dataBean);
        fundsFlowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog == null) {
                    alertDialog = new AlertDialog.Builder(mActivity);
                }
                // The listener is attached to fundsFlowView, so v is that view. Its tag must hold
                // a CharSequence, or this cast throws ClassCastException.
                alertDialog.setMessage((CharSequence) v.getTag());
                // The only button closes the dialog, and its label comes from the IKnow string.
                alertDialog.setNegativeButton((mActivity.getString(R.string.IKnow)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });

    }

}
