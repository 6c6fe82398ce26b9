/*
 * Holds the ACache key under which the access token is stored.
 */
package com.dalterel.ztc.util;

public class ACacheConstant {

    /**
     * 储存的token
     */
    public static final String Access_token = "access_token_New";
}
