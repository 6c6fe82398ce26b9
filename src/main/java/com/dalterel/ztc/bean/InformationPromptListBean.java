package com.dalterel.ztc.bean;

public class InformationPromptListBean {
    public static class ListBean {
    }
}
