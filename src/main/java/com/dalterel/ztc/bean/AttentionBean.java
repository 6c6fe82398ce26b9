/*
 * Model of a followed-authors answer: a count beside a list. Each entry pairs an author or column
 * with its newest article and a selection flag.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 我关注的作者和专栏（不分页）：每个带最新一篇文章
 */
public class AttentionBean {
    /**
     * Parsed separately from list, so do not assume it equals list.size(); it is 0 when absent.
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
        private int follow_id;
        private String create_user;
        private String author;
        private String author_type;
        private String avatar;
        private String follow;
        /**
         * The only writable field, so selection state lives on the entry itself and is lost when
         * the list is fetched again as new objects.
         */
        private boolean select;
        /**
         * Null when the entry has no article object, so check it before reading the title.
         */
        private ArticleBean article;

        public int getFollow_id() {
            return follow_id;
        }

        public String getCreate_user() {
            return create_user;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthor_type() {
            return author_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getFollow() {
            return follow;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public ArticleBean getArticle() {
            return article;
        }

        public static class ArticleBean {
            private String title;
            private String create_time_desc;

            public String getTitle() {
                return title;
            }

            public String getCreate_time_desc() {
                return create_time_desc;
            }
        }
    }
}
