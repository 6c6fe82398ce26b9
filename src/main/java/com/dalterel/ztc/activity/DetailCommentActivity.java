/*
 * Shows a paged list of comments for one piece of content and lets the user post a new comment or
 * reply to an existing one. DetailCommentPresenter fetches pages and reports back through the view
 * methods here. The isRefresh flag is set before each refresh or load-more, and success reads it
 * to decide whether a page replaces or extends the adapter's list. Like and dislike taps from the
 * adapter go to the presenter and return in ding_caiSuccess. A reply's target comment id rides on
 * the input box's tag, which publish reads and closePan clears.
 */
package com.dalterel.ztc.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyCommentAdapter;
import com.dalterel.ztc.bean.CommentOperationBean;
import com.dalterel.ztc.bean.DetailCommentBean;
import com.dalterel.ztc.holder.ItemDetailcommentHolder;
import com.dalterel.ztc.inter.DetailCommentLister;
import com.dalterel.ztc.presenter.DetailCommentPresenter;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.view.IDetailCommentView;
import com.dalterel.ztc.widget.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailCommentActivity extends StatusActivity implements IDetailCommentView<DetailCommentBean>, DetailCommentLister, MyCommentAdapter.CommentCallback {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_noData)
    TextView mTvNoData;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.recyclerView)
    HaoRecyclerView mRecyclerView;
    @Bind(R.id.publish_content)
    EditText publishContent;
    private LoadingDialog loadingDialog;
    /**
     * When true, the next page from success replaces the list instead of appending; it starts true
     * so the first loadData result replaces.
     */
    private boolean isRefresh = true;
    private DetailCommentPresenter presenter;
    private String contentId;
    private MyCommentAdapter adapter;
    /**
     * False while a publish request is in flight, so that dismissing the loading dialog in that
     * window cancels the request.
     */
    private boolean isLoadSuccess = true;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_comment);
        ButterKnife.bind(this);
        // keep the soft keyboard hidden when the screen opens
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mTvNoData.setText(getString(R.string.noData_placeholder, getString(R.string.comment)));
        // Registered here and unregistered in onDestroy, so bindPhoneEvent is only delivered while
        // this screen exists.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) loadingDialog.dismiss();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // The launching intent must carry a "title" extra, since trim is called on it directly.
        mTitle.setText(getIntent().getStringExtra("title").trim());
        contentId = getIntent().getStringExtra("contentId");
        // Load-more stays off until success receives a non-empty page.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The flag is set before the presenter call so that the resulting page is
                // appended.
                isRefresh = false;
                presenter.onLoadMore();
            }
        });
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                presenter.onRefresh();
            }
        });
        adapter = new MyCommentAdapter();
        adapter.setDetailListener(this);
        adapter.setCallBack(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // The presenter is created only after the adapter and listeners exist, because its
        // callbacks use them.
        presenter = new DetailCommentPresenter(this);
        presenter.loadData(contentId);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        // Every kind of loading indicator is ended here, whichever one started the request:
        // progress bar, load-more footer, list refresh and swipe spinner.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        if (loadingDialog != null) loadingDialog.dismiss();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void noData() {
        // With no data, load-more is switched off and the placeholder is shown.
        mRecyclerView.setCanloadMore(false);
        mTvNoData.setVisibility(View.VISIBLE);
        mRecyclerView.hideEnd();
    }

    @Override
    public void moreEnd() {
        mTvNoData.setVisibility(View.GONE);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.hideEnd();
    }

    @Override
    public void success(DetailCommentBean detailCommentBean) {
        if (detailCommentBean != null && detailCommentBean.getList() != null) {
            // An empty page on a refresh only shows the placeholder and leaves the adapter
            // unchanged; an empty load-more page goes to the else branch and appends nothing.
            if (isRefresh && detailCommentBean.getList().isEmpty()) {
                mTvNoData.setVisibility(View.VISIBLE);
            } else {
                mTvNoData.setVisibility(View.GONE);
                mRecyclerView.setCanloadMore(true);
                if (isRefresh) {
                    adapter.replace(detailCommentBean.getList());
                } else {
                    adapter.add(detailCommentBean.getList());
                }
            }
        }
    }

    @Override
    public void callBack(int count, RecyclerView.ViewHolder holder, String type) {
        // The holder and type ("ding" or "cai") go to the presenter, which answers through
        // ding_caiSuccess with the same holder and type.
        presenter.ding_cai(holder, type);
    }

    @Override
    public void ding_caiSuccess(RecyclerView.ViewHolder holder, CommentOperationBean response, String type) {
        List<DetailCommentBean.ListBean> mList = adapter.getmList();
        // Both counts on screen come from the response, but only the field matching the type is
        // written back to the data list, so a rebound row keeps the new value.
        if (holder instanceof ItemDetailcommentHolder && response != null) {
            ((ItemDetailcommentHolder) holder).getTvLikeCount().setText(String.valueOf(response.getDing()));
            ((ItemDetailcommentHolder) holder).getTvAgainstCount().setText(String.valueOf(response.getCai()));
            if (type.equals("ding")) {
                for (int i = 0; i < mList.size(); i++) {
                    // The like icon's tag holds the comment id; each list item with that id is
                    // updated.
                    if (mList.get(i).getComment_id().equals(((ItemDetailcommentHolder) holder).getIcLike().getTag())) {
                        mList.get(i).setDing(response.getDing());
                    }
                }
            } else if (type.equals("cai")) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getComment_id().equals(((ItemDetailcommentHolder) holder).getIcAgainst().getTag())) {
                        mList.get(i).setCai(response.getCai());
                    }
                }
            }
        }
    }

    @Override
    public void commentSuccess(CommentOperationBean response) {
        // Set before the dialog is dismissed below, so the dismiss listener does not cancel a
        // request that has already finished.
        isLoadSuccess = true;
        if (response != null) {
            // On success the reply target and text are cleared, the list scrolls to the top and is
            // refreshed with replace semantics so the new comment appears.
            closePan();
            isRefresh = true;
            mRecyclerView.smoothScrollToPosition(0);
            presenter.onRefresh();
        }
        // Dismissed even when the response is null; isLoadSuccess is already true, so no cancel
        // follows.
        loadingDialog.dismiss();
    }

    @Override
    public void comment(DetailCommentBean.ListBean bean) {
        if(bean !=null) {
            //获得焦点
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            publishContent.requestFocus();
            imm.showSoftInput(publishContent, InputMethodManager.SHOW_IMPLICIT);
            // For a nick_name of "abc" the hint reads "@abc:".
            publishContent.setHint(String.format("%s%s%s", "@", bean.getNick_name(), ":"));
            publishContent.getText().clear();
            // The tag marks this comment as the reply target; publish passes it to the presenter
            // as an extra argument.
            publishContent.setTag(bean.getComment_id());
        }
    }

    @OnClick({R.id.rl_return, R.id.btn_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                closePan();
                finish();
                break;
            case R.id.btn_publish:
                publish();
                break;
        }
    }
    /**
     * Returns the input box to top-level comment mode: keyboard hidden, reply target and text
     * cleared, default hint restored.
     */
    private void closePan() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(publishContent.getWindowToken(), 0);
        publishContent.setTag(null);
        publishContent.getText().clear();
        publishContent.setHint(getString(R.string.please_commentcontent));
    }

    private void publish() {
        // Checks run in order: content id present, non-blank text (blank input is silently
        // ignored), then login.
        if (TextUtils.isEmpty(contentId)) {
            ToastUtils.showToast(this, "contentId can't null");
            return;
        }
        if (TextUtils.isEmpty(publishContent.getText().toString().trim())) {
            return;
        }
        boolean isLogin = ((BaseApplication) getApplication()).isLogin();
        if (!isLogin) {
            // When not logged in, the login screen opens and the typed text is kept.
            startActivity(new Intent(this, OtherLoginActivity.class));
        } else {
            // Cleared before the dialog shows, so a user dismissing it cancels the request until
            // commentSuccess sets it back.
            isLoadSuccess = false;
            // The dialog is built once and reused; its listener reads the flag at dismiss time.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (!isLoadSuccess) {
                            presenter.cancelRequest();
                        }
                    }
                });
            }
            loadingDialog.show();
            // A non-empty tag means a reply to that comment id; otherwise a top-level comment is
            // posted.
            String comment_id = (String) publishContent.getTag();
            if(!TextUtils.isEmpty(comment_id)) {
                presenter.pubulish(contentId, publishContent.getText().toString().trim(), ACache.get(this).getAsString("access_token_New"),comment_id);
            }else {
                presenter.pubulish(contentId, publishContent.getText().toString().trim(), ACache.get(this).getAsString("access_token_New"));
            }
        }

    }
   /**
    * Delivered on the main thread for any BindMobile posted to the default bus; opens mobile
    * verification in "bind" mode.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindPhoneEvent(BindMobile event) {
       startActivity(new Intent(this, VerificationMobileActivity.class).putExtra("VERIFYTYPE", "bind").putExtra("isThirdBindMobile", true));
    }
    /**
     * An empty marker type used only as the event for bindPhoneEvent.
     */
    public static class BindMobile{}

    @Override
    public void itemView() {
        // Tapping an item closes the keyboard and drops any reply target.
        closePan();
    }

    @Override
    public void IvComment(int position) {
        // Scrolls the given position to the top of the list with no offset.
        linearLayoutManager.scrollToPositionWithOffset(position,0);
    }
}
