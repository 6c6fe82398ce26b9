/*
 * Minimal IPieElement holding a fixed value and color string; FundsPieChart parses the color with
 * Color.parseColor.
 */
package com.dalterel.ztc.widget.funds;

/**
 * 饼图的一块
 */
public class TestEntity implements IPieElement {
    private float value;
    private String color;

    public TestEntity(float value, String color) {
        this.value = value;
        this.color = color;
    }

    @Override
    public float getValue() {
        return value;
    }

    @Override
    public String getColor() {
        return color;
    }
}
