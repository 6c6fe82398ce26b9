/*
 * Searches authors by the keyword the host SearchActivity holds and lists them with avatar,
 * highlighted name, introduction, latest article and a follow button. The inherited list views and
 * presenter come from ListFragment; SearchAuthorPresenter reports back through noData and success,
 * which clear or fill mList, the list the inner adapter reads. Follow taps go through
 * AttentionUtils, and the author and status are kept so onRestart can repeat the request after an
 * AutoSubmitEvent for AuthorSearch. Follow changes made elsewhere arrive as ColumnRefresh events
 * and update the matching row.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.AuthorListNewActivity;
import com.dalterel.ztc.activity.SearchActivity;
import com.dalterel.ztc.bean.SearchAuthorBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.event.AutoSubmitEvent;
import com.dalterel.ztc.event.ColumnRefresh;
import com.dalterel.ztc.fragment.quotation.ListFragment;
import com.dalterel.ztc.holder.SearchItemAuthorHolder;
import com.dalterel.ztc.manager.AttentionUtils;
import com.dalterel.ztc.presenter.SearchAuthorPresenter;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索作者
 */

public class SearchAuthorFragment extends ListFragment<SearchAuthorBean> {
    /**
     * Backing list of the adapter: success appends to it or replaces it, noData empties it, and
     * changeState edits entries in place.
     */
    private List<SearchAuthorBean.ListBean> mList = new ArrayList<>();
    private SearchAuthorAdapter authorAdapter;
    /**
     * Set by authSubmitEvent and consumed by onRestart.
     */
    private boolean isSubmit;
    /**
     * create_user and followType hold the last follow request so onRestart can send it again.
     */
    private String create_user;
    private String followType;
    /**
     * Kept from initData so noData can swap it in for the prompt image.
     */
    private Drawable mNoDataDrawable;

    public SearchAuthorFragment() {
    }

    /**
     * 传值获取对象
     */
    public static SearchAuthorFragment newInstance(int orderId) {
        Bundle args = new Bundle();
        args.putInt("orderId", orderId);
        SearchAuthorFragment fragment = new SearchAuthorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new SearchAuthorPresenter(this);
    }
    @Override
    protected void initData() {
        // The setup runs once per instance; a later call with the adapter already set does
        // nothing.
        if (authorAdapter == null) {
            authorAdapter = new SearchAuthorAdapter();
            mRecyclerView.setAdapter(authorAdapter);
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL));

