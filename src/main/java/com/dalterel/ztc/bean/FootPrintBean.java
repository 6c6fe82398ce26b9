/*
 * Model of browsing history grouped by week. Each group has a week label and its items, and each
 * item lists its authors.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 浏览足迹，按周分组
 */
public class FootPrintBean {
    /**
     * Separate from the group list, so it need not equal the number of week groups.
     */
    private int count;
    private List<ListBeanX> list;

    public int getCount() {
        return count;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        private String create_time_week_desc;
        private List<ListBean> list;

        public String getCreate_time_week_desc() {
            return create_time_week_desc;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String image;
            private String appcontent_url;
            private String create_time_desc;
            /**
             * An item can have several authors; a caller building one byline has to join them.
             */
            private List<AuthorListBean> author_list;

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

            public List<AuthorListBean> getAuthor_list() {
                return author_list;
            }

            /**
             * A nested AuthorListBean distinct from com.dalterel.ztc.bean.AuthorListBean, which
             * shares its simple name, so imports must pick the right one.
             */
            public static class AuthorListBean {
                private String author;

                public String getAuthor() {
                    return author;
                }
            }
        }
    }
}
