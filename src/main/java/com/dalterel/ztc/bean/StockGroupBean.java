/*
 * Reads the user's stock groups and, through the setters, marks them for a batch edit. The same
 * ListBean objects are changed in place and then written back with Gson, so their field names are
 * the keys the server reads.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 自选股分组；编辑分组时把 ListBean 的数组（gson）作为 batch_json 发回，del 为 "1" 的要删除，没有 cate_id 的是新建
 */
public class StockGroupBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * cate_id "0" 是默认分组；is_full 为 "1" 时分组已满；isCollect 为 "1" 时所问的股票在这个分组里
     */
    public static class ListBean {
        /**
         * cate_id has no setter, so a group built in code keeps it null. Gson skips null fields by
         * default, which leaves the key out.
         */
        private String cate_id;
        private String cate_name;
        private String is_full;
        private String isCollect;
        /**
         * del has no getter and is only written out. If it stays null, Gson omits the key.
         */
        private String del;

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        /**
         * Renaming a group only changes cate_name, and the group keeps its cate_id.
         */
        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getIs_full() {
            return is_full;
        }

        public String getIsCollect() {
            return isCollect;
        }

        /**
         * Sets whether the stock being asked about is in this group, as the text "1" or another
         * value.
         */
        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setDel(String del) {
            this.del = del;
        }
    }
}
