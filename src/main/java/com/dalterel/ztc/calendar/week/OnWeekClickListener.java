/*
 * Week-view callbacks for date and initiative clicks, each given year, month and day.
 */
package com.dalterel.ztc.calendar.week;

public interface OnWeekClickListener {
    void onClickDate(int year, int month, int day);
    void onClickInitiative(int year, int month, int day);
}
