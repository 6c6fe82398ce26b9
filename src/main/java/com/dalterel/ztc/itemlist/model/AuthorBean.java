/*
 * Author entry with name, avatar and introduction; the class has only getters and never sets the
 * fields itself.
 */
package com.dalterel.ztc.itemlist.model;

public class AuthorBean {
    private String author;
    private String avatar;
    private String introduce;

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduce() {
        return introduce;
    }
}
