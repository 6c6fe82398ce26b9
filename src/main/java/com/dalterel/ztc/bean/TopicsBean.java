/*
 * Describes one topic: data holds name, description, share URL, two images and a collect id, plus
 * columns, each with an id, a name and a list of articles. An article has a title, image, in-app
 * URL, time text and a list of authors. Fields are only read through getters, so any that are
 * never assigned stay null, lists included.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 一个专题：介绍、分享地址和各个栏目的文章
 */
public class TopicsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String special_name;
        private String special_describe;
        private String special_url;
        private String image;
        private String wap_image;
        private String collect_id;
        /**
         * Returned as stored; a topic without columns can give null here instead of an empty list.
         */
        private List<SpecialColumnListBean> special_column_list;

        public String getSpecial_name() {
            return special_name;
        }

        public String getSpecial_describe() {
            return special_describe;
        }

        public String getSpecial_url() {
            return special_url;
        }

        public String getImage() {
            return image;
        }

        public String getWap_image() {
            return wap_image;
        }

        public String getCollect_id() {
            return collect_id;
        }

        public List<SpecialColumnListBean> getSpecial_column_list() {
            return special_column_list;
        }

        /**
         * One column: column_id and column_name are strings and content_list holds its articles.
         */
        public static class SpecialColumnListBean {
            private String column_id;
            private String column_name;
            private List<ContentListBean> content_list;

            public String getColumn_id() {
                return column_id;
            }

            public String getColumn_name() {
                return column_name;
            }

            public List<ContentListBean> getContent_list() {
                return content_list;
            }

            public static class ContentListBean {
                private String title;
                private String image;
                private String appcontent_url;
                /**
                 * A string; no date is parsed here, so it can be shown but not sorted or compared
                 * as a time.
                 */
                private String create_time_desc;
                /**
                 * Each element wraps a single author string, so building a list of names means
                 * calling getAuthor on every AuthorBean.
                 */
                private List<AuthorBean> author;

                public String getTitle() {
                    return title;
                }

                public String getImage() {
                    return image;
                }

                public String getAppcontent_url() {
                    return appcontent_url;
                }

                public String getCreate_time_desc() {
                    return create_time_desc;
                }

                public List<AuthorBean> getAuthor() {
                    return author;
                }

                /**
                 * Wrapper around one author name string.
                 */
                public static class AuthorBean {
                    private String author;

                    public String getAuthor() {
                        return author;
                    }
                }
            }
        }
    }
}
