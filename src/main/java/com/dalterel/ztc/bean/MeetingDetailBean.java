package com.dalterel.ztc.bean;

public class MeetingDetailBean {
    public static class ListBean {
    }
}
