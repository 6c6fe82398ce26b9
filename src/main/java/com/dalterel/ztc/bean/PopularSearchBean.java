package com.dalterel.ztc.bean;

public class PopularSearchBean {
    public static class ListBean {
    }
}
