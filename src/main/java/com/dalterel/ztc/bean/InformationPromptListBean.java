/*
 * Holds one category's reminder entries as read-only strings. The outer object only wraps the
 * list, and every detail sits in ListBean.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 一类消息提醒的列表，按 time_stamp 分组显示
 */
public class InformationPromptListBean {
    /**
     * Null when the key is absent, so check it before looping or grouping.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * time_stamp is kept as text, so any grouping on it compares strings as given, not parsed
         * times.
         */
        private String time_stamp;
        private String create_time;
        private String create_time_desc;
        private String content;
        /**
         * url is paired with linkType, which says how the link is to be handled. Neither value is
         * checked here.
         */
        private String url;
        private String linkType;
        private String image;
        /**
         * officialImage sits next to image with no fallback between them.
         */
        private String officialImage;

        public String getTime_stamp() {
            return time_stamp;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_desc() {
            return create_time_desc;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getImage() {
            return image;
        }

        public String getOfficialImage() {
            return officialImage;
        }
    }
}
