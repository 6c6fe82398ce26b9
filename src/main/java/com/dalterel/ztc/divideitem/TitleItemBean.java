/*
 * Holds the group title of one row, which TitleItemDecoration compares between neighbouring rows.
 */
package com.dalterel.ztc.divideitem;

/**
 * 分组标题装饰的一项：tag 是这一行所属分组的标题
 */
public class TitleItemBean {
    private String tag;

    public TitleItemBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
