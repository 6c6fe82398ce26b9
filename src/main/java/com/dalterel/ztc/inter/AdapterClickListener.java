/*
 * Callback that hands one adapter item of type T to its listener.
 */
package com.dalterel.ztc.inter;

public interface AdapterClickListener<T> {
    void item(T item);
}
