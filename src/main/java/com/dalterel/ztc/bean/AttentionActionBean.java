/*
 * Holds one follow_type string, read and written through a plain getter and setter.
 */
package com.dalterel.ztc.bean;

public class AttentionActionBean {

    private String follow_type;

    public String getFollow_type() {
        return follow_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }
}
