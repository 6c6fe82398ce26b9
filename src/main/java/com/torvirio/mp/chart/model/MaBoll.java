/*
 * Holds UPPER, MID and LOWER floats and a long date behind plain getters and setters, with no
 * checks; every field stays zero until its setter is called.
 */
package com.torvirio.mp.chart.model;

public class MaBoll {
    private float UPPER;
    private float MID;
    private float LOWER;
    private long date;

    public float getUPPER() {
        return UPPER;
    }

    public void setUPPER(float UPPER) {
        this.UPPER = UPPER;
    }

    public float getMID() {
        return MID;
    }

    public void setMID(float MID) {
        this.MID = MID;
    }

    public float getLOWER() {
        return LOWER;
    }

    public void setLOWER(float LOWER) {
        this.LOWER = LOWER;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
