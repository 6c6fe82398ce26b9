package com.dalterel.ztc.bean;

public class TZBWBean {
    public static class DataBeanX {
        public static class DataBean {
            public static class ListBean {
            }
        }
    }
}
