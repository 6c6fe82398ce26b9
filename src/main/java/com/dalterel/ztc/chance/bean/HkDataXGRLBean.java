package com.dalterel.ztc.chance.bean;

public class HkDataXGRLBean {
    public static class ListBeanX {
    }
}
