/*
 * Event carrying one int that identifies which screen triggered an automatic submit; the three
 * constants are the known ids.
 */
package com.dalterel.ztc.event;

public class AutoSubmitEvent {
    public static final int AuthorList = 819;
    public static final int ColumnAll = 820;
    public static final int AuthorSearch = 821;

    private int interfaceId;


    public AutoSubmitEvent(int interfaceId) {
        this.interfaceId = interfaceId;
    }

    public int getInterfaceId() {
        return interfaceId;
    }
}
