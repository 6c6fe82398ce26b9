/*
 * Lets a logged-in user put a stock into a group, change its groups or remove it from them.
 * editStock and delALLStock set mType and call init, which stores the stock code, caller callback
 * and token; getGroupList then fetches the user's groups for that stock. REMOVE sends the groups
 * holding the stock to deletecollect. Otherwise the stock goes straight into a lone open group or
 * a GroupSystemPop picker is shown, whose choice goes to collectstock and whose new names go to
 * addoreditcate. The caller's callback gets the collect or delete result, and all requests are
 * tagged with this instance so onDestroy can cancel them.
 */
package com.dalterel.ztc.process;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.IsCollectionBean;
import com.dalterel.ztc.bean.StockGroupBean;
import com.dalterel.ztc.bean.StockSearchBean;
import com.dalterel.ztc.event.GroupChange;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.GroupSystemPop;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑自选股
 */
public class StockProcess {
    /**
     * Filled by init from the cache and reused by every later request in the same flow.
     */
    private String accessToken;
    /**
     * The caller's callback, set by init; the collect and delete requests report to it.
     */
    private JsonCallBack<IsCollectionBean> mJsonCallBack;
    private String secucode;
    private Context mContext;
    private GroupSystemPop groupSystemPop;
    /**
     * mType selects the flow. REMOVE removes the stock from the groups it belongs to. UPDATE is used
     * when isCollect is "1", and ADD in every other case.
     */
    private int mType = GroupSystemPop.ADD;
    private LoadingDialog loadingDialog;
    /**
     * An optional group id handed to the picker each time it is shown; it stays null unless
     * setGroupId is called.
     */
    private String mCate_id;

