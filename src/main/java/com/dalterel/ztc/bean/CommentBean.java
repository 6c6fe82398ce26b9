/*
 * Model of a list of comments: a count plus rows holding avatar, nickname, time text, comment text
 * and the article's title and link.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 我的评论或回复
 */
public class CommentBean {
    /**
     * Can exceed list.size() if rows arrive in pages, and is 0 when absent.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String avatar;
        private String nick_name;
        /**
         * Time as display text, so it cannot be sorted as a date.
         */
        private String time_desc;
        private String comment;
        private String content_title;
        private String appcontent_url;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getTime_desc() {
            return time_desc;
        }

        public String getComment() {
            return comment;
        }

        public String getContent_title() {
            return content_title;
        }

        public String getAppcontent_url() {
            return appcontent_url;
        }
    }
}
