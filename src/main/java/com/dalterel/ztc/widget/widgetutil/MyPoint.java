/*
 * Holds an axis scale as three mutable floats: the top value, the bottom value and the step
 * between ticks. Each setter changes only its own field.
 */
package com.dalterel.ztc.widget.widgetutil;

/**
 * 坐标轴的刻度: 最大值、最小值和每格的间隔.
 */
public class MyPoint {
    private float max;
    private float min;
    private float space;

    public MyPoint(float max, float min, float space) {
        this.max = max;
        this.min = min;
        this.space = space;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getSpace() {
        return space;
    }

    public void setSpace(float space) {
        this.space = space;
    }
}
