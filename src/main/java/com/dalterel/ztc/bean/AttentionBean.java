package com.dalterel.ztc.bean;

public class AttentionBean {
    public static class ListBean {
    }
}
