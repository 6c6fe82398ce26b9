/*
 * Wraps the column list twice, first under data and then under list, in the same nesting as the
 * reply. A missing level yields null before the list is reached, so check each level in turn.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 直通车的栏目
 */
public class NCModule {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            /**
             * code is kept apart from the display name and is the string to use when the column
             * itself is meant.
             */
            private String code;
            private String logo;
            /**
             * bg_image and logo are separate image addresses, and neither falls back to the other.
             */
            private String bg_image;
            /**
             * new_date is a plain string and is never parsed here.
             */
            private String new_date;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getLogo() {
                return logo;
            }

            public String getBg_image() {
                return bg_image;
            }

            public String getNew_date() {
                return new_date;
            }
        }
    }
}
