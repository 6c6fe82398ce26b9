/*
 * Model of banner content nested as data, then list, then image; each slide holds only an image
 * string.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 板块的轮播内容
 */
public class Banner {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when absent, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
