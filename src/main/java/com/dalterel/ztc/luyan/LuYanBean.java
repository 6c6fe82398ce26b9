/*
 * Holds the details of one roadshow as strings, except the chat room id, which is a long;
 * LuYanActivity reads every one of them except roadshow_id.
 */
package com.dalterel.ztc.luyan;

/**
 * 一场路演的详情：标题、公司、阶段（"1" 预告、"2" 直播中）、开始时间、说明，以及直播聊天室的 id 和进入它的账号
 */
public class LuYanBean {
    private String roadshow_id;
    private String title;
    private String SecuCode;
    private String SecuAbbr;
    private String logo;
    private String stage;
    private String start_time;
    /**
     * May be null; LuYanActivity then gives the explanation page an empty string.
     */
    private String introduce;
    /**
     * Stays 0 when never set, and that 0 is then passed on to the live page.
     */
    private long chatroom_id;
    private String username;
    private String pwd;

    public String getRoadshow_id() {
        return roadshow_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSecuCode() {
        return SecuCode;
    }

    public String getSecuAbbr() {
        return SecuAbbr;
    }

    public String getLogo() {
        return logo;
    }

    public String getStage() {
        return stage;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getIntroduce() {
        return introduce;
    }

    public long getChatroom_id() {
        return chatroom_id;
    }

    public String getUsername() {
        return username;
    }

    public String getPwd() {
        return pwd;
    }
}
