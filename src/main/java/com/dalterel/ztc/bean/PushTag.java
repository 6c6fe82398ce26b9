package com.dalterel.ztc.bean;

public class PushTag {
    public static class TagsBean {
        public static class ListBean {
            public static class ChildNodes {
            }
        }
    }
}
