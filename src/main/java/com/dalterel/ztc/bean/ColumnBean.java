/*
 * Model of a column list plus its categories. Each column has an id, name, avatar, intro, follow
 * state and latest article, and cate_list supplies id/name pairs for the categories.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 专栏列表，含专栏分类
 */
public class ColumnBean {
    /**
     * Parsed apart from list, so it can differ from list.size().
     */
    private int count;
    private List<ListBean> list;
    private List<ColumnCat> cate_list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ColumnCat> getCate_list() {
        return cate_list;
    }

    public static class ListBean {
        private String column_id;
        private String column_name;
        private String avatar;
        private String introduce;
        /**
         * A String follow state. It has the only setter on this type, so the state can be changed
         * in place, e.g. after the user taps follow, without parsing again.
         */
        private String follow;
        /**
         * Null when the column carries no article.
         */
        private ArticleBean article;

        public String getColumn_id() {
            return column_id;
        }

        public String getColumn_name() {
            return column_name;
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

        public static class ArticleBean {
            private String title;
            private String image;
            private String appcontent_url;
            private String create_time_desc;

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
        }
    }

    /**
     * A category entry whose id is a String even when numeric, so compare ids with equals, not ==.
     */
    public static class ColumnCat {
        private String id;
        private String cate_name;

        public String getId() {
            return id;
        }

        public String getCate_name() {
            return cate_name;
        }
    }
}
