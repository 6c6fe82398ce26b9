/*
 * Two-level structure: each ListBeanX is one day's group, and its ListBean entries are the items
 * in it. SecuInfoBean is an optional stock attached to an item. Every field is read-only, and a
 * null can appear at any level when the reply omits a key.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 快讯、公告或直播：按日期（create_date）分组的条目；loaddata_mintime 是这一页最早一条的时间
 */
public class PostBean {
    /**
     * count is a primitive, so a missing key reads as 0.
     */
    private int count;
    private String loaddata_mintime;
    /**
     * Both levels keep the order they arrive in, and either may be null or empty, so check each
     * before reading.
     */
    private List<ListBeanX> list;

    public int getCount() {
        return count;
    }

    public String getLoaddata_mintime() {
        return loaddata_mintime;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        /**
         * create_date labels the whole group.
         */
        private String create_date;
        private List<ListBean> list;

        public String getCreate_date() {
            return create_date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String content_id;
            /**
             * Each item repeats its own create_date, so it keeps its day even when read outside
             * its group.
             */
            private String create_date;
            private String create_time_desc;
            private String title;
            private String digest;
            private String content;
            private String content_url;
            /**
             * important is a string flag and must be compared as text.
             */
            private String important;
            /**
             * The three ztcontent_ fields give the title, image and link of a piece attached to
             * the item, and any of them may be absent.
             */
            private String ztcontent_title;
            private String ztcontent_image;
            private String ztcontent_url;
            /**
             * pdf_source_url is a separate link from content_url and is null when there is no
             * document.
             */
            private String pdf_source_url;
            /**
             * is_shareable is a string flag, not a boolean.
             */
            private String is_shareable;
            /**
             * secu_info is a nested object that is null if the key is missing, so check it before
             * reading its fields.
             */
            private SecuInfoBean secu_info;

            public String getContent_id() {
                return content_id;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getCreate_time_desc() {
                return create_time_desc;
            }

            public String getTitle() {
                return title;
            }

            public String getDigest() {
                return digest;
            }

            public String getContent() {
                return content;
            }

            public String getContent_url() {
                return content_url;
            }

            public String getImportant() {
                return important;
            }

            public String getZtcontent_title() {
                return ztcontent_title;
            }

            public String getZtcontent_image() {
                return ztcontent_image;
            }

            public String getZtcontent_url() {
                return ztcontent_url;
            }

            public String getPdf_source_url() {
                return pdf_source_url;
            }

            public String getIs_shareable() {
                return is_shareable;
            }

            public SecuInfoBean getSecu_info() {
                return secu_info;
            }

            /**
             * The attached stock's code, name, type and two change figures. Unlike IndexInListBean
             * it has no price.
             */
            public static class SecuInfoBean {
                private String SecuCode;
                private String SecuAbbr;
                private String SecuType;
                private String change;
                private String change_l;

                public String getSecuCode() {
                    return SecuCode;
                }

                public String getSecuAbbr() {
                    return SecuAbbr;
                }

                public String getSecuType() {
                    return SecuType;
                }

                public String getChange() {
                    return change;
                }

                public String getChange_l() {
                    return change_l;
                }
            }
        }
    }
}
