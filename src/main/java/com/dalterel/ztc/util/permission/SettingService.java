/*
 * Action run by execute; cancel, inherited from Cancelable, abandons it instead.
 */
package com.dalterel.ztc.util.permission;

public interface SettingService extends Cancelable {

    void execute();

}
