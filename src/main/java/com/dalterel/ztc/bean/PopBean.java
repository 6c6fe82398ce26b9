/*
 * Pairs a menu label with an id string. Both are set once in the constructor and never change.
 */
package com.dalterel.ztc.bean;

/**
 * K 线菜单的一项：显示名和 id（复权类型或时间段）
 */
public class PopBean {
    private String name;
    private String id;

    /**
     * 不复权，图表打开时的复权类型
     */
    public static final String bfq = "bfq";

    /**
     * Neither argument is checked, so whatever id is passed is what the chosen item later gives
     * back.
     */
    public PopBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
