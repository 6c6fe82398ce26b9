/*
 * Plain holder pairing a tab's title with its integer item type.
 */
package com.dalterel.ztc.activity.chart;

public class TabButtonItem {
	
	//标题
	public String title;
	//对应类型
	public int itemType;
}
