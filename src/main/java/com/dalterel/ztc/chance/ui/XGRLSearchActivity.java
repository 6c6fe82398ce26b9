/*
 * Runs a live search over securities. Each text edit cancels the pending request and, if the field
 * is not empty, sends a new one with the typed keywords and the code from the launching intent.
 * The keyboard's search action also sends a request. Results replace the list in SearchAdapter,
 * and tapping a row that has an info URL opens BigDataActivity. onCreate binds the views before
 * initData, which attaches listeners to them.
 */
package com.dalterel.ztc.chance.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseFontActivity;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.XGRLBean;
import com.dalterel.ztc.bigdata.BigDataActivity;
import com.dalterel.ztc.chance.holder.ItemXgrlSearchHolder;
import com.dalterel.ztc.chance.widget.SearchView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

/**
 * Describe: 新股搜索
 */
public class XGRLSearchActivity extends BaseFontActivity implements TextWatcher {
    @Bind(R.id.searchView)
    SearchView searchView;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private Activity mActivity;
    /**
     * Sent as the "code" parameter with every search. It is read from the intent's
     * IntentConstant.CODE extra and is null when that extra is absent.
     */
    private String code;
    private SearchAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind just below needs this layout to contain both the searchView and
        // recyclerView ids.
        setContentView(R.layout.activity_xgrl_new);
        mActivity = this;
        ButterKnife.bind(this);
        APPUtil.setStatus(mActivity);
        initData();
    }

    protected void initData() {
        code = getIntent().getStringExtra(IntentConstant.CODE);

        searchView.showSearch();
        searchView.getEditText().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.getEditText().addTextChangedListener(this);
        searchView.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // 搜索按键action
                if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                        || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH))) {
                    // Only non-blank text is searched, but the untrimmed text is what gets sent.
                    // Returning true consumes the action; false leaves it to default handling.
                    if (!TextUtils.isEmpty(searchView.getEditText().getText().toString()
                            .trim())) {
                        request(searchView.getEditText().getText().toString());
                        handled = true;
                    }
                }
                return handled;
            }
        });
        searchView.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel control closes the screen.
                finish();
            }
        });

        adapter = new SearchAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before every edit, so a call still running for the previous text is dropped before
        // afterTextChanged sends the next one.
        cancelReq();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The edit icon shows only while the field has text.
        searchView.getIvEdit().setVisibility(editable.length() == 0 ? View.GONE : View.VISIBLE);

        // Unlike the editor action, this check does not trim, so a query of only spaces is still
        // sent. Clearing the field sends nothing and keeps the previous results.
        if (!TextUtils.isEmpty(editable.toString())) {
            request(searchView.getEditText().getText().toString());
        }
    }

    private void cancelReq() {
        // Cancels every OkHttp call tagged with this activity, which is the tag that request sets.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Parameters and the tag are set through Api.get, and the call is then started by a separate
     * execute on the Api instance. Tagging with this activity is what lets cancelReq drop the
     * call.
     */
    private void request(String keywords) {
        Api.get("/hqstocksearch/chancesearchstock.html")
                .addParams("code", code)
                .addParams("keywords", keywords)
                .tag(this);
        Api.getInstance().execute(new JsonListCallBack<XGRLBean.ListBean>(true) {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onResponse(List<XGRLBean.ListBean> response) {
                // A null response keeps the current results; otherwise the whole list is replaced.
                if (response != null)
                    adapter.replace(response);
            }
        });
    }

    /**
     * Lists the search results. Each row shows the security's abbreviation and code.
     */
    public class SearchAdapter extends MyBaseAdapter<XGRLBean.ListBean, ItemXgrlSearchHolder> {

        @Override
        public ItemXgrlSearchHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemXgrlSearchHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemXgrlSearchHolder holder, int position) {
            final XGRLBean.ListBean listBean = mList.get(position);

            holder.getTvSecuAbbr().setText(listBean.getSecuAbbr());
            holder.getTvSeCuCode().setText(listBean.getSecuCode());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without an info URL ignore taps; otherwise the URL is passed as
                    // "big_data_url".
                    if (!TextUtils.isEmpty(listBean.getSecuInfoUrl())) {
                        startActivity(new Intent(mContext, BigDataActivity.class)
                                .putExtra("big_data_url", listBean.getSecuInfoUrl()));
                    }
                }
            });
        }
    }
}
