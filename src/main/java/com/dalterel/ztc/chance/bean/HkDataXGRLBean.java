/*
 * Getter-only holder: a list of ListBeanX groups, each pairing a list_key with its XGRLBean list.
 */
package com.dalterel.ztc.chance.bean;

import com.dalterel.ztc.bean.XGRLBean;
import java.util.List;

/**
 * 新股日历：按日期（list_key）分组的新股
 */
public class HkDataXGRLBean {
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        private String list_key;
        private List<XGRLBean> list;

        public String getList_key() {
            return list_key;
        }

        /**
         * Returned as is, not copied.
         */
        public List<XGRLBean> getList() {
            return list;
        }
    }
}
