package com.dalterel.ztc.bean;

public class InformationPromptBean {
    public static class ListBean {
    }
}
