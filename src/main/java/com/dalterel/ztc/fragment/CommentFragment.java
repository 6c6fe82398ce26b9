/*
 * Shows a comment list for the id passed under "arg", loading it once through CommentTabPresenter
 * when the fragment becomes visible. initData reads the id, hands it to the adapter and calls
 * lazyLoad; lazyLoad sends the cached access token with the id, and success replaces or appends
 * the rows.
 */
package com.dalterel.ztc.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dalterel.ztc.adapter.CommentAdapter;
import com.dalterel.ztc.bean.CommentBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.fragment.quotation.ListQuotationFragment;
import com.dalterel.ztc.presenter.CommentTabPresenter;
import com.dalterel.ztc.util.ACache;

public class CommentFragment extends ListQuotationFragment<CommentBean>{

    /**
     * Read from the arguments in initData and used both by the adapter and as the load parameter.
     */
    private int orderId;
    private CommentAdapter adapter;

    public static CommentFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("arg", id);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new CommentTabPresenter(this);
    }

    @Override
    protected void initData() {

        // orderId must be set here, before the lazyLoad call below sends it.
        orderId = getArguments().getInt("arg");
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
        adapter = new CommentAdapter();
        adapter.setFragmentId(orderId);
        mRecyclerView.setAdapter(adapter);

        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        // Skips when no presenter exists yet, data is already loaded, or the fragment is not
        // visible.
        if (presenter == null || isLoaded() || !isVisible) {
            return;
        }
        // Sends the "access_token_New" value from ACache along with the id as a string.
        presenter.loadData(ACache.get(mContext).getAsString("access_token_New"), String.valueOf(orderId));

    }

    @Override
    public void success(CommentBean bean) {

        // Marked loaded before the null check, so even a null result stops further lazy loads.
        setLoaded(true);
        if (bean != null && bean.getList() != null) {
            if (isRefresh) {
                adapter.replace(bean.getList());
            } else {
                adapter.add(bean.getList());
            }
        }

    }


}
