package com.dalterel.ztc.bean;

public class ModuleBean {
    public static class ListBean {
    }
}
