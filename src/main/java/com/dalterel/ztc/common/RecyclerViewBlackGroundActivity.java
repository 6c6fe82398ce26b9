/*
 * Base activity for a single list screen with a white toolbar, dark navigation icon and title, a
 * vertical divided RecyclerView, a progress bar and an optional header view. initData styles the
 * toolbar, adds the header, configures the list and then asks the subclass for its presenter. The
 * progress and message methods implement ICommonView, while moreEnd and noData do nothing unless
 * overridden.
 */
package com.dalterel.ztc.common;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BlackStatusActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;

public abstract class RecyclerViewBlackGroundActivity<T> extends BlackStatusActivity implements ICommonView<T> {

    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.rlv)
    public RecyclerView mRecyclerView;
    @Bind(R.id.viewContainer)
    LinearLayout mViewContainer;

    protected BasePresenter presenter;

    @Override
    protected int setLayout() {
        return R.layout.activity_recyclerview_page;
    }

    @Override
    protected void initData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        toolbar.setNavigationIcon(R.mipmap.ic_return_black);
        mTitleName.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        if (setHeaderView()!=null)
            mViewContainer.addView(setHeaderView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        // The presenter is created last, after the list has its layout manager and divider.
        presenter = getPresenter();
    }

    protected abstract BasePresenter getPresenter();

    /**
     * Subclasses return a view to place in the container; null means no header.
     */
    protected View setHeaderView() {
        return null;
    }

    protected void setRecyclerViewPadding10() {
        setRecyclerViewPadding(R.dimen.dip_10dp, R.dimen.dip_10dp);
    }

    protected void setRecyclerViewPadding(int left, int right) {
        // Top and bottom padding are forced to zero; left and right come from dimension resource
        // ids, converted to whole pixels.
        mRecyclerView.setPadding(getInFromDimens(left), 0, getInFromDimens(right), 0);
    }

    private int getInFromDimens(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty so subclasses only override the list end cases they need.
     */
    @Override
    public void moreEnd() {

    }

    @Override
    public void noData() {

    }
}
