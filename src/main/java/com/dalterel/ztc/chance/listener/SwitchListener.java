/*
 * Callback that reports a switch tap, carrying the selected code.
 */
package com.dalterel.ztc.chance.listener;

public interface SwitchListener {
    void onSwitchClick(String code);
}
