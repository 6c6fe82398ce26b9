/*
 * A serializable option record with four string fields and getters only.
 */
package com.dalterel.ztc.bean;

import java.io.Serializable;

/**
 * 一个标签或可选项：key、显示名、颜色（#RRGGBB），selected 为 "1" 时是当前项
 */
public class Tag implements Serializable {
    private String key;
    private String name;
    private String color;
    /**
     * A string flag, not a boolean, so test it with "1".equals(getSelected()).
     */
    private String selected;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getSelected() {
        return selected;
    }
}
