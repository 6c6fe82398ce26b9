/*
 * Describes one industry board: an Industry_info header with its code, name, counts and average
 * change, a count and a list of stock rows. Every header value is a String, and the setters copy
 * references without checks.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class QuotationTabPlateBean {

    private Industry_info industry_info;
    /**
     * Unlike Plate's int count, this one is a String, so callers must parse it and handle null
     * before using it as a number.
     */
    private String count;
    /**
     * Null until setList is called; no method keeps it consistent with count.
     */
    private List<StockListBean> list;

    public Industry_info getIndustry_info() {
        return industry_info;
    }

    public void setIndustry_info(Industry_info industry_info) {
        this.industry_info = industry_info;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<StockListBean> getList() {
        return list;
    }

    public void setList(List<StockListBean> list) {
        this.list = list;
    }

    public static class Industry_info {
        private String IndustryCode;
        private String IndustryNum;
        private String IndustryName;
        /**
         * PingCount, DieCount and ZhangCount are separate Strings with no derived total, so
         * callers parse each one before adding them.
         */
        private String PingCount;
        private String DieCount;
        private String ZhangCount;
        private String AvgChange;

        public String getIndustryNum() {
            return IndustryNum;
        }

        public void setIndustryNum(String industryNum) {
            IndustryNum = industryNum;
        }

        public String getIndustryName() {
            return IndustryName;
        }

        public void setIndustryName(String industryName) {
            IndustryName = industryName;
        }

        public String getIndustryCode() {
            return IndustryCode;
        }

        public void setIndustryCode(String industryCode) {
            IndustryCode = industryCode;
        }

        public String getPingCount() {
            return PingCount;
        }

        public void setPingCount(String pingCount) {
            PingCount = pingCount;
        }

        public String getDieCount() {
            return DieCount;
        }

        public void setDieCount(String dieCount) {
            DieCount = dieCount;
        }

        public String getZhangCount() {
            return ZhangCount;
        }

        public void setZhangCount(String zhangCount) {
            ZhangCount = zhangCount;
        }

        public String getAvgChange() {
            return AvgChange;
        }

        public void setAvgChange(String avgChange) {
            AvgChange = avgChange;
        }
    }
}
