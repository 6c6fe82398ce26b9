/*
 * Subclass of PinnedSectionListView that adds no behavior; its two constructors forward to the
 * parent's, for creation from code and from XML layouts.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.refreshlib.pin.PinnedSectionListView;

/**
 * 直播帖子列表: 日期分组行停在顶部的 ListView.
 */
public class XPinnedSectionListView extends PinnedSectionListView {

    public XPinnedSectionListView(Context context) {
        super(context);
    }

    public XPinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
