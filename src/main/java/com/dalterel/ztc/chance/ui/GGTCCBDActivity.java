/*
 * Runs a search-and-chart screen. On start it reads a title and a code from the launching Intent,
 * sets up a toolbar share action, a search box with a drop-down list of matching stocks, and a
 * chart, then asks GGTCCBDPresenter to load the chart data. The presenter reports back through the
 * inner MyGGTCCBDView, which toggles the progress bar, shows toasts, fills the chart section and
 * refreshes the drop-down rows. Typing, the IME search key and the search icon each send the box's
 * text with the stored code to presenter.searchStock. Picking a row opens GGTCCBDDetailActivity
 * with that stock's code and the same title.
 */
package com.dalterel.ztc.chance.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseFontActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.adapter.RealTimeAdapter;
import com.dalterel.ztc.chance.bean.GGTCCBDBean;
import com.dalterel.ztc.chance.contact.GGTCCBDPresenter;
import com.dalterel.ztc.chart.weidgt.FundsFlowHZView;
import com.dalterel.ztc.chart.weidgt.GGTCCBDHighlightView;
import com.dalterel.ztc.chart.weidgt.HighlightView;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.KeyboardUtils;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.MyToolStatusBar;

/**
 * 港股通持仓大
 */
public class GGTCCBDActivity extends BaseFontActivity implements TextView.OnEditorActionListener, TextWatcher {

