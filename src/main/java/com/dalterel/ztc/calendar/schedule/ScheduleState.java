package com.dalterel.ztc.calendar.schedule;

/**
 * The state of button that has been in the position of the view
 */
public enum ScheduleState {
    /**
     * OPEN and CLOSE are the only two states defined.
     */
    OPEN,
    CLOSE
}
