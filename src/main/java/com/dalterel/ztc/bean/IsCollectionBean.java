/*
 * Wraps the reply under data, which stays null when the reply lacks that key.
 */
package com.dalterel.ztc.bean;

/**
 * 收藏或加自选后的回答：collect_id，或自选是否已加（"1"）
 */
public class IsCollectionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String collect_id;
        /**
         * isCollect is compared as text, and it is null when the reply carries only collect_id.
         */
        private String isCollect;

        public String getCollect_id() {
            return collect_id;
        }

        public String getIsCollect() {
            return isCollect;
        }
    }
}
