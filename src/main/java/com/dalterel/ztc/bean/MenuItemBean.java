/*
 * The int constants are the destination codes. The two instance fields hold a menu item's label
 * and icon resource id.
 */
package com.dalterel.ztc.bean;

/**
 * “我的”页面的一项菜单；常量是登录页 "id" 附加值里的去处，登录后 OtherLoginActivity 按它继续跳转
 */
public class MenuItemBean {
    private String itemName;
    /**
     * itemIconRes is an Android resource id, and 0 means none was set.
     */
    private int itemIconRes;

    /**
     * The values 1 to 7 are distinct. A new destination needs an unused value, or two destinations
     * become the same after login.
     */
    public static final int SCHEDULE = 1;
    public static final int COllECTION = 2;
    public static final int COMMENT = 3;
    public static final int ATTENTION = 4;
    public static final int FOOTPRINT = 5;
    public static final int PersonCenter = 6;
    public static final int OptionalClassification = 7;

    public String getItemName() {
        return itemName;
    }

    public int getItemIconRes() {
        return itemIconRes;
    }
}
