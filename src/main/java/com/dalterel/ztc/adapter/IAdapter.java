/*
 * Contract for adapters whose items can be replaced or appended.
 */
package com.dalterel.ztc.adapter;

import java.util.List;

public interface IAdapter<T> {

    void replace(List<T> items);

    void add(List<T> items);
}
