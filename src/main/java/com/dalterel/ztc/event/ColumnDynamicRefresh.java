/*
 * Empty marker event; posting an instance is the whole signal.
 */
package com.dalterel.ztc.event;

public class ColumnDynamicRefresh {
}
