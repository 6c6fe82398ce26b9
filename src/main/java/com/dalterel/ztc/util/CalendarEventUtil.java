/*
 * Stores app events in the device calendar through the CalendarContract provider, creating the
 * app's own calendar account on first use. addCalendarEvent resolves the calendar id via
 * checkAndAddCalendarAccount, which looks the account up and, only if nothing matches, inserts one
 * and looks again; the event is then inserted under that id and a reminder row is inserted for it.
 * updateReminder rewrites reminder minutes for events of that calendar, while deleteCalendarEvent
 * and selectCalendarEvent scan every event the provider returns, matching by title. Reminder
 * minutes come from the cached NOTIFICATIONTIME value, default 10.
 */
package com.dalterel.ztc.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;

import java.util.TimeZone;

/**
 * Reminders 代表提醒数据的表。
 * 这个表包含了事件的提醒数据。例如，想要获取一个事件的提醒，
 * 我们就要查询这个表中满足 CalendarContract.Reminders.EVENT_ID = 事件id 的提醒数据。
 * 要向这个表插入数据，我们至少要提供一个 MINUTES 和 METHOD，
 * EVENT_ID 则是插入的事件的_id。
 */

public class CalendarEventUtil {
    private static final String TAG = CalendarEventUtil.class.getSimpleName();

    /**
     * Provider table URIs shared by every query, insert, update and delete below.
     */
    private static Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
    private static Uri eventsUri = CalendarContract.Events.CONTENT_URI;
    private static Uri remindersUri = CalendarContract.Reminders.CONTENT_URI;
    /**
     * Identity of the calendar this class creates; checkCalendarAccount finds it again only by
     * matching ACCOUNT_NAME or DISPLAY_NAME, so changing these values makes existing calendars
     * unfindable and a new one gets created.
     */
    private static String NAME = "marketnews";
    private  static String ACCOUNT_NAME = "contact@marketnews.example";// 用户注册的账户
    private static String ACCOUNT_TYPE = "com.android.marketnews";
    private static String DISPLAY_NAME = NAME;

    /**
     * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
     *
     * @param context
     * @return 获取账户成功返回账户id，否则返回-1
     */
    private static int checkAndAddCalendarAccount(Context context) {
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                // After a successful insert the id comes from a fresh lookup, not from addId; if
                // that lookup still finds no match, -1 is returned.
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * 检查是否存在现有账户，存在则返回账户id，否则返回-1
     *
     * @param context
     * @return
     */
    private static int checkCalendarAccount(Context context) {
        Cursor cursor = context.getContentResolver().query(calendarsUri, null, null, null, null);
        try {
            if (cursor == null) { //查询返回空值
                return -1;
            }
            //查找任一列等于本应用账户名或显示名的账户
            while (cursor.moveToNext()) {
                // Every column of the row is compared, not just the account columns, so a calendar
                // counts as a match when any of its values equals ACCOUNT_NAME or DISPLAY_NAME;
                // the first matching row's _ID wins.
                int count = cursor.getColumnCount();
                for (int i = 0; i < count; i++) {
                    String name = cursor.getString(i);
                    if (ACCOUNT_NAME.equals(name) || DISPLAY_NAME.equals(name))
                        return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                }

            }
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 添加日历账户，账户创建成功则返回账户id，否则返回-1
     *
     * @param context
     * @return
     */
    private static long addCalendarAccount(Context context) {
        // Builds a visible, synced, owner-level calendar in the device's default time zone.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();

        value.put(CalendarContract.Calendars.NAME, NAME);

        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);

        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.RED);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = calendarsUri;
        // The provider only allows calendar inserts made as a sync adapter for the named account,
        // so the caller flag and the account name and type go on the URI as query parameters.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null result means the insert failed; otherwise the id is the last path segment of the
        // returned URI.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * 添加日历事件
     * @param title
     * @param description
     * @param startTime 开始时间（秒）
     * @param endTime 结束时间（秒）
     * @return 日程添加是否成功，日程添加成功的前提下闹钟提醒添加失败不会回滚日程
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long startTime, long endTime) {
        // Stays true only if the account lookup, the event insert and the reminder insert all
        // succeed.
        boolean flag = true;
        int id = checkAndAddCalendarAccount(context); // 获取日历账户的id
        if (id < 0) { // 获取账户id失败直接返回，添加日历事件失败
            flag = false;
        } else {
            //添加日历事件
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, id); //插入的账户id
            // Callers pass seconds and the provider expects milliseconds, e.g. 1,600 s becomes
            // 1,600,000 ms.
            event.put(CalendarContract.Events.DTSTART, startTime * 1000);// 以毫秒为最小单位，这个需要注意下
            event.put(CalendarContract.Events.DTEND, endTime * 1000);
            //有了hasAlarm这条，那么事件前的闹铃提示则会生效
            event.put(CalendarContract.Events.HAS_ALARM, 1);// 设置有闹钟提醒


            // The event zone is fixed regardless of the device zone, while the calendar itself was
            // created with the device default.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");  //这个是时区，必须有，

            //添加事件
            Uri newEvent = context.getContentResolver().insert(eventsUri, event);
            if (newEvent == null) { // 添加日历事件失败直接返回
                flag = false;
            } else {

                ContentValues values = new ContentValues();
                // The reminder is tied to the event through the id at the end of the returned
                // event URI.
                values.put(CalendarContract.Reminders.EVENT_ID, newEvent.getLastPathSegment());
                //提前提醒的分钟数，默认10分钟
                values.put(CalendarContract.Reminders.MINUTES, CacheTool.getInt(context, Constant.NOTIFICATIONTIME, 10));
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                Uri uri = context.getContentResolver().insert(remindersUri, values);
                if (uri == null) { // 添加闹钟提醒失败直接返回
                    Log.d(TAG, "添加闹钟提醒失败直接返回");
                }
                // A failed reminder insert makes the method return false, but the event already
                // inserted stays in the calendar.
                flag = uri != null;
            }
        }
        return flag;
    }

