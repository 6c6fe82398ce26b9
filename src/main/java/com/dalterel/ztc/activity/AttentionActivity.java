/*
 * Shows the user's follow list on the shared list screen and lets them unfollow several entries at
 * once. The base class builds the screen and calls initPresenter then initData, which wires the
 * adapter and asks the presenter to load; results come back through success. A title-bar button
 * toggles batch mode, in which the delete bar collects the selected follow ids and posts one
 * unfollow request. On success it notifies other screens through EventBus, passes the ids to the
 * adapter and flips the mode. Single-row follow changes go through the shared AttentionUtils
 * instance, whose pending work is cancelled in onDestroy.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.AttentionAdapter;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.AttentionBean;
import com.dalterel.ztc.event.ColumnBatchRefresh;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.inter.AdapterClickListener;
import com.dalterel.ztc.manager.AttentionUtils;
import com.dalterel.ztc.presenter.AttentionPresenter;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttentionActivity extends AttentionListActivity<AttentionBean> implements AdapterClickListener<AttentionBean.ListBean>, AttentionAdapter.AttentionListener {
    /**
     * Tag value on the right title meaning batch mode is off; any other tag means it is on.
     */
    private String batchDisable = "disable";
    private AttentionAdapter adapter;

    /**
     * Follow ids of the selected rows. Rebuilt on each delete click; each request keeps its own
     * copy for its response.
     */
    private List<Integer> collectIdList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        presenter = new AttentionPresenter(this);
    }

    @Override
    protected void initData() {
        mTvTitleName.setText(getString(R.string.mine_attention));
        mIvNoData.setText(getString(R.string.noData_attention));
        initBatch();
        adapter = new AttentionAdapter();
        adapter.setItemListener(this);
        adapter.setAttentionStatus(this);
        mRecyclerView.setAdapter(adapter);
        presenter.loadData();
    }


    @Override
    public void success(AttentionBean attentionBean) {
        // A null or empty page changes nothing here, so the batch button keeps whatever visibility
        // it had.
        if (attentionBean != null && attentionBean.getList() != null && !attentionBean.getList().isEmpty()) {
            // isRefresh is set by the base class's onRefresh and onLoadMore and starts true, so
            // the first load replaces the list and later pages are appended.
            if (isRefresh) {
                adapter.replace(attentionBean.getList());
            } else {
                adapter.add(attentionBean.getList());
            }
            mTvRightTitle.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void item(AttentionBean.ListBean listBean) {
        if (listBean != null) {
            Intent intent = new Intent(this, AuthorListNewActivity.class);
            // The author screen is opened by the row's create_user, not by its follow id.
            intent.putExtra("create_user", listBean.getCreate_user());
            startActivity(intent);
        }
    }


    private void initBatch() {
        // Start with batch mode off; batch() reads this tag to decide which way to toggle.
        mTvRightTitle.setTag(batchDisable);
        mTvRightTitle.setText(getString(R.string.batch));
        mTvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batch();
            }
        });

        tvDelete.setText(getString(R.string.attention_cancel));

        mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from the current selection on every click, so ids from an earlier click
                // are not sent again.
                collectIdList.clear();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isSelect()) {
                        collectIdList.add(adapter.getList().get(i).getFollow_id());
                    }
                }

                // Nothing is sent when no row is selected.
                if (!collectIdList.isEmpty()) {
                    cancelCollection();
                }

            }
        });

        mExitEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops any pending presenter request before leaving edit mode.
                presenter.cancelRequest();
                reset();
            }
        });
    }

    public void batch() {
        // Entering batch mode highlights the button, shows the delete bar and turns on selection
        // in the adapter; the else branch reverses all four steps.
        if (batchDisable.equals(mTvRightTitle.getTag())) {
            mTvRightTitle.setTextColor(ContextCompat.getColor(this, R.color.toolbar_color));
            mTvRightTitle.setTag("");
            mLayoutBatch.setVisibility(View.VISIBLE);
            adapter.setOpen(true);
        } else {
            mTvRightTitle.setTextColor(ContextCompat.getColor(this, R.color.underline_color));
            mTvRightTitle.setTag(batchDisable);
            mLayoutBatch.setVisibility(View.GONE);
            adapter.setOpen(false);
        }
    }

    public void reset() {
        // Clears every selection flag before toggling, so rows do not stay checked when batch mode
        // is opened again.
        for (int i = 0; i < adapter.getList().size(); i++) {
            adapter.getList().get(i).setSelect(false);
        }
        batch();
    }


    private void cancelCollection() {
        if (collectIdList.isEmpty()) {
            ToastUtils.showToast(mActivity, getString(R.string.please_select_attention));
        } else {
            // Snapshot for the response callback, because collectIdList is cleared and refilled on
            // the next delete click.
            final List<Integer> requestIdList = new ArrayList<>(collectIdList);
            String collectIdArray = "";
            // Joins the ids with commas, e.g. [3, 7, 12] becomes "3,7,12"; a single id gives no
            // comma.
            for (int i = 0; i < collectIdList.size(); i++) {
                if (TextUtils.isEmpty(collectIdArray)) {
                    collectIdArray = String.valueOf(collectIdList.get(i));
                } else {
                    collectIdArray = String.format("%s%s%s", collectIdArray, ",", collectIdList.get(i));
                }
            }

            // Configures the request with the token from ACache, the joined ids and this activity
            // as tag; executePost below sends it.
            Api.post("/userfollow/batchunfollow.html")
                    .addParams("access_token", ACache.get(mActivity).getAsString("access_token_New"))
                    .addParams("follow_id", collectIdArray)
                    .tag(this);

            Api.getInstance().executePost(new NoResultCallBack() {
                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(mActivity, msg);
                }

                @Override
                public void onResponse(Boolean response) {
                    // Only a non-null true response updates the screen; false or null leaves it
                    // unchanged without a message.
                    if (response != null && response) {
                        EventBus.getDefault().post(new MineFragment.DataChange());
                        // Looks up the authors in the adapter's rows before the same ids are
                        // handed to batchDelete.
                        List<String> createUserList = getCreateUser(requestIdList);
                        EventBus.getDefault().post(new ColumnBatchRefresh(createUserList));

                        adapter.batchDelete(requestIdList);
                        // Flips batch mode, as reset() does after clearing the selections.
                        batch();
                        // When the list is empty, show the no-data view and hide both the batch
                        // button and the list's end footer.
                        if (adapter.getItemCount() == 0) {
                            mIvNoData.setVisibility(View.VISIBLE);
                            mTvRightTitle.setVisibility(View.GONE);
                            mRecyclerView.hideEnd();
                        }
                        ToastUtils.showToast(mActivity, getString(R.string.del_success));
                    }
                }
            });
        }
    }


    /**
     * Maps each follow id to the create_user of the first row with that id. Ids with no matching
     * row are skipped, so the result can be shorter than the input: ids [3, 9] with only row 3
     * present give one user.
     */
    private List<String> getCreateUser(List<Integer> collectIdList) {
        List<String> createUserList = new ArrayList<>();
        for (Integer integer : collectIdList) {
            for (AttentionBean.ListBean listBean : adapter.getList()) {
                if (listBean.getFollow_id() == integer) {
                    createUserList.add(listBean.getCreate_user());
                    break;
                }
            }
        }
        return createUserList;
    }

    @Override
    public void attention(String create_user, String follow, TextView tvAttentionStatus) {
        AttentionUtils.getInstance().execute(mActivity, create_user, follow, new AttentionUtils.AttentionCallBack() {
            @Override
            public void call(String create_user, String follow) {

                // Same empty-list handling as after a batch delete.
                adapter.changeState(create_user, follow);
                if (adapter.getItemCount() == 0) {
                    mIvNoData.setVisibility(View.VISIBLE);
                    mTvRightTitle.setVisibility(View.GONE);
                    mRecyclerView.hideEnd();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any follow request left pending through the shared AttentionUtils instance.
        AttentionUtils.getInstance().executeCancel();
    }




}
