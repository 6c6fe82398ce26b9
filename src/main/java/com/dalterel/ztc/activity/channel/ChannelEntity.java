/*
 * A plain data holder for one channel: its name, its list_key and the is_fixed flag, all kept as
 * strings with one getter and one setter each.
 */
package com.dalterel.ztc.activity.channel;

/**
 * 频道编辑里的一个频道；is_fixed 为 "1" 的不能移动或删除
 */
public class ChannelEntity {
    private String name;
    private String list_key;
    private String is_fixed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getList_key() {
        return list_key;
    }

    public void setList_key(String list_key) {
        this.list_key = list_key;
    }

    public String getIs_fixed() {
        return is_fixed;
    }

    public void setIs_fixed(String is_fixed) {
        this.is_fixed = is_fixed;
    }
}
