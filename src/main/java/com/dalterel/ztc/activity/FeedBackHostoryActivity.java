/*
 * Shows feedback history from the "feedBackCache" ACache entry. Its JSON is parsed to a list and
 * shown in a vertical RecyclerView through FeedBackAdapter, or the no-data image is shown instead.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.FeedBackAdapter;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.JsonParse;

import java.util.List;

/**
 * 反馈意见历史
 */
public class FeedBackHostoryActivity extends LayoutStatusActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_noData)
    ImageView mIvNoData;

    @Override
    protected int setLayout() {
        return R.layout.activity_feed_back_history;
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.feedback_historical);
    }

    @Override
    protected void initData() {
        String json = ACache.get(this).getAsString("feedBackCache");
        List<String> mCacheList = JsonParse.parse(json, List.class);
        // A null parse result and an empty list both show only the image, and the RecyclerView
        // then gets no adapter.
        if (mCacheList == null) {
            mIvNoData.setVisibility(View.VISIBLE);
        } else if (mCacheList.isEmpty()) {
            mIvNoData.setVisibility(View.VISIBLE);
        } else {
            FeedBackAdapter adapter = new FeedBackAdapter(getLayoutInflater(), mCacheList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
    }
}
