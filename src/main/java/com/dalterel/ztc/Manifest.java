package com.dalterel.ztc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * The package prefix makes this permission name unique to this application id.
         */
        public static final java.lang.String JPUSH_MESSAGE = "com.dalterel.ztc.permission.JPUSH_MESSAGE";
    }
}
