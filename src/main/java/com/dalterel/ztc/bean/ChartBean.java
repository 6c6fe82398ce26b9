/*
 * Holds chart data: maximums for a left and a right y axis, a legend unit, a pie tip text, a list
 * of x-axis labels and a list of data points. XLabelBean carries one date string per label.
 * ListBean carries one point, with bar, line and percent values plus a date, a name and an order
 * type. The x_list field is exposed as xLabelList, while the other fields keep their own names in
 * their accessors.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class ChartBean {

    /**
     * Both axis maxima are floats that read 0.0f when unset, which a reader cannot tell apart from
     * a real maximum of zero.
     */
    private float right_y_max;
    private float left_y_max;
    private String legend_unit;
    private String pie_tip;
    private List<ListBean> list;
    private List<XLabelBean> x_list;

    /**
     * Exposes x_list under a different property name, so field-based and property-based access see
     * different names.
     */
    public List<XLabelBean> getxLabelList() {
        return x_list;
    }

    public void setxLabelList(List<XLabelBean> xLabelList) {
        this.x_list = xLabelList;
    }

    public float getRight_y_max() {
        return right_y_max;
    }

    public void setRight_y_max(float right_y_max) {
        this.right_y_max = right_y_max;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> mList) {
        this.list = mList;
    }

    public float getLeft_y_max() {
        return left_y_max;
    }

    public void setLeft_y_max(float left_y_max) {
        this.left_y_max = left_y_max;
    }

    public String getLegend_unit() {
        return legend_unit;
    }

    public void setLegend_unit(String legend_unit) {
        this.legend_unit = legend_unit;
    }

    public String getPie_tip() {
        return pie_tip;
    }

    public void setPie_tip(String pie_tip) {
        this.pie_tip = pie_tip;
    }

    public static class XLabelBean{

        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    public static class ListBean {

        /**
         * bar, line and percent default to 0.0f and are not checked against each other here;
         * nothing requires the percent values of a list to add up to any total.
         */
        private float bar;
        private String date;
        private float line;
        private String name;
        private String order_type;
        private float percent;

        public float getBar() {
            return bar;
        }

        public void setBar(float bar) {
            this.bar = bar;
        }

        public float getLine() {
            return line;
        }

        public void setLine(float line) {
            this.line = line;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getPercent() {
            return percent;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
