/*
 * Feedback screen: submitted non-blank text is stored at the front of the saved history list. The
 * right toolbar text opens the history screen.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalterel.ztc.R;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.JsonParse;
import com.dalterel.ztc.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈：提交的内容记入历史反馈（ACache 的 "feedBackCache"，最新的在前），右上角进历史反馈页。
 */
public class FeedBackActivity extends LayoutStatusActivity {

    private EditText etFeedback;

    @Override
    protected int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.feedback);
    }

    @Override
    protected void initData() {
        etFeedback = (EditText) findViewById(R.id.et_feedback);
        mRightText.setVisibility(View.VISIBLE);
        mRightText.setText(getString(R.string.feedback_historical));
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, FeedBackHostoryActivity.class));
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Blank or whitespace-only input shows a toast and stores nothing. Otherwise the stored JSON
     * list is read, the new entry goes first with the old entries after it, and the whole list is
     * written back. Example: stored ["b","a"] plus "c" gives ["c","b","a"]. With no stored
     * history, the list holds only the new entry.
     */
    private void submit() {
        String content = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(mActivity, getString(R.string.Placeholders_NotIsEmpty, getString(R.string.feedback)));
            return;
        }
        List<String> history = JsonParse.parse(ACache.get(this).getAsString("feedBackCache"), List.class);
        List<String> list = new ArrayList<>();
        list.add(content);
        if (history != null) {
            list.addAll(history);
        }
        ACache.get(this).put("feedBackCache", new Gson().toJson(list));
        // The box is cleared only after the entry is saved.
        etFeedback.getText().clear();
        ToastUtils.showToast(mActivity, getString(R.string.feedback_success));
    }
}
