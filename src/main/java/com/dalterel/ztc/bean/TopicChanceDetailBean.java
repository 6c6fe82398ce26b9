/*
 * Holds one item's detail: an id, year, title, content and comment text, a comment count, and a
 * stock_list that reuses StockListBean for each related stock. Every scalar is a String stored as
 * set.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class TopicChanceDetailBean {

    private String chance_id;
    private String year;
    private String chance_title;
    private String chance_content;
    private String chance_comment;
    /**
     * comment_count is a String, so showing or incrementing it as a number needs parsing and a
     * null check. No setter updates it when chance_comment changes.
     */
    private String comment_count;
    /**
     * Held by reference: getStock_list returns the same list passed to setStock_list, so changes
     * to it show through both.
     */
    private List<StockListBean> stock_list;

    public String getChance_id() {
        return chance_id;
    }

    public void setChance_id(String chance_id) {
        this.chance_id = chance_id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getChance_title() {
        return chance_title;
    }

    public void setChance_title(String chance_title) {
        this.chance_title = chance_title;
    }

    public String getChance_content() {
        return chance_content;
    }

    public void setChance_content(String chance_content) {
        this.chance_content = chance_content;
    }

    public String getChance_comment() {
        return chance_comment;
    }

    public void setChance_comment(String chance_comment) {
        this.chance_comment = chance_comment;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public List<StockListBean> getStock_list() {
        return stock_list;
    }

    public void setStock_list(List<StockListBean> stock_list) {
        this.stock_list = stock_list;
    }
}
