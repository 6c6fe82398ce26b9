/*
 * Pairs a content id with a Date, given to the two-argument constructor or set later after the
 * no-argument one, which leaves both null.
 */
package com.dalterel.ztc.bean;

import java.util.Date;

public class BrowsingHistory {


    private String contentId;
    /**
     * Stored and returned as the same mutable Date, so changing it outside changes this record.
     */
    private Date warehousingTime;


    public BrowsingHistory(String contentId, Date warehousingTime) {
        this.contentId = contentId;
        this.warehousingTime = warehousingTime;
    }

    public BrowsingHistory() {
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String newsId) {
        this.contentId = newsId;
    }

    public Date getWarehousingTime() {
        return warehousingTime;
    }

    public void setWarehousingTime(Date warehousingTime) {
        this.warehousingTime = warehousingTime;
    }
}
