/*
 * Two plain constants, RED and GREEN, with no fields or methods.
 */
package com.dalterel.ztc.util;

public enum ColorEnum {
    RED,
    GREEN
}
