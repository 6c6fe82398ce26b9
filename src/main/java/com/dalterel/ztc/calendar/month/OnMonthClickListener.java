/*
 * Month-view callbacks for clicks on days of the last, next or current month and for initiative
 * clicks.
 */
package com.dalterel.ztc.calendar.month;

public interface OnMonthClickListener {
    void onClickLastMonth(int year, int month, int day);

    void onClickNextMonth(int year, int month, int day);

    void onClickThisMonth(int year, int month, int day);

    void onClickInitiative(int year, int month, int day);
}
