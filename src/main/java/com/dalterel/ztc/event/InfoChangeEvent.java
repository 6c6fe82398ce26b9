/*
 * Event reporting a changed profile value together with an id saying which item changed: PHONE,
 * NICKNAME or OTHER.
 */
package com.dalterel.ztc.event;

public class InfoChangeEvent {

    public static final int PHONE = 0x1111;

    public static final int NICKNAME = 0x1112;

    public static final int OTHER = 0x1113;

    private String changeString;

    private int viewId;

    public InfoChangeEvent(String changeString, int viewId) {

        this.changeString = changeString;
        this.viewId = viewId;
    }

    /**
     * Delegates with an empty string, so an event built this way returns "" rather than null from
     * getChangeString.
     */
    public InfoChangeEvent( int viewId) {
        this("",viewId);
    }

    public String getChangeString() {
        return changeString;
    }

    public int getViewId() {
        return viewId;
    }
}
