/*
 * Tags an entry as ITEM or SECTION through a fixed type, and carries mutable section and list
 * positions.
 */
package com.dalterel.ztc.bean;

public class Item {
	  public static final int ITEM    = 0;
	  public static final int SECTION = 1;

	  public final int type;
	  public int sectionPosition;
	  public int listPosition;


	  public Item(int type) {
	    this.type = type;
	   }
}
