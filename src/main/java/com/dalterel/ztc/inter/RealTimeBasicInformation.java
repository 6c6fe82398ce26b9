/*
 * Supplies a type string from getFqType alongside the current real-time data of type T.
 */
package com.dalterel.ztc.inter;

public interface RealTimeBasicInformation<T> {


    String getFqType();

    T getRealTimeData();
}
