/*
 * Holds one page of author search results: a count plus one entry per author, each with one
 * article preview. follow has a setter so a result row can show a changed follow state without
 * reloading.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 搜索到的作者
 */
public class SearchAuthorBean {
    /**
     * count is a primitive, so a missing key reads as 0.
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
        /**
         * create_user is kept apart from the display name in author.
         */
        private String create_user;
        private String author;
        private String avatar;
        private String introduce;
        /**
         * follow is a string flag, and its setter changes only this in-memory copy.
         */
        private String follow;
        /**
         * article is a single nested preview and is null if the key is missing.
         */
        private ArticleBean article;

        public String getCreate_user() {
            return create_user;
        }

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public ArticleBean getArticle() {
            return article;
        }

        /**
         * The preview's title, image and display time, all strings.
         */
        public static class ArticleBean {
            private String title;
            private String image;
            private String create_time_desc;

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getCreate_time_desc() {
                return create_time_desc;
            }
        }
    }
}
