/*
 * Reuses HeaderScrollHelper unchanged and widens its container interface with an optional
 * onRefresh hook.
 */
package com.dalterel.ztc.widget.scrollable;

import com.dalterel.ztc.widget.HeaderScrollHelper;

/**
 * ScrollableLayout 的当前页列表; 与 HeaderScrollHelper 相同.
 */
public class ScrollableHelper extends HeaderScrollHelper {

    public interface ScrollableContainer extends HeaderScrollHelper.ScrollableContainer {
        /** 重新加载这一页; 不需要的页面什么都不做 */
        default void onRefresh() {
        }
    }
}
