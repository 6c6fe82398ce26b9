/*
 * Back-press hook that returns a boolean to its caller.
 */
package com.dalterel.ztc.inter;

public interface OnBackListener {

    boolean onBackPressed();
}
