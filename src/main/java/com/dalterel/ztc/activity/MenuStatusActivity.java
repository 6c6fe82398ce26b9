/*
 * Declares no members and adds nothing to LayoutStatusActivity.
 */
package com.dalterel.ztc.activity;

public abstract class MenuStatusActivity extends LayoutStatusActivity
{

}
