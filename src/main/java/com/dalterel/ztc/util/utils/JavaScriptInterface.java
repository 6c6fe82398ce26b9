/*
 * Memberless marker annotation, tagged with itself and @Documented, targeting lint API 17.
 */
package com.dalterel.ztc.util.utils;

import android.annotation.TargetApi;

import java.lang.annotation.Documented;

@TargetApi(17)
@JavaScriptInterface
@Documented
public @interface JavaScriptInterface {
}
