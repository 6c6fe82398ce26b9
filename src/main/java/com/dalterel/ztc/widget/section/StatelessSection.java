/*
 * Hands header, footer and item layout ids to Section, passing 0 for any header or footer id that
 * a constructor does not take.
 */
package com.dalterel.ztc.widget.section;

/**
 * 没有加载中/失败状态的分组, 只按给定的布局显示头部、条目和底部.
 */
public abstract class StatelessSection extends Section {

    public StatelessSection(int itemResourceId) {
        super(0, 0, itemResourceId);
    }

    public StatelessSection(int headerResourceId, int itemResourceId) {
        super(headerResourceId, 0, itemResourceId);
    }

    public StatelessSection(int headerResourceId, int footerResourceId, int itemResourceId) {
        super(headerResourceId, footerResourceId, itemResourceId);
    }
}
