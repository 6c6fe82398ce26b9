package com.torvirio.mp.chart.data;

import android.graphics.Paint;

/**
 * One point of a time-share (minutes) chart: price (chengjiaojia), volume (chengjiaoliang), the
 * bar color and style, the change from the previous close (percentage, a fraction) and the texts
 * shown for it.
 */
public class MinutesData {

    public float chengjiaojia;
    public float chengjiaoliang;
    public int color;
    public Paint.Style barStyle = Paint.Style.FILL;
    public float percentage;
    public String time;

    private String minute;
    private float price;
    private String priceString;
    private String change;
    private String changeL;
    private float volume;
    private float value;
    private String open;
    private String high;
    private String low;

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getPriceString() {
        return priceString;
    }

    public void setPriceString(String priceString) {
        this.priceString = priceString;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getChangeL() {
        return changeL;
    }

    public void setChangeL(String changeL) {
        this.changeL = changeL;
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

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }
}