            Drawable mPromptDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_search_prompt);
            // setCompoundDrawables draws a drawable only within its bounds, so each one is given
            // its minimum size first.
            mPromptDrawable.setBounds(0, 0, mPromptDrawable.getMinimumWidth(), mPromptDrawable.getMinimumHeight());
            mNoDataDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nodata);
            mNoDataDrawable.setBounds(0, 0, mNoDataDrawable.getMinimumWidth(), mNoDataDrawable.getMinimumHeight());
            // Before any search the empty area shows a prompt image and a text asking for a
            // keyword, and load-more is off.
            mNoDataPrompt.setCompoundDrawables(null, mPromptDrawable, null, null);
            mNoDataPrompt.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            mNoDataPrompt.setText(getString(R.string.search_author_prompt));
            mRecyclerView.setCanloadMore(false);
            mNoDataPrompt.setVisibility(View.VISIBLE);
            // lazyLoad starts searching only once this is set.
            isPrepared = true;
        }
    }

    @Override
    public void onRefresh() {
        // The host must be a SearchActivity, or this cast throws; the keyword is read afresh on
        // each refresh.
        String content = ((SearchActivity) mContext).getSearchContent();
        if (!TextUtils.isEmpty(content)) {
            isRefresh = true;
            presenter.loadData(content);
        } else {
            // With no keyword the spinner is stopped at once, a toast explains why and nothing is
            // requested.
            mSwipeRefreshLayout.setRefreshing(false);
            ToastUtils.showToast(mContext, getString(R.string.search_nokey_prompt));
        }
    }

    @Override
    public void lazyLoad() {
        // There is no loaded check here, so each call while visible and prepared searches again
        // from the top, picking up a changed keyword.
        if (isVisible && isPrepared) {
            String content = ((SearchActivity) mContext).getSearchContent();
            if (!TextUtils.isEmpty(content)) {
                mRecyclerView.scrollToPosition(0);
                isRefresh = true;
                presenter.loadData(content);
            }
        }
    }

    /**
     * Empties the list and hides the list end so the no-data prompt stands alone.
     */
    private void clearData() {
        mList.clear();
        authorAdapter.notifyDataSetChanged();
        mRecyclerView.hideEnd();
    }

    @Override
    public void noData() {
        // Replaces the initial keyword prompt with the no-results text and image.
        clearData();
        mNoDataPrompt.setText(mContext.getString(R.string.search_nodata_stock));
        mNoDataPrompt.setCompoundDrawables(null, mNoDataDrawable, null, null);
        mNoDataPrompt.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(SearchAuthorBean searchAuthorBean) {
        // A null or empty result changes nothing here: the list and the prompt stay as they were.
        if (searchAuthorBean != null && searchAuthorBean.getList() != null && !searchAuthorBean.getList().isEmpty()) {
            setLoaded(true);
            mNoDataPrompt.setVisibility(View.GONE);
            // isRefresh true, as set by onRefresh and lazyLoad, replaces the list; false appends
            // to it.
            if (isRefresh)
                mList.clear();
            mList.addAll(searchAuthorBean.getList());
            authorAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Colours the first occurrence of the keyword red and the rest black, matching
     * case-sensitively. Example: name "abcdef", keyword "cd" gives startIndex 2 and endIndex 4, so
     * 0-2 is black, 2-4 red and 4-6 black.
     */
    private SpannableStringBuilder changeTextColor(String authorName) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(authorName);
        String keyword = ((SearchActivity) mContext).getSearchContent();
        int startIndex = authorName.indexOf(keyword);
        // 名字中不含关键字时整体显示为黑色
        if (startIndex < 0) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, authorName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableStringBuilder;
        }
        // An empty keyword is found at index 0 with endIndex 0, so the red span is empty and the
        // whole name stays black.
        int endIndex = startIndex + keyword.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, startIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), endIndex, authorName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    private class SearchAuthorAdapter extends RecyclerView.Adapter<SearchItemAuthorHolder> {
        @Override
        public SearchItemAuthorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchItemAuthorHolder(LayoutInflater.from(mContext).inflate(R.layout.search_item_author, parent, false));
        }

        @Override
        public void onBindViewHolder(final SearchItemAuthorHolder holder, int position) {
            final SearchAuthorBean.ListBean listBean = mList.get(position);
            // Avatars load only with a non-empty URL and picture loading enabled; otherwise
            // Glide.clear drops any load still attached to the recycled view before the default is
            // set, so an earlier row's avatar cannot arrive later.
            if ((!TextUtils.isEmpty(listBean.getAvatar())) && BaseApplication.getInstance().isLoadPic()) {
                Glide.with(mContext).load(listBean.getAvatar()).dontAnimate().placeholder(R.mipmap.ic_mine_avatar_default).into(holder.getIvAuthorAvatar());
            } else {
                Glide.clear(holder.getIvAuthorAvatar());
                holder.getIvAuthorAvatar().setImageResource(R.mipmap.ic_mine_avatar_default);
            }
            //作者名字中包含的搜索关键字变成红色
            holder.getTvAuthorName().setText(changeTextColor(listBean.getAuthor()));
            holder.getTvIntroduce().setText(listBean.getIntroduce());
            // The item tag holds the author id.
            holder.itemView.setTag(listBean.getCreate_user());
            // The follow value is stored as the button's tag and read back both for styling and in
            // the click handler, so a click sends the status bound to this row.
            holder.getTvAttentionStatus().setTag(listBean.getFollow());
            String tagStatus = (String) holder.getTvAttentionStatus().getTag();
            // Only a value equal to Constant.Attention.atten counts as followed; any other value,
            // null included, gets the not-followed style.
            boolean isAttention = Constant.Attention.atten.equals(tagStatus);
            holder.getTvAttentionStatus().setTextColor(ContextCompat.getColor(mContext, isAttention ? R.color.colorGray : R.color.colorBlack));
            holder.getTvAttentionStatus().setBackgroundResource(isAttention ? R.drawable.bg_atten : R.drawable.bg_disatten);
            holder.getTvAttentionStatus().setText(isAttention ? getString(R.string.attentioned) : getString(R.string.attention));
            //是否有文章字段判读
            if (listBean.getArticle() != null) {
                holder.getRlArticle().setVisibility(View.VISIBLE);
                holder.getTvArticleTitle().setText(listBean.getArticle().getTitle());
                holder.getTvArticleTime().setText(listBean.getArticle().getCreate_time_desc());
                if ((!TextUtils.isEmpty(listBean.getArticle().getImage()))
                        && BaseApplication.getInstance().isLogin()) {
                    Glide.with(mContext).load(listBean.getArticle().getImage()).into(holder.getIvArticleImg());
                } else {
                    holder.getIvArticleImg().setImageResource(R.mipmap.ic_default);
                }
            } else {
                holder.getRlArticle().setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到作者详情
                    mContext.startActivity(new Intent(mContext,AuthorListNewActivity.class).putExtra("create_user", listBean.getCreate_user()));
                }
            });
            holder.getTvAttentionStatus().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //切换关注状态
                    String tag = (String) holder.getTvAttentionStatus().getTag();
                    // This handler does not restyle the row itself; the row changes when
                    // changeState runs for a ColumnRefresh event.
                    attention(listBean.getCreate_user(), tag);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);          //注册
        // Registered from onCreate until onDestroy, so both subscribers below run for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //取消当前关注状态的请求
        AttentionUtils.getInstance().executeCancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void columnEvent(ColumnRefresh columnRefresh) {
        // Applies a follow change made elsewhere to that author's row.
        changeState(columnRefresh.getAid(), columnRefresh.getFollow());
    }

    private void changeState(String create_user, String follow) {
        // Stops at the first author with that create_user; with no match nothing is redrawn.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getCreate_user().equals(create_user)) {
                mList.get(i).setFollow(follow);
                authorAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    //关注/取消关注
    private void attention(String create_user, String tag) {
        // Saved before executing so onRestart can send the same request again.
        this.create_user = create_user;
        followType = tag;
        // AutoSubmitEvent.AuthorSearch is the id that authSubmitEvent checks for.
        AttentionUtils.getInstance()
                .onRestart(AutoSubmitEvent.AuthorSearch)
                .execute(mContext, create_user, tag);
    }
    //记录是否需要重新执行关注操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authSubmitEvent(AutoSubmitEvent autoSubmitEvent) {
        // An event with any other interface id clears the flag, so only the latest event decides
        // whether onRestart repeats the request.
        isSubmit = AutoSubmitEvent.AuthorSearch == autoSubmitEvent.getInterfaceId();
    }
    /**
     * 重新执行之前的关注操作
     */
    public void onRestart() {
        // The flag is cleared before retrying, so one event leads to at most one repeat; while the
        // flag is false nothing happens.
        if (this.isSubmit) {
            isSubmit = false;
            attention(create_user, followType);
        }
    }
}
