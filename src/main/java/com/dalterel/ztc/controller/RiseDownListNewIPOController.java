/*
 * Drives a list header with three sortable columns: change, issue price and total change. initData
 * takes the starting change order from param[0], loads three arrow drawables, draws the icons and
 * installs one click listener per column. A click flips that column's asc/desc string, marks it as
 * the active column in sortType and passes the string to the registered listener. Clicks never
 * redraw arrows themselves; change() redraws them from the shared fields type, type_issue,
 * type_total_change and sortType.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

public class RiseDownListNewIPOController extends BaseController {
    @Bind(R.id.grain_flag)
    GrainHeaderLinearLayout mRiseDownLayout;

    @Bind(R.id.tv_change)
    TextView mTvChange;

    @Bind(R.id.ll_section1)
    LinearLayout llSection;

    @Bind(R.id.tv_issuePrice)
    TextView mTvIssuePrice;

    @Bind(R.id.tv_change_total)
    TextView mTvChangeTotal;

    /**
     * Order string for the change column, overwritten by param[0] in initData. It goes to the
     * listener unchanged.
     */
    private String type = "c.change desc";
    private String type_issue = "a.IssuePrice desc";

    private String type_total_change = "totalChange desc";

    /**
     * Column ids used only for comparison against sortType; setNav reads their values to choose
     * the column that gets an arrow.
     */
    private static final int change = 33;
    private static final int issuePrice = 34;
    private static final int changeTotal = 35;

    /**
     * Starts on the change column, so the first setNav call puts the arrow on the change header.
     */
    private int sortType=change;//默认为涨跌幅

    private RiseDownListListener listener;

    /**
     * Each icon is given bounds when loaded, because setCompoundDrawables draws a drawable at its
     * own bounds and would otherwise show nothing.
     */
    private Drawable nav_up;//上升的箭头样式
    private Drawable nav_down;
    private Drawable nav_default;//没有箭头

    public RiseDownListNewIPOController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.newipolist_header;
    }

    @Override
    public void initData(String... param) {
        super.initData(param);
        llSection.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorf6f6f6));
        mRiseDownLayout.setVisibility(View.GONE);
        // param must hold at least one element or this throws. A value other than the two change
        // strings is never toggled by clicks and draws the plain icon; for example "xyz" is sent
        // to the listener unchanged on every click.
        this.type = param[0];

        nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

        nav_down = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());

        nav_default = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_normal);
        nav_default.setBounds(0, 0, nav_default.getMinimumWidth(), nav_default.getMinimumHeight());

        setNav();

        mTvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing, not even toggling the order.
                if (null != listener) {
                    // Flips the direction: "c.change desc" becomes "c.change asc" and back.
                    if (type.equals("c.change asc")) {
                        type = "c.change desc";
                    } else if (type.equals("c.change desc")) {
                        type = "c.change asc";
                    }
                    // Only records the active column; the arrow moves when change() is called.
                    sortType = change;
                    listener.order(type);
                }
            }
        });

        mTvIssuePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Each column keeps its own direction, so returning to a column flips its last
                    // value. type_issue starts at "a.IssuePrice desc", so the first issue-price
                    // click sends "a.IssuePrice asc".
                    if (type_issue.equals("a.IssuePrice asc")) {
                        type_issue = "a.IssuePrice desc";
                    } else if (type_issue.equals("a.IssuePrice desc")) {
                        type_issue = "a.IssuePrice asc";
                    }
                    sortType = issuePrice;
                    listener.order(type_issue);
                }
            }
        });

        mTvChangeTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    if (type_total_change.equals("totalChange asc")) {
                        type_total_change = "totalChange desc";
                    } else if (type_total_change.equals("totalChange desc")) {
                        type_total_change = "totalChange asc";
                    }
                    sortType = changeTotal;
                    listener.order(type_total_change);
                }
            }
        });

    }

    /**
     * Redraws all three column icons from the current sort state.
     */
    public void change() {
        setNav();
    }

    /**
     * The active column shows the up arrow for asc, the down arrow for desc and the plain icon
     * otherwise; the other two columns are always reset to the plain icon.
     */
    private void setNav() {

        if(sortType==change){
            switch (type){
                case "c.change asc":
                    mTvChange.setCompoundDrawables(null, null, nav_up, null);
                    break;
                case "c.change desc":
                    mTvChange.setCompoundDrawables(null, null, nav_down, null);
                    break;
                default:
                    mTvChange.setCompoundDrawables(null, null, nav_default, null);
                    break;
            }
            mTvIssuePrice.setCompoundDrawables(null, null, nav_default, null);
            mTvChangeTotal.setCompoundDrawables(null, null, nav_default, null);
        }else if(sortType==issuePrice){
            switch (type_issue){
                case "a.IssuePrice asc":
                    mTvIssuePrice.setCompoundDrawables(null, null, nav_up, null);
                    break;
                case "a.IssuePrice desc":
                    mTvIssuePrice.setCompoundDrawables(null, null, nav_down, null);
                    break;
                default:
                    mTvIssuePrice.setCompoundDrawables(null, null, nav_default, null);
                    break;
            }
            mTvChange.setCompoundDrawables(null, null, nav_default, null);
            mTvChangeTotal.setCompoundDrawables(null, null, nav_default, null);
        }else if(sortType==changeTotal){
            switch (type_total_change){
                case "totalChange asc":
                    mTvChangeTotal.setCompoundDrawables(null, null, nav_up, null);
                    break;
                case "totalChange desc":
                    mTvChangeTotal.setCompoundDrawables(null, null, nav_down, null);
                    break;
                default:
                    mTvChangeTotal.setCompoundDrawables(null, null, nav_default, null);
                    break;
            }
            mTvIssuePrice.setCompoundDrawables(null, null, nav_default, null);
            mTvChange.setCompoundDrawables(null, null, nav_default, null);
        }

    }

    public void setOrderListener(RiseDownListListener listener) {
        this.listener = listener;
    }

    public interface RiseDownListListener {
        void order(String order);
    }
}
