/*
 * A search box with a drop-down result list: a text field, a search icon and a clear icon sit
 * above a RecyclerView of stock rows and an overlay area. Focus on the field shows the list and
 * overlay, and clicking the overlay drops focus, which hides them again. Once setOnSearchListener
 * is called, typing, the keyboard search action and the search icon each ask the listener to
 * loadServerData, and the caller pushes results back through replace. Tapping a row reports it
 * through onListItem and then collapses the box via tabSwitch, so the listener must be set before
 * rows can be tapped.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemHkdataRealtimeHolder;
import com.dalterel.ztc.util.KeyboardUtils;

import java.util.List;

/**
 * 搜索控件
 */
public class TZBWSearchView extends LinearLayout {
    private RecyclerView mRecyclerView;
    private RealTimeAdapter realTimeAdapter;
    private EditText mEtContent;
    private ImageView mIvEdit;
    private ImageView mIvSearch;
    private SearchListener mSearchListener;
    private Context mContext;
    private View extraArea;

    public TZBWSearchView(Context context) {
        this(context, null);
    }

    public TZBWSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TZBWSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout directly into this LinearLayout, so the
        // returned view is this widget itself.
        View contentVIew = LayoutInflater.from(context).inflate(R.layout.fragment_tzbw_search, this);
        mIvSearch = (ImageView) contentVIew.findViewById(R.id.iv_search);
        mIvEdit = (ImageView) contentVIew.findViewById(R.id.img_edit);
        mEtContent = (EditText) contentVIew.findViewById(R.id.et_search_content);
        mRecyclerView = (RecyclerView) contentVIew.findViewById(R.id.searchListView);
        extraArea = contentVIew.findViewById(R.id.extraArea);
        mContext = context;
        // The keyboard shows a search key, and the editor-action listener set in
        // setOnSearchListener reacts to it.
        mEtContent.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置搜索按钮
        init();
        initListener();
    }

    //更新数据并刷新
    public void replace(List<ChanceStockBean.ListBean> list) {
        realTimeAdapter.replace(list);
    }

    private void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(realTimeAdapter = new RealTimeAdapter());
    }

    private void initListener() {
        extraArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus fires the focus listener below, which hides both the list and
                // this overlay.
                mEtContent.clearFocus();
            }
        });
        mEtContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // List and overlay visibility follow focus exactly: visible while the field is
                // focused, gone otherwise.
                mRecyclerView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                extraArea.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        mIvEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text and rows are cleared and focus stays; clearing the text still
                // fires afterTextChanged and so a load.
                clear();
            }
        });
    }

    //搜索内容变化监听
    public void setOnSearchListener(final SearchListener searchListener) {
        this.mSearchListener = searchListener;
        // Until this runs, the keyboard search key does nothing here. Each call adds one more
        // TextWatcher, while the editor-action and icon click listeners are replaced.
        this.mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A soft-keyboard action arrives with an action id and possibly a null event,
                // while a hardware search key arrives as a key event, so both are checked.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    String s = getSearchContent();
                    // For empty or whitespace-only text, false is returned, so the action is not
                    // consumed and the keyboard stays open.
                    if (!TextUtils.isEmpty(s)) {
                        // 隐藏键盘
                        KeyboardUtils.hideSystemKeyBoard(mContext, getEtContent());
                        searchListener.loadServerData();
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        });
        this.mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                searchListener.beforeTextChanged();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text. Every edit, including clearing,
                // calls loadServerData, so an emptied field also triggers a load.
                mIvEdit.setVisibility(s.length() == 0 ? GONE : VISIBLE);
                searchListener.loadServerData();
            }
        });
        mIvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchListener.loadServerData();
            }
        });
    }

    //返回键被按下，是否关闭activity页面
    public boolean onBackPressed() {
        // Returns true when the caller should go on with normal back handling, and false when this
        // view used the press itself.
        boolean isBack = true;
        // The press is taken only while the overlay is shown and rows exist; if the field is
        // focused with no results, true is returned.
        if (extraArea.getVisibility() == VISIBLE && !realTimeAdapter.getList().isEmpty()) {
            realTimeAdapter.clear();
            // Clearing the text fires afterTextChanged, so one more loadServerData call follows.
            mEtContent.getText().clear();
            mEtContent.clearFocus();
            isBack = false;
        }
        return isBack;
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    public String getSearchContent() {
        return mEtContent.getText().toString().trim();
    }

    //清除
    public void clear() {
        mEtContent.getText().clear();
        realTimeAdapter.clear();
    }

    public void tabSwitch() {
        clear();
        // performClick runs the overlay's click listener, which clears focus and so hides the
        // list.
        extraArea.performClick();
    }

    /**
     * 搜索内容监听器
     */
    public interface SearchListener {
        // 加载服务器数据
        void loadServerData();

        //当当前editText文字变化之前，监听
        void beforeTextChanged();

        /**
         * Receives the item of the tapped row.
         */
        void onListItem(ChanceStockBean.ListBean listBean);
    }

    private class RealTimeAdapter extends MyBaseAdapter<ChanceStockBean.ListBean, ItemHkdataRealtimeHolder> {

        @Override
        public ItemHkdataRealtimeHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            ItemHkdataRealtimeHolder myHolder =
                    new ItemHkdataRealtimeHolder(LayoutInflater.from(parent.getContext()), parent);
            ViewGroup.LayoutParams params = myHolder.itemView.getLayoutParams();
            // Every row gets the fixed dip_35dp height, replacing whatever height the inflated
            // item layout had.
            params.height = (int) (parent.getContext().getResources().getDimension(R.dimen.dip_35dp));
            myHolder.itemView.setLayoutParams(params);
            return myHolder;
        }

        @Override
        public void onBindMyViewHolder(ItemHkdataRealtimeHolder holder, final int position) {
            holder.getTvSecuAbbr().setText(mList.get(position).getSecuAbbr());
            holder.getTvSecuCode().setText(mList.get(position).getSecuCode());
            // The listener keeps the position it was bound with, and looks the item up again in
            // the list when tapped.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSearchListener.onListItem(mList.get(position));
                    // After the listener has the item, the text and rows are cleared and the box
                    // collapses.
                    tabSwitch();
                }
            });
        }
    }

}
