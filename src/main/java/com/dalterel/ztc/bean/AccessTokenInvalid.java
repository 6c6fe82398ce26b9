/*
 * Empty class with no state; an instance carries only its type.
 */
package com.dalterel.ztc.bean;

public class AccessTokenInvalid {
}
