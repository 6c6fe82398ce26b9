/*
 * Shows one tab of the user's collected items and lets the user delete them one at a time or in
 * batch. newInstance stores the tab number, getPresenter reads it into orderId and creates
 * CollectionTabPresenter, and lazyLoad asks the presenter to load once the tab is prepared and
 * visible. Results arrive in success and replace or extend the rows in CollectionAdapter. A long
 * press opens a menu for single or batch delete; both paths fill collectIdList and call
 * cancelCollection, which posts the ids and, on success, removes those rows and leaves batch mode.
 * The hosting CollectionActivity supplies and shows the select-all state.
 */
package com.dalterel.ztc.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.CollectionActivity;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.adapter.CollectionAdapter;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.bean.LongItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.fragment.quotation.CollectionListFragment;
import com.dalterel.ztc.inter.InformationClickListener;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import com.dalterel.ztc.presenter.CollectionTabPresenter;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.DeleteDialog;
import com.dalterel.ztc.util.LongClickDialog;
import com.dalterel.ztc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectionFragment extends CollectionListFragment<InformationTabItemBean> {

    /**
     * Tab number from the "arg" argument; it stays 1 until getPresenter reads it, and only tab 1
     * builds the adapter in initData.
     */
    private int orderId = 1;
    private DeleteDialog operationDialog;
    private DeleteDialog batchDeleteDialog;
    private CollectionAdapter adapter;
    /**
     * Collect ids of the current delete request; cleared and refilled before each cancelCollection
     * call, then reused by adapter.batchDelete to remove the same rows.
     */
    private List<String> collectIdList = new ArrayList<>();
    /**
     * URL of the last tapped article; null until a tap, and returned by getClikUrl.
     */
    private String clickUrl;

    public static CollectionFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("arg", id);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BasePresenter getPresenter() {
        // getArguments() is dereferenced directly, so the fragment must be built through
        // newInstance.
        orderId = getArguments().getInt("arg");
        return presenter = new CollectionTabPresenter(this);
    }

    @Override
    protected void initData() {
        // Only tab 1 creates the divider, the adapter and its click listeners.
        if (orderId == 1) {
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
            adapter = new CollectionAdapter();
            mRecyclerView.setAdapter(adapter);
            adapter.setOnClickListener(new InformationClickListener<InformationListTypeBean>() {
                @Override
                public void onclick(InformationListTypeBean listBean) {
                    if (listBean != null) {
                        // The URL is remembered before the detail screen opens; the
                        // isCollectionActivity extra tells that screen it was opened from the
                        // collection list.
                        clickUrl = listBean.getAppcontent_url();
                        startActivity(new Intent(getActivity(), InformationDetailActivity.class)
                                .putExtra("article_url", listBean.getAppcontent_url())
                                .putExtra("isCollectionActivity", true));
                    }
                }

                @Override
                public void topic(String special_id) {
                }
            });
            adapter.setOnLongClickListener(new CollectionAdapter.LongClickListener() {
                @Override
                public void longItem(InformationListTypeBean listBean) {
                    // Items without a collect id are ignored, because deletion needs one.
                    if (listBean != null && !TextUtils.isEmpty(listBean.getCollect_id())) {
                        longClick(listBean.getCollect_id());
                    }
                }
            });
        }
        // Marks the view as set up and then tries a first load; lazyLoad still waits for
        // visibility.
        isPrepared = true;
        lazyLoad();
    }

    private void longClick(final String collection_id) {
        ArrayList<LongItemBean> itemBeanArrayList = new ArrayList<>();
        // The ids 18 and 19 tie each menu entry to its case in the switch below.
        itemBeanArrayList.add(new LongItemBean(18, getString(R.string.del_collection)));
        itemBeanArrayList.add(new LongItemBean(19, getString(R.string.batch)));
        LongClickDialog dialog = new LongClickDialog(getActivity(), itemBeanArrayList);
        dialog.show();
        dialog.setListener(new LongClickDialog.LongDialogListener() {
            @Override
            public void call(LongItemBean longItemBean) {
                if (longItemBean != null) {
                    switch (longItemBean.getId()) {
                        case 18:
                            // Single delete: the list is reduced to just this item's id before the
                            // request.
                            collectIdList.clear();
                            collectIdList.add(collection_id);
                            cancelCollection();
                            break;
                        case 19:
                            batch();
                            break;
                    }
                }
            }
        });
    }

    private void batch() {
        mLayoutBatch.setVisibility(View.VISIBLE);
        // Exit aborts any request still running in the presenter or tagged with this fragment,
        // then leaves batch mode.
        mExitEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.cancelRequest();
                OkHttpUtils.getInstance().cancelTag(CollectionFragment.this);
                reset();
            }
        });
        mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the ids of ticked rows; the confirm dialog appears only if at least one
                // row is ticked.
                collectIdList.clear();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isSelect()) {
                        collectIdList.add(adapter.getList().get(i).getCollect_id());
                    }
                }
                if (!collectIdList.isEmpty()) {
                    batchContinueDialog();
                }
            }
        });
        // Puts the adapter into selection mode and, when the host is CollectionActivity, asks it
        // to show its select-all control.
        adapter.setOpen(true);
        if (mContext instanceof CollectionActivity) {
            ((CollectionActivity) mContext).selectAllVisibility(true);
        }
    }

    @Override
    public void isSelectAll(boolean isAll) {
        // Applies the host's select-all toggle to every row and then redraws.
        for (int i = 0; i < adapter.getList().size(); i++) {
            adapter.getList().get(i).setSelect(isAll);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reset() {
        // Clears every tick, closes selection mode and hides the batch bar and the host's
        // select-all control; used on exit and after a successful delete.
        for (int i = 0; i < adapter.getList().size(); i++) {
            adapter.getList().get(i).setSelect(false);
        }
        adapter.setOpen(false);
        mLayoutBatch.setVisibility(View.GONE);
        if (mContext instanceof CollectionActivity) {
            ((CollectionActivity) mContext).selectAllVisibility(false);
        }
    }

    private void batchContinueDialog() {
        // Built once and reused; its confirm handler reads the selection when the user confirms,
        // not when the dialog was created.
        if (operationDialog == null) {
            operationDialog = new DeleteDialog(mContext);
            operationDialog.operation();
            operationDialog.setRightClickListener(new DeleteDialog.RightClickListener() {
                @Override
                public void right() {
                    // The progress dialog is shown first so it stays up while the request runs;
                    // ids are gathered again in case ticks changed after the delete button was
                    // pressed.
                    batchDeletingDialog();
                    collectIdList.clear();
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).isSelect()) {
                            collectIdList.add(adapter.getList().get(i).getCollect_id());
                        }
                    }
                    cancelCollection();
                }
            });
        }
        operationDialog.show();
    }

    private void batchDeletingDialog() {
        // Created lazily; cancelling it aborts requests tagged with this fragment, which is the
        // tag cancelCollection gives the delete request.
        if (batchDeleteDialog == null) {
            batchDeleteDialog = new DeleteDialog(mContext);
            View view = View.inflate(mContext, R.layout.layout_deleting, null);
            batchDeleteDialog.deleting(view);
            batchDeleteDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    OkHttpUtils.getInstance().cancelTag(CollectionFragment.this);
                }
            });
        }
        batchDeleteDialog.show();
    }

    private void cancelCollection() {
        // No request is sent when no ids were gathered; only a toast is shown.
        if (collectIdList.isEmpty()) {
            ToastUtils.showToast(mContext, "collect_id null");
        } else {
            // Joins the ids with commas: for [12, 34, 56] the string grows from "12" to "12,34" to
            // "12,34,56".
            String collectIdArray = "";
            for (int i = 0; i < collectIdList.size(); i++) {
                if (TextUtils.isEmpty(collectIdArray)) {
                    collectIdArray = collectIdList.get(i);
                } else {
                    collectIdArray = String.format("%s%s%s", collectIdArray, ",", collectIdList.get(i));
                }
            }
            // Tagged with this fragment so that OkHttpUtils.cancelTag(this), from the exit button
            // or the progress dialog, can abort it.
            Api.post("/contentcollect/cancelcollect.html")
                    .addParams("access_token", ACache.get(mContext).getAsString("access_token_New"))
                    .addParams("collect_id", collectIdArray)
                    .tag(this);
            Api.getInstance().executePost(new NoResultCallBack() {
                @Override
                public void onError(String msg) {
                    // batchDeleteDialog is null if the batch path has never run, hence the check.
                    if (batchDeleteDialog != null) {
                        batchDeleteDialog.dismiss();
                    }
                    ToastUtils.showToast(mContext, msg);

                }

                @Override
                public void onResponse(Boolean response) {
                    if (batchDeleteDialog != null) {
                        batchDeleteDialog.dismiss();
                    }
                    // Only an explicit true counts as success; null or false just closes the
                    // dialog. On success MineFragment listeners get DataChange, the ids in
                    // collectIdList are removed from the adapter, and an empty list shows the
                    // no-data prompt.
                    if (response != null && response) {
                        EventBus.getDefault().post(new MineFragment.DataChange());
                        adapter.batchDelete(collectIdList);
                        reset();
                        if (adapter.getItemCount() == 0) {
                            mNoDataPrompt.setVisibility(View.VISIBLE);
                            mRecyclerView.hideEnd();
                        }
                        ToastUtils.showToast(mContext, getString(R.string.del_success));
                    }
                }
            });
        }
    }

    @Override
    public void lazyLoad() {
        // Loads only once: it is skipped after setLoaded(true), before initData sets isPrepared,
        // and while the tab is hidden. The tab number is sent as a string.
        if (!isLoaded() && isPrepared && isVisible) {
            presenter.loadData(String.valueOf(orderId));
        }
    }

    @Override
    public void success(InformationTabItemBean bean) {
        Log.d("TaskFragment", "success 。。。。。。。 CollectionFragment" );
        // New rows copy the host's select-all state so that a loaded page matches it; the cast
        // requires the host to be CollectionActivity.
        boolean isAll = ((CollectionActivity) mContext).isAll();
        if (bean != null && bean.getList() != null) {
            // The tab is marked loaded only when a list came back, so a null result lets lazyLoad
            // try again.
            setLoaded(true);
            for (int i = 0; i < bean.getList().size(); i++) {
                bean.getList().get(i).setSelect(isAll);
            }
            // With isRefresh set, for example through refreshData, the rows are replaced;
            // otherwise the page is appended.
            if (isRefresh) {
                adapter.replace(bean.getList());
            } else {
                adapter.add(bean.getList());
            }
        }
    }

    public void refreshData() {
        // Sets the refresh flag so the next success replaces the rows instead of appending them.
        setRefresh(true);
        presenter.onRefresh();
    }

    public String getClikUrl() {
        return clickUrl;
    }
}
