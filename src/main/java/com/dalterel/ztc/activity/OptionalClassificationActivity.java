/*
 * Lists stock items of one kind (news, research reports or announcements), chosen by an int extra
 * that falls back to news. setTitle builds the title and also picks the server path for that kind.
 * initData builds the adapter, then loads that path for the group id extra, but only when an
 * access token is cached; otherwise it closes the screen. success replaces the items and updates
 * the empty view on a refresh, and appends them on a load more. A tapped item comes back through
 * callBackData, which opens KPostActivity for announcements and KNewsDetailActivity for the other
 * two kinds.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.OptionalClassifiedAdapter;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockInListBean;
import com.dalterel.ztc.bean.StockNewsBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.HaoRecyclerListActivity;
import com.dalterel.ztc.inter.ListenerCallbackData;
import com.dalterel.ztc.presenter.OptionalClassificationPresenter;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.Constant;

/**
 * 自选个股分类
 */
public class OptionalClassificationActivity extends HaoRecyclerListActivity<StockNewsBean> implements ListenerCallbackData<StockInListBean> {

    private OptionalClassifiedAdapter adapter;
    // NEWS 新闻, RESEARCH_REPORT 研报, POST 公告
    private int classificationType = StockAPI.Optional_Classification.NEWS;
    /**
     * Server path set in setTitle and passed to the presenter in initData.
     */
    private String url;

    @Override
    protected String setTitle() {
        // Besides the title, this sets classificationType and url, which initData and callBackData
        // read. An absent extra keeps NEWS.
        classificationType = getIntent().getIntExtra(Constant.OptionalClassification, classificationType);
        String title;
        switch (classificationType) {
            case StockAPI.Optional_Classification.NEWS:
                title = String.format("%s%s", getString(R.string.Optional), getString(R.string.news));
                url = "/hqstockcollect/getinformationlist.html";
                break;
            case StockAPI.Optional_Classification.RESEARCH_REPORT:
                title = String.format("%s%s", getString(R.string.Optional), getString(R.string.ResearchReport));
                url = "/hqstockcollect/getbaseinfohkcolist.html";
                break;
            case StockAPI.Optional_Classification.POST:
                title = String.format("%s%s", getString(R.string.Optional), getString(R.string.post));
                url = "/hqstockcollect/getannouncementlist.html";
                break;
            // Any other type gets the news title but the announcement-list path.
            default:
                title = String.format("%s%s", getString(R.string.Optional), getString(R.string.news));
                url = "/hqstockcollect/getannouncementlist.html";
                break;
        }
        return title;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new OptionalClassificationPresenter(this);
    }

    @Override
    protected void initData() {
        // Base setup runs first; mRecyclerView, presenter and mActivity used in this class come
        // from the base class.
        super.initData();

        adapter = new OptionalClassifiedAdapter();
        // The adapter receives the kind and this activity as its item listener, which is how taps
        // reach callBackData.
        adapter.setFragmentId(classificationType);
        adapter.setOnItemListener(this);
        mRecyclerView.setAdapter(adapter);

        String groupId = getIntent().getStringExtra(Constant.GROUP_ID);
        // An empty or absent token under access_token_New closes the screen before any request is
        // made.
        String strToken = ACache.get(this).getAsString("access_token_New");
        if (!TextUtils.isEmpty(strToken)) {
            presenter.loadData(url, groupId);
        } else {
            finish();
        }
    }

    @Override
    public void success(StockNewsBean stockNewsBean) {
        if (stockNewsBean != null && stockNewsBean.getList() != null) {
            if (isRefresh) {
                // The empty view is updated only on a refresh, so an empty appended page leaves it
                // unchanged; a null bean or list changes nothing.
                mNoData.setVisibility(stockNewsBean.getList().isEmpty() ? View.VISIBLE : View.GONE);
                adapter.replace(stockNewsBean.getList());
            } else {
                adapter.add(stockNewsBean.getList());
            }
        }
    }

    @Override
    public void callBackData(final StockInListBean listBean) {


        // An announcement opens KPostActivity with its title, date and file URL, plus a digest of
        // the form abbr(code) followed by the to string, the publication date and the
        // PublishTheAnnouncement string.
        if (classificationType == StockAPI.Optional_Classification.POST) {
            Intent intent = new Intent(mActivity, KPostActivity.class);
            intent.putExtra("InfoTitle", listBean.getInfoTitle());
            intent.putExtra("InfoPublDate", listBean.getInfoPublDate());
            intent.putExtra("FileUrl", listBean.getFileUrl());

            String digest = String.format("%s%s%s%s", listBean.getSecuAbbr(), "(", listBean.getSecuCode(), ")");
            digest = String.format("%s%s%s%s", digest, getString(R.string.to), listBean.getInfoPublDate(), getString(R.string.PublishTheAnnouncement));

            intent.putExtra("digest", digest);

            startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, KNewsDetailActivity.class);

            // News needs a URL and research reports need a detail URL; without one, the tap is
            // ignored and nothing opens.
            if (classificationType == StockAPI.Optional_Classification.NEWS) {
                if (TextUtils.isEmpty(listBean.getUrl())) {
                    return;
                }
                intent.putExtra("title", listBean.getInfoTitle());
                intent.putExtra("article_url", listBean.getUrl());
                intent.putExtra("isNews", true);

            } else if (classificationType == StockAPI.Optional_Classification.RESEARCH_REPORT) {
                if (TextUtils.isEmpty(listBean.getDetailUrl())) {
                    return;
                }
                intent.putExtra("article_url", listBean.getDetailUrl());
                intent.putExtra("isResearchReport", true);
                intent.putExtra("secucode", listBean.getSecuCode());

                String digest = String.format("%s%s%s%s", listBean.getSecuAbbr(), "(", listBean.getSecuCode(), ")");
                intent.putExtra("digest", digest);
                intent.putExtra("source", listBean.getShortCompanyName());
                intent.putExtra("publishDate", listBean.getPublishDate());
                intent.putExtra("title", listBean.getReportTitle());
                intent.putExtra("isNews", false);
            }
            // A kind other than NEWS or RESEARCH_REPORT reaches this call with no extras set.
            startActivity(intent);
        }
    }
}
