/*
 * Event carrying an activity id and a follow type, optionally tagged with a list key and a meeting
 * list item, so a receiver can update the follow state of one entry. Only the three-argument
 * constructor sets listKey; the others leave it null.
 */
package com.dalterel.ztc.event;

import com.dalterel.ztc.bean.MeetingBean;

/**
 * 关注状态事件
 */
public class AttentionStatusEvent {

    private String follow_type;
    // 活动 id
    private String activity_id;


    private String listKey;

    public AttentionStatusEvent() {
    }

    public AttentionStatusEvent(String activity_id, String follow_type) {
        this.activity_id = activity_id;
        this.follow_type = follow_type;
    }

    public AttentionStatusEvent( String listKey, String activity_id, String follow_type) {
        this.listKey = listKey;
        this.activity_id = activity_id;
        this.follow_type = follow_type;
    }

    public void setListKey(String listKey) {
        this.listKey = listKey;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getFollow_type() {
        return follow_type;
    }

    /**
     * No constructor fills this; it stays null unless setMeetListBean is called.
     */
    private MeetingBean.ListBean meetListBean;

    public String getListKey() {
        return listKey;
    }

    public MeetingBean.ListBean getMeetListBean() {
        return meetListBean;
    }

    public void setMeetListBean(MeetingBean.ListBean meetListBean) {
        this.meetListBean = meetListBean;
    }
}
