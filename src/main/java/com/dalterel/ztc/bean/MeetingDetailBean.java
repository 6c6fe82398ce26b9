/*
 * Lists the rows of a meeting's detail. The whole structure is Serializable so it can travel
 * inside MeetingBean.ListBean.
 */
package com.dalterel.ztc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会议详情的各行；isShare 为 "1" 的行也画在分享图上
 */
public class MeetingDetailBean implements Serializable {
    /**
     * list_type is a raw tag for the detail block and is not checked here.
     */
    private String list_type;
    private List<ListBean> list_data;

    public String getList_type() {
        return list_type;
    }

    public List<ListBean> getList_data() {
        return list_data;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String value;
        /**
         * isShare is compared as text with "1". A null or any other value keeps the row off the
         * share image.
         */
        private String isShare;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getIsShare() {
            return isShare;
        }
    }
}
