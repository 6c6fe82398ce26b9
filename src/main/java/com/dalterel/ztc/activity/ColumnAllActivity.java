/*
 * Lists either all columns or recently updated ones, as chosen by the "column" intent extra, with
 * a category bar above the list in all-columns mode. isAllColumn is only set in setTitle, so
 * initData and success depend on setTitle having run first. initData sets up both lists and starts
 * a ColumnListPresenter load, and success builds the category adapter once, then replaces or
 * appends the column list according to isRefresh. Tapping a category clears the list and reloads
 * it for that category. EventBus events update a column's follow state in place or ask the adapter
 * to refresh on the next restart.
 */
package com.dalterel.ztc.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.ColumnListAdapter;
import com.dalterel.ztc.bean.ColumnBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.event.AutoSubmitEvent;
import com.dalterel.ztc.event.ColumnRefresh;
import com.dalterel.ztc.holder.ItemColumnCateHolder;
import com.dalterel.ztc.presenter.ColumnListPresenter;
import com.dalterel.ztc.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ColumnAllActivity extends LayoutStatusActivity implements ICommonView<ColumnBean>, LoadMoreListener {

    /**
     * Assigned only in setTitle; false until then.
     */
    private boolean isAllColumn;

    @Bind(R.id.recyclerView_header)
    RecyclerView mRecyclerViewHeader;

    @Bind(R.id.recyclerView_child)
    HaoRecyclerView mRecyclerViewChild;

    @Bind(R.id.tv_noData)
    TextView mTvNoData;

    @Bind(R.id.pb_child)
    ProgressBar mChildProgressBar;

    private ColumnListPresenter presenter;


    /**
     * Starts true; clickCate sets it true and onLoadMore false. This screen has no
     * pull-to-refresh.
     */
    private boolean isRefresh = true;
    private ColumnListAdapter columnAdapter;
    private ColumnCateAdapter columnCateAdapter;
    /**
     * Set by authSubmitEvent and consumed once in onRestart.
     */
    private boolean isSubmit;

    @Override
    protected int setLayout() {
        return R.layout.activity_column_all;
    }


    @Override
    protected String setTitle() {
        String column = getIntent().getStringExtra("column");
        // Comparing on the literal treats a missing extra as false, giving recent-update mode.
        isAllColumn = "allColumn".equals(column);
        return isAllColumn ? getResources().getString(R.string.AllColumn) : getResources().getString(R.string.RecentUpdate);
    }

    @Override
    protected void initData() {

        // Only the all-columns mode gets the search button in the toolbar.
        if (isAllColumn) {
            mRefresh.setImageResource(R.mipmap.ic_search_black);
            mRefresh.setVisibility(View.VISIBLE);

            mRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mActivity, SearchActivity.class)
                            .putExtra("isAllColumn", true));
                }
            });
        }

        ItemDividerDecoration dividerDecoration = new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL);

        mRecyclerViewHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerViewHeader.addItemDecoration(dividerDecoration);

        mRecyclerViewChild.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The same decoration instance is added to both recycler views.
        mRecyclerViewChild.addItemDecoration(dividerDecoration);
        // Paging stays off until the first success turns it on.
        mRecyclerViewChild.setCanloadMore(false);
        mRecyclerViewChild.setLoadMoreListener(this);

        columnAdapter = new ColumnListAdapter();
        columnAdapter.isAllColumn(isAllColumn);
        // AutoSubmitEvent.ColumnAll must equal the id checked in authSubmitEvent(); change both
        // together.
        columnAdapter.setInterfaceId(AutoSubmitEvent.ColumnAll);
        mRecyclerViewChild.setAdapter(columnAdapter);


        mTvNoData.setText(getString(R.string.noData_placeholder, getString(R.string.column)));

        presenter = new ColumnListPresenter(this);
        // The mode is passed as the string "true" or "false".
        presenter.loadData(String.valueOf(isAllColumn));
    }

    @Override
    public void showProgressBar() {
        // Only the page-level bar is shown here; clickCate shows mChildProgressBar, and
        // hideProgressBar hides both, so either load path ends with both hidden.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        mChildProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }


    @Override
    public void moreEnd() {
        mRecyclerViewChild.setCanloadMore(false);
        mRecyclerViewChild.loadMoreEnd();
        mRecyclerViewChild.hideEnd();
    }


    @Override
    public void noData() {
        // Only shows the empty text; the list contents and load-more state are left unchanged.
        mTvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        presenter.onLoadMore();
    }

    @Override
    public void success(ColumnBean columnBean) {
        if (columnBean == null || columnBean.getList() == null) {
            return;
        }
        mTvNoData.setVisibility(View.GONE);
        // Re-applied on every success, so the header shows only in all-columns mode.
        mRecyclerViewHeader.setVisibility(isAllColumn ? View.VISIBLE : View.GONE);

        mRecyclerViewChild.setCanloadMore(true);
        // Built once from the first usable result's cate_list; later results' category lists are
        // ignored, so the selected catePos survives category reloads.
        if (columnCateAdapter == null) {
            columnCateAdapter = new ColumnCateAdapter(columnBean.getCate_list());
            mRecyclerViewHeader.setAdapter(columnCateAdapter);
        }

        // Example: after a category tap isRefresh is true, so the list is replaced and hideEnd
        // drops an end marker left by the previous category; a load-more appends instead.
        if (isRefresh) {
            mRecyclerViewChild.hideEnd();
            columnAdapter.replace(columnBean.getList());
        } else {
            columnAdapter.add(columnBean.getList());
        }
    }

    private class ColumnCateAdapter extends RecyclerView.Adapter<ItemColumnCateHolder>{

        private Context mContext;
        /**
         * Index of the highlighted category; 0 highlights the first one before any tap.
         */
        private int catePos = 0;
        private List<ColumnBean.ColumnCat> mList;

        ColumnCateAdapter(List<ColumnBean.ColumnCat> cate_list) {
            // The list is kept by reference and may be null, which getItemCount treats as zero
            // rows.
            mList = cate_list;
        }

        @Override
        public ItemColumnCateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(mContext == null) {
                mContext = parent.getContext();
            }

            return new ItemColumnCateHolder(LayoutInflater.from(mContext).inflate(R.layout.item_column_cate, parent, false));
        }

        @Override
        public void onBindViewHolder(final ItemColumnCateHolder holder, int position) {

            holder.getTvCategoryName().setText(mList.get(position).getCate_name());
            holder.getTvCategoryName().setSelected(catePos == position);
            holder.getTvIndicator().setVisibility(catePos == position ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's adapter position at click time rather than the one
                    // captured at bind; the full notify rebinds every row so the old highlight is
                    // cleared.
                    catePos = holder.getAdapterPosition();
                    notifyDataSetChanged();
                    clickCate(mList.get(catePos).getId());
                }
            });

        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }
    }

    /**
     * isRefresh is set before the request so its result replaces the list; the list is cleared and
     * the child progress bar shown while the category loads.
     */
    private void clickCate(String id) {
        isRefresh = true;
        mRecyclerViewChild.smoothScrollToPosition(0);
        columnAdapter.clear();
        mChildProgressBar.setVisibility(View.VISIBLE);
        presenter.loadCateData(String.valueOf(isAllColumn), id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void columnEvent(ColumnRefresh event) {
        // Matches on column_id, updates only the first match and notifies once; a list with no
        // match is left untouched.
        List<ColumnBean.ListBean> list = columnAdapter.getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getColumn_id().equals(event.getAid())) {
                list.get(i).setFollow(event.getFollow());
                columnAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSubmitEvent(AutoSubmitEvent event) {
        // Every AutoSubmitEvent overwrites the flag, so an event with another interface id clears
        // a pending refresh.
        isSubmit = AutoSubmitEvent.ColumnAll == event.getInterfaceId();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before calling the adapter so one event triggers at most one
        // refresh.
        if (isSubmit) {
            isSubmit = false;
            columnAdapter.onRestart();
        }
    }
}