    /**
     * 删除标题以title开头的日历事件
     * @param title
     */
    public static void deleteCalendarEvent(Context context, String title) {
        // Queries events of all calendars, not only this app's, so any event whose title starts
        // with the given text is deleted.
        Cursor eventCursor = context.getContentResolver().query(eventsUri, null, null, null, null);
        try {
            if (eventCursor == null)//查询返回空值
                return;
            // String.startsWith("") is true for every title, so an empty title would delete all
            // events; it returns here instead.
            if (TextUtils.isEmpty(title)) return;//没有标题则返回
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，找到title以需要删除的title开头的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String Title = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    if (Title != null && Title.startsWith(title)) {
                        //取得id
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(CalendarContract.Events._ID));
                        Uri deleteUri = ContentUris.withAppendedId(eventsUri, id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);
                        // Stops at the first delete that reports -1; events deleted before it stay
                        // deleted.
                        if (rows == -1) {
                            //事件删除失败
                            return;
                        }
                    }
                }
            }

        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }



    /**
     * Sets MINUTES on every reminder of the events in this app's calendar, using the cached
     * NOTIFICATIONTIME value, or 10 when it is unset.
     */
    public static void updateReminder(Context context) {
        // Unlike addCalendarEvent this never creates the calendar; with no calendar there is
        // nothing to update.
        int calendarId = checkCalendarAccount(context);
        if (calendarId < 0)
            return;
        Cursor eventCursor = context.getContentResolver().query(eventsUri,
                new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.CALENDAR_ID + "=?", new String[]{String.valueOf(calendarId)}, null);
        try {
            if (eventCursor == null)//查询返回空值
                return;
            while (eventCursor.moveToNext()) {
                // The int in column 0 is the event _ID, used as the reminder EVENT_ID in the update filter.
                int eventID = eventCursor.getInt(0);//这里是获取键id
                ContentValues values = new ContentValues();
                // The update matches every reminder row of the event, so e.g. a cached
                // NOTIFICATIONTIME of 30 sets all of them to 30 minutes.
                values.put(CalendarContract.Reminders.MINUTES,CacheTool.getInt(context, Constant.NOTIFICATIONTIME, 10));
                context.getContentResolver().update(remindersUri, values, CalendarContract.Reminders.EVENT_ID + "=?", new String[]{String.valueOf(eventID)});

            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
    }

    /**
     * 根据标题查找对应日历事件
     *
     * @param context
     * @return
     */
    public static boolean selectCalendarEvent(Context context, String title) {
        // Also spans every calendar; matching here is exact and case-sensitive, unlike the prefix
        // match in deleteCalendarEvent.
        Cursor eventCursor = context.getContentResolver().query(eventsUri, null, null, null, null);
        try {
            if (eventCursor == null)//查询返回空值
                return false;
            if (TextUtils.isEmpty(title)) return false;//没有标题则返回
            if (eventCursor.getCount() > 0) {
                //遍历所有事件，找到title跟需要查询的title一样的项
                for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
                    String Title = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.TITLE));
                    if (title.equals(Title)) {
                        return true;
                    }
                }
            }

        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }
        return false;
    }

}
