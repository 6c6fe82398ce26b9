/*
 * Callback that passes a chosen sort order string back to its owner.
 */
package com.dalterel.ztc.chance.listener;

public interface SortingListener {
    void order(String order);
}
