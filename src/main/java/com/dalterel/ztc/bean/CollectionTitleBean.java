package com.dalterel.ztc.bean;

/**
 * Description: 收藏时的标题
 */

public class CollectionTitleBean {
    /**
     * 收藏时的标题
     */
    public String titleName;
    /**
     * 标记来自于文章
     */
    public static final int article = 1;
    /**
     * 标记来自于实时消息
     */
    public static final int realTime = 2;
    /**
     * 标记来自于理财圈
     */
    public static final int topic = 3;
    /**
     * 标记来自理财圈专题内的回复
     */
    public static final int reply = 4;

    /**
     * 数据标记对应上方的四种数据源标记
     */
    public int id;
}
