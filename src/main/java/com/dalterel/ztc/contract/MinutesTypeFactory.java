/*
 * Maps a market key to a MinutesType; every key, null included, yields a new MinutesSH.
 */
package com.dalterel.ztc.contract;

/**
 * 分时图接口的工厂实现
 */

public class MinutesTypeFactory {
    public static final MinutesType getType(String key) {
        // null becomes an empty string because a switch on a null String throws
        // NullPointerException.
        switch (key == null ? "" : key) {
            case MinutesType.SH:
                return new MinutesSH();
            default:
                return new MinutesSH();
        }
    }


}
