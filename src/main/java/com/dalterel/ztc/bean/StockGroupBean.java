package com.dalterel.ztc.bean;

public class StockGroupBean {
    public static class ListBean {
    }
}
