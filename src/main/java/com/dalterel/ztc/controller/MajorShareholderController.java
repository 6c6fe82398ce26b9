/*
 * Header controller holding a ScrollTabs row of group dates. serTime fills the tabs once and
 * reports each tapped date back through a callback.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.BriefMajorShareholderDetailBean;
import com.dalterel.ztc.inter.ListenerCallbackData;
import com.dalterel.ztc.widget.ScrollTabs;

public class MajorShareholderController extends BaseController {

    @Bind(R.id.time_scrollTabs)
    ScrollTabs mScrollTabs;

    /**
     * Index of the last tapped tab. It starts at 0, which is the tab selected when the tabs are
     * first filled.
     */
    private int sectionPosition = 0;
    private boolean isLoad;

    public MajorShareholderController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.layout_majorshareholders_detail_header;
    }

    public void serTime(final BriefMajorShareholderDetailBean majorShareholderBean, final ListenerCallbackData<String> callbackData) {

        // isLoad latches after the first call that brings a non-null bean and date list, so later
        // calls change nothing. A call with null data leaves it unset, and a later call can still
        // fill the tabs.
        if (!isLoad && majorShareholderBean != null && majorShareholderBean.getGroup_date() != null) {

            if (!isLoad) {
                isLoad = true;
                mScrollTabs.getLl().removeAllViews();
                mScrollTabs.setTabList(majorShareholderBean.getGroup_date());
                mScrollTabs.setCurrentTabPos(sectionPosition);
                mScrollTabs.setOnItemListener(new ScrollTabs.OnItemListener() {
                    @Override
                    public void onCurrentItemPos(int pos) {
                        sectionPosition = pos;
                        // pos indexes the date list, read from the bean at tap time.
                        callbackData.callBackData(majorShareholderBean.getGroup_date().get(pos));
                    }
                });
            }
        }

    }

}
