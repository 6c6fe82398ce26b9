/*
 * Fills calendar gaps in a date-keyed list of meeting groups and maps those keys to dates, labels
 * and list positions. getCompletionData compares each pair of neighbouring "yyyy-MM-dd" keys,
 * collects the days strictly between them through getBetweenDates, and inserts one empty
 * placeholder whose key joins those days with split via getCombKey. getEndListKey and
 * getNeedFormat later split such combined keys back apart. getTodayPosition counts one header row
 * plus count rows per group. All parsing and formatting go through the one static dateFormat.
 */
package com.dalterel.ztc.util;

import android.text.TextUtils;
import android.util.Log;

import com.dalterel.ztc.bean.MeetingBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MeetingFragmentUtil {
    private static final String TAG = MeetingFragmentUtil.class.getSimpleName();
    /**
     * The pattern matches the list_key strings of MeetingBean; getParseDate parses with it and
     * getCombKey formats with it.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
    /**
     * Joins the days of a placeholder key, as in "dayA @ dayB"; String.split treats it as a regex,
     * but it holds no special characters, so it splits literally.
     */
    public static String split = " @ ";


    /**
     * 补全没有数据的日期
     */
    public static List<MeetingBean> getCompletionData(List<MeetingBean> meetingBeanList) {
        // Placeholders go into this copy while the loop reads the untouched input, so index i
        // always refers to an original item.
        List<MeetingBean> completionList = new ArrayList<>();
        completionList.addAll(meetingBeanList);
        // Counts placeholders inserted so far, because each one shifts later originals right by
        // one. Example: gaps after items 0 and 2 give inserts at 0+1=1 and then 2+2=4, just after
        // original item 2, which now sits at index 3.
        int recode = 0;
        // Each item is paired with its successor; an empty or one-item list skips the loop and
        // returns a plain copy.
        for (int i = 0; i < meetingBeanList.size() - 1; i++) {
            Date firstDate = getParseDate(meetingBeanList.get(i).getList_key());
            Date secondDate = getParseDate(meetingBeanList.get(i + 1).getList_key());
            List<Date> dateList = getBetweenDates(firstDate, secondDate);
            // Neighbouring keys one day apart, equal keys or keys in descending order give no
            // days, so no placeholder is added.
            if (!dateList.isEmpty()) {
                String listKey = getCombKey(dateList);
                // The placeholder has count 0 and an empty list, so getTodayPosition counts it as
                // a single row and getListKey never matches inside it.
                MeetingBean meetingBean = new MeetingBean();
                meetingBean.setList_key(listKey);
                meetingBean.setCount(0);
                meetingBean.setList(new ArrayList<MeetingBean.ListBean>());
                recode++;
                completionList.add(i + recode, meetingBean);
            }
        }
        Log.e(TAG, "completionList:" + completionList.size());
        return completionList;
    }

    /**
     * Returns null when the key does not match the pattern; the ParseException is printed, not
     * rethrown.
     */
    private static Date getParseDate(String listKey) {
        Date date = null;
        try {
            date = dateFormat.parse(listKey);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Starts one day after start and stops before reaching end, so both ends are excluded.
     * Example: day 1 to day 4 gives days 2 and 3.
     */
    private static List<Date> getBetweenDates(Date start, Date end) {
        List<Date> result = new ArrayList<>();
        Calendar tempStart = Calendar.getInstance();
        tempStart.setTime(start);
        tempStart.add(Calendar.DAY_OF_YEAR, 1);

        Calendar tempEnd = Calendar.getInstance();
        tempEnd.setTime(end);
        while (tempStart.before(tempEnd)) {
            result.add(tempStart.getTime());
            tempStart.add(Calendar.DAY_OF_YEAR, 1);
        }
        return result;
    }


    /**
     * The empty check keeps the first date from getting a leading separator; an empty list returns
     * "".
     */
    private static String getCombKey(List<Date> dateList) {
        String str = "";
        for (int i = 0; i < dateList.size(); i++) {
            String time = dateFormat.format(dateList.get(i));
            if (TextUtils.isEmpty(str)) {
                str = time;
            } else {
                str = str + split + time;
            }
        }
        return str;
    }

    /**
     * 获取今天位置
     */
    public static int getTodayPosition(List<MeetingBean> meetingBeanList) {
        // Sums one header row plus getCount() child rows for every group before today's. Example:
        // groups with counts 2 and 0 before today give 3 + 1 = 4. If no key is today, the total
        // row count is returned.
        int position = 0;
        for (int i = 0; i < meetingBeanList.size(); i++) {
            if (TimeUtil.isToday(meetingBeanList.get(i).getList_key())) {
                break;
            }
            position = position + 1 + meetingBeanList.get(i).getCount();

        }
        return position;
    }

    /**
     * 获取最后一个日期
     */
    public static String getEndListKey(String combListKey) {
        // A single-date key comes back unchanged; a combined key yields its last day.
        String[] strings = combListKey.split(split);
        return strings[strings.length - 1];
    }

    /**
     * 将组合日期键格式化为 "起始 - 结束" 形式
     */
    public static String getNeedFormat(String combKey) {
        String timeString = "";
        // Only the first and last pieces are formatted, and middle days are dropped. A single
        // piece runs only the first branch, so it gets no range. The replace turns the one joining
        // separator into " - ".
        String[] splits = combKey.split(split);
        int     len   = splits.length;

        for (int i = 0; i < len; i++) {
            if (i == 0) {
                timeString = APPUtil.formatDateChinese(splits[0]);
            }else if (i == len - 1) {
                String time = APPUtil.formatDateChinese(splits[len - 1]);
                timeString = timeString + split + time;
            }
        }
        if (!TextUtils.isEmpty(timeString)) {
            timeString = timeString.replace(split, " - ");
        }
        return timeString;
    }

    /**
     * 获取对应的listKey
     */
    public static String getListKey(List<MeetingBean> meetingBeanList, String activityId) {
        // Returns the key of the first group holding an entry whose activity id equals activityId,
        // or "" when none does.
        String meetingBeanListKey = "";
        for (int i = 0; i < meetingBeanList.size(); i++) {

            MeetingBean meetingBean = meetingBeanList.get(i);
            String listKey = meetingBean.getList_key();
            // Carries the inner loop's break out to the outer loop, so the search stops at the
            // first match.
            boolean isBreak = false;
            for (MeetingBean.ListBean listBean : meetingBean.getList()) {
                if (activityId.equals(listBean.getActivity_id())) {
                    meetingBeanListKey = listKey;
                    isBreak = true;
                    break;
                }
            }
            if (isBreak) {
                break;
            }
        }
        return meetingBeanListKey;
    }
}
