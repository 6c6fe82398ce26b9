/*
 * Plain data holder for a chart of yearly net profit and total operating revenue: y-axis bounds,
 * two description strings and a list of per-year points. It has no logic of its own; each field is
 * only read and written through its getter and setter.
 */
package com.dalterel.ztc.widget.finace;

import java.util.List;

public class YeJiTongBiBean {

    private float yscale_max;// y轴最大值
    private float yscale_min;// y轴最小值
    private String operatingrevenuedesc;
    private String netprofitdesc;

    /**
     * setList keeps the caller's list reference, so later changes to that list show here; stays
     * null until set.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public float getYscale_min() {
        return yscale_min;
    }

    public void setYscale_min(float yscale_min) {
        this.yscale_min = yscale_min;
    }

    public float getYscale_max() {
        return yscale_max;
    }

    public void setYscale_max(float yscale_max) {
        this.yscale_max = yscale_max;
    }

    public String getNetprofitdesc() {
        return netprofitdesc;
    }

    public void setNetprofitdesc(String netprofitdesc) {
        this.netprofitdesc = netprofitdesc;
    }

    public String getOperatingrevenuedesc() {
        return operatingrevenuedesc;
    }

    public void setOperatingrevenuedesc(String operatingrevenuedesc) {
        this.operatingrevenuedesc = operatingrevenuedesc;
    }

    /**
     * One point per year; the year is kept as a String, so nothing here orders points numerically,
     * and amounts that are never set stay 0.
     */
    public static class ListBean {

        private String year;
        private float netprofit;// 净利润
        private float operatingrevenue;// 营业总收入

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public float getNetprofit() {
            return netprofit;
        }

        public void setNetprofit(float netprofit) {
            this.netprofit = netprofit;
        }

        public float getOperatingrevenue() {
            return operatingrevenue;
        }

        public void setOperatingrevenue(float operatingrevenue) {
            this.operatingrevenue = operatingrevenue;
        }
    }
}
