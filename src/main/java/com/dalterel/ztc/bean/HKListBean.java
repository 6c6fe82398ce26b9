/*
 * Model of an answer whose data is an array of boards. Each board has a key, a type label, its
 * stocks and its own status and message.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 港股行情的各个榜单（list_key 区分），每个榜单是若干股票
 */
public class HKListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String list_key;
        private String list_type;
        private List<StockListBean> list;
        /**
         * Status and msg sit on each board, so a result can be read per board rather than only for
         * the whole answer.
         */
        private String status;
        private String msg;

        public String getList_key() {
            return list_key;
        }

        public String getList_type() {
            return list_type;
        }

        public List<StockListBean> getList() {
            return list;
        }

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
