/*
 * Holds a tab label plus one flag.
 */
package com.dalterel.ztc.bean;

/**
 * 新股页的一个分类标签
 */
public class NewSharesBean {
    private String name;
    /**
     * topies is a primitive boolean, so a missing key reads as false.
     */
    private boolean topies;

    public String getName() {
        return name;
    }

    public boolean isTopies() {
        return topies;
    }
}
