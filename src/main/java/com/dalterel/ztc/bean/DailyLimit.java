/*
 * Model nested as data, then PosAmt and ThresholdAmount, both strings, so any arithmetic on the
 * quota needs parsing and a null check.
 */
package com.dalterel.ztc.bean;

/**
 * 港股通每日额度
 */
public class DailyLimit {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String PosAmt;
        private String ThresholdAmount;

        public String getPosAmt() {
            return PosAmt;
        }

        public String getThresholdAmount() {
            return ThresholdAmount;
        }
    }
}
