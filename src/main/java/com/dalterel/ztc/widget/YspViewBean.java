package com.dalterel.ztc.widget;

public class YspViewBean {
    public static class ListBean {
    }
}
