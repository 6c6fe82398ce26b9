/*
 * Only hosts ListBean, one system pop-up message with type, title, digest, image, link URL and
 * link type, all strings with getters and nothing that assigns them here.
 */
package com.dalterel.ztc.bean;

/**
 * 系统弹窗消息
 */
public class SystemPopMsgBean {

    /**
     * type："1" 图文、"2" 图片广告、"3" 文字
     */
    public static class ListBean {
        /**
         * Held as a String, so the "1", "2" and "3" cases must be matched as strings, for example
         * with equals, not as numbers.
         */
        private String type;
        private String title;
        private String digest;
        private String image;
        private String url;
        private String linkType;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDigest() {
            return digest;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getLinkType() {
            return linkType;
        }
    }
}
