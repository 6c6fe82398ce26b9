package com.dalterel.ztc.bean;

public class TZBWChanceBean {
    public static class ListBean {
    }
}
