/*
 * Flattens grouped posts into one list of rows. A type-0 row carries the group fields and a type-1
 * row carries the item fields. type is fixed at construction, and everything else is filled in
 * through setters afterwards.
 */
package com.dalterel.ztc.bean;

/**
 * 置顶分组列表的一行：type 0 是日期分组头，1 是一条内容
 */
public class PostCustomizeBean {
    /**
     * type has no setter, so a row never changes kind.
     */
    private int type;
    /**
     * The group fields belong to type-0 rows and stay null on type-1 rows unless a caller sets
     * them.
     */
    private String groupId;
    private String groupTitle;
    private String groupTime;
    private String itemId;
    /**
     * The item fields belong to type-1 rows, and nothing stops them being set on a header row.
     */
    private String itemTime;
    private String itemContent;
    private String title;
    private String digest;
    private String content_url;
    /**
     * is_shareable is copied from the item as a string flag.
     */
    private String is_shareable;

    /**
     * Only type is set here. Any int is accepted, not only 0 or 1, and every other field starts
     * null until set.
     */
    public PostCustomizeBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemTime() {
        return itemTime;
    }

    public void setItemTime(String itemTime) {
        this.itemTime = itemTime;
    }

    public String getItemContent() {
        return itemContent;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getIs_shareable() {
        return is_shareable;
    }

    public void setIs_shareable(String is_shareable) {
        this.is_shareable = is_shareable;
    }
}
