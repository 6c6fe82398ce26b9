/*
 * Pairs an id with a label; only the constructor sets them, and the getters then only read.
 */
package com.dalterel.ztc.bean;

/**
 * 长按弹窗里的一项
 */
public class LongItemBean {
    private int id;
    private String itemName;

    public LongItemBean(int id, String itemName) {
        this.id = id;
        this.itemName = itemName;
    }

    public int getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }
}
