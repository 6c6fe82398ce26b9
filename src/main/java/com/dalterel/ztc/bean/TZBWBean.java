/*
 * Models a nested response: a list of blocks, each block a list of groups named by list_key, and
 * each group a list of stocks with code, abbreviated name, remark and remark colour. Every level
 * is read-only, with getters and no setters.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 投资备忘（公司）：data 是若干块，每块按 list_key 分组列出股票和备注
 */
public class TZBWBean {
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Returned exactly as stored, so a block with no groups can come back null rather than
         * empty.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String list_key;
            /**
             * No ordering or deduplication happens here; the stocks keep the order the list holds.
             */
            private List<ListBean> list;

            public String getList_key() {
                return list_key;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String SecuCode;
                private String SecuAbbr;
                private String remark;
                /**
                 * Kept as a plain string; no colour format is parsed or checked in this class.
                 */
                private String remark_color;

                public String getSecuCode() {
                    return SecuCode;
                }

                public String getSecuAbbr() {
                    return SecuAbbr;
                }

                public String getRemark() {
                    return remark;
                }

                public String getRemark_color() {
                    return remark_color;
                }
            }
        }
    }
}
