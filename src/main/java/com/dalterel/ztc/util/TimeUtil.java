/*
 * Compares date and time strings with the current moment. It formats now with the same pattern and
 * parses it back, so both sides are cut to the same precision before comparing. Each method
 * catches parse failures and returns a fixed fallback result.
 */
package com.dalterel.ztc.util;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {
    /**
     * 判断时间是否比当前时间小，解析失败时返回true
     *
     * @param time
     * @param pattern
     * @return
     */
    public static boolean isCurrentBefore(String time, String pattern) {
        // Starts true, so an unparseable time is reported as before now.
        boolean isBefor = true;
        SimpleDateFormat sdr = new SimpleDateFormat(pattern, Locale.CHINESE);
        try {
            Date dateTime = sdr.parse(time);
            // Round-tripping now through the pattern drops finer fields. With the default pattern,
            // a time of 10:30 against a clock of 10:30:45 compares equal, and the method returns
            // false.
            String currentTime = sdr.format(new Date());
            Date currentDate = sdr.parse(currentTime);
            Logger.d(dateTime.before(currentDate));
            isBefor = dateTime.before(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isBefor;
    }

    /**
     * Minute-precision variant using the pattern yyyy-MM-dd HH:mm.
     */
    public static boolean isCurrentBefore(String time) {
        return isCurrentBefore(time,"yyyy-MM-dd HH:mm");
    }

    public static boolean isToday(String time) {
        boolean isToday = false;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        try {
            Date dateTime = sdr.parse(time);
            String currentTime = sdr.format(new Date());
            Date currentDate = sdr.parse(currentTime);
            // Both dates are midnight of their day, so equal means the same calendar day; a parse
            // failure gives false.
            isToday = currentDate.equals(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isToday;
    }

    /**
     *
     *判断是否为指定时间段
     */
    public static boolean isSpecifyPeriod(){
        boolean isPeriod=false;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss",Locale.CHINESE);

        try {
            String currentTime = formatter.format(new Date());
            // Only the time of day survives the round trip, so all three values share one base
            // date and compare as clock times.
            Date currentDate = formatter.parse(currentTime);//格式化String为时间类型。
            Date startDate = formatter.parse("08:50:00");
            Date endDate = formatter.parse("16:30:00");
            // Both bounds are exclusive: exactly 08:50:00 or 16:30:00 gives false, and so does any
            // exception.
            if (currentDate.before(endDate)&&currentDate.after(startDate)){
                isPeriod = true;
            }

        } catch (Exception e) {
            Logger.d(e.getMessage());
        }

        return isPeriod;
    }

    
    }
