/*
 * Single-method click callback that passes a string code to its listener.
 */
package com.dalterel.ztc.inter;

public interface ClickListener {
    void onclick(String code);

}
