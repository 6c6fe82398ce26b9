/*
 * Flat banner item holding a title and an image, both strings and read-only.
 */
package com.dalterel.ztc.bean;

public class BannerListBean {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
