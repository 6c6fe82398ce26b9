/*
 * Lets the user edit the cached list of stock watchlist groups: it loads the GROUPJSON cache into
 * a draggable RecyclerView, then applies add, rename, delete and reorder to the adapter's list
 * only. Add and rename go through GroupProcess, and their results come back through the
 * OnDismissListener callbacks onGroupAddItem and onGroupUpdateItem. Pressing complete sends the
 * current list plus the deleted groups as JSON through EditGroupPresenter. On success the returned
 * list replaces orgList, is written back to the cache, and the screen closes. The add button is
 * greyed out and made unclickable once ten or more groups are listed.
 */
package com.dalterel.ztc.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.StockGroupBean;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemGroupEditHolder;
import com.dalterel.ztc.presenter.EditGroupPresenter;
import com.dalterel.ztc.process.GroupProcess;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 编辑股票自选分组
 */
public class EditGroupActivity extends BaseLayoutActivity implements GroupProcess.OnDismissListener {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.tv_add_group)
    TextView tvAddGroup;

    @Bind(R.id.btn_complete)
    TextView tvComplete;

    /**
     * The adapter's own list is the working copy the user edits; complete() sends this list, not
     * orgList.
     */
    private EditGroupAdapter editGroupAdapter;
    /**
     * Set up in dragRecyclerView and also used by the adapter's long-press handler to start a drag
     * by hand.
     */
    private ItemTouchHelper mItemTouchHelper;
    private GroupProcess groupProcess;
    private LoadingDialog loadingDialog;

    private Gson mGSon;

    /**
     * A separate list filled from the cache at start, so adding, removing or reordering in the
     * adapter does not change it; success() replaces it with the server's list for saveGroup.
     */
    private List<StockGroupBean.ListBean> orgList = new ArrayList<>();
    /**
     * Removed groups that have a cate_id, each marked with del "1"; complete() appends them after
     * the live groups.
     */
    private List<StockGroupBean.ListBean> deleteList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_group;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(getString(R.string.manageGroup));
        mGSon = new Gson();

        // A GROUPJSON cache that is missing or does not parse to a list starts the adapter empty.
        List<StockGroupBean.ListBean> stockGroupList = APPUtil.getList(StockGroupBean.ListBean.class, CacheTool.getString(this, Constant.GROUPJSON));
        if (stockGroupList != null) {
            orgList.addAll(stockGroupList);
            editGroupAdapter = new EditGroupAdapter();
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(editGroupAdapter);
            editGroupAdapter.replace(stockGroupList);
            // Sets the add button's look and clickability from the loaded count before any edit.
            isReachTheLimit();
        }

        dragRecyclerView();

        groupProcess = new GroupProcess(this);
        groupProcess.setOnDismissListener(this);

        loadingDialog = new LoadingDialog(mActivity);
        // Cancelling the loading dialog cancels the presenter's request in flight.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                basePresenter.cancelRequest();
            }
        });

        basePresenter = new EditGroupPresenter(new MyEditGroupCommonView());
    }

    /**
     * Builds an ItemTouchHelper that allows vertical drag only (all four directions under a grid
     * layout) and no swipe. It keeps the adapter list in step with each move and tints the row
     * light grey while it is held.
     */
    private void dragRecyclerView() {
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                } else {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                }
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Reads the flag that the drag handle's long press sets, so a long press on row 0
                // turns off the helper's own long-press drag.
                return editGroupAdapter.isLongPressDragEnabled;
            }

            @Override
            public boolean onMove
                    (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // Row 0 is pinned: a move from it or onto it changes neither the list nor the
                // view.
                if (fromPosition != 0 && toPosition != 0) {
                    // Example: moving from 2 to 5 swaps (2,3), (3,4), (4,5), so the dragged item
                    // lands at 5 and the items that were at 3 to 5 each move up one.
                    if (fromPosition < toPosition) {
                        //分别把中间所有的item的位置重新交换
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(editGroupAdapter.getList(), i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(editGroupAdapter.getList(), i, i - 1);
                        }
                    }
                    // Sent only when the list really changed, so the view and the data keep the
                    // same order.
                    editGroupAdapter.notifyItemMoved(fromPosition, toPosition);

                }
                return true;
            }

            // The swipe flags are zero, so no swipe reaches this.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Any active state, such as a drag, highlights the row; the idle state is handled
                // by clearView.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Restores the normal row colour once the drag ends.
                viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorf6f6f6));
            }
        });

        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

    }

    @OnClick({R.id.tv_add_group, R.id.btn_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_group:
                addGroup();
                break;
            case R.id.btn_complete:
                complete();
                break;
        }
    }

    private void addGroup() {
        groupProcess.setSubmit(false);
        groupProcess.addGroup();
    }

    private void updateGroup(StockGroupBean.ListBean listBean) {
        groupProcess.updateGroup(listBean);
    }

    /**
     * Sends one JSON array: the current groups in display order, then the deleted ones. Example:
     * list [A, B] with C deleted sends [A, B, C]. The token is read from ACache under
     * "access_token_New".
     */
    private void complete() {
        // A copy, so appending deleteList does not add deleted groups to the adapter's list.
        List<StockGroupBean.ListBean> subList = new ArrayList<>(editGroupAdapter.getList());
        subList.addAll(deleteList);
        String subJson = mGSon.toJson(subList);
        basePresenter.loadData(ACache.get(this).getAsString("access_token_New"), subJson);
    }

    private class MyEditGroupCommonView extends EditGroupPresenter.EditGroupCommonView {

        @Override
        public void showProgressBar() {
            loadingDialog.show();
        }

        @Override
        public void hideProgressBar() {
            loadingDialog.dismiss();
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void success(StockGroupBean stockGroupBean) {
            // A null response or a null list leaves the screen open and the cache unchanged.
            if (stockGroupBean != null && stockGroupBean.getList() != null) {
                orgList.clear();
                orgList.addAll(stockGroupBean.getList());
                // orgList is replaced before saveGroup so the cache gets the server's list; only
                // then does the activity close.
                saveGroup();
                finish();
            }
        }
    }

    /**
     * At 10 or more groups the button turns grey and is made unclickable, otherwise red and
     * clickable. Example: with 9 groups, adding a tenth disables it, and deleting one enables it
     * again. Called after load, add and delete.
     */
    private void isReachTheLimit() {
        if (editGroupAdapter.getItemCount() >= 10) {
            tvAddGroup.setTextColor(ContextCompat.getColor(this, R.color.colorGray));
            Drawable drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_addstock_black);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvAddGroup.setCompoundDrawables(drawable, null, null, null);
            // A non-clickable view does not deliver clicks, so no add dialog can open at the
            // limit.
            tvAddGroup.setClickable(false);
        } else {
            tvAddGroup.setTextColor(ContextCompat.getColor(this, R.color.toolbar_color));
            Drawable drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_add_group_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAddGroup.setCompoundDrawables(drawable, null, null, null);
            tvAddGroup.setClickable(true);
        }
    }

    /**
     * 添加新分组
     *
     * @param groupItem
     */
    @Override
    public void onGroupAddItem(StockGroupBean.ListBean groupItem) {

        // existed compares trimmed names, so " A " and "A" count as the same group.
        if (!existed(groupItem.getCate_name())) {
            // The new group goes into the adapter's list only; nothing reaches the server until
            // complete.
            editGroupAdapter.getList().add(groupItem);
            editGroupAdapter.notifyDataSetChanged();
            isReachTheLimit();
        } else {
            String msg = getString(R.string.group_existed, groupItem.getCate_name());
            ToastUtils.showToast(mActivity, String.format("%s%s", msg, getString(R.string.group_cannot_add)));
        }
    }

    /**
     * 已存在的
     *
     * @param groupItemName
     * @return
     */
    private boolean existed(String groupItemName) {
        // Linear scan of the adapter's list; the first trimmed match ends the loop with true.
        boolean existed = false;
        List<StockGroupBean.ListBean> beanList = editGroupAdapter.getList();
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getCate_name().trim().equals(groupItemName.trim())) {
                existed = true;
                break;
            }
        }
        return existed;
    }

    /**
     * 更新分组 是否更新重名
     *
     * @param updateListBean
     * @param groupItemName
     */
    @Override
    public void onGroupUpdateItem(StockGroupBean.ListBean updateListBean, String groupItemName) {
        // This check is exact, but existed trims. Example: renaming "A" to "A " counts as a
        // change, existed("A ") then matches the group itself, and the rename is refused with a
        // toast.
        boolean isChange = !updateListBean.getCate_name().equals(groupItemName);
        if (isChange) {
            if (existed(groupItemName)) {
                String msg = getString(R.string.group_existed, groupItemName);
                ToastUtils.showToast(mActivity, msg);
            } else {
                // The bean is changed in place and keeps its cate_id.
                updateListBean.setCate_name(groupItemName);
                editGroupAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rows whose cate_id is "0" show lock icons and grey text, and their controls are not
     * clickable. Any other row can be deleted, renamed and dragged.
     */
    private class EditGroupAdapter extends MyBaseAdapter<StockGroupBean.ListBean, ItemGroupEditHolder> {

        /**
         * Read by the touch helper's isLongPressDragEnabled and updated on each long press of a
         * drag handle.
         */
        private boolean isLongPressDragEnabled = true;

        @Override
        public ItemGroupEditHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemGroupEditHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindMyViewHolder(final ItemGroupEditHolder holder, int position) {
            final StockGroupBean.ListBean listBean = mList.get(position);
            // A cate_id of "0" marks the default watchlist group.
            boolean isDefault = "0".equals(listBean.getCate_id());
            if (isDefault) {//默认 股票自选
                holder.getIvDelete().setImageResource(R.mipmap.ic_group_delete_lock);
                holder.getTvGroupItem().setTextColor(ContextCompat.getColor(mContext, R.color.colorb2b2b2));
                holder.getIvUpdate().setImageResource(R.mipmap.ic_group_update_lock);
                holder.getIvDrag().setImageResource(R.mipmap.ic_drag_lock);
            } else {
                holder.getIvDelete().setImageResource(R.mipmap.ic_group_delete);
                holder.getTvGroupItem().setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                holder.getIvUpdate().setImageResource(R.mipmap.ic_group_update);
                holder.getIvDrag().setImageResource(R.mipmap.ic_drag);
            }
            holder.getRlDelete().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time because the bound position is
                    // outdated after earlier removals; it is NO_POSITION until the list is laid out again.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    StockGroupBean.ListBean deleteListBean = mList.get(holder.getAdapterPosition());
                    // A group with an empty cate_id is just dropped from the list and is not sent
                    // as a deletion.
                    if (!TextUtils.isEmpty(deleteListBean.getCate_id())) {
                        deleteListBean.setDel("1");
                        deleteList.add(deleteListBean);
                    }
                    // Removes by object, not by index.
                    mList.remove(deleteListBean);
                    // Rebinds every row, then rechecks the ten-group limit so the add button can
                    // come back.
                    notifyDataSetChanged();
                    isReachTheLimit();
                }
            });
            holder.getIvUpdate().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Opens the rename flow; the result comes back through onGroupUpdateItem.
                    updateGroup(mList.get(holder.getAdapterPosition()));
                }
            });

            holder.getIvDrag().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on row 0's handle turns off the helper's long-press drag, and a
                    // long press on any other row turns it back on.
                    isLongPressDragEnabled = holder.getLayoutPosition() != 0;
                    // Rows 0 and 1 never start a drag from the handle; from row 2 on, startDrag
                    // begins at once. Returning false leaves the long press unconsumed.
                    if (holder.getLayoutPosition() != 0 && holder.getLayoutPosition() != 1) {
                        mItemTouchHelper.startDrag(holder);
                    }
                    return false;
                }
            });

            holder.getTvGroupItem().setText(listBean.getCate_name());
            // Clickability is set on every bind because holders are reused: a recycled locked row
            // must get its controls back when it shows a normal group.
            holder.getRlDelete().setClickable(!isDefault);
            holder.getTvGroupItem().setClickable(!isDefault);
            holder.getIvUpdate().setClickable(!isDefault);
            holder.getIvDrag().setClickable(!isDefault);
            holder.itemView.setClickable(isDefault ? false : true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes teardown on to GroupProcess after the activity's own.
        groupProcess.onDestroy();
    }

    /**
     * Writes orgList under GROUPJSON, the key initData reads, so the next visit starts from the
     * server's list.
     */
    private void saveGroup() {
        String groupJson = mGSon.toJson(orgList);
        CacheTool.setString(mActivity, Constant.GROUPJSON, groupJson);
    }
}
