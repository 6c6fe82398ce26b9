/*
 * One minute of an intraday series. The minute and axis label are strings; change, volume and
 * value are doubles.
 */
package com.dalterel.ztc.bean;

/**
 * 分时的一分钟
 */
public class FsBean {
    private String minute;
    private String axisData;
    private String price;
    private double change;
    /**
     * Named changeL here but change_l in ByDateKBean, so code that reads both must use different
     * getters.
     */
    private String changeL;
    private double volume;
    private double value;
    private String color_flag;

    public String getMinute() {
        return minute;
    }

    public String getAxisData() {
        return axisData;
    }

    public String getPrice() {
        return price;
    }

    public double getChange() {
        return change;
    }

    public String getChangeL() {
        return changeL;
    }

    public double getVolume() {
        return volume;
    }

    public double getValue() {
        return value;
    }

    public String getColor_flag() {
        return color_flag;
    }
}
