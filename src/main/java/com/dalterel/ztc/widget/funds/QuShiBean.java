package com.dalterel.ztc.widget.funds;

public class QuShiBean {
    public static class ListBean {
        public static class ListBeanFiveDay {
        }
    }
}
