/*
 * Holds the two lists that make up one response for the watchlist top area: index_data entries
 * that each carry a quote or an image, and message_data entries that flag new content per list.
 * The outer class only stores the two lists. The nested classes are plain holders whose property
 * names follow their field names exactly, underscores and capitals included, so renaming a field
 * or accessor changes the name that any name-based mapping sees. Getters return the stored
 * reference as is, with no copy and no null check.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class OptionalTopBean {
    /**
     * Stays null until setIndex_data is called, so callers must check for null before iterating.
     */
    private List<IndexDataBean> index_data;

    /**
     * Independent of index_data: nothing here keeps the two lists the same length or order.
     */
    private List<MessageDataBean> message_data;

    public List<IndexDataBean> getIndex_data() {
        return index_data;
    }

    public void setIndex_data(List<IndexDataBean> index_data) {
        this.index_data = index_data;
    }

    public List<MessageDataBean> getMessage_data() {
        return message_data;
    }

    public void setMessage_data(List<MessageDataBean> message_data) {
        this.message_data = message_data;
    }

    /**
     * One flag entry per list, identified by the list_type and list_key pair.
     */
    public static class MessageDataBean {
        private String list_type;
        private String list_key;
        /**
         * A String rather than a boolean, so callers compare text; an unset value reads as null,
         * not false.
         */
        private String has_new;

        public String getList_type() {
            return list_type;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public String getList_key() {
            return list_key;
        }

        public void setList_key(String list_key) {
            this.list_key = list_key;
        }

        public String getHas_new() {
            return has_new;
        }

        public void setHas_new(String has_new) {
            this.has_new = has_new;
        }
    }

    /**
     * Each entry has both a nested DataBean and a list_image string, and either may be null when
     * the source does not set it.
     */
    public static class IndexDataBean {
        private String list_type;
        private String list_key;

        private DataBean data;
        private String list_image;

        public String getList_type() {
            return list_type;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public String getList_key() {
            return list_key;
        }

        public void setList_key(String list_key) {
            this.list_key = list_key;
        }

        public String getList_image() {
            return list_image;
        }

        public void setList_image(String list_image) {
            this.list_image = list_image;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Every quote value here, including price and change, is kept as a String, so callers
         * parse them and must handle null or non-numeric text themselves.
         */
        public static class DataBean {
            private String SecuAbbr;
            private String SecuCode;
            private String SecuType;
            private String price;
            private String change;
            /**
             * A separate string from change; nothing in this class computes one from the other.
             */
            private String change_l;

            public String getSecuCode() {
                return SecuCode;
            }

            /**
             * Assigning without this works only because the parameter differs from the field in
             * case; naming the parameter SecuCode would shadow the field and make the setter
             * assign to itself.
             */
            public void setSecuCode(String secuCode) {
                SecuCode = secuCode;
            }

            public String getSecuAbbr() {
                return SecuAbbr;
            }

            public void setSecuAbbr(String SecuAbbr) {
                this.SecuAbbr = SecuAbbr;
            }

            public String getSecuType() {
                return SecuType;
            }

            public void setSecuType(String secuType) {
                SecuType = secuType;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getChange() {
                return change;
            }

            public void setChange(String change) {
                this.change = change;
            }

            public String getChange_l() {
                return change_l;
            }

            public void setChange_l(String change_l) {
                this.change_l = change_l;
            }
        }
    }
}
