package com.dalterel.ztc.bean;

public class TopicsBean {
    public static class DataBean {
        public static class SpecialColumnListBean {
            public static class ContentListBean {
                public static class AuthorBean {
                }
            }
        }
    }
}
