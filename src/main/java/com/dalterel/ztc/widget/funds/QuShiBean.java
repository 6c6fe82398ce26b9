/*
 * Getter-only data for one trend series: a key, a legend unit and a list of points. Each point has
 * a value, two date strings and a nested list of ListBeanFiveDay values.
 */
package com.dalterel.ztc.widget.funds;

import java.util.List;

/**
 * 资金流向趋势图的一种（key：fsdata 分时、fivedatedata 五日、monthdata 一月、threemonthdata 三月）
 */
public class QuShiBean {
    private String key;
    private String legend_unit;
    private List<ListBean> list;

    public String getKey() {
        return key;
    }

    public String getLegend_unit() {
        return legend_unit;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One point of the series.
     */
    public static class ListBean {
        private float value;
        private String dateMd;
        private String datetime;
        private List<ListBeanFiveDay> list;

        public float getValue() {
            return value;
        }

        public String getDateMd() {
            return dateMd;
        }

        public String getDatetime() {
            return datetime;
        }

        public List<ListBeanFiveDay> getList() {
            return list;
        }

        /**
         * One nested value inside a point.
         */
        public static class ListBeanFiveDay {
            private float value;

            public float getValue() {
                return value;
            }
        }
    }
}
