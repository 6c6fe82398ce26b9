/*
 * Shows the information prompts of one type, grouped into sections that each have a time header
 * and the items sharing one time stamp. initData restores the last cached first page, builds the
 * sectioned list and asks the presenter for data. The presenter reports back through the
 * ICommonView callbacks. The first successful result replaces the list, is cached, and records its
 * newest create time per type before posting an event. A pull-to-refresh clears isFirst, so each
 * later result is prepended as extra groups. mItemList holds the groups in display order, and each
 * section shares its group's item list.
 */
package com.dalterel.ztc.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.InformationPromptListBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.event.InformationPromptEvent;
import com.dalterel.ztc.holder.ItemInformationPromptHolder;
import com.dalterel.ztc.holder.ItemInformationPromptTimeHolder;
import com.dalterel.ztc.presenter.InformationPromptListPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.ExpandableTextView;
import com.dalterel.ztc.widget.section.Section;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;
import com.dalterel.ztc.widget.section.StatelessSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:资讯提醒
 */

public class InformationPromptListActivity extends BaseLayoutActivity implements ICommonView<InformationPromptListBean> {

    /**
     * Base of the cache key; initData appends the type, so each type caches its first page
     * separately.
     */
    private String cacheKey = InformationDetailActivity.class.getSimpleName();
    /**
     * True until the first pull-to-refresh. success() uses it to choose between replacing the list
     * and prepending to it, and showProgressBar() uses it to suppress the spinner on the first
     * load.
     */
    private boolean isFirst = true;
    private LinearLayoutManager layoutManager;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_noData)
    TextView mTvNoData;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private SectionedRecyclerViewAdapter adapter;
    private Gson mGSon;
    private String type;
    /**
     * Groups in display order. setList() mutates it, and the sections bind directly to each
     * group's list.
     */
    private List<ItemBean> mItemList = new ArrayList<>();

    @Override
    protected void initData() {
        String titleName = getIntent().getStringExtra("titleName");
        type = getIntent().getStringExtra("type");
        myToolBar.setTitleName(titleName);
        // For example, a type of "3" yields the key "InformationDetailActivity3".
        cacheKey = String.format("%s%s", cacheKey, type);

        mTvNoData.setText(getString(R.string.noData));
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Switching off isFirst before loading routes every later success() into the
                // prepend branch.
                isFirst = false;
                basePresenter.onLoadMore();
            }
        });

        // The adapter has to exist before the cached data is applied, because setList() adds
        // sections to it.
        adapter = new SectionedRecyclerViewAdapter();

        mGSon = new Gson();
        String cache = CanClearCacheTool.getString(mActivity, cacheKey);
        // Gson returns null for a null string, so a missing cache entry skips the restore.
        InformationPromptListBean listBean = mGSon.fromJson(cache, InformationPromptListBean.class);
        if (null != listBean && null != listBean.getList()) {
            setList(listBean.getList());
        }

        //设置布局管理器
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Starts at the last row of the restored list.
        mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);

        // The presenter is created only after the views and adapter are ready, because its
        // callbacks use them.
        basePresenter = new InformationPromptListPresenter(this);
        basePresenter.loadData(type);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_information_prompt;
    }

    // 拉取实体类
    private static class ItemBean {

        /**
         * tag is the time stamp used as the grouping key and section name. time is the header
         * text, taken from the most recently added item. list holds the group's items, with new
         * ones added at the front.
         */
        private String tag;//拉取标记
        private String time;//	创建时间
        List<InformationPromptListBean.ListBean> list;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<InformationPromptListBean.ListBean> getList() {
            return list;
        }

        public void setList(List<InformationPromptListBean.ListBean> list) {
            this.list = list;
        }
    }

    @Override
    public void showProgressBar() {
        // On the first load no spinner is shown. The call is posted so that setRefreshing runs
        // from the view's message queue rather than inside the current call.
        if (!isFirst) {
            mSwipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void hideProgressBar() {
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void moreEnd() {
        ToastUtils.showToast(mActivity, getString(R.string.refreshlib_in_the_end));
    }

    @Override
    public void noData() {
        mTvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Empty or null results are ignored, so the "no data" text and the current list stay as they
     * are.
     */
    @Override
    public void success(InformationPromptListBean informationPromptListBean) {
        if (null == informationPromptListBean || null == informationPromptListBean.getList() || informationPromptListBean.getList().isEmpty()) {
            return;
        }

        mTvNoData.setVisibility(View.GONE);
        if (isFirst) {
            // The JSON must be produced before setList(), because setList() reverses the bean's
            // list in place.
            String cache = mGSon.toJson(informationPromptListBean);
            CanClearCacheTool.setString(mActivity, cacheKey, cache);

            mItemList.clear();
            // A fresh adapter drops every section from earlier loads, matching the cleared
            // mItemList.
            adapter = new SectionedRecyclerViewAdapter();
            mRecyclerView.setAdapter(adapter);
            setList(informationPromptListBean.getList());
            mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
            adapter.notifyDataSetChanged();
            // Takes the last item of the last group as the time to record for this type. The list
            // is known to be non-empty here.
            List<InformationPromptListBean.ListBean> list = mItemList.get(mItemList.size() - 1).getList();
            String time = list.get(list.size() - 1).getCreate_time();
            saveInformationPromptTime(time);

        } else {
            // The number of rows inserted is the adapter's growth, and the rows are announced at
            // position 0 because prepended sections go on top.
            int countPre = adapter.getItemCount();
            setList(informationPromptListBean.getList(), true);
            int count = adapter.getItemCount();
            adapter.notifyItemRangeInserted(0, count - countPre);
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            View firstView = layoutManager.findViewByPosition(firstPosition);
            // The list scrolls up by one row height so the user sees that rows were added above.
            if (firstView != null) {
                int height = firstView.getHeight();
                mRecyclerView.smoothScrollBy(0, -height);
            }
        }
    }

    private void setList(List<InformationPromptListBean.ListBean> serverList) {
        setList(serverList, false);
    }

    /**
     * Reverses serverList in place, then walks it. Each item whose time stamp matches an existing
     * group's tag is put at the front of that group and sets the group's header text. Any other
     * item starts a new group at the front of mItemList. For example, [A(t1), B(t1), C(t2)]
     * reverses to [C, B, A], which gives the groups [t1:[A, B], t2:[C]]. When insert is true, the
     * whole mItemList is reversed afterwards. Each group is then pushed into its section.
     */
    private void setList(List<InformationPromptListBean.ListBean> serverList, boolean insert) {
        Collections.reverse(serverList);

        // items sharing a time stamp go into the existing group instead of a new one
        outer:
        for (InformationPromptListBean.ListBean listBean : serverList) {
            for (int i = 0; i < mItemList.size(); i++) {
                if (listBean.getTime_stamp().equals(mItemList.get(i).getTag())) {
                    mItemList.get(i).getList().add(0, listBean);
                    mItemList.get(i).setTime(listBean.getCreate_time_desc());
                    continue outer;
                }
            }

            ItemBean item = new ItemBean();
            item.setTag(listBean.getTime_stamp());
            item.setTime(listBean.getCreate_time_desc());
            List<InformationPromptListBean.ListBean> list = new ArrayList<>();
            list.add(0, listBean);
            item.setList(list);

            mItemList.add(0, item);
        }

        if (insert) {
            Collections.reverse(mItemList);
        }

        for (ItemBean itemBean : mItemList) {
            setPromptContactsSection(itemBean, insert);
        }
    }

    /**
     * Finds the section by the group's tag and creates it only when missing, passing the insert
     * flag through to addSection. setData then rebinds the section to the group's current list.
     */
    private void setPromptContactsSection(ItemBean itemBean, boolean insert) {
        Section section = adapter.getSection(itemBean.getTag());
        if (section == null) {
            section = new PromptContactsSection();
            adapter.addSection(itemBean.getTag(), section, insert);
        }

        ((PromptContactsSection) section).setData(itemBean);
    }

    /**
     * Keeps a JSON map from type to the create time of the last shown item, stored under one
     * shared key. A missing entry starts an empty map, and an existing one has this type's value
     * overwritten. The InformationPromptEvent is posted after saving, so subscribers can read the
     * new value.
     */
    private void saveInformationPromptTime(String time) {
        String saveTime = CanClearCacheTool.getString(mActivity, Constant.InformationPrompt_TimeJson);
        HashMap<String, String> map;
        if (saveTime == null) {
            map = new HashMap<>();
        } else {
            map = APPUtil.getHashMap(saveTime);
        }
        map.put(type, time);
        CanClearCacheTool.setString(mActivity, Constant.InformationPrompt_TimeJson, mGSon.toJson(map));
        EventBus.getDefault().post(new InformationPromptEvent());
    }

    /**
     * One section per time-stamp group, with a time header layout and an item layout.
     */
    public class PromptContactsSection extends StatelessSection {
        private ItemBean mItemBean;
        private List<InformationPromptListBean.ListBean> mList;

        PromptContactsSection() {
            super(R.layout.item_information_prompt_time, R.layout.item_information_prompt);
            mList = new ArrayList<>();
        }

        public void setData(ItemBean itemBean) {
            mItemBean = itemBean;
            // Sharing the group's list means that items added later by setList() show up after the
            // adapter is notified.
            mList = itemBean.getList();
        }

        @Override
        public int getContentItemsTotal() {
            return mList.size();
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new ItemInformationPromptTimeHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            if (holder instanceof ItemInformationPromptTimeHolder) {
                ((ItemInformationPromptTimeHolder) holder).getTvTime().setText(mItemBean.getTime());
            }
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemInformationPromptHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            setItemData((ItemInformationPromptHolder) holder, position);
        }

        /**
         * When an item has a URL, its content is followed by two spaces and then the link. The
         * official badge shows only when getOfficialImage equals "1".
         */
        private void setItemData(ItemInformationPromptHolder holder, final int position) {
            InformationPromptListBean.ListBean listBean = mList.get(position);
            if (TextUtils.isEmpty(listBean.getUrl())) {
                holder.getTvContent().setText(listBean.getContent());
            } else {
                setRichText(holder.getTvContent(), String.format("%s%s", listBean.getContent(), "  "), listBean.getUrl(), listBean.getLinkType());
            }
            holder.getIvOfficial().setVisibility("1".equals(listBean.getOfficialImage()) ? View.VISIBLE : View.GONE);
            // The avatar is loaded only when an image exists and the app allows loading pictures.
            // Otherwise it is explicitly set to the logo, so a recycled holder never keeps a
            // previous item's picture.
            if (!TextUtils.isEmpty(listBean.getImage()) && BaseApplication.getInstance().isLoadPic()) {
                Glide.with(mActivity).load(listBean.getImage()).placeholder(R.mipmap.ic_logo).dontAnimate()
                        .into(holder.getIvAvatar());
            } else {
                holder.getIvAvatar().setImageResource(R.mipmap.ic_logo);
            }
        }

        private void setRichText(TextView textView, String content, String url, String linkType) {
            // The colour span covers the content and the link spans cover the URL. For example, a
            // content of length 4 and a URL of length 10 give a colour span over 0–4 and link
            // spans over 4–14.
            String text = String.format("%s%s", content, url);
            SpannableString style = new SpannableString(text);

            // 设置普通文本颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color383838));
            style.setSpan(colorSpan, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置URL是否加下划线
            MyURLSpan urlSpan = new MyURLSpan(url, linkType);
            style.setSpan(urlSpan, content.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextAppearanceSpan colorSpan2 = new TextAppearanceSpan(mActivity, R.style.informationPrompt_url_style);
            style.setSpan(colorSpan2, content.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(style);
            // Without a link movement method, taps would not reach MyURLSpan.onClick.
            textView.setMovementMethod(ExpandableTextView.LinkTouchMovementMethod.getInstance());
        }
    }

    /**
     * A link span that is always underlined and whose click depends on linkType.
     */
    @SuppressLint("ParcelCreator")
    private class MyURLSpan extends URLSpan {
        private String url;
        private String linkType;

        MyURLSpan(String url, String linkType) {
            super(url);
            this.url = url;
            this.linkType = linkType;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = null;
            // A linkType of "1" opens the URL through ACTION_VIEW, "2" opens it in
            // AdvertisingWebActivity, and any other value does nothing.
            if ("1".equals(linkType)) {
                intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
            } else if ("2".equals(linkType)) {
                intent = new Intent(mActivity, AdvertisingWebActivity.class).putExtra(IntentConstant.AdUrl, url);
            }
            if (intent != null) {
                startActivity(intent);
            }
        }
    }
}
