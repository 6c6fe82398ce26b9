/*
 * Read-only holder of one choice; the class sets none of its fields, so each stays null until
 * filled.
 */
package com.dalterel.ztc.bean;

/**
 * 可选的一项：key、显示的 value，selected 为 "1" 时是当前项
 */
public class LabelBean {
    private String key;
    private String value;
    private String selected;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the raw string, not a boolean.
     */
    public String getSelected() {
        return selected;
    }
}
