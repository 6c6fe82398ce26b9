package com.torvirio.mp.chart.data;

/**
 * One K-line bar: prices as numbers for drawing and as the server's strings for display, the
 * moving averages, volume, turnover and date.
 */
public class KLineData {

    public float open;
    public float high;
    public float low;
    public float close;
    public float ma5 = Float.NaN;
    public float ma10 = Float.NaN;
    public float ma20 = Float.NaN;
    public float maUp = Float.NaN;
    public float maMid = Float.NaN;
    public float maLow = Float.NaN;
    public String date;

    private String change;
    private String zf;
    private float volume;
    private float value;
    private String prevcloseprice;
    private String changeL;
    private String closePrice;
    private String openPrice;
    private String highPrice;
    private String lowPrice;

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getZf() {
        return zf;
    }

    public void setZf(String zf) {
        this.zf = zf;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getPrevcloseprice() {
        return prevcloseprice;
    }

    public void setPrevcloseprice(String prevcloseprice) {
        this.prevcloseprice = prevcloseprice;
    }

    public String getChangeL() {
        return changeL;
    }

    public void setChangeL(String changeL) {
        this.changeL = changeL;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }
}
