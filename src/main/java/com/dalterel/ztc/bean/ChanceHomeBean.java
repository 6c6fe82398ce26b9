/*
 * Model of the opportunities home page as a list of sections. Each section carries a list_key
 * naming its kind and a list of items. One item class holds the union of every section's fields,
 * so each item fills only the fields its section uses, and list_key is the value to branch on when
 * reading them.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 机会首页：按 list_key 分的各区（轮播、常用数据、智能选股、直通车读等）
 */
public class ChanceHomeBean {
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        private String list_key;
        private String list_type;
        /**
         * Has the same name as the outer list but a different element type, so getList() means
         * sections at one level and items at the next.
         */
        private List<ListBean> list;

        public String getList_key() {
            return list_key;
        }

        public String getList_type() {
            return list_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every section shares this class, so a null field may only mean its section does not use
         * it.
         */
        public static class ListBean {
            private String name;
            private String code;
            private String url;
            private String title;
            private String image;
            private String logo;
            private String bg_image;
            /**
             * A date kept as a String, with no parsing or time zone applied here.
             */
            private String new_date;
            private String ad_name;
            /**
             * ad_type and ad_redirect_id are strings this class leaves uninterpreted; how an ad
             * opens depends on the code that reads them.
             */
            private String ad_type;
            private String ad_redirect_id;
            /**
             * important is a String flag rather than a boolean, so compare it by value with
             * equals.
             */
            private String important;
            private String extend;
            private String chance_id;
            private String chance_title;
            private String chance_digest;
            private String content_id;
            private String appcontent_url;
            private String create_time_desc;
            private String picking_type;
            /**
             * The only camelCase name among these fields, kept as it stands.
             */
            private String linkType;
            /**
             * Attached stocks reuse the shared StockListBean and tags use Tag; both lists are null
             * when absent, not empty.
             */
            private List<StockListBean> stock_list;
            private List<Tag> tags;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getLogo() {
                return logo;
            }

            public String getBg_image() {
                return bg_image;
            }

            public String getNew_date() {
                return new_date;
            }

            public String getAd_name() {
                return ad_name;
            }

            public String getAd_type() {
                return ad_type;
            }

            public String getAd_redirect_id() {
                return ad_redirect_id;
            }

            public String getImportant() {
                return important;
            }

            public String getExtend() {
                return extend;
            }

            public String getChance_id() {
                return chance_id;
            }

            public String getChance_title() {
                return chance_title;
            }

            public String getChance_digest() {
                return chance_digest;
            }

            public String getContent_id() {
                return content_id;
            }

            public String getAppcontent_url() {
                return appcontent_url;
            }

            public String getCreate_time_desc() {
                return create_time_desc;
            }

            public String getPicking_type() {
                return picking_type;
            }

            public String getLinkType() {
                return linkType;
            }

            public List<StockListBean> getStock_list() {
                return stock_list;
            }

            public List<Tag> getTags() {
                return tags;
            }
        }
    }
}
