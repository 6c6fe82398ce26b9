package com.dalterel.ztc.bean;

public class WarrantBean {
    public static class ListBean {
    }
}
