package com.dalterel.ztc.bean;

public class SystemPopMsgBean {
    public static class ListBean {
    }
}
