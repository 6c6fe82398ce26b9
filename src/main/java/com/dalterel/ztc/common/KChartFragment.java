/*
 * Shows a paged list of news, announcements or research reports for one security, with belong
 * choosing which. initData reads belong and the security code and, on the first call, builds the
 * adapter, the divider and the item-tap handler. It then sets the no-data text and calls
 * startLazyLoad, which asks the presenter only before the first response and while the list is
 * prepared and visible. success replaces the rows on refresh and appends them otherwise. Tapping a
 * row opens an announcement viewer or an article viewer, with extras that depend on belong.
 */
package com.dalterel.ztc.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KNewsDetailActivity;
import com.dalterel.ztc.activity.KPostActivity;
import com.dalterel.ztc.adapter.KAdapter;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockInListBean;
import com.dalterel.ztc.bean.StockNewsBean;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.inter.ListenerCallbackData;

/**
 * CommonListFragment的子类
 *
 */

public class KChartFragment extends CommonListFragment<StockNewsBean> {

    private KAdapter adapter;
    private String seCuCode;
    private int belong;
    /**
     * Set by every success call; once it is true, startLazyLoad makes no more requests and an
     * empty page no longer shows the prompt.
     */
    private boolean isLoaded = false;

    public static KChartFragment newInstance(int belong, String secuCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("belong", belong);
        bundle.putString("secucode", secuCode);
        KChartFragment KChartFragment = new KChartFragment();
        KChartFragment.setArguments(bundle);
        return KChartFragment;

    }


    @Override
    protected BasePresenter getPresenter() {
        return new KChatNewsPresenter(this);
    }


    /**
     * Converts 11.5 dp to pixels for the divider, truncating the result: density 2.0 gives 23, and
     * density 1.5 gives 17 from 17.25.
     */
    private int dp2px(){
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,11.5f,mContext.getResources().getDisplayMetrics());
    }

    @Override
    protected void initData() {
        //加载第一页数据
        seCuCode = getArguments().getString("secucode");
        belong = getArguments().getInt("belong");
        // The whole setup, including the tap handler, runs only on the first initData call; later
        // calls only refresh the prompt and retry loading.
        if (adapter == null) {
            adapter = new KAdapter();
            adapter.setFragmentId(belong);
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext,LinearLayoutManager.VERTICAL,dp2px()));
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setEndTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
            isPrepared = true;

            // belong, not the tapped row, decides which screen opens and which fields are sent.
            adapter.setOnItemListener(new ListenerCallbackData<StockInListBean>() {
                @Override
                public void callBackData(StockInListBean stockInListBean) {
                    // POST: 公告, NEWS: 新闻, ResearchReport: 研报
                    if(belong==StockAPI.KCHAT.POST){
                        Intent intent=new Intent(getActivity(),KPostActivity.class);
                        intent.putExtra("InfoTitle",stockInListBean.getInfoTitle());
                        intent.putExtra("InfoPublDate",stockInListBean.getInfoPublDate());
                        intent.putExtra("FileUrl",stockInListBean.getFileUrl());
                        String digest="";
                        // The security title is only available when the host is KChartActivity;
                        // otherwise digest stays empty.
                        if(getActivity() instanceof KChartActivity){
                            digest=((KChartActivity)getActivity()).getTitleString();
                        }
                        // With no title, a toast is shown and the announcement screen is not
                        // opened.
                        if(TextUtils.isEmpty(digest)){
                            Toast.makeText(getActivity(),"digest is null",Toast.LENGTH_SHORT).show();
                        }else {
                            // The digest joins the title, the R.string.to text, the publish date
                            // and the announcement suffix text, with no separators.
                            digest=String.format("%s%s%s%s",digest,getString(R.string.to),stockInListBean.getInfoPublDate(),getString(R.string.PublishTheAnnouncement));
                            intent.putExtra("digest",digest);
                            startActivity(intent);
                        }
                    }else{
                        Intent intent=new Intent(getActivity(),KNewsDetailActivity.class);
                        if(belong==StockAPI.KCHAT.NEWS){
                            intent.putExtra("title",stockInListBean.getInfoTitle());
                            intent.putExtra("article_url",stockInListBean.getUrl());
                            intent.putExtra("isNews",true);
                        }else if(belong==StockAPI.KCHAT.ResearchReport){
                            intent.putExtra("article_url",stockInListBean.getDetailUrl());
                            intent.putExtra("isResearchReport",true);
                            intent.putExtra("secucode",seCuCode);
                            String seCuAbbrCode="";
                            // The same KChartActivity check is made on mContext; any other context
                            // leaves the code empty.
                            if(mContext instanceof KChartActivity){
                                seCuAbbrCode=((KChartActivity)mContext).getTitleString();
                            }
                            intent.putExtra("seCuAbbrCode",seCuAbbrCode);
                            intent.putExtra("digest",seCuAbbrCode);
                            intent.putExtra("source",stockInListBean.getShortCompanyName());
                            intent.putExtra("publishDate",stockInListBean.getPublishDate());
                            intent.putExtra("title",stockInListBean.getReportTitle());
                            intent.putExtra("isNews",false);
                        }
                        // Any belong other than NEWS or ResearchReport opens the article screen
                        // with no extras.
                        startActivity(intent);
                    }
                }
            });

        }
        setNoDataPrompt();
        startLazyLoad();
    }

    private void setNoDataPrompt() {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_nodata_warrant);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mNoDataPrompt.setCompoundDrawables(null, drawable, null, null);
        // The news text is the default, so a belong outside the three cases still gets a prompt.
        String noDataStr = getString(R.string.noData_placeholder,mContext.getString(R.string.news));
        switch (belong) {
            case StockAPI.KCHAT.NEWS:
                noDataStr = getString(R.string.noData_placeholder,mContext.getString(R.string.news));
                break;
            case StockAPI.KCHAT.POST:
                noDataStr = getString(R.string.noData_placeholder,mContext.getString(R.string.post));
                break;
            case StockAPI.KCHAT.ResearchReport:
                noDataStr = getString(R.string.noData_placeholder,mContext.getString(R.string.ResearchReport));
                break;
        }
        mNoDataPrompt.setText(noDataStr);
    }

    @Override
    protected void startLazyLoad() {
        if (!isLoaded && isPrepared && isVisible) {
            presenter.loadData(String.valueOf(belong), seCuCode);
        }
    }

    @Override
    public void success(StockNewsBean stockNewsBean) {
        if (stockNewsBean != null && stockNewsBean.getList() != null) {
            // Only the first response can show the prompt, and it also stops load-more so an empty
            // list is not paged.
            if (!isLoaded && stockNewsBean.getList().isEmpty()) {
                mNoDataPrompt.setVisibility(View.VISIBLE);
                mRecyclerView.setCanloadMore(false);
            } else if (isRefresh()) {
                adapter.replace(stockNewsBean.getList());
            } else {
                adapter.add(stockNewsBean.getList());
            }
        }
        isLoaded = true;
    }
}
