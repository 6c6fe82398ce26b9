package com.dalterel.ztc.bean;

public class PostBean {
    public static class ListBeanX {
        public static class ListBean {
            public static class SecuInfoBean {
            }
        }
    }
}
