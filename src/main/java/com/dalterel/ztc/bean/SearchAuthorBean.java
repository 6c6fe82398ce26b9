package com.dalterel.ztc.bean;

public class SearchAuthorBean {
    public static class ListBean {
    }
}
