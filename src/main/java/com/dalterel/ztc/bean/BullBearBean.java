/*
 * Holds two top-level strings, HzClosePrice and NxRatio, a list of ListBean groups and two lists
 * of LabelBean. Each ListBean has a key, a list_type and its own list of ListDataBean rows, giving
 * a two-level list that callers walk group by group and then row by row. Every list is stored and
 * returned by reference, and the class computes nothing from its values.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class BullBearBean {

    private String HzClosePrice;
    private String NxRatio;
    private List<ListBean> list;
    /**
     * date_list and spread_list share the LabelBean element type but are separate lists; nothing
     * here keeps their lengths or order in step with list.
     */
    private List<LabelBean> date_list;
    private List<LabelBean> spread_list;

    public String getHzClosePrice() {
        return HzClosePrice;
    }

    public void setHzClosePrice(String HzClosePrice) {
        this.HzClosePrice = HzClosePrice;
    }

    public String getNxRatio() {
        return NxRatio;
    }

    public void setNxRatio(String NxRatio) {
        this.NxRatio = NxRatio;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<LabelBean> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<LabelBean> date_list) {
        this.date_list = date_list;
    }

    public List<LabelBean> getSpread_list() {
        return spread_list;
    }

    public void setSpread_list(List<LabelBean> spread_list) {
        this.spread_list = spread_list;
    }

    public static class ListBean {

        private String list_key;
        private String list_type;
        /**
         * Returns null until setList_data is called, so a walk over a group's rows must allow for
         * it.
         */
        private List<ListDataBean> list_data;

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

        public List<ListDataBean> getList_data() {
            return list_data;
        }

        public void setList_data(List<ListDataBean> list_data) {
            this.list_data = list_data;
        }

        public static class ListDataBean {

            /**
             * ListDataBean declares its own list_type as well; it is a separate field from the
             * group's, and setting one does not fill the other.
             */
            private String list_type;
            private String shouhui_price;
            private String jiehuoliang;
            private String qizhizhangshu;
            /**
             * Int companion to the String qizhizhangshu; the two are set independently, and this
             * one reads 0 when never set.
             */
            private int qizhizhangshu_float;
            private String change_l;
            private String updown;
            /**
             * from and to are plain ints defaulting to 0; the class does not check that from is at
             * most to, or that either fits any list size.
             */
            private int from;
            private int to;

            public String getList_type() {
                return list_type;
            }

            public void setList_type(String list_type) {
                this.list_type = list_type;
            }

            public String getShouhui_price() {
                return shouhui_price;
            }

            public void setShouhui_price(String shouhui_price) {
                this.shouhui_price = shouhui_price;
            }

            public String getJiehuoliang() {
                return jiehuoliang;
            }

            public void setJiehuoliang(String jiehuoliang) {
                this.jiehuoliang = jiehuoliang;
            }

            public String getQizhizhangshu() {
                return qizhizhangshu;
            }

            public void setQizhizhangshu(String qizhizhangshu) {
                this.qizhizhangshu = qizhizhangshu;
            }

            public int getQizhizhangshu_float() {
                return qizhizhangshu_float;
            }

            public void setQizhizhangshu_float(int qizhizhangshu_float) {
                this.qizhizhangshu_float = qizhizhangshu_float;
            }

            public String getChange_l() {
                return change_l;
            }

            public void setChange_l(String change_l) {
                this.change_l = change_l;
            }

            public String getUpdown() {
                return updown;
            }

            public void setUpdown(String updown) {
                this.updown = updown;
            }

            public int getFrom() {
                return from;
            }

            public void setFrom(int from) {
                this.from = from;
            }

            public int getTo() {
                return to;
            }

            public void setTo(int to) {
                this.to = to;
            }
        }
    }

}
