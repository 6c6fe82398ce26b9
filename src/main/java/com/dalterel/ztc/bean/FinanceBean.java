/*
 * Serves two roles. As a parsed result it holds a list of blocks, each with three key strings, a
 * YeJiTongBiBean chart object and a list of value rows. As a display row it uses only the five
 * transient fields. The accessors just store and return references, so lists are shared with
 * callers and unset fields stay null or 0.
 */
package com.dalterel.ztc.bean;

import com.dalterel.ztc.widget.finace.YeJiTongBiBean;

import java.util.List;

public class FinanceBean {

    private List<ListBeanX> list;

    /**
     * 一行的类型（1 分组头、2 项目）和文字，KInFinanceFragment 自己拼的行用；不在服务器的回答里。
     */
    public transient int type;
    /**
     * Like type, these are transient, so default Java serialization skips them; all start null and
     * are filled by whoever builds the row.
     */
    public transient String groupTitle;
    public transient String groupTime;
    public transient String itemName;
    public transient String itemNumber;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public static class ListBeanX {

        /**
         * Three keys stored as given; nothing here compares them to known values.
         */
        private String list_type;
        private String report_type;
        private String list_key;
        /**
         * Comes from the widget.finace package; this class only stores and returns it.
         */
        private YeJiTongBiBean chartData;
        private List<ListBean> list;

        public YeJiTongBiBean getChartData() {
            return chartData;
        }

        public void setChartData(YeJiTongBiBean chartData) {
            this.chartData = chartData;
        }

        public String getList_type() {
            return list_type;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public String getReport_type() {
            return report_type;
        }

        public void setReport_type(String report_type) {
            this.report_type = report_type;
        }


        public String getList_key() {
            return list_key;
        }

        public void setList_key(String list_key) {
            this.list_key = list_key;
        }

        /**
         * Returns the stored reference or null, so callers must check before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each row pairs a String with an int: value with percent, value_company with
         * percent_company, value_industry with percent_industry. The ints default to 0, so an
         * unset percent reads the same as a real 0, and none of them is computed from its String.
         */
        public static class ListBean {

            private String name;
            private String value;
            private String value_company;
            private String value_industry;
            private int percent;
            private int percent_company;
            private int percent_industry;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValue_company() {
                return value_company;
            }

            public void setValue_company(String value_company) {
                this.value_company = value_company;
            }

            public String getValue_industry() {
                return value_industry;
            }

            public void setValue_industry(String value_industry) {
                this.value_industry = value_industry;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public int getPercent_company() {
                return percent_company;
            }

            public void setPercent_company(int percent_company) {
                this.percent_company = percent_company;
            }

            public int getPercent_industry() {
                return percent_industry;
            }

            public void setPercent_industry(int percent_industry) {
                this.percent_industry = percent_industry;
            }
        }
    }
}
