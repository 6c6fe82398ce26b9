/*
 * Single-method callback that takes one string of data when called from page script.
 */
package com.dalterel.ztc.util.utils;

//用来在h5中访问Java
public interface WebViewJavaScriptFunction {

	void onJsFunctionCalled(String data);
}
