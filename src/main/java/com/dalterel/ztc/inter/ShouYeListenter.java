/*
 * Callback that passes a vertical scroll position to its alpha method.
 */
package com.dalterel.ztc.inter;

public interface ShouYeListenter {
    void alpha(int scrollY);
}
