/*
 * Carries the reminder categories. The one list field wraps ListBean entries, and each entry holds
 * display fields, the newest item's text and an unread count. No setters exist, so values are
 * filled from outside, such as by a JSON mapper, and only read afterwards.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 消息提醒的各类（会议、要闻等），每类带最新一条的摘要和未读数
 */
public class InformationPromptBean {
    /**
     * Stays null when the reply has no such key, so callers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String type;
        private String abbr;
        private String image;
        private String latestNewsContent;
        private String create_time;
        /**
         * The display form of the time comes next to the raw create_time, and both are passed
         * through unchanged.
         */
        private String create_time_desc;
        /**
         * count is a primitive int, so a missing key reads as 0, the same as a real zero unread
         * count.
         */
        private int count;
        /**
         * officialImage is a separate address from image, and neither falls back to the other
         * here.
         */
        private String officialImage;

        public String getType() {
            return type;
        }

        public String getAbbr() {
            return abbr;
        }

        public String getImage() {
            return image;
        }

        public String getLatestNewsContent() {
            return latestNewsContent;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_desc() {
            return create_time_desc;
        }

        public int getCount() {
            return count;
        }

        public String getOfficialImage() {
            return officialImage;
        }
    }
}
