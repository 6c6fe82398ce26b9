/*
 * Holds a title, digest and url as read-only strings, each null if absent.
 */
package com.dalterel.ztc.bean;

/**
 * 推荐给朋友的分享内容
 */
public class Recommend {
    private String title;
    private String digest;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDigest() {
        return digest;
    }

    public String getUrl() {
        return url;
    }
}
