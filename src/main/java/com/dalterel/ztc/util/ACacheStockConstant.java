/*
 * Holds cache keys for stock search history, user info and the push tag.
 */
package com.dalterel.ztc.util;

public class ACacheStockConstant {
    /**
     * 荐股搜索历史
     */
    public static final String StockSearchBean = "StockSearchBean1";


    public static final String USERINFO = "userInfo";
    public static final String PushTag = "pushTag";
}
