package com.dalterel.ztc.bean;

public class NCModule {
    public static class DataBean {
        public static class ListBean {
        }
    }
}
