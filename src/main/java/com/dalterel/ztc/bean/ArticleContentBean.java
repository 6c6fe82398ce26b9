/*
 * Model of an article's detail answer, nested as data then content_detail, with every field held
 * as a String.
 */
package com.dalterel.ztc.bean;

public class ArticleContentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * If the answer lacks content_detail, getContent_detail() returns null, so check it before
     * reading the title or URL.
     */
    public static class DataBean {
        private ContentDetail content_detail;

        public ContentDetail getContent_detail() {
            return content_detail;
        }

        public static class ContentDetail {
            /**
             * A count held as a String; parse it before doing arithmetic, and handle a null or
             * non-numeric value.
             */
            private String comment_count;
            private String collect_id;
            private String content_url;
            private String title;
            private String digest;
            private String image;

            public String getComment_count() {
                return comment_count;
            }

            public String getCollect_id() {
                return collect_id;
            }

            public String getContent_url() {
                return content_url;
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
        }
    }
}
