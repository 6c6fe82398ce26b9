package com.dalterel.ztc.util.permission;

/**
 * Shared by Rationale and SettingService, so either prompt can be refused through cancel().
 */
public interface Cancelable {

    /**
     * Cancel or refuse.
     *
     */
    void cancel();

}