    /**
     * Tag for the Log calls in the text-watcher methods.
     */
    public static final String TAG = GGTCCBDActivity.class.getSimpleName();
    @Bind(R.id.toolbar)
    MyToolStatusBar mToolbar;
    @Bind(R.id.et_search_content)
    AppCompatEditText mEtSearchContent;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    @Bind(R.id.ll_top)
    LinearLayout mLLTop;
    @Bind(R.id.tv_description)
    TextView mTvDescription;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.ll_fundsFlowHZ)
    LinearLayout mLLFundsFlowHZ;
    @Bind(R.id.fundsFlowHZView)
    FundsFlowHZView mFundsFlowHZView;
    @Bind(R.id.tv_chart_listType)
    TextView mTvTitle;

    /**
     * Feeds the drop-down list; its rows are replaced as a whole on every non-empty search result.
     */
    private RealTimeAdapter mRealAdapter;
    private GGTCCBDPresenter presenter;
    private ListPopupWindow mPopup;
    /**
     * code is sent with every search request; titleName is shown in the toolbar and forwarded to
     * the detail screen. Both are read from the launching Intent in initData.
     */
    private String code;
    /**
     * Holds this activity so the anonymous listeners and the inner view class can pass it as a
     * Context.
     */
    private Activity mActivity;
    private String titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ggtccbd);
        // bind must follow setContentView, because the views are looked up in the layout just
        // inflated; initData then relies on every @Bind field being set.
        ButterKnife.bind(this);
        APPUtil.statusBarHandel(this);
        mActivity = this;
        initData();
    }

    private void initData() {

        titleName = getIntent().getStringExtra("titleName");
        code = getIntent().getStringExtra(IntentConstant.CODE);

        mToolbar.whiteTransparent(this, titleName);
        mToolbar.setNavigationRightIcon(R.mipmap.ic_share_white).setNavigationRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                APPUtil.screenShotShare(mActivity);
            }
        });

        // With ADJUST_NOTHING the window is neither resized nor panned when the keyboard opens, so
        // the top bar and the popup anchored to it stay in place.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mEtSearchContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEtSearchContent.setOnEditorActionListener(this);
        mEtSearchContent.addTextChangedListener(this);

        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String searchContent = mEtSearchContent.getText().toString().trim();
                // Input made only of spaces is ignored; otherwise the keyboard is hidden first and
                // the request goes out with the stored code.
                if (!TextUtils.isEmpty(searchContent)) {
                    KeyboardUtils.hideSystemKeyBoard(mActivity, mEtSearchContent);
                    presenter.searchStock(code, mEtSearchContent.getText().toString());
                }

            }
        });

        // initPop must run before these lines, because it creates the mPopup that setAdapter and
        // setAnchorView use. Anchoring to mLLTop places the list just below the search row.
        initPop();
        mRealAdapter = new RealTimeAdapter(this, R.layout.item_hkdata_realtime);
        mPopup.setAdapter(mRealAdapter);
        mPopup.setAnchorView(mLLTop);

        //搜索框水平偏移10dp
        int i = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,  getResources().getDisplayMetrics());
        mEtSearchContent.setTranslationX(i);

        // 饼图高亮样式
        HighlightView highlightView = new GGTCCBDHighlightView(this, R.layout.layout_ggtccbd_highlight);
        mFundsFlowHZView.setHighlightView(highlightView);

        // The presenter reports through the inner view object; loadData starts the chart request,
        // whose result arrives in MyGGTCCBDView.success.
        presenter = new GGTCCBDPresenter(new MyGGTCCBDView());
        presenter.loadData();
    }

    private void initPop() {

        mPopup = new ListPopupWindow(mActivity);
        mPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopup.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
        Drawable drawable = ContextCompat.getDrawable(mActivity,R.drawable.listpop_sector);
        mPopup.setListSelector(drawable);
        mPopup.setAnimationStyle(R.style.myPopWindow_anim_style);
        // Touches outside the list are not used to close it. It closes only through the dismiss
        // calls in this class: on an empty box, an empty result, a row click or a back press.
        mPopup.setForceIgnoreOutsideTouch(true);
        // Full screen width in pixels, so the list spans the display whatever the anchor's width.
        int width = getResources().getDisplayMetrics().widthPixels;
        mPopup.setWidth(width);
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row is read back from the adapter as a ChanceStockBean.ListBean. Its
                // security code and the current title go to the detail screen, which reads the
                // code under the same key, secucode.
                ChanceStockBean.ListBean listBean = (ChanceStockBean.ListBean) parent.getAdapter().getItem(position);
                startActivity(new Intent(mActivity, GGTCCBDDetailActivity.class).putExtra("secucode",listBean.getSecuCode()).putExtra("titleName",titleName));
                mPopup.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup and stays on this screen; only a press with no popup
        // showing leaves.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's pending request before teardown; the null check covers an
        // activity destroyed before initData created the presenter.
        if (presenter != null) {
            presenter.cancelRequest();
        }
        super.onDestroy();
    }

    /**
     * Bridges presenter callbacks to this screen, touching only the enclosing activity's views and
     * fields.
     */
    private class MyGGTCCBDView extends GGTCCBDPresenter.GGTCCBDView {

        @Override
        public void showProgressBar() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideProgressBar() {
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void success(GGTCCBDBean ggtccbdBean) {
            // The chart section is made visible and filled only when both the bean and its pie
            // data are present; with either one null, nothing on screen changes.
            if (ggtccbdBean != null&&ggtccbdBean.getPie()!=null) {
                mLLFundsFlowHZ.setVisibility(View.VISIBLE);
                mTvDescription.setText(ggtccbdBean.getDescription());
                mTvTitle.setText(ggtccbdBean.getTitle());
                mFundsFlowHZView.setData(ggtccbdBean.getPie());
            }
        }

        @Override
        public void searchStock(ChanceStockBean chanceStockBean) {
            // An empty result list closes the popup. Otherwise the rows are swapped in, and a
            // closed popup is re-anchored to the top bar, set to accept keyboard input and shown.
            if (chanceStockBean.getList().isEmpty()) {
                mPopup.dismiss();
            } else {
                mRealAdapter.replace(chanceStockBean.getList());
                if (!mPopup.isShowing()) {
                    mPopup.setAnchorView(mLLTop);
                    mPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
                    mPopup.show();
                }
            }

        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the IME search action set in initData or a hardware search key. It
        // returns true only when a search was sent, so other keys and blank input fall through to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
            String searchContent = mEtSearchContent.getText().toString().trim();
            if (!TextUtils.isEmpty(searchContent)) {
                KeyboardUtils.hideSystemKeyBoard(mActivity, mEtSearchContent);
                presenter.searchStock(code, mEtSearchContent.getText().toString());
                return true;
            }
        }
        return false;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Each edit first cancels the presenter's pending request. The null check is needed
        // because this watcher is attached in initData before the presenter is created.
        Log.e(TAG, "beforeTextChanged");
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e(TAG, "onTextChanged");
        // The popup opens as soon as the box has text, still holding the previous rows until new
        // results replace them; clearing the box closes it.
        boolean isEmpty = TextUtils.isEmpty(mEtSearchContent.getText().toString());
        if (isEmpty) {
            mPopup.dismiss();
        } else {
            if (!mPopup.isShowing()) {
                mPopup.setAnchorView(mLLTop);
                mPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
                mPopup.show();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.e(TAG, "onTextChanged");
        // Every non-empty edit sends a search. Typing "abc" therefore issues three requests, each
        // preceded by a cancelRequest call in beforeTextChanged.
        if (!TextUtils.isEmpty(s.toString())) {
            presenter.searchStock(code, mEtSearchContent.getText().toString());
        }
    }

}
