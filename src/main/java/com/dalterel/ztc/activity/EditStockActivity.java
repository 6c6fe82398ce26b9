/*
 * Edits one watchlist group. The presenter loads the group's stocks into the adapter, and the user
 * ticks, deletes, pins to top or drags rows. Every action changes the adapter's list, which is the
 * working copy of the group. Deleted stocks leave that list but are held in deleteList, so the
 * single batch call sent by the Complete button still names them. When the presenter reports the
 * edit done, an EditStockEvent carries the returned list to other screens and this screen closes.
 */
package com.dalterel.ztc.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.event.EditStockEvent;
import com.dalterel.ztc.holder.ItemStockEditHolder;
import com.dalterel.ztc.presenter.EditStockPresenter;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ACacheConstant;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 编辑自选股：一个分组（extra cate_id）里的股票，可勾选删除、置顶、拖动排序，完成时一次提交。
 */
public class EditStockActivity extends BaseLayoutActivity {

    private RecyclerView mRecyclerView;
    private TextView tvSelectAll;
    private TextView tvDelete;
    private EditStockAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Stocks taken off the list, sent with del=1 when the edit is completed.
     */
    private List<StockListBean> deleteList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_stock;
    }

    /**
     * One listener serves all three buttons and switches on the view id. The list is set up with
     * its drag helper before the presenter exists. The presenter is created and asked for the
     * group's stocks last, with the cached access token and the Constant.GROUP_ID extra.
     */
    @Override
    protected void initData() {
        myToolBar.setTitleName(getString(R.string.edit_optional));
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvSelectAll = (TextView) findViewById(R.id.tv_select_all);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_select_all:
                        selectAll();
                        break;
                    case R.id.tv_delete:
                        deleteSelected();
                        break;
                    case R.id.btn_complete:
                        complete();
                        break;
                }
            }
        };
        tvSelectAll.setOnClickListener(clickListener);
        tvDelete.setOnClickListener(clickListener);
        findViewById(R.id.btn_complete).setOnClickListener(clickListener);

        adapter = new EditStockAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
        // The drag helper gives each row the reordering that DragCallback performs on the
        // adapter's list.
        new ItemTouchHelper(new DragCallback()).attachToRecyclerView(mRecyclerView);

        loadingDialog = new LoadingDialog(mActivity);
        // Cancelling the loading dialog also cancels the presenter's request in flight.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                basePresenter.cancelRequest();
            }
        });
        basePresenter = new EditStockPresenter(new MyEditStockView());
        basePresenter.loadData(ACache.get(this).getAsString(ACacheConstant.Access_token),
                getIntent().getStringExtra(Constant.GROUP_ID));
    }

    /**
     * Toggles the ticks. When every row is already ticked, all are cleared; otherwise all become
     * ticked. Example: 3 rows with 2 ticked become 3 ticked, and a second press clears all 3. An
     * empty list never counts as all ticked, so nothing changes and the delete button stays off.
     */
    private void selectAll() {
        boolean all = !adapter.getList().isEmpty() && selectedCount() == adapter.getList().size();
        for (StockListBean bean : adapter.getList()) {
            bean.setSelect(!all);
        }
        adapter.notifyDataSetChanged();
        refreshDeleteState();
    }

    /**
     * Recounted by scanning the list on every change rather than kept as a field, so it stays
     * correct after drags, pins and deletions.
     */
    private int selectedCount() {
        int count = 0;
        for (StockListBean bean : adapter.getList()) {
            if (bean.isSelect()) count++;
        }
        return count;
    }

    /**
     * The delete button is enabled and coloured only while at least one row is ticked; otherwise
     * it is grey and disabled.
     */
    private void refreshDeleteState() {
        int count = selectedCount();
        tvDelete.setEnabled(count > 0);
        tvDelete.setTextColor(ContextCompat.getColor(this, count > 0 ? R.color.toolbar_color : R.color.colorGray));
    }

    /**
     * Splits the list: ticked rows get del=1 and join deleteList, and the rest stay in their
     * on-screen order. Nothing reaches the server here; the deletion is sent only on Complete.
     */
    private void deleteSelected() {
        List<StockListBean> keep = new ArrayList<>();
        for (StockListBean bean : adapter.getList()) {
            if (bean.isSelect()) {
                bean.setDel(1);
                deleteList.add(bean);
            } else {
                keep.add(bean);
            }
        }
        // No kept row is ticked, so the count drops to zero and the delete button turns off.
        adapter.replace(keep);
        refreshDeleteState();
    }

    /**
     * Sends the kept stocks in their on-screen order, then the deleted ones with del=1.
     */
    private void complete() {
        // Order numbers start at 1 and follow the row positions at the moment Complete is pressed,
        // so both drags and pins count. Example: rows A, B, C with C pinned become C=1, A=2, B=3.
        List<StockListBean> subList = new ArrayList<>();
        for (int i = 0; i < adapter.getList().size(); i++) {
            StockListBean bean = adapter.getList().get(i);
            bean.setOrder(i + 1);
            subList.add(bean);
        }
        // Deleted stocks go after the kept ones with their del flag; their order field keeps
        // whatever value it already had.
        subList.addAll(deleteList);
        ((EditStockPresenter) basePresenter).batchEditStock(new Gson().toJson(subList));
    }

    private class MyEditStockView extends EditStockPresenter.EditStockCommonView {

        /**
         * A null result leaves the current list in place; the delete button is refreshed in either
         * case.
         */
        @Override
        public void success(List<StockListBean> stockListBeans) {
            if (stockListBeans != null) {
                adapter.replace(stockListBeans);
            }
            refreshDeleteState();
        }

        /**
         * After a successful batch edit, the returned list is posted on the event bus before this
         * screen closes.
         */
        @Override
        protected void editComplete(List<StockListBean> stockListBeans) {
            loadingDialog.dismiss();
            EventBus.getDefault().post(new EditStockEvent(stockListBeans));
            ToastUtils.showToast(mActivity, getString(R.string.operating_success));
            finish();
        }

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
    }

    /**
     * Each row shows name, code, a tick box and a pin button; both click handlers act on mList
     * directly.
     */
    private class EditStockAdapter extends MyBaseAdapter<StockListBean, ItemStockEditHolder> {

        @Override
        public ItemStockEditHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemStockEditHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(final ItemStockEditHolder holder, int position) {
            final StockListBean bean = mList.get(position);
            holder.getTvSecuAbbr().setText(bean.getSecuAbbr());
            holder.getTvSeCuCode().setText(bean.getSecuCode());
            holder.getIvSelect().setImageResource(bean.isSelect() ? R.mipmap.ic_selected_single : R.mipmap.ic_select_single);
            holder.getIvSelect().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setSelect(!bean.isSelect());
                    // The position is read from the holder at click time, not taken from the bind,
                    // because drags and pins move rows after they are bound.
                    notifyItemChanged(holder.getAdapterPosition());
                    refreshDeleteState();
                }
            });
            // 置顶
            holder.getIvIsTop().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves the row to the top and shifts the rows above it down by one. Example:
                    // from 3, [A,B,C,D] becomes [D,A,B,C]. A row already at 0, or one with no
                    // position (-1), is left alone.
                    int from = holder.getAdapterPosition();
                    if (from > 0) {
                        mList.remove(from);
                        mList.add(0, bean);
                        notifyItemMoved(from, 0);
                        // Scrolls so that the pinned row is in view.
                        mRecyclerView.scrollToPosition(0);
                    }
                }
            });
        }
    }

    /**
     * Rows move up and down by a long press; every row in between shifts by one.
     */
    private class DragCallback extends ItemTouchHelper.Callback {
        /**
         * Only up and down drags are allowed; the swipe flags are 0, so onSwiped is never reached.
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        /**
         * Moves the dragged row one neighbour at a time instead of trading places with the target.
         * Example: from 1 to 4 swaps (1,2), (2,3) and (3,4), turning [A,B,C,D,E] into [A,C,D,E,B].
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            if (from < to) {
                for (int i = from; i < to; i++) Collections.swap(adapter.getList(), i, i + 1);
            } else {
                for (int i = from; i > to; i--) Collections.swap(adapter.getList(), i, i - 1);
            }
            // Returning true tells the helper that the move was applied.
            adapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        /**
         * Greys the row while it is dragged; clearView paints it white again when it is released.
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
        }
    }
}
