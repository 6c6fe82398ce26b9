package com.dalterel.ztc.widget.scrollable;

import android.content.Context;
import android.util.AttributeSet;

import com.dalterel.ztc.widget.HeaderViewPager;

/**
 * K 线页: 头部滚走后, 底部 tab 页的列表接着滚动. 与 HeaderViewPager 相同, 列表由 getHelper() 指定.
 */
public class ScrollableLayout extends HeaderViewPager {

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs, new ScrollableHelper());
    }

    public ScrollableHelper getHelper() {
        return (ScrollableHelper) getScrollHelper();
    }
}
