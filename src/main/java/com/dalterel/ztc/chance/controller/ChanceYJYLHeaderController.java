/*
 * Runs a results-list header that switches between a report mode and a notice mode and lets the
 * user pick a month tab and a year. initData selects the starting mode from its first parameter.
 * refreshData then fills the explain text, the month tab row and the year popup from a
 * ChanceYJYLBean, building tabs and years only on the first refresh that carries them. Tab and
 * mode taps report back through SwitchListener, either as a mode key or as a month key plus the
 * year key. Shared state is isPost, the selected tab currentTabTv, keyYear and the explain text
 * kept as the icon's tag.
 */
package com.dalterel.ztc.chance.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceYJYLBean;
import com.dalterel.ztc.bean.Tag;
import com.dalterel.ztc.controller.BaseController;
import com.dalterel.ztc.util.YJYLYearPop;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.ShadowDivideView;

import java.util.List;

public class ChanceYJYLHeaderController extends BaseController<ChanceYJYLBean> {

    @Bind(R.id.tv_Results_post)
    TextView mTvPost;           //业绩报表（右上角）
    @Bind(R.id.tv_Results_post_year)
    TextView mTvPostYear;    //业绩报表年份
    @Bind(R.id.tv_Results_notice)
    TextView mTvNotice;         //业绩预告（右上角）
    @Bind(R.id.iv_Results_post_typeList)
    LinearLayout mTypeList;
    @Bind(R.id.tv_Results_notice_list_type)
    TextView mNoticeListType;
    @Bind(R.id.tv_left_title)
    TextView mTvLeftTitle;
    @Bind(R.id.scrollView_title)
    MyHorizontalScrollView mScrollViewTitle;
    @Bind(R.id.ll_scrollViewTitle_post)
    LinearLayout mLLPostTitle;
    @Bind(R.id.ll_scrollViewTitle_notice)
    LinearLayout mLLNoticeTitle;
    @Bind(R.id.shadowDivideView)
    ShadowDivideView mShadowDivideView;
    @Bind(R.id.iv_explain)
    ImageView mIvExplain;

    /**
     * Kept in step with which of mTvPost and mTvNotice is selected; refreshData reads it to decide
     * whether list_type is explain text or a visible notice label.
     */
    private boolean isPost = true; //默认显示报业绩 true
    /**
     * Null until setBottom builds at least one tab; the year popup callback reads its tag as the
     * month key.
     */
    private TextView currentTabTv;
    /**
     * Built on the first showExplain with a message and then reused by later taps.
     */
    private AlertDialog.Builder alertDialog;

    public MyHorizontalScrollView getScrollViewTitle() {
        return mScrollViewTitle;
    }

    //年份选择
    private YJYLYearPop mPopup;
    /**
     * Empty until the first refresh that has year data; once set, refreshData no longer resets the
     * year on later refreshes.
     */
    private String keyYear; //当前年份选中的item id
    /**
     * May be null; every callback checks it before use, so events before setSwitchListener are
     * dropped.
     */
    private SwitchListener listener;