    public StockProcess(Context mContext) {
        this.mContext = mContext;
        loadingDialog = new LoadingDialog(mContext);
        // Cancelling the loading dialog cancels all pending tagged requests.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onDestroy();
            }
        });
    }

    public void setGroupId(String cate_id) {
        mCate_id = cate_id;
    }

    /**
     * 自选股 编辑
     *
     * @param listBean      StockSearchBean ListBean
     * @param jsonCallBack
     */
    public void editStock(StockSearchBean.ListBean listBean, JsonCallBack<IsCollectionBean> jsonCallBack) {
        // Delegates with the item's code and its isCollect flag, which picks UPDATE or ADD.
        editStock(listBean.getSecuCode(), listBean.getIsCollect(), jsonCallBack);
    }

    /**
     * 自选股 编辑
     *
     * @param secucode     secuCode
     * @param jsonCallBack
     */
    public void editStock(String secucode, String isCollect, JsonCallBack<IsCollectionBean> jsonCallBack) {
        // Any isCollect other than "1", including null, selects ADD.
        mType = "1".equals(isCollect) ? GroupSystemPop.UPDATE : GroupSystemPop.ADD;
        init(secucode, jsonCallBack);
    }

    /**
     * 自选股 从全部分组移除
     *
     * @param secucode     secuCode
     * @param jsonCallBack
     */
    public void delALLStock(String secucode, JsonCallBack<IsCollectionBean> jsonCallBack) {
        // With REMOVE, getGroupList adds is_all=0 to the group request and deletes directly
        // instead of showing the picker.
        mType = GroupSystemPop.REMOVE;
        init(secucode, jsonCallBack);
    }


    private void init(String secucode, JsonCallBack<IsCollectionBean> jsonCallBack) {
        // Without a login the login screen opens and nothing is stored, so the callback is never
        // called for this attempt.
        if (!BaseApplication.getInstance().isLogin()) {
            mContext.startActivity(new Intent(mContext, OtherLoginActivity.class));
        } else {
            this.mJsonCallBack = jsonCallBack;
            this.secucode = secucode;
            accessToken = ACache.get(BaseApplication.getInstance().getApplicationContext()).
                    getAsString("access_token_New");
            getGroupList();
        }
    }

    /**
     * 自选股获取分组信息
     */
    private void getGroupList() {
        loadingDialog.show();
        Api.get("/hqstockcollect/getusercate.html").
                addParams("access_token", accessToken).
                addParams("secucode", secucode).
                tag(this);
        // The extra parameter must be added after the request is built and before it is executed;
        // only the REMOVE flow sends it.
        if (mType == GroupSystemPop.REMOVE) {
            Api.addGetParams("is_all", "0");
        }

        Api.getInstance().execute(new JsonCallBack<StockGroupBean>(true) {
            @Override
            public void onError(String msg) {
                // A failed group fetch only shows a toast; the caller's callback is not notified.
                ToastUtils.showToast(mContext, msg);
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(StockGroupBean result) {
                loadingDialog.dismiss();
                // A null result or list ends the flow once the loading dialog is hidden.
                if (result != null && result.getList() != null) {
                    if (mType == GroupSystemPop.REMOVE) {
                        delOption(secucode, result.getList());
                    } else {
                        // In mode ADD with exactly one group that is not full, the stock goes
                        // straight into that group and no picker is shown. A full group, or any
                        // other group count, opens the picker.
                        if (mType == GroupSystemPop.ADD && result.getList().size() == 1) {
                            if ("1".equals(result.getList().get(0).getIs_full())) {
                                getGroupResult(result);
                            } else {
                                editOption(secucode, result.getList().get(0).getCate_id());
                            }
                        } else {
                            getGroupResult(result);
                        }

                    }
                }
            }
        });
    }

    private void getGroupResult(StockGroupBean result) {
        // mCate_id is applied again on every show, and mType is passed to the picker with the code
        // and the group list.
        if (result != null && result.getList() != null) {
            initSystemPop();
            groupSystemPop.setGroupId(mCate_id);
            groupSystemPop.updateGroup(secucode, result.getList(), mType);
        }
    }

    /**
     * The picker is created once and reused, and its listener is registered again on each show.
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
                addGroup(GroupName);
            }

            @Override
            public void onCollectStock(String secucode, String cate_id, int type) {
                groupSystemPop.dismiss();
                editOption(secucode, cate_id);
            }

        });
    }

    /**
     * Uses the token stored by the most recent init.
     */
    private void addGroup(String groupName) {
        Api.post("/hqstockcollect/addoreditcate.html").
                addParams("access_token", accessToken).
                addParams("cate_name", groupName).
                tag(this);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.show();
        Api.getInstance().executePost(new JsonListCallBack<StockGroupBean.ListBean>(true) {
            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onResponse(List<StockGroupBean.ListBean> result) {
                loadingDialog.dismiss();
                // On a null or empty result only the loading dialog closes, and the picker stays
                // dismissed.
                if (result != null && !result.isEmpty())
                    addGroupItem(result);
            }

        });
    }

    private void addGroupItem(List<StockGroupBean.ListBean> listBeans) {
        // The picker was dismissed when the name was confirmed, so it is shown again with the new
        // groups added.
        groupSystemPop.show();
        for (int i = 0; i < listBeans.size(); i++) { //新建默认加入
            listBeans.get(i).setIsCollect("1");
        }
        groupSystemPop.addGroupItemList(secucode, listBeans);
        // Posts the same list, already marked as collected, as a GroupChange event on the default
        // EventBus.
        EventBus.getDefault().post(new GroupChange(listBeans));
    }

    private void editOption(String secucode, String cate_ids) {
        // Login is checked again here; if it fails, nothing is sent and the callback is not
        // called.
        if (BaseApplication.getInstance().isLogin()) {
            loadingDialog.show();
            Api.post("/hqstockcollect/collectstock.html").
                    addParams("access_token", accessToken).
                    addParams("secucode", secucode).
                    addParams("cate_ids", cate_ids).
                    tag(this);
            Api.getInstance().executePost(new JsonCallBack<IsCollectionBean>() {
                @Override
                public void onError(String msg) {
                    loadingDialog.dismiss();
                    // Both outcomes go to the callback stored by init, so init must have run
                    // first.
                    mJsonCallBack.onError(msg);
                }

                @Override
                public void onResponse(IsCollectionBean result) {
                    loadingDialog.dismiss();
                    mJsonCallBack.onResponse(result);
                }
            });
        }
    }

    private void delOption(String secucode, List<StockGroupBean.ListBean> bean) {
        if (BaseApplication.getInstance().isLogin()) {
            // Builds a comma-separated list of the groups holding the stock, where any isCollect
            // other than "0", null included, counts. For example, ids 3, 5 and 8 with isCollect
            // "1", "0" and "1" give "3,8". If no group matches, an empty string is sent.
            String cate_ids = "";
            for (int i = 0; i < bean.size(); i++) {
                if (!"0".equals(bean.get(i).getIsCollect())) {
                    if (TextUtils.isEmpty(cate_ids)) {
                        cate_ids = bean.get(i).getCate_id();
                    } else {
                        cate_ids = String.format("%s%s%s", cate_ids, ",", bean.get(i).getCate_id());
                    }
                }

            }
            Api.post("/hqstockcollect/deletecollect.html").
                    addParams("access_token", accessToken).
                    addParams("secucode", secucode).
                    addParams("cate_ids", cate_ids).
                    tag(this);
            // The caller's callback receives the delete result directly, and no loading dialog is
            // shown for this request.
            Api.getInstance().executePost(mJsonCallBack);
        }
    }

    /**
     * Cancels every request tagged with this instance.
     */
    public void onDestroy() {
        OkHttpUtils.getInstance().cancelTag(this);
    }


}
