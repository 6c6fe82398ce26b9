/*
 * Holds a response whose data wraps a list of plates, each plate carrying only a home_plate_id
 * string read through getters.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 首页的板块；第一个板块的 home_plate_id 用来取轮播
 */
public class SysPlate {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Returned exactly as stored, so a missing list comes back null and callers must check it
         * before taking the first plate.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String home_plate_id;

            public String getHome_plate_id() {
                return home_plate_id;
            }
        }
    }
}
