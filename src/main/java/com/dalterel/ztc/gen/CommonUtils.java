/*
 * Static helpers over the DAOs held by the session from BaseApplication.getDaoInstant(), fetched
 * anew on each call. KListInBean rows are inserted, replaced, deleted and queried by secucode,
 * type and fqType, sorted by AxisData. Browsing history records a contentId with the current time,
 * and delBeyondTime removes entries more than three calendar days old, with isBeyondTime as its
 * test.
 */
package com.dalterel.ztc.gen;

import android.text.TextUtils;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.bean.BrowsingHistory;
import com.dalterel.ztc.bean.KListInBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CommonUtils {

    public static void insertK(KListInBean kListInBean) {
        // insertOrReplace overwrites any row that has the same key instead of failing.
        BaseApplication.getDaoInstant().getKListInBeanDao().insertOrReplace(kListInBean);
    }

    public static void insertMultipleK(List<KListInBean> kListInBeanList) {
        // The InTx variant writes the whole list in one transaction.
        BaseApplication.getDaoInstant().getKListInBeanDao().insertOrReplaceInTx(kListInBeanList);
    }

    public static void deleteK(long id) {
        BaseApplication.getDaoInstant().getKListInBeanDao().deleteByKey(id);
    }

    public static void deleteMultipleK(List<KListInBean> kListInBeanList) {
        BaseApplication.getDaoInstant().getKListInBeanDao().deleteInTx(kListInBeanList);
    }

    public static void updateK(KListInBean kListInBean) {
        BaseApplication.getDaoInstant().getKListInBeanDao().update(kListInBean);
    }

    public static List<KListInBean> queryK(String secuCode, String type, String fqType) {
        // Stays null if the query throws, because the catch leaves it unset, so callers can get
        // null instead of an empty list.
        List<KListInBean> users = null;
        try {
            // The three equality conditions are ANDed, and results come back ascending by
            // AxisData.
            users = BaseApplication.getDaoInstant().getKListInBeanDao().queryBuilder()
                    .orderAsc(KListInBeanDao.Properties.AxisData)
                    .where(KListInBeanDao.Properties.Secucode.eq(secuCode), KListInBeanDao.Properties.Type.eq(type),
                            KListInBeanDao.Properties.FqType.eq(fqType))
                    .list();
        } catch (Exception e) {
        }

        return users;
    }

    public static List<KListInBean> queryKAll() {
        return BaseApplication.getDaoInstant().getKListInBeanDao().loadAll();
    }

    /*--------------------------------ALL Browsing History-----------------------------------------------------------*/

    /**
     * contentId 是否存在
     */
    public static boolean isExist(String contentId) {
        // Null or empty ids return false without touching the database.
        if (TextUtils.isEmpty(contentId)) {
            return false;
        }
        BrowsingHistoryDao dao = BaseApplication.getDaoInstant().getBrowsingHistoryDao();

        // ContentId is the primary key, so at most one row can match.
        List<BrowsingHistory> browsingHistorys = dao.queryBuilder()
                .where(BrowsingHistoryDao.Properties.ContentId.eq(contentId)).build().list();

        if (browsingHistorys == null || browsingHistorys.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * 插入历史
     */
    public static void insetBrowHistory(String contentId) {

        BrowsingHistoryDao dao = BaseApplication.getDaoInstant().getBrowsingHistoryDao();

        // Re-inserting an existing contentId replaces its row, which refreshes the timestamp
        // instead of adding a duplicate.
        BrowsingHistory msg = new BrowsingHistory();
        msg.setContentId(contentId);
        msg.setWarehousingTime(new Date());
        dao.insertOrReplace(msg);

    }
    public static void delAll(){
        BrowsingHistoryDao dao=BaseApplication.getDaoInstant().getBrowsingHistoryDao();
        dao.deleteAll();
    }
    /**
     * 删除
     */
    private static void delBrowsing(BrowsingHistory browsing) {
        BrowsingHistoryDao dao = BaseApplication.getDaoInstant().getBrowsingHistoryDao();
        dao.delete(browsing);

    }

    /**
     * 删除三天前的浏览记录
     */
    public static void delBeyondTime() {
        BrowsingHistoryDao dao = BaseApplication.getDaoInstant().getBrowsingHistoryDao();

        // Every history row is loaded into memory and then deleted one at a time.
        List<BrowsingHistory> list = dao.loadAll();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {

            boolean isBeyondTime = isBeyondTime(list.get(i));


            if (isBeyondTime) {
                delBrowsing(list.get(i));
            }

        }


    }

    /**
     * 三天前的数据返回true,其他false
     */
    private static boolean isBeyondTime(BrowsingHistory browsing) {


        // Comparison is by calendar day and not by elapsed hours.
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());

        Calendar br = Calendar.getInstance();
        br.setTime(browsing.getWarehousingTime());

        int MyDay = instance.get(Calendar.DAY_OF_YEAR);//今年的第几天
        int brDay = br.get(Calendar.DAY_OF_YEAR);
        boolean isBeyNDayTime = false;
        // Raw difference in day-of-year, which is negative when the record is from an earlier
        // year.
        int big = MyDay - brDay;
        // 跨年时补上中间各年的天数
        Calendar yearCursor = (Calendar) br.clone();
        // Adds the full length of each year from the record's year up to the current one. Example:
        // viewed on day 364 of a 365-day year, now day 2 of the next year: 2 - 364 + 365 = 3.
        while (yearCursor.get(Calendar.YEAR) < instance.get(Calendar.YEAR)) {
            big += yearCursor.getActualMaximum(Calendar.DAY_OF_YEAR);
            yearCursor.add(Calendar.YEAR, 1);
        }
        // Strictly greater than 3, so a record exactly 3 calendar days old is kept.
        if (big > 3) {
            isBeyNDayTime = true;
        }
        return isBeyNDayTime;

    }


}
