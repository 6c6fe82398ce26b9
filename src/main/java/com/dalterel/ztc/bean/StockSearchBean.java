package com.dalterel.ztc.bean;

public class StockSearchBean {
    public static class ListBean {
    }
}
