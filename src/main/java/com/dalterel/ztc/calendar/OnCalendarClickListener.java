/*
 * Calendar callbacks for date clicks, initiative clicks and page changes, each given year, month
 * and day.
 */
package com.dalterel.ztc.calendar;

public interface OnCalendarClickListener {
    void onClickDate(int year, int month, int day);
    void onClickInitiative(int year, int month, int day);
    void onPageChange(int year, int month, int day);
}