    public ChanceYJYLHeaderController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_header_yjyl;
    }

    @Override
    public void initData(String... param) {
        // These two tags are the keys later handed to onSwitchClick, "ResultsPost" for report mode
        // and "ResultsNotice" for notice mode.
        mTvPost.setTag("ResultsPost");
        mTvNotice.setTag("ResultsNotice");
        // The tags must be set before this comparison. param[0] must be present, and any value
        // other than the report tag selects notice mode.
        isPost = param[0].equals(mTvPost.getTag());
        changeState(isPost);
    }

    @Override
    public void refreshData(ChanceYJYLBean entry) {
        // In report mode list_type is stored as the explain icon's tag and shown only through the
        // dialog; in notice mode it is shown directly in mNoticeListType.
        if (isPost) {
            mIvExplain.setTag(entry.getList_type());
        } else {
            mNoticeListType.setText(entry.getList_type());
        }
        isShowExplain(isPost);
        //设置月年份列表
        if (mTypeList.getChildCount() == 0 && entry.getMonth_datas() != null) {
            setBottom(entry.getMonth_datas());
            // If the first data arrives in notice mode, the tabs are built but stay hidden until
            // ggPost calls changeState(true).
            mTypeList.setVisibility(isPost ? View.VISIBLE : View.GONE);
        }
        //设置年份列表
        if (entry.getYear_datas() != null && !entry.getYear_datas().isEmpty() && TextUtils.isEmpty(keyYear)) {
            Tag tag = entry.getYear_datas().get(0);
            keyYear = tag.getKey();
            mTvPostYear.setText(tag.getName());
            mTvPostYear.setVisibility(isPost ? View.VISIBLE : View.GONE);
            // The popup must exist before setList, which reads mPopup's item list.
            initDataPop();
            setList(entry.getYear_datas());
        }
    }

    /**
     * Creates one tab per Tag, carrying the Tag's key as the view tag that onOptionClick later
     * receives.
     */
    private void setBottom(List<Tag> list) {
        mTypeList.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Width 0 with weight 1 gives every tab an equal share of the row; one params object is
        // shared by all tabs.
        params.width = 0;
        params.weight = 1;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        for (Tag tag : list) {
            TextView textView = new TextView(mActivity);
            textView.setText(tag.getName());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(ContextCompat.getColorStateList(mActivity, R.color.color_selector_chance_yjyl));
            textView.setGravity(Gravity.CENTER);
            textView.setTag(tag.getKey());
            textView.setLayoutParams(params);
            textView.setOnClickListener(onClickListener);
            mTypeList.addView(textView);
        }
        // Selecting the first tab here makes currentTabTv non-null whenever the row has tabs; an
        // empty list leaves it null.
        if (mTypeList.getChildCount() >= 1) {
            setCurrentTab(0);
        }

    }

    //选中月份标签
    private void setCurrentTab(int position) {
        if (currentTabTv != null) {
            currentTabTv.setSelected(false);
        }
        currentTabTv = (TextView) mTypeList.getChildAt(position);
        currentTabTv.setSelected(true);
    }

    /**
     * Handles taps on month tabs and reports the tab key with the current year key, even when the
     * tapped tab was already selected.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = mTypeList.indexOfChild(v);
            setCurrentTab(position);
            if (listener != null) {
                listener.onOptionClick((String) v.getTag(), keyYear);
            }
        }
    };

    @OnClick({R.id.tv_Results_post, R.id.tv_Results_notice, R.id.iv_explain, R.id.tv_Results_post_year})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Results_post:
                ggPost();
                break;
            case R.id.tv_Results_notice:
                ggNotice();
                break;
            case R.id.iv_explain:
                showExplain();
                break;
            // mPopup exists only after refreshData has received non-empty year data.
            case R.id.tv_Results_post_year:
                mPopup.setCurrentId(keyYear);
                mPopup.showAsDropDown(mTvPostYear);
                break;
        }
    }

    /**
     * Creates the year popup; a pick always updates the label but notifies the listener only when
     * the key actually changes, pairing it with the selected month tab's key.
     */
    private void initDataPop() {
        mPopup = new YJYLYearPop(mActivity);
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tag listBean = (Tag) parent.getAdapter().getItem(position);
                mTvPostYear.setText(listBean.getName());
                // keyYear is already set before this popup is created, so the comparison has a
                // value to work with.
                if (!keyYear.equals(listBean.getKey())) {
                    keyYear = listBean.getKey();
                    if (listener != null) {
                        listener.onOptionClick((String) currentTabTv.getTag(), keyYear);
                    }
                }
                mPopup.dismiss();
            }
        });
    }

    public void setList(List<Tag> list) {
        // Data is loaded only while the popup is still empty, so repeated calls keep the first
        // list; if no item has selected "1", the key set earlier in refreshData stays.
        if (list != null && mPopup.getItemList().isEmpty()) {
            mPopup.setData(list);
            for (int i = 0; i < list.size(); i++) {
                Tag listBean = list.get(i);
                if ("1".equals(listBean.getSelected())) {
                    mTvPostYear.setText(listBean.getName());
                    keyYear = listBean.getKey();
                    mPopup.setCurrentId(keyYear);
                    // Stops at the first selected item, so later items marked "1" are ignored.
                    return;
                }
            }
        }

    }

    //点击业绩报表
    private void ggPost() {
        // A tap on the tab that is already active does nothing; otherwise the state, the views and
        // then the listener are updated in that order.
        if (!mTvPost.isSelected()) {
            isPost = true;
            changeState(true);
            switchLoadData(mTvPost.getTag());
        }
    }

    //点击业绩预告
    private void ggNotice() {
        // Mirrors ggPost for notice mode, with the notice tag as the key.
        if (!mTvNotice.isSelected()) {
            isPost = false;
            changeState(false);
            switchLoadData(mTvNotice.getTag());
        }
    }

    private void changeState(boolean isPost) {
        mTvPost.setSelected(isPost);
        mTvNotice.setSelected(!isPost);
        if (isPost) {
            // In report mode an empty row is INVISIBLE rather than GONE, so its space stays
            // reserved until tabs arrive.
            mTypeList.setVisibility(mTypeList.getChildCount() == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            mTypeList.setVisibility(View.GONE);
        }

        // The notice type label appears only in notice mode and only when refreshData has given it
        // text.
        boolean typeIsEmpty = TextUtils.isEmpty(mNoticeListType.getText().toString());
        mNoticeListType.setVisibility(!isPost && !typeIsEmpty ? View.VISIBLE : View.GONE);
        mLLNoticeTitle.setVisibility(!isPost ? View.VISIBLE : View.GONE);
        mLLPostTitle.setVisibility(isPost ? View.VISIBLE : View.GONE);
        // The year label is shown only in report mode and only once a year name has been set.
        mTvPostYear.setVisibility(isPost && !TextUtils.isEmpty(mTvPostYear.getText().toString()) ? View.VISIBLE : View.GONE);
        isShowExplain(isPost);
    }

    private void isShowExplain(boolean isPost) {
        // The icon shows only in report mode and only when an explain text has been stored as its
        // tag; a tag that is not a String would fail the cast.
        mIvExplain.setVisibility(isPost ? View.VISIBLE : View.GONE);
        Object object = mIvExplain.getTag();
        if (object == null || TextUtils.isEmpty((String) object)) {
            mIvExplain.setVisibility(View.GONE);
        }
    }

    private void showExplain() {
        String explain = (String) mIvExplain.getTag();
        // With no explain text, the tap does nothing.
        if (!TextUtils.isEmpty(explain)) {
            if (alertDialog == null) {
                alertDialog = new AlertDialog.Builder(mActivity);
                alertDialog.setMessage(explain);
                alertDialog.setNegativeButton(mActivity.getString(R.string.IKnow), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            alertDialog.show();
        }
    }


    //第一列宽度
    public void setWidth(RecyclerView mRecyclerViewLeft) {
        //第一列的宽度
        int widthPostT = (int) mActivity.getResources().getDimension(R.dimen.dip_110dp);
        // Both widths come from dimen resources in pixels. The list adds the divider's width and
        // the title does not: if the report dimen is 330px and the divider 6px, the list gets 336
        // and the title 330. The divider's width is 0 before layout.
        int widthNoticeT = (int) mActivity.getResources().getDimension(R.dimen.dip_95dp);
        ViewGroup.LayoutParams layoutParams = mRecyclerViewLeft.getLayoutParams();
        layoutParams.width = mTvPost.isSelected() ? widthPostT + mShadowDivideView.getWidth() : widthNoticeT + mShadowDivideView.getWidth();
        mRecyclerViewLeft.setLayoutParams(layoutParams);    //更改Recycleview宽度
        ViewGroup.LayoutParams layoutParams_left_title = mTvLeftTitle.getLayoutParams();
        layoutParams_left_title.width = mTvPost.isSelected() ? widthPostT : widthNoticeT;
        mTvLeftTitle.setLayoutParams(layoutParams_left_title);
        mScrollViewTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The object is one of the String tags set in initData.
     */
    private void switchLoadData(Object object) {
        if (listener != null) {
            listener.onSwitchClick((String) object);
        }
    }

    public void setSwitchListener(SwitchListener listener) {
        this.listener = listener;
    }

    //切换视图监听
    public interface SwitchListener {

        /**
         * Receives the tag of the mode just chosen.
         */
        void onSwitchClick(String key);

        /**
         * monthKey is the selected tab's tag and yearKey is keyYear at the time of the event.
         */
        void onOptionClick(String monthKey, String yearKey);
    }
}
