/*
 * Shows a reusable GroupSystemPop dialog for creating or renaming a stock group and passes the
 * confirmed name to an OnDismissListener. In create mode with submitting on, the name is posted to
 * addoreditcate and the first group the server returns goes to onGroupAddItem. With submitting
 * off, a local item holding only the name goes there without any request. In update mode the
 * listener receives the chosen item and the new name, and no request is made here. The fields are
 * read only when the dialog reports back, so the most recent call decides the outcome.
 */
package com.dalterel.ztc.process;

import android.content.Context;
import android.content.DialogInterface;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.StockGroupBean;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.GroupSystemPop;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class GroupProcess {
    private Context mContext;
    private StockGroupBean.ListBean updateListBean;
    private GroupSystemPop groupSystemPop;
    private GroupProcess.OnDismissListener onDismissListener;
    /**
     * Decides whether a confirmed name is reported as a rename or handled as a new group; each
     * entry method sets it before showing the dialog.
     */
    private boolean isUpdate = false;
    /**
     * Defaults to true, so new names are sent to the server unless setSubmit(false) was called
     * first.
     */
    private boolean isSubmit = true;
    private LoadingDialog loadingDialog;

    public GroupProcess(Context mContext) {
        this.mContext = mContext;
        loadingDialog = new LoadingDialog(mContext);
        // Cancelling the loading dialog cancels every request tagged with this instance, which
        // includes the create request.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onDestroy();
            }
        });
    }

    /**
     * 自选股分组
     */
    public void addGroup() {
        // Keeps whatever listener was set earlier; the overload below replaces it first.
        isUpdate = false;
        initSystemPop();
        groupSystemPop.createGroup();
    }

    /**
     * 自选股分组
     */
    public void addGroup(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        isUpdate = false;
        addGroup();
    }

    /**
     * 自选股分组
     */
    public void updateGroup(StockGroupBean.ListBean listBean) {
        // In update mode onGroupUpdateItem is called with no null check, so a listener must be set
        // before the user confirms a name.
        isUpdate = true;
        updateListBean = listBean;
        initSystemPop();
        groupSystemPop.updateGroup(listBean.getCate_name());
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    /**
     * 自选股分组
     */
    public void updateGroup(StockGroupBean.ListBean listBean, OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        isUpdate = true;
        updateListBean = listBean;
        initSystemPop();
        groupSystemPop.updateGroup(listBean.getCate_name());
    }


    /**
     * The dialog is created once and reused, while the callback is registered again on every show.
     */
    private void initSystemPop() {
        if (groupSystemPop == null) {
            groupSystemPop = new GroupSystemPop(mContext, R.style.dialog);
        }
        groupSystemPop.show();
        groupSystemPop.setOnDismissListener(new GroupSystemPop.OnDismissListener() {
            @Override
            public void onDismiss() {
                groupSystemPop.dismiss();
            }

            @Override
            public void onGroupName(String GroupName, boolean isCreate) {
                groupSystemPop.dismiss();
                // isUpdate and updateListBean are read here, at callback time, not when the dialog
                // was opened.
                if (isUpdate) {
                    onDismissListener.onGroupUpdateItem(updateListBean, GroupName);
                } else {
                    if (isSubmit) {
                        addGroup(GroupName);
                    } else {
                        // Only cate_name is set on this item before it is handed to the listener.
                        StockGroupBean.ListBean listBean = new StockGroupBean.ListBean();
                        listBean.setCate_name(GroupName);
                        onDismissListener.onGroupAddItem(listBean);
                    }
                }
            }

            @Override
            public void onCollectStock(String secucode, String cate_id, int type) {
                // Collecting a stock is not handled in this flow; the dialog just closes.
                groupSystemPop.dismiss();

            }

        });
    }

    private void addGroup(String groupName) {
        // The token is read from the cache on every request, under the key access_token_New.
        String accessToken = ACache.get(BaseApplication.getInstance().getApplicationContext()).
                getAsString("access_token_New");
        // The request is first built on Api and then sent by executePost; the tag lets onDestroy
        // cancel it.
        Api.post("/hqstockcollect/addoreditcate.html").
                addParams("access_token", accessToken).
                addParams("cate_name", groupName).
                tag(this);
        loadingDialog.show();
        Api.getInstance().executePost(new JsonListCallBack<StockGroupBean.ListBean>(true) {
            @Override
            public void onError(String msg) {
                // On failure the server message is shown as a toast and the listener is not
                // called.
                loadingDialog.dismiss();
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onResponse(List<StockGroupBean.ListBean> result) {
                loadingDialog.dismiss();
                // Only the first returned group is passed on; a null or empty result, or no
                // listener, just closes the loading dialog.
                if (onDismissListener != null && result != null && !result.isEmpty())
                    onDismissListener.onGroupAddItem(result.get(0));
            }

        });
    }

    public void setOnDismissListener(GroupProcess.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(this);
    }

    public interface OnDismissListener {
        void onGroupAddItem(StockGroupBean.ListBean listBean);

        void onGroupUpdateItem(StockGroupBean.ListBean listBean, String GroupName);
    }
}
