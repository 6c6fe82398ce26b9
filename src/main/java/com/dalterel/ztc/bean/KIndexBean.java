/*
 * Holds one index quote as text fields together with an IndexComponentBean, which holds three
 * count fields and a list of SecuListBean entries. All three classes implement Serializable with
 * fixed serialVersionUID values, so the whole tree can be written with Java serialization and read
 * back while the class shapes stay compatible. Every price, change and count is a String, so any
 * arithmetic or sorting needs the caller to parse it, and an unset field is null.
 */
package com.dalterel.ztc.bean;

import java.io.Serializable;
import java.util.List;

public class KIndexBean implements Serializable {
    /**
     * Changing this number makes previously serialized KIndexBean data fail to read back with
     * InvalidClassException. Keep it fixed unless old data should be rejected.
     */
    private static final long serialVersionUID = 3994056589405214201L;

    /**
     * Serialization writes this nested object along with the outer one, which is why
     * IndexComponentBean and SecuListBean must also be Serializable. A non-serializable member
     * anywhere in the tree raises NotSerializableException at write time.
     */
    private IndexComponentBean index_component;
    private String prev;// 昨收盘价
    private String dealtime;//最后成交时间
    private String open;//  开盘价
    private String change;// 涨跌点数
    private String SecuCode;// 指数代码
    private String turnover;//成交额
    private String zhenfu;// 振幅
    private String volume;// 成交量
    private String high;// 最高
    private String change_l;//  涨跌幅(0.00%)
    private String low;//  最低
    /**
     * price, prev, open, high and low are all Strings, so a numeric comparison such as price
     * against prev needs parsing first. Double.parseDouble throws on null or non-numeric text.
     */
    private String price;//现价
    private String SecuAbbr;//指数简称
    public String getSecuAbbr() {
        return SecuAbbr;
    }

    public void setSecuAbbr(String secuAbbr) {
        SecuAbbr = secuAbbr;
    }


    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }



    public String getSecuCode() {
        return SecuCode;
    }

    public void setSecuCode(String secuCode) {
        SecuCode = secuCode;
    }

    public String getChange_l() {
        return change_l;
    }

    public void setChange_l(String change_l) {
        this.change_l = change_l;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public IndexComponentBean getIndex_component() {
        return index_component;
    }

    public void setIndex_component(IndexComponentBean index_component) {
        this.index_component = index_component;
    }

    public String getZhenfu() {
        return zhenfu;
    }

    public void setZhenfu(String zhenfu) {
        this.zhenfu = zhenfu;
    }

    public String getTurnover() {
        return turnover;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public static class IndexComponentBean implements Serializable {
        private static final long serialVersionUID = -934392574609056823L;

        /**
         * The counts are Strings rather than ints, so summing the three needs parsing, and a
         * missing count stays null instead of 0.
         */
        private String die_count;
        private String zhang_count;
        private String ping_count;
        /**
         * The list travels inside the serialized form, so the List implementation placed here must
         * itself be serializable, as ArrayList is. The getter hands back the same list object, so
         * changes made through it change this bean.
         */
        private List<SecuListBean> secu_list;

        public String getDie_count() {
            return die_count;
        }

        public void setDie_count(String die_count) {
            this.die_count = die_count;
        }

        public String getZhang_count() {
            return zhang_count;
        }

        public void setZhang_count(String zhang_count) {
            this.zhang_count = zhang_count;
        }

        public String getPing_count() {
            return ping_count;
        }

        public void setPing_count(String ping_count) {
            this.ping_count = ping_count;
        }

        public List<SecuListBean> getSecu_list() {
            return secu_list;
        }

        public void setSecu_list(List<SecuListBean> secu_list) {
            this.secu_list = secu_list;
        }

        /**
         * Describes one entry of secu_list in the same String-typed style as the outer quote, with
         * SecuType and value as extra text fields. It has its own serialVersionUID, so its
         * serialized form is checked independently of the outer classes.
         */
        public static class SecuListBean implements Serializable {
            private static final long serialVersionUID = -2270024021129479554L;

            private String change;
            private String price;
            private String change_l;
            private String SecuCode;
            private String SecuAbbr;
            private String SecuType;
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getSecuCode() {
                return SecuCode;
            }

            public void setSecuCode(String secuCode) {
                SecuCode = secuCode;
            }

            public String getChange_l() {
                return change_l;
            }

            public void setChange_l(String change_l) {
                this.change_l = change_l;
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
        }
    }
}
