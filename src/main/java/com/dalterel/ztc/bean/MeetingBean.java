package com.dalterel.ztc.bean;

public class MeetingBean {
    public static class ListBean {
    }
}
