package com.dalterel.ztc.bean;

public class YspTermBean {
    public static class ListBean {
        public static class ListDataBean {
        }
    }
}
