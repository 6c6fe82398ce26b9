/*
 * Carries the data for one chart: a list_key and list_type pair naming the list, plus a ListBean
 * with axis labels and plotted values. All values are Strings or lists of Strings, and nothing
 * here converts or validates them.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class PicListBean {

    private String list_key;
    private String list_type;
    private ListBean list;

    public String getList_key() {
        return list_key;
    }

    public void setList_key(String list_key) {
        this.list_key = list_key;
    }

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Nothing checks that xscale and statics_list have matching lengths or that yscale is
     * non-empty, so chart code must handle mismatched or null lists.
     */
    public static class ListBean {

        /**
         * A single unit string stored once beside the whole yscale list.
         */
        private String yscale_unit;
        private List<String> yscale;
        private List<String> statics_list;
        private List<String> xscale;

        public String getYscale_unit() {
            return yscale_unit;
        }

        public void setYscale_unit(String yscale_unit) {
            this.yscale_unit = yscale_unit;
        }

        public List<String> getYscale() {
            return yscale;
        }

        public void setYscale(List<String> yscale) {
            this.yscale = yscale;
        }

        public List<String> getStatics_list() {
            return statics_list;
        }

        public void setStatics_list(List<String> statics_list) {
            this.statics_list = statics_list;
        }

        public List<String> getXscale() {
            return xscale;
        }

        public void setXscale(List<String> xscale) {
            this.xscale = xscale;
        }
    }
}
