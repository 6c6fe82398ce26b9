/*
 * One point of a date-keyed price series. Price, open, high and low are strings, while change,
 * volume and value are doubles.
 */
package com.dalterel.ztc.bean;

/**
 * 按日期的分时一点
 */
public class ByDateKBean {
    private String axisData;
    private String price;
    /**
     * As a double it reads 0 when absent and can be compared directly, unlike the string change_l
     * beside it.
     */
    private double change;
    private String change_l;
    private String open;
    private String high;
    private String low;
    private double volume;
    private double value;
    /**
     * A flag kept as a String that this class does not interpret.
     */
    private String color_flag;

    public String getAxisData() {
        return axisData;
    }

    public String getPrice() {
        return price;
    }

    public double getChange() {
        return change;
    }

    public String getChange_l() {
        return change_l;
    }

    public String getOpen() {
        return open;
    }

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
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
