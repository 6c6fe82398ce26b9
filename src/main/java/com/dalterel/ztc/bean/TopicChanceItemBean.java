/*
 * Holds one parsed list of chance entries: a count, a list-type string and a list of ListBean
 * items, each with a title, digest, year, creation-time text, id and nested stock list. Every
 * method only stores or returns a field with no checks, so values read back exactly as set and
 * unset references stay null.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class TopicChanceItemBean {

    /**
     * Stored on its own; nothing here keeps it equal to the size of list.
     */
    private int count;
    private List<ListBean> list;
    /**
     * Underscore names are kept as they stand; with Gson's default naming, each field name is the
     * JSON key it reads.
     */
    private String list_type;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One entry of list; year and creation time are kept as text and never parsed.
     */
    public static class ListBean {

        private String chance_title;
        private String chance_digest;
        private String year;
        private String create_time_desc;
        private String chance_id;
        /**
         * Null until setStock_list is called, so callers must check it before iterating.
         */
        private List<StockListBean> stock_list;

        public List<StockListBean> getStock_list() {
            return stock_list;
        }

        public void setStock_list(List<StockListBean> stock_list) {
            this.stock_list = stock_list;
        }

        public String getChance_title() {
            return chance_title;
        }

        public void setChance_title(String chance_title) {
            this.chance_title = chance_title;
        }

        public String getChance_digest() {
            return chance_digest;
        }

        public void setChance_digest(String chance_digest) {
            this.chance_digest = chance_digest;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getCreate_time_desc() {
            return create_time_desc;
        }

        public void setCreate_time_desc(String create_time_desc) {
            this.create_time_desc = create_time_desc;
        }

        public String getChance_id() {
            return chance_id;
        }

        public void setChance_id(String chance_id) {
            this.chance_id = chance_id;
        }

    }
}
