/*
 * Shows the user's collected topics in a list and lets them cancel collections one at a time or in
 * a batch. The "arg" order id is read when the presenter is created, initData builds the inner
 * adapter only for id 3, and lazyLoad asks the presenter for data once the view is prepared and
 * visible; results come back through success, which replaces or appends rows. A long press opens a
 * menu that either cancels that one collection or turns on batch mode, where rows become
 * selectable and the delete button gathers the selected collect ids into collectIdList.
 * cancelCollection joins that shared list into one comma-separated string and posts it; on a true
 * response it removes those rows and leaves batch mode.
 */
package com.dalterel.ztc.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.CollectionActivity;
import com.dalterel.ztc.activity.TopicActivity;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.bean.LongItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.fragment.quotation.CollectionListFragment;
import com.dalterel.ztc.holder.CollectTopicItemHolder;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import com.dalterel.ztc.presenter.CollectionTabPresenter;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.DeleteDialog;
import com.dalterel.ztc.util.LongClickDialog;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.view.IGeneralView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectionTopicFragment extends CollectionListFragment<InformationTabItemBean> implements IGeneralView<InformationTabItemBean> {
    /**
     * The default of 3 is overwritten by the "arg" value in getPresenter, and only the value 3
     * makes initData create the adapter.
     */
    private int orderId = 3;
    private CollectTopicAdapter adapter;
    /**
     * Collect ids to cancel, shared by the single-delete menu entry, the batch delete button, the
     * confirm dialog and cancelCollection; the three places that fill it clear it first.
     */
    private List<String> collectIdList = new ArrayList<>();
    /**
     * Waiting dialog, created on first use and reused; cancelling it drops requests tagged with
     * this fragment.
     */
    private DeleteDialog batchDeleteDialog;
    /**
     * Confirmation dialog, created once with its listener and shown again on each batch delete.
     */
    private DeleteDialog operationDialog;

    /**
     * The id is stored under "arg", the same key getPresenter reads back.
     */
    public static CollectionTopicFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("arg", id);
        CollectionTopicFragment fragment = new CollectionTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // orderId has to be set before lazyLoad, which sends it as the load parameter.
        orderId = getArguments().getInt("arg");
        presenter = new CollectionTabPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
        // Only order id 3 gets a CollectTopicAdapter; any other id leaves adapter null.
        if (orderId == 3) {
            adapter = new CollectTopicAdapter();
            mRecyclerView.setAdapter(adapter);
        }
        // Setting isPrepared before calling lazyLoad lets the first load run at once if the
        // fragment is already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Loads at most once per loaded state, and only after initData has run and while the
        // fragment is visible.
        if (isLoaded() || !isPrepared || !isVisible) {
            return;
        }
        // The id goes to the presenter as a string, so 3 is sent as "3".
        presenter.loadData(String.valueOf(orderId));
    }

    @Override
    public void success(InformationTabItemBean bean) {
        Log.d("TaskFragment", "success 。。。。。。。 CollectionFragment");
        // The cast requires the host to be a CollectionActivity; new rows take its select-all
        // state so rows loaded while "all" is checked arrive already selected.
        boolean isAll = ((CollectionActivity) mContext).isAll();
        if (bean != null && bean.getList() != null) {

            // Marked loaded only when a list came back, so a null result leaves lazyLoad free to
            // request again.
            setLoaded(true);

            for (int i = 0; i < bean.getList().size(); i++) {
                bean.getList().get(i).setSelect(isAll);
            }

            // When isRefresh is set the rows replace the current list; otherwise they are appended
            // after it.
            if (isRefresh) {
                adapter.replace(bean.getList());
            } else {
                adapter.add(bean.getList());
            }

        }

    }

    /**
     * Two-entry menu whose ids 18 and 19 are matched in the listener below.
     */
    private void longClick(final String collection_id) {
        ArrayList<LongItemBean> itemBeanArrayList = new ArrayList<>();
        itemBeanArrayList.add(new LongItemBean(18, getString(R.string.del_collection)));
        itemBeanArrayList.add(new LongItemBean(19, getString(R.string.batch)));
        LongClickDialog dialog = new LongClickDialog(getActivity(), itemBeanArrayList);
        dialog.show();

        dialog.setListener(new LongClickDialog.LongDialogListener() {
            @Override
            public void call(LongItemBean longItemBean) {
                if (longItemBean != null) {
                    switch (longItemBean.getId()) {
                        // A single cancel reuses the batch path by making collectIdList hold just
                        // this one id.
                        case 18: {
                            collectIdList.clear();
                            collectIdList.add(collection_id);
                            cancelCollection();
                            break;
                        }
                        case 19:
                            // 批量
                            batch();
                            break;
                    }

                }
            }
        });

    }

    /**
     * 批量操作
     */
    private void batch() {
        // Shows the batch bar and wires its buttons; the listeners are reassigned on every call.
        mLayoutBatch.setVisibility(View.VISIBLE);
        mExitEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving batch mode first cancels the presenter's request and any post tagged
                // with this fragment, such as the cancel-collect request.
                presenter.cancelRequest();
                OkHttpUtils.getInstance().cancelTag(CollectionTopicFragment.this);
                reset();
            }
        });

        mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除操作
                collectIdList.clear();
                // Gathers the collect ids of every selected row at click time; with nothing
                // selected no dialog is shown.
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
        // Opening the adapter shows each row's select icon and turns taps into selection toggles.
        adapter.setOpen(true);
        // The select-all control is shown only when the host is a CollectionActivity.
        if (mContext instanceof CollectionActivity) {
            ((CollectionActivity) mContext).selectAllVisibility(true);
        }
    }

    /**
     * 全选
     */
    @Override
    public void isSelectAll(boolean isAll) {
        // Applies the select-all state to every loaded row, then redraws the whole list.
        for (int i = 0; i < adapter.getList().size(); i++) {
            adapter.getList().get(i).setSelect(isAll);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 复位
     */
    @Override
    public void reset() {
        // Every selection is cleared before batch mode closes, so the next batch starts with
        // nothing selected.
        for (int i = 0; i < adapter.getList().size(); i++) {
            adapter.getList().get(i).setSelect(false);
        }
        adapter.setOpen(false);
        mLayoutBatch.setVisibility(View.GONE);
        if (mContext instanceof CollectionActivity) {
            ((CollectionActivity) mContext).selectAllVisibility(false);
        }
    }

    /**
     * 批量继续删除的弹出框
     */
    private void batchContinueDialog() {
        // Built once; its listener reads the adapter when clicked, so the reused dialog works on
        // the selections of that moment.
        if (operationDialog == null) {
            operationDialog = new DeleteDialog(mContext);
            operationDialog.operation();
            operationDialog.setRightClickListener(new DeleteDialog.RightClickListener() {
                @Override
                public void right() {
                    // 转菊花
                    batchDeletingDialog();
                    // Selected ids are gathered again on confirm rather than reusing the list
                    // built by the delete button.
                    collectIdList.clear();
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).isSelect()) {
                            collectIdList.add(adapter.getList().get(i).getCollect_id());
                        }
                    }
                    if (!collectIdList.isEmpty()) {
                        cancelCollection();
                    }
                }
            });
        }
        operationDialog.show();
    }

    /**
     * 删除取消收藏时的等待转菊花dialog
     */
    private void batchDeletingDialog() {
        // Built once with the layout_deleting view and reused for later deletes.
        if (batchDeleteDialog == null) {
            batchDeleteDialog = new DeleteDialog(mContext);
            View view = View.inflate(mContext, R.layout.layout_deleting, null);
            batchDeleteDialog.deleting(view);
            batchDeleteDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the waiting dialog drops any request tagged with this fragment.
                    OkHttpUtils.getInstance().cancelTag(CollectionTopicFragment.this);
                }
            });
        }
        batchDeleteDialog.show();
    }

    /**
     * Inner, non-static adapter so its long-press handler can call the fragment's longClick.
     */
    public class CollectTopicAdapter extends RecyclerView.Adapter<CollectTopicItemHolder> implements IAdapter<InformationListTypeBean> {

        private List<InformationListTypeBean> mList = new ArrayList<>();
        private Context context;
        /**
         * Batch-mode flag: when true, rows show the select icon and taps toggle selection instead
         * of opening the topic.
         */
        private boolean isOpen = false;

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public CollectTopicItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context is taken from the first parent and reused in binding and in the click
            // handlers.
            if (context == null) {
                context = parent.getContext();
            }

            CollectTopicItemHolder holder = new CollectTopicItemHolder(LayoutInflater.from(context)
                    .inflate(R.layout.collect_topic_item, parent, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final CollectTopicItemHolder holder, final int pos) {
            final InformationListTypeBean listBean = mList.get(pos);

            // The title is the information_topic string formatted with the special name.
            holder.getTvTitle().setText(context.getString(R.string.information_topic, listBean.getSpecial_name()));
            holder.getTvTime().setText(mList.get(pos).getCreate_time_desc());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time; NO_POSITION means the row is no longer
                    // bound to data, so the click is ignored.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (isOpen) {
                        // Toggles the bean captured at bind time, then redraws only that row so
                        // its select icon updates.
                        listBean.setSelect(!listBean.isSelect());
                        notifyItemChanged(holder.getAdapterPosition());
                    } else {
                        // Outside batch mode a tap opens TopicActivity with the row's special id
                        // under "topics".
                        context.startActivity(new Intent(context, TopicActivity.class)
                                .putExtra("topics", mList.get(holder.getAdapterPosition()).getSpecial_id()));
                    }

                }
            });

            // The image loads only with picture loading on and a non-empty URL. Otherwise the topic
            // placeholder is shown.
            if (!TextUtils.isEmpty(mList.get(pos).getImage()) && BaseApplication.getInstance().isLoadPic()) {
                Glide.with(context)
                        .load(mList.get(pos).getImage())
                        .placeholder(R.mipmap.ic_default)
                        .into(holder.getIvTitleImage());
            } else {
                holder.getIvTitleImage()
                        .setImageResource(R.mipmap.ic_topic_defalut);
            }

            // Long press acts only outside batch mode and only for rows with a non-empty collect
            // id; returning true consumes the event in every case.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // 拿到collectId
                    if (!isOpen && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        if (mList.get(holder.getAdapterPosition()) != null && !TextUtils.isEmpty(mList.get(holder.getAdapterPosition()).getCollect_id()))
                            longClick(mList.get(holder.getAdapterPosition()).getCollect_id());
                    }
                    return true;
                }
            });

            // The select icon shows only in batch mode, and its image follows the row's select
            // flag.
            holder.getIvSelect().setVisibility(isOpen ? View.VISIBLE : View.GONE);
            holder.getIvSelect().setImageResource(listBean.isSelect() ? R.mipmap.ic_selected_single_big : R.mipmap.ic_select_single_big);
        }

        @Override
        public void replace(List<InformationListTypeBean> list) {
            // Clearing before adding makes the new list fully replace the old rows.
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void add(List<InformationListTypeBean> list) {
            mList.addAll(list);
            notifyDataSetChanged();

        }

        public void clear() {
            mList.clear();
            notifyDataSetChanged();

        }

        /**
         * Removes the rows for each given id, then redraws the whole list.
         */
        public void batchDelete(List<String> list) {
            for (int i = 0; i < list.size(); i++) {
                deleteData(list.get(i));
            }
            notifyDataSetChanged();
        }

        /**
         * Compares with equals on each row's collect id, so every row needs a non-null collect id;
         * each match is removed and announced at its index.
         */
        private void deleteData(String collect_id) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getCollect_id().equals(collect_id)) {
                    mList.remove(mList.get(i));
                    notifyItemRemoved(i);
                }

            }
        }

        /**
         * Single-id counterpart of batchDelete.
         */
        void delete(String collect_id) {
            deleteData(collect_id);
            notifyDataSetChanged();
        }

        public List<InformationListTypeBean> getList() {
            return mList;
        }

        public boolean isOpen() {
            return isOpen;
        }

        /**
         * Every switch redraws all rows so icons and click behaviour change together.
         */
        public void setOpen(boolean open) {
            isOpen = open;
            notifyDataSetChanged();
        }
    }

    /**
     * 批量取消收藏
     */
    private void cancelCollection() {
        // With no ids it only shows a toast and sends nothing.
        if (collectIdList.isEmpty()) {
            ToastUtils.showToast(mContext, "collect_id null");
        } else {
            // Joins the ids with commas: ["a", "b", "c"] becomes "a", then "a,b", then "a,b,c".
            String collectIdArray = "";
            for (int i = 0; i < collectIdList.size(); i++) {
                if (TextUtils.isEmpty(collectIdArray)) {
                    collectIdArray = collectIdList.get(i);
                } else {
                    collectIdArray = String.format("%s%s%s", collectIdArray, ",", collectIdList.get(i));
                }
            }

            // Posts the access token from ACache and the joined ids; the tag matches the cancelTag
            // calls used by the exit button and the waiting dialog.
            Api.post("/contentspecialcollect/cancelcollect.html")
                    .addParams("access_token", ACache.get(mContext).getAsString("access_token_New"))
                    .addParams("collect_id", collectIdArray)
                    .tag(this);
            Api.getInstance()
                    .executePost(new NoResultCallBack() {
                        @Override
                        public void onError(String msg) {
                            // The waiting dialog exists only if the batch confirm path created it,
                            // so it may be null after a single cancel.
                            if (batchDeleteDialog != null) {
                                batchDeleteDialog.dismiss();
                            }
                            ToastUtils.showToast(mContext, msg);
                        }

                        @Override
                        public void onResponse(Boolean response) {
                            // Only a true response changes the list. onError only dismisses the
                            // waiting dialog and shows the message.
                            if (batchDeleteDialog != null) {
                                batchDeleteDialog.dismiss();
                            }
                            // Only a true response changes the list; null or false only dismisses
                            // the waiting dialog.
                            if (response != null && response) {
                                //刷新数据
                                EventBus.getDefault().post(new MineFragment.DataChange());
                                // Removes the cancelled rows using the same collectIdList that was
                                // sent, then leaves batch mode.
                                adapter.batchDelete(collectIdList);
                                reset();
                                // An emptied list shows the no-data prompt and hides the list end.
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
}
